package com.norbetro;
import java.io.Serializable;

// Static layout data for the roulette table of the chakra room skin: bet-area positions,
// number and coin coordinates, and point lists.
public class RoulChakraRoomSkin extends RoomSkin implements Serializable{
	
	/*
	 * Highlighters for the regions on the betting board.
	 * Needed to highlight the bets placed by this user or other users.
	 */
	public final static int[] rc14 = {302,264, 359,274};
	/**
	 * Like rc14 above, each rc array holds two corner points as x1,y1,x2,y2. In every entry the
	 * first point has the smaller x and the smaller y.
	 */
	public final static int[] rc15 = {343,293, 401,305};
	public final static int[] rc16 = {234,253, 290,263};
	public final static int[] rc17 = {273,281, 331,292};
	public final static int[] rc18 = {313,312, 371,321};
	public final static int[] rc19 = {204,270, 261,282};
	public final static int[] rc20 = {242,300, 301,312};
	public final static int[] rc21 = {283,332, 344,343};
	public final static int[] rc22 = {172,289, 229,299};
	public final static int[] rc23 = {232,316, 253,337};
	public final static int[] rc24 = {250,352, 312,363};
	public final static int[] rc25 = {140,308, 199,319};
	public final static int[] rc26 = {179,340, 240,351};
	public final static int[] rc27 = {219,371, 282,385};
	public final static int[] rc28 = {109,327, 167,338};
	public final static int[] rc29 = {145,359, 206,370};
	public final static int[] rc30 = {186,392, 249,405};
	public final static int[] rc31 = {75,347, 134,358};
	public final static int[] rc32 = {112,380, 175,392};
	public final static int[] rc33 = {152,415, 217,428};
	public final static int[] rc34 = {39,368, 101,379};
	public final static int[] rc35 = {78,401, 140,413};
	public final static int[] rc36 = {117,437, 182,449};
	/**
	 * rcRED through rcT12_2 have the same values as POS_RED through POS_TLine_2 further down. They
	 * are separate arrays, so a change to one is not seen through the other and must be copied by
	 * hand.
	 */
	public final static int[] rcRED = {360,406, 418,422};
	public final static int[] rcBlack = {430,354, 477,388};
	public final static int[] rcEven = {484,316,525,348};
	public final static int[] rcOdd = {305,440,337,485};
	public final static int[] rcF18 = {546,274,579,308};
	public final static int[] rcN18 = {240,484,269,534};
	public final static int[] rcFLine = {2,389,71,402};
	public final static int[] rcSLine= {50,415,110,438};
	public final static int[] rcTLine= {79,460,151,474};
	public final static int[] rcF12 = {459,269,519,295};
	public final static int[] rcS12 = {327,359,377,390};
	public final static int[] rcT12_1 = {227,420,287,456};
	public final static int[] rcT12_2 = {196,455,226,493};
	/**
	 * This holds two points, a start corner and an end corner, with the start having the smaller x
	 * and y.
	 */
	public static int [][] rc_0_00_1_2_3 = {{711,363},{719,371}};
	
	/**
	 * Each rcstpair is a small box of a few pixels, held as {start corner}, {end corner}. For
	 * example, rcstpair1 spans 489..494 in x and 247..254 in y.
	 */
	public static int [][] rcstpair1 = {{489,247},{494,254}};
	public static int [][] rcstpair2 = {{464,266},{467,270}};
	public static int [][] rcstpair3 = {{434,282},{440,288}};
	public static int [][] rcstpair4 = {{406,300},{413,310}};
	public static int [][] rcstpair5 = {{377,323},{383,327}};
	public static int [][] rcstpair6 = {{348,341},{353,346}};
	public static int [][] rcstpair7 = {{318,362},{321,369}};
	public static int [][] rcstpair8 = {{286,381},{290,388}};
	public static int [][] rcstpair9 = {{254,405},{261,408}};
	public static int [][] rcstpair10 = {{221,424},{226,430}};
	public static int [][] rcstpair11 = {{187,448},{191,454}};
	
	
	/**
	 * This must stay below rcstpair1..rcstpair11, because a static initializer cannot refer by
	 * simple name to a field declared later. Only the outer array is final. It holds the same
	 * inner arrays as the rcstpair fields, so changing their contents shows up here as well.
	 */
	public final static int[][][] reg_six_nos = {rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11}; // six number regions taken from upper right to bottom left
	


