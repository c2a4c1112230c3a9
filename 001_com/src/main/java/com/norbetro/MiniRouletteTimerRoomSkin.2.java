/*
 * Holds fixed pixel coordinate tables for a roulette table layout as static fields. It has no
 * methods: callers read the arrays directly, so no call order applies, and every instance shares
 * the same data. The shapes are four-value rectangles, pairs of small two-point boxes, x,y centre
 * points and two-point segments. Several tables repeat values held in another field, and each copy
 * is a separate array or constant, so an edit must be made in every copy. Being static, none of
 * these tables is written when an instance is serialized.
 */
package com.norbetro;

import java.io.Serializable;

/**
 * Static coordinate tables for the roulette board: pocket, corner, split, street and
 * line hit positions used to place and detect bets on the table.
 */
public class MiniRouletteTimerRoomSkin extends RoomSkin implements Serializable{
	/**
	 * pEVEN1 to pEVEN4 are x,y vertices. poly_EVEN holds references to these same arrays, so
	 * writing an element here also changes poly_EVEN. Assigning a new array to pEVEN1 after class
	 * initialization would not reach poly_EVEN, which keeps the array it captured.
	 */
	public static int [] pEVEN1={458,336};
	public static int [] pEVEN2={499,363};
	public static int [] pEVEN3={545,327};
	public static int [] pEVEN4={508,302};
	
	/**
	 * The same reference rule as pEVEN applies: poly_1_18 shares these four arrays and captures
	 * them once, at class initialization.
	 */
	public static int [] p1_18_1={515,297};
	public static int [] p1_18_2={554,323};
	public static int [] p1_18_3={599,289};
	public static int [] p1_18_4={563,266};
	
	/**
	 * Each polygon lists its four vertex arrays in declaration order, p...1 through p...4, so the
	 * index into poly_EVEN or poly_1_18 picks the vertex with that number minus one.
	 */
	public static int poly_EVEN[][]={pEVEN1,pEVEN2,pEVEN3,pEVEN4};
	public static int poly_1_18[][]={p1_18_1,p1_18_2,p1_18_3,p1_18_4};
	
	/**
	 * In every rc entry the third value exceeds the first and the fourth exceeds the second, so
	 * each reads as two corners, x1,y1 then x2,y2. For example, rc0 spans 452-433 = 19 pixels
	 * across and 174-158 = 16 down. final fixes only the array reference; the four elements can
	 * still be overwritten.
	 */
	public static  final int rc0[]={433,158,452,174};
	public static  final int rc00[]={495,195,518,213};
	public static  final int rc1[]={396,167,410,183};
	public static  final int rc2[]={413,195,456,203};
	public static  final int rc3[]={455,221,511,231};
	public static  final int rc4[]={349,184,401,194};
	public static  final int rc5[]={386,212,443,221};
	public static  final int rc6[]={427,239,483,248};
	
	/**
	 * Each group of three shifts steadily. rc7, rc8 and rc9 start at x 320, 360 and 401 and at y
	 * 202, 228 and 256, so each step adds about 40 to x and 27 to y. A new entry that breaks this
	 * spacing would sit off the grid.
	 */
	public static  final int rc7[]={320,202,375,210};
	public static  final int rc8[]={360,228,415,238};
	public static  final int rc9[]={401,256,458,267};
	public static  final int rc10[]={293,218,350,229};
	public static  final int rc11[]={332,245,389,256};
	public static  final int rc12[]={372,275,430,285};
	public static  final int rc13[]={265,235,319,245};
	public static final  int rc14[]={302,264,359,274};
	public static final  int rc15[]={343,293,401,305};
	
	
	public static  final int rc16[]={234,253,290,263};
	public static final  int rc17[]={273,281,331,292};
	public static final  int rc18[]={313,312,371,321};
	public static final  int rc19[]={204,270,261,282};
	public static final  int rc20[]={242,300,301,312};
	public static final  int rc21[]={283,332,344,343};
	
	
	public static final  int rc22[]={172,289,229,299};
	public static final  int rc23[]={232,316,253,337};
	public static final  int rc24[]={250,352,312,363};
	public static final  int rc25[]={140,308,199,319};
	public static final  int rc26[]={179,340,240,351};
	public static final  int rc27[]={219,371,282,385};
	
