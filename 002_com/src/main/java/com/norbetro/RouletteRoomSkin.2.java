/*
 * Supplies the fixed screen geometry for a roulette table: pixel boxes, polygons and point pairs
 * for every betting region, anchor points for chips and buttons, and ball positions around a
 * wheel. Everything is static and is filled in two stages when the class is initialized: the polyN
 * field initializers run first in source order, then the static block assigns the remaining tables
 * and finally builds REG_POINTS from arrays set above it. NOS_IN_REGION (the numbers a region
 * covers) and REG_POINTS (where that region lies) are indexed in parallel by region number, and
 * region_coords gives one point per region on the same index. The wheel tables tie together
 * through resInWheel: each binwN is one 38-point ring rotated to begin at N's slot in that order.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * All state here is static, so it is shared by every instance and by any other code reading the
 * same static fields, and each assignment below replaces whatever the field held before. Java
 * serialization skips static fields, so serializing an instance carries none of this geometry; a
 * receiver sees what its own class initialization produced. The static block runs once per class
 * loader, on the first event that initializes RouletteRoomSkin, such as a constructor call. Under
 * Java rules, reading a static field through this class when another class declares it does not
 * trigger that initialization.
 */
public class RouletteRoomSkin extends RoomSkin implements Serializable {

	/**
	 * poly0 gathers five vertex references p01 to p05, while poly1 through poly25 gather four
	 * each, so code walking a polygon entry of REG_POINTS must accept both lengths. Each
	 * initializer copies the references that pNN holds at this moment into a new array. Pointing a
	 * pNN field at a different array later therefore leaves polyN unchanged, but edits made inside
	 * a shared pNN array show through.
	 */
	public static int[][] poly0 = {RouletteRoomSkin.p01,RouletteRoomSkin.p02,RouletteRoomSkin.p03,RouletteRoomSkin.p04,RouletteRoomSkin.p05};
	/**
	 * poly00 also has five vertex references and becomes REG_POINTS[37], the entry that
	 * NOS_IN_REGION maps to the number 37.
	 */
	public static int[][] poly00 = {RouletteRoomSkin.p001,RouletteRoomSkin.p002,RouletteRoomSkin.p003,RouletteRoomSkin.p004,RouletteRoomSkin.p005};
	/**
	 * For N from 1 to 25, polyN collects the fields named pN followed by 1 to 4 (poly10 uses p101
	 * to p104, poly11 uses p111 to p114) and is stored as REG_POINTS[N], whose NOS_IN_REGION entry
	 * is {N}.
	 */
	public static int[][] poly1 = {RouletteRoomSkin.p11,RouletteRoomSkin.p12,RouletteRoomSkin.p13,RouletteRoomSkin.p14};
	public static int[][] poly2 = {RouletteRoomSkin.p21,RouletteRoomSkin.p22,RouletteRoomSkin.p23,RouletteRoomSkin.p24};
	public static int[][] poly3 = {RouletteRoomSkin.p31,RouletteRoomSkin.p32,RouletteRoomSkin.p33,RouletteRoomSkin.p34};
	public static int[][] poly4 = {RouletteRoomSkin.p41,RouletteRoomSkin.p42,RouletteRoomSkin.p43,RouletteRoomSkin.p44};
	public static int[][] poly5 = {RouletteRoomSkin.p51,RouletteRoomSkin.p52,RouletteRoomSkin.p53,RouletteRoomSkin.p54};
	public static int[][] poly6 = {RouletteRoomSkin.p61,RouletteRoomSkin.p62,RouletteRoomSkin.p63,RouletteRoomSkin.p64};
	public static int[][] poly7 = {RouletteRoomSkin.p71,RouletteRoomSkin.p72,RouletteRoomSkin.p73,RouletteRoomSkin.p74};
	public static int[][] poly8 = {RouletteRoomSkin.p81,RouletteRoomSkin.p82,RouletteRoomSkin.p83,RouletteRoomSkin.p84};
	public static int[][] poly9 = {RouletteRoomSkin.p91,RouletteRoomSkin.p92,RouletteRoomSkin.p93,RouletteRoomSkin.p94};
	public static int[][] poly10 = {RouletteRoomSkin.p101,RouletteRoomSkin.p102,RouletteRoomSkin.p103,RouletteRoomSkin.p104};
	public static int[][] poly11 = {RouletteRoomSkin.p111,RouletteRoomSkin.p112,RouletteRoomSkin.p113,RouletteRoomSkin.p114};
	public static int[][] poly12 = {RouletteRoomSkin.p121,RouletteRoomSkin.p122,RouletteRoomSkin.p123,RouletteRoomSkin.p124};
	public static int[][] poly13 = {RouletteRoomSkin.p131,RouletteRoomSkin.p132,RouletteRoomSkin.p133,RouletteRoomSkin.p134};
	public static int[][] poly14 = {RouletteRoomSkin.p141,RouletteRoomSkin.p142,RouletteRoomSkin.p143,RouletteRoomSkin.p144};
	public static int[][] poly15 = {RouletteRoomSkin.p151,RouletteRoomSkin.p152,RouletteRoomSkin.p153,RouletteRoomSkin.p154};
	public static int[][] poly16 = {RouletteRoomSkin.p161,RouletteRoomSkin.p162,RouletteRoomSkin.p163,RouletteRoomSkin.p164};
	public static int[][] poly17 = {RouletteRoomSkin.p171,RouletteRoomSkin.p172,RouletteRoomSkin.p173,RouletteRoomSkin.p174};
	public static int[][] poly18 = {RouletteRoomSkin.p181,RouletteRoomSkin.p182,RouletteRoomSkin.p183,RouletteRoomSkin.p184};
	public static int[][] poly19 = {RouletteRoomSkin.p191,RouletteRoomSkin.p192,RouletteRoomSkin.p193,RouletteRoomSkin.p194};
	public static int[][] poly20 = {RouletteRoomSkin.p201,RouletteRoomSkin.p202,RouletteRoomSkin.p203,RouletteRoomSkin.p204};
	public static int[][] poly21 = {RouletteRoomSkin.p211,RouletteRoomSkin.p212,RouletteRoomSkin.p213,RouletteRoomSkin.p214};
	public static int[][] poly22 = {RouletteRoomSkin.p221,RouletteRoomSkin.p222,RouletteRoomSkin.p223,RouletteRoomSkin.p224};
	public static int[][] poly23 = {RouletteRoomSkin.p231,RouletteRoomSkin.p232,RouletteRoomSkin.p233,RouletteRoomSkin.p234};
	public static int[][] poly24 = {RouletteRoomSkin.p241,RouletteRoomSkin.p242,RouletteRoomSkin.p243,RouletteRoomSkin.p244};
	/**
	 * poly25 is the last polygon built by a field initializer, and these initializers all finish
	 * before the static block below starts, so REG_POINTS can read poly0 to poly25 there.
	 */
	public static int[][] poly25 = {RouletteRoomSkin.p251,RouletteRoomSkin.p252,RouletteRoomSkin.p253,RouletteRoomSkin.p254};