	/**
	 * These repeat the rcRED..rcT12_2 values, in the same order.
	 */
	public final static int [] POS_RED = {360,406,418,422};
	public final static int [] POS_Black = {430,354,477,388};
	public final static int [] POS_Even = {484,316,525,348};
	public final static int [] POS_Odd = {305,440,337,485};
	public final static int [] POS_F18 = {546,274,579,308};
	public final static int [] POS_N18 = {240,484,269,534};
	public final static int [] POS_FLine = {2,389,71,402};
	public final static int [] POS_SLine= {50,415,110,438};
	public final static int [] POS_TLine= {79,460,151,474};
	public final static int [] POS_F12 = {459,269,519,295};
	public final static int [] POS_S12 = {327,359,377,390};
	public final static int [] POS_TLine_1 = {227,420,287,456};
	public final static int [] POS_TLine_2 = {196,455,226,493};

	
	/**
	 * Index n holds number n for 1 to 36; for example, index 36 is {141,435}. Counting from there,
	 * index 37 is the "0 st" entry and 38 to 40 follow it. Index 41 is the half-win spot, 42 and
	 * 43 are the 1_2 and 2_3 streets, and 44 is the stack base. Indexes 45 to 49 are the win and
	 * final-coin spots, and the six-line block starts at index 50. Inserting or removing an entry
	 * shifts every index after it.
	 */
	public static int [][] region_coords = {
													{462,170}, //straight up 0 ,0_00 ,1
													{393,169}, //1
													{435,196}, //2
													{474,220}, //3

													{369,186}, //4 to 36

													{407,210}, 
													{448,237}, 
													{340,201}, 
													{380,227}, 
													{420,255}, 
													{313,217}, 
													{352,245}, 
													{391,274}, 
													{283,235}, 
													{321,261}, 
													{362,291}, 
													{258,259}, 
													{294,281}, 
													{335,311}, 
													{225,269}, 
													{263,299}, 
													{303,326}, 
													{194,289}, 
													{234,319}, 
													{276,351}, 
													{162,308}, 
													{201,332}, 
													{240,368}, 
													{132,327}, 
													{168,358}, 
													{208,390}, 
													{99,347 }, 
													{137,380}, 
													{176,413}, 
													{65,365 }, 
													{102,402}, 
													{141,435}, 
													 
													{491,194}, //0 st
													{25,392}, 
													{57,424}, 
													{98,459},
													
													{224,450}, //half win 0 and 00
													{342,372}, //1_2 st
													{461,289}, // 2_3 st
													
													{238,505}, //base start position for putting stack
													
													{305,461}, // first win no 
													{370,414}, //second win no 
													{430,371}, // third win no 
													{490,330}, // fourth win no	
													{544,292}, // final coin placed win , half win or if loser no

													//six line bets by roulette number 0 st 1_00 st 2_00 st 3 st ..........
													{410,176}, 
													{383,194},
													{355,210},
													{328,227},
													{300,245},
													{266,262},
													{239,281},
													{208,299},
													{177,321},
													{147,337},
													{110,360},
													{75,381},
												//f18 
													{450,203},
													{422,219},
													{394,239},
													{365,257},
													{338,274},
													{310,291},
													{281,313},
													{250,330},
													{216,353},
													{185,373},
													{150,394},
													{116,419},
												//s18 
													
													{456,183},
													{404,156},
													{378,173},
													{349,187},
													{322,205},
													{297,220},
													{264,237},
													{238,257},
													{206,276},
													{177,296},
													{143,314},
													{109,333},
													{75,353},
												
													{441,185},
													{416,198},
													{393,215},
													{363,232},
													{335,250},
													{305,267},
													{276,286},
													{242,307},
													{214,326},
													{181,345},
													{149,368},
													{115,390},
												
													{483,206},
													{458,226},
													{433,243},
													{403,260},
													{376,279},
													{347,299},
													{314,317},
													{285,336},
													{254,357},
													{221,378},
													{190,397},
													{156,422},
												
													{456,197},
													{448,188},
													{424,173},
													{468,201},
													{372,152},
													{345,165},
													{319,181},
													{290,200},
													{261,216},
													{233,234},
													{201,252},
													{171,271},
													{140,287},
													{107,307},
													{74,328 },
													{40,346 },
												
													{396,185},
													{370,203},
													{342,219},
													{315,236},
													{284,253},
													{254,272},
													{223,290},
													{193,307},
													{159,330},
													{127,350},
													{93,367 },
													{440,211},
												
													{409,229},
													{381,247},
													{353,267},
													{325,285},
													{295,301},
													{268,319},
													{231,341},
													{198,362},
													{166,381},
													{136,406},
													{489,243},
												
													{461,260},
													{434,278},
													{406,296},
													{377,318},
													{346,332},
													{313,357},
													{283,373},
													{253,396},
													{216,418},
													{181,441},
													{518,233}
			
										};
	
	
	/**
	 * There are 38 entries. Index n holds number n for 0 to 36, and index 37 holds 00. Every pair
	 * equals the matching POS_ constant; for example, index 0 is {406,141}, which is POS_0cx and
	 * POS_0cy.
	 */
	public final static int [][] numberCoords = {{406,141}, {372,153},{411,178},{450,203},{347,169},{386,194},{425,219},{320,187},{359,212},{398,237},
	{290,202},{330,229},{369,257},{263,220},{303,247},{342,275},{233,239},{273,266},
	{312,294},{203,257},{243,286},{282,314},{173,274},{211,304},{252,335},{142,293},
	{179,324},{219,357},{107,313},{146,344},{187,378},{76,332},{114,365},{153,400},
	{41,352},{80,387},{120,422},{470,183}};
	
	
	// second set of number positions, in the same order as numberCoords
	