	public static final  int rc28[]={109,327,167,338};
	public static final  int rc29[]={145,359,206,370};
	public static final  int rc30[]={186,392,249,405};
	public static final  int rc31[]={75,347,134,358};
	public static final  int rc32[]={112,380,175,392};
	public static final  int rc33[]={152,415,217,428};
	
	public static final  int rc34[]={39,368,101,379};
	public static final  int rc35[]={78,401,140,413};
	public static final  int rc36[]={117,437,182,449};
	
	/**
	 * These six rectangles carry exactly the same values as POS_RED to POS_N18 below. They are
	 * distinct arrays, so changing one table leaves the other as it was.
	 */
	public static  final int rcRED[]={360,406,418,422};
	public static  final int rcBlack[]={430,354,477,388};
	public static  final int rcEven[]={484,316,525,348};
	public static  final int rcOdd[]={305,440,337,485};
	public static  final int rcF18[]={546,274,579,308};
	public static  final int rcN18[]={240,484,269,534};
	
	/**
	 * rcT12_1 and rcT12_2 are two separate rectangles under one prefix, with the same values as
	 * POS_TLine_1 and POS_TLine_2.
	 */
	public static  final int rcFLine[]={2,389,71,402};
	public static  final int rcSLine[]={50,415,110,438};
	public static  final int rcTLine[]={79,460,151,474};
	public static  final int rcF12[]={459,269,519,295};
	public static  final int rcS12[]={327,359,377,390};
	public static  final int rcT12_1[]={227,420,287,456};
	public static  final int rcT12_2[]={196,455,226,493};
	
	/**
	 * This box uses the same two-point form as the rcstpair entries but is not placed in
	 * reg_six_nos, so code that walks that table never sees it.
	 */
	public static int rc_0_00_1_2_3[][]={{515,231},{524,234}};
	/**
	 * Each rcstpair is a tiny box given as its top-left and bottom-right points. rcstpair1 covers
	 * x 489 to 494 and y 247 to 254, a 5 by 7 pixel area. Successive pairs move left by about 25
	 * to 33 and down by about 18 to 24.
	 */
	public static int rcstpair1[][]={{489,247},{494,254}};
	public static int rcstpair2[][]={{464,266},{467,270}};
	public static int rcstpair3[][]={{434,282},{440,288}};
	public static int rcstpair4[][]={{406,300},{413,310}};  
	public static int rcstpair5[][]={{377,323},{383,327}};  
	public static int rcstpair6[][]={{348,341},{353,346}};  
	public static int rcstpair7[][]={{318,362},{321,369}};  
	public static int rcstpair8[][]={{286,381},{290,388}};  
	public static int rcstpair9[][]={{254,405},{261,408}};  
	public static int rcstpair10[][]={{221,424},{226,430}}; 
	public static int rcstpair11[][]={{187,448},{191,454}}; 
	/**
	 * Holds the eleven rcstpair arrays captured at class initialization, in order, so index i is
	 * rcstpair(i+1). For example, reg_six_nos[10] is rcstpair11, starting at 187,448. Later
	 * reassignment of an rcstpair field is not seen here, but writes into its elements are.
	 */
	public static final int reg_six_nos[][][]={rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11};
	
	
	/**
	 * The same values as the rc rectangles above. For example, POS_Even and rcEven both run from
	 * 484,316 to 525,348.
	 */
	public static final int  POS_RED[]={360,406,418,422};
	public static final int  POS_Black[]={430,354,477,388};
	public static final int  POS_Even[]={484,316,525,348};
	public static final int  POS_Odd[]={305,440,337,485};
	public static final int  POS_F18[]={546,274,579,308};
	public static final int  POS_N18[]={240,484,269,534};
	
