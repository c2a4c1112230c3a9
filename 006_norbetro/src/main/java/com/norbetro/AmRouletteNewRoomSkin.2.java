/*
 * Holds fixed integer coordinate data for a roulette table layout as public static fields, with no
 * methods, so other code reads values directly by field name or array index. The data comes in
 * three shapes: four-int boxes for bet areas, per-number {x,y} point tables (c, a, b,
 * region_coords and the POS_ constants), and two-point entries gathered into reg_six_nos,
 * reg_four_nos and reg_three_nos. The aggregate arrays hold references to the named arrays, not
 * copies, so writing an element through either name changes both. Static initializers run in text
 * order, so each aggregate must follow its parts. Static fields are not part of Java
 * serialization, so none of this data travels with a serialized instance.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Coordinate tables for the American roulette table layout: bet areas, number positions
 * and point pairs for the split, street, corner and six-number bet regions.
 */
public class AmRouletteNewRoomSkin extends RoomSkin implements Serializable {	
	/**
	 * The fields rc10 through rc36 each hold four ints. In every entry the third value exceeds the
	 * first and the fourth exceeds the second, so read as opposite corners they give a non-empty
	 * box; rc10 spans x 293–350 and y 218–229.
	 */
	public static final int[] rc10 = {293,218,350,229};	
	public static final int[] rc11 = {332,245,389,256};	
	public static final int[] rc12 = {372,275,430,285};	
	public static final int[] rc13 = {265,235,319,245};	
	public static final int[] rc14 = {302,264,359,274};	
	public static final int[] rc15 = {343,293,401,305};	
	public static final int[] rc16 = {234,253,290,263};	
	public static final int[] rc17 = {273,281,331,292};	
	public static final int[] rc18 = {313,312,371,321};	
	public static final int[] rc19 = {204,270,261,282};	
	public static final int[] rc20 = {242,300,301,312};	
	public static final int[] rc21 = {283,332,344,343};	
	public static final int[] rc22 = {172,289,229,299};	
	public static final int[] rc23 = {232,316,253,337};	
	public static final int[] rc24 = {250,352,312,363};	
	public static final int[] rc25 = {140,308,199,319};	
	public static final int[] rc26 = {179,340,240,351};	
	public static final int[] rc27 = {219,371,282,385};	
	public static final int[] rc28 = {109,327,167,338};	
	public static final int[] rc29 = {145,359,206,370};	
	public static final int[] rc30 = {186,392,249,405};	
	public static final int[] rc31 = {75,347,134,358};	
	public static final int[] rc32 = {112,380,175,392};	
	public static final int[] rc33 = {152,415,217,428};
	public static final int[] rc34 = {39,368,101,379};
	public static final int[] rc35 = {78,401,140,413};
	public static final int[] rc36 = {117,437,182,449};
	
	/**
	 * These boxes have the same values as the POS_ fields below (rcRED equals POS_RED, rcT12_1
	 * equals POS_TLine_1). They are separate array objects, so changing an element in one set
	 * leaves the other as it was.
	 */
	public static final int[] rcRED = {360,406,418,422};
	public static final int[] rcBlack = {430,354,477,388};	
	public static final int[] rcEven = {484,316,525,348};
	public static final int[] rcOdd = {305,440,337,485};
	public static final int[] rcF18 = {546,274,579,308};
	public static final int[] rcN18 = {240,484,269,534};
	
	public static final int[] rcFLine = {2,389,71,402};
	public static final int[] rcSLine = {50,415,110,438};
	public static final int[] rcTLine = {79,460,151,474};
	
	/**
	 * rcT12_1 and rcT12_2 sit side by side: the x range of one ends at 226 and the other's begins
	 * at 227, and their y ranges overlap at 455–456.
	 */
	public static final int[] rcF12 = {459,269,519,295};
	public static final int[] rcS12 = {327,359,377,390};
	public static final int[] rcT12_1 = {227,420,287,456};
	public static final int[] rcT12_2 = {196,455,226,493};
	
	
	/**
	 * Unlike the four-int boxes, this entry and the two-point arrays below hold two {x,y} points.
	 * Here the second point is 9 to the right of and 3 below the first.
	 */
	public static int [][]rc_0_00_1_2_3={{515,231},{524,234}};  //0+00+1+2+3
	
