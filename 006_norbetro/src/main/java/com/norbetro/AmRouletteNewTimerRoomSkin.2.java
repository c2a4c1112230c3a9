/*
 * Supplies fixed integer tables for a roulette layout that has both 0 and 00. The tables hold
 * two-pair boxes for single numbers and outside bets, one point per number, and two-point pairs
 * for six-number, four-number and three-number spots. The class has no methods, and every table is
 * a static field, so all instances and callers share one copy that other code reads by index. The
 * grouping arrays reg_six_nos, reg_four_nos and reg_three_nos store the very pair arrays they
 * list, so an edit made through either name shows through both.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Only static data is declared, so serializing a skin writes none of these tables, since static
 * fields are never part of the serialized form. A deserialized instance sees whatever the loaded
 * class currently holds.
 */
public class AmRouletteNewTimerRoomSkin extends RoomSkin implements Serializable{
	
    /**
     * Each rcN is two value pairs, and the first pair is smaller than the second in both
     * positions; for example, rc2 spans 413..456 and 195..203. Numbering starts at rc2, and no rc0
     * or rc1 is declared here.
     */
    public static final int[] rc2 = {413,195, 456,203};
    public static final int[] rc3 = {455,221, 511,231};
    /**
     * Boxes run in groups of three that step by a near-constant offset, for example rc4 at
     * 349,184, rc5 at 386,212 and rc6 at 427,239. The next group then starts further left and
     * lower, as rc7 does at 320,202.
     */
    public static final int[] rc4 = {349,184, 401,194};
    public static final int[] rc5 = {386,212, 443,221};
    public static final int[] rc6 = {427,239, 483,248};
    public static final int[] rc7 = {320,202, 375,210};
    public static final int[] rc8 = {360,228, 415,238};
    public static final int[] rc9 = {401,256, 458,267};
    public static final int[] rc10 = {293,218, 350,229};
    public static final int[] rc11 = {332,245, 389,256};
    public static final int[] rc12 = {372,275, 430,285};
    public static final int[] rc13 = {265,235, 319,245};
    public static final int[] rc14 = {302,264, 359,274};
    public static final int[] rc15 = {343,293, 401,305};
    public static final int[] rc16 = {234,253, 290,263};
    public static final int[] rc17 = {273,281, 331,292};
    public static final int[] rc18 = {313,312, 371,321};
    public static final int[] rc19 = {204,270, 261,282};
    public static final int[] rc20 = {242,300, 301,312};
    public static final int[] rc21 = {283,332, 344,343};
    public static final int[] rc22 = {172,289, 229,299};
    public static final int[] rc23 = {232,316, 253,337};
    public static final int[] rc24 = {250,352, 312,363};
    public static final int[] rc25 = {140,308, 199,319};
    public static final int[] rc26 = {179,340, 240,351};
    public static final int[] rc27 = {219,371, 282,385};
    public static final int[] rc28 = {109,327, 167,338};
    public static final int[] rc29 = {145,359, 206,370};
    public static final int[] rc30 = {186,392, 249,405};
    public static final int[] rc31 = {75,347, 134,358};
    public static final int[] rc32 = {112,380, 175,392};
    public static final int[] rc33 = {152,415, 217,428};
    public static final int[] rc34 = {39,368, 101,379};
    public static final int[] rc35 = {78,401, 140,413};
    public static final int[] rc36 = {117,437, 182,449};
    /**
     * The thirteen outside-bet boxes from rcRED to rcT12_2 hold exactly the same four values as
     * the POS_ arrays below, so the two sets must be edited together to stay equal.
     */
    public static final int[] rcRED = {360,406, 418,422};
    public static final int[] rcBlack = {430,354, 477,388};
    public static final int[] rcEven = {484,316, 525,348};
    public static final int[] rcOdd = {305,440, 337,485};
    public static final int[] rcF18 = {546,274, 579,308};
    public static final int[] rcN18 = {240,484, 269,534};
    public static final int[] rcFLine = {2,389, 71,402};
    public static final int[] rcSLine = {50,415, 110,438};
    public static final int[] rcTLine = {79,460, 151,474};
    public static final int[] rcF12 = {459,269, 519,295};
    public static final int[] rcS12 = {327,359, 377,390};
    /**
     * rcT12_1 and rcT12_2 meet edge to edge. Their first values run 227..287 and 196..226, and
     * their second values overlap only at 455..456.
     */
    public static final int[] rcT12_1 = {227,420, 287,456};
    public static final int[] rcT12_2 = {196,455, 226,493}; 
    
