/*
 * Holds the fixed layout data for a roulette table screen and fills it once, during class
 * initialization, since the class declares no methods or constructors of its own. Static field
 * initializers first build poly0 to poly26 from groups of four point arrays. Then the static block
 * assigns the wheel order to resInWheel, the binw point tables, the c_ control positions, the
 * numbers each betting region covers to NOS_IN_REGION, and the region outlines to REG_POINTS.
 * NOS_IN_REGION and REG_POINTS are parallel arrays of 161 entries, so a region's outline and its
 * covered numbers share one index. Every array is stored as built, not copied, so a later write to
 * an element shows through every field that holds it.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Everything this class sets is static, and Java serialization writes only instance state, so a
 * serialized instance carries none of this layout; the receiving side gets the same data only by
 * initializing the class itself.
 */
public class RouletteRoomSkin extends RoomSkin implements Serializable {
	/**
	 * Each polyN is an outline made of four point arrays; the initializer stores the references
	 * p01, p02, p003 and p004 themselves, so a change to an element of one of them shows up in
	 * poly0. poly0 is placed twice in REG_POINTS, at index 0 and at index 37, and both of those
	 * regions cover only the number 0.
	 */
	public static int[][] poly0 = { RouletteRoomSkin.p01, RouletteRoomSkin.p02, RouletteRoomSkin.p003,
			RouletteRoomSkin.p004 };
	/**
	 * poly1 to poly26 repeat this pattern with four parts each, and REG_POINTS puts polyN at index
	 * N, where NOS_IN_REGION[N] is the single number N; for example poly12 sits beside
	 * NOS_IN_REGION[12] = {12}.
	 */
	public static int[][] poly1 = { RouletteRoomSkin.p11, RouletteRoomSkin.p12, RouletteRoomSkin.p13,
			RouletteRoomSkin.p14 };
	public static int[][] poly2 = { RouletteRoomSkin.p21, RouletteRoomSkin.p22, RouletteRoomSkin.p23,
			RouletteRoomSkin.p24 };
	public static int[][] poly3 = { RouletteRoomSkin.p31, RouletteRoomSkin.p32, RouletteRoomSkin.p33,
			RouletteRoomSkin.p34 };
	public static int[][] poly4 = { RouletteRoomSkin.p41, RouletteRoomSkin.p42, RouletteRoomSkin.p43,
			RouletteRoomSkin.p44 };
	public static int[][] poly5 = { RouletteRoomSkin.p51, RouletteRoomSkin.p52, RouletteRoomSkin.p53,
			RouletteRoomSkin.p54 };
	public static int[][] poly6 = { RouletteRoomSkin.p61, RouletteRoomSkin.p62, RouletteRoomSkin.p63,
			RouletteRoomSkin.p64 };
	public static int[][] poly7 = { RouletteRoomSkin.p71, RouletteRoomSkin.p72, RouletteRoomSkin.p73,
			RouletteRoomSkin.p74 };
	public static int[][] poly8 = { RouletteRoomSkin.p81, RouletteRoomSkin.p82, RouletteRoomSkin.p83,
			RouletteRoomSkin.p84 };
	public static int[][] poly9 = { RouletteRoomSkin.p91, RouletteRoomSkin.p92, RouletteRoomSkin.p93,
			RouletteRoomSkin.p94 };
	public static int[][] poly10 = { RouletteRoomSkin.p101, RouletteRoomSkin.p102, RouletteRoomSkin.p103,
			RouletteRoomSkin.p104 };
	public static int[][] poly11 = { RouletteRoomSkin.p111, RouletteRoomSkin.p112, RouletteRoomSkin.p113,
			RouletteRoomSkin.p114 };
	public static int[][] poly12 = { RouletteRoomSkin.p121, RouletteRoomSkin.p122, RouletteRoomSkin.p123,
			RouletteRoomSkin.p124 };
	public static int[][] poly13 = { RouletteRoomSkin.p131, RouletteRoomSkin.p132, RouletteRoomSkin.p133,
			RouletteRoomSkin.p134 };
	public static int[][] poly14 = { RouletteRoomSkin.p141, RouletteRoomSkin.p142, RouletteRoomSkin.p143,
			RouletteRoomSkin.p144 };
	public static int[][] poly15 = { RouletteRoomSkin.p151, RouletteRoomSkin.p152, RouletteRoomSkin.p153,
			RouletteRoomSkin.p154 };
	public static int[][] poly16 = { RouletteRoomSkin.p161, RouletteRoomSkin.p162, RouletteRoomSkin.p163,
			RouletteRoomSkin.p164 };
	public static int[][] poly17 = { RouletteRoomSkin.p171, RouletteRoomSkin.p172, RouletteRoomSkin.p173,
			RouletteRoomSkin.p174 };
	public static int[][] poly18 = { RouletteRoomSkin.p181, RouletteRoomSkin.p182, RouletteRoomSkin.p183,
			RouletteRoomSkin.p184 };
	public static int[][] poly19 = { RouletteRoomSkin.p191, RouletteRoomSkin.p192, RouletteRoomSkin.p193,
			RouletteRoomSkin.p194 };
	public static int[][] poly20 = { RouletteRoomSkin.p201, RouletteRoomSkin.p202, RouletteRoomSkin.p203,
			RouletteRoomSkin.p204 };
	public static int[][] poly21 = { RouletteRoomSkin.p211, RouletteRoomSkin.p212, RouletteRoomSkin.p213,
			RouletteRoomSkin.p214 };
	public static int[][] poly22 = { RouletteRoomSkin.p221, RouletteRoomSkin.p222, RouletteRoomSkin.p223,
			RouletteRoomSkin.p224 };
	public static int[][] poly23 = { RouletteRoomSkin.p231, RouletteRoomSkin.p232, RouletteRoomSkin.p233,
			RouletteRoomSkin.p234 };
	public static int[][] poly24 = { RouletteRoomSkin.p241, RouletteRoomSkin.p242, RouletteRoomSkin.p243,
			RouletteRoomSkin.p244 };
	public static int[][] poly25 = { RouletteRoomSkin.p251, RouletteRoomSkin.p252, RouletteRoomSkin.p253,
			RouletteRoomSkin.p254 };
	/**
	 * These field initializers run in textual order before the static block below, which is what
	 * lets REG_POINTS read filled poly0 to poly26 and rc_0_00_1_2_3; if they were moved below the
	 * block, those slots would be captured as null and stay null.
	 */
	public static int[][] poly26 = { RouletteRoomSkin.p261, RouletteRoomSkin.p262, RouletteRoomSkin.p263,
			RouletteRoomSkin.p264 };
	/**
	 * Unlike the four-part polyN outlines, this one holds just two {x, y} points, 9 apart in x and
	 * 3 apart in y. It ends up as the last outline, REG_POINTS[160], paired with
	 * NOS_IN_REGION[160] = {0, 1, 2, 3}.
	 */
	public static int[][] rc_0_00_1_2_3 = { { 515, 231 }, { 524, 234 } };

