/*
 * Holds the fixed screen geometry of a roulette table skin: pixel coordinates for every bet area,
 * as four-corner polygons and as axis-aligned rectangles. At class initialisation, data flows one
 * way, from single {x, y} point arrays into the poly tables that reference them. All geometry is
 * public static and read straight from the fields, while the few instance fields carry per-skin
 * size state. The table is drawn in perspective, so each cell is a slanted quadrilateral rather
 * than a box.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import org.apache.log4j.Logger;
import java.awt.Image;
import java.lang.reflect.Method;
import javax.swing.ImageIcon;

/**
 * Only the instance fields are written by serialization. The static coordinate tables and the
 * static instance reference are set up by class initialisation in the receiving JVM.
 */
public class RouletteRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	
	/**
	 * Shared static holder for one skin; nothing in this class assigns it, so it stays null until
	 * something outside sets it.
	 */
	public static RouletteRoomSkin instance;
	/**
	 * java.awt.Dimension is itself Serializable, so the screen size travels with the skin's
	 * serialized state along with maxWidth and maxHeight.
	 */
	private Dimension scrnsize;
	
	private double maxWidth = 0;
	private double maxHeight = 0;
	
	// Corner points of the bet areas on the table, one {x, y} pair each
	public static int[]p01={421,140};
	public static int[]p02={402,154};
	public static int[]p03={455,187};
	public static int[]p04={477,173};
	
	int kkk=0;
	
	
	/**
	 * The second zero area uses the same layout as the numbered cells: top (483,177), left
	 * (461,191), bottom (517,226), right (536,213). The corners are listed in order around the
	 * outline, so a polygon built from them does not cross itself.
	 */
	public static int[]p001={483,177};
	public static int[]p002={461,191};
	public static int[]p003={517,226};
	public static int[]p004={536,213};
	
	/**
	 * Number cells begin here, and each set of four lists its corners top, left, bottom, right.
	 * For cell 1 that is (396,158), (377,170), (409,190), (427,179), which makes a slanted cell 50
	 * pixels wide and 32 tall.
	 */
	public static int[]p11={396,158};
	public static int[]p12={377,170};
	public static int[]p13={409,190};
	public static int[]p14={427,179};
	
	/**
	 * Within a group of three, the cells step down and to the right. The top corner moves from
	 * (396,158) for 1 to (435,184) for 2 and (477,211) for 3, about 40 in x and 26 in y each time.
	 */
	public static int[]p21={435,184};
	public static int[]p22={415,195};
	public static int[]p23={449,218};
	public static int[]p24={468,205};
	
	public static int[]p31={477,211};
	public static int[]p32={456,222};
	public static int[]p33={492,245};
	public static int[]p34={511,232};
	
	/**
	 * Each next group of three shifts left and down. Cell 4 starts at (369,175), 27 pixels left of
	 * and 17 below cell 1. The shift grows toward the far end of the grid, reaching 34 pixels left
	 * from 31 to 34, which gives the grid its perspective slant.
	 */
	public static int[]p41={369,175};
	public static int[]p42={349,186};
	public static int[]p43={380,206};
	public static int[]p44={400,195};
	
	public static int[]p51={410,201};
	public static int[]p52={390,213};
	public static int[]p53={423,235};
	public static int[]p54={442,222};
	
	public static int[]p61={449,227};
	public static int[]p62={430,240};
	public static int[]p63={464,262};
	public static int[]p64={484,249};
	
	public static int[]p71={342,189};
	public static int[]p72={322,202};
	public static int[]p73={354,225};
	public static int[]p74={375,211};
	
	public static int[]p81={382,218};
	public static int[]p82={360,229};
	public static int[]p83={393,252};
	public static int[]p84={415,239};
	
	public static int[]p91={423,244};
	public static int[]p92={401,257};
	public static int[]p93={437,281};
	public static int[]p94={457,267};
	
	public static int[]p101={315,207};
	public static int[]p102={294,219};
	public static int[]p103={326,241};
	public static int[]p104={347,228};
	
	public static int[]p111={354,234};
	public static int[]p112={333,247};
	public static int[]p113={367,270};
	public static int[]p114={387,256};
	
	public static int[]p121={395,262};
	public static int[]p122={373,275};
	public static int[]p123={408,300};
	public static int[]p124={430,286};
	
	public static int[]p131={287,222};
	public static int[]p132={265,236};
	public static int[]p133={297,259};
	public static int[]p134={319,244};
	
	public static int[]p141={325,250};
	public static int[]p142={304,264};
	public static int[]p143={337,289};
	public static int[]p144={358,273};
	
	public static int[]p151={367,280};
	public static int[]p152={345,293};
	public static int[]p153={378,319};
	public static int[]p154={401,304};
	
	public static int[]p161={258,240};
	public static int[]p162={235,253};
	public static int[]p163={267,277};
	public static int[]p164={290,264};
	
	public static int[]p171={296,269};
	public static int[]p172={275,282};
	public static int[]p173={308,307};
	public static int[]p174={331,293};
	
	public static int[]p181={338,298};
	public static int[]p182={315,313};
	public static int[]p183={350,339};
	public static int[]p184={372,323};
	
	public static int[]p191={229,258};
	public static int[]p192={204,272};
	public static int[]p193={237,297};
	public static int[]p194={261,281};
	
	public static int[]p201={267,286};
	public static int[]p202={243,302};
	public static int[]p203={277,326};
	public static int[]p204={300,311};
	
	public static int[]p211={308,317};
	public static int[]p212={284,331};
	public static int[]p213={320,359};
	public static int[]p214={343,344};
	
	public static int[]p221={199,276};
	public static int[]p222={174,290};
	public static int[]p223={205,315};
	public static int[]p224={230,300};
	
	public static int[]p231={237,306};
	public static int[]p232={213,321};
	public static int[]p233={246,347};
	public static int[]p234={270,331};
	
	public static int[]p241={276,337};
	public static int[]p242={252,351};
	public static int[]p243={287,380};
	public static int[]p244={311,363};
	
	public static int[]p251={167,294};
	public static int[]p252={142,309};
	public static int[]p253={173,334};
	public static int[]p254={200,319};
	
	public static int[]p261={206,324};
	public static int[]p262={180,339};
	public static int[]p263={213,367};
	public static int[]p264={240,351};
	
	public static int[]p271={246,356};
	public static int[]p272={221,372};
	public static int[]p273={255,400};
	public static int[]p274={279,384};
	
	public static int[]p281={134,314};
	public static int[]p282={109,328};
	public static int[]p283={140,354};
	public static int[]p284={167,338};
	
	public static int[]p291={173,344};
	public static int[]p292={147,361};
	public static int[]p293={181,387};
	public static int[]p294={207,371};
	
	public static int[]p301={214,377};
	public static int[]p302={187,394};
	public static int[]p303={222,424};
	public static int[]p304={248,405};
	
	public static int[]p311={102,332};
	public static int[]p312={76,349};
	public static int[]p313={107,375};
	public static int[]p314={134,358};
	
	public static int[]p321={141,365};
	public static int[]p322={114,381};
	public static int[]p323={148,410};
	public static int[]p324={174,392};
	
	public static int[]p331={180,398};
	public static int[]p332={154,415};
	public static int[]p333={189,444};
	public static int[]p334={215,427};
	
	public static int[]p341={68,353};
	public static int[]p342={42,368};
	public static int[]p343={72,397};
	public static int[]p344={99,379};
	
	public static int[]p351={107,387};
	public static int[]p352={79,402};
	public static int[]p353={112,431};
	public static int[]p354={140,413};
	
	public static int[]p361={147,420};
	public static int[]p362={120,438};
	public static int[]p363={152,467};
	public static int[]p364={180,449};
	
	/**
	 * The column bets continue the grid one step past 34, 35 and 36. p1_2to1_1 at (34,372) follows
	 * p341 at (68,353) with the same left-and-down step, so each box lines up with one column of
	 * numbers.
	 */
	public static int[]p1_2to1_1={34,372};
	public static int[]p1_2to1_2={6,389};
	public static int[]p1_2to1_3={37,416};
	public static int[]p1_2to1_4={65,400};
	
	public static int[]p2_2to1_1={72,406};
	public static int[]p2_2to1_2={43,424};
	public static int[]p2_2to1_3={77,454};
	public static int[]p2_2to1_4={105,435};
	
	public static int[]p3_2to1_1={111,441};
	public static int[]p3_2to1_2={82,460};
	public static int[]p3_2to1_3={117,491};
	public static int[]p3_2to1_4={145,472};
	
	/**
	 * Dozen corners start at a different point of the outline than the number cells do. For p3_12
	 * they run bottom-left (160,473), bottom (197,505), right (320,418), top (286,391), still in
	 * order around the shape.
	 */
	public static int[]p3_12_1={160,473};
	public static int[]p3_12_2={197,505};
	public static int[]p3_12_3={320,418};
	public static int[]p3_12_4={286,391};
	
	
	public static int[]p2_12_1={297,384};
	public static int[]p2_12_2={332,413};
	public static int[]p2_12_3={444,335};
	public static int[]p2_12_4={409,310};
	
	public static int[]p1_12_1={418,305};
	public static int[]p1_12_2={451,328};
	public static int[]p1_12_3={554,260};
	public static int[]p1_12_4={518,237};
	
	/**
	 * The even-money areas form a strip laid end to end from (204,514) up to (599,289), in the
	 * order 19-36, odd, red, black, even, 1-18. Neighbouring edges are a few pixels apart rather
	 * than sharing points, for example p19_36_3 (303,502) against pODD_2 (311,497).
	 */
	public static int[]p19_36_1={204,514};
	public static int[]p19_36_2={241,545};
	public static int[]p19_36_3={303,502};
	public static int[]p19_36_4={265,470};
	
	
	
	public static int[]pODD_1={274,464};
	public static int[]pODD_2={311,497};
	public static int[]pODD_3={368,455};
	public static int[]pODD_4={331,425};
	
	public static int[]pRED_1={339,419};
	public static int[]pRED_2={375,447};
	public static int[]pRED_3={431,410};
 	public static int[]pRED_4={394,381};
	
	public static int[]pBLACK_1={401,376};
	public static int[]pBLACK_2={440,405};
	public static int[]pBLACK_3={490,367};
	public static int[]pBLACK_4={453,341};
	
	
	public static int[]pEVEN1={458,336};
	public static int[]pEVEN2={499,363};
	public static int[]pEVEN3={545,327};
	public static int[]pEVEN4={508,302};
		
	public static int[]p1_18_1={515,297};
	public static int[]p1_18_2={554,323};
	public static int[]p1_18_3={599,289};
	public static int[]p1_18_4={563,266};
	/**
	 * Each polyN is an outline made of four point arrays; the initializer stores the references
	 * p01, p02, p003 and p004 themselves, so a change to an element of one of them shows up in
	 * poly0. poly0 is placed twice in REG_POINTS, at index 0 and at index 37, and both of those
	 * regions cover only the number 0.
	 */
	public static int[][] poly0 = { RouletteRoomSkin.p01, RouletteRoomSkin.p02, RouletteRoomSkin.p003,
			RouletteRoomSkin.p004 };
	/**
	 * The poly tables hold references to the point arrays, not copies. Writing p11[0] changes what
	 * poly1 sees, but assigning a new array to p11 leaves poly1 on the old one. Every point must
	 * be declared above the polygon that names it, because a simple-name forward reference in a
	 * static initialiser does not compile.
	 */
	public static int[][]poly00={p001,p002,p003,p004};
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
	public static int[][]poly27={p271,p272,p273,p274};
	public static int[][]poly28={p281,p282,p283,p284};
	public static int[][]poly29={p291,p292,p293,p294};
	public static int[][]poly30={p301,p302,p303,p304};
	public static int[][]poly31={p311,p312,p313,p314};
	public static int[][]poly32={p321,p322,p323,p324};
	public static int[][]poly33={p331,p332,p333,p334};
	public static int[][]poly34={p341,p342,p343,p344};
	public static int[][]poly35={p351,p352,p353,p354};
	public static int[][]poly36={p361,p362,p363,p364};
	public static int[][]poly_2to1_1={p1_2to1_1,p1_2to1_2,p1_2to1_3,p1_2to1_4};
	public static int[][]poly_2to1_2={p2_2to1_1,p2_2to1_2,p2_2to1_3,p2_2to1_4};
	public static int[][]poly_2to1_3={p3_2to1_1,p3_2to1_2,p3_2to1_3,p3_2to1_4};
	/**
	 * The number in each dozen polygon's name matches its point prefix: poly_12_3 uses p3_12, down
	 * to poly_12_1 using p1_12. They are declared in reverse order.
	 */
	public static int[][]poly_12_3={p3_12_1,p3_12_2,p3_12_3,p3_12_4};
	public static int[][]poly_12_2={p2_12_1,p2_12_2,p2_12_3,p2_12_4};
	public static int[][]poly_12_1={p1_12_1,p1_12_2,p1_12_3,p1_12_4};
	public static int[][]poly_19_36={p19_36_1,p19_36_2,p19_36_3,p19_36_4};
	public static int[][]poly_ODD={pODD_1,pODD_2,pODD_3,pODD_4};
	public static int[][]poly_RED={pRED_1,pRED_2,pRED_3,pRED_4};
	public static int[][]poly_BLACK={pBLACK_1,pBLACK_2,pBLACK_3,pBLACK_4};	
	public static int[][]poly_EVEN={pEVEN1,pEVEN2,pEVEN3,pEVEN4};	
	public static int[][]poly_1_18={p1_18_1,p1_18_2,p1_18_3,p1_18_4};
	
	// Rectangles given as {x1, y1, x2, y2}
	public static final int[] rc0 		 = 	{433, 158, 452, 174};
	/**
	 * Each rectangle lies across the middle band of the matching slanted cell. For example, rc2
	 * spans x 413 to 456 and y 195 to 203, a 43 by 8 strip across poly2, whose corners range over
	 * y 184 to 218. The references are final, but the array contents can still be written.
	 */
	public static final int[] rc00 		 = 	{495, 195, 518, 213};
	/**
	 * rc0, rc00 and rc1 are near-square boxes of about 14 to 23 pixels. From rc2 onward the
	 * rectangles are flat strips 43 to 61 wide and 8 to 12 tall.
	 */
	public static final int[] rc1 		 = 	{396, 167, 410, 183};
	public static final int[] rc2 		 = 	{413, 195, 456, 203};
	public static final int[] rc3 		 = 	{455, 221, 511, 231};
	public static final int[] rc4 		 = 	{349, 184, 401, 194};
	public static final int[] rc5 		 = 	{386, 212, 443, 221};
	public static final int[] rc6 		 = 	{427, 239, 483, 248};
	public static final int[] rc7 		 = 	{320, 202, 375, 210};
	public static final int[] rc8 		 = 	{360, 228, 415, 238};
	public static final int[] rc9 		 = 	{401, 256, 458, 267};
	
	public static final int[] rc10 		 = 	{293, 218, 350, 229};
	public static final int[] rc11 		 = 	{332, 245, 389, 256};
	public static final int[] rc12 		 = 	{372, 275, 430, 285};
	
	public static final int[] rc13 		 = 	{265, 235, 319, 245};
	public static final int[] rc14 		 = 	{302, 264, 359, 274};
	public static final int[] rc15 		 = 	{343, 293, 401, 305};
	
	public static final int[] rc16 		 = 	{234, 253, 290, 263};
	public static final int[] rc17 		 = 	{273, 281, 331, 292};
	public static final int[] rc18 		 = 	{313, 312, 371, 321};
	
	public static final int[] rc19 		 = 	{204, 270, 261, 282};
	public static final int[] rc20 		 = 	{242, 300, 301, 312};
	public static final int[] rc21 		 = 	{283, 332, 344, 343};
	
		
	public static final int[] rc22 		 = 	{172, 289, 229, 299};
	/**
	 * rc23 breaks the strip pattern with a 21 by 21 box (x 232 to 253, y 316 to 337), so code
	 * reading these must not assume every rectangle is wide and flat.
	 */
	public static final int[] rc23 		 = 	{232, 316, 253, 337};

	/**
	 * Each rc array holds four ints whose third value exceeds the first and whose fourth exceeds
	 * the second, as in rc24 (312 > 250, 363 > 352). Being final fixes only the array reference,
	 * so any code can still overwrite the elements.
	 */
	public static final int rc24[] = { 250, 352, 312, 363 };
	public static final int rc25[] = { 140, 308, 199, 319 };
	public static final int rc26[] = { 179, 340, 240, 351 };
	public static final int rc27[] = { 219, 371, 282, 385 };
	public static final int rc28[] = { 109, 327, 167, 338 };
	public static final int rc29[] = { 145, 359, 206, 370 };
	public static final int rc30[] = { 186, 392, 249, 405 };
	public static final int rc31[] = { 75, 347, 134, 358 };
	public static final int rc32[] = { 112, 380, 175, 392 };
	public static final int rc33[] = { 152, 415, 217, 428 };
	public static final int rc34[] = { 39, 368, 101, 379 };
	public static final int rc35[] = { 78, 401, 140, 413 };
	public static final int rc36[] = { 117, 437, 182, 449 };
	/**
	 * rcRED through rcT12_2 hold the same values, in the same order, as POS_RED through
	 * POS_TLine_2 below. They are separate array objects, so editing an element in one set leaves
	 * the other unchanged.
	 */
	public static final int rcRED[] = { 360, 406, 418, 422 };
	public static final int rcBlack[] = { 430, 354, 477, 388 };
	public static final int rcEven[] = { 484, 316, 525, 348 };
	public static final int rcOdd[] = { 305, 440, 337, 485 };
	public static final int rcF18[] = { 546, 274, 579, 308 };
	public static final int rcN18[] = { 240, 484, 269, 534 };
	public static final int rcFLine[] = { 2, 389, 71, 402 };
	public static final int rcSLine[] = { 50, 415, 110, 438 };
	public static final int rcTLine[] = { 79, 460, 151, 474 };
	public static final int rcF12[] = { 459, 269, 519, 295 };
	public static final int rcS12[] = { 327, 359, 377, 390 };
	/**
	 * rcT12_2's third value, 226, is one less than rcT12_1's first value, 227, so the two
	 * rectangles meet edge to edge along the first axis.
	 */
	public static final int rcT12_1[] = { 227, 420, 287, 456 };
	public static final int rcT12_2[] = { 196, 455, 226, 493 };

	/**
	 * rc_0_00_1_2_3 is not final and is not placed in reg_six_nos or reg_three_nos. Like the
	 * rcstpair boxes, its second point has the larger x and the larger y (515,231 to 524,234).
	 */
	public static int rc_0_00_1_2_3[][] = { { 515, 231 } , {524 , 234}  } ;
	/**
	 * rcstpair1 to rcstpair11 are boxes only a few units across. From each box to the next, x
	 * drops by 25 to 34 and y rises by 16 to 24 (489,247 then 464,266), so the boxes run along a
	 * diagonal.
	 */
	public static int rcstpair1[][] = { { 489, 247 } , { 494, 254} };
	public static int rcstpair2[][] = { { 464, 266}, {467 , 270 } };
	public static int rcstpair3[][] = { { 434, 282}, { 440,288 } };
	public static int rcstpair4[][] = { { 406, 300}, {413 , 310} };
	public static int rcstpair5[][] = { {377 , 323}, {383 , 327} };
	public static int rcstpair6[][] = { {348 , 341}, {353 , 346} };
	public static int rcstpair7[][] = { {318 ,362 }, {  321,369} };
	public static int rcstpair8[][] = { { 286, 381}, {  290,388 } };
	public static int rcstpair9[][] = { {254 , 405}, {261 , 408} };
	public static int rcstpair10[][] = { {221 , 424 }, {226 , 430} };
	public static int rcstpair11[][] = { {187 , 448}, {191 , 454 } };

	/**
	 * reg_six_nos stores references, not copies: reg_six_nos[0] is the same object as rcstpair1,
	 * so writing reg_six_nos[0][1][0] also changes rcstpair1. Index i holds rcstpair(i+1), for i
	 * from 0 to 10. setRegPoints copies the current rcstpair arrays back in after they are
	 * reassigned.
	 */
	public static final int reg_six_nos[][][] = { rcstpair1, rcstpair2,
			rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8,
			rcstpair9, rcstpair10, rcstpair11 };

	public static final int POS_RED[] = { 360, 406, 418, 422 };
	public static final int POS_Black[] = { 430, 354, 477, 388 };
	public static final int POS_Even[] = { 484, 316, 525, 348 };
	public static final int POS_Odd[] = { 305, 440, 337, 485 };
	public static final int POS_F18[] = { 546, 274, 579, 308 };
	public static final int POS_N18[] = { 240, 484, 269, 534 };
	public static final int POS_FLine[] = { 2, 389, 71, 402 };
	public static final int POS_SLine[] = { 50, 415, 110, 438 };
	public static final int POS_TLine[] = { 79, 460, 151, 474 };
	public static final int POS_F12[] = { 459, 269, 519, 295 };
	public static final int POS_S12[] = { 327, 359, 377, 390 };
	/**
	 * POS_TLine_1 and POS_TLine_2 carry the rcT12_1 and rcT12_2 values, not rcTLine's; POS_TLine
	 * is the array that matches rcTLine.
	 */
	public static final int POS_TLine_1[] = { 227, 420, 287, 456 };
	public static final int POS_TLine_2[] = { 196, 455, 226, 493 };

	/**
	 * Index 37, {491,194}, equals a[37]. Later in the array come all of coinrowbet, the first
	 * twelve points of coinstbet and all of coincorner, each in its own order, so moving a point
	 * in one of those tables means moving the copy here as well.
	 */
	public static int region_coords[][] = { { 462, 170 }, { 393, 169 },
			{ 435, 196 }, { 474, 220 }, { 369, 186 }, { 407, 210 },
			{ 448, 237 }, { 340, 201 }, { 380, 227 }, { 420, 255 },
			{ 313, 217 }, { 352, 245 }, { 391, 274 }, { 283, 235 }, {321,261},
			{ 362, 291 }, { 258, 259 }, { 294, 281 }, { 335, 311 }, { 225, 269 },
			{ 263, 299 }, { 303, 326 }, { 194, 289 }, { 234, 319 }, { 276, 351 },
			{ 162, 308 }, { 201, 332 }, { 240, 368 }, { 132, 327 }, { 168, 358 },
			{ 208, 390 }, { 99, 347 }, { 137,380 }, {176,413 }, { 65, 365 },
			{ 102, 402 }, { 141, 435 }, { 491, 194 }, { 25, 392 },
			{ 57, 424 }, { 98, 459 }, { 224, 450 }, { 342, 372 }, { 461, 289 }, { 238, 505 },
			{ 305, 461 }, { 370, 414 }, { 430, 371 }, { 490, 330 }, { 544, 292 }, { 410, 176 },
			{ 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 }, { 266, 262 }, { 239, 281 },
			{ 208, 299 }, { 177, 321 }, { 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 },
			{ 422, 219 }, { 394, 239 }, { 365, 257 }, { 338, 274 }, { 310, 291 }, { 281, 313 },
			{ 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 }, { 116, 419 }, { 456, 183 },
			{ 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 },
			{ 238, 257 }, { 206, 276 }, { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 },
			{ 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 }, { 335, 250 }, { 305, 267 },
			{ 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 },
			{ 483, 206 }, { 458, 226 }, { 433, 243 }, { 403, 260 }, { 376, 279 }, { 347, 299 },
			{ 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 },
			{ 456, 197 },
			{ 448, 188 }, { 424, 173 },
			{ 468, 201 }, { 372, 152 }, { 345, 165 },  { 319, 181 }, { 290, 200 }, { 261, 216 },
			{ 233, 234 }, { 201, 252 }, { 171, 271 }, { 140, 287 }, { 107, 307 }, { 74, 328 },
			{ 40, 346 }, { 396, 185 }, { 370, 203 }, { 342, 219 }, { 315, 236 }, { 284, 253 },
			{ 254, 272 }, { 223, 290 }, { 193, 307 }, { 159, 330 }, { 127, 350 }, { 93, 367 },
			{ 440, 211 }, { 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 },
			{ 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 }, { 489, 243 },
			{ 461, 260 }, { 434, 278 }, { 406, 296 }, { 377, 318 }, { 346, 332 }, { 313, 357 },
			{ 283, 373 }, { 253, 396 }, { 216, 418 }, { 181, 441 }, { 518, 233 } };

	/** region_coords as declared: the mode changes give region_coords new arrays and leave these */
	public static final int[][] DESIGN_REGION_COORDS = region_coords;

	/**
	 * c has 38 {x, y} entries, indexed 0 to 37 as the trailing comments show. c[n] equals
	 * (POS_ncx, POS_ncy) for n from 0 to 36, and c[37] equals (POS_00cx, POS_00cy); for example
	 * c[3] is {450, 203}, the same as POS_3cx and POS_3cy.
	 */
	public static final int c[][] = { { 406, 141 },  // 0
			{ 372, 153 }, { 411, 178 }, { 450, 203 }, //1 2 3
			{ 347, 169 }, { 386, 194 }, //  4 5
			{ 425, 219 }, { 320, 187 }, { 359, 212 }, //  6 7 8
			{ 398, 237 }, { 290, 202 }, { 330, 229 }, // 9 10 11 
			{ 369, 257 }, { 263, 220 }, { 303, 247 }, { 342, 275 }, // 12 13 14 15
			{ 233, 239 }, { 273, 266 }, { 312, 294 }, { 203, 257 }, { 243, 286 }, // 16 17 18 19 20
			{ 282, 314 }, { 173, 274 }, { 211, 304 }, { 252, 335 }, // 21 22 23 24
			{ 142, 293 }, { 179, 324 }, { 219, 357 }, { 107 , 313 }, // 25 26 27 28
			{ 146, 344 }, { 187, 378 }, { 76, 332}, { 114, 365 }, // 29 30 31 32
			{ 153, 400}, { 41, 352 }, { 80, 387}, {  120, 422 },  // 33 34 35 36
			{ 470, 183} }; // 37
	/**
	 * a uses c's 0 to 37 indexing, with each point a little right of and below c's. For example,
	 * a[1] {390,164} against c[1] {372,153} is +18 in x and +11 in y, and a[37] sits at +21 and
	 * +11.
	 */
	public static final int a[][] = { { 425, 154 },  // 0
			{ 390, 164 }, { 431, 190 }, { 471, 215 }, // 1 2 3
			{ 366, 182 }, { 406, 207 }, { 446, 234 },  // 4-6
			{ 334, 196 }, { 379, 224 }, { 418, 252 }, { 309, 214 }, // 7-10
			{ 350, 243 }, { 388, 269 }, { 282, 229 }, { 321, 259 }, { 363, 287 }, // 11-15
			{ 250, 251 }, { 293, 279 }, { 334, 304 }, { 224, 269 }, { 261, 296 }, { 301, 329 }, // 16-21
			{ 191, 283 }, { 232, 315 }, { 270, 344 }, { 162, 302 }, { 197, 337 }, { 240, 368}, // 22-27
			{ 129, 320 }, { 167, 355}, { 208, 391}, // 28-30
			{ 96, 342 }, { 132, 379 },  { 172, 411},  // 31-33
			{ 60, 364}, { 98, 399}, { 138, 435}, // 34-36
			{ 491, 194}}; // 37
	/**
	 * b shares the same 0 to 37 indexing, but its points sit higher in y than c's, e.g. b[1] y 120
	 * against c[1] y 153, and b[37] is {481,150}.
	 */
	public static final int b[][] = { { 455, 122 },  // 0
			{ 383, 120 }, { 423, 147 }, { 462, 173 },   //  1-3
			{ 357, 134 }, { 396, 161 }, { 435, 188 }, // 4-6
			{328, 153}, { 366, 186}, { 409, 209}, // 7-9
			{ 302, 166 }, { 340, 197 }, { 380, 225},   // 10 11 12
			{ 274, 186 }, { 310, 217 }, { 355, 244}, // 13 14 15
			{242, 203}, {283, 233}, {323, 262}, // 16-18
			{ 213, 222}, { 252, 249}, { 292, 282}, // 19-21
			{180, 239}, {223, 268},  { 259, 304}, // 22-24
			{ 152, 259}, {  190, 291}, {230, 323},  // 25-27
			{121 ,279 }, { 161, 311}, { 199, 347}, // 28-30
			{ 87, 302}, {123, 335}, {  164, 367}, // 31-33
			{ 50 , 319}, {89, 354}, { 130, 391}, // 34-36
			{ 481, 150}}; // 37
	/**
	 * d has 22 points, the same count as coincorner and reg_four_nos. Indexing starts at 0, so the
	 * entries commented "0 1" are d[0] and d[1]. From d[0] to d[10], x falls by 27 to 33 per step
	 * while y rises by 15 to 22.
	 */
	public static final int d[][] = { { 347, 153 }, 
		{ 319, 170}, // 0 1 
		{ 292, 187 }, { 263, 202 }, { 235, 220}, { 205, 240 }, { 174, 257}, //2-6
		{ 144, 275 }, {113, 297 }, {80, 318}, {47, 337}, // 7-10
		{ 385, 180}, {399, 240}, { 334, 214}, { 305, 232 }, { 275, 250}, // 11-15
		{246 , 271}, {216, 288}, {183, 309}, {153, 328}, {120, 347}, { 88, 371}}; // 16-21

	/**
	 * coincorner holds two runs of 11 points, the second starting at {440, 211}. Within each run,
	 * x falls by 26 to 37 per step.
	 */
	public static final int coincorner[][] = { { 396, 185 }, { 370, 203 },
			{ 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 }, { 223, 290 },
			{ 193, 307 }, { 159, 330 }, { 127, 350 }, { 93, 367 }, { 440, 211 },
			{ 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 },
			{ 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 } };
	/**
	 * coinstbet holds 36 points in three runs of 12, starting at {372,152}, {410,176} and
	 * {450,203}. Within each run, x falls step by step.
	 */
	public static final int coinstbet[][] = { { 372, 152 }, { 345, 165 },
			{ 319, 181 }, { 290, 200 }, { 261, 216 }, { 233, 234 }, { 201, 252 },
			{ 171, 271 }, { 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 },
			{ 410, 176 }, { 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 },
			{ 266, 262 }, { 239, 281 }, { 208, 299 }, { 177, 321 }, { 147, 337 },
			{ 110, 360 }, { 75, 381 }, { 450, 203 }, { 422, 219 }, { 394, 239 },
			{ 365, 257 }, { 338, 274 }, { 310, 291 }, { 281, 313 }, { 250, 330 },
			{ 216, 353 }, { 185, 373 }, { 150, 394 }, { 116, 419 } };
	/**
	 * coinrowbet has the same 3-by-12 shape, with runs starting at {404,156}, {441,185} and
	 * {483,206}.
	 */
	public static final int coinrowbet[][] = { { 404, 156 }, { 378, 173 },
			{ 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 }, { 238, 257 },
			{ 206, 276 }, { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 },
			{ 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 }, { 335, 250 },
			{ 305, 267 }, { 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 },
			{ 149, 368 }, { 115, 390 }, { 483, 206 }, { 458, 226 }, { 433, 243 },
			{ 403, 260 }, { 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 },
			{ 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 } };
                                
         /**
          * Each POS_ncx/POS_ncy pair repeats c[n] as a static final int with a literal value. Java
          * inlines such constants into the classes that read them, so a change here also needs
          * those readers recompiled, and no edit to c's elements reaches these constants.
          */
         public static final int POS_0cx = 406;
		public static final int POS_0cy = 141;
		/**
		 * The POS_00 point lives at index 37 of c, not beside index 0.
		 */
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
		 * cor1 to cor22 are two-point boxes whose second point has the larger x and y, e.g. cor1
		 * spans {404,193} to {412,198}. These fields are not final and are collected by reference
		 * into reg_four_nos.
		 */
		public static int cor1[][] = { { 404, 193 }, { 412, 198 } };
		public static int cor2[][] = { { 379, 211 }, { 385, 216 } };

		public static int cor3[][] = { { 351, 227 }, { 357, 234 } };
		public static int cor4[][] = { { 320, 245 }, { 331, 248 } };

		public static int cor5[][] = { { 292, 263 }, { 301, 268 } };
		public static int cor6[][] = { { 262, 281 }, { 272, 286 } };

		public static int cor7[][] = { { 233, 299 }, { 241, 303 } };
		public static int cor8[][] = { { 201, 318 }, { 210, 323 } };

		public static int cor9[][] = { { 169, 338 }, { 178, 341 } };
		public static int cor10[][] = { { 136, 358 }, { 144, 363 } };

		public static int cor11[][] = { { 103, 379 }, { 111, 384 } };
		/**
		 * cor12 begins a second run: cor1 to cor11 move x from 404 down to 103, and cor12 to cor22
		 * move it from 445 down to 144.
		 */
		public static int cor12[][] = { { 445, 221 }, { 454, 226 } };

		public static int cor13[][] = { { 418, 238 }, { 426, 243 } };
		public static int cor14[][] = { { 389, 255 }, { 398, 260 } };

		public static int cor15[][] = { { 362, 274 }, { 369, 278 } };
		public static int cor16[][] = { { 331, 290 }, { 342, 297 } };

		public static int cor17[][] = { { 304, 311 }, { 311, 315 } };
		public static int cor18[][] = { { 273, 331 }, { 282, 336 } };

		public static int cor19[][] = { { 242, 351 }, { 249, 355 } };
		public static int cor20[][] = { { 213, 370 }, { 217, 375 } };

		public static int cor21[][] = { { 177, 391 }, { 185, 397 } };
		public static int cor22[][] = { { 144, 414 }, { 151, 420 } };

		/**
		 * reg_four_nos[i] is the same array object as cor(i+1), across 22 entries. This field
		 * itself is not final, so the whole table can be swapped at runtime without touching the
		 * cor fields.
		 */
		public static int reg_four_nos[][][] = { cor1, cor2, cor3, cor4, cor5,
				cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15,
				cor16, cor17, cor18, cor19, cor20, cor21, cor22 };

		/**
		 * These three boxes are entries 0 to 2 of reg_three_nos, so lst1 lands at index 3.
		 */
		public static int rc2_0_00[][] = { { 455, 189 } , { 459, 194}} ;
		public static int rc_0_1_2[][] = { { 433, 178} , {435 , 181 } } ;
		public static int rc_00_2_3[][] = { {473 ,  203 }  , { 479, 205} } ;
		/**
		 * Each lst array is built from two named point arrays, so editing ptsts1_1[0] moves lst1's
		 * first point too. Here the second point has the larger x but the smaller y (376,166 then
		 * 394,156), unlike the cor and rcstpair boxes, where both coordinates grow.
		 */
		public static int[] ptsts1_1= {376 , 166}  ;    public static int ptsts1_2[]= {394 , 156 } ;
		public static int lst1[][] = { ptsts1_1 ,  ptsts1_2} ;
		public static int[] ptsts2_1= {348 , 183}  ;    public static int ptsts2_2[]= {364 , 174 } ;
		public static int lst2[][] = { ptsts2_1 ,  ptsts2_2} ;

		public static int[] ptsts3_1= {320 , 200}  ;    public static int ptsts3_2[]= { 340,188 } ;
		public static int lst3[][] = { ptsts3_1 ,  ptsts3_2} ;

		public static int[] ptsts4_1= {291 , 216}  ;    public static int ptsts4_2[]= {311 , 204 } ;
		public static int lst4[][] = { ptsts4_1 ,  ptsts4_2} ;

		public static int[] ptsts5_1= {264 , 232}  ;    public static int ptsts5_2[]= {283 , 221 } ;
		public static int lst5[][] = { ptsts5_1 ,  ptsts5_2} ;

		public static int[] ptsts6_1= {233 , 251}  ;    public static int ptsts6_2[]= {254 , 238 } ;
		public static int lst6[][] = { ptsts6_1 ,  ptsts6_2} ;

		public static int[] ptsts7_1= {204 , 268}  ;    public static int ptsts7_2[]= {225 , 256 } ;
		public static int lst7[][] = { ptsts7_1 ,  ptsts7_2} ;

		public static int[] ptsts8_1= {173 , 287}  ;    public static int ptsts8_2[]= { 193 , 275} ;
		public static int lst8[][] = { ptsts8_1 ,  ptsts8_2} ;

		public static int[] ptsts9_1= {143 , 305}  ;    public static int ptsts9_2[]= {164 , 292 } ;
		public static int lst9[][] = { ptsts9_1 ,  ptsts9_2} ;

		public static int[] ptsts10_1= {110 , 324}  ;    public static int ptsts10_2[]= {131 , 311 } ;
		public static int lst10[][] = { ptsts10_1 ,  ptsts10_2} ;

		public static int[] ptsts11_1= {77 , 344}  ;    public static int ptsts11_2[]= {98 , 331 } ;
		public static int lst11[][] = { ptsts11_1 ,  ptsts11_2} ;

		/**
		 * lst12 spans 26 in x and 16 in y, wider than the 16 to 21 x spans of lst1 to lst11.
		 */
		public static int[] ptsts12_1= {37 , 367}  ;    public static int ptsts12_2[]= {63 , 351 } ;
		public static int lst12[][] = { ptsts12_1 ,  ptsts12_2} ;

		/**
		 * reg_three_nos has 15 entries, so lst k sits at index k+2; every entry is a shared
		 * reference, not a copy.
		 */
		public static int reg_three_nos[][][] = { rc2_0_00 , rc_0_1_2,rc_00_2_3 ,lst1 , lst2 ,
				lst3 ,  lst4 , lst5 , lst6 ,  lst7 , lst8 ,  lst9 , lst10 , lst11 ,lst12};

    /*  table layout        */
    public static int ptsts2_1_1[] = {414, 194};
    public static int ptsts2_1_2[] = {431, 182};
    /**
     * Each lstN holds references to its two point arrays, not copies, so writing ptsts2_1_1[0]
     * also changes lst13[0][0]. Assigning a new array to ptsts2_1_1 after class initialization
     * would leave lst13 pointing at the old one. In every lst pair the second point has larger x
     * and smaller y; for example, lst13 goes from (414, 194) to (431, 182), which is 17 across and
     * 12 in y.
     */
    public static int lst13[][] = {ptsts2_1_1, ptsts2_1_2};
    /**
     * The box number is 12 times (row minus 1) plus the position in the row. So ptsts2_2 lands in
     * lst14 = 12 + 2, and ptsts3_1 further down starts lst25 = 24 + 1.
     */
    public static int ptsts2_2_1[] = {386, 211};
    public static int ptsts2_2_2[] = {407, 198};
    public static int lst14[][] = {ptsts2_2_1, ptsts2_2_2};
    public static int ptsts2_3_1[] = {359, 227};
    public static int ptsts2_3_2[] = {378, 215};
    public static int lst15[][] = {ptsts2_3_1, ptsts2_3_2};
    public static int ptsts2_4_1[] = {331, 244};
    public static int ptsts2_4_2[] = {351, 232};
    public static int lst16[][] = {ptsts2_4_1, ptsts2_4_2};
    public static int ptsts2_5_1[] = {302, 262};
    public static int ptsts2_5_2[] = {323, 249};
    public static int lst17[][] = {ptsts2_5_1, ptsts2_5_2};
    public static int ptsts2_6_1[] = {272, 280};
    public static int ptsts2_6_2[] = {291, 269};
    public static int lst18[][] = {ptsts2_6_1, ptsts2_6_2};
    public static int ptsts2_7_1[] = {241, 300};
    public static int ptsts2_7_2[] = {262, 287};
    public static int lst19[][] = {ptsts2_7_1, ptsts2_7_2};
    public static int ptsts2_8_1[] = {212, 316};
    public static int ptsts2_8_2[] = {233, 304};
    public static int lst20[][] = {ptsts2_8_1, ptsts2_8_2};
    public static int ptsts2_9_1[] = {180, 337};
    public static int ptsts2_9_2[] = {201, 324};
    public static int lst21[][] = {ptsts2_9_1, ptsts2_9_2};
    /**
     * From position 10 on, the boxes in this row widen: lst22 spans 27 in x against 21 for lst21,
     * and lst24 spans 30, from 73 to 103.
     */
    public static int ptsts2_10_1[] = {144, 359};
    public static int ptsts2_10_2[] = {171, 342};
    public static int lst22[][] = {ptsts2_10_1, ptsts2_10_2};
    public static int ptsts2_11_1[] = {111, 379};
    public static int ptsts2_11_2[] = {138, 363};
    public static int lst23[][] = {ptsts2_11_1, ptsts2_11_2};
    public static int ptsts2_12_1[] = {73, 402};
    public static int ptsts2_12_2[] = {103, 384};
    public static int lst24[][] = {ptsts2_12_1, ptsts2_12_2};
    /**
     * The second row of twelve, lst25 to lst36, is offset from the first by about 40 in x and 27
     * in y; lst25 starts at (454, 221) against (414, 194) for lst13.
     */
    public static int ptsts3_1_1[] = {454, 221};
    public static int ptsts3_1_2[] = {472, 209};
    public static int lst25[][] = {ptsts3_1_1, ptsts3_1_2};
    public static int ptsts3_2_1[] = {427, 237};
    public static int ptsts3_2_2[] = {445, 226};
    public static int lst26[][] = {ptsts3_2_1, ptsts3_2_2};
    public static int ptsts3_3_1[] = {399, 256};
    public static int ptsts3_3_2[] = {418, 243};
    public static int lst27[][] = {ptsts3_3_1, ptsts3_3_2};
    public static int ptsts3_4_1[] = {370, 274};
    public static int ptsts3_4_2[] = {392, 260};
    public static int lst28[][] = {ptsts3_4_1, ptsts3_4_2};
    public static int ptsts3_5_1[] = {342, 292};
    public static int ptsts3_5_2[] = {363, 278};
    public static int lst29[][] = {ptsts3_5_1, ptsts3_5_2};
    public static int ptsts3_6_1[] = {312, 311};
    public static int ptsts3_6_2[] = {334, 297};
    public static int lst30[][] = {ptsts3_6_1, ptsts3_6_2};
    public static int ptsts3_7_1[] = {282, 330};
    public static int ptsts3_7_2[] = {305, 315};
    public static int lst31[][] = {ptsts3_7_1, ptsts3_7_2};
    public static int ptsts3_8_1[] = {249, 351};
    public static int ptsts3_8_2[] = {272, 336};
    public static int lst32[][] = {ptsts3_8_1, ptsts3_8_2};
    public static int ptsts3_9_1[] = {218, 371};
    public static int ptsts3_9_2[] = {242, 355};
    public static int lst33[][] = {ptsts3_9_1, ptsts3_9_2};
    public static int ptsts3_10_1[] = {185, 392};
    public static int ptsts3_10_2[] = {211, 375};
    public static int lst34[][] = {ptsts3_10_1, ptsts3_10_2};
    public static int ptsts3_11_1[] = {152, 413};
    public static int ptsts3_11_2[] = {177, 397};
    public static int lst35[][] = {ptsts3_11_1, ptsts3_11_2};
    /**
     * lst36 closes the row and matches lst24 with a 30-wide span, from x 113 to 143.
     */
    public static int ptsts3_12_1[] = {113, 438};
    public static int ptsts3_12_2[] = {143, 419};
    public static int lst36[][] = {ptsts3_12_1, ptsts3_12_2};

    /* table rects    */
    public static int ptrspt0_00_1[] = {460, 190};
    /**
     * rspt0_00 is the one box in this block ordered like the lst pairs, with its second point at
     * larger x and smaller y: (473, 180) against (460, 190). Every other rspt box puts the point
     * with smaller x and smaller y first.
     */
    public static int ptrspt0_00_2[] = {473, 180};
    public static int rspt0_00[][] = {ptrspt0_00_1, ptrspt0_00_2};
    /**
     * rspt1 takes its points from ptrspt0_1, while rspt2 to rspt12 use the ptrspt1 arrays. A box
     * in this row spans about 31 to 34 in x and 20 to 28 in y; for example, rspt1 covers x 397 to
     * 431 and y 155 to 176.
     */
    public static int ptrspt0_1_1[] = {397, 155};
    public static int ptrspt0_1_2[] = {431, 176};
    public static int rspt1[][] = {ptrspt0_1_1, ptrspt0_1_2};
    public static int ptrspt1_2_1[] = {373, 172};
    public static int ptrspt1_2_2[] = {404, 192};
    public static int rspt2[][] = {ptrspt1_2_1, ptrspt1_2_2};
    public static int ptrspt1_3_1[] = {347, 189};
    public static int ptrspt1_3_2[] = {378, 209};
    public static int rspt3[][] = {ptrspt1_3_1, ptrspt1_3_2};
    public static int ptrspt1_4_1[] = {318, 204};
    public static int ptrspt1_4_2[] = {350, 226};
    public static int rspt4[][] = {ptrspt1_4_1, ptrspt1_4_2};
    public static int ptrspt1_5_1[] = {290, 221};
    public static int ptrspt1_5_2[] = {322, 243};
    public static int rspt5[][] = {ptrspt1_5_1, ptrspt1_5_2};
    public static int ptrspt1_6_1[] = {260, 237};
    public static int ptrspt1_6_2[] = {292, 260};
    public static int rspt6[][] = {ptrspt1_6_1, ptrspt1_6_2};
    public static int ptrspt1_7_1[] = {232, 256};
    public static int ptrspt1_7_2[] = {264, 279};
    public static int rspt7[][] = {ptrspt1_7_1, ptrspt1_7_2};
    public static int ptrspt1_8_1[] = {200, 272};
    public static int ptrspt1_8_2[] = {232, 297};
    public static int rspt8[][] = {ptrspt1_8_1, ptrspt1_8_2};
    public static int ptrspt1_9_1[] = {170, 292};
    public static int ptrspt1_9_2[] = {202, 316};
    public static int rspt9[][] = {ptrspt1_9_1, ptrspt1_9_2};
    public static int ptrspt1_10_1[] = {139, 311};
    public static int ptrspt1_10_2[] = {170, 337};
    public static int rspt10[][] = {ptrspt1_10_1, ptrspt1_10_2};
    public static int ptrspt1_11_1[] = {103, 328};
    public static int ptrspt1_11_2[] = {137, 356};
    public static int rspt11[][] = {ptrspt1_11_1, ptrspt1_11_2};
    public static int ptrspt1_12_1[] = {72, 350};
    public static int ptrspt1_12_2[] = {105, 377};
    public static int rspt12[][] = {ptrspt1_12_1, ptrspt1_12_2};

    /**
     * The ptrspt2 row begins at position 2, so its boxes are rspt14 to rspt24 under the same rule
     * of 12 times (row minus 1) plus position.
     */
    public static int ptrspt2_2_1[] = {412, 198};
    public static int ptrspt2_2_2[] = {445, 219};
    public static int rspt14[][] = {ptrspt2_2_1, ptrspt2_2_2};
    public static int ptrspt2_3_1[] = {385, 214};
    public static int ptrspt2_3_2[] = {418, 236};
    public static int rspt15[][] = {ptrspt2_3_1, ptrspt2_3_2};
    public static int ptrspt2_4_1[] = {359, 233};
    public static int ptrspt2_4_2[] = {390, 254};
    public static int rspt16[][] = {ptrspt2_4_1, ptrspt2_4_2};
    public static int ptrspt2_5_1[] = {331, 250};
    public static int ptrspt2_5_2[] = {364, 273};
    public static int rspt17[][] = {ptrspt2_5_1, ptrspt2_5_2};
    public static int ptrspt2_6_1[] = {301, 267};
    public static int ptrspt2_6_2[] = {331, 288};
    public static int rspt18[][] = {ptrspt2_6_1, ptrspt2_6_2};
    public static int ptrspt2_7_1[] = {271, 286};
    public static int ptrspt2_7_2[] = {304, 310};
    public static int rspt19[][] = {ptrspt2_7_1, ptrspt2_7_2};
    public static int ptrspt2_8_1[] = {240, 303};
    public static int ptrspt2_8_2[] = {275, 330};
    public static int rspt20[][] = {ptrspt2_8_1, ptrspt2_8_2};
    public static int ptrspt2_9_1[] = {209, 323};
    public static int ptrspt2_9_2[] = {243, 349};
    public static int rspt21[][] = {ptrspt2_9_1, ptrspt2_9_2};
    public static int ptrspt2_10_1[] = {177, 342};
    public static int ptrspt2_10_2[] = {209, 368};
    public static int rspt22[][] = {ptrspt2_10_1, ptrspt2_10_2};
    public static int ptrspt2_11_1[] = {144, 363};
    public static int ptrspt2_11_2[] = {177, 390};
    public static int rspt23[][] = {ptrspt2_11_1, ptrspt2_11_2};
    public static int ptrspt2_12_1[] = {111, 384};
    public static int ptrspt2_12_2[] = {145, 412};
    public static int rspt24[][] = {ptrspt2_12_1, ptrspt2_12_2};

    /**
     * This third row holds rspt25 to rspt36. rspt25 is the widest box in it, 38 across (478 to
     * 516) and 25 in y (207 to 232), against about 31 to 36 across for the rest.
     */
    public static int ptrspt3_1_1[] = {478, 207};
    public static int ptrspt3_1_2[] = {516, 232};
    public static int rspt25[][] = {ptrspt3_1_1, ptrspt3_1_2};
    public static int ptrspt3_2_1[] = {454, 226};
    public static int ptrspt3_2_2[] = {489, 248};
    public static int rspt26[][] = {ptrspt3_2_1, ptrspt3_2_2};
    public static int ptrspt3_3_1[] = {426, 242};
    public static int ptrspt3_3_2[] = {457, 262};
    public static int rspt27[][] = {ptrspt3_3_1, ptrspt3_3_2};
    public static int ptrspt3_4_1[] = {399, 260};
    public static int ptrspt3_4_2[] = {434, 283};
    public static int rspt28[][] = {ptrspt3_4_1, ptrspt3_4_2};
    public static int ptrspt3_5_1[] = {371, 278};
    public static int ptrspt3_5_2[] = {405, 303};
    public static int rspt29[][] = {ptrspt3_5_1, ptrspt3_5_2};
    public static int ptrspt3_6_1[] = {342, 297};
    public static int ptrspt3_6_2[] = {376, 321};
    public static int rspt30[][] = {ptrspt3_6_1, ptrspt3_6_2};
    public static int ptrspt3_7_1[] = {311, 315};
    public static int ptrspt3_7_2[] = {342, 337};
    public static int rspt31[][] = {ptrspt3_7_1, ptrspt3_7_2};
    public static int ptrspt3_8_1[] = {282, 336};
    public static int ptrspt3_8_2[] = {318, 363};
    public static int rspt32[][] = {ptrspt3_8_1, ptrspt3_8_2};
    public static int ptrspt3_9_1[] = {249, 355};
    public static int ptrspt3_9_2[] = {285, 383};
    public static int rspt33[][] = {ptrspt3_9_1, ptrspt3_9_2};
    public static int ptrspt3_10_1[] = {218, 375};
    public static int ptrspt3_10_2[] = {254, 405};
    public static int rspt34[][] = {ptrspt3_10_1, ptrspt3_10_2};
    public static int ptrspt3_11_1[] = {185, 396};
    public static int ptrspt3_11_2[] = {220, 426};
    public static int rspt35[][] = {ptrspt3_11_1, ptrspt3_11_2};
    public static int ptrspt3_12_1[] = {151, 419};
    public static int ptrspt3_12_2[] = {187, 449};
    public static int rspt36[][] = {ptrspt3_12_1, ptrspt3_12_2};

    /**
     * rspt37 and rspt38 sit outside the twelve-per-row numbering and are much smaller than the row
     * boxes: rspt37 spans 13 by 8 and rspt38 spans 15 by 9.
     */
    public static int ptrspt2_2_0_1[] = {438, 181};
    public static int ptrspt2_2_0_2[] = {451, 189};
    public static int rspt37[][] = {ptrspt2_2_0_1, ptrspt2_2_0_2};

    public static int ptrspt2_2_00_1[] = {458, 195};
    public static int ptrspt2_2_00_2[] = {473, 204};
    public static int rspt38[][] = {ptrspt2_2_00_1, ptrspt2_2_00_2};

    /* ball positions    */
    public static final int ball[][] = {
        {31, 85},
        {55, 81},
        {83, 82},
        {106, 86}
    };

    /**
     * resInWheel and the binw tables are blank static finals. Java requires each to be assigned
     * exactly once while the class initializes. After that the reference is fixed, but the array
     * contents can still be written by any caller.
     */
    public static final int resInWheel[];

    /**
     * binw0 to binw36 are thirty-seven numbered int[][] tables beside the unnumbered binw. Because
     * they are final, none can later be swapped for another array, so a change has to go through
     * element writes.
     */
    public static final int binw[][];
    public static final int binw0[][];
    public static final int binw1[][];
    public static final int binw2[][];
    public static final int binw3[][];
    public static final int binw4[][];
    public static final int binw5[][];
    public static final int binw6[][];
    public static final int binw7[][];
    public static final int binw8[][];
    public static final int binw9[][];
    public static final int binw10[][];
    public static final int binw11[][];
    public static final int binw12[][];
    public static final int binw13[][];
    public static final int binw14[][];
    public static final int binw15[][];
    public static final int binw16[][];
    public static final int binw17[][];
    public static final int binw18[][];
    public static final int binw19[][];
    public static final int binw20[][];
    public static final int binw21[][];
    public static final int binw22[][];
    public static final int binw23[][];
    public static final int binw24[][];
    public static final int binw25[][];
    public static final int binw26[][];
    public static final int binw27[][];
    public static final int binw28[][];
    public static final int binw29[][];
    public static final int binw30[][];
    public static final int binw31[][];
    public static final int binw32[][];
    public static final int binw33[][];
    public static final int binw34[][];
    public static final int binw35[][];
    public static final int binw36[][];

    /**
     * The c_ arrays are declared together as final int[] references. Like the binw tables they
     * cannot be reassigned, but every caller shares them and can change their elements.
     */
    public static final int[]
	    c_chip1,
	    c_chip5,
	    c_chip10,
	    c_chip50,
	    c_chip100,
	    c_new_game,
	    c_spin,
	    c_clear_bet,
	    c_player_worth,
		c_bet_background,
	    c_wheel,
        c_wheel_head,
	    c_leave_table,
	    c_view_lobby,
	    c_zoom_table,
	    c_result,
	    c_result_set,
	    c_result_set2,
	    c_bet,
        c_real_money;
    /**
     * NOS_IN_REGION is a final two-level table, so its outer reference stays fixed once it is
     * initialized.
     */
    public static final int NOS_IN_REGION[][];

    /**
     * REG_POINTS is the only three-level array and the only non-final table in this group, so any
     * code may replace it outright. A new value assigned anywhere is seen at once by every skin
     * instance, and it is not kept when an instance is serialized.
     */
    public static int[][][] REG_POINTS;

    /** REG_POINTS as first built, in design coordinates: the mode changes give REG_POINTS new arrays and leave these */
    public static final int[][][] DESIGN_REG_POINTS;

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
		DESIGN_REG_POINTS = REG_POINTS;
	}
	
	/**
	 * Loads the named class and calls its public static no-argument getInstance, so a subclass can
	 * supply its own skin as long as it offers that method and returns a RouletteRoomSkin; the
	 * caller must handle a null result.
	 */
	public static RouletteRoomSkin getInstance(String className) {
		// A null name falls back to this class, which resolves to the lazy singleton getter below.
		if(className == null)
			className = RouletteRoomSkin.class.getName();
		RouletteRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass
			.getMethod("getInstance", new Class[] {});
			// The null target only works for a static method; an instance method, a missing class
			// or method, or a return value of another type all throw and end in the catch.
			result =  (RouletteRoomSkin)getInstance.invoke(null, new Object[] {});
		} catch (Exception ex) {
			// Every failure is caught and logged, and result stays null rather than propagating
			// the exception.
			_cat.fatal("get instance of room skin", ex);
		}
		
		return result;
	}
	
	/** the singleton's instance */
	public static RouletteRoomSkin getInstance()
	{
		// Built on the first call and reused afterwards; the constructor does the screen measuring
		// and image scaling only at that point.
		if (instance == null) instance = new RouletteRoomSkin();
		return instance;
	}
	
	protected RouletteRoomSkin() {
		// Runs the parent's setup before this constructor overwrites background and the wheel
		// image.
		super.init();
		
		java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		// Publishes the full screen size so other client code can read the maximised dimensions.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors against the 800 by 600 base; on a 1280 by 1024 screen maxWidth is 1.6 and
		// maxHeight about 1.707.
		maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
		maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		
		background = Utils.getIcon("images/Roulette/rouletteback.png");
		// The width and height use integer arithmetic, multiplying before dividing, so a 400 pixel
		// wide image on a 1280 wide screen becomes 400*1280/800 = 640 and fractions are truncated.
		background.setImage( Scalr.resize(background, 
			   background.getIconWidth()*newScrWidth/ClientConfig.DEFAULT_SCREEN_WIDTH, 
			   background.getIconHeight()*newScrHeight/ClientConfig.DEFAULT_SCREEN_HEIGHT, null)   );
		
		// These steps round the wheel width down to a multiple of 37: with maxWidth 1.6, 8400*1.6
		// = 13440, z is about 363.24, zint is 363, 363*37 = 13431, and y = 13431 - 13440 = -9.
		double z = 8400*maxWidth/37;
		
		int zint = (int)z;
		
		int x = (int)(8400*maxWidth);
		// y is zero or negative, the amount that lifts x down to the nearest multiple of 37; at
		// 800 by 600 it is 8399 - 8400 = -1.
		int y = (zint*37)-x;
		
		rouletteWheel = new ImageIcon();
		// Width is x plus y, so 13431 in the 1280 example; height is 140 scaled, so 140*1.707
		// truncates to 238.
		rouletteWheel.setImage( Scalr.resize(Utils.getIcon("images/wheel_2.png"), 
				(int)(8400*maxWidth)+y, 
				   (int)(140*maxHeight), null)   );
	}
	
	/**
	 * Records the new screen size, reloads the background and button image when the room has a
	 * casino controller, then always restores the point arrays and rebuilds the region tables.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		
		// Without a controller the background and maximise button keep whatever images they
		// already hold.
		if(room.getClientCasinoController()!=null) {
			background = Utils.getIcon("images/Roulette/rouletteback.png");
			// The icon is freshly loaded but its image is replaced by the controller's background
			// scaled back to the 800 by 600 base, with fast rather than smooth scaling.
			background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800,600,Image.SCALE_FAST));
			
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
		}
		
		// The points must be reset before setRegPoints runs, because setRegPoints only regroups
		// whatever arrays the point fields hold at that moment.
		resetPolyPts();
		setRegPoints();
	}

	/**
	 * Records the new screen size, scales the point arrays for the maximised view and rebuilds the
	 * region tables; the background and button images are not touched here.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		
		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
		

		// Same order as in normal mode: the points change first so that setRegPoints picks up the
		// scaled arrays.
		maxPolyPts();
		
		setRegPoints();
	}
    
    // Rebuilds the bet region tables from the current point arrays.
    private void setRegPoints() {
        // Each table holds references to the point arrays rather than copies, so changing a point
        // array's contents in place also moves these polygons, while assigning a new array to a
        // point field needs this method to run again.
        poly0 = new int[][]{p01, p02, p003, p004};
        poly00 = new int[][]{p001, p002, p003, p004};
        poly1 = new int[][]{p11, p12, p13, p14};
        poly2 = new int[][]{p21, p22, p23, p24};
        poly3 = new int[][]{p31, p32, p33, p34};
        poly4 = new int[][]{p41, p42, p43, p44};
        poly5 = new int[][]{p51, p52, p53, p54};
        poly6 = new int[][]{p61, p62, p63, p64};
        poly7 = new int[][]{p71, p72, p73, p74};
        poly8 = new int[][]{p81, p82, p83, p84};
        poly9 = new int[][]{p91, p92, p93, p94};
        poly10 = new int[][]{p101, p102, p103, p104};
        poly11 = new int[][]{p111, p112, p113, p114};
        poly12 = new int[][]{p121, p122, p123, p124};
        poly13 = new int[][]{p131, p132, p133, p134};
        poly14 = new int[][]{p141, p142, p143, p144};
        poly15 = new int[][]{p151, p152, p153, p154};
        poly16 = new int[][]{p161, p162, p163, p164};
        poly17 = new int[][]{p171, p172, p173, p174};
        poly18 = new int[][]{p181, p182, p183, p184};
        poly19 = new int[][]{p191, p192, p193, p194};
        poly20 = new int[][]{p201, p202, p203, p204};
        poly21 = new int[][]{p211, p212, p213, p214};
        poly22 = new int[][]{p221, p222, p223, p224};
        poly23 = new int[][]{p231, p232, p233, p234};
        poly24 = new int[][]{p241, p242, p243, p244};
        poly25 = new int[][]{p251, p252, p253, p254};
        poly26 = new int[][]{p261, p262, p263, p264};
        poly27 = new int[][]{p271, p272, p273, p274};
        poly28 = new int[][]{p281, p282, p283, p284};
        poly29 = new int[][]{p291, p292, p293, p294};
        poly30 = new int[][]{p301, p302, p303, p304};
        poly31 = new int[][]{p311, p312, p313, p314};
        poly32 = new int[][]{p321, p322, p323, p324};
        poly33 = new int[][]{p331, p332, p333, p334};
        poly34 = new int[][]{p341, p342, p343, p344};
        poly35 = new int[][]{p351, p352, p353, p354};
        poly36 = new int[][]{p361, p362, p363, p364};
        // Corners are listed in the order each region's points are named, which fixes how the
        // quadrilateral is traced.
        poly_2to1_1 = new int[][]{p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
        poly_2to1_2 = new int[][]{p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
        poly_2to1_3 = new int[][]{p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};
        poly_12_3 = new int[][]{p3_12_1, p3_12_2, p3_12_3, p3_12_4};
        poly_12_2 = new int[][]{p2_12_1, p2_12_2, p2_12_3, p2_12_4};
        poly_12_1 = new int[][]{p1_12_1, p1_12_2, p1_12_3, p1_12_4};
        poly_19_36 = new int[][]{p19_36_1, p19_36_2, p19_36_3, p19_36_4};
        poly_ODD = new int[][]{pODD_1, pODD_2, pODD_3, pODD_4};
        poly_RED = new int[][]{pRED_1, pRED_2, pRED_3, pRED_4};
        poly_BLACK = new int[][]{pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
        poly_EVEN = new int[][]{pEVEN1, pEVEN2, pEVEN3, pEVEN4};
        poly_1_18 = new int[][]{p1_18_1, p1_18_2, p1_18_3, p1_18_4};

        // Groups corner regions, each entry built elsewhere, into one table; reg_three_nos below
        // does the same for the three-number regions.
        reg_four_nos = new int[][][]{cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22};
        int[][][] six = {rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11};
        System.arraycopy(six, 0, reg_six_nos, 0, six.length);
        // Each lst and rspt entry is a pair of points rather than a four-corner polygon.
        lst1 = new int[][]{ptsts1_1, ptsts1_2};
        lst2 = new int[][]{ptsts2_1, ptsts2_2};
        lst3 = new int[][]{ptsts3_1, ptsts3_2};
        lst4 = new int[][]{ptsts4_1, ptsts4_2};
        lst6 = new int[][]{ptsts6_1, ptsts6_2};
        lst5 = new int[][]{ptsts5_1, ptsts5_2};
        lst7 = new int[][]{ptsts7_1, ptsts7_2};
        lst8 = new int[][]{ptsts8_1, ptsts8_2};
        lst9 = new int[][]{ptsts9_1, ptsts9_2};
        lst10 = new int[][]{ptsts10_1, ptsts10_2};
        lst11 = new int[][]{ptsts11_1, ptsts11_2};
        lst12 = new int[][]{ptsts12_1, ptsts12_2};
        // The three regions built elsewhere come first, followed by the twelve pairs just
        // assembled.
        reg_three_nos = new int[][][]{rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12};
        lst13 = new int[][]{ptsts2_1_1, ptsts2_1_2};
        lst14 = new int[][]{ptsts2_2_1, ptsts2_2_2};
        lst15 = new int[][]{ptsts2_3_1, ptsts2_3_2};
        lst16 = new int[][]{ptsts2_4_1, ptsts2_4_2};
        lst17 = new int[][]{ptsts2_5_1, ptsts2_5_2};
        lst18 = new int[][]{ptsts2_6_1, ptsts2_6_2};
        lst19 = new int[][]{ptsts2_7_1, ptsts2_7_2};
        lst20 = new int[][]{ptsts2_8_1, ptsts2_8_2};
        lst21 = new int[][]{ptsts2_9_1, ptsts2_9_2};
        lst22 = new int[][]{ptsts2_10_1, ptsts2_10_2};
        lst23 = new int[][]{ptsts2_11_1, ptsts2_11_2};
        lst24 = new int[][]{ptsts2_12_1, ptsts2_12_2};
        lst25 = new int[][]{ptsts3_1_1, ptsts3_1_2};
        lst26 = new int[][]{ptsts3_2_1, ptsts3_2_2};
        lst27 = new int[][]{ptsts3_3_1, ptsts3_3_2};
        lst28 = new int[][]{ptsts3_4_1, ptsts3_4_2};
        lst29 = new int[][]{ptsts3_5_1, ptsts3_5_2};
        lst30 = new int[][]{ptsts3_6_1, ptsts3_6_2};
        lst31 = new int[][]{ptsts3_7_1, ptsts3_7_2};
        lst32 = new int[][]{ptsts3_8_1, ptsts3_8_2};
        lst33 = new int[][]{ptsts3_9_1, ptsts3_9_2};
        lst34 = new int[][]{ptsts3_10_1, ptsts3_10_2};
        lst35 = new int[][]{ptsts3_11_1, ptsts3_11_2};
        lst36 = new int[][]{ptsts3_12_1, ptsts3_12_2};
        // Like lst13 to lst36, these pairs go into REG_POINTS but not into reg_three_nos or
        // reg_four_nos.
        rspt0_00 = new int[][]{ptrspt0_00_1, ptrspt0_00_2};
        rspt1 = new int[][]{ptrspt0_1_1, ptrspt0_1_2};
        rspt2 = new int[][]{ptrspt1_2_1, ptrspt1_2_2};
        rspt3 = new int[][]{ptrspt1_3_1, ptrspt1_3_2};
        rspt4 = new int[][]{ptrspt1_4_1, ptrspt1_4_2};
        rspt5 = new int[][]{ptrspt1_5_1, ptrspt1_5_2};
        rspt6 = new int[][]{ptrspt1_6_1, ptrspt1_6_2};
        rspt7 = new int[][]{ptrspt1_7_1, ptrspt1_7_2};
        rspt8 = new int[][]{ptrspt1_8_1, ptrspt1_8_2};
        rspt9 = new int[][]{ptrspt1_9_1, ptrspt1_9_2};
        rspt10 = new int[][]{ptrspt1_10_1, ptrspt1_10_2};
        rspt11 = new int[][]{ptrspt1_11_1, ptrspt1_11_2};
        rspt12 = new int[][]{ptrspt1_12_1, ptrspt1_12_2};
        rspt14 = new int[][]{ptrspt2_2_1, ptrspt2_2_2};
        rspt15 = new int[][]{ptrspt2_3_1, ptrspt2_3_2};
        rspt16 = new int[][]{ptrspt2_4_1, ptrspt2_4_2};
        rspt17 = new int[][]{ptrspt2_5_1, ptrspt2_5_2};
        rspt18 = new int[][]{ptrspt2_6_1, ptrspt2_6_2};
        rspt19 = new int[][]{ptrspt2_7_1, ptrspt2_7_2};
        rspt20 = new int[][]{ptrspt2_8_1, ptrspt2_8_2};
        rspt21 = new int[][]{ptrspt2_9_1, ptrspt2_9_2};
        rspt22 = new int[][]{ptrspt2_10_1, ptrspt2_10_2};
        rspt23 = new int[][]{ptrspt2_11_1, ptrspt2_11_2};
        rspt24 = new int[][]{ptrspt2_12_1, ptrspt2_12_2};
        rspt25 = new int[][]{ptrspt3_1_1, ptrspt3_1_2};
        rspt26 = new int[][]{ptrspt3_2_1, ptrspt3_2_2};
        rspt27 = new int[][]{ptrspt3_3_1, ptrspt3_3_2};
        rspt28 = new int[][]{ptrspt3_4_1, ptrspt3_4_2};
        rspt29 = new int[][]{ptrspt3_5_1, ptrspt3_5_2};
        rspt30 = new int[][]{ptrspt3_6_1, ptrspt3_6_2};
        rspt31 = new int[][]{ptrspt3_7_1, ptrspt3_7_2};
        rspt32 = new int[][]{ptrspt3_8_1, ptrspt3_8_2};
        rspt33 = new int[][]{ptrspt3_9_1, ptrspt3_9_2};
        rspt34 = new int[][]{ptrspt3_10_1, ptrspt3_10_2};
        rspt35 = new int[][]{ptrspt3_11_1, ptrspt3_11_2};
        rspt36 = new int[][]{ptrspt3_12_1, ptrspt3_12_2};
        rspt37 = new int[][]{ptrspt2_2_0_1, ptrspt2_2_0_2};
        rspt38 = new int[][]{ptrspt2_2_00_1, ptrspt2_2_00_2};

        // The position of each entry here is its index in REG_POINTS, so inserting, removing or
        // reordering an entry shifts every later index; the block runs through the straight-up
        // polygons, the column, dozen and outside polygons, the lst and rspt pairs, the
        // three-number regions, the corner regions, the rcstpair entries and rc_0_00_1_2_3 last.
        REG_POINTS = new int[][][]{
        	poly0, poly1, poly2, poly3, poly4, 
        	poly5, poly6, poly7, poly8, poly9, 
        	poly10, poly11, poly12, poly13,
        	poly14, poly15, poly16, poly17, 
        	poly18, poly19, poly20, poly21, 
        	poly22, poly23, poly24, poly25, 
        	poly26, poly27, poly28, poly29,
        	poly30, poly31, poly32, poly33,
        	poly34, poly35, poly36, poly0,
        	poly_2to1_1, poly_2to1_2, poly_2to1_3, 
        	poly_12_3, poly_12_2, poly_12_1,
        	poly_19_36, poly_ODD, poly_RED,
            poly_BLACK, poly_EVEN, poly_1_18,

            lst13, lst14, lst15, lst16, 
            lst17, lst18, lst19, lst20, 
            lst21, lst22, lst23, lst24, 
            lst25, lst26, lst27, lst28, 
            lst29, lst30, lst31, lst32, 
            lst33, lst34, lst35, lst36,

            rspt0_00, rspt1, rspt2, 
            rspt3, rspt4, rspt5, 
            rspt6, rspt7, rspt8, 
            rspt9, rspt10, rspt11, 
            rspt12, rspt37, rspt14, 
            rspt15, rspt16, rspt17, 
            rspt18, rspt19, rspt20, 
            rspt21, rspt22, rspt23, 
            rspt24, rspt25, rspt26, 
            rspt27, rspt28, rspt29, 
            rspt30, rspt31, rspt32,
            rspt33, rspt34, rspt35, 
            rspt36,rspt38, 

            rc2_0_00, rc_0_1_2, rc_00_2_3,

            lst1, lst2, lst3, lst4,
            lst5, lst6, lst7, lst8, 
            lst9, lst10, lst11, lst12,

            cor1, cor2, cor3, 
            cor4, cor5, cor6,
            cor7, cor8, cor9, 
            cor10, cor11, cor12, 
            cor13, cor14, cor15, 
            cor16, cor17, cor18,
            cor19, cor20, cor21, 
            cor22,

            rcstpair1, rcstpair2, rcstpair3, 
            rcstpair4, rcstpair5, rcstpair6,
            rcstpair7, rcstpair8, rcstpair9, 
            rcstpair10, rcstpair11,

            rc_0_00_1_2_3};
    }
    
    /**
     * Holds the button image set by the last normal-mode switch that had a controller, or whatever
     * the parent assigned before that.
     */
    public ImageIcon getMaximizeButImage() {
		return maximizeButImage;
	}

	// Rescales every table hotspot coordinate by the current width and height factors.
	public void maxPolyPts()
	{
  	// Each coordinate is computed from its written base number, not from the field's current
  	// value. Calling the method twice with the same factors therefore gives the same points rather
  	// than scaling twice. The cast drops the fraction: with maxWidth 0.75, the base 421 gives
  	// 315.75 and stores 315; with maxHeight 1.25, the base 140 gives 175.0 and stores 175.
  	p01 = new int[] {(int)(421*maxWidth),(int)(140*maxHeight)};
  	p02 = new int[] {(int)(402*maxWidth),(int)(154*maxHeight)};    
  	p03 = new int[] {(int)(455*maxWidth),(int)(187*maxHeight)};
  	p04 = new int[] {(int)(477*maxWidth),(int)(173*maxHeight)};
  
  	// Each field gets a new array rather than having its old array overwritten. Any reference
  	// taken before the call still holds the old numbers, so code that kept one must read the field
  	// again afterwards to see the rescaled point.
  	p001 = new int[] {(int)(483*maxWidth),(int)(177*maxHeight)};
  	p002 = new int[] {(int)(461*maxWidth),(int)(191*maxHeight)};    
  	p003 = new int[] {(int)(517*maxWidth),(int)(226*maxHeight)};
  	p004 = new int[] {(int)(536*maxWidth),(int)(213*maxHeight)};
  
  	// x and y are cut separately, so the rounding loss can differ on each axis. With both factors
  	// at 0.9, p11's base (396,158) gives 356.4 and 142.2, stored as (356,142). p13's base
  	// (409,190) gives 368.1 and 171.0, stored as (368,171).
  	p11 = new int[] {(int)(396*maxWidth),(int)(158*maxHeight)};
  	p12 = new int[] {(int)(377*maxWidth),(int)(170*maxHeight)};    
  	p13 = new int[] {(int)(409*maxWidth),(int)(190*maxHeight)};
  	p14 = new int[] {(int)(427*maxWidth),(int)(179*maxHeight)};
  
  	p21 = new int[] {(int)(435*maxWidth),(int)(184*maxHeight)};
  	p22 = new int[] {(int)(415*maxWidth),(int)(195*maxHeight)};    
  	p23 = new int[] {(int)(449*maxWidth),(int)(218*maxHeight)};
  	p24 = new int[] {(int)(468*maxWidth),(int)(205*maxHeight)};
    
  	p31 = new int[] {(int)(477*maxWidth),(int)(211*maxHeight)};
  	p32 = new int[] {(int)(456*maxWidth),(int)(222*maxHeight)};    
  	p33 = new int[] {(int)(492*maxWidth),(int)(245*maxHeight)};
  	p34 = new int[] {(int)(511*maxWidth),(int)(232*maxHeight)};
  
  	p41 = new int[] {(int)(369*maxWidth),(int)(175*maxHeight)};
  	p42 = new int[] {(int)(349*maxWidth),(int)(186*maxHeight)};    
  	p43 = new int[] {(int)(380*maxWidth),(int)(206*maxHeight)};
  	p44 = new int[] {(int)(400*maxWidth),(int)(195*maxHeight)};
   
  	p51 = new int[] {(int)(410*maxWidth),(int)(201*maxHeight)};
  	p52 = new int[] {(int)(390*maxWidth),(int)(213*maxHeight)};    
  	p53 = new int[] {(int)(423*maxWidth),(int)(235*maxHeight)};
  	p54 = new int[] {(int)(442*maxWidth),(int)(222*maxHeight)};
   
  	// Any factor is accepted. Because the int cast truncates toward zero, a negative factor gives
  	// negative coordinates cut toward zero: 449 times -0.5 is -224.5, stored as -224.
  	p61 = new int[] {(int)(449*maxWidth),(int)(227*maxHeight)};
  	p62 = new int[] {(int)(430*maxWidth),(int)(240*maxHeight)};    
  	p63 = new int[] {(int)(464*maxWidth),(int)(262*maxHeight)};
  	p64 = new int[] {(int)(484*maxWidth),(int)(249*maxHeight)};
   
  	p71 = new int[] {(int)(342*maxWidth),(int)(189*maxHeight)};
  	p72 = new int[] {(int)(322*maxWidth),(int)(202*maxHeight)};    
  	p73 = new int[] {(int)(354*maxWidth),(int)(225*maxHeight)};
  	p74 = new int[] {(int)(375*maxWidth),(int)(211*maxHeight)};
   
  	p81 = new int[] {(int)(382*maxWidth),(int)(218*maxHeight)};
  	p82 = new int[] {(int)(360*maxWidth),(int)(229*maxHeight)};    
  	p83 = new int[] {(int)(393*maxWidth),(int)(252*maxHeight)};
  	p84 = new int[] {(int)(415*maxWidth),(int)(239*maxHeight)};
   
  	p91 = new int[] {(int)(423*maxWidth),(int)(244*maxHeight)};
  	p92 = new int[] {(int)(401*maxWidth),(int)(257*maxHeight)};    
  	p93 = new int[] {(int)(437*maxWidth),(int)(281*maxHeight)};
  	p94 = new int[] {(int)(457*maxWidth),(int)(267*maxHeight)};
   
  	// The fields are assigned one statement at a time. Until the method returns, some fields hold
  	// arrays at the new scale and others still hold arrays at the old one, so code that reads the
  	// points should do so only after the call has finished.
  	p101 = new int[] {(int)(315*maxWidth),(int)(207*maxHeight)};
  	p102 = new int[] {(int)(294*maxWidth),(int)(219*maxHeight)};    
  	p103 = new int[] {(int)(326*maxWidth),(int)(241*maxHeight)};
  	p104 = new int[] {(int)(347*maxWidth),(int)(228*maxHeight)};
   
  	p111 = new int[] {(int)(354*maxWidth),(int)(234*maxHeight)};
  	p112 = new int[] {(int)(333*maxWidth),(int)(247*maxHeight)};    
  	p113 = new int[] {(int)(367*maxWidth),(int)(270*maxHeight)};
  	p114 = new int[] {(int)(387*maxWidth),(int)(256*maxHeight)};
   
  	p121 = new int[] {(int)(395*maxWidth),(int)(262*maxHeight)};
  	p122 = new int[] {(int)(373*maxWidth),(int)(275*maxHeight)};    
  	p123 = new int[] {(int)(408*maxWidth),(int)(300*maxHeight)};
  	p124 = new int[] {(int)(430*maxWidth),(int)(286*maxHeight)};
    
  	p131 = new int[] {(int)(287*maxWidth),(int)(222*maxHeight)};
  	p132 = new int[] {(int)(265*maxWidth),(int)(236*maxHeight)};    
  	p133 = new int[] {(int)(297*maxWidth),(int)(259*maxHeight)};
  	p134 = new int[] {(int)(319*maxWidth),(int)(244*maxHeight)};
    
  	p141 = new int[] {(int)(325*maxWidth),(int)(250*maxHeight)};
  	p142 = new int[] {(int)(304*maxWidth),(int)(264*maxHeight)};    
  	p143 = new int[] {(int)(337*maxWidth),(int)(289*maxHeight)};
  	p144 = new int[] {(int)(358*maxWidth),(int)(273*maxHeight)};
    
  	p151 = new int[] {(int)(367*maxWidth),(int)(280*maxHeight)};
  	p152 = new int[] {(int)(345*maxWidth),(int)(293*maxHeight)};    
  	p153 = new int[] {(int)(378*maxWidth),(int)(319*maxHeight)};
  	p154 = new int[] {(int)(401*maxWidth),(int)(304*maxHeight)};
    
  	// Java's double-to-int cast decides extreme cases. A product above Integer.MAX_VALUE stores
  	// Integer.MAX_VALUE, and a NaN factor stores 0. The method therefore never throws, whatever
  	// the factors hold.
  	p161 = new int[] {(int)(258*maxWidth),(int)(240*maxHeight)};
  	p162 = new int[] {(int)(235*maxWidth),(int)(253*maxHeight)};    
  	p163 = new int[] {(int)(267*maxWidth),(int)(277*maxHeight)};
  	p164 = new int[] {(int)(290*maxWidth),(int)(264*maxHeight)};
  	  	
  	p171 = new int[] {(int)(296*maxWidth),(int)(269*maxHeight)};
  	p172 = new int[] {(int)(275*maxWidth),(int)(282*maxHeight)};    
  	p173 = new int[] {(int)(308*maxWidth),(int)(307*maxHeight)};
  	p174 = new int[] {(int)(331*maxWidth),(int)(293*maxHeight)};
  	  	
  	p181 = new int[] {(int)(338*maxWidth),(int)(298*maxHeight)};
  	p182 = new int[] {(int)(315*maxWidth),(int)(313*maxHeight)};    
  	p183 = new int[] {(int)(350*maxWidth),(int)(339*maxHeight)};
  	p184 = new int[] {(int)(372*maxWidth),(int)(323*maxHeight)};
  	  	
  	p191 = new int[] {(int)(229*maxWidth),(int)(258*maxHeight)};
  	p192 = new int[] {(int)(204*maxWidth),(int)(272*maxHeight)};    
  	p193 = new int[] {(int)(237*maxWidth),(int)(297*maxHeight)};
  	p194 = new int[] {(int)(261*maxWidth),(int)(281*maxHeight)};
  	  	
  	p201 = new int[] {(int)(267*maxWidth),(int)(286*maxHeight)};
  	p202 = new int[] {(int)(243*maxWidth),(int)(302*maxHeight)};    
  	p203 = new int[] {(int)(277*maxWidth),(int)(326*maxHeight)};
  	p204 = new int[] {(int)(300*maxWidth),(int)(311*maxHeight)};
  	  	
  	p211 = new int[] {(int)(308*maxWidth),(int)(317*maxHeight)};
  	p212 = new int[] {(int)(284*maxWidth),(int)(331*maxHeight)};    
  	p213 = new int[] {(int)(320*maxWidth),(int)(359*maxHeight)};
  	p214 = new int[] {(int)(343*maxWidth),(int)(344*maxHeight)};
  	  	
  	p221 = new int[] {(int)(199*maxWidth),(int)(276*maxHeight)};
  	p222 = new int[] {(int)(174*maxWidth),(int)(290*maxHeight)};    
  	p223 = new int[] {(int)(205*maxWidth),(int)(315*maxHeight)};
  	p224 = new int[] {(int)(230*maxWidth),(int)(300*maxHeight)};
  	  	
  	p231 = new int[] {(int)(237*maxWidth),(int)(306*maxHeight)};
  	p232 = new int[] {(int)(213*maxWidth),(int)(321*maxHeight)};    
  	p233 = new int[] {(int)(246*maxWidth),(int)(347*maxHeight)};
  	p234 = new int[] {(int)(270*maxWidth),(int)(331*maxHeight)};
  	  	
  	p241 = new int[] {(int)(276*maxWidth),(int)(337*maxHeight)};
  	p242 = new int[] {(int)(252*maxWidth),(int)(351*maxHeight)};    
  	p243 = new int[] {(int)(287*maxWidth),(int)(380*maxHeight)};
  	p244 = new int[] {(int)(311*maxWidth),(int)(363*maxHeight)};
  	  	
  	p251 = new int[] {(int)(167*maxWidth),(int)(294*maxHeight)};
  	p252 = new int[] {(int)(142*maxWidth),(int)(309*maxHeight)};    
  	p253 = new int[] {(int)(173*maxWidth),(int)(334*maxHeight)};
  	p254 = new int[] {(int)(200*maxWidth),(int)(319*maxHeight)};
  	  	
  	p261 = new int[] {(int)(206*maxWidth),(int)(324*maxHeight)};
  	p262 = new int[] {(int)(180*maxWidth),(int)(339*maxHeight)};    
  	p263 = new int[] {(int)(213*maxWidth),(int)(367*maxHeight)};
  	p264 = new int[] {(int)(240*maxWidth),(int)(351*maxHeight)};
  	  	
  	p271 = new int[] {(int)(246*maxWidth),(int)(356*maxHeight)};
  	p272 = new int[] {(int)(221*maxWidth),(int)(372*maxHeight)};    
  	p273 = new int[] {(int)(255*maxWidth),(int)(400*maxHeight)};
  	p274 = new int[] {(int)(279*maxWidth),(int)(384*maxHeight)};
  	  	
  	// The p28x to p36x groups carry the grid on. p281 (134,314) is 33 left and 20 down from p251
  	// (167,294), close to the 32 left and 18 down between p221 and p251.
  	p281 = new int[] {(int)(134*maxWidth),(int)(314*maxHeight)};
  	p282 = new int[] {(int)(109*maxWidth),(int)(328*maxHeight)};    
  	p283 = new int[] {(int)(140*maxWidth),(int)(354*maxHeight)};
  	p284 = new int[] {(int)(167*maxWidth),(int)(338*maxHeight)};
  	  	
  	p291 = new int[] {(int)(173*maxWidth),(int)(344*maxHeight)};
  	p292 = new int[] {(int)(147*maxWidth),(int)(361*maxHeight)};    
  	p293 = new int[] {(int)(181*maxWidth),(int)(387*maxHeight)};
  	p294 = new int[] {(int)(207*maxWidth),(int)(371*maxHeight)};
  	  	
  	p301 = new int[] {(int)(214*maxWidth),(int)(377*maxHeight)};
  	p302 = new int[] {(int)(187*maxWidth),(int)(394*maxHeight)};    
  	p303 = new int[] {(int)(222*maxWidth),(int)(424*maxHeight)};
  	p304 = new int[] {(int)(248*maxWidth),(int)(405*maxHeight)};
  	  	
  	p311 = new int[] {(int)(102*maxWidth),(int)(332*maxHeight)};
  	p312 = new int[] {(int)(76*maxWidth),(int)(349*maxHeight)};    
  	p313 = new int[] {(int)(107*maxWidth),(int)(375*maxHeight)};
  	p314 = new int[] {(int)(134*maxWidth),(int)(358*maxHeight)};
  	  	
  	p321 = new int[] {(int)(141*maxWidth),(int)(365*maxHeight)};
  	p322 = new int[] {(int)(114*maxWidth),(int)(381*maxHeight)};    
  	p323 = new int[] {(int)(148*maxWidth),(int)(410*maxHeight)};
  	p324 = new int[] {(int)(174*maxWidth),(int)(392*maxHeight)};
  	  	
  	p331 = new int[] {(int)(180*maxWidth),(int)(398*maxHeight)};
  	p332 = new int[] {(int)(154*maxWidth),(int)(415*maxHeight)};    
  	p333 = new int[] {(int)(189*maxWidth),(int)(444*maxHeight)};
  	p334 = new int[] {(int)(215*maxWidth),(int)(427*maxHeight)};
  	  	
  	p341 = new int[] {(int)(68*maxWidth),(int)(353*maxHeight)};
  	p342 = new int[] {(int)(42*maxWidth),(int)(368*maxHeight)};    
  	p343 = new int[] {(int)(72*maxWidth),(int)(397*maxHeight)};
  	p344 = new int[] {(int)(99*maxWidth),(int)(379*maxHeight)};
  	  	
  	p351 = new int[] {(int)(107*maxWidth),(int)(387*maxHeight)};
  	p352 = new int[] {(int)(79*maxWidth),(int)(402*maxHeight)};    
  	p353 = new int[] {(int)(112*maxWidth),(int)(431*maxHeight)};
  	p354 = new int[] {(int)(140*maxWidth),(int)(413*maxHeight)};
  	  	
  	// These last numbered rows hold the smallest x bases, for example 42 at p342. Every base
  	// number in the method is zero or more, so any factor of zero or more keeps every stored
  	// coordinate at zero or more.
  	p361 = new int[] {(int)(147*maxWidth),(int)(420*maxHeight)};
  	p362 = new int[] {(int)(120*maxWidth),(int)(438*maxHeight)};    
  	p363 = new int[] {(int)(152*maxWidth),(int)(467*maxHeight)};
  	p364 = new int[] {(int)(180*maxWidth),(int)(449*maxHeight)};
  
  	// The p1_2to1, p2_2to1 and p3_2to1 groups use the same four-corner order as the numbered
  	// groups and lie one row further on. p1_2to1_1 (34,372) is 34 left and 19 down from p341
  	// (68,353), and the x base of 6 at p1_2to1_2 is the smallest in the method.
  	p1_2to1_1 = new int[] {(int)(34*maxWidth),(int)(372*maxHeight)};
  	p1_2to1_2 = new int[] {(int)(6*maxWidth),(int)(389*maxHeight)};    
  	p1_2to1_3 = new int[] {(int)(37*maxWidth),(int)(416*maxHeight)};
  	p1_2to1_4 = new int[] {(int)(65*maxWidth),(int)(400*maxHeight)};
  
  	p2_2to1_1 = new int[] {(int)(72*maxWidth),(int)(406*maxHeight)};
  	p2_2to1_2 = new int[] {(int)(43*maxWidth),(int)(424*maxHeight)};    
  	p2_2to1_3 = new int[] {(int)(77*maxWidth),(int)(454*maxHeight)};
  	p2_2to1_4 = new int[] {(int)(105*maxWidth),(int)(435*maxHeight)};
  
  	p3_2to1_1 = new int[] {(int)(111*maxWidth),(int)(441*maxHeight)};
  	p3_2to1_2 = new int[] {(int)(82*maxWidth),(int)(460*maxHeight)};    
  	p3_2to1_3 = new int[] {(int)(117*maxWidth),(int)(491*maxHeight)};
  	p3_2to1_4 = new int[] {(int)(145*maxWidth),(int)(472*maxHeight)};
  
  	// The p3_12, p2_12 and p1_12 groups are far wider than a numbered group: p3_12 spans x from
  	// 160 to 320. Their corner order is also different. 1→2 moves down-right, 2→3 up-right and 3→4
  	// up-left, as in (160,473), (197,505), (320,418), (286,391). A numbered group instead starts
  	// with a down-left step from 1 to 2.
  	p3_12_1 = new int[] {(int)(160*maxWidth),(int)(473*maxHeight)};
  	p3_12_2 = new int[] {(int)(197*maxWidth),(int)(505*maxHeight)};    
  	p3_12_3 = new int[] {(int)(320*maxWidth),(int)(418*maxHeight)};
  	p3_12_4 = new int[] {(int)(286*maxWidth),(int)(391*maxHeight)};
    
  	// Each wide group starts close to where the one before it ends. p2_12_1 (297,384) is 11 right
  	// and 7 up from p3_12_4 (286,391), and p1_12_1 (418,305) is 9 right and 5 up from p2_12_4
  	// (409,310).
  	p2_12_1 = new int[] {(int)(297*maxWidth),(int)(384*maxHeight)};
  	p2_12_2 = new int[] {(int)(332*maxWidth),(int)(413*maxHeight)};    
  	p2_12_3 = new int[] {(int)(444*maxWidth),(int)(335*maxHeight)};
  	p2_12_4 = new int[] {(int)(409*maxWidth),(int)(310*maxHeight)};
  
  	p1_12_1 = new int[] {(int)(418*maxWidth),(int)(305*maxHeight)};
  	p1_12_2 = new int[] {(int)(451*maxWidth),(int)(328*maxHeight)};    
  	p1_12_3 = new int[] {(int)(554*maxWidth),(int)(260*maxHeight)};
  	p1_12_4 = new int[] {(int)(518*maxWidth),(int)(237*maxHeight)};
  
  	// p19_36, pODD, pRED, pBLACK, pEVEN and p1_18 form a chain of six four-corner groups. Each
  	// step moves 57 to 70 right and 39 to 50 up, as seen in their first corners: (204,514),
  	// (274,464), (339,419), (401,376), (458,336) and (515,297).
  	p19_36_1 = new int[] {(int)(204*maxWidth),(int)(514*maxHeight)};
  	p19_36_2 = new int[] {(int)(241*maxWidth),(int)(545*maxHeight)};    
  	p19_36_3 = new int[] {(int)(303*maxWidth),(int)(502*maxHeight)};
  	p19_36_4 = new int[] {(int)(265*maxWidth),(int)(470*maxHeight)};
  
  	pODD_1 = new int[] {(int)(274*maxWidth),(int)(464*maxHeight)};
  	pODD_2 = new int[] {(int)(311*maxWidth),(int)(497*maxHeight)};
  	pODD_3 = new int[] {(int)(368*maxWidth),(int)(455*maxHeight)};
  	pODD_4 = new int[] {(int)(331*maxWidth),(int)(425*maxHeight)};
  
  	pRED_1 = new int[] {(int)(339*maxWidth),(int)(419*maxHeight)};
  	pRED_2 = new int[] {(int)(375*maxWidth),(int)(447*maxHeight)};
  	pRED_3 = new int[] {(int)(431*maxWidth),(int)(410*maxHeight)};
  	pRED_4 = new int[] {(int)(394*maxWidth),(int)(381*maxHeight)};
  
  	pBLACK_1 = new int[] {(int)(401*maxWidth),(int)(376*maxHeight)};
  	pBLACK_2 = new int[] {(int)(440*maxWidth),(int)(405*maxHeight)};
  	pBLACK_3 = new int[] {(int)(490*maxWidth),(int)(367*maxHeight)};
  	pBLACK_4 = new int[] {(int)(453*maxWidth),(int)(341*maxHeight)};
  
  	// These fields are spelled pEVEN1 to pEVEN4, with no underscore before the digit, unlike
  	// pODD_1 or pRED_1 beside them. Any code that uses them must use this exact spelling.
  	pEVEN1 = new int[] {(int)(458*maxWidth),(int)(336*maxHeight)};
  	pEVEN2 = new int[] {(int)(499*maxWidth),(int)(363*maxHeight)};
  	pEVEN3 = new int[] {(int)(545*maxWidth),(int)(327*maxHeight)};
  	pEVEN4 = new int[] {(int)(508*maxWidth),(int)(302*maxHeight)};
  
  	// The p1_18 group holds the largest x base in the method, 599 at p1_18_3. With maxWidth 2.0
  	// that corner stores 1198.
  	p1_18_1 = new int[] {(int)(515*maxWidth),(int)(297*maxHeight)};
  	p1_18_2 = new int[] {(int)(554*maxWidth),(int)(323*maxHeight)};
  	p1_18_3 = new int[] {(int)(599*maxWidth),(int)(289*maxHeight)};
  	p1_18_4 = new int[] {(int)(563*maxWidth),(int)(266*maxHeight)};
  
  	// region_coords is rebuilt as one array of two-element rows, each scaled the same way as the
  	// single points. Code that reads it goes by row position, and the blank lines between rows are
  	// layout only. Adding, removing or reordering a row here shifts the index of every row after
  	// it.
  	region_coords = new int[][]{
  	{(int)(460*maxWidth),(int)(168*maxHeight)},
  	{(int)(390*maxWidth),(int)(162*maxHeight)},
  	{(int)(431*maxWidth),(int)(188*maxHeight)},  	
  	{(int)(471*maxWidth),(int)(213*maxHeight)},
  	{(int)(366*maxWidth),(int)(180*maxHeight)},
  	{(int)(406*maxWidth),(int)(205*maxHeight)},
  	{(int)(446*maxWidth),(int)(232*maxHeight)},

  	{(int)(333*maxWidth),(int)(192*maxHeight)},
  	{(int)(379*maxWidth),(int)(223*maxHeight)},
  	{(int)(418*maxWidth),(int)(250*maxHeight)},

  	{(int)(309*maxWidth),(int)(212*maxHeight)},
  	{(int)(350*maxWidth),(int)(240*maxHeight)},
  	{(int)(388*maxWidth),(int)(267*maxHeight)},
  	  	  	
  	{(int)(282*maxWidth),(int)(229*maxHeight)},
  	{(int)(321*maxWidth),(int)(259*maxHeight)},
  	{(int)(363*maxWidth),(int)(287*maxHeight)},  	  	
  	  	  	
  	{(int)(250*maxWidth),(int)(246*maxHeight)},
  	{(int)(293*maxWidth),(int)(278*maxHeight)},
  	{(int)(334*maxWidth),(int)(304*maxHeight)},  	  	
  	
  	{(int)(224*maxWidth),(int)(267*maxHeight)},
  	{(int)(261*maxWidth),(int)(296*maxHeight)},
  	{(int)(301*maxWidth),(int)(326*maxHeight)},
 
  	{(int)(191*maxWidth),(int)(283*maxHeight)},
  	{(int)(232*maxWidth),(int)(315*maxHeight)},
  	{(int)(270*maxWidth),(int)(344*maxHeight)},
  	  	  	
  	{(int)(162*maxWidth),(int)(302*maxHeight)},
  	{(int)(197*maxWidth),(int)(335*maxHeight)},
  	{(int)(240*maxWidth),(int)(368*maxHeight)},  	  	
  	  	  	
  	{(int)(129*maxWidth),(int)(320*maxHeight)},
  	{(int)(167*maxWidth),(int)(355*maxHeight)},
  	{(int)(208*maxWidth),(int)(391*maxHeight)},  	  	
  	  	
  	{(int)(96*maxWidth),(int)(342*maxHeight)},
  	{(int)(132*maxWidth),(int)(379*maxHeight)},
  	{(int)(172*maxWidth),(int)(411*maxHeight)},  	  	

  	{(int)(60*maxWidth),(int)(364*maxHeight)},
  	{(int)(98*maxWidth),(int)(399*maxHeight)},
  	{(int)(138*maxWidth),(int)(433*maxHeight)},
  	 	
  	{(int)(491*maxWidth),(int)(194*maxHeight)},
  	{(int)(25*maxWidth),(int)(392*maxHeight)},
  	{(int)(57*maxWidth),(int)(424*maxHeight)},  	
  	{(int)(98*maxWidth),(int)(459*maxHeight)},
  	  	
  	{(int)(224*maxWidth),(int)(442*maxHeight)},
  	{(int)(340*maxWidth),(int)(363*maxHeight)},
  	{(int)(459*maxWidth),(int)(279*maxHeight)},
  	  	
  	{(int)(238*maxWidth),(int)(505*maxHeight)},
  	{(int)(305*maxWidth),(int)(461*maxHeight)},
  	{(int)(370*maxWidth),(int)(414*maxHeight)},
  	{(int)(430*maxWidth),(int)(371*maxHeight)},
  	{(int)(490*maxWidth),(int)(330*maxHeight)},
  	{(int)(544*maxWidth),(int)(292*maxHeight)},
  	  	
  	{(int)(410*maxWidth),(int)(176*maxHeight)},
  	{(int)(383*maxWidth),(int)(194*maxHeight)},  	
  	{(int)(355*maxWidth),(int)(210*maxHeight)},
  	{(int)(328*maxWidth),(int)(227*maxHeight)},
  	
  	{(int)(300*maxWidth),(int)(245*maxHeight)},
  	{(int)(266*maxWidth),(int)(262*maxHeight)},
  	{(int)(239*maxWidth),(int)(281*maxHeight)},  	
  	{(int)(208*maxWidth),(int)(299*maxHeight)},
  	
  	{(int)(177*maxWidth),(int)(321*maxHeight)},
  	{(int)(147*maxWidth),(int)(337*maxHeight)},
  	{(int)(110*maxWidth),(int)(360*maxHeight)},  	
  	{(int)(75*maxWidth),(int)(381*maxHeight)},
  	
  	{(int)(450*maxWidth),(int)(203*maxHeight)},
  	{(int)(422*maxWidth),(int)(219*maxHeight)},
  	{(int)(394*maxWidth),(int)(239*maxHeight)},  	
  	{(int)(365*maxWidth),(int)(257*maxHeight)},
 	
  	{(int)(338*maxWidth),(int)(274*maxHeight)},
  	{(int)(310*maxWidth),(int)(291*maxHeight)},
  	{(int)(281*maxWidth),(int)(313*maxHeight)},  	
  	{(int)(250*maxWidth),(int)(330*maxHeight)},

  	{(int)(216*maxWidth),(int)(353*maxHeight)},
  	{(int)(185*maxWidth),(int)(373*maxHeight)},
  	{(int)(150*maxWidth),(int)(394*maxHeight)},  	
  	{(int)(116*maxWidth),(int)(419*maxHeight)},
 	
  	{(int)(456*maxWidth),(int)(183*maxHeight)},
  	{(int)(404*maxWidth),(int)(156*maxHeight)},
  	{(int)(378*maxWidth),(int)(173*maxHeight)},  	
  	{(int)(349*maxWidth),(int)(187*maxHeight)},

  	{(int)(322*maxWidth),(int)(205*maxHeight)},
  	{(int)(297*maxWidth),(int)(220*maxHeight)},
  	{(int)(264*maxWidth),(int)(237*maxHeight)},  	
  	{(int)(238*maxWidth),(int)(257*maxHeight)},

  	{(int)(206*maxWidth),(int)(276*maxHeight)},
  	{(int)(177*maxWidth),(int)(296*maxHeight)},
  	{(int)(143*maxWidth),(int)(314*maxHeight)},  	
  	{(int)(109*maxWidth),(int)(333*maxHeight)},

  	{(int)(75*maxWidth),(int)(353*maxHeight)},
  	
  	{(int)(441*maxWidth),(int)(185*maxHeight)},
  	{(int)(416*maxWidth),(int)(198*maxHeight)},  	
  	{(int)(393*maxWidth),(int)(215*maxHeight)},
  	{(int)(363*maxWidth),(int)(232*maxHeight)},
  	  	
  	{(int)(335*maxWidth),(int)(250*maxHeight)},
  	{(int)(305*maxWidth),(int)(267*maxHeight)},
  	{(int)(276*maxWidth),(int)(286*maxHeight)},  	
  	{(int)(242*maxWidth),(int)(307*maxHeight)},
  	  	
  	{(int)(214*maxWidth),(int)(326*maxHeight)},
  	{(int)(181*maxWidth),(int)(345*maxHeight)},
  	{(int)(149*maxWidth),(int)(368*maxHeight)},  	
  	{(int)(115*maxWidth),(int)(390*maxHeight)},
  	  	
  	{(int)(483*maxWidth),(int)(206*maxHeight)},
  	{(int)(458*maxWidth),(int)(226*maxHeight)},
  	{(int)(433*maxWidth),(int)(243*maxHeight)},  	
  	{(int)(403*maxWidth),(int)(260*maxHeight)},
  	  	
  	{(int)(376*maxWidth),(int)(279*maxHeight)},
  	{(int)(347*maxWidth),(int)(299*maxHeight)},
  	{(int)(314*maxWidth),(int)(317*maxHeight)},  	
  	{(int)(285*maxWidth),(int)(336*maxHeight)},
  	  	
  	{(int)(254*maxWidth),(int)(357*maxHeight)},
  	{(int)(221*maxWidth),(int)(378*maxHeight)},
  	{(int)(190*maxWidth),(int)(397*maxHeight)},  	
  	{(int)(156*maxWidth),(int)(422*maxHeight)},
  	  	
  	{(int)(441*maxWidth),(int)(185*maxHeight)},
  	{(int)(441*maxWidth),(int)(185*maxHeight)},
  	{(int)(424*maxWidth),(int)(173*maxHeight)},  	
  	{(int)(468*maxWidth),(int)(201*maxHeight)},
  	  	
  	{(int)(372*maxWidth),(int)(152*maxHeight)},
  	{(int)(345*maxWidth),(int)(165*maxHeight)},
  	{(int)(319*maxWidth),(int)(181*maxHeight)},  	
  	{(int)(290*maxWidth),(int)(200*maxHeight)},
  	  	
  	{(int)(261*maxWidth),(int)(216*maxHeight)},
  	{(int)(233*maxWidth),(int)(234*maxHeight)},
  	{(int)(201*maxWidth),(int)(252*maxHeight)},  	
  	{(int)(171*maxWidth),(int)(271*maxHeight)},
  	  	
  	{(int)(140*maxWidth),(int)(287*maxHeight)},
  	{(int)(107*maxWidth),(int)(307*maxHeight)},
  	{(int)(74*maxWidth),(int)(328*maxHeight)},  	
  	{(int)(40*maxWidth),(int)(346*maxHeight)},
  	  	
  	{(int)(396*maxWidth),(int)(185*maxHeight)},
  	{(int)(370*maxWidth),(int)(203*maxHeight)},
  	{(int)(342*maxWidth),(int)(219*maxHeight)},  	
  	{(int)(315*maxWidth),(int)(236*maxHeight)},
  	  	
  	{(int)(284*maxWidth),(int)(253*maxHeight)},
  	{(int)(254*maxWidth),(int)(272*maxHeight)},
  	{(int)(223*maxWidth),(int)(290*maxHeight)},  	
  	{(int)(193*maxWidth),(int)(307*maxHeight)},
  	  	
  	{(int)(159*maxWidth),(int)(330*maxHeight)},
  	{(int)(127*maxWidth),(int)(350*maxHeight)},
  	{(int)(93*maxWidth),(int)(367*maxHeight)},  	
  	{(int)(440*maxWidth),(int)(211*maxHeight)},
  	
  	{(int)(409*maxWidth),(int)(229*maxHeight)},
  	{(int)(381*maxWidth),(int)(247*maxHeight)},
  	{(int)(353*maxWidth),(int)(267*maxHeight)},

  	{(int)(325*maxWidth),(int)(285*maxHeight)},
  	{(int)(295*maxWidth),(int)(301*maxHeight)},
  	{(int)(268*maxWidth),(int)(319*maxHeight)},

  	{(int)(231*maxWidth),(int)(341*maxHeight)},
  	{(int)(198*maxWidth),(int)(362*maxHeight)},
  	{(int)(166*maxWidth),(int)(381*maxHeight)},

  	{(int)(136*maxWidth),(int)(406*maxHeight)}, 		
  	{(int)(489*maxWidth),(int)(243*maxHeight)},
  	{(int)(461*maxWidth),(int)(260*maxHeight)},
  	{(int)(434*maxWidth),(int)(278*maxHeight)},

  	{(int)(406*maxWidth),(int)(296*maxHeight)},
  	{(int)(377*maxWidth),(int)(318*maxHeight)},
  	{(int)(346*maxWidth),(int)(332*maxHeight)},

  	{(int)(313*maxWidth),(int)(357*maxHeight)},
  	{(int)(283*maxWidth),(int)(373*maxHeight)},
  	{(int)(253*maxWidth),(int)(396*maxHeight)},

  	{(int)(216*maxWidth),(int)(418*maxHeight)},
  	{(int)(181*maxWidth),(int)(441*maxHeight)},
  	{(int)(513*maxWidth),(int)(228*maxHeight)}};
  	 	  	
  	// cor1 to cor22 each hold two rows: a first corner and a second corner a few units away. cor1
  	// runs from (404,193) to (412,198), 8 by 5 before scaling. Small factors can collapse these
  	// boxes. With maxWidth 0.1 cor1's x values store 40 and 41, and with 0.05 both store 20.
  	cor1 = new int[][] {{(int)(404*maxWidth),(int)(193*maxHeight)},{(int)(412*maxWidth),(int)(198*maxHeight) }};
  	// From cor1 to cor11 each box moves 25 to 33 left and 16 to 21 down, for example 25 left and
  	// 18 down from cor1 to cor2. cor12 jumps back toward the larger x values at (445,221) and
  	// starts a second run that ends at cor22.
  	cor2 = new int[][] {{(int)(379*maxWidth),(int)(211*maxHeight)},{(int)(385*maxWidth),(int)(216*maxHeight)}};
  	cor3 = new int[][] {{(int)(351*maxWidth),(int)(227*maxHeight)},{(int)(357*maxWidth),(int)(234*maxHeight)}};
  	cor4 = new int[][] {{(int)(320*maxWidth),(int)(245*maxHeight)},{(int)(331*maxWidth),(int)(248*maxHeight)}};
  	
  	cor5 = new int[][] {{(int)(292*maxWidth),(int)(263*maxHeight)},{(int)(301*maxWidth),(int)(268*maxHeight)}};
  	cor6 = new int[][] {{(int)(262*maxWidth),(int)(281*maxHeight)},{(int)(272*maxWidth),(int)(286*maxHeight)}};
  	cor7 = new int[][] {{(int)(233*maxWidth),(int)(299*maxHeight)},{(int)(241*maxWidth),(int)(303*maxHeight)}};
  	cor8 = new int[][] {{(int)(201*maxWidth),(int)(318*maxHeight)},{(int)(210*maxWidth),(int)(323*maxHeight)}};
  	  	
  	cor9 = new int[][] {{(int)(169*maxWidth),(int)(338*maxHeight)},{(int)(178*maxWidth),(int)(341*maxHeight)}};
  	cor10 = new int[][] {{(int)(136*maxWidth),(int)(358*maxHeight)},{(int)(144*maxWidth),(int)(363*maxHeight)}};
  	cor11 = new int[][] {{(int)(103*maxWidth),(int)(379*maxHeight)},{(int)(111*maxWidth),(int)(384*maxHeight)}};  	
  	cor12 = new int[][] {{(int)(445*maxWidth),(int)(221*maxHeight)},{(int)(454*maxWidth),(int)(226*maxHeight)}};
  	
  	cor13 = new int[][] {{(int)(418*maxWidth),(int)(238*maxHeight)},{(int)(426*maxWidth),(int)(243*maxHeight)}};
  	cor14 = new int[][] {{(int)(389*maxWidth),(int)(255*maxHeight)},{(int)(398*maxWidth),(int)(260*maxHeight)}};
  	cor15 = new int[][] {{(int)(362*maxWidth),(int)(274*maxHeight)},{(int)(369*maxWidth),(int)(278*maxHeight)}};  	
  	cor16 = new int[][] {{(int)(331*maxWidth),(int)(290*maxHeight)},{(int)(342*maxWidth),(int)(297*maxHeight)}};
  	  	  	
  	cor17 = new int[][] {{(int)(304*maxWidth),(int)(311*maxHeight)},{(int)(311*maxWidth),(int)(315*maxHeight)}};
  	cor18 = new int[][] {{(int)(273*maxWidth),(int)(331*maxHeight)},{(int)(282*maxWidth),(int)(336*maxHeight)}};
  	cor19 = new int[][] {{(int)(242*maxWidth),(int)(351*maxHeight)},{(int)(249*maxWidth),(int)(355*maxHeight)}};
  	cor20 = new int[][] {{(int)(213*maxWidth),(int)(370*maxHeight)},{(int)(217*maxWidth),(int)(375*maxHeight)}};
  	  	  	
  	cor21 = new int[][] {{(int)(177*maxWidth),(int)(391*maxHeight)},{(int)(185*maxWidth),(int)(397*maxHeight)}};
  	cor22 = new int[][] {{(int)(144*maxWidth),(int)(414*maxHeight)},{(int)(151*maxWidth),(int)(420*maxHeight)}};
  	  	  	  	  	  	  	  	  	  	  	  	
	// rc2_0_00, rc_0_1_2 and rc_00_2_3 use the same two-corner form as the cor boxes. rc_0_1_2 is
	// only 2 by 3 before scaling, (433,178) to (435,181). With maxWidth 0.1 its two x values, 43.3
	// and 43.5, both store 43.
	rc2_0_00 = new int[][]{ {(int)(455*maxWidth),(int)(189*maxHeight)}, {(int)(459*maxWidth), (int)(194*maxHeight)} };
	rc_0_1_2 = new int[][]{ {(int)(433*maxWidth),(int)(178*maxHeight)}, {(int)(435*maxWidth), (int)(181*maxHeight)} };
	rc_00_2_3 = new int[][]{ {(int)(473*maxWidth),(int)(203*maxHeight)}, {(int)(479*maxWidth), (int)(205*maxHeight)} };
	// Each ptsts pair holds a _1 point and a _2 point 16 to 30 to the right and 9 to 18 higher,
	// for example ptsts1 from (376,166) to (394,156). Numbers 1 to 12 move left and down, ending
	// at ptsts12 from (37,367) to (63,351).
	ptsts1_1 = new int[] {(int)(376*maxWidth),(int)(166*maxHeight)};
	ptsts1_2 = new int[] {(int)(394*maxWidth),(int)(156*maxHeight)};
	ptsts2_1 = new int[] {(int)(348*maxWidth),(int)(183*maxHeight)};
	ptsts2_2 = new int[] {(int)(364*maxWidth),(int)(174*maxHeight)};
	ptsts3_1 = new int[] {(int)(320*maxWidth),(int)(200*maxHeight)};
	ptsts3_2 = new int[] {(int)(340*maxWidth),(int)(188*maxHeight)};
	ptsts4_1 = new int[] {(int)(291*maxWidth),(int)(216*maxHeight)};
	ptsts4_2 = new int[] {(int)(311*maxWidth),(int)(204*maxHeight)};
	ptsts5_1 = new int[] {(int)(264*maxWidth),(int)(232*maxHeight)};
	ptsts5_2 = new int[] {(int)(283*maxWidth),(int)(221*maxHeight)};
	ptsts6_1 = new int[] {(int)(233*maxWidth),(int)(251*maxHeight)};
	ptsts6_2 = new int[] {(int)(254*maxWidth),(int)(238*maxHeight)};
	ptsts7_1 = new int[] {(int)(204*maxWidth),(int)(268*maxHeight)};
	ptsts7_2 = new int[] {(int)(225*maxWidth),(int)(256*maxHeight)};
	ptsts8_1 = new int[] {(int)(173*maxWidth),(int)(287*maxHeight)};
	ptsts8_2 = new int[] {(int)(193*maxWidth),(int)(275*maxHeight)};
	ptsts9_1 = new int[] {(int)(143*maxWidth),(int)(305*maxHeight)};
	ptsts9_2 = new int[] {(int)(164*maxWidth),(int)(292*maxHeight)};
	ptsts10_1 = new int[] {(int)(110*maxWidth),(int)(324*maxHeight)};
	ptsts10_2 = new int[] {(int)(131*maxWidth),(int)(311*maxHeight)};
	ptsts11_1 = new int[] {(int)(77*maxWidth),(int)(344*maxHeight)};
	ptsts11_2 = new int[] {(int)(98*maxWidth),(int)(331*maxHeight)};
	ptsts12_1 = new int[] {(int)(37*maxWidth),(int)(367*maxHeight)};
	ptsts12_2 = new int[] {(int)(63*maxWidth),(int)(351*maxHeight)};
	// ptsts2_* and ptsts3_* repeat the ptsts layout on two more lines, each shifted right and
	// down. ptsts2_1_1 (414,194) is 38 right and 28 down from ptsts1_1 (376,166), and ptsts3_1_1
	// (454,221) is a further 40 right and 27 down.
	ptsts2_1_1 = new int[] {(int)(414*maxWidth),(int)(194*maxHeight)};
	ptsts2_1_2 = new int[] {(int)(431*maxWidth),(int)(182*maxHeight)};
	ptsts2_2_1 = new int[] {(int)(386*maxWidth),(int)(211*maxHeight)};
	ptsts2_2_2 = new int[] {(int)(407*maxWidth),(int)(198*maxHeight)};
	ptsts2_3_1 = new int[] {(int)(359*maxWidth),(int)(227*maxHeight)};
	ptsts2_3_2 = new int[] {(int)(378*maxWidth),(int)(215*maxHeight)};
	ptsts2_4_1 = new int[] {(int)(331*maxWidth),(int)(244*maxHeight)};
	ptsts2_4_2 = new int[] {(int)(351*maxWidth),(int)(232*maxHeight)};
	ptsts2_5_1 = new int[] {(int)(302*maxWidth),(int)(262*maxHeight)};
	ptsts2_5_2 = new int[] {(int)(323*maxWidth),(int)(249*maxHeight)};
	ptsts2_6_1 = new int[] {(int)(272*maxWidth),(int)(280*maxHeight)};
	ptsts2_6_2 = new int[] {(int)(291*maxWidth),(int)(269*maxHeight)};
	ptsts2_7_1 = new int[] {(int)(241*maxWidth),(int)(300*maxHeight)};
	ptsts2_7_2 = new int[] {(int)(262*maxWidth),(int)(287*maxHeight)};
	ptsts2_8_1 = new int[] {(int)(212*maxWidth),(int)(316*maxHeight)};
	ptsts2_8_2 = new int[] {(int)(233*maxWidth),(int)(304*maxHeight)};
	ptsts2_9_1 = new int[] {(int)(180*maxWidth),(int)(337*maxHeight)};
	ptsts2_9_2 = new int[] {(int)(201*maxWidth),(int)(324*maxHeight)};
	ptsts2_10_1 = new int[] {(int)(144*maxWidth),(int)(359*maxHeight)};
	ptsts2_10_2 = new int[] {(int)(171*maxWidth),(int)(342*maxHeight)};
	ptsts2_11_1 = new int[] {(int)(111*maxWidth),(int)(379*maxHeight)};
	ptsts2_11_2 = new int[] {(int)(138*maxWidth),(int)(363*maxHeight)};
	ptsts2_12_1 = new int[] {(int)(73*maxWidth),(int)(402*maxHeight)};
	ptsts2_12_2 = new int[] {(int)(103*maxWidth),(int)(384*maxHeight)};
	ptsts3_1_1 = new int[] {(int)(454*maxWidth),(int)(221*maxHeight)};
	ptsts3_1_2 = new int[] {(int)(472*maxWidth),(int)(209*maxHeight)};
	ptsts3_2_1 = new int[] {(int)(427*maxWidth),(int)(237*maxHeight)};
	ptsts3_2_2 = new int[] {(int)(445*maxWidth),(int)(226*maxHeight)};
	ptsts3_3_1 = new int[] {(int)(399*maxWidth),(int)(256*maxHeight)};
	ptsts3_3_2 = new int[] {(int)(418*maxWidth),(int)(243*maxHeight)};
	ptsts3_4_1 = new int[] {(int)(370*maxWidth),(int)(274*maxHeight)};
	ptsts3_4_2 = new int[] {(int)(392*maxWidth),(int)(260*maxHeight)};
	ptsts3_5_1 = new int[] {(int)(342*maxWidth),(int)(292*maxHeight)};
	ptsts3_5_2 = new int[] {(int)(363*maxWidth),(int)(278*maxHeight)};
	ptsts3_6_1 = new int[] {(int)(312*maxWidth),(int)(311*maxHeight)};
	ptsts3_6_2 = new int[] {(int)(334*maxWidth),(int)(297*maxHeight)};
	ptsts3_7_1 = new int[] {(int)(282*maxWidth),(int)(330*maxHeight)};
	ptsts3_7_2 = new int[] {(int)(305*maxWidth),(int)(315*maxHeight)};
	ptsts3_8_1 = new int[] {(int)(249*maxWidth),(int)(351*maxHeight)};
	ptsts3_8_2 = new int[] {(int)(272*maxWidth),(int)(336*maxHeight)};
	ptsts3_9_1 = new int[] {(int)(218*maxWidth),(int)(371*maxHeight)};
	ptsts3_9_2 = new int[] {(int)(242*maxWidth),(int)(355*maxHeight)};
	ptsts3_10_1 = new int[] {(int)(185*maxWidth),(int)(392*maxHeight)};
	ptsts3_10_2 = new int[] {(int)(211*maxWidth),(int)(375*maxHeight)};
	ptsts3_11_1 = new int[] {(int)(152*maxWidth),(int)(413*maxHeight)};
	ptsts3_11_2 = new int[] {(int)(177*maxWidth),(int)(397*maxHeight)};
	ptsts3_12_1 = new int[] {(int)(113*maxWidth),(int)(438*maxHeight)};
	ptsts3_12_2 = new int[] {(int)(143*maxWidth),(int)(419*maxHeight)};
	// A ptrspt pair links a _1 point to a _2 point that is further right and, unlike ptsts, lower.
	// For example, ptrspt1_2 runs from (373,172) to (404,192), 31 right and 20 down. ptrspt0_00 is
	// the exception: its _2 point is 13 right and 10 higher.
	ptrspt0_00_1 = new int[] {(int)(460*maxWidth),(int)(190*maxHeight)};
	ptrspt0_00_2 = new int[] {(int)(473*maxWidth),(int)(180*maxHeight)};    
	ptrspt0_1_1 = new int[] {(int)(397*maxWidth),(int)(155*maxHeight)};
	ptrspt0_1_2 = new int[] {(int)(431*maxWidth),(int)(176*maxHeight)};    
	ptrspt1_2_1 = new int[] {(int)(373*maxWidth),(int)(172*maxHeight)};
	ptrspt1_2_2 = new int[] {(int)(404*maxWidth),(int)(192*maxHeight)};    
	ptrspt1_3_1 = new int[] {(int)(347*maxWidth),(int)(189*maxHeight)};
	ptrspt1_3_2 = new int[] {(int)(378*maxWidth),(int)(209*maxHeight)};    
	ptrspt1_4_1 = new int[] {(int)(318*maxWidth),(int)(204*maxHeight)};
	ptrspt1_4_2 = new int[] {(int)(350*maxWidth),(int)(226*maxHeight)};    
	ptrspt1_5_1 = new int[] {(int)(290*maxWidth),(int)(221*maxHeight)};
	ptrspt1_5_2 = new int[] {(int)(322*maxWidth),(int)(243*maxHeight)};    
	ptrspt1_6_1 = new int[] {(int)(260*maxWidth),(int)(237*maxHeight)};
	ptrspt1_6_2 = new int[] {(int)(292*maxWidth),(int)(260*maxHeight)};    
	ptrspt1_7_1 = new int[] {(int)(232*maxWidth),(int)(256*maxHeight)};
	ptrspt1_7_2 = new int[] {(int)(264*maxWidth),(int)(279*maxHeight)};    
	ptrspt1_8_1 = new int[] {(int)(200*maxWidth),(int)(272*maxHeight)};
	ptrspt1_8_2 = new int[] {(int)(232*maxWidth),(int)(297*maxHeight)};    
	ptrspt1_9_1 = new int[] {(int)(170*maxWidth),(int)(292*maxHeight)};
	ptrspt1_9_2 = new int[] {(int)(202*maxWidth),(int)(316*maxHeight)};    
	// Within ptrspt1 the _1 points move 26 to 36 left and 15 to 22 down for each number. For
	// example, ptrspt1_10_1 (139,311) to ptrspt1_11_1 (103,328) is 36 left and 17 down.
	ptrspt1_10_1 = new int[] {(int)(139*maxWidth),(int)(311*maxHeight)};
	ptrspt1_10_2 = new int[] {(int)(170*maxWidth),(int)(337*maxHeight)};    
	ptrspt1_11_1 = new int[] {(int)(103*maxWidth),(int)(328*maxHeight)};
	ptrspt1_11_2 = new int[] {(int)(137*maxWidth),(int)(356*maxHeight)};    
	ptrspt1_12_1 = new int[] {(int)(72*maxWidth),(int)(350*maxHeight)};
	ptrspt1_12_2 = new int[] {(int)(105*maxWidth),(int)(377*maxHeight)};    
	
	// Each ptrspt2 pair sits about 39 right and 26 down from the ptrspt1 pair with the same
	// number. For example, ptrspt2_2_1 (412,198) against ptrspt1_2_1 (373,172). The series runs
	// from number 2 to 12.
	ptrspt2_2_1 = new int[] {(int)(412*maxWidth),(int)(198*maxHeight)};
	ptrspt2_2_2 = new int[] {(int)(445*maxWidth),(int)(219*maxHeight)};    
	ptrspt2_3_1 = new int[] {(int)(385*maxWidth),(int)(214*maxHeight)};
	ptrspt2_3_2 = new int[] {(int)(418*maxWidth),(int)(236*maxHeight)};    
	ptrspt2_4_1 = new int[] {(int)(359*maxWidth),(int)(233*maxHeight)};
	ptrspt2_4_2 = new int[] {(int)(390*maxWidth),(int)(254*maxHeight)};    
	ptrspt2_5_1 = new int[] {(int)(331*maxWidth),(int)(250*maxHeight)};
	ptrspt2_5_2 = new int[] {(int)(364*maxWidth),(int)(273*maxHeight)};    
	ptrspt2_6_1 = new int[] {(int)(301*maxWidth),(int)(267*maxHeight)};
	ptrspt2_6_2 = new int[] {(int)(331*maxWidth),(int)(288*maxHeight)};    
	ptrspt2_7_1 = new int[] {(int)(271*maxWidth),(int)(286*maxHeight)};
	ptrspt2_7_2 = new int[] {(int)(304*maxWidth),(int)(310*maxHeight)};    
	ptrspt2_8_1 = new int[] {(int)(240*maxWidth),(int)(303*maxHeight)};
	ptrspt2_8_2 = new int[] {(int)(275*maxWidth),(int)(330*maxHeight)};    
	ptrspt2_9_1 = new int[] {(int)(209*maxWidth),(int)(323*maxHeight)};
	ptrspt2_9_2 = new int[] {(int)(243*maxWidth),(int)(349*maxHeight)};    
	ptrspt2_10_1 = new int[] {(int)(177*maxWidth),(int)(342*maxHeight)};
	ptrspt2_10_2 = new int[] {(int)(209*maxWidth),(int)(368*maxHeight)};    
	ptrspt2_11_1 = new int[] {(int)(144*maxWidth),(int)(363*maxHeight)};
	ptrspt2_11_2 = new int[] {(int)(177*maxWidth),(int)(390*maxHeight)};    
	ptrspt2_12_1 = new int[] {(int)(111*maxWidth),(int)(384*maxHeight)};
	ptrspt2_12_2 = new int[] {(int)(145*maxWidth),(int)(412*maxHeight)};    
	
	// The ptrspt3 pairs run 1 to 12, one line further out. ptrspt3_2_1 (454,226) is 42 right and
	// 28 down from ptrspt2_2_1 (412,198).
	ptrspt3_1_1 = new int[] {(int)(478*maxWidth),(int)(207*maxHeight)};
	ptrspt3_1_2 = new int[] {(int)(516*maxWidth),(int)(232*maxHeight)};    
	ptrspt3_2_1 = new int[] {(int)(454*maxWidth),(int)(226*maxHeight)};
	ptrspt3_2_2 = new int[] {(int)(489*maxWidth),(int)(248*maxHeight)};    
	ptrspt3_3_1 = new int[] {(int)(426*maxWidth),(int)(242*maxHeight)};
	ptrspt3_3_2 = new int[] {(int)(457*maxWidth),(int)(262*maxHeight)};    
	ptrspt3_4_1 = new int[] {(int)(399*maxWidth),(int)(260*maxHeight)};
	ptrspt3_4_2 = new int[] {(int)(434*maxWidth),(int)(283*maxHeight)};    
	ptrspt3_5_1 = new int[] {(int)(371*maxWidth),(int)(278*maxHeight)};
	ptrspt3_5_2 = new int[] {(int)(405*maxWidth),(int)(303*maxHeight)};    
	ptrspt3_6_1 = new int[] {(int)(342*maxWidth),(int)(297*maxHeight)};
	ptrspt3_6_2 = new int[] {(int)(376*maxWidth),(int)(321*maxHeight)};    
	ptrspt3_7_1 = new int[] {(int)(311*maxWidth),(int)(315*maxHeight)};
	ptrspt3_7_2 = new int[] {(int)(342*maxWidth),(int)(337*maxHeight)};    
	ptrspt3_8_1 = new int[] {(int)(282*maxWidth),(int)(336*maxHeight)};
	ptrspt3_8_2 = new int[] {(int)(318*maxWidth),(int)(363*maxHeight)};    
	ptrspt3_9_1 = new int[] {(int)(249*maxWidth),(int)(355*maxHeight)};
	ptrspt3_9_2 = new int[] {(int)(285*maxWidth),(int)(383*maxHeight)};    
	ptrspt3_10_1 = new int[] {(int)(218*maxWidth),(int)(375*maxHeight)};
	ptrspt3_10_2 = new int[] {(int)(254*maxWidth),(int)(405*maxHeight)};    
	ptrspt3_11_1 = new int[] {(int)(185*maxWidth),(int)(396*maxHeight)};
	ptrspt3_11_2 = new int[] {(int)(220*maxWidth),(int)(426*maxHeight)};    
	ptrspt3_12_1 = new int[] {(int)(151*maxWidth),(int)(419*maxHeight)};
	ptrspt3_12_2 = new int[] {(int)(187*maxWidth),(int)(449*maxHeight)};    
     	 	  
	// ptrspt2_2_0 and ptrspt2_2_00 are two short pairs. The _2 point lies 13 to 15 right and 8 to
	// 9 down from its _1 point: (438,181) to (451,189), and (458,195) to (473,204).
	ptrspt2_2_0_1 = new int[] {(int)(438*maxWidth),(int)(181*maxHeight)};
	ptrspt2_2_0_2 = new int[] {(int)(451*maxWidth),(int)(189*maxHeight)};    
	ptrspt2_2_00_1 = new int[] {(int)(458*maxWidth),(int)(195*maxHeight)};
	ptrspt2_2_00_2 = new int[] {(int)(473*maxWidth),(int)(204*maxHeight)};     
	// rc_0_00_1_2_3 uses the same two-corner form as the cor boxes and is 9 by 3 before scaling,
	// (515,231) to (524,234). With maxHeight 0.5 its y values, 115.5 and 117.0, store 115 and 117.
	rc_0_00_1_2_3 = new int[][]{ {(int)(515*maxWidth),(int)(231*maxHeight)}, {(int)(524*maxWidth), (int)(234*maxHeight)} };
	// rcstpair1 to rcstpair11 move 25 to 34 left and 16 to 24 down each step, for example 25 left
	// and 19 down from rcstpair1 (489,247) to rcstpair2 (464,266). Some first corners nearly meet
	// a ptrspt3 _2 point, such as rcstpair1 at (489,247) and ptrspt3_2_2 at (489,248).
	rcstpair1 = new int[][]{ {(int)(489*maxWidth),(int)(247*maxHeight)}, {(int)(494*maxWidth), (int)(254*maxHeight)} };
	rcstpair2 = new int[][]{ {(int)(464*maxWidth),(int)(266*maxHeight)}, {(int)(467*maxWidth), (int)(270*maxHeight)} };
	rcstpair3 = new int[][]{ {(int)(434*maxWidth),(int)(282*maxHeight)}, {(int)(440*maxWidth), (int)(288*maxHeight)} };
	rcstpair4 = new int[][]{ {(int)(406*maxWidth),(int)(300*maxHeight)}, {(int)(413*maxWidth), (int)(310*maxHeight)} };
	
	rcstpair5 = new int[][]{ {(int)(377*maxWidth),(int)(323*maxHeight)}, {(int)(383*maxWidth), (int)(327*maxHeight)} };
	rcstpair6 = new int[][]{ {(int)(348*maxWidth),(int)(341*maxHeight)}, {(int)(353*maxWidth), (int)(346*maxHeight)} };
	rcstpair7 = new int[][]{ {(int)(318*maxWidth),(int)(362*maxHeight)}, {(int)(321*maxWidth), (int)(369*maxHeight)} };
	rcstpair8 = new int[][]{ {(int)(286*maxWidth),(int)(381*maxHeight)}, {(int)(290*maxWidth), (int)(388*maxHeight)} };
	
	rcstpair9 = new int[][]{ {(int)(254*maxWidth),(int)(405*maxHeight)}, {(int)(261*maxWidth), (int)(408*maxHeight)} };
	rcstpair10 = new int[][]{ {(int)(221*maxWidth),(int)(424*maxHeight)}, {(int)(226*maxWidth), (int)(430*maxHeight)} };
	// After this last assignment, every field the method touches holds an array scaled by the
	// factors read during this call. A later change to maxWidth or maxHeight has no effect on the
	// points until maxPolyPts is called again.
	rcstpair11 = new int[][]{ {(int)(187*maxWidth),(int)(448*maxHeight)}, {(int)(191*maxWidth), (int)(454*maxHeight)}};
   }


    /**
     * Reassigns every point field to a newly allocated array holding its listed numbers, undoing
     * any change made through those fields. Because it creates new arrays instead of writing into
     * the old ones, code that kept a reference to an earlier array keeps that array's contents. It
     * takes no lock and writes the static fields one after another, so another thread reading
     * during a call can see a mix of old and new arrays. The method is private, so only this
     * class's own code can run it.
     */
    private void resetPolyPts() {

        // For every field declared above, the numbers here match the field initializer exactly, so
        // calling the method restores the declared layout. Changing a number in only one of the
        // two places makes the first reset move that point.
        p01 = new int[]{421, 140};
        p02 = new int[]{402, 154};
        p03 = new int[]{455, 187};
        // The trailing tags are the only markers of which group is number 0 and which is 00; the
        // arrays themselves carry no label.
        p04 = new int[]{477, 173};//number 0
        p001 = new int[]{483, 177};
        p002 = new int[]{461, 191};
        p003 = new int[]{517, 226};
        p004 = new int[]{536, 213};//number 00

        // Groups 1 to 3, corner order 1-2-3-4 as in the declarations; p14 {427,179} is the
        // rightmost corner of group 1.
        p11 = new int[]{396, 158};
        p12 = new int[]{377, 170};
        p13 = new int[]{409, 190};
        p14 = new int[]{427, 179};
        p21 = new int[]{435, 184};
        p22 = new int[]{415, 195};
        p23 = new int[]{449, 218};
        p24 = new int[]{468, 205};
        p31 = new int[]{477, 211};
        p32 = new int[]{456, 222};
        p33 = new int[]{492, 245};
        p34 = new int[]{511, 232};

        // Groups 4 to 6, each band starting one step left and down from the band before.
        p41 = new int[]{369, 175};
        p42 = new int[]{349, 186};
        p43 = new int[]{380, 206};
        p44 = new int[]{400, 195};
        p51 = new int[]{410, 201};
        p52 = new int[]{390, 213};
        p53 = new int[]{423, 235};
        p54 = new int[]{442, 222};
        p61 = new int[]{449, 227};
        p62 = new int[]{430, 240};
        p63 = new int[]{464, 262};
        p64 = new int[]{484, 249};

        // Groups 7 to 9; p94 {457,267} is the rightmost corner of this band.
        p71 = new int[]{342, 189};
        p72 = new int[]{322, 202};
        p73 = new int[]{354, 225};
        p74 = new int[]{375, 211};
        p81 = new int[]{382, 218};
        p82 = new int[]{360, 229};
        p83 = new int[]{393, 252};
        p84 = new int[]{415, 239};
        p91 = new int[]{423, 244};
        p92 = new int[]{401, 257};
        p93 = new int[]{437, 281};
        p94 = new int[]{457, 267};

        // Groups 10 to 12, same four-corner order.
        p101 = new int[]{315, 207};
        p102 = new int[]{294, 219};
        p103 = new int[]{326, 241};
        p104 = new int[]{347, 228};
        p111 = new int[]{354, 234};
        p112 = new int[]{333, 247};
        p113 = new int[]{367, 270};
        p114 = new int[]{387, 256};
        p121 = new int[]{395, 262};
        p122 = new int[]{373, 275};
        p123 = new int[]{408, 300};
        p124 = new int[]{430, 286};

        // Groups 13 to 15; corner 1 moves from {287,222} to {325,250} to {367,280} along the band.
        p131 = new int[]{287, 222};
        p132 = new int[]{265, 236};
        p133 = new int[]{297, 259};
        p134 = new int[]{319, 244};
        p141 = new int[]{325, 250};
        p142 = new int[]{304, 264};
        p143 = new int[]{337, 289};
        p144 = new int[]{358, 273};
        p151 = new int[]{367, 280};
        p152 = new int[]{345, 293};
        p153 = new int[]{378, 319};
        p154 = new int[]{401, 304};

        // Groups 16 to 18.
        p161 = new int[]{258, 240};
        p162 = new int[]{235, 253};
        p163 = new int[]{267, 277};
        p164 = new int[]{290, 264};
        p171 = new int[]{296, 269};
        p172 = new int[]{275, 282};
        p173 = new int[]{308, 307};
        p174 = new int[]{331, 293};
        p181 = new int[]{338, 298};
        p182 = new int[]{315, 313};
        p183 = new int[]{350, 339};
        p184 = new int[]{372, 323};

        // Groups 19 to 21; p214 {343,344} closes group 21.
        p191 = new int[]{229, 258};
        p192 = new int[]{204, 272};
        p193 = new int[]{237, 297};
        p194 = new int[]{261, 281};
        p201 = new int[]{267, 286};
        p202 = new int[]{243, 302};
        p203 = new int[]{277, 326};
        p204 = new int[]{300, 311};
        p211 = new int[]{308, 317};
        p212 = new int[]{284, 331};
        p213 = new int[]{320, 359};
        p214 = new int[]{343, 344};


        // Groups 22 to 24.
        p221 = new int[]{199, 276};
        p222 = new int[]{174, 290};
        p223 = new int[]{205, 315};
        p224 = new int[]{230, 300};
        p231 = new int[]{237, 306};
        p232 = new int[]{213, 321};
        p233 = new int[]{246, 347};
        p234 = new int[]{270, 331};
        p241 = new int[]{276, 337};
        p242 = new int[]{252, 351};
        p243 = new int[]{287, 380};
        p244 = new int[]{311, 363};

        // Groups 25 to 27.
        p251 = new int[]{167, 294};
        p252 = new int[]{142, 309};
        p253 = new int[]{173, 334};
        p254 = new int[]{200, 319};
        p261 = new int[]{206, 324};
        p262 = new int[]{180, 339};
        p263 = new int[]{213, 367};
        p264 = new int[]{240, 351};
        p271 = new int[]{246, 356};
        p272 = new int[]{221, 372};
        p273 = new int[]{255, 400};
        p274 = new int[]{279, 384};

        // From group 28 the band pattern runs on through 36. Here p282 to p364 get their values in
        // this method rather than from a field initializer in this class.
        p281 = new int[]{134, 314};
        p282 = new int[]{109, 328};
        p283 = new int[]{140, 354};
        p284 = new int[]{167, 338};
        p291 = new int[]{173, 344};
        p292 = new int[]{147, 361};
        p293 = new int[]{181, 387};
        p294 = new int[]{207, 371};
        p301 = new int[]{214, 377};
        p302 = new int[]{187, 394};
        p303 = new int[]{222, 424};
        p304 = new int[]{248, 405};

        // Groups 31 to 33: p311 {102,332} is 32 left and 18 down from p281 {134,314}.
        p311 = new int[]{102, 332};
        p312 = new int[]{76, 349};
        p313 = new int[]{107, 375};
        p314 = new int[]{134, 358};
        p321 = new int[]{141, 365};
        p322 = new int[]{114, 381};
        p323 = new int[]{148, 410};
        p324 = new int[]{174, 392};
        p331 = new int[]{180, 398};
        p332 = new int[]{154, 415};
        p333 = new int[]{189, 444};
        p334 = new int[]{215, 427};

        // Groups 34 to 36, the last band. p342 {42,368} has the smallest x of any numbered corner.
        p341 = new int[]{68, 353};
        p342 = new int[]{42, 368};
        p343 = new int[]{72, 397};
        p344 = new int[]{99, 379};
        p351 = new int[]{107, 387};
        p352 = new int[]{79, 402};
        p353 = new int[]{112, 431};
        p354 = new int[]{140, 413};
        p361 = new int[]{147, 420};
        p362 = new int[]{120, 438};
        p363 = new int[]{152, 467};
        p364 = new int[]{180, 449};

        // Three groups named 2to1, one per position in a band, using the same corner order.
        // p1_2to1_1 {34,372} lies just beyond p341 {68,353}, past the end of the numbered bands.
        p1_2to1_1 = new int[]{34, 372};
        p1_2to1_2 = new int[]{6, 389};
        p1_2to1_3 = new int[]{37, 416};
        p1_2to1_4 = new int[]{65, 400};
        p2_2to1_1 = new int[]{72, 406};
        p2_2to1_2 = new int[]{43, 424};
        p2_2to1_3 = new int[]{77, 454};
        p2_2to1_4 = new int[]{105, 435};
        p3_2to1_1 = new int[]{111, 441};
        p3_2to1_2 = new int[]{82, 460};
        p3_2to1_3 = new int[]{117, 491};
        p3_2to1_4 = new int[]{145, 472};

        // Groups named 12 are listed from p3_12 down to p1_12. Corners 1 and 2 sit close together
        // while 3 and 4 lie far along the band; p3_12 spans x 160 to 320. Each group's corner 4
        // lies a few units from the next group's corner 1, e.g. p3_12_4 {286,391} and p2_12_1
        // {297,384}.
        p3_12_1 = new int[]{160, 473};
        p3_12_2 = new int[]{197, 505};
        p3_12_3 = new int[]{320, 418};
        p3_12_4 = new int[]{286, 391};
        
        p2_12_1 = new int[]{297, 384};
        p2_12_2 = new int[]{332, 413};
        p2_12_3 = new int[]{444, 335};
        p2_12_4 = new int[]{409, 310};
        
        // p1_12_3 {554,260} is the rightmost corner among the 12 groups.
        p1_12_1 = new int[]{418, 305};
        p1_12_2 = new int[]{451, 328};
        p1_12_3 = new int[]{554, 260};
        p1_12_4 = new int[]{518, 237};
        
        // The row of groups from p19_36 to p1_18 forms a chain in which each first corner sits
        // about 5 to 9 units from the previous group's fourth corner. For example, p19_36_4
        // {265,470} meets pODD_1 {274,464}.
        p19_36_1 = new int[]{204, 514};
        p19_36_2 = new int[]{241, 545};
        p19_36_3 = new int[]{303, 502};
        p19_36_4 = new int[]{265, 470};

        // pODD_4 {331,425} meets pRED_1 {339,419}, keeping the chain.
        pODD_1 = new int[]{274, 464};
        pODD_2 = new int[]{311, 497};
        pODD_3 = new int[]{368, 455};
        pODD_4 = new int[]{331, 425};

        // pRED_4 {394,381} meets pBLACK_1 {401,376}.
        pRED_1 = new int[]{339, 419};
        pRED_2 = new int[]{375, 447};
        pRED_3 = new int[]{431, 410};
        pRED_4 = new int[]{394, 381};

        pBLACK_1 = new int[]{401, 376};
        pBLACK_2 = new int[]{440, 405};
        pBLACK_3 = new int[]{490, 367};
        pBLACK_4 = new int[]{453, 341};
        
        // Each y is written as an expression minus 30, which folds at compile time, so pEVEN1 is
        // {458, 336}. With that shift, pEVEN1 sits 5 right and 5 up from pBLACK_4 {453,341}, the
        // same small gap that links the other groups in this row. Without the shift the link would
        // open to 35.
        pEVEN1 = new int[]{458, 366 - 30};
        pEVEN2 = new int[]{499, 393 - 30};
        pEVEN3 = new int[]{545, 357 - 30};
        pEVEN4 = new int[]{508, 332 - 30};
        
        // The same minus 30 shift gives p1_18_1 {515, 297}, next to pEVEN4 {508, 302}. Dropping
        // the shift from only one of these two groups would open a 30-unit gap between them.
        p1_18_1 = new int[]{515, 327 - 30};
        p1_18_2 = new int[]{554, 353 - 30};
        p1_18_3 = new int[]{599, 319 - 30};
        p1_18_4 = new int[]{563, 296 - 30};

        // A table of unnamed two-int rows, so each row is known only by its position and row order
        // is the contract. The inline numbers 0 to 36 equal each row's index. The four rows after
        // them take 37 to 40, and the nine marked 0 to 8 take 41 to 49 (those comments restart at
        // 0 and are not indexes). The 2nd part starts at 50, the 3rd at 78 and the 4th at 138,
        // ending at index 160 for 161 rows. Inserting or removing a row shifts every later index.
        region_coords =
                new int[][]
                        {
                                //ptsts 1st part
                                {460, 170}, // 0 . 0
                                {390, 164}, // 1 .. 1
                                {431, 190}, // 2
                                {471, 215}, // 3

                                {366, 182}, // 4 ... 1
                                {406, 207}, // 5
                                {446, 234}, // 6

                                {334, 196}, // 7 .... 1
                                {379, 224}, // 8
                                {418, 252}, // 9

                                {309, 214}, // 10 ..... 1
                                {350, 243}, // 11
                                {388, 269}, // 12

                                {282, 229}, // 13 ...... 1
                                {321, 259}, // 14
                                {363, 287}, // 15

                                {250, 251}, // 16 ....... 1
                                {293, 279}, // 17
                                {334, 304}, // 18

                                {224, 269}, // 19 ........ 1
                                {261, 296}, // 20
                                {301, 329}, // 21

                                {191, 283}, // 22 ........... 1
                                {232, 315}, // 23
                                {270, 344}, // 24

                                {162, 302}, // 25 ............ 1
                                {197, 337}, // 26
                                {240, 368}, // 27

                                {129, 320}, // 28 ............. 1
                                {167, 355}, // 29
                                {208, 391}, // 30

                                {96, 342}, // 31 ................ 1
                                {132, 379}, // 32
                                {172, 411}, // 33

                                {60, 364}, // 34 ................. 1
                                {98, 399}, // 35
                                {138, 435}, // 36

                                //cat 1st row

                                {491, 194},//0
                                {25, 392},//1
                                {57, 424},//2
                                {98, 459},//3

                                //last widescreen
                                {224, 450},//0
                                {342, 372},//1
                                {461, 289},//2
                                {238, 505},//3
                                {305, 461},//4
                                {370, 414},//5
                                {430, 371},//6
                                {490, 330},//7
                                {544, 292},//8

                                //ptsts 2nd part
                                {410, 176},
                                {383, 194},
                                {355, 210},
                                {328, 227},

                                {300, 245},
                                {266, 262},
                                {239, 281},

                                {208, 299},
                                {177, 321},
                                {147, 337},

                                {110, 360},
                                {75, 381},
                                {450, 203},

                                {422, 219},
                                {394, 239},
                                {365, 257},

                                {338, 274},
                                {310, 291},
                                {281, 313},

                                {250, 330},
                                {216, 353},
                                {185, 373},

                                {150, 394},
                                {116, 419},
                                {456, 183},

                                {404, 156},
                                {378, 173},
                                {349, 187},

                                //ptsts 3rd part
                                {322, 205},
                                {297, 220},
                                {264, 237},

                                {238, 257},
                                {206, 276},
                                {177, 296},

                                {143, 314},
                                {109, 333},
                                {75, 353},

                                {441, 185},
                                {416, 198},
                                {393, 215},

                                {363, 232},
                                {335, 250},
                                {305, 267},

                                {276, 286},
                                {242, 307},
                                {214, 326},

                                {181, 345},
                                {149, 368},
                                {115, 390},

                                {483, 206},
                                {458, 226},
                                {433, 243},

                                {403, 260},
                                {376, 279},
                                {347, 299},

                                {314, 317},
                                {285, 336},
                                {254, 357},

                                {221, 378},
                                {190, 397},
                                {156, 422},

                                {456, 197},
                                {448, 188},
                                {424, 173},
                                {468, 201},

                                {372, 152},
                                {345, 165},
                                {319, 181},
                                {290, 200},

                                {261, 216},
                                {233, 234},
                                {201, 252},
                                {171, 271},

                                {140, 287},
                                {107, 307},
                                {74, 328},
                                {40, 346},

                                {396, 185},
                                {370, 203},
                                {342, 219},
                                {315, 236},

                                {284, 253},
                                {254, 272},
                                {223, 290},
                                {193, 307},

                                {159, 330},
                                {127, 350},
                                {93, 367},

                                //ptsts 4th part
                                {440, 211},
                                {409, 229},
                                {381, 247},
                                {353, 267},

                                {325, 285},
                                {295, 301},
                                {268, 319},
                                {231, 341},

                                {198, 362},
                                {166, 381},
                                {136, 406},

                                {492, 251},
                                {465, 269},
                                {437, 287},
                                {409, 306},

                                {380, 325},
                                {350, 345},
                                {320, 365},
                                {288, 386},

                                {255, 407},
                                {222, 429},
                                {188, 452},

                                {518, 233},


        };

        // Each corN holds two points a few units apart, and in every cor pair the second point is
        // larger in both x and y. For example, cor1 {404,193} to {412,198} differs by 8 and 5.
        cor1 = new int[][]
                {
                        {404, 193},
                        {412, 198}
                };
        // cor1 to cor11 step left and down, from {404,193} to {103,379}, roughly 28 to 33 across
        // and 16 to 21 down each time.
        cor2 = new int[][]
                {
                        {379, 211},
                        {385, 216}
                };
        cor3 = new int[][]
                {
                        {351, 227},
                        {357, 234}
                };
        cor4 = new int[][]
                {
                        {320, 245},
                        {331, 248}
                };
        cor5 = new int[][]
                {
                        {292, 263},
                        {301, 268}
                };
        cor6 = new int[][]
                {
                        {262, 281},
                        {272, 286}
                };
        // cor7: the two points differ by 8 and 4.
        cor7 = new int[][]
                {
                        {233, 299},
                        {241, 303}
                };
        cor8 = new int[][]
                {
                        {201, 318},
                        {210, 323}
                };
        cor9 = new int[][]
                {
                        {169, 338},
                        {178, 341}
                };
        cor10 = new int[][]
                {
                        {136, 358},
                        {144, 363}
                };
        cor11 = new int[][]
                {
                        {103, 379},
                        {111, 384}
                };
        // cor12 starts a second run that repeats cor1 to cor11 further along. cor12 {445,221} is
        // 41 right and 28 down from cor1, and the run ends at cor22 {144,414}.
        cor12 = new int[][]
                {
                        {445, 221},
                        {454, 226}
                };
        cor13 = new int[][]
                {
                        {418, 238},
                        {426, 243}
                };
        cor14 = new int[][]
                {
                        {389, 255},
                        {398, 260}
                };
        cor15 = new int[][]
                {
                        {362, 274},
                        {369, 278}
                };
        cor16 = new int[][]
                {
                        {331, 290},
                        {342, 297}
                };
        // cor17: the two points differ by 7 and 4.
        cor17 = new int[][]
                {
                        {304, 311},
                        {311, 315}
                };
        cor18 = new int[][]
                {
                        {273, 331},
                        {282, 336}
                };
        cor19 = new int[][]
                {
                        {242, 351},
                        {249, 355}
                };
        cor20 = new int[][]
                {
                        {213, 370},
                        {217, 375}
                };
        cor21 = new int[][]
                {
                        {177, 391},
                        {185, 397}
                };
        // cor22 ends the second run: 41 right and 35 down from cor11 {103,379}.
        cor22 = new int[][]
                {
                        {144, 414},
                        {151, 420}
                };

        // ptstsN_1 and ptstsN_2 are the two ends of one short segment. In all three ptsts sets, _2
        // lies right of _1 with a smaller y; for example, ptsts1 runs from {376,166} to {394,156},
        // 18 across and 10 up.
        ptsts1_1 = new int[]{376, 166};
        ptsts1_2 = new int[]{394, 156};
        ptsts2_1 = new int[]{348, 183};
        ptsts2_2 = new int[]{364, 174};
        ptsts3_1 = new int[]{320, 200};
        ptsts3_2 = new int[]{340, 188};
        ptsts4_1 = new int[]{291, 216};
        ptsts4_2 = new int[]{311, 204};
        ptsts5_1 = new int[]{264, 232};
        ptsts5_2 = new int[]{283, 221};
        ptsts6_1 = new int[]{233, 251};
        ptsts6_2 = new int[]{254, 238};
        // Segments move left and down in steps of about 28 to 33 across, like the numbered bands.
        ptsts7_1 = new int[]{204, 268};
        ptsts7_2 = new int[]{225, 256};
        ptsts8_1 = new int[]{173, 287};
        ptsts8_2 = new int[]{193, 275};
        ptsts9_1 = new int[]{143, 305};
        ptsts9_2 = new int[]{164, 292};
        ptsts10_1 = new int[]{110, 324};
        ptsts10_2 = new int[]{131, 311};
        ptsts11_1 = new int[]{77, 344};
        ptsts11_2 = new int[]{98, 331};
        // ptsts12 is the longest segment of this set: 26 across and 16 up, versus 18 and 10 for
        // ptsts1.
        ptsts12_1 = new int[]{37, 367};
        ptsts12_2 = new int[]{63, 351};

        // ptsts2_ and ptsts3_ repeat the twelve segments of the first set, each set shifted right
        // and down. Segment 1 starts at {376,166}, {414,194} and {454,221} in the three sets.
        ptsts2_1_1 = new int[]{414, 194};
        ptsts2_1_2 = new int[]{431, 182};
        ptsts2_2_1 = new int[]{386, 211};
        ptsts2_2_2 = new int[]{407, 198};
        ptsts2_3_1 = new int[]{359, 227};
        ptsts2_3_2 = new int[]{378, 215};
        ptsts2_4_1 = new int[]{331, 244};
        ptsts2_4_2 = new int[]{351, 232};
        ptsts2_5_1 = new int[]{302, 262};
        ptsts2_5_2 = new int[]{323, 249};
        ptsts2_6_1 = new int[]{272, 280};
        ptsts2_6_2 = new int[]{291, 269};
        ptsts2_7_1 = new int[]{241, 300};
        ptsts2_7_2 = new int[]{262, 287};
        ptsts2_8_1 = new int[]{212, 316};
        ptsts2_8_2 = new int[]{233, 304};
        ptsts2_9_1 = new int[]{180, 337};
        ptsts2_9_2 = new int[]{201, 324};
        ptsts2_10_1 = new int[]{144, 359};
        ptsts2_10_2 = new int[]{171, 342};
        ptsts2_11_1 = new int[]{111, 379};
        ptsts2_11_2 = new int[]{138, 363};
        ptsts2_12_1 = new int[]{73, 402};
        ptsts2_12_2 = new int[]{103, 384};

        // Third ptsts set; ptsts3_12 runs from {113,438} to {143,419}, 30 across and 19 up.
        ptsts3_1_1 = new int[]{454, 221};
        ptsts3_1_2 = new int[]{472, 209};
        ptsts3_2_1 = new int[]{427, 237};
        ptsts3_2_2 = new int[]{445, 226};
        ptsts3_3_1 = new int[]{399, 256};
        ptsts3_3_2 = new int[]{418, 243};
        ptsts3_4_1 = new int[]{370, 274};
        ptsts3_4_2 = new int[]{392, 260};
        ptsts3_5_1 = new int[]{342, 292};
        ptsts3_5_2 = new int[]{363, 278};
        ptsts3_6_1 = new int[]{312, 311};
        ptsts3_6_2 = new int[]{334, 297};
        ptsts3_7_1 = new int[]{282, 330};
        ptsts3_7_2 = new int[]{305, 315};
        ptsts3_8_1 = new int[]{249, 351};
        ptsts3_8_2 = new int[]{272, 336};
        ptsts3_9_1 = new int[]{218, 371};
        ptsts3_9_2 = new int[]{242, 355};
        ptsts3_10_1 = new int[]{185, 392};
        ptsts3_10_2 = new int[]{211, 375};
        ptsts3_11_1 = new int[]{152, 413};
        ptsts3_11_2 = new int[]{177, 397};
        ptsts3_12_1 = new int[]{113, 438};
        ptsts3_12_2 = new int[]{143, 419};

        // Unlike ptsts, ptrspt pairs mostly run right and down, with both x and y growing from _1
        // to _2, as in ptrspt0_1 from {397,155} to {431,176}. ptrspt0_00 is the exception, going
        // from {460,190} to {473,180} with y falling.
        ptrspt0_00_1 = new int[]{460, 190};
        ptrspt0_00_2 = new int[]{473, 180};
        ptrspt0_1_1 = new int[]{397, 155};
        ptrspt0_1_2 = new int[]{431, 176};

        // ptrspt1 numbering starts at _2 and ends at _12, eleven pairs in all; each spans about 31
        // to 34 across and 20 to 28 down.
        ptrspt1_2_1 = new int[]{373, 172};
        ptrspt1_2_2 = new int[]{404, 192};
        ptrspt1_3_1 = new int[]{347, 189};
        ptrspt1_3_2 = new int[]{378, 209};
        ptrspt1_4_1 = new int[]{318, 204};
        ptrspt1_4_2 = new int[]{350, 226};
        ptrspt1_5_1 = new int[]{290, 221};
        ptrspt1_5_2 = new int[]{322, 243};
        ptrspt1_6_1 = new int[]{260, 237};
        ptrspt1_6_2 = new int[]{292, 260};
        ptrspt1_7_1 = new int[]{232, 256};
        ptrspt1_7_2 = new int[]{264, 279};
        ptrspt1_8_1 = new int[]{200, 272};
        ptrspt1_8_2 = new int[]{232, 297};
        ptrspt1_9_1 = new int[]{170, 292};
        ptrspt1_9_2 = new int[]{202, 316};
        ptrspt1_10_1 = new int[]{139, 311};
        ptrspt1_10_2 = new int[]{170, 337};
        ptrspt1_11_1 = new int[]{103, 328};
        ptrspt1_11_2 = new int[]{137, 356};
        ptrspt1_12_1 = new int[]{72, 350};
        ptrspt1_12_2 = new int[]{105, 377};

        // ptrspt2 also runs _2 to _12. Each start lies right of and below the matching ptrspt1
        // start; for example, ptrspt2_2_1 {412,198} against ptrspt1_2_1 {373,172}.
        ptrspt2_2_1 = new int[]{412, 198};
        ptrspt2_2_2 = new int[]{445, 219};
        ptrspt2_3_1 = new int[]{385, 214};
        ptrspt2_3_2 = new int[]{418, 236};
        ptrspt2_4_1 = new int[]{359, 233};
        ptrspt2_4_2 = new int[]{390, 254};
        ptrspt2_5_1 = new int[]{331, 250};
        ptrspt2_5_2 = new int[]{364, 273};
        ptrspt2_6_1 = new int[]{301, 267};
        ptrspt2_6_2 = new int[]{331, 288};
        ptrspt2_7_1 = new int[]{271, 286};
        ptrspt2_7_2 = new int[]{304, 310};
        ptrspt2_8_1 = new int[]{240, 303};
        ptrspt2_8_2 = new int[]{275, 330};
        ptrspt2_9_1 = new int[]{209, 323};
        ptrspt2_9_2 = new int[]{243, 349};
        ptrspt2_10_1 = new int[]{177, 342};
        ptrspt2_10_2 = new int[]{209, 368};
        ptrspt2_11_1 = new int[]{144, 363};
        ptrspt2_11_2 = new int[]{177, 390};
        ptrspt2_12_1 = new int[]{111, 384};
        ptrspt2_12_2 = new int[]{145, 412};

        // ptrspt3 is the only set that starts at _1, so it holds twelve pairs. ptrspt3_1 runs from
        // {478,207} to {516,232}.
        ptrspt3_1_1 = new int[]{478, 207};
        ptrspt3_1_2 = new int[]{516, 232};
        ptrspt3_2_1 = new int[]{454, 226};
        ptrspt3_2_2 = new int[]{489, 248};
        ptrspt3_3_1 = new int[]{426, 242};
        ptrspt3_3_2 = new int[]{457, 262};
        ptrspt3_4_1 = new int[]{399, 260};
        ptrspt3_4_2 = new int[]{434, 283};
        ptrspt3_5_1 = new int[]{371, 278};
        ptrspt3_5_2 = new int[]{405, 303};
        ptrspt3_6_1 = new int[]{342, 297};
        ptrspt3_6_2 = new int[]{376, 321};
        ptrspt3_7_1 = new int[]{311, 315};
        ptrspt3_7_2 = new int[]{342, 337};
        ptrspt3_8_1 = new int[]{282, 336};
        ptrspt3_8_2 = new int[]{318, 363};
        ptrspt3_9_1 = new int[]{249, 355};
        ptrspt3_9_2 = new int[]{285, 383};
        ptrspt3_10_1 = new int[]{218, 375};
        ptrspt3_10_2 = new int[]{254, 405};
        ptrspt3_11_1 = new int[]{185, 396};
        ptrspt3_11_2 = new int[]{220, 426};
        // ptrspt3_12 ends at {187,449}, the lowest point of the ptrspt sets.
        ptrspt3_12_1 = new int[]{151, 419};
        ptrspt3_12_2 = new int[]{187, 449};

        // Two short segments in the ptrspt2 family named 0 and 00, both running right and down.
        // ptrspt2_2_0_2 {451,189} and ptrspt2_2_00_1 {458,195} nearly touch, so the two segments
        // lie end to end.
        ptrspt2_2_0_1 = new int[]{438, 181};
        ptrspt2_2_0_2 = new int[]{451, 189};
        ptrspt2_2_00_1 = new int[]{458, 195};
        ptrspt2_2_00_2 = new int[]{473, 204};

        // rc_0_00_1_2_3 and rcstpair1 to rcstpair11 are two-point arrays in the same form as corN,
        // with the second point larger in both coordinates. They step from {515,231} to {187,448},
        // about 25 to 34 left and 16 to 24 down per pair.
        rc_0_00_1_2_3 = new int[][]{{515, 231}, {524, 234}};
        rc2_0_00 = new int[][]{{455, 189}, {459, 194}};
        rc_0_1_2 = new int[][]{{433, 178}, {435, 181}};
        rc_00_2_3 = new int[][]{{473, 203}, {479, 205}};
        rcstpair1 = new int[][]{{489, 247}, {494, 254}};
        rcstpair2 = new int[][]{{464, 266}, {467, 270}};
        rcstpair3 = new int[][]{{434, 282}, {440, 288}};
        rcstpair4 = new int[][]{{406, 300}, {413, 310}};
        rcstpair5 = new int[][]{{377, 323}, {383, 327}};
        rcstpair6 = new int[][]{{348, 341}, {353, 346}};
        rcstpair7 = new int[][]{{318, 362}, {321, 369}};
        rcstpair8 = new int[][]{{286, 381}, {290, 388}};
        rcstpair9 = new int[][]{{254, 405}, {261, 408}};
        rcstpair10 = new int[][]{{221, 424}, {226, 430}};
        // Last assignment. The method reads none of the fields it writes and returns nothing, so
        // its only effect is these writes.
        rcstpair11 = new int[][]{{187, 448}, {191, 454}};

    }

    // returns the registration points in integer pairs
    public static int[][] getRegPoints(int reg) {
        return REG_POINTS[reg];
    }
}
;