	public final static int [][] numberCoordsAlt = {{425,154}, {390,164},	{431,190},{471,215},{366,182},{406,207},{446,234},{334,196},{379,224},{418,252},
		{309,214},{350,243},{388,269},{282,229},{321,259},{363,287},{250,251},{293,279},
		{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},{162,302},
		{197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},
		{60,364},{98,399},{138,435},{491,194}
	};
	
	/**
	 * This has 13 entries in the same order as hiliter, so an index chosen for one array picks the
	 * same bet in the other. Indexes 10 to 12 are the three column bets.
	 */
	public final static int [][] betSpots = 
		{ // for drawing stacks over this user's bets
			{700,220},		// high numbers 19-36
			{520,200},		// Even
			{590,275},		// Red
			{655,365},		// Black
			{430,230},		// Odd
			{500,310},		// Low numbers 1-18
			{565,405},		// 1st 18
			{350,270},		// 1st 12
			{400,350},		// 2nd 12
			{450,445},		// 3rd 12
			{270,310},		// Column Bets
			{305,406},		// Column Bets
			{365,503}		// Column Bets
			};
	
	/**
	 * This must keep the same length and order as betSpots.
	 */
	public final static int [][] hiliter = // coordinates for highlighting other users' bets 
	{
			{616,245},	// High numbers
			{466,204},	// Even
			{530,278},	// Red
			{599,362},	// Black
			{382,239},	// Odd
			{440,317},	// Low numbers
			{507,405},  // 1st 18
			{292,275},	// 1st 12
			{349,358},	// 2nd 12
			{413,450},	// 3rd 12
			{198,313},	// Column bets
			{250,402},
			{311,498}
	};

// 	Split bet positions between numbers horizontally and vertically
	