	static {
		// numbers in the order they appear around the wheel
		int[] wheelOrder = new int[37];
		// Slot 0 is never assigned and keeps Java's default 0, so the sequence reads 0, 32, 15, 19
		// and so on. Each slot is a position and its value is the number there; slots 1 to 36 hold
		// each of 1 to 36 exactly once, so the 37 slots form a permutation of 0 to 36.
		wheelOrder[1] = 32;
		wheelOrder[2] = 15;
		wheelOrder[3] = 19;
		wheelOrder[4] = 4;
		wheelOrder[5] = 21;
		wheelOrder[6] = 2;
		wheelOrder[7] = 25;
		wheelOrder[8] = 17;
		wheelOrder[9] = 34;
		wheelOrder[10] = 6;
		wheelOrder[11] = 27;
		wheelOrder[12] = 13;
		wheelOrder[13] = 36;
		wheelOrder[14] = 11;
		wheelOrder[15] = 30;
		wheelOrder[16] = 8;
		wheelOrder[17] = 23;
		wheelOrder[18] = 10;
		wheelOrder[19] = 5;
		wheelOrder[20] = 24;
		wheelOrder[21] = 16;
		wheelOrder[22] = 33;
		// The array maps position to number only. Finding where number 1 sits means searching it,
		// which finds 1 at slot 23, that is, 23 steps after 0.
		wheelOrder[23] = 1;
		wheelOrder[24] = 20;
		wheelOrder[25] = 14;
		wheelOrder[26] = 31;
		wheelOrder[27] = 9;
		wheelOrder[28] = 22;
		wheelOrder[29] = 18;
		wheelOrder[30] = 29;
		wheelOrder[31] = 7;
		wheelOrder[32] = 28;
		wheelOrder[33] = 12;
		wheelOrder[34] = 35;
		wheelOrder[35] = 3;
		// Slot 36 is the last position and there is no slot 37, so stepping past 26 has to wrap
		// back to slot 0, where 0 sits; 26 and 0 are neighbours on the ring.
		wheelOrder[36] = 26;
		// The local array is handed over as is, so resInWheel is this very 37-slot array and not a
		// copy.
		resInWheel = wheelOrder;

		// ball positions on the wheel image, one table per result
		binw = new int[][] { { 111, 23 }, { 122, 22 }, { 132, 22 }, { 151, 28 }, { 162, 33 }, { 169, 39 },
				{ 175, 46 }, { 176, 51 }, { 177, 56 }, { 177, 64 }, { 177, 72 }, { 173, 78 }, { 167, 84 },
				{ 161, 90 }, { 151, 95 }, { 142, 99 }, { 132, 103 }, { 121, 106 }, { 108, 107 }, { 96, 106 },
				{ 84, 104 }, { 76, 102 }, { 66, 98 }, { 57, 93 }, { 49, 86 }, { 44, 81 }, { 40, 74 }, { 38, 67 },
				{ 37, 58 }, { 38, 53 }, { 43, 45 }, { 48, 39 }, { 58, 33 }, { 67, 28 }, { 78, 25 }, { 89, 21 },
				{ 99, 21 } };
		// binw0 matches binw point for point except for a few entries in the lower left of the
		// ring. For example, binw0 has {64, 98} where binw has {66, 98}, and {48, 88} where binw
		// has {49, 86}. Like binw, it holds 37 {x, y} pairs, the same count as the slots in
		// resInWheel.
		binw0 = new int[][] { { 111, 23 }, { 122, 22 }, { 132, 22 }, { 151, 28 }, { 162, 33 }, { 169, 39 },
				{ 175, 46 }, { 176, 51 }, { 177, 56 }, { 177, 64 }, { 177, 72 }, { 173, 78 }, { 167, 84 },
				{ 161, 90 }, { 151, 95 }, { 142, 99 }, { 132, 103 }, { 121, 106 }, { 108, 107 }, { 96, 106 },
				{ 84, 104 }, { 76, 102 }, { 64, 98 }, { 57, 93 }, { 48, 88 }, { 42, 82 }, { 40, 74 }, { 38, 67 },
				{ 37, 58 }, { 38, 53 }, { 43, 45 }, { 48, 39 }, { 58, 33 }, { 67, 28 }, { 78, 25 }, { 89, 21 },
				{ 99, 21 } };
		// binw1 runs around the same oval as binw0 and in the same direction, but starts at a
		// different point, {58, 92} instead of {111, 23}. Each table from binw1 to binw36 starts
		// somewhere else, so swapping two tables changes which point comes first even though the
		// ring is the same.
		binw1 = new int[][] { { 58, 92 }, { 50, 87 }, { 45, 80 }, { 38, 66 }, { 37, 61 }, { 38, 53 }, { 41, 46 },
				{ 46, 40 }, { 53, 33 }, { 61, 29 }, { 70, 25 }, { 80, 21 }, { 92, 19 }, { 103, 18 }, { 115, 18 },
				{ 126, 20 }, { 137, 22 }, { 147, 27 }, { 156, 30 }, { 164, 36 }, { 170, 40 }, { 175, 47 },
				{ 178, 58 }, { 178, 61 }, { 177, 69 }, { 175, 75 }, { 169, 82 }, { 164, 89 }, { 155, 93 },
				{ 146, 98 }, { 136, 102 }, { 124, 104 }, { 112, 105 }, { 101, 105 }, { 89, 104 }, { 77, 101 },
				{ 67, 97 } };
		// All tables keep their points within about x 34 to 180 and y 18 to 110. That is far
		// smaller than the c_ positions below, such as c_wheel at {525, 28}, so these pairs are
		// not whole-screen coordinates.
		binw2 = new int[][] { { 167, 40 }, { 173, 45 }, { 176, 51 }, { 178, 65 }, { 176, 74 }, { 173, 80 },
				{ 166, 86 }, { 159, 92 }, { 149, 96 }, { 140, 99 }, { 129, 104 }, { 118, 104 }, { 106, 105 },
				{ 94, 104 }, { 83, 102 }, { 72, 99 }, { 62, 95 }, { 54, 91 }, { 48, 84 }, { 42, 78 }, { 39, 70 },
				{ 38, 63 }, { 38, 60 }, { 41, 53 }, { 44, 47 }, { 51, 37 }, { 57, 31 }, { 66, 27 }, { 76, 23 },
				{ 86, 21 }, { 98, 20 }, { 109, 19 }, { 121, 20 }, { 132, 22 }, { 142, 24 }, { 151, 28 },
				{ 160, 33 } };
		// In most tables the step from the third pair to the fourth is about twice as long as the
		// others, as here from {107, 19} to {130, 21}, a jump of 23 in x against about 10 between
		// the other neighbours.
		binw3 = new int[][] { { 84, 22 }, { 95, 21 }, { 107, 19 }, { 130, 21 }, { 140, 25 }, { 150, 28 },
				{ 159, 32 }, { 166, 37 }, { 172, 42 }, { 176, 49 }, { 177, 56 }, { 178, 64 }, { 176, 70 },
				{ 173, 77 }, { 168, 84 }, { 162, 91 }, { 153, 96 }, { 143, 104 }, { 131, 104 }, { 121, 105 },
				{ 109, 105 }, { 95, 105 }, { 85, 104 }, { 75, 100 }, { 64, 95 }, { 56, 91 }, { 48, 86 }, { 44, 79 },
				{ 40, 71 }, { 38, 65 }, { 38, 58 }, { 40, 51 }, { 43, 44 }, { 49, 38 }, { 55, 33 }, { 64, 28 },
				{ 73, 24 } };
		binw4 = new int[][] { { 151, 29 }, { 160, 36 }, { 167, 41 }, { 177, 55 }, { 179, 65 }, { 179, 69 },
				{ 176, 77 }, { 172, 83 }, { 165, 91 }, { 161, 94 }, { 150, 100 }, { 141, 103 }, { 131, 106 },
				{ 119, 107 }, { 109, 108 }, { 98, 105 }, { 88, 105 }, { 76, 102 }, { 65, 99 }, { 56, 93 },
				{ 49, 86 }, { 43, 81 }, { 37, 75 }, { 38, 67 }, { 39, 60 }, { 38, 54 }, { 45, 46 }, { 50, 40 },
				{ 57, 35 }, { 65, 32 }, { 75, 28 }, { 86, 25 }, { 99, 23 }, { 111, 22 }, { 121, 23 }, { 132, 25 },
				{ 146, 26 } };
		binw5 = new int[][] { { 101, 105 }, { 90, 107 }, { 80, 104 }, { 61, 95 }, { 52, 91 }, { 48, 85 },
				{ 42, 79 }, { 39, 72 }, { 38, 64 }, { 40, 56 }, { 44, 52 }, { 47, 45 }, { 53, 38 }, { 60, 32 },
				{ 69, 29 }, { 79, 24 }, { 91, 24 }, { 103, 23 }, { 116, 23 }, { 128, 24 }, { 140, 25 }, { 150, 28 },
				{ 154, 32 }, { 164, 37 }, { 170, 43 }, { 173, 51 }, { 178, 58 }, { 177, 66 }, { 177, 73 },
				{ 175, 80 }, { 172, 85 }, { 165, 91 }, { 157, 97 }, { 147, 102 }, { 137, 106 }, { 126, 107 },
				{ 116, 109 } };
		binw6 = new int[][] { { 177, 66 }, { 178, 77 }, { 174, 81 }, { 158, 97 }, { 150, 102 }, { 139, 106 },
				{ 128, 108 }, { 118, 110 }, { 106, 108 }, { 95, 107 }, { 85, 106 }, { 75, 101 }, { 65, 97 },
				{ 56, 90 }, { 47, 86 }, { 42, 80 }, { 40, 73 }, { 38, 67 }, { 39, 58 }, { 41, 54 }, { 45, 45 },
				{ 51, 39 }, { 57, 35 }, { 66, 30 }, { 77, 26 }, { 88, 24 }, { 101, 22 }, { 113, 22 }, { 125, 22 },
				{ 138, 26 }, { 146, 28 }, { 158, 32 }, { 162, 38 }, { 169, 44 }, { 172, 50 }, { 175, 57 },
				{ 177, 64 } };
		binw7 = new int[][] { { 47, 38 }, { 54, 38 }, { 64, 32 }, { 84, 27 }, { 94, 25 }, { 106, 24 }, { 118, 23 },
				{ 129, 25 }, { 143, 26 }, { 152, 30 }, { 160, 35 }, { 168, 37 }, { 172, 46 }, { 176, 54 },
				{ 179, 61 }, { 178, 67 }, { 177, 74 }, { 174, 81 }, { 169, 87 }, { 162, 94 }, { 154, 98 },
				{ 143, 103 }, { 134, 106 }, { 123, 107 }, { 112, 108 }, { 100, 106 }, { 90, 105 }, { 78, 108 },
				{ 67, 98 }, { 58, 95 }, { 51, 91 }, { 46, 82 }, { 42, 77 }, { 38, 69 }, { 37, 62 }, { 39, 54 },
				{ 43, 49 } };
		binw8 = new int[][] { { 137, 101 }, { 125, 107 }, { 115, 109 }, { 93, 106 }, { 82, 106 }, { 71, 101 },
				{ 62, 97 }, { 53, 92 }, { 46, 84 }, { 41, 78 }, { 39, 74 }, { 39, 65 }, { 39, 59 }, { 43, 50 },
				{ 46, 45 }, { 52, 38 }, { 60, 33 }, { 68, 30 }, { 77, 26 }, { 91, 25 }, { 102, 22 }, { 114, 23 },
				{ 125, 22 }, { 138, 25 }, { 146, 27 }, { 156, 33 }, { 164, 37 }, { 170, 43 }, { 174, 50 },
				{ 177, 58 }, { 178, 65 }, { 179, 71 }, { 177, 78 }, { 169, 85 }, { 163, 91 }, { 155, 96 },
				{ 147, 102 } };
		// binw9 starts at {38, 66} on the left edge of the ring, roughly opposite binw6, which
		// starts at {177, 66} on the right edge.
		binw9 = new int[][] { { 38, 66 }, { 37, 64 }, { 41, 55 }, { 48, 44 }, { 53, 39 }, { 63, 35 }, { 74, 31 },
				{ 82, 27 }, { 93, 24 }, { 105, 23 }, { 118, 24 }, { 130, 24 }, { 142, 25 }, { 152, 29 },
				{ 159, 33 }, { 166, 37 }, { 169, 45 }, { 174, 53 }, { 179, 60 }, { 179, 67 }, { 178, 73 },
				{ 176, 80 }, { 168, 86 }, { 162, 92 }, { 153, 97 }, { 144, 101 }, { 135, 105 }, { 124, 106 },
				{ 114, 108 }, { 102, 109 }, { 91, 107 }, { 80, 103 }, { 69, 99 }, { 60, 96 }, { 52, 91 },
				{ 44, 85 }, { 40, 77 } };
		binw10 = new int[][] { { 114, 105 }, { 103, 109 }, { 92, 107 }, { 71, 100 }, { 60, 97 }, { 53, 91 },
				{ 46, 86 }, { 42, 79 }, { 39, 72 }, { 37, 64 }, { 39, 57 }, { 42, 51 }, { 46, 45 }, { 51, 38 },
				{ 59, 32 }, { 68, 28 }, { 79, 25 }, { 90, 23 }, { 102, 23 }, { 115, 23 }, { 129, 21 }, { 137, 25 },
				{ 147, 28 }, { 157, 32 }, { 164, 34 }, { 170, 44 }, { 174, 52 }, { 177, 57 }, { 178, 66 },
				{ 179, 73 }, { 176, 78 }, { 169, 85 }, { 162, 91 }, { 154, 96 }, { 146, 100 }, { 136, 104 },
				{ 126, 106 } };
		binw11 = new int[][] { { 157, 93 }, { 147, 103 }, { 136, 105 }, { 116, 108 }, { 105, 109 }, { 94, 107 },
				{ 83, 105 }, { 72, 102 }, { 62, 96 }, { 53, 91 }, { 48, 86 }, { 42, 79 }, { 40, 71 }, { 39, 65 },
				{ 40, 57 }, { 43, 51 }, { 46, 46 }, { 52, 39 }, { 66, 35 }, { 69, 31 }, { 76, 25 }, { 90, 24 },
				{ 100, 22 }, { 114, 22 }, { 124, 22 }, { 136, 26 }, { 145, 29 }, { 156, 33 }, { 166, 37 },
				{ 168, 45 }, { 173, 50 }, { 178, 57 }, { 177, 66 }, { 176, 72 }, { 174, 78 }, { 169, 85 },
				{ 163, 91 } };
		binw12 = new int[][] { { 63, 28 }, { 70, 30 }, { 83, 26 }, { 107, 22 }, { 119, 23 }, { 131, 25 },
				{ 142, 28 }, { 153, 33 }, { 159, 34 }, { 167, 39 }, { 172, 47 }, { 175, 52 }, { 178, 61 },
				{ 179, 69 }, { 178, 75 }, { 174, 80 }, { 167, 88 }, { 161, 94 }, { 152, 98 }, { 142, 102 },
				{ 132, 104 }, { 122, 107 }, { 111, 108 }, { 101, 106 }, { 89, 105 }, { 78, 103 }, { 68, 98 },
				{ 59, 94 }, { 51, 88 }, { 45, 83 }, { 40, 76 }, { 37, 70 }, { 38, 61 }, { 39, 55 }, { 44, 48 },
				{ 46, 43 }, { 51, 37 } };
		binw13 = new int[][] { { 171, 81 }, { 165, 93 }, { 158, 97 }, { 138, 104 }, { 127, 108 }, { 117, 109 },
				{ 105, 109 }, { 95, 108 }, { 84, 104 }, { 71, 101 }, { 64, 98 }, { 56, 91 }, { 47, 85 }, { 43, 79 },
				{ 39, 73 }, { 39, 67 }, { 41, 57 }, { 43, 52 }, { 45, 47 }, { 51, 40 }, { 60, 33 }, { 67, 30 },
				{ 78, 26 }, { 89, 24 }, { 102, 24 }, { 113, 23 }, { 125, 23 }, { 137, 24 }, { 149, 28 },
				{ 157, 33 }, { 164, 37 }, { 170, 42 }, { 173, 51 }, { 175, 58 }, { 176, 64 }, { 177, 71 },
				{ 174, 78 } };
		binw14 = new int[][] { { 45, 80 }, { 39, 79 }, { 38, 69 }, { 41, 56 }, { 46, 51 }, { 50, 45 }, { 55, 40 },
				{ 61, 35 }, { 71, 30 }, { 81, 25 }, { 93, 23 }, { 105, 22 }, { 118, 23 }, { 130, 23 }, { 140, 25 },
				{ 149, 28 }, { 160, 33 }, { 165, 39 }, { 173, 45 }, { 175, 53 }, { 178, 58 }, { 179, 66 },
				{ 178, 72 }, { 174, 80 }, { 169, 86 }, { 163, 92 }, { 153, 97 }, { 144, 102 }, { 135, 106 },
				{ 124, 110 }, { 113, 108 }, { 104, 108 }, { 92, 106 }, { 80, 104 }, { 69, 100 }, { 61, 96 },
				{ 51, 91 } };
		binw15 = new int[][] { { 130, 22 }, { 143, 27 }, { 151, 30 }, { 166, 41 }, { 173, 47 }, { 176, 55 },
				{ 178, 63 }, { 179, 70 }, { 178, 74 }, { 175, 82 }, { 167, 90 }, { 159, 94 }, { 150, 100 },
				{ 142, 103 }, { 131, 106 }, { 120, 107 }, { 110, 108 }, { 100, 106 }, { 88, 106 }, { 78, 103 },
				{ 65, 97 }, { 56, 94 }, { 47, 87 }, { 44, 82 }, { 39, 74 }, { 38, 68 }, { 38, 61 }, { 41, 54 },
				{ 45, 47 }, { 50, 42 }, { 57, 36 }, { 64, 30 }, { 74, 27 }, { 84, 24 }, { 98, 23 }, { 109, 21 },
				{ 121, 20 } };
		binw16 = new int[][] { { 78, 102 }, { 68, 102 }, { 60, 96 }, { 47, 84 }, { 42, 79 }, { 40, 71 },
				{ 37, 64 }, { 40, 58 }, { 43, 51 }, { 47, 45 }, { 55, 40 }, { 60, 34 }, { 70, 28 }, { 80, 26 },
				{ 91, 23 }, { 104, 21 }, { 116, 22 }, { 129, 24 }, { 141, 26 }, { 149, 29 }, { 159, 33 },
				{ 164, 39 }, { 170, 44 }, { 174, 51 }, { 177, 57 }, { 180, 66 }, { 177, 72 }, { 175, 78 },
				{ 170, 86 }, { 164, 94 }, { 156, 98 }, { 146, 101 }, { 136, 105 }, { 127, 108 }, { 116, 108 },
				{ 103, 107 }, { 93, 107 } };
		binw17 = new int[][] { { 177, 53 }, { 180, 63 }, { 179, 69 }, { 172, 82 }, { 166, 91 }, { 160, 98 },
				{ 149, 102 }, { 140, 106 }, { 128, 105 }, { 118, 108 }, { 107, 108 }, { 97, 107 }, { 85, 105 },
				{ 75, 100 }, { 63, 97 }, { 55, 92 }, { 47, 85 }, { 42, 81 }, { 39, 75 }, { 37, 68 }, { 40, 59 },
				{ 40, 53 }, { 44, 45 }, { 51, 40 }, { 58, 35 }, { 65, 30 }, { 77, 27 }, { 88, 25 }, { 101, 22 },
				{ 111, 23 }, { 125, 21 }, { 137, 25 }, { 149, 27 }, { 154, 32 }, { 161, 37 }, { 168, 42 },
				{ 170, 50 } };
		binw18 = new int[][] { { 38, 54 }, { 44, 49 }, { 50, 45 }, { 65, 33 }, { 73, 29 }, { 85, 27 }, { 94, 23 },
				{ 106, 24 }, { 119, 23 }, { 130, 24 }, { 142, 28 }, { 150, 29 }, { 161, 34 }, { 165, 40 },
				{ 172, 45 }, { 177, 52 }, { 179, 62 }, { 178, 67 }, { 179, 75 }, { 174, 80 }, { 169, 86 },
				{ 161, 94 }, { 153, 97 }, { 144, 101 }, { 134, 104 }, { 124, 107 }, { 113, 107 }, { 101, 106 },
				{ 90, 105 }, { 81, 104 }, { 69, 100 }, { 60, 95 }, { 52, 89 }, { 46, 84 }, { 39, 77 }, { 38, 70 },
				{ 38, 62 } };
		binw19 = new int[][] { { 142, 26 }, { 155, 32 }, { 161, 36 }, { 173, 47 }, { 176, 56 }, { 179, 62 },
				{ 179, 70 }, { 178, 77 }, { 172, 82 }, { 168, 89 }, { 159, 95 }, { 151, 99 }, { 141, 104 },
				{ 131, 106 }, { 121, 108 }, { 108, 107 }, { 99, 107 }, { 86, 105 }, { 76, 102 }, { 66, 99 },
				{ 54, 93 }, { 46, 88 }, { 43, 82 }, { 39, 74 }, { 37, 67 }, { 38, 61 }, { 40, 54 }, { 46, 46 },
				{ 50, 39 }, { 57, 34 }, { 64, 31 }, { 76, 27 }, { 86, 24 }, { 98, 22 }, { 109, 21 }, { 123, 21 },
				{ 134, 24 } };
		binw20 = new int[][] { { 51, 91 }, { 46, 85 }, { 41, 77 }, { 38, 63 }, { 40, 56 }, { 45, 50 }, { 49, 45 },
				{ 55, 39 }, { 61, 33 }, { 71, 29 }, { 82, 26 }, { 93, 25 }, { 106, 23 }, { 118, 22 }, { 130, 23 },
				{ 140, 24 }, { 153, 28 }, { 158, 33 }, { 167, 38 }, { 170, 46 }, { 174, 53 }, { 178, 58 },
				{ 179, 65 }, { 177, 74 }, { 174, 80 }, { 169, 85 }, { 161, 92 }, { 154, 98 }, { 146, 102 },
				{ 135, 106 }, { 125, 108 }, { 114, 107 }, { 103, 107 }, { 92, 106 }, { 86, 104 }, { 70, 101 },
				{ 61, 96 } };
		binw21 = new int[][] { { 160, 36 }, { 167, 42 }, { 173, 48 }, { 179, 63 }, { 178, 70 }, { 178, 79 },
				{ 173, 84 }, { 168, 90 }, { 159, 95 }, { 151, 99 }, { 139, 104 }, { 130, 107 }, { 120, 107 },
				{ 108, 108 }, { 98, 106 }, { 85, 104 }, { 74, 101 }, { 66, 98 }, { 55, 93 }, { 50, 88 },
				{ 43, 81 }, { 34, 74 }, { 38, 68 }, { 39, 60 }, { 40, 53 }, { 43, 46 }, { 50, 40 }, { 58, 35 },
				{ 66, 30 }, { 75, 28 }, { 85, 25 }, { 98, 23 }, { 112, 22 }, { 123, 20 }, { 133, 24 }, { 142, 26 },
				{ 154, 30 } };
		binw22 = new int[][] { { 37, 62 }, { 39, 57 }, { 45, 49 }, { 56, 37 }, { 62, 33 }, { 76, 30 }, { 82, 26 },
				{ 94, 25 }, { 106, 23 }, { 119, 22 }, { 131, 25 }, { 142, 26 }, { 151, 29 }, { 158, 33 },
				{ 167, 40 }, { 172, 44 }, { 175, 53 }, { 176, 60 }, { 179, 68 }, { 177, 74 }, { 175, 80 },
				{ 168, 87 }, { 163, 93 }, { 154, 98 }, { 144, 102 }, { 134, 104 }, { 123, 107 }, { 113, 108 },
				{ 101, 107 }, { 90, 108 }, { 78, 104 }, { 69, 100 }, { 60, 94 }, { 50, 90 }, { 45, 84 }, { 40, 76 },
				{ 38, 70 } };
		binw23 = new int[][] { { 124, 107 }, { 114, 110 }, { 103, 108 }, { 81, 104 }, { 70, 101 }, { 62, 97 },
				{ 54, 92 }, { 46, 86 }, { 43, 79 }, { 38, 72 }, { 38, 67 }, { 40, 57 }, { 43, 50 }, { 46, 43 },
				{ 52, 39 }, { 59, 33 }, { 69, 29 }, { 79, 27 }, { 90, 24 }, { 103, 23 }, { 115, 22 }, { 127, 23 },
				{ 137, 25 }, { 148, 27 }, { 155, 32 }, { 163, 38 }, { 169, 43 }, { 175, 50 }, { 177, 58 },
				{ 179, 66 }, { 177, 71 }, { 177, 77 }, { 169, 86 }, { 162, 91 }, { 155, 96 }, { 147, 100 },
				{ 137, 105 } };
		binw24 = new int[][] { { 91, 106 }, { 81, 104 }, { 70, 100 }, { 56, 90 }, { 46, 86 }, { 42, 79 },
				{ 38, 72 }, { 39, 65 }, { 41, 57 }, { 42, 51 }, { 48, 46 }, { 54, 39 }, { 61, 34 }, { 69, 28 },
				{ 80, 25 }, { 90, 24 }, { 103, 22 }, { 116, 23 }, { 128, 24 }, { 141, 26 }, { 150, 28 },
				{ 157, 31 }, { 164, 38 }, { 170, 43 }, { 174, 50 }, { 178, 59 }, { 179, 65 }, { 179, 72 },
				{ 175, 78 }, { 171, 87 }, { 165, 92 }, { 158, 96 }, { 146, 101 }, { 137, 106 }, { 127, 107 },
				{ 116, 108 }, { 104, 108 } };
		binw25 = new int[][] { { 173, 48 }, { 178, 55 }, { 179, 61 }, { 177, 77 }, { 172, 84 }, { 167, 92 },
				{ 158, 97 }, { 150, 101 }, { 139, 103 }, { 130, 106 }, { 119, 109 }, { 108, 108 }, { 98, 109 },
				{ 85, 103 }, { 75, 100 }, { 64, 97 }, { 55, 91 }, { 49, 87 }, { 43, 81 }, { 40, 75 }, { 39, 67 },
				{ 39, 60 }, { 39, 53 }, { 45, 44 }, { 50, 40 }, { 56, 34 }, { 66, 30 }, { 78, 27 }, { 88, 24 },
				{ 99, 24 }, { 113, 23 }, { 124, 22 }, { 136, 24 }, { 146, 27 }, { 154, 31 }, { 162, 36 },
				{ 166, 36 } };
		binw26 = new int[][] { { 95, 22 }, { 106, 24 }, { 119, 23 }, { 143, 27 }, { 153, 33 }, { 160, 35 },
				{ 168, 42 }, { 173, 47 }, { 176, 53 }, { 178, 60 }, { 179, 69 }, { 178, 75 }, { 174, 82 },
				{ 168, 90 }, { 159, 95 }, { 151, 98 }, { 142, 102 }, { 132, 105 }, { 122, 108 }, { 110, 108 },
				{ 100, 107 }, { 86, 105 }, { 75, 101 }, { 66, 98 }, { 56, 94 }, { 50, 89 }, { 44, 83 }, { 41, 76 },
				{ 38, 69 }, { 38, 62 }, { 40, 54 }, { 44, 48 }, { 49, 42 }, { 55, 37 }, { 65, 31 }, { 74, 28 },
				{ 86, 24 } };
		binw27 = new int[][] { { 179, 76 }, { 174, 83 }, { 166, 90 }, { 149, 101 }, { 139, 106 }, { 129, 109 },
				{ 117, 109 }, { 106, 109 }, { 95, 107 }, { 85, 104 }, { 75, 102 }, { 54, 96 }, { 54, 91 },
				{ 49, 86 }, { 41, 79 }, { 40, 74 }, { 40, 65 }, { 41, 59 }, { 41, 52 }, { 46, 47 }, { 52, 38 },
				{ 58, 35 }, { 67, 30 }, { 74, 26 }, { 89, 24 }, { 101, 23 }, { 113, 22 }, { 126, 22 }, { 136, 24 },
				{ 145, 29 }, { 156, 31 }, { 164, 35 }, { 167, 46 }, { 173, 51 }, { 174, 56 }, { 177, 63 },
				{ 178, 70 } };
		binw28 = new int[][] { { 54, 35 }, { 63, 31 }, { 74, 28 }, { 94, 23 }, { 107, 24 }, { 120, 24 },
				{ 129, 25 }, { 141, 26 }, { 156, 30 }, { 159, 35 }, { 167, 40 }, { 172, 45 }, { 176, 54 },
				{ 179, 62 }, { 179, 68 }, { 178, 74 }, { 174, 80 }, { 167, 88 }, { 161, 94 }, { 152, 98 },
				{ 143, 101 }, { 132, 105 }, { 122, 108 }, { 111, 108 }, { 100, 106 }, { 88, 106 }, { 78, 103 },
				{ 69, 98 }, { 57, 94 }, { 50, 90 }, { 43, 83 }, { 40, 76 }, { 38, 69 }, { 38, 61 }, { 39, 55 },
				{ 42, 48 }, { 48, 42 } };
		binw29 = new int[][] { { 43, 48 }, { 48, 46 }, { 57, 39 }, { 74, 30 }, { 83, 27 }, { 95, 25 }, { 107, 23 },
				{ 119, 25 }, { 131, 24 }, { 141, 26 }, { 151, 30 }, { 159, 34 }, { 167, 39 }, { 171, 46 },
				{ 174, 54 }, { 179, 60 }, { 180, 67 }, { 177, 75 }, { 175, 81 }, { 169, 87 }, { 162, 92 },
				{ 152, 98 }, { 143, 102 }, { 133, 104 }, { 122, 107 }, { 112, 108 }, { 100, 107 }, { 89, 106 },
				{ 79, 102 }, { 69, 101 }, { 58, 95 }, { 52, 88 }, { 46, 84 }, { 40, 77 }, { 38, 70 }, { 38, 62 },
				{ 39, 55 } };
		binw30 = new int[][] { { 141, 101 }, { 137, 107 }, { 128, 108 }, { 104, 108 }, { 94, 108 }, { 81, 105 },
				{ 73, 102 }, { 62, 97 }, { 53, 91 }, { 47, 86 }, { 43, 80 }, { 38, 72 }, { 38, 64 }, { 41, 58 },
				{ 41, 51 }, { 46, 45 }, { 52, 39 }, { 59, 34 }, { 69, 30 }, { 81, 28 }, { 89, 23 }, { 101, 20 },
				{ 114, 22 }, { 126, 23 }, { 137, 24 }, { 147, 29 }, { 156, 33 }, { 165, 37 }, { 171, 42 },
				{ 172, 52 }, { 177, 57 }, { 179, 64 }, { 178, 71 }, { 176, 78 }, { 169, 85 }, { 163, 93 },
				{ 155, 97 } };
		binw31 = new int[][] { { 40, 77 }, { 39, 71 }, { 39, 63 }, { 41, 48 }, { 49, 45 }, { 51, 40 }, { 64, 35 },
				{ 73, 30 }, { 82, 27 }, { 93, 24 }, { 105, 23 }, { 118, 22 }, { 130, 23 }, { 140, 26 }, { 151, 29 },
				{ 158, 33 }, { 166, 38 }, { 171, 45 }, { 175, 52 }, { 177, 60 }, { 179, 65 }, { 180, 74 },
				{ 175, 80 }, { 169, 86 }, { 162, 92 }, { 152, 97 }, { 145, 101 }, { 136, 106 }, { 124, 107 },
				{ 114, 109 }, { 102, 108 }, { 92, 106 }, { 81, 103 }, { 70, 100 }, { 60, 95 }, { 52, 90 },
				{ 46, 84 } };
		binw32 = new int[][] { { 121, 21 }, { 132, 24 }, { 143, 27 }, { 160, 35 }, { 167, 43 }, { 174, 48 },
				{ 176, 55 }, { 179, 61 }, { 178, 68 }, { 178, 75 }, { 173, 84 }, { 166, 89 }, { 159, 96 },
				{ 153, 100 }, { 142, 104 }, { 132, 105 }, { 121, 107 }, { 110, 108 }, { 100, 108 }, { 89, 106 },
				{ 76, 101 }, { 64, 97 }, { 56, 93 }, { 50, 88 }, { 43, 82 }, { 40, 76 }, { 38, 68 }, { 38, 61 },
				{ 40, 53 }, { 45, 48 }, { 55, 42 }, { 56, 36 }, { 65, 31 }, { 75, 27 }, { 85, 24 }, { 96, 23 },
				{ 108, 20 } };
		binw33 = new int[][] { { 68, 98 }, { 60, 97 }, { 51, 90 }, { 41, 77 }, { 39, 71 }, { 39, 63 }, { 40, 58 },
				{ 44, 51 }, { 46, 45 }, { 53, 39 }, { 63, 34 }, { 71, 30 }, { 80, 26 }, { 92, 23 }, { 104, 22 },
				{ 117, 21 }, { 129, 24 }, { 141, 26 }, { 152, 29 }, { 158, 33 }, { 165, 38 }, { 171, 43 },
				{ 175, 51 }, { 177, 58 }, { 178, 65 }, { 179, 72 }, { 174, 79 }, { 169, 86 }, { 165, 91 },
				{ 156, 98 }, { 147, 102 }, { 136, 104 }, { 126, 107 }, { 115, 108 }, { 104, 108 }, { 93, 107 },
				{ 81, 104 } };
		binw34 = new int[][] { { 179, 62 }, { 180, 70 }, { 178, 75 }, { 166, 90 }, { 159, 95 }, { 152, 102 },
				{ 139, 105 }, { 129, 109 }, { 117, 107 }, { 107, 108 }, { 96, 107 }, { 86, 104 }, { 73, 100 },
				{ 64, 96 }, { 55, 91 }, { 48, 87 }, { 43, 81 }, { 39, 74 }, { 39, 67 }, { 40, 61 }, { 43, 52 },
				{ 44, 46 }, { 50, 40 }, { 57, 34 }, { 67, 32 }, { 77, 26 }, { 87, 23 }, { 101, 23 }, { 112, 22 },
				{ 125, 23 }, { 135, 25 }, { 147, 27 }, { 153, 32 }, { 160, 32 }, { 168, 44 }, { 172, 50 },
				{ 173, 57 } };
		binw35 = new int[][] { { 71, 28 }, { 84, 27 }, { 95, 23 }, { 120, 23 }, { 133, 25 }, { 141, 27 },
				{ 151, 32 }, { 160, 36 }, { 167, 40 }, { 171, 47 }, { 176, 54 }, { 178, 61 }, { 178, 68 },
				{ 178, 76 }, { 173, 82 }, { 167, 86 }, { 160, 93 }, { 152, 99 }, { 142, 103 }, { 132, 106 },
				{ 122, 107 }, { 110, 108 }, { 100, 108 }, { 87, 104 }, { 76, 102 }, { 69, 98 }, { 57, 94 },
				{ 52, 88 }, { 44, 82 }, { 39, 74 }, { 38, 70 }, { 38, 62 }, { 42, 55 }, { 43, 50 }, { 48, 43 },
				{ 53, 38 }, { 63, 31 } };
		// binw36 is the last table, so binw0 to binw36 make 37 tables, one for each slot of
		// resInWheel, besides the separate binw table.
		binw36 = new int[][] { { 165, 90 }, { 159, 98 }, { 149, 101 }, { 128, 106 }, { 116, 109 }, { 105, 108 },
				{ 96, 108 }, { 83, 105 }, { 72, 101 }, { 63, 96 }, { 54, 93 }, { 46, 85 }, { 43, 79 }, { 40, 72 },
				{ 38, 64 }, { 39, 58 }, { 43, 52 }, { 46, 43 }, { 53, 41 }, { 60, 36 }, { 67, 29 }, { 78, 26 },
				{ 89, 24 }, { 101, 22 }, { 113, 21 }, { 125, 23 }, { 135, 25 }, { 148, 27 }, { 160, 32 },
				{ 163, 38 }, { 170, 43 }, { 176, 49 }, { 176, 58 }, { 177, 64 }, { 178, 72 }, { 176, 77 },
				{ 170, 86 } };

		// screen positions of the table controls
		c_chip1 = new int[] { 400, 466 };
		// Each c_ field is a two-int array holding an {x, y} screen position. From c_chip1 to
		// c_chip100, x rises 400, 413, 442, 470, 512 while y falls 466, 435, 415, 394, 384, so the
		// five chips lie along a rising diagonal.
		c_chip5 = new int[] { 413, 435 };
		c_chip10 = new int[] { 442, 415 };
		c_chip50 = new int[] { 470, 394 };
		c_chip100 = new int[] { 512, 384 };
		// c_new_game at {500, 475} and c_spin at {575, 435} lie right of c_chip1 and below
		// c_chip100, in the same corner as the chips.
		c_new_game = new int[] { 500, 475 };
		c_spin = new int[] { 575, 435 };
		c_clear_bet = new int[] { 600, 365 };
		c_player_worth = new int[] { 6, 525 };
		c_bet_background = new int[] { 145, 131 };
		c_wheel = new int[] { 525, 28 };
		// c_wheel_head sits 101 to the right of c_wheel and 12 above it: 626 − 525 = 101 and 28 −
		// 16 = 12.
		c_wheel_head = new int[] { 626, 16 };
		c_leave_table = new int[] { 660, 491 };
		c_view_lobby = new int[] { 475, 552 };
		c_zoom_table = new int[] { 93, 14 };
		c_result = new int[] { 100, 150 };
		// c_result_set and c_result_set2 share x = 16 and differ by 113 in y (125 − 12), so the
		// second sits directly under the first.
		c_result_set = new int[] { 16, 12 };
		c_result_set2 = new int[] { 16, 125 };
		c_bet = new int[] { 632, 535 };
		// c_real_money at {20, 509} is 14 to the right of c_player_worth at {6, 525} and 16 above
		// it.
		c_real_money = new int[] { 20, 509 };

		// numbers covered by each betting region
		int[][] regionNumbers = new int[161][];
		// new int[1] gives {0}, since Java zero-fills new arrays. The same holds for indices 37
		// and 74 below, so three regions cover only the number 0.
		regionNumbers[0] = new int[1];
		// Indices 1 to 36 each cover just their own number, so regionNumbers[n] = {n}, and
		// REG_POINTS[n] holds the matching polyN outline.
		regionNumbers[1] = new int[] { 1 };
		regionNumbers[2] = new int[] { 2 };
		regionNumbers[3] = new int[] { 3 };
		regionNumbers[4] = new int[] { 4 };
		regionNumbers[5] = new int[] { 5 };
		regionNumbers[6] = new int[] { 6 };
		regionNumbers[7] = new int[] { 7 };
		regionNumbers[8] = new int[] { 8 };
		regionNumbers[9] = new int[] { 9 };
		regionNumbers[10] = new int[] { 10 };
		regionNumbers[11] = new int[] { 11 };
		regionNumbers[12] = new int[] { 12 };
		regionNumbers[13] = new int[] { 13 };
		regionNumbers[14] = new int[] { 14 };
		regionNumbers[15] = new int[] { 15 };
		regionNumbers[16] = new int[] { 16 };
		regionNumbers[17] = new int[] { 17 };
		regionNumbers[18] = new int[] { 18 };
		regionNumbers[19] = new int[] { 19 };
		regionNumbers[20] = new int[] { 20 };
		regionNumbers[21] = new int[] { 21 };
		regionNumbers[22] = new int[] { 22 };
		regionNumbers[23] = new int[] { 23 };
		regionNumbers[24] = new int[] { 24 };
		regionNumbers[25] = new int[] { 25 };
		regionNumbers[26] = new int[] { 26 };
		regionNumbers[27] = new int[] { 27 };
		regionNumbers[28] = new int[] { 28 };
		regionNumbers[29] = new int[] { 29 };
		regionNumbers[30] = new int[] { 30 };
		regionNumbers[31] = new int[] { 31 };
		regionNumbers[32] = new int[] { 32 };
		regionNumbers[33] = new int[] { 33 };
		regionNumbers[34] = new int[] { 34 };
		regionNumbers[35] = new int[] { 35 };
		regionNumbers[36] = new int[] { 36 };
		// Index 37 duplicates index 0: both hold {0} and both are outlined by poly0 in REG_POINTS.
		regionNumbers[37] = new int[1];
		// Regions 38 to 40 are the three columns: the numbers leaving remainder 1, 2 and 0 when
		// divided by 3. For example, 34 % 3 = 1 puts 34 in region 38, and 36 % 3 = 0 puts 36 in
		// region 40. They match poly_2to1_1, poly_2to1_2 and poly_2to1_3.
		regionNumbers[38] = new int[] { 1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34 };
		regionNumbers[39] = new int[] { 2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35 };
		regionNumbers[40] = new int[] { 3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36 };
		// Regions 41 to 43 are the dozens in falling order: 25 to 36, then 13 to 24, then 1 to 12,
		// matching poly_12_3, poly_12_2 and poly_12_1. Index 41 is therefore the high dozen, not
		// the low one.
		regionNumbers[41] = new int[] { 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36 };
		regionNumbers[42] = new int[] { 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 };
		regionNumbers[43] = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
		// Regions 44 and 49 are the two halves, 19 to 36 and 1 to 18. They sit at opposite ends of
		// the run 44 to 49, following the order of poly_19_36 through poly_1_18.
		regionNumbers[44] = new int[] { 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36 };
		// Regions 45 and 48 hold the odd and the even numbers of 1 to 36. Zero is in neither of
		// them and in none of regions 38 to 49, so a result of 0 falls outside every region from
		// 38 to 49.
		regionNumbers[45] = new int[] { 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35 };
		// Regions 46 and 47 split 1 to 36 into two sets of 18 with no number in both, lined up
		// with poly_RED and poly_BLACK. Unlike odd and even, the pattern flips around 10 to 11 and
		// 28 to 29: 9 and 12 are in region 46, while 10 and 11 are in region 47.
		regionNumbers[46] = new int[] { 1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36 };
		regionNumbers[47] = new int[] { 2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35 };
		regionNumbers[48] = new int[] { 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36 };
		regionNumbers[49] = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 };
		// Regions 50 to 61 cover two side-by-side numbers {3k + 1, 3k + 2} for k = 0 to 11, so
		// region 50 is {1, 2} and region 61 is {34, 35}. Their outlines are lst13 to lst24, so the
		// lst names do not match the indices.
		regionNumbers[50] = new int[] { 1, 2 };
		regionNumbers[51] = new int[] { 4, 5 };
		regionNumbers[52] = new int[] { 7, 8 };
		regionNumbers[53] = new int[] { 10, 11 };
		regionNumbers[54] = new int[] { 13, 14 };
		regionNumbers[55] = new int[] { 16, 17 };
		regionNumbers[56] = new int[] { 19, 20 };
		regionNumbers[57] = new int[] { 22, 23 };
		regionNumbers[58] = new int[] { 25, 26 };
		regionNumbers[59] = new int[] { 28, 29 };
		regionNumbers[60] = new int[] { 31, 32 };
		regionNumbers[61] = new int[] { 34, 35 };
		// Regions 62 to 73 cover {3k + 2, 3k + 3}, from {2, 3} to {35, 36}, with outlines lst25 to
		// lst36. No pair joins a multiple of 3 to the number after it, since 3 and 4 lie in
		// different rows of three.
		regionNumbers[62] = new int[] { 2, 3 };
		regionNumbers[63] = new int[] { 5, 6 };
		regionNumbers[64] = new int[] { 8, 9 };
		regionNumbers[65] = new int[] { 11, 12 };
		regionNumbers[66] = new int[] { 14, 15 };
		regionNumbers[67] = new int[] { 17, 18 };
		regionNumbers[68] = new int[] { 20, 21 };
		regionNumbers[69] = new int[] { 23, 24 };
		regionNumbers[70] = new int[] { 26, 27 };
		regionNumbers[71] = new int[] { 29, 30 };
		regionNumbers[72] = new int[] { 32, 33 };
		regionNumbers[73] = new int[] { 35, 36 };
		// Index 74 covers only 0 once more, this time with the outline rspt0_00.
		regionNumbers[74] = new int[1];
		// region75 starts as {0, 0} and only slot 1 is set, giving {0, 1}; slot 0 relies on Java's
		// zero fill. This makes index 75 the pair of 0 and 1, outlined by rspt1.
		int[] region75 = new int[2];
		region75[1] = 1;
		regionNumbers[75] = region75;
		// Regions 76 to 86 cover {n, n + 3} for n = 1, 4, …, 31 in the remainder-1 column, so each
		// pairs a number with the one three above it. For example, region 76 is {1, 4} and region
		// 86 is {31, 34}.
		regionNumbers[76] = new int[] { 1, 4 };
		regionNumbers[77] = new int[] { 4, 7 };
		regionNumbers[78] = new int[] { 7, 10 };
		regionNumbers[79] = new int[] { 10, 13 };
		regionNumbers[80] = new int[] { 13, 16 };
		regionNumbers[81] = new int[] { 16, 19 };
		regionNumbers[82] = new int[] { 19, 22 };
		regionNumbers[83] = new int[] { 22, 25 };
		regionNumbers[84] = new int[] { 25, 28 };
		regionNumbers[85] = new int[] { 28, 31 };
		regionNumbers[86] = new int[] { 31, 34 };
		// region87 is {0, 2} by the same zero-fill pattern, and its outline in REG_POINTS is
		// rspt37.
		int[] region87 = new int[2];
		region87[1] = 2;
		regionNumbers[87] = region87;
		// Regions 88 to 98 repeat the {n, n + 3} pairs for the remainder-2 column, from {2, 5} to
		// {32, 35}.
		regionNumbers[88] = new int[] { 2, 5 };
		regionNumbers[89] = new int[] { 5, 8 };
		regionNumbers[90] = new int[] { 8, 11 };
		regionNumbers[91] = new int[] { 11, 14 };
		regionNumbers[92] = new int[] { 14, 17 };
		regionNumbers[93] = new int[] { 17, 20 };
		regionNumbers[94] = new int[] { 20, 23 };
		regionNumbers[95] = new int[] { 23, 26 };
		regionNumbers[96] = new int[] { 26, 29 };
		regionNumbers[97] = new int[] { 29, 32 };
		regionNumbers[98] = new int[] { 32, 35 };
		// region99 is {0, 3}. The outline at this index is rspt25, so the rspt names do not give
		// the index; count positions in REG_POINTS instead.
		int[] region99 = new int[2];
		region99[1] = 3;
		regionNumbers[99] = region99;
		// Regions 100 to 110 are the same {n, n + 3} pairs for the column of multiples of 3, from
		// {3, 6} to {33, 36}.
		regionNumbers[100] = new int[] { 3, 6 };
		regionNumbers[101] = new int[] { 6, 9 };
		regionNumbers[102] = new int[] { 9, 12 };
		regionNumbers[103] = new int[] { 12, 15 };
		regionNumbers[104] = new int[] { 15, 18 };
		regionNumbers[105] = new int[] { 18, 21 };
		regionNumbers[106] = new int[] { 21, 24 };
		regionNumbers[107] = new int[] { 24, 27 };
		regionNumbers[108] = new int[] { 27, 30 };
		regionNumbers[109] = new int[] { 30, 33 };
		regionNumbers[110] = new int[] { 33, 36 };
		// region111 holds {0, 2}, the same numbers as region87, and region112 below holds {0, 2}
		// as well. Three regions, 87, 111 and 112, therefore cover 0 and 2, with the outlines
		// rspt37, rspt38 and rc2_0_00.
		int[] region111 = new int[2];
		region111[1] = 2;
		regionNumbers[111] = region111;
		int[] region112 = new int[2];
		region112[1] = 2;
		regionNumbers[112] = region112;
		// region113 is {0, 1, 2} and region114 below is {0, 2, 3}; thanks to zero fill only slots
		// 1 and 2 need setting. Their outlines are rc_0_1_2 and rc_00_2_3.
		int[] region113 = new int[3];
		region113[1] = 1;
		region113[2] = 2;
		regionNumbers[113] = region113;
		int[] region114 = new int[3];
		region114[1] = 2;
		region114[2] = 3;
		regionNumbers[114] = region114;
		// Regions 115 to 126 are the twelve rows of three, {3k + 1, 3k + 2, 3k + 3}, so region 115
		// is {1, 2, 3} and region 126 is {34, 35, 36}. Here the outlines lst1 to lst12 follow the
		// index order directly.
		regionNumbers[115] = new int[] { 1, 2, 3 };
		regionNumbers[116] = new int[] { 4, 5, 6 };
		regionNumbers[117] = new int[] { 7, 8, 9 };
		regionNumbers[118] = new int[] { 10, 11, 12 };
		regionNumbers[119] = new int[] { 13, 14, 15 };
		regionNumbers[120] = new int[] { 16, 17, 18 };
		regionNumbers[121] = new int[] { 19, 20, 21 };
		regionNumbers[122] = new int[] { 22, 23, 24 };
		regionNumbers[123] = new int[] { 25, 26, 27 };
		regionNumbers[124] = new int[] { 28, 29, 30 };
		regionNumbers[125] = new int[] { 31, 32, 33 };
		regionNumbers[126] = new int[] { 34, 35, 36 };
		// Regions 127 to 137 are blocks of four, {n, n + 1, n + 3, n + 4} for n = 1, 4, …, 31,
		// spanning the first two columns. For example, region 130 is {10, 11, 13, 14}. Their
		// outlines are cor1 to cor11.
		regionNumbers[127] = new int[] { 1, 2, 4, 5 };
		regionNumbers[128] = new int[] { 4, 5, 7, 8 };
		regionNumbers[129] = new int[] { 7, 8, 10, 11 };
		regionNumbers[130] = new int[] { 10, 11, 13, 14 };
		regionNumbers[131] = new int[] { 13, 14, 16, 17 };
		regionNumbers[132] = new int[] { 16, 17, 19, 20 };
		regionNumbers[133] = new int[] { 19, 20, 22, 23 };
		regionNumbers[134] = new int[] { 22, 23, 25, 26 };
		regionNumbers[135] = new int[] { 25, 26, 28, 29 };
		regionNumbers[136] = new int[] { 28, 29, 31, 32 };
		regionNumbers[137] = new int[] { 31, 32, 34, 35 };
		// Regions 138 to 148 are the same blocks shifted by one column, with n = 2, 5, …, 32. For
		// example, region 138 is {2, 3, 5, 6}. Their outlines are cor12 to cor22.
		regionNumbers[138] = new int[] { 2, 3, 5, 6 };
		regionNumbers[139] = new int[] { 5, 6, 8, 9 };
		regionNumbers[140] = new int[] { 8, 9, 11, 12 };
		regionNumbers[141] = new int[] { 11, 12, 14, 15 };
		regionNumbers[142] = new int[] { 14, 15, 17, 18 };
		regionNumbers[143] = new int[] { 17, 18, 20, 21 };
		regionNumbers[144] = new int[] { 20, 21, 23, 24 };
		regionNumbers[145] = new int[] { 23, 24, 26, 27 };
		regionNumbers[146] = new int[] { 26, 27, 29, 30 };
		regionNumbers[147] = new int[] { 29, 30, 32, 33 };
		regionNumbers[148] = new int[] { 32, 33, 35, 36 };
		// Regions 149 to 159 join two neighbouring rows of three into six numbers, n to n + 5 for
		// n = 1, 4, …, 31. So region 149 is 1 to 6 and region 159 is 31 to 36, with outlines
		// rcstpair1 to rcstpair11.
		regionNumbers[149] = new int[] { 1, 2, 3, 4, 5, 6 };
		regionNumbers[150] = new int[] { 4, 5, 6, 7, 8, 9 };
		regionNumbers[151] = new int[] { 7, 8, 9, 10, 11, 12 };
		regionNumbers[152] = new int[] { 10, 11, 12, 13, 14, 15 };
		regionNumbers[153] = new int[] { 13, 14, 15, 16, 17, 18 };
		regionNumbers[154] = new int[] { 16, 17, 18, 19, 20, 21 };
		regionNumbers[155] = new int[] { 19, 20, 21, 22, 23, 24 };
		regionNumbers[156] = new int[] { 22, 23, 24, 25, 26, 27 };
		regionNumbers[157] = new int[] { 25, 26, 27, 28, 29, 30 };
		regionNumbers[158] = new int[] { 28, 29, 30, 31, 32, 33 };
		regionNumbers[159] = new int[] { 31, 32, 33, 34, 35, 36 };
		// region160 is a new int[4] with slots 1 to 3 set, giving {0, 1, 2, 3}, the largest group
		// here that includes 0. It is the last index and pairs with the two-point outline
		// rc_0_00_1_2_3.
		int[] region160 = new int[4];
		region160[1] = 1;
		region160[2] = 2;
		region160[3] = 3;
		regionNumbers[160] = region160;
		// NOS_IN_REGION takes this array as built: 161 entries, each listing its numbers in
		// ascending order. REG_POINTS below must keep the same length and order, because a
		// region's outline and its numbers are found by one shared index. For example, index 46
		// gives both poly_RED and the 18 numbers starting 1, 3, 5, 7, 9, 12. Adding a region to
		// one array but not the other shifts every later pairing.
		NOS_IN_REGION = regionNumbers;