	public static final int  POS_FLine[]={2,389,71,402};
	public static final int  POS_SLine[]={50,415,110,438};
	public static final int  POS_TLine[]={79,460,151,474};
	public static final int  POS_F12[]={459,269,519,295};
	public static final int  POS_S12[]={327,359,377,390};
	public static final int  POS_TLine_1[]={227,420,287,456};
	public static final int  POS_TLine_2[]={196,455,226,493};
	
	/**
	 * Mutable and made of runs that also appear elsewhere. The run beginning {404,156} matches
	 * coinrowbet entry for entry, all 36 of them. The run beginning {396,185} matches all 22
	 * entries of coincorner. Since these are copies, not shared references, edits to coinrowbet or
	 * coincorner do not reach this table.
	 */
	public static int region_coords[][]={{462,170},{393,169},{435,196},{474,220},{369,186},{407,210},{448,237},{340,201},{380,227},{420,255},
									 {313,217},{352,245},{391,274},{283,235},{321,261},{362,291},{258,259},{294,281},{335,311},{225,269},{263,299},{303,326},{194,289},
									 {234,319},{276,351},{162,308},{201,332},{240,368},{132,327},{168,358},{208,390},{99,347},{137,380},{176,413},{65,365},{102,402},
									 {141,435},{491,194},{25,392},{57,424},{98,459},{224,450},{342,372},{461,289},{238,505},{305,461},{370,414},{430,371},{490,330},
									 {544,292},{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},{147,337},{110,360},{75,381},
									 {450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},{185,373},{150,394},{116,419},{456,183},
									 {404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},{441,185},
									 {416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},{483,206},
									 {458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422},{456,197},
									 {448,188},{424,173},{468,201},{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},
									 {107,307},{74,328},{40,346},{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330},
									 {127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},
									 {136,406},{489,243},{461,260},{434,278},{406,296},{377,318},{346,332},{313,357},{283,373},{253,396},{216,418},{181,441},{518,233}};
	
	/**
	 * Indexed by pocket, using the POS_ constants. c[0] equals POS_0cx,POS_0cy at 406,141. Entries
	 * 1 to 36 match POS_1 to POS_36; for example, c[36] is 120,422, which is POS_36cx,POS_36cy.
	 * The last entry, c[37], holds POS_00 at 470,183.
	 */
	public static final int [][]c={{406,141},{372,153},{411,178},{450,203},{347,169},{386,194},{425,219},{320,187},{359,212},{398,237},
								   {290,202},{330,229},{369,257},{263,220},{303,247},{342,275},{233,239},{273,266},{312,294},{203,257},{243,286},{282,314},
								   {173,274},{211,304},{252,335},{142,293},{179,324},{219,357},{107,313},{146,344},{187,378},{76,332},{114,365},{153,400},
								   {41,352},{80,387},{120,422},{470,183}};
	
	public static final int [][]a={{425,154},{390,164},{431,190},{471,215},{366,182},{406,207},{446,234},{334,196},{379,224},{418,252},
			                   {309,214},{350,243},{388,269},{282,229},{321,259},{363,287},{250,251},{293,279},{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},
			                   {162,302},{197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},{60,364},{98,399},{138,435},{491,194}};
	
	public static final int [][]b={{252,298},{331,349},{331,298},{331,247},{429,349},{429,298},{429,247},{527,349},{527,298},{527,247},{626,349},{626,298},{626,247}};

         
	public static final int [][]d={{347,153},{319,170},{292,187},{263,202},{235,220},{205,240},{174,257},{144,275},{113,297},{80,318},{47,337},
			{385,180},{399,240},{334,214},{305,232},{275,250},{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}};
	
	/**
	 * 22 points in two runs of 11: the first starts at 396,185 and the second at 440,211. Within
	 * each run, every step moves left by about 26 to 34 and down by about 16 to 25. The count
	 * matches the 22 boxes in reg_four_nos.
	 */
	public static final int [][]coincorner={{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330},
		                                {127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},
		                                 {136,406}};
	