	// pocket numbers in wheel order
	public final static int[] resInWheel = {0,28,9,26,30,11,7,20,32,17,5,22,34,15,3,24,36,13,1,0,
	                                        27,10,25,29,12,8,19,31,18,6,21,33,16,4,23,35,14,2};

	static {
		// Java runs static field initializers and static blocks in source order, and the
		// statements inside this block run top to bottom. That order is why every composite table
		// (the lst and rspt pairs, reg_six_nos, reg_four_nos, reg_three_nos and REG_POINTS) comes
		// after the arrays it collects. Each composite stores the references those fields hold
		// when it is built, so moving one above its parts would capture earlier values.
		rc0 = new int[]{433,158,452,174};
		rc00 = new int[]{495,195,518,213};
		// rc0 to rc36 and rc00 are four-int boxes read as x1, y1, x2, y2, with the first pair
		// smaller on both axes; rc0 spans x 433 to 452 and y 158 to 174, a 19 by 16 pixel area.
		// The boxes run diagonally: going from rc1 to rc4 moves 47 pixels left and 17 down, and
		// each further step of three repeats a similar shift.
		rc1 = new int[]{396,167,410,183};
		rc2 = new int[]{413,195,456,203};
		rc3 = new int[]{455,221,511,231};
		rc4 = new int[]{349,184,401,194};
		rc5 = new int[]{386,212,443,221};
		rc6 = new int[]{427,239,483,248};
		rc7 = new int[]{320,202,375,210};
		rc8 = new int[]{360,228,415,238};
		rc9 = new int[]{401,256,458,267};
		rc10 = new int[]{293,218,350,229};
		rc11 = new int[]{332,245,389,256};
		rc12 = new int[]{372,275,430,285};
		rc13 = new int[]{265,235,319,245};
		rc14 = new int[]{302,264,359,274};
		rc15 = new int[]{343,293,401,305};
		rc16 = new int[]{234,253,290,263};
		rc17 = new int[]{273,281,331,292};
		rc18 = new int[]{313,312,371,321};
		rc19 = new int[]{204,270,261,282};
		rc20 = new int[]{242,300,301,312};
		rc21 = new int[]{283,332,344,343};
		rc22 = new int[]{172,289,229,299};
		rc23 = new int[]{232,316,253,337};
		rc24 = new int[]{250,352,312,363};
		rc25 = new int[]{140,308,199,319};
		rc26 = new int[]{179,340,240,351};
		rc27 = new int[]{219,371,282,385};
		rc28 = new int[]{109,327,167,338};
		rc29 = new int[]{145,359,206,370};
		rc30 = new int[]{186,392,249,405};
		rc31 = new int[]{75,347,134,358};
		rc32 = new int[]{112,380,175,392};
		rc33 = new int[]{152,415,217,428};
		// rc34, rc35 and rc36 end the three diagonals farthest left and lowest; rc34 starts at x
		// 39, the smallest x of any single-number box.
		rc34 = new int[]{39,368,101,379};
		rc35 = new int[]{78,401,140,413};
		rc36 = new int[]{117,437,182,449};
		// rcRED through rcT12_2 cover the outside bets. rcRED is 58 by 16 pixels (x 360 to 418, y
		// 406 to 422). The same numbers are repeated in the POS_ fields below as separate arrays,
		// so moving one of these boxes means editing both sets.
		rcRED = new int[]{360,406,418,422};
		rcBlack = new int[]{430,354,477,388};
		rcEven = new int[]{484,316,525,348};
		rcOdd = new int[]{305,440,337,485};
		rcF18 = new int[]{546,274,579,308};
		// rcN18 is 29 wide and 50 tall (x 240 to 269, y 484 to 534), the tallest of the outside
		// boxes, while rcF18 sits at the far right, from x 546 to 579.
		rcN18 = new int[]{240,484,269,534};
		// rcFLine, rcSLine and rcTLine step down and right: their top edges are at y 389, 415 and
		// 460, and rcFLine begins at x 2, almost at the left edge.
		rcFLine = new int[]{2,389,71,402};
		rcSLine = new int[]{50,415,110,438};
		rcTLine = new int[]{79,460,151,474};
		rcF12 = new int[]{459,269,519,295};
		rcS12 = new int[]{327,359,377,390};
		// rcT12_1 (x 227 to 287, y 420 to 456) and rcT12_2 (x 196 to 226, y 455 to 493) are two
		// boxes that meet near the point (226,455), so code treating them as one target has to
		// test both.
		rcT12_1 = new int[]{227,420,287,456};
		rcT12_2 = new int[]{196,455,226,493};
		// Unlike the rc boxes, rc_0_00_1_2_3 and the rcstpairN entries are pairs of {x,y} points,
		// with the first point smaller on both axes. rc_0_00_1_2_3 runs from (515,231) to
		// (524,234), 9 by 3 pixels, and becomes REG_POINTS[160], the region for {0, 37, 1, 2, 3}.
		rc_0_00_1_2_3 = new int[][]{{515,231},{524,234}};
		// rcstpair1 to rcstpair11 step about 25 to 34 pixels left and 16 to 24 down per entry.
		// They are REG_POINTS[149] to [159], so rcstpair1 maps to {1, 2, 3, 4, 5, 6} and
		// rcstpair11 to {31, 32, 33, 34, 35, 36}. rcstpair1 is a 5 by 7 pixel spot from (489,247)
		// to (494,254).
		rcstpair1 = new int[][]{{489,247},{494,254}};
		rcstpair2 = new int[][]{{464,266},{467,270}};
		rcstpair3 = new int[][]{{434,282},{440,288}};
		rcstpair4 = new int[][]{{406,300},{413,310}};
		rcstpair5 = new int[][]{{377,323},{383,327}};
		rcstpair6 = new int[][]{{348,341},{353,346}};
		rcstpair7 = new int[][]{{318,362},{321,369}};
		rcstpair8 = new int[][]{{286,381},{290,388}};
		rcstpair9 = new int[][]{{254,405},{261,408}};
		rcstpair10 = new int[][]{{221,424},{226,430}};
		rcstpair11 = new int[][]{{187,448},{191,454}};

		// reg_six_nos holds the same eleven rcstpair array objects, not copies, in the order
		// REG_POINTS uses from index 149, so reg_six_nos[k] is REG_POINTS[149 + k]. For k = 0 that
		// is rcstpair1, covering {1, 2, 3, 4, 5, 6}. It must stay below the rcstpair assignments,
		// or it would capture whatever those fields held earlier.
		reg_six_nos = new int[][][]{rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,
		                            rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11};

		// POS_RED through POS_TLine_2 repeat the values of rcRED through rcT12_2 element for
		// element and in the same order, but each is a fresh array. POS_TLine_1 and POS_TLine_2
		// carry the same boxes as rcT12_1 and rcT12_2 despite the different name.
		POS_RED = new int[]{360,406,418,422};
		POS_Black = new int[]{430,354,477,388};
		POS_Even = new int[]{484,316,525,348};
		POS_Odd = new int[]{305,440,337,485};
		POS_F18 = new int[]{546,274,579,308};
		POS_N18 = new int[]{240,484,269,534};
		POS_FLine = new int[]{2,389,71,402};
		POS_SLine = new int[]{50,415,110,438};
		POS_TLine = new int[]{79,460,151,474};
		POS_F12 = new int[]{459,269,519,295};
		POS_S12 = new int[]{327,359,377,390};
		POS_TLine_1 = new int[]{227,420,287,456};
		POS_TLine_2 = new int[]{196,455,226,493};

		// region_coords gives one {x,y} point per region index, 161 in all, so region_coords[i]
		// lines up with NOS_IN_REGION[i] and REG_POINTS[i]. For example, region_coords[46] is
		// (370,414), inside rcRED's box of x 360 to 418 and y 406 to 422. region_coords[160] is
		// (518,233), inside the span of rc_0_00_1_2_3. Its first 38 entries equal table a, and
		// stretches of it repeat coinstbet, coinrowbet and coincorner, always as separate literal
		// copies.
		region_coords = new int[][]{{425,154},{390,164},{431,190},{471,215},{366,182},{406,207},{446,234},{334,196},{379,224},{418,252},{309,214},{350,243},{388,269},
		                            {282,229},{321,259},{363,287},{250,251},{293,279},{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},{162,302},
		                            {197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},{60,364},{98,399},{138,435},{491,194},{25,392},{57,424},{98,459},
		                            {224,450},{342,372},{461,289},{238,505},{305,461},{370,414},{430,371},{490,330},{544,292},{410,176},{383,194},{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},
		                            {147,337},{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},{185,373},{150,394},
		                            {116,419},{456,183},{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},
		                            {441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},{483,206},{458,226},
		                            {433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422},{456,197},{448,188},{424,173},{468,201},
		                            {372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},{107,307},{74,328},{40,346},{396,185},{370,203},{342,219},{315,236},
		                            {284,253},{254,272},{223,290},{193,307},{159,330},{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},
		                            {198,362},{166,381},{136,406},{492,251},{465,269},{437,287},{409,306},{380,325},{350,345},{320,365},{288,386},{255,407},{222,429},{188,452},{518,233}};

		// c holds 38 points, one per single-number index 0 to 37 like table a, each lying roughly
		// 17 to 21 pixels left of and about 12 above the matching a point. For example, c[0] is
		// (406,141) against a[0] at (425,154), and c[37] is (470,183) against (491,194).
		c = new int[][]{{406,141},{372,153},{411,178},{450,203},{347,169},{386,194},{425,219},{320,187},{359,212},{398,237}
		                ,{290,202},{330,229},{369,257},{263,220},{303,247},{342,275},{233,239},{273,266},{312,294},{203,257}
		                ,{243,286},{282,314},{173,274},{211,304},{252,335},{142,293},{179,324},{219,357},{107,313},{146,344}
		                ,{187,378},{76,332},{114,365},{153,400},{41,352},{80,387},{120,422},{470,183}};

		// a repeats region_coords[0] to [37] value for value, as its own array. Its last entry,
		// (491,194), belongs to index 37 and sits apart from the slanted grid used by indices 1 to
		// 36.
		a = new int[][]{{425,154},{390,164},{431,190},{471,215},{366,182},{406,207}
		                ,{446,234},{334,196},{379,224},{418,252},{309,214},{350,243}
		                ,{388,269},{282,229},{321,259},{363,287},{250,251},{293,279}
		                ,{334,304},{224,269},{261,296},{301,329},{191,283},{232,315}
		                ,{270,344},{162,302},{197,337},{240,368},{129,320},{167,355}
		                ,{208,391},{96,342},{132,379},{172,411},{60,364},{98,399}
		                ,{138,435},{491,194}};

		// b places the same 38 indices on an upright grid instead of the slanted one. Indices 1, 2
		// and 3 share x 366 at y 362, 295 and 239, and each later triple moves right by 27 to 32
		// pixels, ending with 34 to 36 near x 682. Index 0 is at (333,345) and index 37 at
		// (475,150), outside that grid.
		b = new int[][]{{333,345},{366,362},{366,295},{366,239},{395,362},{395,295}
		                ,{395,239},{422,362},{422,295},{422,239},{450,362},{450,296}
		                ,{450,239},{480,362},{480,295},{480,239},{507,362},{507,295}
		                ,{507,239},{539,362},{539,295},{539,239},{567,362},{567,295}
		                ,{567,239},{594,362},{594,295},{594,239},{623,362},{623,295}
		                ,{623,239},{652,362},{653,295},{653,239},{682,363},{682,286},{682,239},{475,150}};

		// d holds 22 points, the same count as coincorner and reg_four_nos. Its first eleven run
		// from (347,153) to (47,337), moving 27 to 33 pixels left per step.
		d = new int[][]{{347,153},{319,170},{292,187},{263,202},{235,220},{205,240},{174,257},{144,275}
		                ,{113,297},{80,318},{47,337},{385,180},{399,240},{334,214},{305,232},{275,250}
		                ,{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}};

		// coincorner[k] equals region_coords[127 + k] and so pairs with the region REG_POINTS[127
		// + k]. For example, coincorner[0] at (396,185) goes with cor1 and the numbers {1, 2, 4,
		// 5}. Because it is a separate literal, moving a corner region's point means editing both
		// tables.
		coincorner = new int[][]{{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159,330}
		                         ,{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319}
		                         ,{231,341},{198,362},{166,381},{136,406}};

		// coinstbet has 36 points in three runs of twelve. Entries 0 to 11 repeat
		// region_coords[115] to [126], the three-number regions {1, 2, 3} to {34, 35, 36}. Entries
		// 12 to 23 repeat region_coords[50] to [61], the pairs {1, 2} to {34, 35}.
		coinstbet = new int[][]{{372,152},{345,165},{319,181},{290,200},{261,216},{233,234}
		                        ,{201,252},{171,271},{140,287},{107,307},{74,328},{40,346},{410,176},{383,194}
		                        ,{355,210},{328,227},{300,245},{266,262},{239,281},{208,299},{177,321},{147,337}
		                        ,{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291}
		                        ,{381,313},{250,330},{216,353},{185,373},{150,394},{116,419}};

		// Entries 0 to 11, 12 to 23 and 24 to 35 of coinrowbet repeat region_coords[75..86],
		// [87..98] and [99..110], the two-number regions that begin with {0, 1}, {0, 2} and {37,
		// 3}. So coinrowbet[0] at (404,156) pairs with {0, 1}, and coinrowbet[24] at (483,206)
		// pairs with {37, 3}.
		coinrowbet = new int[][]{{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296}
		                         ,{143,314},{109,333},{75,353},{441,185},{416,198},{393,215},{363,232},{335,250},{305,267}
		                         ,{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},{483,206},{458,226},{433,243}
		                         ,{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422}};

		// cor1 to cor22 are two-point spots with the first point smaller on both axes, 4 to 11
		// pixels wide; cor1 spans (404,193) to (412,198). They become REG_POINTS[127] to [148], so
		// cor1 covers {1, 2, 4, 5}.
		cor1 = new int[][]{{404,193},{412,198}};

		cor2 = new int[][]{{379,211},{385,216}};

		cor3 = new int[][]{{351,227},{357,234}};

		cor4 = new int[][]{{320,245},{331,248}};

		cor5 = new int[][]{{292,263},{301,268}};

		cor6 = new int[][]{{262,281},{272,286}};

		cor7 = new int[][]{{233,299},{241,303}};

		cor8 = new int[][]{{201,318},{210,323}};

		cor9 = new int[][]{{169,338},{178,341}};

		cor10 = new int[][]{{136,358},{144,363}};

		cor11 = new int[][]{{103,379},{111,384}};

		// cor12 starts a second diagonal run further right, at x 445, and sits at REG_POINTS[138],
		// which covers {2, 3, 5, 6}. cor13 to cor22 continue that run down to {32, 33, 35, 36}.
		cor12 = new int[][]{{445,221},{454,226}};

		cor13 = new int[][]{{418,238},{426,243}};

		cor14 = new int[][]{{389,255},{398,260}};

		cor15 = new int[][]{{362,274},{369,278}};

		cor16 = new int[][]{{331,290},{342,297}};

		cor17 = new int[][]{{304,311},{311,315}};

		cor18 = new int[][]{{273,331},{282,336}};

		cor19 = new int[][]{{242,351},{249,355}};

		cor20 = new int[][]{{213,370},{217,375}};

		cor21 = new int[][]{{177,391},{185,397}};

		cor22 = new int[][]{{144,414},{151,420}};

		// reg_four_nos holds cor1 to cor22 themselves, in REG_POINTS order, so reg_four_nos[k] is
		// REG_POINTS[127 + k]; reg_four_nos[21] is cor22, covering {32, 33, 35, 36}. Like
		// reg_six_nos, it reads the cor fields at this point, so it must stay below their
		// assignments.
		reg_four_nos = new int[][][]{cor1,cor2,cor3,cor4,cor5,cor6,
		                             cor7,cor8,cor9,cor10,cor11,cor12,
		                             cor13,cor14,cor15,cor16,cor17,cor18,
		                             cor19,cor20,cor21,cor22};

		// rc2_0_00, rc_00_2_3 and rc_0_1_2 are tiny two-point spots, 2 to 6 pixels across.
		// REG_POINTS places them at 112, 114 and 113, which NOS_IN_REGION maps to {0, 37, 2}, {37,
		// 2, 3} and {0, 1, 2}. Their order in the source differs from their index order.
		rc2_0_00 = new int[][]{{455,189},{459,194}};

		rc_00_2_3 = new int[][]{{473,203},{479,205}};

		rc_0_1_2 = new int[][]{{433,178},{435,181}};

		// Each lstN pairs two point arrays, but the pair is not a min/max box: the second point
		// has the larger x and the smaller y, so lst1 runs from (376,166) up and right to
		// (394,156). Code that needs a box from an lst entry must order the coordinates itself.
		// lst1 to lst12 are REG_POINTS[115] to [126], so lst1 covers {1, 2, 3}.
		ptsts1_1 = new int[]{376,166};
		ptsts1_2 = new int[]{394,156};
		// lst1 stores the ptsts1_1 and ptsts1_2 arrays themselves, so lst1[0] and ptsts1_1 are one
		// object, and a change to either shows in reg_three_nos and REG_POINTS as well.
		lst1 = new int[][]{ptsts1_1,ptsts1_2};

		ptsts2_1 = new int[]{348,183};
		ptsts2_2 = new int[]{364,174};
		lst2 = new int[][]{ptsts2_1,ptsts2_2};

		ptsts3_1 = new int[]{320,200};
		ptsts3_2 = new int[]{340,188};
		lst3 = new int[][]{ptsts3_1,ptsts3_2};

		ptsts4_1 = new int[]{291,216};
		ptsts4_2 = new int[]{311,204};
		lst4 = new int[][]{ptsts4_1,ptsts4_2};

		ptsts5_1 = new int[]{264,232};
		ptsts5_2 = new int[]{283,221};
		lst5 = new int[][]{ptsts5_1,ptsts5_2};

		ptsts6_1 = new int[]{233,251};
		ptsts6_2 = new int[]{254,238};
		lst6 = new int[][]{ptsts6_1,ptsts6_2};

		ptsts7_1 = new int[]{204,268};
		ptsts7_2 = new int[]{225,256};
		lst7 = new int[][]{ptsts7_1,ptsts7_2};

		ptsts8_1 = new int[]{173,287};
		ptsts8_2 = new int[]{193,275};
		lst8 = new int[][]{ptsts8_1,ptsts8_2};

		ptsts9_1 = new int[]{143,305};
		ptsts9_2 = new int[]{164,292};
		lst9 = new int[][]{ptsts9_1,ptsts9_2};

		ptsts10_1 = new int[]{110,324};
		ptsts10_2 = new int[]{131,311};
		lst10 = new int[][]{ptsts10_1,ptsts10_2};

		ptsts11_1 = new int[]{77,344};
		ptsts11_2 = new int[]{98,331};
		lst11 = new int[][]{ptsts11_1,ptsts11_2};

		// lst12, the last of the first series, begins at (37,367), the smallest x among the lst
		// points, and covers {34, 35, 36}.
		ptsts12_1 = new int[]{37,367};
		ptsts12_2 = new int[]{63,351};
		lst12 = new int[][]{ptsts12_1,ptsts12_2};

		// reg_three_nos lists rc2_0_00, rc_0_1_2, rc_00_2_3 and lst1 to lst12 in exactly the order
		// of REG_POINTS[112] to [126], so reg_three_nos[k] is REG_POINTS[112 + k]. For example,
		// reg_three_nos[3] is lst1, covering {1, 2, 3}. It reuses the array objects, so changing a
		// point inside lst1 moves it in both tables.
		reg_three_nos = new int[][][]{rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,
		                              lst7,lst8,lst9,lst10,lst11,lst12};

		// lst13 to lst24 (built from ptsts2_*) and lst25 to lst36 (from ptsts3_*) have the same
		// point-pair shape as lst1 to lst12, with x rising and y falling. They are the two-number
		// regions REG_POINTS[50] to [61] and [62] to [73], so lst13 covers {1, 2} and lst25 covers
		// {2, 3}.
		ptsts2_1_1 = new int[]{414,194};
		ptsts2_1_2 = new int[]{431,182};
		lst13 = new int[][]{ptsts2_1_1,ptsts2_1_2};

		ptsts2_2_1 = new int[]{386,211};
		ptsts2_2_2 = new int[]{407,198};
		lst14 = new int[][]{ptsts2_2_1,ptsts2_2_2};

		ptsts2_3_1 = new int[]{359,227};
		ptsts2_3_2 = new int[]{378,215};
		lst15 = new int[][]{ptsts2_3_1,ptsts2_3_2};

		ptsts2_4_1 = new int[]{331,244};
		ptsts2_4_2 = new int[]{351,232};
		lst16 = new int[][]{ptsts2_4_1,ptsts2_4_2};

		ptsts2_5_1 = new int[]{302,262};
		ptsts2_5_2 = new int[]{323,249};
		lst17 = new int[][]{ptsts2_5_1,ptsts2_5_2};

		ptsts2_6_1 = new int[]{272,280};
		ptsts2_6_2 = new int[]{291,269};
		lst18 = new int[][]{ptsts2_6_1,ptsts2_6_2};

		ptsts2_7_1 = new int[]{241,300};
		ptsts2_7_2 = new int[]{262,287};
		lst19 = new int[][]{ptsts2_7_1,ptsts2_7_2};

		ptsts2_8_1 = new int[]{212,316};
		ptsts2_8_2 = new int[]{233,304};
		lst20 = new int[][]{ptsts2_8_1,ptsts2_8_2};

		ptsts2_9_1 = new int[]{180,337};
		ptsts2_9_2 = new int[]{201,324};
		lst21 = new int[][]{ptsts2_9_1,ptsts2_9_2};

		ptsts2_10_1 = new int[]{144,359};
		ptsts2_10_2 = new int[]{171,342};
		lst22 = new int[][]{ptsts2_10_1,ptsts2_10_2};

		ptsts2_11_1 = new int[]{111,379};
		ptsts2_11_2 = new int[]{138,363};
		lst23 = new int[][]{ptsts2_11_1,ptsts2_11_2};

		ptsts2_12_1 = new int[]{73,402};
		ptsts2_12_2 = new int[]{103,384};
		lst24 = new int[][]{ptsts2_12_1,ptsts2_12_2};

		// lst25 starts the third series further right, at (454,221), and each later pair steps
		// down and left, ending with lst36 at (113,438) to (143,419), which covers {35, 36}.
		ptsts3_1_1 = new int[]{454,221};
		ptsts3_1_2 = new int[]{472,209};
		lst25 = new int[][]{ptsts3_1_1,ptsts3_1_2};

		ptsts3_2_1 = new int[]{427,237};
		ptsts3_2_2 = new int[]{445,226};
		lst26 = new int[][]{ptsts3_2_1,ptsts3_2_2};

		ptsts3_3_1 = new int[]{399,256};
		ptsts3_3_2 = new int[]{418,243};
		lst27 = new int[][]{ptsts3_3_1,ptsts3_3_2};

		ptsts3_4_1 = new int[]{370,274};
		ptsts3_4_2 = new int[]{392,260};
		lst28 = new int[][]{ptsts3_4_1,ptsts3_4_2};

		ptsts3_5_1 = new int[]{342,292};
		ptsts3_5_2 = new int[]{363,278};
		lst29 = new int[][]{ptsts3_5_1,ptsts3_5_2};

		ptsts3_6_1 = new int[]{312,311};
		ptsts3_6_2 = new int[]{334,297};
		lst30 = new int[][]{ptsts3_6_1,ptsts3_6_2};

		ptsts3_7_1 = new int[]{282,330};
		ptsts3_7_2 = new int[]{305,315};
		lst31 = new int[][]{ptsts3_7_1,ptsts3_7_2};

		ptsts3_8_1 = new int[]{249,351};
		ptsts3_8_2 = new int[]{272,336};
		lst32 = new int[][]{ptsts3_8_1,ptsts3_8_2};

		ptsts3_9_1 = new int[]{218,371};
		ptsts3_9_2 = new int[]{242,355};
		lst33 = new int[][]{ptsts3_9_1,ptsts3_9_2};

		ptsts3_10_1 = new int[]{185,392};
		ptsts3_10_2 = new int[]{211,375};
		lst34 = new int[][]{ptsts3_10_1,ptsts3_10_2};

		ptsts3_11_1 = new int[]{152,413};
		ptsts3_11_2 = new int[]{177,397};
		lst35 = new int[][]{ptsts3_11_1,ptsts3_11_2};

		ptsts3_12_1 = new int[]{113,438};
		ptsts3_12_2 = new int[]{143,419};
		lst36 = new int[][]{ptsts3_12_1,ptsts3_12_2};


		// The rspt arrays are also two-point pairs, but their order varies. rspt1 goes from
		// (397,155) to (431,176), larger on both axes, while rspt0_00 goes from (460,190) to
		// (473,180), with y falling. rspt0_00 and rspt1 are REG_POINTS[74] and [75], the pairs {0,
		// 37} and {0, 1}.
		ptrspt0_00_1 = new int[]{460,190};
		ptrspt0_00_2 = new int[]{473,180};
		rspt0_00 = new int[][]{ptrspt0_00_1,ptrspt0_00_2};

		ptrspt0_1_1 = new int[]{397,155};
		ptrspt0_1_2 = new int[]{431,176};
		rspt1 = new int[][]{ptrspt0_1_1,ptrspt0_1_2};

		// rspt2 to rspt12, built from the ptrspt1_* points, fill REG_POINTS[76] to [86], the pairs
		// {1, 4} to {31, 34}. Each spans 31 to 34 pixels in x and rises in y from its first point
		// to its second.
		ptrspt1_2_1 = new int[]{373,172};
		ptrspt1_2_2 = new int[]{404,192};
		rspt2 = new int[][]{ptrspt1_2_1,ptrspt1_2_2};

		ptrspt1_3_1 = new int[]{347,189};
		ptrspt1_3_2 = new int[]{378,209};
		rspt3 = new int[][]{ptrspt1_3_1,ptrspt1_3_2};

		ptrspt1_4_1 = new int[]{318,204};
		ptrspt1_4_2 = new int[]{350,226};
		rspt4 = new int[][]{ptrspt1_4_1,ptrspt1_4_2};

		ptrspt1_5_1 = new int[]{290,221};
		ptrspt1_5_2 = new int[]{322,243};
		rspt5 = new int[][]{ptrspt1_5_1,ptrspt1_5_2};

		ptrspt1_6_1 = new int[]{260,237};
		ptrspt1_6_2 = new int[]{292,260};
		rspt6 = new int[][]{ptrspt1_6_1,ptrspt1_6_2};

		ptrspt1_7_1 = new int[]{232,256};
		ptrspt1_7_2 = new int[]{264,279};
		rspt7 = new int[][]{ptrspt1_7_1,ptrspt1_7_2};

		ptrspt1_8_1 = new int[]{200,272};
		ptrspt1_8_2 = new int[]{232,297};
		rspt8 = new int[][]{ptrspt1_8_1,ptrspt1_8_2};

		ptrspt1_9_1 = new int[]{170,292};
		ptrspt1_9_2 = new int[]{202,316};
		rspt9 = new int[][]{ptrspt1_9_1,ptrspt1_9_2};

		ptrspt1_10_1 = new int[]{139,311};
		ptrspt1_10_2 = new int[]{170,337};
		rspt10 = new int[][]{ptrspt1_10_1,ptrspt1_10_2};

		ptrspt1_11_1 = new int[]{103,328};
		ptrspt1_11_2 = new int[]{137,356};
		rspt11 = new int[][]{ptrspt1_11_1,ptrspt1_11_2};

		ptrspt1_12_1 = new int[]{72,350};
		ptrspt1_12_2 = new int[]{105,377};
		rspt12 = new int[][]{ptrspt1_12_1,ptrspt1_12_2};


		// The second series begins with rspt14, which REG_POINTS places at 88 ({2, 5}), directly
		// after rspt37 at 87 ({0, 2}). REG_POINTS[89] to [97] are rspt15 to rspt23, and rspt24 at
		// 98 covers {32, 35}.
		ptrspt2_2_1 = new int[]{412,198};
		ptrspt2_2_2 = new int[]{445,219};
		rspt14 = new int[][]{ptrspt2_2_1,ptrspt2_2_2};

		ptrspt2_3_1 = new int[]{385,214};
		ptrspt2_3_2 = new int[]{418,236};
		rspt15 = new int[][]{ptrspt2_3_1,ptrspt2_3_2};

		ptrspt2_4_1 = new int[]{359,233};
		ptrspt2_4_2 = new int[]{390,254};
		rspt16 = new int[][]{ptrspt2_4_1,ptrspt2_4_2};

		ptrspt2_5_1 = new int[]{331,250};
		ptrspt2_5_2 = new int[]{364,273};
		rspt17 = new int[][]{ptrspt2_5_1,ptrspt2_5_2};

		ptrspt2_6_1 = new int[]{301,267};
		ptrspt2_6_2 = new int[]{331,288};
		rspt18 = new int[][]{ptrspt2_6_1,ptrspt2_6_2};

		ptrspt2_7_1 = new int[]{271,286};
		ptrspt2_7_2 = new int[]{304,310};
		rspt19 = new int[][]{ptrspt2_7_1,ptrspt2_7_2};

		ptrspt2_8_1 = new int[]{240,303};
		ptrspt2_8_2 = new int[]{275,330};
		rspt20 = new int[][]{ptrspt2_8_1,ptrspt2_8_2};

		ptrspt2_9_1 = new int[]{209,323};
		ptrspt2_9_2 = new int[]{243,349};
		rspt21 = new int[][]{ptrspt2_9_1,ptrspt2_9_2};

		ptrspt2_10_1 = new int[]{177,342};
		ptrspt2_10_2 = new int[]{209,368};
		rspt22 = new int[][]{ptrspt2_10_1,ptrspt2_10_2};

		ptrspt2_11_1 = new int[]{144,363};
		ptrspt2_11_2 = new int[]{177,390};
		rspt23 = new int[][]{ptrspt2_11_1,ptrspt2_11_2};

		ptrspt2_12_1 = new int[]{111,384};
		ptrspt2_12_2 = new int[]{145,412};
		rspt24 = new int[][]{ptrspt2_12_1,ptrspt2_12_2};


		// rspt25 to rspt36, built from the ptrspt3_* points, sit at REG_POINTS[99] to [110], from
		// {37, 3} to {33, 36}. rspt25 is the widest of them, 38 pixels from x 478 to 516.
		ptrspt3_1_1 = new int[]{478,207};
		ptrspt3_1_2 = new int[]{516,232};
		rspt25 = new int[][]{ptrspt3_1_1,ptrspt3_1_2};

		ptrspt3_2_1 = new int[]{454,226};
		ptrspt3_2_2 = new int[]{489,248};
		rspt26 = new int[][]{ptrspt3_2_1,ptrspt3_2_2};

		ptrspt3_3_1 = new int[]{426,242};
		ptrspt3_3_2 = new int[]{457,262};
		rspt27 = new int[][]{ptrspt3_3_1,ptrspt3_3_2};

		ptrspt3_4_1 = new int[]{399,260};
		ptrspt3_4_2 = new int[]{434,283};
		rspt28 = new int[][]{ptrspt3_4_1,ptrspt3_4_2};

		ptrspt3_5_1 = new int[]{371,278};
		ptrspt3_5_2 = new int[]{405,303};
		rspt29 = new int[][]{ptrspt3_5_1,ptrspt3_5_2};

		ptrspt3_6_1 = new int[]{342,297};
		ptrspt3_6_2 = new int[]{376,321};
		rspt30 = new int[][]{ptrspt3_6_1,ptrspt3_6_2};

		ptrspt3_7_1 = new int[]{311,315};
		ptrspt3_7_2 = new int[]{342,337};
		rspt31 = new int[][]{ptrspt3_7_1,ptrspt3_7_2};

		ptrspt3_8_1 = new int[]{282,336};
		ptrspt3_8_2 = new int[]{318,363};
		rspt32 = new int[][]{ptrspt3_8_1,ptrspt3_8_2};

		ptrspt3_9_1 = new int[]{249,355};
		ptrspt3_9_2 = new int[]{285,383};
		rspt33 = new int[][]{ptrspt3_9_1,ptrspt3_9_2};

		ptrspt3_10_1 = new int[]{218,375};
		ptrspt3_10_2 = new int[]{254,405};
		rspt34 = new int[][]{ptrspt3_10_1,ptrspt3_10_2};

		ptrspt3_11_1 = new int[]{185,396};
		ptrspt3_11_2 = new int[]{220,426};
		rspt35 = new int[][]{ptrspt3_11_1,ptrspt3_11_2};

		ptrspt3_12_1 = new int[]{151,419};
		ptrspt3_12_2 = new int[]{187,449};
		rspt36 = new int[][]{ptrspt3_12_1,ptrspt3_12_2};

		// rspt37 and rspt38 are assigned last in this group but are placed by REG_POINTS at 87
		// ({0, 2}) and 111 ({37, 2}). Their position in the source therefore says nothing about
		// their region index; only the order inside REG_POINTS counts.
		ptrspt2_2_0_1 = new int[]{438,181};
		ptrspt2_2_0_2 = new int[]{451,189};
		rspt37 = new int[][]{ptrspt2_2_0_1,ptrspt2_2_0_2};

		ptrspt2_2_00_1 = new int[]{458,195};
		ptrspt2_2_00_2 = new int[]{473,204};
		rspt38 = new int[][]{ptrspt2_2_00_1,ptrspt2_2_00_2};

		// ball lists four points whose x grows by about 30 per step (14, 44, 75, 104) while y
		// grows from 48 to 70.
		ball = new int[][]{{14,48},{44,51},{75,58},{104,70}};


		// The five chip anchors move up and right as the number in their name grows, from
		// (400,466) for c_chip1 to (512,384) for c_chip100.
		c_chip1 = new int[]{400,466};
		c_chip5 = new int[]{413,435};
		c_chip10 = new int[]{442,415};
		c_chip50 = new int[]{470,394};
		c_chip100 = new int[]{512,384};
		// Several button anchors are written as a value minus 50 on both axes. c_new_game ends up
		// at (500,475), c_spin at (575,435) and c_clear_bet at (600,365); the arrays hold only the
		// differences.
		c_new_game = new int[]{550-50,525-50};
		c_spin = new int[]{625-50,485-50};
		c_clear_bet = new int[]{650-50,415-50};
		c_player_worth = new int[]{6,525};
		c_bet_background = new int[]{145,131};

		c_wheel = new int[]{500,24};
		c_wheel_head = new int[]{626,16};
		// c_leave_table and c_view_lobby use the same minus-50 form, giving (660,491) and
		// (475,552).
		c_leave_table = new int[]{710-50,541-50};
		c_view_lobby = new int[]{525-50,602-50};
		c_zoom_table = new int[]{93,14};
		c_result = new int[]{100,150};
		c_result_set = new int[]{16,12};
		c_result_set2 = new int[]{16,125};

		c_bet = new int[]{632,535};
		c_real_money = new int[]{20,509};

		// binw has 38 points, the same count as resInWheel and each binwN ring, all within x 547
		// to 702 and y 62 to 158. Unlike the binwN rings, it is a single table with no rotated
		// copies.
		binw = new int[][]{{662,151},{577,72},{672,149},{553,96},{700,124},{553,128},
		                   {692,92},{589,151},{659,69},{637,156},{611,63},{601,152},
		                   {649,65},{568,79},{681,144},{547,102},{702,114},{559,134},
		                   {687,84},{671,73},{580,144},{694,94},{548,120},{694,125},
		                   {554,89},{624,62},{625,157},{596,67},{648,155},{639,65},
		                   {613,158},{677,79},{566,140},{697,106},{547,112},{689,136},{559,84},{587,68}};

		// each binwN is the same ring of ball positions, starting at the pocket of number N
		binw0 = new int[][]{{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}};

		// binw1 is binw0's ring rotated to start at ring position 18, the index where resInWheel
		// holds 1. In general, binwN[k] equals binw0[(i + k) mod 38], where i is the index of N in
		// resInWheel; for binw1 with k = 2 that gives binw0[20] = (67,8), its third entry. Every
		// binwN must keep all 38 points in this same cyclic order, or that relation stops holding.
		binw1 = new int[][]{{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24}};

		// binw2 starts at ring position 37, the last point of binw0, because 2 is the last entry
		// of resInWheel; its other 37 points wrap around to binw0[0] to [36]. The ring spans x 16
		// to 173 and y 5 to 131.
		binw2 = new int[][]{{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100}};

		// binw3 starts at ring position 14, (20,49), the index where resInWheel holds 3.
		binw3 = new int[][]{{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59}};

		binw4 = new int[][]{{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58}};

		binw5 = new int[][]{{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}};

		binw6 = new int[][]{{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23}};

		binw7 = new int[][]{{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129}};

		binw8 = new int[][]{{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6}};

		binw9 = new int[][]{{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                    ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                    ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                    ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                    ,{142,118},{129,125}};

		binw10 = new int[][]{{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8}};

		binw11 = new int[][]{{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131}};

		binw12 = new int[][]{{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5}};

		// binw13 starts at ring position 17, (39,24), matching resInWheel[17] = 13.
		binw13 = new int[][]{{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31}};

		binw14 = new int[][]{{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90}};

		binw15 = new int[][]{{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69}};

		binw16 = new int[][]{{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48}};

		binw17 = new int[][]{{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109}};

		binw18 = new int[][]{{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17}};

		binw19 = new int[][]{{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8}};

		binw20 = new int[][]{{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124}};

		binw21 = new int[][]{{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}};

		binw22 = new int[][]{{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90}};

		binw23 = new int[][]{{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68}};

		binw24 = new int[][]{{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49}};

		binw25 = new int[][]{{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6}};

		// binw26 starts at ring position 3, (100,131), because resInWheel[3] is 26.
		binw26 = new int[][]{{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129}};

		binw27 = new int[][]{{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}};

		// binw28 starts at ring position 1, (129,125), matching resInWheel[1] = 28, so it is binw0
		// shifted by exactly one point.
		binw28 = new int[][]{{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118}};

		binw29 = new int[][]{{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5}};

		binw30 = new int[][]{{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131}};

		binw31 = new int[][]{{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12}};

		binw32 = new int[][]{{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118}};

		binw33 = new int[][]{{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38}};

		binw34 = new int[][]{{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80}};

		binw35 = new int[][]{{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79}};

		// binw36 starts at ring position 16, (31,31), where resInWheel holds 36.
		binw36 = new int[][]{{31,31},{39,24},{48,18},{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39}};

		// binw00 starts at ring position 19, (57,12), the second index where resInWheel holds 0,
		// while binw0 starts at the first, position 0. The two rings are therefore 19 positions
		// apart, half of the 38 points.
		binw00 = new int[][]{{57,12}
		                     ,{67,8},{78,6},{88,5},{100,5},{110,6},{121,8},{131,12},{140,17},{149,23},{157,30}
		                     ,{164,38},{169,48},{171,58},{173,68},{171,79},{167,90},{161,100},{153,110}
		                     ,{142,118},{129,125},{116,129},{100,131},{86,131},{71,129},{57,124},{44,118},{34,109},{26,100}
		                     ,{21,90},{17,80},{16,69},{17,59},{20,49},{25,39},{31,31},{39,24},{48,18}};

		// numbers covered by each betting region
		NOS_IN_REGION = new int[][]{new int[1], //0
		                          {1},  //1
		                          {2}, //2
		                          {3},  //3
		                          {4},  //4
		                          {5},  //5
		                          {6},  //6
		                          {7},  //7
		                          {8},  //8
		                          {9},  //9
		                          {10},  //10
		                          {11},  //11
		                          {12},  //12
		                          {13},  //13
		                          {14},  //14
		                          {15},  //15
		                          {16},  //16
		                          {17},  //17
		                          {18},  //18
		                          {19},  //19
		                          {20},  //20
		                          {21},  //21
		                          {22},  //22
		                          {23},  //23
		                          {24},  //24
		                          {25},  //25
		                          {26},  //26
		                          {27},  //27
		                          {28},  //28
		                          {29},  //29
		                          {30},  //30
		                          {31},  //31
		                          {32},  //32
		                          {33},  //33
		                          {34},  //34
		                          {35},  //35
		                          {36},  //36
		                          {37}, //37 -> 00
		                          {1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34},  //r38
		                          {2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35},  //r39
		                          {3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36},  //r40
		                          {25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36},  //r41
		                          {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},  //r42
		                          {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},  //r43
		                          {19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36},  //r44
		                          {1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35}, //r45
		                          {1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36}, //46
		                          {2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35},  //r47
		                          {2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36},  //r48
		                          {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, //r49
		                          {1, 2}, //r50
		                          {4, 5}, //r51
		                          {7, 8}, //r52
		                          {10, 11}, //r53
		                          {13, 14}, //r54
		                          {16, 17}, //r55
		                          {19, 20}, //r56
		                          {22, 23}, //r57
		                          {25, 26}, //r58
		                          {28, 29}, //r59
		                          {31, 32}, //r60
		                          {34, 35}, //r61
		                          {2, 3}, //r62
		                          {5, 6},  //r63
		                          {8, 9},  //r64
		                          {11, 12},  //r65
		                          {14, 15},  //r66
		                          {17, 18},  //r67
		                          {20, 21},  //r68
		                          {23, 24},  //r69
		                          {26, 27},  //r70
		                          {29, 30},  //r71
		                          {32, 33},  //r72
		                          {35, 36},  //r73
		                          {0, 37},  //r74
		                          {0, 1},  //r75
		                          {1, 4},  //r76
		                          {4, 7}, //r77
		                          {7, 10},  //r78
		                          {10, 13},  //r79
		                          {13, 16},  //r80
		                          {16, 19}, //r81
		                          {19, 22}, //r82
		                          {22, 25}, //r83
		                          {25, 28}, //r84
		                          {28, 31}, //r85
		                          {31, 34}, //r86
		                          {0, 2},  //r87
		                          {2, 5},  //r88
		                          {5, 8},  //r89
		                          {8, 11}, //r90
		                          {11, 14}, //r91
		                          {14, 17},  //r92
		                          {17, 20},  //r93
		                          {20, 23},  //r94
		                          {23, 26},  //r95
		                          {26, 29},  //r96
		                          {29, 32},  //r97
		                          {32, 35},  //r98
		                          {37, 3},  //r99
		                          {3, 6},  //r100
		                          {6, 9},  //r101
		                          {9, 12},  //r102
		                          {12, 15},  //r103
		                          {15, 18},  //r104
		                          {18, 21},  //r105
		                          {21, 24},  //r106
		                          {24, 27},  //r107
		                          {27, 30},  //r108
		                          {30, 33},  //r109
		                          {33, 36},  //r110
		                          {37, 2},  //r111
		                          {0, 37, 2},  //r112
		                          {0, 1, 2},  //r113
		                          {37, 2, 3},  //r114
		                          {1, 2, 3},  //r115
		                          {4, 5, 6},  //r116
		                          {7, 8, 9},  //r117
		                          {10, 11, 12},  //r118
		                          {13, 14, 15},  //r119
		                          {16, 17, 18},  //r120
		                          {19, 20, 21},  //r121
		                          {22, 23, 24},  //r122
		                          {25, 26, 27},  //r123
		                          {28, 29, 30},  //r124
		                          {31, 32, 33},  //r125
		                          {34, 35, 36},  //r126
		                          {1, 2, 4, 5},  //r127
		                          {4, 5, 7, 8},  //r128
		                          {7, 8, 10, 11},  //r129
		                          {10, 11, 13, 14},  //r130
		                          {13, 14, 16, 17},  //r131
		                          {16, 17, 19, 20},  //r132
		                          {19, 20, 22, 23},  //r133
		                          {22, 23, 25, 26},  //r134
		                          {25, 26, 28, 29},  //r135
		                          {28, 29, 31, 32},  //r136
		                          {31, 32, 34, 35},  //r137
		                          {2, 3, 5, 6},  //r138
		                          {5, 6, 8, 9},  //r139
		                          {8, 9, 11, 12},  //r140
		                          {11, 12, 14, 15},  //r141
		                          {14, 15, 17, 18},  //r142
		                          {17, 18, 20, 21},  //r143
		                          {20, 21, 23, 24},  //r144
		                          {23, 24, 26, 27},  //r145
		                          {26, 27, 29, 30},  //r146
		                          {29, 30, 32, 33},  //r147
		                          {32, 33, 35, 36},  //r148
		                          {1, 2, 3, 4, 5, 6},  //r149
		                          {4, 5, 6, 7, 8, 9},  //r150
		                          {7, 8, 9, 10, 11, 12},  //r151
		                          {10, 11, 12, 13, 14, 15},  //r152
		                          {13, 14, 15, 16, 17, 18},  //r153
		                          {16, 17, 18, 19, 20, 21},  //r154
		                          {19, 20, 21, 22, 23, 24},  //r155
		                          {22, 23, 24, 25, 26, 27},  //r156
		                          {25, 26, 27, 28, 29, 30},  //r157
		                          {28, 29, 30, 31, 32, 33},  //r158
		                          {31, 32, 33, 34, 35, 36},  //r159
		                          {0, 37, 1, 2, 3}}; //r160

		// REG_POINTS must stay aligned index for index with NOS_IN_REGION and region_coords: entry
		// i says where region i lies, and NOS_IN_REGION[i] says which numbers it covers. For
		// example, entry 100 is rspt26, and NOS_IN_REGION[100] is {3, 6}. Indices 0 to 49 take
		// poly fields; 50 to 160 take two-point arrays built in this block. Adding or removing an
		// entry shifts every later region in this table only. NOS_IN_REGION[0] is new int[1],
		// whose single element defaults to 0, so region 0 covers 0. REG_POINTS is built last
		// because it captures the current references of everything above.
		REG_POINTS = new int[][][]{ poly0, //r0
		                          poly1, //r1
		                          poly2, //r2
		                          poly3, //r3
		                          poly4, //r4
		                          poly5, //r5
		                          poly6, //r6
		                          poly7, //r7
		                          poly8, //r8
		                          poly9, //r9
		                          poly10, //r10
		                          poly11, //r11
		                          poly12, //r12
		                          poly13, //r13
		                          poly14, //r14
		                          poly15, //r15
		                          poly16, //r16
		                          poly17, //r17
		                          poly18, //r18
		                          poly19, //r19
		                          poly20, //r20
		                          poly21, //r21
		                          poly22, //r22
		                          poly23, //r23
		                          poly24, //r24
		                          poly25, //r25
		                          poly26, //r26
		                          poly27, //r27
		                          poly28, //r28
		                          poly29, //r29
		                          poly30, //r30
		                          poly31, //r31
		                          poly32, //r32
		                          poly33, //r33
		                          poly34, //r34
		                          poly35, //r35
		                          poly36, //r36
		                          poly00, //r37
		                          poly_2to1_1, //r38
		                          poly_2to1_2, //r39
		                          poly_2to1_3, //r40
		                          poly_12_3, //r41
		                          poly_12_2, //r42
		                          poly_12_1, //r43
		                          poly_19_36, //r44
		                          poly_ODD, //r45
		                          poly_RED, //r46
		                          poly_BLACK, //r47
		                          poly_EVEN, //r48
		                          poly_1_18, //r49
		                          lst13,lst14,lst15,lst16,lst17,lst18,lst19,lst20,lst21,lst22,lst23,lst24, //r50 - r61
		                          lst25,lst26,lst27,lst28,lst29,lst30,lst31,lst32,lst33,lst34,lst35,lst36, //r62 - r73
		                          rspt0_00,rspt1,
		                          rspt2,rspt3,rspt4,rspt5,rspt6,rspt7,rspt8,rspt9,rspt10,rspt11,rspt12, rspt37, //r74 - r87
		                          rspt14,rspt15,rspt16,rspt17,rspt18,rspt19,rspt20,rspt21,rspt22,rspt23, //r88 - 97
		                          rspt24,rspt25,rspt26,rspt27,rspt28,rspt29,rspt30,rspt31,rspt32,rspt33, //r98 - r107
		                          rspt34,rspt35,rspt36,rspt38, //r108 - r111
		                          rc2_0_00,rc_0_1_2,rc_00_2_3, //r112 - 114
		                          lst1,lst2,lst3,lst4,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12, //r115 - 126
		                          cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16, //r127 - r142
		                          cor17,cor18,cor19,cor20,cor21,cor22,rcstpair1,rcstpair2, //r143 - 150
		                          rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10, //r151 - r158
		                          rcstpair11,rc_0_00_1_2_3}; //r159 - r160
	}

}