	public final static 	int [][] splitBetCoords= { // 22 positions
			   //    			x, y
			   					{347,153}, // 1_2
			   					{319,170}, // 2_3
			   					{292,187}, // 4_5
			   					{263,202}, // 5_6
			   					{235,220}, // 7_8
			   					{205,240}, // 8_9
			   					{174,257}, // 10_11
			   					{144,275}, // 11_12
			   					{113,297}, // 13_14
			   					{80,318},  // 14_15
			   					{47,337},  // 16_17
			   					{385,180}, // f18
			   					{399,240}, // s18
			   					{334,214}, // 19_20
			   					{305,232}, // 20_21
			   					{275,250}, // 22_23
			   					{246,271}, // 23_24
			   					{216,288}, // 25_26
			   					{183,309}, // 26_27
			   					{153,328}, // 28_29
			   					{120,347}, // 29_30
			   					{88,371}   // 31_32
			   					
			   };
 
	
	/**
	 * There are 22 entries in two runs of 11. The values repeat the run of region_coords that
	 * starts at {396,185}, but the arrays are separate, so edits must be made in both.
	 */
	public final static 	int [][] coincorner= { // corner bet positions
		//          x   y
				    {396,185},
					{370,203}, 
					{342,219}, 
					{315,236}, 
					{284,253}, 
					{254,272}, 
					{223,290}, 
					{193,307}, 
					{159,330}, 
					{127,350}, 
					{ 93,367}, 

					{440,211},
					{409,229}, 
					{381,247}, 
					{353,267}, 
					{325,285}, 
					{295,301}, 
					{268,319}, 
					{231,341}, 
					{198,362}, 
					{166,381}, 
					{136,406}
			   					
			   			};	
	/**
	 * There are 36 entries in three runs of 12. The second run repeats the six-line block of
	 * region_coords, from {410,176} to {75,381}.
	 */
	public final static 	int [][] coinstbet= { // on street bet 
	  //          x   y
		{372,152},
		{345,165},
		{319,181},
		{290,200},
		{261,216},
		{233,234},
		{201,252},
		{171,271},
		{140,287},
		{107,307},
		{ 74,328},
		{ 40,346},
		
		{410,176},
		{383,194},
		{355,210},
		{328,227},
		{300,245},
		{266,262},
		{239,281},
		{208,299},
		{177,321},
		{147,337},
		{110,360},
		{75,381},
		
		{450,203},
		{422,219},
		{394,239},
		{365,257},
		{338,274},
		{310,291},
		{381,313},
		{250,330},
		{216,353},
		{185,373},
		{150,394},
		{116,419}
	   					
			   			};
	/**
	 * There are 36 entries, with one run of 12 per source line.
	 */
	public final static 	int [][] coinrowbet= { // Row bets
			   				//	   x    y
								{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},
								{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},
								{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422}
								
				   			};

	//Number positions in original coordinates just consider corresponding number positions
	
	public final static int POS_0cx = 406;
	public final static int POS_0cy = 141;
	
	/**
	 * Zero-zero comes after 0 here, but it sits last, at index 37, in numberCoords.
	 */
	public final static int POS_00cx = 470;
	public final static int POS_00cy = 183;
	
	/**
	 * Each POS_ pair from here on matches the numberCoords entry at the same number.
	 */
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
	 * Each corN is a two-point box, with the first point having the smaller x and y. For example,
	 * cor4 spans 320..331 in x and 245..248 in y.
	 */
	public static int cor1[][] = {{405,203},{416,211}};
	public static int cor2[][] = {{444,177},{453,183}};
	public static int cor3[][] = {{480,151},{489,157}};
	
	public static int cor4[][] = {{320,245},{331,248}};
	public static int cor5[][] = {{292,263},{301,268}};
	public static int cor6[][] = {{262,281},{272,286}};
	public static int cor7[][] = {{233,299},{241,303}};
	public static int cor8[][] = {{201,318},{210,323}};
	public static int cor9[][] = {{169,338},{178,341}};
	public static int cor10[][] = {{136,358},{144,363}};
	public static int cor11[][] = {{103,379},{111,384}};
	public static int cor12[][] = {{373,179},{381,184}};
	public static int cor13[][] = {{411,152},{418,157}};
	public static int cor14[][] = {{444,127},{453,133}};
	public static int cor15[][] = {{362,274},{369,278}};
	public static int cor16[][] = {{331,290},{342,297}};
	public static int cor17[][] = {{304,311},{311,315}};
	public static int cor18[][] = {{273,331},{282,336}};
	public static int cor19[][] = {{242,351},{249,355}};
	public static int cor20[][] = {{213,370},{217,375}};
	public static int cor21[][] = {{177,391},{185,397}};
	public static int cor22[][] = {{144,414},{151,420}};
	