    /**
     * This is a single two-point pair that is not final, so both its contents and the reference
     * itself can be replaced at run time. It is not one of the reg_six_nos entries.
     */
    public static int[][] rc_0_00_1_2_3 = {
             {515,231} ,    {524,234}	   	           
          				};	
    
    //preserves the coordinates of six no chip
    public static int[][] rcstpair1 = { {489,247} ,    {494,254} 		};	
    /**
     * Each pair holds two close points, with the first never larger than the second in either
     * value; for example, rcstpair2 runs from 464,266 to 467,270. Moving from rcstpair1 to
     * rcstpair11, the pairs drift from 489,247 down to 187,448.
     */
    public static int[][] rcstpair2 = { {464,266} ,    {467,270}		};
    public static int[][] rcstpair3 = { {434,282} ,    {440,288}		};
    public static int[][] rcstpair4 = { {406,300} ,    {413,310}		};
    public static int[][] rcstpair5 = { {377,323} ,    {383,327}		};
    public static int[][] rcstpair6 = { {348,341} ,    {353,346}		};
    public static int[][] rcstpair7 = { {318,362},    {321,369}     	};
    public static int[][] rcstpair8 = { {286,381},    {290,388}		};
    public static int[][] rcstpair9 = { {254,405},    {261,408}		};  
    public static int[][] rcstpair10 = { {221,424},    {226,430}		};
    public static int[][] rcstpair11 = { {187,448},    {191,454}		}; 
  
    /**
     * Indexes 0 to 10 are rcstpair1 to rcstpair11, and they are the same array objects. Editing an
     * element of rcstpairN changes this table, but assigning a new array to rcstpairN does not.
     * This declaration must stay below the pairs, because static initializers run in textual order
     * and Java rejects a plain-name forward reference here.
     */
    public static final int[][][] reg_six_nos = {
      
  	  rcstpair1,
  	  rcstpair2,  	  
  	  rcstpair3,  
      rcstpair4,
      rcstpair5,
      rcstpair6,
      rcstpair7,
      rcstpair8,
      rcstpair9,
      rcstpair10,
      rcstpair11
    };
    /**
     * Each POS_ array repeats its rc counterpart value for value. POS_TLine_1 and POS_TLine_2
     * match rcT12_1 and rcT12_2, not rcTLine.
     */
    public static final int[] POS_RED = {360,406,418,422};
	public static final int[] POS_Black = {430,354,477,388};
	public static final int[] POS_Even = {484,316,525,348};
	public static final int[] POS_Odd = {305,440,337,485};
	public static final int[] POS_F18 = {546,274,579,308};
	public static final int[] POS_N18 = {240,484,269,534};
	public static final int[] POS_FLine = {2,389,71,402};
	public static final int[] POS_SLine = {50,415,110,438};
	public static final int[] POS_TLine = {79,460,151,474};
	public static final int[] POS_F12 = {459,269,519,295};
	public static final int[] POS_S12 = {327,359,377,390};
	public static final int[] POS_TLine_1 = {227,420,287,456};
	public static final int[] POS_TLine_2 = {196,455,226,493};
	