	/**
	 * 36 points in three runs of 12, starting at 372,152, 410,176 and 450,203. Each run steps left
	 * and down across the layout.
	 */
	public static final int [][]coinstbet={{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},
		                         	{107,307},{74,328},{40,346},{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},
		                         	{147,337},{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{381,313},{250,330},{216,353},
		                         	{185,373},{150,394},{116,419}};
	
	/**
	 * 36 points in three runs of 12, starting at 404,156, 441,185 and 483,206. The same sequence
	 * appears inside region_coords.
	 */
	public static final int[][]coinrowbet={{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},
										{143,314},{109,333},{75,353},{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},
										{214,326},{181,345},{149,368},{115,390},{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},
										{285,336},{254,357},{221,378},{190,397},{156,422}};
	
	/**
	 * static final int fields set from literals are compile-time constants, so other classes copy
	 * their values in when compiled. Changing one means recompiling its users and also editing the
	 * matching entry in c.
	 */
	public static final int POS_0cx=406;
	public static final int POS_0cy=141;
	
	/**
	 * 00 has no number to index by, so its point sits at the end of c, at c[37], rather than next
	 * to 0.
	 */
	public static final int POS_00cx=470;
	public static final int POS_00cy=183;
	
	public static final int POS_1cx=372;
	public static final int POS_1cy=153;
	
	public static final int POS_2cx=411;
	public static final int POS_2cy=178;
	
	public static final int POS_3cx=450;
	public static final int POS_3cy=203;
	
	public static final int POS_4cx=347;
	public static final int POS_4cy=169;
	
	public static final int POS_5cx=386;
	public static final int POS_5cy=194;
	
	public static final int POS_6cx=425;
	public static final int POS_6cy=219;
	
	public static final int POS_7cx=320;
	public static final int POS_7cy=187;
	
	public static final int POS_8cx=359;
	public static final int POS_8cy=212;
	
	public static final int POS_9cx=398;
	public static final int POS_9cy=237;
	
	public static final int POS_10cx=290;
	public static final int POS_10cy=202;
	
	public static final int POS_11cx=330;
	public static final int POS_11cy=229;
	
	public static final int POS_12cx=369;
	public static final int POS_12cy=257;
	
	public static final int POS_13cx=263;
	public static final int POS_13cy=220;
	
	public static final int POS_14cx=303;
	public static final int POS_14cy=247;
	
	public static final int POS_15cx=342;
	public static final int POS_15cy=275;
	
	public static final int POS_16cx=233;
	public static final int POS_16cy=239;
	
	public static final int POS_17cx=273;
	public static final int POS_17cy=266;
	
	public static final int POS_18cx=312;
	public static final int POS_18cy=294;
	
	public static final int POS_19cx=203;
	public static final int POS_19cy=257;
	
	public static final int POS_20cx=243;
	public static final int POS_20cy=286;
	
	public static final int POS_21cx=282;
	public static final int POS_21cy=314;
	
	public static final int POS_22cx=173;
	public static final int POS_22cy=274;
	
	public static final int POS_23cx=211;
	public static final int POS_23cy=304;
	
	public static final int POS_24cx=252;
	public static final int POS_24cy=335;
	
	public static final int POS_25cx=142;
	public static final int POS_25cy=293;
	
	public static final int POS_26cx=179;
	public static final int POS_26cy=324;
	
	public static final int POS_27cx=219;
	public static final int POS_27cy=357;
	
	public static final int POS_28cx=107;
	public static final int POS_28cy=313;
	
	public static final int POS_29cx=146;
	public static final int POS_29cy=344;
	
	public static final int POS_30cx=187;
	public static final int POS_30cy=378;
	
	public static final int POS_31cx=76;
	public static final int POS_31cy=332;
	
	public static final int POS_32cx=114;
	public static final int POS_32cy=365;
	
	public static final int POS_33cx=153;
	public static final int POS_33cy=400;
	
	public static final int POS_34cx=41;
	public static final int POS_34cy=352;
	
	public static final int POS_35cx=80;
	public static final int POS_35cy=387;
	
	public static final int POS_36cx=120;
	public static final int POS_36cy=422;

	/**
	 * Each cor entry is a small box given as top-left then bottom-right. cor1 runs from 405,203 to
	 * 416,211, an 11 by 8 pixel area.
	 */
	public static int cor1[][]={{405,203},{416,211}};
	public static int cor2[][]={{444,177},{453,183}};
	public static int cor3[][]={{480,151},{489,157}};
	public static int cor4[][]={{320,245},{331,248}};
	public static int cor5[][]={{292,263},{301,268}};
	public static int cor6[][]={{262,281},{272,286}};
	public static int cor7[][]={{233,299},{241,303}};
	public static int cor8[][]={{201,318},{210,323}};
	public static int cor9[][]={{169,338},{178,341}};
	public static int cor10[][]={{136,358},{144,363}};
	public static int cor11[][]={{103,379},{111,384}};
	public static int cor12[][]={{373,179},{381,184}};
	public static int cor13[][]={{411,152},{418,157}};
	public static int cor14[][]={{444,127},{453,133}};
	public static int cor15[][]={{362,274},{369,278}};
	public static int cor16[][]={{331,290},{342,297}};
	public static int cor17[][]={{304,311},{311,315}};
	public static int cor18[][]={{273,331},{282,336}};
	public static int cor19[][]={{242,351},{249,355}};
	public static int cor20[][]={{213,370},{217,375}};
	public static int cor21[][]={{177,391},{185,397}};
	public static int cor22[][]={{144,414},{151,420}};
	/**
	 * Holds cor1 to cor22 in order, so index i is cor(i+1), in two runs of 11 that start at cor1
	 * and at cor12. The field is not final, so it can be replaced as a whole, and it keeps the cor
	 * arrays captured at class initialization.
	 */
	public static int reg_four_nos[][][]={cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,
			cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22};
	
	/**
	 * Three standalone two-point boxes that belong to no collection here, so only code that names
	 * them directly reaches them.
	 */
	public static int rc2_0_00[][]={{455,189},{459,194}};
	public static int rc_0_1_2[][]={{433,178},{435,181}};
	public static int rc_00_2_3[][]={{473,203},{479,205}};

	/**
	 * Each lst pairs two points that form a short segment rising to the right. In lst1, ptsts1_2
	 * lies 18 to the right of ptsts1_1 and 10 higher. lst holds references, so writing into a
	 * ptsts array also changes the lst that contains it.
	 */
	public static int []ptsts1_1={376,166};
	public static int []ptsts1_2={394,156};
	public static int lst1[][]={ptsts1_1,ptsts1_2};	
		
	public static int []ptsts2_1={348,183};
	public static int []ptsts2_2={364,174};	
	public static int lst2[][]={ptsts2_1,ptsts2_2};
	
	public static int []ptsts3_1={320,200};
	public static int []ptsts3_2={340,188};
	public static int lst3[][]={ptsts3_1,ptsts3_2};
	
	public static int []ptsts4_1={291,216};
	public static int []ptsts4_2={311,204};
	public static int lst4[][]={ptsts4_1,ptsts4_2};
	
	public static int []ptsts5_1={264,232};
	public static int []ptsts5_2={283,221};
	public static int lst5[][]={ptsts5_1,ptsts5_2};
	
	
	/**
	 * Successive lst segments move left by about 27 to 31 and down by about 16 to 19. lst6 starts
	 * at 233,251, and lst7 starts at 204,268.
	 */
	public static int []ptsts6_1={233,251};
	public static int []ptsts6_2={254,238};
	public static int lst6[][]={ptsts6_1,ptsts6_2};
	
	public static int []ptsts7_1={204,268};
	public static int []ptsts7_2={225,256};
	public static int lst7[][]={ptsts7_1,ptsts7_2};
	
	public static int []ptsts8_1={173,287};
	public static int []ptsts8_2={193,275};
	public static int lst8[][]={ptsts8_1,ptsts8_2};

}