	/**
	 * rcstpair1 to rcstpair11 step left and down, about 28–34 in x and 16–24 in y each time (for
	 * example {489,247} to {464,266}). These fields are not final, but reassigning one does not
	 * change reg_six_nos, which keeps the references it read at class initialization.
	 */
	public static int [][]rcstpair1={{489,247},{494,254}};
	public static int [][]rcstpair2={{464,266},{467,270}};
	public static int [][]rcstpair3={{434,282},{440,288}};
	public static int [][]rcstpair4={{406,300},{413,310}};
	public static int [][]rcstpair5={{377,323},{383,327}};
	public static int [][]rcstpair6={{348,341},{353,346}};
	public static int [][]rcstpair7={{318,362},{321,369}};
	public static int [][]rcstpair8={{286,381},{290,388}};
	public static int [][]rcstpair9={{254,405},{261,408}};
	public static int [][]rcstpair10={{221,424},{226,430}};
	public static int [][]rcstpair11={{187,448},{191,454}};

	/**
	 * reg_six_nos[i] is rcstpair(i+1). The field is final, but its elements can still be replaced.
	 * It has to stay below the rcstpair fields, because a forward reference in a static
	 * initializer does not compile.
	 */
	public static final int[][][] reg_six_nos = {rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11};
	// Region coordinates for betting
	public static final int[] POS_RED = {360,406,418,422};
	/**
	 * These use the same ordering as the rc boxes. For example, POS_Black covers x 430–477 and y
	 * 354–388, so the point {450,370} lies inside it.
	 */
	public static final int[] POS_Black = {430,354,477,388};
	public static final int[] POS_Even = {484,316,525,348};
	public static final int[] POS_Odd = {305,440,337,485};
	public static final int[] POS_F18 = {546,274,579,308};
	public static final int[] POS_N18 = {240,484,269,534};
	
	public static final int[] POS_FLine = {2,389,71,402};					
	public static final int[] POS_SLine = {50,415,110,438};				
	public static final int[] POS_TLine = {79,460,151,474};
	
	/**
	 * POS_TLine_1 and POS_TLine_2 carry the same values as rcT12_1 and rcT12_2, not those of
	 * POS_TLine.
	 */
	public static final int[] POS_F12 = {459,269,519,295};
	public static final int[] POS_S12 = {327,359,377,390};
	public static final int[] POS_TLine_1 = {227,420,287,456};
	public static final int[] POS_TLine_2 = {196,455,226,493};
	
	/**
	 * This is a flat list of 161 {x,y} points, and much of it repeats other tables. Index 37 is
	 * {491,194}, the same as a[37]. Indices 50–61 match coinstbet[12..23], 115–126 match
	 * coinstbet[0..11], 75–110 repeat coinrowbet in order, and 127–148 repeat coincorner. Code
	 * that indexes this table depends on these positions. The field is not final, so the whole
	 * table can be replaced at run time.
	 */
	public static int[][] region_coords = {
		{462,170},{393,169},{435,196},{474,220},{369,186},{407,210},
		{448,237},{340,201},{380,227},{420,255},{313,217},{352,245},{391,274},{283,235},{321,261},
		{362,291},{258,259},{294,281},{335,311},{225,269},{263,299},{303,326},{194,289},{234,319},
		{276,351},{162,308},{201,332},{240,368},{132,327},{168,358},{208,390},{99,347},{137,380},
		{176,413},{65,365},{102,402},{141,435},{491,194},{25,392},{57,424},{98,459},{224,450},
		{342,372},{461,289},{238,505},{305,461},{370,414},{430,371},{490,330},{544,292},{410,176},
		{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},{147,337},
		{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},
		{250,330},{216,353},{185,373},{150,394},{116,419},{456,183},{404,156},{378,173},{349,187},
		{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},
		{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},
		{181,345},{149,368},{115,390},{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},
		{314,317},{285,336},{254,357},{221,378},{190,397},{156,422},{456,197},{448,188},{424,173},
		{468,201},{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},
		{140,287},{107,307},{74,328},{40,346},{396,185},{370,203},{342,219},{315,236},{284,253},
		{254,272},{223,290},{193,307},{159,330},{127,350},{93,367},{440,211},{409,229},{381,247},
		{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},{136,406},{489,243},
		{461,260},{434,278},{406,296},{377,318},{346,332},{313,357},{283,373},{253,396},{216,418},
		{181,441},{518,233}
		};
	
		
		/**
		 * Entry n equals POS_ncx/POS_ncy for n from 0 to 36, and entry 37 equals
		 * POS_00cx/POS_00cy; for example, c[10] is {290,202}. Moving from n to n+1 within a group
		 * of three raises both x and y, while moving from n to n+3 lowers x and raises y.
		 */
		public static final int[][] c = {
			{406,141},{372,153},{411,178},{450,203},{347,169},{386,194},{425,219},
			{320,187},{359,212},{398,237},{290,202},{330,229},{369,257},{263,220},{303,247},{342,275},
			{233,239},{273,266},{312,294},{203,257},{243,286},{282,314},{173,274},{211,304},{252,335},
			{142,293},{179,324},{219,357},{107,313},{146,344},{187,378},{76,332},{114,365},{153,400},
			{41,352},{80,387},{120,422},{470,183}
			};
		/**
		 * This table has the same 38-entry order as c, with each point shifted a little right and
		 * down from its c counterpart; a[0] is {425,154} against c[0] {406,141}.
		 */
		public static final int[][] a = {
			{425,154},{390,164},{431,190},{471,215},{366,182},{406,207},{446,234},
			{334,196},{379,224},{418,252},{309,214},{350,243},{388,269},{282,229},{321,259},{363,287},
			{250,251},{293,279},{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},
			{162,302},{197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},
			{60,364},{98,399},{138,435},{491,194}
		};
		