		// outline polygons of the betting regions, in the same order
		REG_POINTS = new int[][][] { poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10,
				poly11, poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly19, poly20, poly21, poly22,
				poly23, poly24, poly25, poly26, poly27, poly28, poly29, poly30, poly31, poly32, poly33, poly34,
				poly35, poly36, poly0, poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1,
				poly_19_36, poly_ODD, poly_RED, poly_BLACK, poly_EVEN, poly_1_18, lst13, lst14, lst15, lst16, lst17,
				lst18, lst19, lst20, lst21, lst22, lst23, lst24, lst25, lst26, lst27, lst28, lst29, lst30, lst31,
				lst32, lst33, lst34, lst35, lst36, rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, rspt6, rspt7, rspt8,
				rspt9, rspt10, rspt11, rspt12, rspt37, rspt14, rspt15, rspt16, rspt17, rspt18, rspt19, rspt20,
				rspt21, rspt22, rspt23, rspt24, rspt25, rspt26, rspt27, rspt28, rspt29, rspt30, rspt31, rspt32,
				rspt33, rspt34, rspt35, rspt36, rspt38, rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5,
				lst6, lst7, lst8, lst9, lst10, lst11, lst12, cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9,
				cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22, rcstpair1,
				rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8, rcstpair9, rcstpair10,
				rcstpair11, rc_0_00_1_2_3 };
	}
}