	/**
	 * This is one flat, non-final list with no markers between its runs, so every caller depends
	 * on fixed index positions. Index 37 is 491,194, the same point as the 00 entry of a. The run
	 * from 396,185 to 136,406 repeats coincorner point for point, so the two tables must change
	 * together.
	 */
	public static int[][] region_coords = {
		{462,170},   {393,169},  {435,196},  {474,220},   {369,186},   {407,210},  {448,237},
		{340,201},  {380,227},  {420,255},   {313,217},   {352,245},   {391,274},  {283,235},
		{321,261},   {362,291},    {258,259},   {294,281},   {335,311},   {225,269},   {263,299},
		{303,326},   {194,289},   {234,319},   {276,351},   {162,308},   {201,332},   {240,368},   {132,327},   {168,358},   {208,390},
		{99,347},   {137,380},   {176,413},   {65,365},   {102,402},   {141,435},   {491,194},  {25,392},   {57,424},  {98,459},  
		{224,450},  {342,372},  {461,289},   {238,505},  {305,461},  {370,414},  {430,371},  {490,330},   {544,292}, 
  
		{410,176},   {383,194},  {355,210},  {328,227},  {300,245},  {266,262}, {239,281},   {208,299},
		{177,321}, {147,337},  {110,360},  {75,381}, {450,203},   {422,219},    {394,239},   {365,257},   {338,274},   {310,291},   {281,313},
		{250,330},   {216,353},   {185,373},   {150,394},   {116,419},   {456,183},   {404,156},  {378,173},   {349,187},   {322,205},
		{297,220},    {264,237},   {238,257},   {206,276},   {177,296},   {143,314},   {109,333}, {75,353}, {441,185},  {416,198},  {393,215},
		
		{363,232}, {335,250},  {305,267},   {276,286},   {242,307},   {214,326},  {181,345},  {149,368},  {115,390},  {483,206},  {458,226},  {433,243},
		{403,260},  {376,279},  {347,299},  {314,317},   {285,336},   {254,357},  {221,378}, {190,397},   {156,422}, {456,197},   {448,188},  {424,173},   
		
		{468,201},  {372,152},  {345,165},  {319,181},  {290,200},    {261,216},   {233,234},   {201,252},   {171,271},   {140,287},    {107,307},   {74,328}, 
		{40,346},   {396,185},  {370,203},   {342,219},   {315,236}, {284,253},  {254,272},   {223,290},  {193,307},   {159,330},  {127,350},  {93,367},  
		{440,211}, {409,229},  {381,247},   {353,267},  {325,285},  {295,301},   {268,319},   {231,341},   {198,362},   {166,381},   {136,406},  
		
		{489,243}, {461,260}, {434,278},    {406,296},  {377,318},  {346,332},  {313,357},   {283,373},  {253,396},    {216,418},   {181,441},   
		
		{518,233}
		
	};
	
	// The position order is 0,1,2,3,4,...,36,00
	public static final int[][] c = {		
		{406,141},
		{372,153},
		{411,178},
		{450,203},
		{347,169},
		{386,194},
		{425,219},
		{320,187},
		{359,212},
		{398,237},
		{290,202},
		{330,229},
		{369,257},
		{263,220},
		{303,247},
		{342,275},
		{233,239},
		{273,266},
		{312,294},
		{203,257},
		{243,286},
		{282,314},
		{173,274},
		{211,304},
		{252,335},
		{142,293},
		{179,324},
		{219,357},
		{107,313},
		{146,344},
		{187,378},
		{76,332},
		{114,365},
		{153,400},
		{41,352},
		{80,387},
		{120,422},
		{470,183}		
	};
	
