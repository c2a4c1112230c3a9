/*
 * Declares the screen geometry for this room skin, which builds on RoomSkin: pixel corners for
 * each bet spot, gathered into four-point polygons, plus a set of four-int boxes. Single corner
 * arrays are declared first and then grouped by reference into the polyN and named polygon arrays,
 * so a polygon sees any later change to its corner arrays. All coordinates are public static and
 * shared by every instance, and Java serialization writes none of them. Only the instance fields
 * scrnsize, maxWidth and maxHeight are serialized. The class computes nothing; the shown code only
 * declares data for other classes to read.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import org.apache.log4j.Logger;

public class RoulChakraRoomSkin extends RoomSkin implements Serializable
{
	/**
	 * Static, so one logger is shared by all instances and it is left out of the serialized form.
	 */
	static Logger _cat = Logger.getLogger(RoulChakraRoomSkin.class.getName());
    /**
     * Starts as null; the code that assigns it decides which instance every reader of this static
     * field shares.
     */
    public static RoulChakraRoomSkin instance;
	/**
	 * An instance field, so unlike the coordinate tables it is written out when the object is
	 * serialized.
	 */
	private Dimension scrnsize;

	/**
	 * Both limits start at zero and, as instance fields, are serialized with the object.
	 */
	private double maxWidth = 0;
	private double maxHeight = 0;
	
	/*Bet Place Area */
	public static int [] jO1={421, 140},jO2={402, 154},jO3={455, 187},jO4={477, 173};
	
	/**
	 * Each {x, y} pair is one corner, and each group of four lists its corners in order around the
	 * outline. For example, p001 {483,177}, p002 {461,191}, p003 {517,226} and p004 {536,213} walk
	 * around a slanted quadrilateral spanning x 461–536 and y 177–226.
	 */
	public static int [] p001={483, 177},p002={461, 191},p003={517, 226},p004={536, 213};
	
	/**
	 * Spots run in rows of three set on a diagonal: each row's first corner sits about 27 px left
	 * of and 17 px below the previous row's, as from jc1 {396,158} to js1 {369,175}.
	 */
	public static int [] jc1={396, 158},jc2={377, 170},jc3={409, 190},jc4={427, 179};
	public static int [] qc1={435, 184},qc2={415, 195},qc3={449, 218},qc4={468, 205};
	public static int [] kc1={477, 211},kc2={456, 222},kc3={492, 245},kc4={511, 232};
	
	
	public static int [] js1={369, 175},js2={349, 186},js3={380, 206},js4={400, 195};
	public static int [] qs1={410, 201},qs2={390, 213},qs3={423, 235},qs4={442, 222};
	public static int [] ks1={449, 227},ks2={430, 240},ks3={464, 262},ks4={484, 249};
	
	public static int [] jh1={342, 189},jh2={322, 202},jh3={354, 225},jh4={375, 211};
	public static int [] qh1={382, 218},qh2={360, 229},qh3={393, 252},qh4={415, 239};
	public static int [] kh1={423, 244},kh2={401, 257},kh3={437, 281},kh4={457, 267};
	
	public static int [] jd1={315, 207},jd2={294, 219},jd3={326, 241},jd4={347, 228};
	public static int [] qd1={354, 234},qd2={333, 247},qd3={367, 270},qd4={387, 256};
	public static int [] kd1={395, 262},kd2={373, 275},kd3={408, 300},kd4={430, 286};
	
	
	
	
	/**
	 * The name prefix matches the polygon the corner feeds and the last digit gives its corner
	 * index, so p131..p134 make poly13. The rows keep shifting down and to the left: from p131
	 * {287,222} to p161 {258,240} is -29 x and +18 y.
	 */
	public static int [] p131={287, 222},p132={265, 236},p133={297, 259},p134={319, 244};
	public static int [] p141={325, 250},p142={304, 264},p143={337, 289},p144={358, 273};
	public static int [] p151={367, 280},p152={345, 293},p153={378, 319},p154={401, 304};
	
	public static int [] p161={258, 240},p162={235, 253},p163={267, 277},p164={290, 264};
	public static int [] p171={296, 269},p172={275, 282},p173={308, 307},p174={331, 293};
	public static int [] p181={338, 298},p182={315, 313},p183={350, 339},p184={372, 323};
	
	
	public static int [] p191={229, 258},p192={204, 272},p193={237, 297},p194={261, 281};
	public static int [] p201={267, 286},p202={243, 302},p203={277, 326},p204={300, 311};
	public static int [] p211={308, 317},p212={284, 331},p213={320, 359},p214={343, 344};
	
	public static int [] p221={199, 276},p222={174, 290},p223={205, 315},p224={230, 300};
	public static int [] p231={237, 306},p232={213, 321},p233={246, 347},p234={270, 331};
	public static int [] p241={276, 337},p242={252, 351},p243={287, 380},p244={311, 363};
	
	public static int [] p251={167, 294},p252={142, 309},p253={173, 334},p254={200, 319};
	public static int [] p261={206, 324},p262={180, 339},p263={213, 367},p264={240, 351};
	public static int [] p271={246, 356},p272={221, 372},p273={255, 400},p274={279, 384};
	
	public static int [] p281={134, 314},p282={109, 328},p283={140, 354},p284={167, 338};
	public static int [] p291={173, 344},p292={147, 361},p293={181, 387},p294={207, 371};
	public static int [] p301={214, 377},p302={187, 394},p303={222, 424},p304={248, 405};
	
	public static int [] p311={102, 332},p312={76, 349},p313={107, 375},p314={134, 358};
	public static int [] p321={141, 365},p322={114, 381},p323={148, 410},p324={174, 392};
	public static int [] p331={180, 398},p332={154, 415},p333={189, 444},p334={215, 427};
	
	public static int [] p341={68, 353},p342={42, 368},p343={72, 397},p344={99, 379};
	public static int [] p351={107, 387},p352={79, 402},p353={112, 431},p354={140, 413};	
	public static int [] p361={147, 420},p362={120, 438},p363={152, 467},p364={180, 449};
	

	/**
	 * These are larger quadrilaterals placed end to end, so neighbouring groups nearly touch; for
	 * example, all_jack_4 {192,480} and all_queen_1 {195,487} lie a few pixels apart.
	 */
	public static int [] all_jack_1 = {140, 377},all_jack_2={190, 357},all_jack_3={245, 457},all_jack_4={192, 480};
	public static int [] all_queen_1 = {195, 487},all_queen_2={250, 465},all_queen_3={310, 575},all_queen_4={255, 602};
	public static int [] all_king_1 = {260, 610},all_king_2={315, 583},all_king_3={385, 709},all_king_4={325, 738};
	
	
	/**
	 * These strips continue one another along the board, and each strip's third and fourth corners
	 * sit close to the next strip's first two. For example, p3_12_3 {320,418} is near p2_12_2
	 * {332,413}, and p3_12_4 {286,391} is near p2_12_1 {297,384}.
	 */
	public static int [] p3_12_1 = {160, 473},p3_12_2={197, 505},p3_12_3={320, 418},p3_12_4={286, 391};
	public static int [] p2_12_1 = {297, 384},p2_12_2={332, 413},p2_12_3={444, 335},p2_12_4={409, 310};
	public static int [] p1_12_1 = {418, 305},p1_12_2={451, 328},p1_12_3={554, 260},p1_12_4={518, 237};
	public static int [] p19_36_1 = {204, 514},p19_36_2={241, 545},p19_36_3={303, 502},p19_36_4={265, 470};
	public static int [] pODD_1 = {274, 464},pODD_2={311, 497},pODD_3={368, 455},pODD_4={331, 425};
	public static int [] red_1 = {339, 419},red_2={375, 447},red_3={431, 410},red_4={394, 381};
	public static int [] black_1 = {401, 376},black_2={440, 405},black_3={490, 367},black_4={453, 341};
	public static int [] pEVEN1 = {458, 336},pEVEN2={499, 363},pEVEN3={545, 327},pEVEN4={508, 302};
	public static int [] p1_18_1 = {515, 297},p1_18_2={554, 323},p1_18_3={599, 289},p1_18_4={563, 266};	
	
	
	
	/**
	 * The array holds references to the corner arrays, not copies, so writing jO1[0] also moves
	 * the first corner of poly0. Keep the corners in order 1 to 4 so the outline walk stays
	 * intact.
	 */
	public static int [][]poly0={jO1,jO2,jO3,jO4};
	
	public static int [][]poly00={p001,p002,p003,p004};
	
	/**
	 * Each polyN takes its four corners from the matching declaration above, three to a row, so
	 * poly1..poly3 form the first row and poly4..poly6 the next.
	 */
	public static int [][]poly1={jc1,jc2,jc3,jc4};
	public static int [][]poly2={qc1,qc2,qc3,qc4};
	public static int [][]poly3={kc1,kc2,kc3,kc4};
	
	
	public static int [][]poly4={js1,js2,js3,js4};
	public static int [][]poly5={qs1,qs2,qs3,qs4};
	public static int [][]poly6={ks1,ks2,ks3,ks4};
	
	public static int [][]poly7={jh1,jh2,jh3,jh4};
	public static int [][]poly8={qh1,qh2,qh3,qh4};
	public static int [][]poly9={kh1,kh2,kh3,kh4};

	public static int [][]poly10={jd1,jd2,jd3,jd4};
	public static int [][]poly11={qd1,qd2,qd3,qd4};
	public static int [][]poly12={kd1,kd2,kd3,kd4};
	
	
	/**
	 * N matches the pN1..pN4 corners, which gives poly13 through poly36 in the same diagonal rows
	 * of three.
	 */
	public static int [][]poly13={p131,p132,p133,p134};
	public static int [][]poly14={p141,p142,p143,p144};
	public static int [][]poly15={p151,p152,p153,p154};
	
	public static int [][]poly16={p161,p162,p163,p164};
	public static int [][]poly17={p171,p172,p173,p174};
	public static int [][]poly18={p181,p182,p183,p184};
	
	public static int [][]poly19={p191,p192,p193,p194};
	public static int [][]poly20={p201,p202,p203,p204};
	public static int [][]poly21={p211,p212,p213,p214};
	
	public static int [][]poly22={p221,p222,p223,p224};
	public static int [][]poly23={p231,p232,p233,p234};
	public static int [][]poly24={p241,p242,p243,p244};
	
	public static int [][]poly25={p251,p252,p253,p254};
	public static int [][]poly26={p261,p262,p263,p264};
	public static int [][]poly27={p271,p272,p273,p274};
	
	public static int [][]poly28={p281,p282,p283,p284};
	public static int [][]poly29={p291,p292,p293,p294};
	public static int [][]poly30={p301,p302,p303,p304};
	
	public static int [][]poly31={p311,p312,p313,p314};
	public static int [][]poly32={p321,p322,p323,p324};
	public static int [][]poly33={p331,p332,p333,p334};
	
	public static int [][]poly34={p341,p342,p343,p344};
	public static int [][]poly35={p351,p352,p353,p354};
	public static int [][]poly36={p361,p362,p363,p364};

	
	
	/**
	 * Built like the polyN arrays, by reference from the all_jack_, all_queen_ and all_king_
	 * corners in order 1 to 4.
	 */
	public static int [][] all_jack={all_jack_1,all_jack_2,all_jack_3,all_jack_4};
	public static int [][] all_queen={all_queen_1,all_queen_2,all_queen_3,all_queen_4};
	public static int [][] all_king={all_king_1,all_king_2,all_king_3,all_king_4};
	
	

	/**
	 * Each strip polygon refers to its own four corner arrays above, so moving one corner changes
	 * only that strip unless the shared edge is moved too.
	 */
	public static int [][] poly_12_3={p3_12_1,p3_12_2,p3_12_3,p3_12_4};
	public static int [][] poly_12_2={p2_12_1,p2_12_2,p2_12_3,p2_12_4};
	public static int [][] poly_12_1={p1_12_1,p1_12_2,p1_12_3,p1_12_4};
	public static int [][] poly_19_36={p19_36_1,p19_36_2,p19_36_3,p19_36_4};
	public static int [][] poly_ODD={pODD_1,pODD_2,pODD_3,pODD_4};
	public static int [][] poly_RED={red_1,red_2,red_3,red_4};
	public static int [][] poly_BLACK={black_1,black_2,black_3,black_4};
	public static int [][] poly_EVEN={pEVEN1,pEVEN2,pEVEN3,pEVEN4};
	public static int [][] poly_1_18={p1_18_1,p1_18_2,p1_18_3,p1_18_4};
	

	/**
	 * Each box holds four ints with the first below the third and the second below the fourth. For
	 * example, rc0 {433,158,452,174} spans 19 by 16 px and lies inside poly0's corner range of x
	 * 402–477 and y 140–187. The field is final, so the reference is fixed but its elements can
	 * still be written.
	 */
	public static final int [] rc0={433,158,452,174};
	

	public static final int [] rc00={495,195,518,213};
	



	/**
	 * These boxes follow the polygons' rows of three; rc1 {396,167,410,183} falls within poly1's
	 * range of x 377–427 and y 158–190.
	 */
	public static final int [] rc1 = {396,167,410,183};
	public static final int [] rc2 = {413,195,456,203};
	public static final int [] rc3 = {455,221,511,231};

	public static final int [] rc4 = {349,184,401,194};
	public static final int [] rc5 = {386,212,443,221};
	public static final int [] rc6 = {427,239,483,248};

	public static final int [] rc7 = {320,202,375,210};
	public static final int [] rc8 = {360,228,415,238};
	public static final int [] rc9 = {401,256,458,267};
	
	public static final int [] rc10 = {293,218,350,229};
	public static final int [] rc11 = {332,245,389,256};
	public static final int [] rc12 = {372,275,430,285};
	
	public static final int [] rc13 = {265,235,319,245};
	public static final int [] rc14 = {302,264,359,274};
	public static final int [] rc15 = {343,293,401,305};
	
	/**
	 * rc16 {234,253,290,263} overlaps poly16's outline, which spans x 235–290 and y 240–277.
	 */
	public static final int [] rc16 = {234,253,290,263};
	


}