		/**
		 * This table is also 38 entries long, but on a different grid. After index 0, the entries
		 * come in threes that share an x value, with y falling from about 386 to 341 to 295, and x
		 * rising by about 65 per group from 123 to 835. Index 37 shares x 66 with index 0.
		 */
		public static final int[][] b = {
			{66,373},{123,384},{123,338},{123,294},{189,384},{189,341},{189,295},
			{254,386},{254,339},{254,294},{317,385},{317,341},{317,295},{383,386},{383,342},{383,297},
			{447,386},{447,340},{447,296},{512,386},{512,341},{512,299},{576,386},{576,341},{576,295},
			{640,386},{640,342},{640,295},{705,386},{705,342},{705,295},{770,386},{770,342},{770,295},
			{835,386},{835,342},{835,295},{66,305}
		};

		
		/**
		 * This table holds 22 points, the same count as coincorner and reg_four_nos. The first
		 * eleven run from {347,153} to {47,337}, stepping left and down.
		 */
		public static final int[][] d = {
			{347,153},{319,170},{292,187},{263,202},{235,220},{205,240},{174,257},
			{144,275},{113,297},{80,318},{47,337},{385,180},{399,240},{334,214},{305,232},{275,250},
			{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}
		};
		
		/**
		 * This table has two runs of eleven, starting at {396,185} (indices 0–10) and at {440,211}
		 * (indices 11–21). Each run steps left and down.
		 */
		public static final int[][] coincorner = {
			{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},
			{223,290},{193,307},{159,330},{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},
			{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},{136,406}
		};
		/**
		 * This table has 36 points in three runs of twelve, starting at {372,152}, {410,176} and
		 * {450,203}. Each run moves left and down toward x values of 40–116.
		 */
		public static final int[][] coinstbet = {
			{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},
			{201,252},{171,271},{140,287},{107,307},{74,328},{40,346},{410,176},{383,194},{355,210},
			{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},{147,337},{110,360},{75,381},
			{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{381,313},{250,330},{216,353},
			{185,373},{150,394},{116,419}
		};
		/**
		 * This table also has three runs of twelve, starting at {404,156}, {441,185} and
		 * {483,206}, and each run moves left and down.
		 */
		public static final int[][] coinrowbet = {
			{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},
			{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},{441,185},{416,198},{393,215},
			{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},
			{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},
			{221,378},{190,397},{156,422}
		};
		
		/**
		 * These constants hold the same values as c, with c[n] equal to POS_ncx/POS_ncy and c[37]
		 * equal to the 00 pair. A change to one set has to be repeated in the other to keep them
		 * in step.
		 */
		public static final int POS_0cx = 406;
		public static final int POS_0cy = 141;	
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
		 * Each cor entry is two {x,y} points, the second 4–11 to the right of and 3–7 below the
		 * first. cor1–cor11 step left and down from {404,193}, and cor12–cor22 do the same from
		 * {445,221}.
		 */
		public static int [][]cor1={{404,193},{412,198}};
		public static int [][]cor2={{379,211},{385,216}};
		public static int [][]cor3={{351,227},{357,234}};
		
		public static int [][]cor4={{320,245},{331,248}};
		public static int [][]cor5={{292,263},{301,268}};
		public static int [][]cor6={{262,281},{272,286}};
		public static int [][]cor7={{233,299},{241,303}};
		public static int [][]cor8={{201,318},{210,323}};
		public static int [][]cor9={{169,338},{178,341}};
		public static int [][]cor10={{136,358},{144,363}};
		public static int [][]cor11={{103,379},{111,384}};
		public static int [][]cor12={{445,221},{454,226}};
		public static int [][]cor13={{418,238},{426,243}};
		public static int [][]cor14={{389,255},{398,260}};
		public static int [][]cor15={{362,274},{369,278}};
		public static int [][]cor16={{331,290},{342,297}};
		public static int [][]cor17={{304,311},{311,315}};
		public static int [][]cor18={{273,331},{282,336}};
		public static int [][]cor19={{242,351},{249,355}};
		public static int [][]cor20={{213,370},{217,375}};
		public static int [][]cor21={{177,391},{185,397}};
		public static int [][]cor22={{144,414},{151,420}};
		
		/**
		 * Unlike reg_six_nos, this field is not final, so the field itself can be reassigned.
		 * reg_four_nos[i] shares the array of cor(i+1), so writing reg_four_nos[0][0][0] also
		 * changes cor1.
		 */
		public static int [][][]reg_four_nos={cor1,cor2,cor3
			,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,
			cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22
			};
		
		/**
		 * These three use the same right-and-below point order as cor, and they become the first
		 * three entries of reg_three_nos.
		 */
		public static int [][]rc2_0_00={{455,189},{459,194}}; // 0 + 00 + 2 
		public static int [][]rc_0_1_2={{433,178},{435,181}}; // 0 + 1 + 2 
		public static int [][]rc_00_2_3={{473,203},{479,205}}; // 00+2+3
		
		/**
		 * Unlike the cor entries, each ptsts pair has its second point to the right of and above
		 * the first, for example {376,166} then {394,156}. Code that expects the second point to
		 * be larger in both coordinates would get an inverted y range here.
		 */
		public static int []ptsts1_1={376,166};
		public static int []ptsts1_2={394,156};
		/**
		 * lst1 holds references to ptsts1_1 and ptsts1_2, not copies. The same pattern repeats for
		 * lst2 to lst12, with each step moving both points roughly 27–40 left and 16–23 down.
		 */
		public static int [][]lst1={ptsts1_1,ptsts1_2};
		
		public static int []ptsts2_1={348,183};
		public static int []ptsts2_2={364,174};
		public static int [][]lst2={ptsts2_1,ptsts2_2};
		
		public static int []ptsts3_1={320,200};
		public static int []ptsts3_2={340,188};
		public static int [][]lst3={ptsts3_1,ptsts3_2};
		
		public static int []ptsts4_1={291,216};
		public static int []ptsts4_2={311,204};
		public static int [][]lst4={ptsts4_1,ptsts4_2};
		
		public static int []ptsts5_1={264,232};
		public static int []ptsts5_2={283,221};
		public static int [][]lst5={ptsts5_1,ptsts5_2};
		
		public static int []ptsts6_1={233,251};
		public static int []ptsts6_2={254,238};
		public static int [][]lst6={ptsts6_1,ptsts6_2};
		
		public static int []ptsts7_1={204,268};
		public static int []ptsts7_2={225,256};
		public static int [][]lst7={ptsts7_1,ptsts7_2};
		
		public static int []ptsts8_1={173,287};
		public static int []ptsts8_2={193,275};
		public static int [][]lst8={ptsts8_1,ptsts8_2};
		
		public static int []ptsts9_1={143,305};
		public static int []ptsts9_2={164,292};
		public static int [][]lst9={ptsts9_1,ptsts9_2};
		
		public static int []ptsts10_1={110,324};
		public static int []ptsts10_2={131,311};
		public static int [][]lst10={ptsts10_1,ptsts10_2};

		public static int []ptsts11_1={77,344};
		public static int []ptsts11_2={98,331};
		public static int [][]lst11={ptsts11_1,ptsts11_2};

		/**
		 * lst12 is the widest of the series: its two points are 26 apart in x and 16 in y, against
		 * 16–21 and 9–13 for the others.
		 */
		public static int []ptsts12_1={37,367};
		public static int []ptsts12_2={63,351};
		public static int [][]lst12={ptsts12_1,ptsts12_2};

		/**
		 * This array has 15 entries: rc2_0_00, rc_0_1_2 and rc_00_2_3 at indices 0–2, then lst1 to
		 * lst12, so reg_three_nos[3 + k] is lst(k+1). Every entry is a two-point array, but the
		 * first three use right-and-below order and the rest use right-and-above.
		 */
		public static int [][][]reg_three_nos={rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,lst7,
			lst8,lst9,lst10,lst11,lst12};
		
}