	// Same position order as c
	public static final int[][] a = {
		{425,154},
		{390,164},
		{431,190},
		{471,215},
		{366,182},
		{406,207},
		{446,234},
		{334,196},
		{379,224},
		{418,252},
		{309,214},
		{350,243},
		{388,269},
		{282,229},
		{321,259},
		{363,287},
		{250,251},
		{293,279},
		{334,304},
		{224,269},
		{261,296},
		{301,329},
		{191,283},
		{232,315},
		{270,344},
		{162,302},
		{197,337},
		{240,368},
		{129,320},
		{167,355},
		{208,391},
		{96,342},
		{132,379},
		{172,411},
		{60,364},
		{98,399},
		{138,435},
		{491,194}		
	};

	
	/**
	 * b keeps the 0..36,00 order of c and a but lies on an upright grid. Each group of three
	 * shares one first value; for example, 1, 2 and 3 all sit at 123, with second values of 384,
	 * 338 and 294. Each later group moves about 65 further, and 0 and 00 both sit at 66.
	 */
	public static final int[][] b = {{66,373},{123,384},{123,338},{123,294},{189,384},{189,341},{189,295},{254,386},
													{254,339},{254,294},{317,385},{317,341},{317,295},{383,386},{383,342},{383,297},
													{447,386},{447,340},{447,296},{512,386},{512,341},{512,299},{576,386},{576,341},
													{576,295},{640,386},{640,342},{640,295},{705,386},{705,342},{705,295},{770,386},
													{770,342},{770,295},{835,386},{835,342},{835,295},{66,305}};
	
	/**
	 * d has 22 points, the same count as coincorner and reg_four_nos. Its first eleven step
	 * steadily from 347,153 to 47,337.
	 */
	public static final int[][] d = {{347,153},{319,170},{292,187},{263,202},{235,220},{205,240},
												{174,257},{144,275},{113,297},{80,318},{47,337},{385,180},{399,240},
												{334,214},{305,232},{275,250},{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}};

	/**
	 * coincorner repeats, in the same order, the 22-point run of region_coords that starts at
	 * 396,185.
	 */
	public static final int[][] coincorner = {{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330},
			{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},
			{136,406}};