	/**
	 * This must stay below cor1..cor22 for the same forward-reference reason as reg_six_nos.
	 * Unlike that array, this field is not final, so the whole array can be replaced at run time.
	 */
	public static int [][][]  reg_four_nos = {cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22};
	/**
	 * These are small boxes in the same start and end form as corN.
	 */
	public static int rc2_0_00[][] = {{455,189},{459,194}};
	public static int rc_0_1_2[][] = {{433,178},{435,181}};
	public static int rc_00_2_3[][] = {{473,203},{479,205}};
	
	
	
	/**
	 * Each suit area has four corners, listed in order around its outline so that consecutive
	 * points share an edge; clubs runs from {665,455} to {750,412}, {768,432} and {682,473}.
	 * Neighbouring areas nearly share corners, for example all_spades2 {662,455} next to
	 * all_clubs1 {665,455}. Moving one area therefore means moving its neighbour as well.
	 */
	public static int all_clubs1[] = {665,455};
	public static int all_clubs2[] = {750,412};
	public static int all_clubs3[] = {768,432};
	public static int all_clubs4[] = {682,473}; 
	/**
	 * This must be declared after all_clubs1..all_clubs4 so that it holds those arrays rather than
	 * failing to compile.
	 */
	public static int [][] all_clubs = {all_clubs1,all_clubs2,all_clubs3,all_clubs4};
	
	public static int all_spades1[] = {575,500};
	public static int all_spades2[] = {662,455};
	public static int all_spades3[] = {678,475};
	public static int all_spades4[] = {590,520}; 
	public static int [][] all_spades = {all_spades1,all_spades2,all_spades3,all_spades4};
	
	public static int all_hearts1[] = {475,545};
	public static int all_hearts2[] = {570,500};
	public static int all_hearts3[] = {585,525};
	public static int all_hearts4[] = {493,570}; 
	public static int [][] all_hearts = {all_hearts1,all_hearts2,all_hearts3,all_hearts4};
	
	public static int all_diamonds1[] = {375,595};
	public static int all_diamonds2[] = {470,550};
	public static int all_diamonds3[] = {488,575};
	public static int all_diamonds4[] = {390,620}; 
	public static int [][] all_diamonds = {all_diamonds1,all_diamonds2,all_diamonds3,all_diamonds4};
	
	/**
	 * In every ptsts pair, the end lies about 20 pixels right of and 12 pixels above its start;
	 * for example, {264,232} to {283,221}. Each following pair starts about 30 pixels left and 19
	 * pixels lower, as in {264,232} to {233,251}.
	 */
	public static int ptsts5_1[] = {264,232}; // start RC_25_26_28_29 region
	public static int ptsts5_2[] = {283,221}; // end  RC_25_26_28_29
	/**
	 * Each lstN holds {start, end} in that order and must be declared after its two points.
	 */
	public static int lst5[][] = {ptsts5_1,ptsts5_2};
	
	public static int ptsts6_1[] = {233,251}; // start of region RC_22_23_25_26
	public static int ptsts6_2[] = {254,238}; // end of region RC_22_23_25_26
	public static int lst6[][] = {ptsts6_1,ptsts6_2};
	
	public static int ptsts7_1[] = {204,268}; // start of region RC_19_20_22_23
	public static int ptsts7_2[] =   {225,256}; // end of region RC_19_20_22_23
	public static int lst7[][] = {ptsts7_1,ptsts7_2};
	
	public static int ptsts8_1[] = {173,287}; // start of region RC_13_14
	public static int ptsts8_2[] =   {193,275}; // end of region RC_13_14
	public static int lst8[][] = {ptsts8_1,ptsts8_2};
	
	public static int ptsts9_1[] = {143,305}; // start of RC_2_3
	public static int ptsts9_2[] =   {164,292}; // end of RC_2_3
	public static int lst9[][] = {ptsts9_1,ptsts9_2};
	
	public static int ptsts10_1[] = {110,324}; // start of RC_1_4  
	public static int ptsts10_2[] =   {131,311}; // end of RC_1_4
	
	

}
