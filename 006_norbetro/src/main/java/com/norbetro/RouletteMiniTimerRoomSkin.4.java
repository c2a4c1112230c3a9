/*
 * Sets up, when the class is first initialized, the static geometry and bet tables for one
 * roulette room layout. The polyN fields group four corner points each. The static block then
 * assigns inherited tables: resInWheel, the 37 wheel numbers in their order around the wheel; binw
 * and binw0–binw36, which are loops of 37 coordinate pairs; c_ position pairs for chips and
 * controls; NOS_IN_REGION, the numbers each bet region covers; and REG_POINTS, each region's
 * outline. NOS_IN_REGION and REG_POINTS are parallel, so slot i of one and slot i of the other
 * describe the same region. Both must keep 161 entries in the same order.
 */
package com.norbetro;

import java.io.Serializable;

/**
 * Every table here is static, so Java serialization of an instance carries none of it. The static
 * block writes fields this class does not declare, which means they are inherited statics with one
 * shared copy. Initializing this class replaces whatever those fields held before.
 */
public class RouletteMiniTimerRoomSkin extends RoomSkin implements Serializable{
	// class-qualified so the corner points may be declared further down the class
	public static int [][] poly0 = {RouletteMiniTimerRoomSkin.p01, RouletteMiniTimerRoomSkin.p02,
		RouletteMiniTimerRoomSkin.p003, RouletteMiniTimerRoomSkin.p004};
	/**
	 * Each polyN is an array of four point arrays in the listed order. Its index N in REG_POINTS
	 * matches NOS_IN_REGION[N] = {N}, so poly1 outlines the region that covers only the number 1.
	 */
	public static int [][] poly1 = {RouletteMiniTimerRoomSkin.p11, RouletteMiniTimerRoomSkin.p12,
		RouletteMiniTimerRoomSkin.p13, RouletteMiniTimerRoomSkin.p14};
	public static int [][] poly2 = {RouletteMiniTimerRoomSkin.p21, RouletteMiniTimerRoomSkin.p22,
		RouletteMiniTimerRoomSkin.p23, RouletteMiniTimerRoomSkin.p24};
	public static int [][] poly3 = {RouletteMiniTimerRoomSkin.p31, RouletteMiniTimerRoomSkin.p32,
		RouletteMiniTimerRoomSkin.p33, RouletteMiniTimerRoomSkin.p34};
	public static int [][] poly4 = {RouletteMiniTimerRoomSkin.p41, RouletteMiniTimerRoomSkin.p42,
		RouletteMiniTimerRoomSkin.p43, RouletteMiniTimerRoomSkin.p44};
	public static int [][] poly5 = {RouletteMiniTimerRoomSkin.p51, RouletteMiniTimerRoomSkin.p52,
		RouletteMiniTimerRoomSkin.p53, RouletteMiniTimerRoomSkin.p54};
	public static int [][] poly6 = {RouletteMiniTimerRoomSkin.p61, RouletteMiniTimerRoomSkin.p62,
		RouletteMiniTimerRoomSkin.p63, RouletteMiniTimerRoomSkin.p64};
	public static int [][] poly7 = {RouletteMiniTimerRoomSkin.p71, RouletteMiniTimerRoomSkin.p72,
		RouletteMiniTimerRoomSkin.p73, RouletteMiniTimerRoomSkin.p74};
	public static int [][] poly8 = {RouletteMiniTimerRoomSkin.p81, RouletteMiniTimerRoomSkin.p82,
		RouletteMiniTimerRoomSkin.p83, RouletteMiniTimerRoomSkin.p84};
	public static int [][] poly9 = {RouletteMiniTimerRoomSkin.p91, RouletteMiniTimerRoomSkin.p92,
		RouletteMiniTimerRoomSkin.p93, RouletteMiniTimerRoomSkin.p94};
	public static int [][] poly10 = {RouletteMiniTimerRoomSkin.p101, RouletteMiniTimerRoomSkin.p102,
		RouletteMiniTimerRoomSkin.p103, RouletteMiniTimerRoomSkin.p104};
	public static int [][] poly11 = {RouletteMiniTimerRoomSkin.p111, RouletteMiniTimerRoomSkin.p112,
		RouletteMiniTimerRoomSkin.p113, RouletteMiniTimerRoomSkin.p114};
	public static int [][] poly12 = {RouletteMiniTimerRoomSkin.p121, RouletteMiniTimerRoomSkin.p122,
		RouletteMiniTimerRoomSkin.p123, RouletteMiniTimerRoomSkin.p124};
	public static int [][] poly13 = {RouletteMiniTimerRoomSkin.p131, RouletteMiniTimerRoomSkin.p132,
		RouletteMiniTimerRoomSkin.p133, RouletteMiniTimerRoomSkin.p134};
	public static int [][] poly14 = {RouletteMiniTimerRoomSkin.p141, RouletteMiniTimerRoomSkin.p142,
		RouletteMiniTimerRoomSkin.p143, RouletteMiniTimerRoomSkin.p144};
	public static int [][] poly15 = {RouletteMiniTimerRoomSkin.p151, RouletteMiniTimerRoomSkin.p152,
		RouletteMiniTimerRoomSkin.p153, RouletteMiniTimerRoomSkin.p154};
	public static int [][] poly16 = {RouletteMiniTimerRoomSkin.p161, RouletteMiniTimerRoomSkin.p162,
		RouletteMiniTimerRoomSkin.p163, RouletteMiniTimerRoomSkin.p164};
	public static int [][] poly17 = {RouletteMiniTimerRoomSkin.p171, RouletteMiniTimerRoomSkin.p172,
		RouletteMiniTimerRoomSkin.p173, RouletteMiniTimerRoomSkin.p174};
	public static int [][] poly18 = {RouletteMiniTimerRoomSkin.p181, RouletteMiniTimerRoomSkin.p182,
		RouletteMiniTimerRoomSkin.p183, RouletteMiniTimerRoomSkin.p184};
	/**
	 * poly19 is the last single-number outline declared here. REG_POINTS keeps the same
	 * index-equals-number pattern through poly36 at index 36.
	 */
	public static int [][] poly19 = {RouletteMiniTimerRoomSkin.p191, RouletteMiniTimerRoomSkin.p192,
		RouletteMiniTimerRoomSkin.p193, RouletteMiniTimerRoomSkin.p194};
	/**
	 * Unlike the four-corner polyN outlines, this holds only two points, 9 apart in the first
	 * value and 3 in the second. It is the final REG_POINTS entry, index 160, so it pairs with
	 * NOS_IN_REGION[160], which comes out as {0, 1, 2, 3}.
	 */
	public static int [][] rc_0_00_1_2_3 = {{515,231}, {524,234}};
	/**
	 * Also two points, 5 and 7 apart. As the first of rcstpair1–rcstpair11 it lands at
	 * REG_POINTS[149], which matches NOS_IN_REGION[149] = {1, 2, 3, 4, 5, 6}, the first six-number
	 * entry.
	 */
	public static int [][] rcstpair1 = {{489,247}, {494,254}};