	/**
	 * coinstbet holds 36 points in three runs of 12, which start at 372,152, 410,176 and 450,203.
	 * Most of these points also appear in region_coords.
	 */
	public static final int[][] coinstbet = {{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},
			{107,307},{74,328},{40,346},{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},
			{147,337},{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{381,313},{250,330},{216,353},
			{185,373},{150,394},{116,419}};

	/**
	 * coinrowbet also holds 36 points in three runs of 12, which start at 404,156, 441,185 and
	 * 483,206.
	 */
	public static final int[][] coinrowbet = {{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},
			{143,314},{109,333},{75,353},{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},
			{149,368},{115,390},{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},
			{156,422}};
	
	
	/**
	 * Each POS_Ncx, POS_Ncy pair repeats entry N of c, with 00 as the last entry; for example,
	 * POS_00 is 470,183, which is c[37]. The matching a entries lie roughly 14 to 21 higher in the
	 * first value and 9 to 15 higher in the second, such as 425,154 against 406,141 for 0.
	 */
	public static final int POS_0cx = 406,POS_0cy = 141;
	public static final int POS_00cx = 470,POS_00cy = 183;
	/**
	 * Within a group of three, each step adds 39 to x and 25 to y, so 1 at 372,153 leads to 2 at
	 * 411,178 and then 3 at 450,203.
	 */
	public static final int POS_1cx = 372,POS_1cy = 153;
	public static final int POS_2cx = 411,POS_2cy = 178;
	public static final int POS_3cx = 450,POS_3cy = 203;

	/**
	 * Each group starts 25 lower in x and 16 higher in y than the one before, so 1 at 372,153
	 * leads to 4 at 347,169.
	 */
	public static final int POS_4cx = 347,POS_4cy = 169;
	public static final int POS_5cx = 386,POS_5cy = 194;
	public static final int POS_6cx = 425,POS_6cy = 219;

	public static final int POS_7cx = 320,POS_7cy = 187;
	public static final int POS_8cx = 359,POS_8cy = 212;
	public static final int POS_9cx = 398,POS_9cy = 237;


	public static final int POS_10cx = 290,POS_10cy = 202;
	public static final int POS_11cx = 330,POS_11cy = 229;
	public static final int POS_12cx = 369,POS_12cy = 257;


	public static final int POS_13cx= 263,POS_13cy= 220;
	public static final int POS_14cx = 303,POS_14cy = 247;
	public static final int POS_15cx = 342,POS_15cy = 275;

	public static final int POS_16cx = 233,POS_16cy = 239;
	public static final int POS_17cx= 273,POS_17cy = 266;
	public static final int POS_18cx = 312,POS_18cy = 294;


	public static final int POS_19cx = 203,POS_19cy =257;
	public static final int POS_20cx = 243,POS_20cy = 286;
	public static final int POS_21cx = 282,POS_21cy = 314;
	
	public static final int POS_22cx = 173,POS_22cy =274;
	public static final int POS_23cx = 211,POS_23cy = 304;
	public static final int POS_24cx = 252,POS_24cy = 335;
	
	public static final int POS_25cx = 142,POS_25cy = 293;
	public static final int POS_26cx= 179,POS_26cy = 324;
	public static final int POS_27cx = 219,POS_27cy = 357;
	
	
	public static final int POS_28cx = 107,POS_28cy = 313;
	public static final int POS_29cx = 146,POS_29cy = 344;
	public static final int POS_30cx = 187,POS_30cy = 378;


	public static final int POS_31cx = 76,POS_31cy = 332;
	public static final int POS_32cx = 114,POS_32cy = 365;
	public static final int POS_33cx = 153,POS_33cy = 400;
	
	/**
	 * 34 to 36 is the last group, and its x of 41 is the smallest among the number points.
	 */
	public static final int POS_34cx = 41,POS_34cy = 352;
	public static final int POS_35cx= 80,POS_35cy = 387;
	public static final int POS_36cx = 120,POS_36cy = 422;

	
	/**
	 * Each corN is two close points, with the first smaller in both values. cor1 to cor11 step
	 * from 404,193 to 103,379, and cor12 to cor22 repeat that walk about 41 higher in the first
	 * value and 28 higher in the second.
	 */
	public static int[][] cor1 = {{404,193},{412,198}};
	public static int[][] cor2 = {{379,211},{385,216}};
	public static int[][] cor3 ={ {351,227},{357,234}};
	public static int[][] cor4 = {{320,245},{331,248}};
	public static int[][] cor5 = {{292,263},{301,268}};
	public static int[][] cor6 = {{262,281},{272,286}};
	public static int[][] cor7 = {{233,299},{241,303}};
	public static int[][] cor8 = {{201,318},{210,323}};
	public static int[][] cor9 = {{169,338},{178,341}};
	public static int[][] cor10 = {{136,358},{144,363}};
	public static int[][] cor11 = {{103,379},{111,384}};
	public static int[][] cor12 = {{445,221},{454,226}};
	public static int[][] cor13 = {{418,238},{426,243}};
	public static int[][] cor14 = {{389,255},{398,260}};
	public static int[][] cor15 = {{362,274},{369,278}};
	public static int[][] cor16 = {{331,290},{342,297}};
	public static int[][] cor17 = {{304,311},{311,315}};
	public static int[][] cor18 = {{273,331},{282,336}};
	public static int[][] cor19 = {{242,351},{249,355}};
	public static int[][] cor20= {{213,370},{217,375}};
	public static int[][] cor21 = {{177,391},{185,397}};
	public static int[][] cor22 = {{144,414},{151,420}};
	

	/**
	 * Unlike reg_six_nos, this table is not final, so the whole table can be swapped at run time.
	 * It holds cor1 to cor22 themselves at indexes 0 to 21, and it must stay below them for the
	 * same initialization-order reason.
	 */
	public static int[][][] reg_four_nos = {
			cor1,
			cor2,
			cor3,
			cor4,
			cor5,
			cor6,
			cor7,
			cor8,
			cor9,
			cor10,
			cor11,
			cor12,
			cor13,
			cor14,
			cor15,
			cor16,
			cor17,
			cor18,
			cor19,
			cor20,
			cor21,
			cor22		
	};
	
	/**
	 * rc2_0_00 fills index 0 of reg_three_nos.
	 */
	public static int[][] rc2_0_00 = {

			{455,189},
			{459,194}			

	};
	
	/**
	 * rc_0_1_2 fills index 1 of reg_three_nos.
	 */
	public static int[][] rc_0_1_2 = {

			{433,178},
			{435,181}			

	};
	
	/**
	 * rc_00_2_3 fills index 2 of reg_three_nos.
	 */
	public static int[][] rc_00_2_3 = {

			{473,203},
			{479,205}			

	};
	
	/**
	 * In every lstN, ptstsN_1 has the smaller first value but the larger second value; for
	 * example, ptsts1_1 is 376,166 against 394,156 for ptsts1_2. This differs from the other pairs
	 * in this class, where the first point is smaller in both values.
	 */
	public static int[] ptsts1_1 = {376,166};
	
	public static int[] ptsts1_2 = {394,156};
	
	/**
	 * lst1 holds ptsts1_1 and ptsts1_2 themselves, so an edit to either array also changes this
	 * entry and the matching slot of reg_three_nos.
	 */
	public static int[][] lst1 = {

			ptsts1_1,
			ptsts1_2

	};
	
	public static int[] ptsts2_1 = {348,183};
	
	public static int[] ptsts2_2 = {364,174};
	
	public static int[][] lst2 = {

			ptsts2_1,
			ptsts2_2			

	};
	
	public static int[] ptsts3_1 = {320,200};
	
	public static int[] ptsts3_2 = {340,188};
	
	public static int[][] lst3 = {

			ptsts3_1,
			ptsts3_2			

	};
	
	public static int[] ptsts4_1 = {291,216};
	
	public static int[] ptsts4_2 = {311,204};
	
	public static int[][] lst4 = {

			ptsts4_1,
			ptsts4_2			

	};
	
	public static int[] ptsts5_1 = {264,232};
	
	public static int[] ptsts5_2 = {283,221};
	
	public static int[][] lst5 = {

			ptsts5_1, 
			ptsts5_2
	};
	
	public static int[] ptsts6_1 = {233,251};
	
	public static int[] ptsts6_2 = {254,238};
	
	public static int[][] lst6 = {

			ptsts6_1,
			ptsts6_2			

	};
	
	public static int[] ptsts7_1 = {204,268};
	
	public static int[] ptsts7_2 = {225,256};
	
	public static int[][] lst7 = {

			ptsts7_1, 
			ptsts7_2
	};
	
	public static int[] ptsts8_1 = {173,287};
	
	public static int[] ptsts8_2 = {193,275};
	
	public static int[][] lst8 = {

			ptsts8_1,
			ptsts8_2			

	};
	
	public static int[] ptsts9_1 = {143,305};
	
	public static int[] ptsts9_2 = {164,292};
	
	
	public static int[][] lst9 = {
			ptsts9_1,
			ptsts9_2			

	};
	
	public static int[] ptsts10_1 = {110,324};
	
	public static int[] ptsts10_2 = {131,311};
	
	
	public static int[][] lst10 = {
			ptsts10_1,
			ptsts10_2	

	};
	
	public static int[] ptsts11_1 = {77,344};
	
	public static int[] ptsts11_2 = {98,331};
	
	public static int[][] lst11 = {

			ptsts11_1,
			ptsts11_2			

	};
	
	/**
	 * lst12 has the widest gap in the first value, 26, while the other lstN pairs range from about
	 * 16 to 21.
	 */
	public static int[] ptsts12_1 = {37,367};
	
	public static int[] ptsts12_2 = {63,351};
	
	
	public static int[][] lst12 = {
			ptsts12_1,
			ptsts12_2			

	};
	
	/**
	 * reg_three_nos has 15 entries. Indexes 0 to 2 are rc2_0_00, rc_0_1_2 and rc_00_2_3, and lstN
	 * sits at index N plus 2, so lst5 is at 7 and lst12 is at 14. This table must stay below every
	 * array it names.
	 */
	public static int[][][] reg_three_nos = {
			rc2_0_00,
			rc_0_1_2,
			rc_00_2_3,
			lst1,
			lst2,
			lst3,
			lst4,
			lst5,
			lst6,
			lst7,
			lst8,
			lst9,
			lst10,
			lst11,
			lst12
			
	};

	
}