    static {
	// the order of numbers in wheel
	resInWheel = new int[] {
	0, 32, 15, 19, 4, 21, 2, 25, 17, 34,
	6, 27, 13, 36, 11, 30, 8, 23, 10, 5,
	24, 16, 33, 1, 20, 14, 31, 9, 22, 18,
	29, 7, 28, 12, 35, 3, 26
	};
	// binw gets 37 pairs, the same count as resInWheel, and matches binw0 pair for pair. They are
	// built as separate arrays, so editing one leaves the other unchanged.
	binw = new int[][] {
		{111,23}, {122,22}, {132,22}, {151,28},
		{162,33}, {169,39}, {175,46}, {176,51},
		{177,56}, {177,64}, {177,72}, {173,78},
		{167,84}, {161,90}, {151,95}, {142,99},
		{132,103}, {121,106}, {108,107}, {96,106},
		{84,104}, {76,102}, {66,98}, {57,93},
		{49,86}, {44,81}, {40,74}, {38,67},
		{37,58}, {38,53}, {43,45}, {48,39},
		{58,33}, {67,28}, {78,25}, {89,21},
		{99,21}
	};
	// binw0 through binw36 are 37 tables of 37 pairs each. Read in order, binw0's pairs walk once
	// around a closed oval: rightward from (111,23) to (177,64), down to (108,107), left to
	// (37,58) and back up to (99,21). Across all the tables the values stay near 34–180 for the
	// first number and 18–110 for the second.
	binw0 = new int[][] {
		{111,23}, {122,22}, {132,22}, {151,28},
		{162,33}, {169,39}, {175,46}, {176,51},
		{177,56}, {177,64}, {177,72}, {173,78},
		{167,84}, {161,90}, {151,95}, {142,99},
		{132,103}, {121,106}, {108,107}, {96,106},
		{84,104}, {76,102}, {66,98}, {57,93},
		{49,86}, {44,81}, {40,74}, {38,67},
		{37,58}, {38,53}, {43,45}, {48,39},
		{58,33}, {67,28}, {78,25}, {89,21},
		{99,21}
	};
	// binw1 covers the same oval in the same direction but begins lower left at (58,92). Its
	// points sit a few units off binw0's, for example (58,92) against (57,93), so the tables are
	// not simple copies of each other.
	binw1 = new int[][] {
		{58,92}, {50,87}, {45,80}, {38,66},
		{37,61}, {38,53}, {41,46}, {46,40},
		{53,33}, {61,29}, {70,25}, {80,21},
		{92,19}, {103,18}, {115,18}, {126,20},
		{137,22}, {147,27}, {156,30}, {164,36},
		{170,40}, {175,47}, {178,55}, {178,61},
		{177,69}, {175,75}, {169,82}, {164,89},
		{155,93}, {146,98}, {136,102}, {124,104},
		{112,105}, {101,105}, {89,104}, {77,101},
		{67,97}
	};
	binw2 = new int[][] {
		{167,40}, {173,45}, {176,51}, {178,65},
		{176,74}, {173,80}, {166,86}, {159,92},
		{149,96}, {140,99}, {129,104}, {118,104},
		{106,105}, {94,104}, {83,102}, {72,99},
		{62,95}, {54,91}, {48,84}, {42,78},
		{39,70}, {38,63}, {38,56}, {41,53},
		{44,47}, {51,37}, {57,31}, {66,27},
		{76,23}, {86,21}, {98,20}, {109,19},
		{121,20}, {132,22}, {142,24}, {151,28},
		{160,33}
	};
	// In each table the gap between the third and fourth pair is wider than its neighbours. Here
	// it is (107,19) to (130,21), a step of 23 in the first value, and binw0 has 19 at the same
	// place.
	binw3 = new int[][] {
		{84,22}, {95,21}, {107,19}, {130,21},
		{140,25}, {150,28}, {159,32}, {166,37},
		{172,42}, {176,49}, {177,56}, {178,64},
		{176,70}, {173,77}, {168,84}, {162,91},
		{153,96}, {143,104}, {131,104}, {121,105},
		{109,105}, {95,105}, {85,104}, {75,100},
		{64,95}, {56,91}, {48,86}, {44,79},
		{40,71}, {38,65}, {38,58}, {40,51},
		{43,44}, {49,38}, {55,33}, {64,28},
		{73,24}
	};
	binw4 = new int[][] {
		{151,29}, {160,36}, {167,41}, {177,55},
		{179,65}, {179,69}, {176,77}, {172,83},
		{165,91}, {161,94}, {150,100}, {141,103},
		{131,106}, {119,107}, {109,108}, {98,105},
		{88,105}, {76,102}, {65,99}, {56,93},
		{49,86}, {43,81}, {40,75}, {38,67},
		{39,60}, {38,54}, {45,46}, {50,40},
		{57,35}, {65,32}, {75,28}, {86,25},
		{99,23}, {111,22}, {121,23}, {132,25},
		{146,26}
	};
	binw5 = new int[][] {
		{101,105}, {90,107}, {80,104}, {61,95},
		{52,91}, {48,85}, {42,79}, {39,72},
		{38,64}, {40,56}, {44,52}, {47,45},
		{53,38}, {60,32}, {69,29}, {79,24},
		{91,24}, {103,23}, {116,23}, {128,24},
		{140,25}, {150,28}, {156,32}, {164,37},
		{170,43}, {173,51}, {178,58}, {177,66},
		{177,73}, {175,80}, {172,85}, {165,91},
		{157,97}, {147,102}, {137,106}, {126,107},
		{116,109}
	};
	binw6 = new int[][] {
		{177,66}, {178,77}, {174,81}, {158,97},
		{150,102}, {139,106}, {128,108}, {118,110},
		{106,108}, {95,107}, {85,106}, {75,101},
		{65,97}, {56,90}, {47,86}, {42,80},
		{40,73}, {38,67}, {39,58}, {41,54},
		{45,45}, {51,39}, {57,35}, {66,30},
		{77,26}, {88,24}, {101,22}, {113,22},
		{125,22}, {138,26}, {146,28}, {158,32},
		{162,38}, {169,44}, {172,50}, {175,57},
		{177,64}
	};
	binw7 = new int[][] {
		{47,38}, {54,38}, {64,32}, {84,27},
		{94,25}, {106,24}, {118,23}, {129,25},
		{143,26}, {152,30}, {160,35}, {168,37},
		{172,46}, {176,54}, {179,61}, {178,67},
		{177,74}, {174,81}, {169,87}, {162,94},
		{154,98}, {143,103}, {134,106}, {123,107},
		{112,108}, {100,106}, {90,105}, {78,108},
		{67,98}, {58,95}, {51,91}, {46,82},
		{42,77}, {38,69}, {37,62}, {39,54},
		{43,49}
	};
	binw8 = new int[][] {
		{137,101}, {125,107}, {115,109}, {93,106},
		{82,106}, {71,101}, {62,97}, {53,92},
		{46,84}, {41,78}, {39,74}, {39,65},
		{39,59}, {43,50}, {46,45}, {52,38},
		{60,33}, {68,30}, {77,26}, {91,25},
		{102,22}, {114,23}, {127,22}, {138,25},
		{146,27}, {156,33}, {164,37}, {170,43},
		{174,50}, {177,58}, {178,65}, {179,71},
		{177,78}, {169,85}, {163,91}, {155,96},
		{147,102}
	};
	// binw9 begins on the left edge at (38,66) and crosses the top first, the same direction of
	// travel as binw0.
	binw9 = new int[][] {
		{38,66}, {37,64}, {41,55}, {48,44},
		{53,39}, {63,35}, {74,31}, {82,27},
		{93,24}, {105,23}, {118,24}, {130,24},
		{142,25}, {152,29}, {159,33}, {166,37},
		{169,45}, {174,53}, {179,60}, {179,67},
		{178,73}, {176,80}, {170,86}, {162,92},
		{153,97}, {144,101}, {135,105}, {124,106},
		{114,108}, {102,109}, {91,107}, {80,103},
		{69,99}, {60,96}, {52,91}, {44,85},
		{40,77}
	};
	binw10 = new int[][] {
		{114,105}, {103,109}, {92,107}, {71,100},
		{60,97}, {53,91}, {46,86}, {42,79},
		{39,72}, {37,64}, {39,57}, {42,51},
		{46,45}, {51,38}, {59,32}, {68,28},
		{79,25}, {90,23}, {102,23}, {115,23},
		{129,21}, {137,25}, {147,28}, {157,32},
		{164,34}, {170,44}, {174,52}, {177,57},
		{178,66}, {179,73}, {176,78}, {169,85},
		{162,91}, {154,96}, {146,100}, {136,104},
		{126,106}
	};
	binw11 = new int[][] {
		{157,93}, {147,103}, {136,105}, {116,108},
		{105,109}, {94,107}, {83,105}, {72,102},
		{62,96}, {53,91}, {48,86}, {42,79},
		{40,71}, {39,65}, {40,57}, {43,51},
		{46,46}, {52,39}, {66,35}, {69,31},
		{76,25}, {90,24}, {102,22}, {114,22},
		{124,22}, {136,26}, {145,29}, {156,33},
		{166,37}, {168,45}, {173,50}, {178,57},
		{177,66}, {176,72}, {174,78}, {169,85},
		{163,91}
	};
	binw12 = new int[][] {
		{63,28}, {70,30}, {83,26}, {107,22},
		{119,23}, {131,25}, {142,28}, {153,33},
		{159,34}, {167,39}, {172,47}, {175,52},
		{178,61}, {179,69}, {178,75}, {174,80},
		{167,88}, {161,94}, {152,98}, {142,102},
		{132,104}, {122,107}, {111,108}, {101,106},
		{89,105}, {78,103}, {68,98}, {59,94},
		{51,88}, {45,83}, {40,76}, {37,70},
		{38,61}, {39,55}, {44,48}, {46,43},
		{51,37}
	};
	binw13 = new int[][] {
		{171,81}, {165,93}, {158,97}, {138,104},
		{127,108}, {117,109}, {105,109}, {95,108},
		{84,104}, {71,101}, {64,98}, {56,91},
		{47,85}, {43,79}, {39,73}, {39,67},
		{41,57}, {43,52}, {45,47}, {51,40},
		{60,33}, {67,30}, {78,26}, {89,24},
		{102,24}, {113,23}, {125,23}, {137,24},
		{149,28}, {157,33}, {164,37}, {170,42},
		{173,51}, {175,58}, {176,64}, {177,71},
		{174,78}
	};
	binw14 = new int[][] {
		{45,80}, {39,79}, {38,69}, {41,56},
		{46,51}, {50,45}, {55,40}, {61,35},
		{71,30}, {81,25}, {93,23}, {105,22},
		{118,23}, {130,23}, {140,25}, {149,28},
		{160,33}, {165,39}, {173,45}, {175,53},
		{178,58}, {179,66}, {178,72}, {174,80},
		{169,86}, {163,92}, {153,97}, {144,102},
		{135,106}, {124,110}, {113,108}, {104,108},
		{92,106}, {80,104}, {69,100}, {61,96},
		{51,91}
	};
	binw15 = new int[][] {
		{130,22}, {143,27}, {151,30}, {166,41},
		{173,47}, {176,55}, {178,63}, {179,70},
		{178,74}, {175,82}, {167,90}, {159,94},
		{150,100}, {142,103}, {131,106}, {120,107},
		{110,108}, {100,106}, {88,106}, {78,103},
		{65,97}, {56,94}, {49,87}, {44,82},
		{39,74}, {38,68}, {38,61}, {41,54},
		{45,47}, {50,42}, {57,36}, {64,30},
		{74,27}, {84,24}, {98,23}, {109,21},
		{121,20}
	};
	binw16 = new int[][] {
		{78,102}, {68,102}, {60,96}, {47,84},
		{42,79}, {40,71}, {37,64}, {40,58},
		{43,51}, {47,45}, {55,40}, {60,34},
		{70,28}, {80,26}, {91,23}, {104,21},
		{116,22}, {129,24}, {141,26}, {149,29},
		{159,33}, {164,39}, {170,44}, {174,51},
		{177,57}, {180,66}, {177,72}, {175,78},
		{170,86}, {164,94}, {156,98}, {146,101},
		{136,105}, {127,108}, {116,108}, {103,107},
		{93,107}
	};
	binw17 = new int[][] {
		{177,53}, {180,63}, {179,69}, {172,82},
		{166,91}, {160,98}, {149,102}, {140,106},
		{128,105}, {118,108}, {107,108}, {97,107},
		{85,105}, {75,100}, {63,97}, {55,92},
		{47,85}, {42,81}, {39,75}, {37,68},
		{40,59}, {40,53}, {44,45}, {51,40},
		{58,35}, {65,30}, {77,27}, {88,25},
		{101,22}, {111,23}, {125,21}, {137,25},
		{149,27}, {154,32}, {161,37}, {168,42},
		{170,50}
	};
	binw18 = new int[][] {
		{38,54}, {44,49}, {50,45}, {65,33},
		{73,29}, {85,27}, {94,23}, {106,24},
		{119,23}, {130,24}, {142,28}, {150,29},
		{161,34}, {165,40}, {172,45}, {177,52},
		{179,62}, {178,67}, {179,75}, {174,80},
		{169,86}, {161,94}, {153,97}, {144,101},
		{134,104}, {124,107}, {113,107}, {101,106},
		{90,105}, {81,104}, {69,100}, {60,95},
		{52,89}, {46,84}, {39,77}, {38,70},
		{38,62}
	};
	binw19 = new int[][] {
		{142,26}, {155,32}, {161,36}, {173,47},
		{176,56}, {179,62}, {179,70}, {178,77},
		{172,82}, {168,89}, {159,95}, {151,99},
		{141,104}, {131,106}, {121,108}, {108,107},
		{99,107}, {86,105}, {76,102}, {66,99},
		{54,93}, {46,88}, {43,82}, {39,74},
		{37,67}, {38,61}, {40,54}, {46,46},
		{50,39}, {57,34}, {64,31}, {76,27},
		{86,24}, {98,22}, {109,21}, {123,21},
		{134,24}
	};
	binw20 = new int[][] {
		{51,91}, {46,85}, {41,77}, {38,63},
		{40,56}, {45,50}, {49,45}, {55,39},
		{61,33}, {71,29}, {82,26}, {93,25},
		{106,23}, {118,22}, {130,23}, {140,24},
		{153,28}, {158,33}, {167,38}, {170,46},
		{174,53}, {178,58}, {179,65}, {177,74},
		{174,80}, {169,85}, {161,92}, {154,98},
		{146,102}, {135,106}, {125,108}, {114,107},
		{103,107}, {92,106}, {86,104}, {70,101},
		{61,96}
	};
	binw21 = new int[][] {
		{160,36}, {167,42}, {173,48}, {179,63},
		{178,70}, {178,79}, {173,84}, {168,90},
		{159,95}, {151,99}, {139,104}, {130,107},
		{120,107}, {108,108}, {98,106}, {85,104},
		{74,101}, {66,98}, {55,93}, {50,88},
		{43,81}, {34,74}, {38,68}, {39,60},
		{40,53}, {43,46}, {50,40}, {58,35},
		{66,30}, {75,28}, {85,25}, {98,23},
		{112,22}, {123,20}, {133,24}, {142,26},
		{154,30}
	};
	binw22 = new int[][] {
		{37,62}, {39,57}, {45,49}, {56,37},
		{62,33}, {76,30}, {82,26}, {94,25},
		{106,23}, {119,22}, {131,25}, {142,26},
		{151,29}, {158,33}, {167,40}, {172,44},
		{175,53}, {176,60}, {179,68}, {177,74},
		{175,80}, {168,87}, {163,93}, {154,98},
		{144,102}, {134,104}, {123,107}, {113,108},
		{101,107}, {90,108}, {78,104}, {69,100},
		{60,94}, {50,90}, {45,84}, {40,76},
		{38,70}
	};
	binw23 = new int[][] {
		{124,107}, {114,110}, {103,108}, {81,104},
		{70,101}, {62,97}, {54,92}, {46,86},
		{43,79}, {38,72}, {38,67}, {40,57},
		{43,50}, {46,43}, {52,39}, {59,33},
		{69,29}, {79,27}, {90,24}, {103,23},
		{115,22}, {127,23}, {137,25}, {148,27},
		{155,32}, {163,38}, {169,43}, {175,50},
		{177,58}, {179,66}, {177,71}, {177,77},
		{169,86}, {162,91}, {155,96}, {147,100},
		{137,105}
	};
	binw24 = new int[][] {
		{91,106}, {81,104}, {70,100}, {56,90},
		{46,86}, {42,79}, {38,72}, {39,65},
		{41,57}, {42,51}, {48,46}, {54,39},
		{61,34}, {69,28}, {80,25}, {90,24},
		{103,22}, {116,23}, {128,24}, {141,26},
		{150,28}, {157,31}, {164,38}, {170,43},
		{174,50}, {178,59}, {179,65}, {179,72},
		{175,78}, {171,87}, {165,92}, {158,96},
		{146,101}, {137,106}, {127,107}, {116,108},
		{104,108}
	};
	binw25 = new int[][] {
		{173,48}, {178,55}, {179,61}, {177,77},
		{172,84}, {167,92}, {158,97}, {150,101},
		{139,103}, {130,106}, {119,109}, {108,108},
		{98,109}, {85,103}, {75,100}, {64,97},
		{55,91}, {49,87}, {43,81}, {40,75},
		{39,67}, {39,60}, {39,53}, {45,44},
		{50,40}, {56,34}, {66,30}, {78,27},
		{88,24}, {99,24}, {113,23}, {124,22},
		{136,24}, {146,27}, {154,31}, {162,36},
		{166,36}
	};
	binw26 = new int[][] {
		{95,22}, {106,24}, {119,23}, {143,27},
		{153,33}, {160,35}, {168,42}, {173,47},
		{176,53}, {178,60}, {179,69}, {178,75},
		{174,82}, {168,90}, {159,95}, {151,98},
		{142,102}, {132,105}, {122,108}, {110,108},
		{100,107}, {86,105}, {75,101}, {66,98},
		{56,94}, {50,89}, {44,83}, {41,76},
		{38,69}, {38,62}, {40,54}, {44,48},
		{49,42}, {55,37}, {65,31}, {74,28},
		{86,24}
	};
	binw27 = new int[][] {
		{179,76}, {174,83}, {166,90}, {149,101},
		{139,106}, {129,109}, {117,109}, {106,109},
		{95,107}, {85,104}, {75,102}, {54,96},
		{54,91}, {49,86}, {41,79}, {40,74},
		{40,65}, {41,59}, {41,52}, {46,47},
		{52,38}, {58,35}, {68,29}, {74,26},
		{89,24}, {101,23}, {113,22}, {126,22},
		{136,24}, {145,29}, {156,31}, {164,35},
		{167,46}, {173,51}, {174,56}, {177,63},
		{178,70}
	};
	binw28 = new int[][] {
		{54,35}, {63,31}, {74,28}, {94,23},
		{107,24}, {120,24}, {129,25}, {141,26},
		{156,30}, {159,35}, {167,40}, {172,45},
		{176,54}, {179,62}, {179,68}, {178,74},
		{174,80}, {167,88}, {161,94}, {152,98},
		{143,101}, {132,105}, {122,108}, {111,108},
		{100,106}, {88,106}, {78,103}, {69,98},
		{57,94}, {50,90}, {43,83}, {40,76},
		{38,69}, {38,61}, {39,55}, {42,48},
		{48,42}
	};
	binw29 = new int[][] {
		{43,48}, {48,46}, {57,39}, {74,30},
		{83,27}, {95,25}, {107,23}, {119,25},
		{131,24}, {141,26}, {151,30}, {159,34},
		{167,39}, {171,46}, {174,54}, {179,60},
		{180,67}, {177,75}, {175,81}, {169,87},
		{162,92}, {152,98}, {143,102}, {133,104},
		{122,107}, {112,108}, {100,107}, {89,106},
		{79,102}, {69,101}, {58,95}, {52,88},
		{46,84}, {40,77}, {38,70}, {38,62},
		{39,55}
	};
	binw30 = new int[][] {
		{141,101}, {137,107}, {128,108}, {104,108},
		{94,108}, {81,105}, {73,102}, {62,97},
		{53,91}, {47,86}, {43,80}, {38,72},
		{38,64}, {41,58}, {41,51}, {46,45},
		{52,39}, {59,34}, {69,30}, {81,28},
		{89,23}, {101,20}, {114,22}, {126,23},
		{137,24}, {147,29}, {156,33}, {165,37},
		{171,42}, {172,52}, {177,57}, {179,64},
		{178,71}, {176,78}, {169,85}, {163,93},
		{155,97}
	};
	binw31 = new int[][] {
		{40,77}, {39,71}, {39,63}, {41,48},
		{49,45}, {51,40}, {64,35}, {73,30},
		{82,27}, {93,24}, {105,23}, {118,22},
		{130,23}, {140,26}, {151,29}, {158,33},
		{166,38}, {171,45}, {175,52}, {177,60},
		{179,65}, {180,74}, {175,80}, {169,86},
		{162,92}, {152,97}, {145,101}, {136,106},
		{124,107}, {114,109}, {102,108}, {92,106},
		{81,103}, {70,100}, {60,95}, {52,90},
		{46,84}
	};
	binw32 = new int[][] {
		{121,21}, {132,24}, {143,27}, {160,35},
		{167,43}, {174,48}, {176,55}, {179,61},
		{178,68}, {178,75}, {173,84}, {166,89},
		{159,96}, {153,100}, {142,104}, {132,105},
		{121,107}, {110,108}, {100,108}, {89,106},
		{76,101}, {64,97}, {56,93}, {50,88},
		{43,82}, {40,76}, {38,68}, {38,61},
		{40,53}, {45,48}, {55,42}, {56,36},
		{65,31}, {75,27}, {85,24}, {96,23},
		{108,20}
	};
	binw33 = new int[][] {
		{68,98}, {60,97}, {51,90}, {41,77},
		{39,71}, {39,63}, {40,58}, {44,51},
		{46,45}, {53,39}, {63,34}, {71,30},
		{80,26}, {92,23}, {104,22}, {117,21},
		{129,24}, {141,26}, {152,29}, {158,33},
		{165,38}, {171,43}, {175,51}, {177,58},
		{178,65}, {179,72}, {174,79}, {169,86},
		{165,91}, {156,98}, {147,102}, {136,104},
		{126,107}, {115,108}, {104,108}, {93,107},
		{81,104}
	};
	binw34 = new int[][] {
		{179,62}, {180,70}, {178,75}, {166,90},
		{159,95}, {152,102}, {139,105}, {129,109},
		{117,107}, {107,108}, {96,107}, {86,104},
		{73,100}, {64,96}, {55,91}, {48,87},
		{43,81}, {39,74}, {39,67}, {40,61},
		{43,52}, {44,46}, {50,40}, {57,34},
		{68,30}, {77,26}, {87,23}, {101,23},
		{112,22}, {125,23}, {135,25}, {147,27},
		{153,32}, {160,32}, {168,44}, {172,50},
		{173,57}
	};
	binw35 = new int[][] {
		{71,28}, {84,27}, {95,23}, {120,23},
		{133,25}, {141,27}, {151,32}, {160,36},
		{167,40}, {171,47}, {176,54}, {178,61},
		{178,68}, {178,76}, {173,82}, {167,86},
		{160,93}, {152,99}, {142,103}, {132,106},
		{122,107}, {110,108}, {100,108}, {87,104},
		{76,102}, {69,98}, {57,94}, {52,88},
		{44,82}, {39,74}, {38,70}, {38,62},
		{42,55}, {43,50}, {48,43}, {53,38},
		{63,31}
	};
	// binw36 is the last table, so suffixes 0–36 give one table per resInWheel entry, though
	// nothing in this block links a table to a wheel position.
	binw36 = new int[][] {
		{165,90}, {159,98}, {149,101}, {128,106},
		{116,109}, {105,108}, {96,108}, {83,105},
		{72,101}, {63,96}, {54,93}, {46,85},
		{43,79}, {40,72}, {38,64}, {39,58},
		{43,52}, {46,43}, {53,41}, {60,36},
		{67,29}, {78,26}, {89,24}, {101,22},
		{113,21}, {125,23}, {135,25}, {148,27},
		{160,32}, {163,38}, {170,43}, {176,49},
		{176,58}, {177,64}, {178,72}, {176,77},
		{170,86}
	};

	/*******************
     *  For chip placement
     *******************/
	c_chip1 = new int[] {400,466};
	// The chip pairs from c_chip1 to c_chip100 have first values rising 400, 413, 442, 470, 512
	// and second values falling 466, 435, 415, 394, 384.
	c_chip5 = new int[] {413,435};
	c_chip10= new int[] {442,415};
	c_chip50 = new int[] {470,394};
	c_chip100 = new int[] {512,384};


    // Each control gets its own two-int pair. None of these values is derived from another, so any
    // one can be changed alone.
    c_new_game = new int[] {500,475};
    c_spin = new int[] {575,435};
    c_clear_bet = new int[] {600,365};
    // c_player_worth (6,525) and c_real_money (20,509) differ by 14 and 16, so moving one without
    // the other changes their spacing.
    c_player_worth = new int[] {6,525};
    c_bet_background = new int[] {145,131};
    // c_wheel_head (626,16) is 101 past c_wheel's first value and 12 below its second. The two are
    // set independently, so keeping them aligned is manual.
    c_wheel = new int[] {525,28};
    c_wheel_head = new int[] {626,16};
    c_leave_table = new int[] {660,491};
    c_view_lobby = new int[] {475,552};
    c_zoom_table = new int[] {93,14};
    c_result = new int[] {100,150};
    // c_result_set and c_result_set2 share the first value 16 and differ by 113 in the second (12
    // against 125).
    c_result_set = new int[] {16,12};
    c_result_set2 = new int[] {16,125};
    c_bet = new int[] {632,535};
    c_real_money = new int[] {20,509};

	// The outer array gets 161 slots, one for each REG_POINTS entry, and every index from 0 to 160
	// is filled below. Any index left unfilled would stay null.
	NOS_IN_REGION = new int[161][];
	// Java zero-fills new int[1], so this entry is {0}, the region for number 0. Later entries
	// that include 0 build it the same way and set only the slots after it.
	NOS_IN_REGION[0] = new int[1];
	// Entries 1–36 are single-number regions whose index equals the number, so NOS_IN_REGION[n] =
	// {n}.
	NOS_IN_REGION[1] = new int[] {1};
	NOS_IN_REGION[2] = new int[] {2};
	NOS_IN_REGION[3] = new int[] {3};
	NOS_IN_REGION[4] = new int[] {4};
	NOS_IN_REGION[5] = new int[] {5};
	NOS_IN_REGION[6] = new int[] {6};
	NOS_IN_REGION[7] = new int[] {7};
	NOS_IN_REGION[8] = new int[] {8};
	NOS_IN_REGION[9] = new int[] {9};
	NOS_IN_REGION[10] = new int[] {10};
	NOS_IN_REGION[11] = new int[] {11};
	NOS_IN_REGION[12] = new int[] {12};
	NOS_IN_REGION[13] = new int[] {13};
	NOS_IN_REGION[14] = new int[] {14};
	NOS_IN_REGION[15] = new int[] {15};
	NOS_IN_REGION[16] = new int[] {16};
	NOS_IN_REGION[17] = new int[] {17};
	NOS_IN_REGION[18] = new int[] {18};
	NOS_IN_REGION[19] = new int[] {19};
	NOS_IN_REGION[20] = new int[] {20};
	NOS_IN_REGION[21] = new int[] {21};
	NOS_IN_REGION[22] = new int[] {22};
	NOS_IN_REGION[23] = new int[] {23};
	NOS_IN_REGION[24] = new int[] {24};
	NOS_IN_REGION[25] = new int[] {25};
	NOS_IN_REGION[26] = new int[] {26};
	NOS_IN_REGION[27] = new int[] {27};
	NOS_IN_REGION[28] = new int[] {28};
	NOS_IN_REGION[29] = new int[] {29};
	NOS_IN_REGION[30] = new int[] {30};
	NOS_IN_REGION[31] = new int[] {31};
	NOS_IN_REGION[32] = new int[] {32};
	NOS_IN_REGION[33] = new int[] {33};
	NOS_IN_REGION[34] = new int[] {34};
	NOS_IN_REGION[35] = new int[] {35};
	NOS_IN_REGION[36] = new int[] {36};
	// Index 37 repeats index 0. Both hold {0}, and REG_POINTS reuses poly0 at 37, so two slots
	// describe the same outline and number.
	NOS_IN_REGION[37] = new int[1]; // zero
	// Entries 38–40 are the columns: twelve numbers each, leaving remainder 1, 2 and 0 when
	// divided by 3. Entry 38, for example, runs 1, 4, …, 34, rising by 3 each time.
	NOS_IN_REGION[38] = new int[] {1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34}; //row 1
	NOS_IN_REGION[39] = new int[] {2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35};
	NOS_IN_REGION[40] = new int[] {3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36};
	// The dozens are indexed in reverse, with 41 holding 25–36 and 43 holding 1–12, matching the
	// REG_POINTS order poly_12_3, poly_12_2, poly_12_1.
	NOS_IN_REGION[41] = new int[] {25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};	// 3rd dozen
	NOS_IN_REGION[42] = new int[] {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24}; // 2nd dozen
	NOS_IN_REGION[43] = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}; //1st dozen
	// Entries 44–49 hold 18 numbers each, and none of them contains 0, so a result of 0 falls in
	// none of them.
	NOS_IN_REGION[44] = new int[] {19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36}; // 19-36
	NOS_IN_REGION[45] = new int[] {1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35}; // odd
	// The red and black lists share no number and together hold each of 1–36 exactly once. They
	// sit at 46 and 47, beside poly_RED and poly_BLACK.
	NOS_IN_REGION[46] = new int[] {1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36}; //red
	NOS_IN_REGION[47] = new int[] {2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35}; //black
	NOS_IN_REGION[48] = new int[] {2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36}; //even
	NOS_IN_REGION[49] = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};  // 1-18
	// Entries 50–61 pair n with n+1 for n = 1, 4, …, 34, the first and second number of each group
	// of three, twelve pairs in all.
	NOS_IN_REGION[50] = new int[] {1, 2};
	NOS_IN_REGION[51] = new int[] {4, 5};
	NOS_IN_REGION[52] = new int[] {7, 8};
	NOS_IN_REGION[53] = new int[] {10, 11};
	NOS_IN_REGION[54] = new int[] {13, 14};
	NOS_IN_REGION[55] = new int[] {16, 17};
	NOS_IN_REGION[56] = new int[] {19, 20};
	NOS_IN_REGION[57] = new int[] {22, 23};
	NOS_IN_REGION[58] = new int[] {25, 26};
	NOS_IN_REGION[59] = new int[] {28, 29};
	NOS_IN_REGION[60] = new int[] {31, 32};
	NOS_IN_REGION[61] = new int[] {34, 35};

	// Entries 62–73 pair n with n+1 for n = 2, 5, …, 35, the second and third number of each group
	// of three.
	NOS_IN_REGION[62] = new int[] {2, 3};
	NOS_IN_REGION[63] = new int[] {5, 6};
	NOS_IN_REGION[64] = new int[] {8, 9};
	NOS_IN_REGION[65] = new int[] {11, 12};
	NOS_IN_REGION[66] = new int[] {14, 15};
	NOS_IN_REGION[67] = new int[] {17, 18};
	NOS_IN_REGION[68] = new int[] {20, 21};
	NOS_IN_REGION[69] = new int[] {23, 24};
	NOS_IN_REGION[70] = new int[] {26, 27};
	NOS_IN_REGION[71] = new int[] {29, 30};
	NOS_IN_REGION[72] = new int[] {32, 33};
	NOS_IN_REGION[73] = new int[] {35, 36};

	// Entry 74 holds {0} again, this time paired with rspt0_00 in REG_POINTS.
	NOS_IN_REGION[74] = new int[1];
	// new int[2] starts as {0, 0}, and setting slot 1 gives {0, 1}, so 0 always comes first.
	NOS_IN_REGION[75] = new int[2]; NOS_IN_REGION[75][1] = 1;
	// Entries 76–86 pair n with n+3 down the first column for n = 1, 4, …, 31. 34 has no n+3, so
	// the run stops at {31, 34}.
	NOS_IN_REGION[76] = new int[] {1,4};
	NOS_IN_REGION[77] = new int[] {4,7};
	NOS_IN_REGION[78] = new int[] {7,10};
	NOS_IN_REGION[79] = new int[] {10,13};
	NOS_IN_REGION[80] = new int[] {13,16};
	NOS_IN_REGION[81] = new int[] {16,19};
	NOS_IN_REGION[82] = new int[] {19,22};
	NOS_IN_REGION[83] = new int[] {22,25};
	NOS_IN_REGION[84] = new int[] {25,28};
	NOS_IN_REGION[85] = new int[] {28,31};
	NOS_IN_REGION[86] = new int[] {31,34};

	// This entry is built the same way as entry 75 and comes out {0, 2}, leading the second-column
	// run.
	NOS_IN_REGION[87] = new int[2]; NOS_IN_REGION[87][1] = 2;
	// Entries 88–98 pair n with n+3 for n = 2, 5, …, 32, ending at {32, 35}.
	NOS_IN_REGION[88] = new int[] {2,5};
	NOS_IN_REGION[89] = new int[] {5,8};
	NOS_IN_REGION[90] = new int[] {8,11};
	NOS_IN_REGION[91] = new int[] {11,14};
	NOS_IN_REGION[92] = new int[] {14,17};
	NOS_IN_REGION[93] = new int[] {17,20};
	NOS_IN_REGION[94] = new int[] {20,23};
	NOS_IN_REGION[95] = new int[] {23,26};
	NOS_IN_REGION[96] = new int[] {26,29};
	NOS_IN_REGION[97] = new int[] {29,32};
	NOS_IN_REGION[98] = new int[] {32,35};

	// This entry comes out {0, 3}, ahead of the third-column run.
	NOS_IN_REGION[99] = new int[2]; NOS_IN_REGION[99][1] = 3;
	// Entries 100–110 pair n with n+3 for n = 3, 6, …, 33, ending at {33, 36}.
	NOS_IN_REGION[100] = new int[] {3,6};
	NOS_IN_REGION[101] = new int[] {6,9};
	NOS_IN_REGION[102] = new int[] {9,12};
	NOS_IN_REGION[103] = new int[] {12,15};
	NOS_IN_REGION[104] = new int[] {15,18};
	NOS_IN_REGION[105] = new int[] {18,21};
	NOS_IN_REGION[106] = new int[] {21,24};
	NOS_IN_REGION[107] = new int[] {24,27};
	NOS_IN_REGION[108] = new int[] {27,30};
	NOS_IN_REGION[109] = new int[] {30,33};
	NOS_IN_REGION[110] = new int[] {33,36};

	// Entries 111 and 112 both come out {0, 2}, the same as entry 87. They pair with rspt38 and
	// rc2_0_00.
	NOS_IN_REGION[111] = new int[2]; NOS_IN_REGION[111][1] = 2;
	NOS_IN_REGION[112] = new int[2]; NOS_IN_REGION[112][1] = 2;
	// Entry 113 becomes {0, 1, 2} and entry 114 becomes {0, 2, 3}, again relying on slot 0 keeping
	// its default zero.
	NOS_IN_REGION[113] = new int[3]; NOS_IN_REGION[113][1] = 1; NOS_IN_REGION[113][2] = 2;
	NOS_IN_REGION[114] = new int[3]; NOS_IN_REGION[114][1] = 2; NOS_IN_REGION[114][2] = 3;

	// Entries 115–126 hold each group of three, {3k+1, 3k+2, 3k+3} for k = 0 to 11. For example,
	// entry 118 (k = 3) is {10, 11, 12}.
	NOS_IN_REGION[115] = new int[] {1,2,3};
	NOS_IN_REGION[116] = new int[] {4,5,6};
	NOS_IN_REGION[117] = new int[] {7,8,9};
	NOS_IN_REGION[118] = new int[] {10,11,12};
	NOS_IN_REGION[119] = new int[] {13,14,15};
	NOS_IN_REGION[120] = new int[] {16,17,18};
	NOS_IN_REGION[121] = new int[] {19,20,21};
	NOS_IN_REGION[122] = new int[] {22,23,24};
	NOS_IN_REGION[123] = new int[] {25,26,27};
	NOS_IN_REGION[124] = new int[] {28,29,30};
	NOS_IN_REGION[125] = new int[] {31,32,33};
	NOS_IN_REGION[126] = new int[] {34,35,36};

	// Entries 127–137 hold {n, n+1, n+3, n+4} for n = 1, 4, …, 31, meaning two adjacent numbers
	// from one group of three and the matching two from the next. For example, n = 7 gives {7, 8,
	// 10, 11} at 129.
	NOS_IN_REGION[127] = new int[] {1,2,4,5};
	NOS_IN_REGION[128] = new int[] {4,5,7,8};
	NOS_IN_REGION[129] = new int[] {7,8,10,11};
	NOS_IN_REGION[130] = new int[] {10,11,13,14};
	NOS_IN_REGION[131] = new int[] {13,14,16,17};
	NOS_IN_REGION[132] = new int[] {16,17,19,20};
	NOS_IN_REGION[133] = new int[] {19,20,22,23};
	NOS_IN_REGION[134] = new int[] {22,23,25,26};
	NOS_IN_REGION[135] = new int[] {25,26,28,29};
	NOS_IN_REGION[136] = new int[] {28,29,31,32};
	NOS_IN_REGION[137] = new int[] {31,32,34,35};

	// Entries 138–148 repeat the {n, n+1, n+3, n+4} pattern for n = 2, 5, …, 32, so each one
	// includes two third-column numbers. Entry 138 is {2, 3, 5, 6}.
	NOS_IN_REGION[138] = new int[] {2,3,5,6};
	NOS_IN_REGION[139] = new int[] {5,6,8,9};
	NOS_IN_REGION[140] = new int[] {8,9,11,12};
	NOS_IN_REGION[141] = new int[] {11,12,14,15};
	NOS_IN_REGION[142] = new int[] {14,15,17,18};
	NOS_IN_REGION[143] = new int[] {17,18,20,21};
	NOS_IN_REGION[144] = new int[] {20,21,23,24};
	NOS_IN_REGION[145] = new int[] {23,24,26,27};
	NOS_IN_REGION[146] = new int[] {26,27,29,30};
	NOS_IN_REGION[147] = new int[] {29,30,32,33};
	NOS_IN_REGION[148] = new int[] {32,33,35,36};

	// Entries 149–159 join two consecutive groups of three, {n … n+5} for n = 1, 4, …, 31. These
	// eleven entries line up with rcstpair1–rcstpair11.
	NOS_IN_REGION[149] = new int[] {1,2,3,4,5,6};
	NOS_IN_REGION[150] = new int[] {4,5,6,7,8,9};
	NOS_IN_REGION[151] = new int[] {7,8,9,10,11,12};
	NOS_IN_REGION[152] = new int[] {10,11,12,13,14,15};
	NOS_IN_REGION[153] = new int[] {13,14,15,16,17,18};
	NOS_IN_REGION[154] = new int[] {16,17,18,19,20,21};
	NOS_IN_REGION[155] = new int[] {19,20,21,22,23,24};
	NOS_IN_REGION[156] = new int[] {22,23,24,25,26,27};
	NOS_IN_REGION[157] = new int[] {25,26,27,28,29,30};
	NOS_IN_REGION[158] = new int[] {28,29,30,31,32,33};
	NOS_IN_REGION[159] = new int[] {31,32,33,34,35,36};

	// The last entry, 160, is new int[4] with slots 1–3 set, so it holds {0, 1, 2, 3}. It pairs
	// with rc_0_00_1_2_3, the last REG_POINTS entry.
	NOS_IN_REGION[160] = new int[4]; NOS_IN_REGION[160][1] = 1; NOS_IN_REGION[160][2] = 2; NOS_IN_REGION[160][3] = 3;

	// screen outline of each bet region, indexed like NOS_IN_REGION
	REG_POINTS = new int[][][] {poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11,
		poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly19, poly20, poly21, poly22, poly23, poly24,
		poly25, poly26, poly27, poly28, poly29, poly30, poly31, poly32, poly33, poly34, poly35, poly36, poly0,
		poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_19_36, poly_ODD, poly_RED,
		poly_BLACK, poly_EVEN, poly_1_18, lst13, lst14, lst15, lst16, lst17, lst18, lst19, lst20, lst21, lst22,
		lst23, lst24, lst25, lst26, lst27, lst28, lst29, lst30, lst31, lst32, lst33, lst34, lst35, lst36,
		rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, rspt6, rspt7, rspt8, rspt9, rspt10, rspt11, rspt12, rspt37,
		rspt14, rspt15, rspt16, rspt17, rspt18, rspt19, rspt20, rspt21, rspt22, rspt23, rspt24, rspt25, rspt26,
		rspt27, rspt28, rspt29, rspt30, rspt31, rspt32, rspt33, rspt34, rspt35, rspt36, rspt38, rc2_0_00,
		rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12, cor1,
		cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17,
		cor18, cor19, cor20, cor21, cor22, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6,
		rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11, rc_0_00_1_2_3};
    }
}
