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
import java.awt.Image;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import javax.swing.ImageIcon;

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

    /**
     * rc17 to rc36 and the outside-bet arrays below share one layout of four ints. In every one of
     * them, index 0 is less than index 2 and index 1 is less than index 3, so they read as two
     * opposite corners of a box. For example, rc17 spans 331 - 273 = 58 along the first axis and
     * 292 - 281 = 11 along the second. Keep that ordering when editing, so a containment test of
     * the form low <= v <= high stays valid.
     */
    public static final int rc17[] = { 273, 281, 331, 292 };
    public static final int rc18[] = { 313, 312, 371, 321 };
    public static final int rc19[] = { 204, 270, 261, 282 };
    public static final int rc20[] = { 242, 300, 301, 312 };
    public static final int rc21[] = { 283, 332, 344, 343 };
    public static final int rc22[] = { 172, 289, 229, 299 };
    public static final int rc23[] = { 232, 316, 253, 337 };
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

    //Out Side Bets

    public static final int rcRED[] = { 360, 406, 418, 422 };
    /**
     * rcBlack to rcT12_2 use the same four-int corner layout as rc17. rcT12_1 and rcT12_2 are two
     * separate boxes with no link between them, so any code that treats them as one area has to
     * test both.
     */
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
    public static final int rcT12_1[] = { 227, 420, 287, 456 };
    public static final int rcT12_2[] = { 196, 455, 226, 493 };
    /**
     * This table has a different shape from the four-int arrays above: two {first, second} points,
     * each with both values smaller than the second point's. It is declared without final, like
     * the rcstpair tables below, so its reference can be reassigned at run time.
     */
    public static int[][] rc_0_00_1_2_3 = { { 515, 231 }, { 524, 234 } };

    // Six nos

    public static int[][] rcstpair1 = { { 489, 247 }, { 494, 254 } };
    // I
    public static int[][] rcstpair2 = { { 464, 266 }, { 467, 270 } };
    // II
    public static int[][] rcstpair3 = { { 434, 282 }, { 440, 288 } };
    // III
    public static int[][] rcstpair4 = { { 406, 300 }, { 413, 310 } };
    // IV
    public static int[][] rcstpair5 = { { 377, 323 }, { 383, 327 } };
    // V
    public static int[][] rcstpair6 = { { 348, 341 }, { 353, 346 } };
    // VI
    public static int[][] rcstpair7 = { { 318, 362 }, { 321, 369 } };
    // VII
    public static int[][] rcstpair8 = { { 286, 381 }, { 290, 388 } };
    // VIII
    public static int[][] rcstpair9 = { { 254, 405 }, { 261, 408 } };
    // IX
    public static int[][] rcstpair10 = { { 221, 424 }, { 226, 430 } };
    // X
    public static int[][] rcstpair11 = { { 187, 448 }, { 191, 454 } };
    // XI
    public static final int[][][] reg_six_nos = { rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8, rcstpair9,
            rcstpair10, rcstpair11 };

    /**
     * Each POS_ array holds exactly the same numbers as the rc array with the matching suffix; for
     * example, POS_RED and rcRED both hold {360, 406, 418, 422}. They are distinct array objects,
     * so writing into one leaves the other unchanged, and an edit must be made in both.
     */
    public static final int[] POS_RED = { 360, 406, 418, 422 };
    public static final int[] POS_Black = { 430, 354, 477, 388 };
    public static final int[] POS_Even = { 484, 316, 525, 348 };
    public static final int[] POS_Odd = { 305, 440, 337, 485 };
    public static final int[] POS_F18 = { 546, 274, 579, 308 };
    public static final int[] POS_N18 = { 240, 484, 269, 534 };
    public static final int[] POS_FLine = { 2, 389, 71, 402 };
    public static final int[] POS_SLine = { 50, 415, 110, 438 };
    public static final int[] POS_TLine = { 79, 460, 151, 474 };
    public static final int[] POS_F12 = { 459, 269, 519, 295 };
    public static final int[] POS_S12 = { 327, 359, 377, 390 };
    /**
     * POS_TLine_1 and POS_TLine_2 hold the values of rcT12_1 and rcT12_2, not those of rcTLine,
     * despite the TLine in their names.
     */
    public static final int[] POS_TLine_1 = { 227, 420, 287, 456 };
    public static final int[] POS_TLine_2 = { 196, 455, 226, 493 };

    /**
     * 161 {first, second} pairs. Three runs of entries equal other tables in the same order:
     * entries 75 to 110 equal coinrowbet; entries 115 to 126 equal the first twelve entries of
     * coinstbet and entries 50 to 73 equal its other 24; entries 127 to 148 equal coincorner.
     * Entry 37 ({491, 194}) equals a[37]. Because these are copies, any reordering or insertion
     * shifts every later index, and the matching tables then fall out of step.
     */
    public static int[][] region_coords = { { 462, 170 }, { 393, 169 }, { 435, 196 }, { 474, 220 }, { 369, 186 }, { 407, 210 }, { 448, 237 },
            { 340, 201 }, { 380, 227 }, { 420, 255 }, { 313, 217 }, { 352, 245 }, { 391, 274 }, { 283, 235 }, { 321, 261 }, { 362, 291 },
            { 258, 259 }, { 294, 281 }, { 335, 311 }, { 225, 269 }, { 263, 299 }, { 303, 326 }, { 194, 289 }, { 234, 319 }, { 276, 351 },
            { 162, 308 }, { 201, 332 }, { 240, 368 }, { 132, 327 }, { 168, 358 }, { 208, 390 }, { 99, 347 }, { 137, 380 }, { 176, 413 },
            { 65, 365 }, { 102, 402 }, { 141, 435 }, { 491, 194 }, { 25, 392 }, { 57, 424 }, { 98, 459 }, { 224, 450 }, { 342, 372 }, { 461, 289 },
            { 238, 505 }, { 305, 461 }, { 370, 414 }, { 430, 371 }, { 490, 330 }, { 544, 292 }, { 410, 176 }, { 383, 194 }, { 355, 210 },
            { 328, 227 }, { 300, 245 }, { 266, 262 }, { 239, 281 }, { 208, 299 }, { 177, 321 }, { 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 },
            { 422, 219 }, { 394, 239 }, { 365, 257 }, { 338, 274 }, { 310, 291 }, { 281, 313 }, { 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 },
            { 116, 419 }, { 456, 183 }, { 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 }, { 238, 257 }, { 206, 276 },
            { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 }, { 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 }, { 335, 250 }, { 305, 267 },
            { 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 }, { 483, 206 }, { 458, 226 }, { 433, 243 }, { 403, 260 },
            { 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 }, { 456, 197 }, { 448, 188 },
            { 424, 173 }, { 468, 201 }, { 372, 152 }, { 345, 165 }, { 319, 181 }, { 290, 200 }, { 261, 216 }, { 233, 234 }, { 201, 252 }, { 171, 271 },
            { 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 }, { 396, 185 }, { 370, 203 }, { 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 },
            { 223, 290 }, { 193, 307 }, { 159, 330 }, { 127, 350 }, { 93, 367 }, { 440, 211 }, { 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 },
            { 295, 301 }, { 268, 319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 }, { 489, 243 }, { 461, 260 }, { 434, 278 }, { 406, 296 },
            { 377, 318 }, { 346, 332 }, { 313, 357 }, { 283, 373 }, { 253, 396 }, { 216, 418 }, { 181, 441 }, { 518, 233 } };

    /**
     * 38 pairs indexed by number: c[n] equals (POS_ncx, POS_ncy) for n from 0 to 36, and c[37]
     * equals (POS_00cx, POS_00cy). For example, c[2] is {411, 178}, matching POS_2cx and POS_2cy.
     */
    public static final int[][] c = { { 406, 141 }, { 372, 153 }, { 411, 178 }, { 450, 203 }, { 347, 169 }, { 386, 194 }, { 425, 219 }, { 320, 187 },
            { 359, 212 }, { 398, 237 }, { 290, 202 }, { 330, 229 }, { 369, 257 }, { 263, 220 }, { 303, 247 }, { 342, 275 }, { 233, 239 }, { 273, 266 },
            { 312, 294 }, { 203, 257 }, { 243, 286 }, { 282, 314 }, { 173, 274 }, { 211, 304 }, { 252, 335 }, { 142, 293 }, { 179, 324 }, { 219, 357 },
            { 107, 313 }, { 146, 344 }, { 187, 378 }, { 76, 332 }, { 114, 365 }, { 153, 400 }, { 41, 352 }, { 80, 387 }, { 120, 422 }, { 470, 183 } };

    /**
     * Same 38-entry size as c, but with different values; a[0] is {425, 154} where c[0] is {406,
     * 141}. Code that uses one index for both tables depends on the two arrays keeping this common
     * length.
     */
    public static final int[][] a = { { 425, 154 }, { 390, 164 }, { 431, 190 }, { 471, 215 }, { 366, 182 }, { 406, 207 }, { 446, 234 }, { 334, 196 },
            { 379, 224 }, { 418, 252 }, { 309, 214 }, { 350, 243 }, { 388, 269 }, { 282, 229 }, { 321, 259 }, { 363, 287 }, { 250, 251 }, { 293, 279 },
            { 334, 304 }, { 224, 269 }, { 261, 296 }, { 301, 329 }, { 191, 283 }, { 232, 315 }, { 270, 344 }, { 162, 302 }, { 197, 337 }, { 240, 368 },
            { 129, 320 }, { 167, 355 }, { 208, 391 }, { 96, 342 }, { 132, 379 }, { 172, 411 }, { 60, 364 }, { 98, 399 }, { 138, 435 }, { 491, 194 } };

    /**
     * Only 13 pairs, and the values reach further than in a or c; the first values run up to 700.
     */
    public static final int[][] b = { { 700, 220 }, { 520, 200 }, { 590, 275 }, { 655, 365 }, { 430, 230 }, { 500, 310 }, { 565, 405 }, { 350, 270 },
            { 400, 350 }, { 450, 445 }, { 270, 310 }, { 335, 370 }, { 365, 485 } };

    /**
     * 22 pairs, the same count as coincorner and reg_four_nos, but the values differ: d[0] is
     * {347, 153} while coincorner[0] is {396, 185}.
     */
    public static final int[][] d = { { 347, 153 }, { 319, 170 }, { 292, 187 }, { 263, 202 }, { 235, 220 }, { 205, 240 }, { 174, 257 }, { 144, 275 },
            { 113, 297 }, { 80, 318 }, { 47, 337 }, { 385, 180 }, { 399, 240 }, { 334, 214 }, { 305, 232 }, { 275, 250 }, { 246, 271 }, { 216, 288 },
            { 183, 309 }, { 153, 328 }, { 120, 347 }, { 88, 371 } };

    /**
     * 22 pairs in two runs of 11. Within each run the first value falls steadily, from 396 down to
     * 93 and then from 440 down to 136.
     */
    public static final int[][] coincorner = { { 396, 185 }, { 370, 203 }, { 342, 219 }, { 315, 236 }, { 284, 253 }, { 254, 272 }, { 223, 290 }, { 193,
            307 }, { 159, 330 }, { 127, 350 }, { 93, 367 }, { 440, 211 }, { 409, 229 }, { 381, 247 }, { 353, 267 }, { 325, 285 }, { 295, 301 }, { 268,
            319 }, { 231, 341 }, { 198, 362 }, { 166, 381 }, { 136, 406 } };

    /**
     * 36 pairs in three runs of 12. The first run is copied at region_coords 115 to 126 and the
     * last two runs at region_coords 50 to 73, so an edit here has to be repeated there.
     */
    public static final int[][] coinstbet = { { 372, 152 }, { 345, 165 }, { 319, 181 }, { 290, 200 }, { 261, 216 }, { 233, 234 }, { 201, 252 }, { 171,
            271 }, { 140, 287 }, { 107, 307 }, { 74, 328 }, { 40, 346 }, { 410, 176 }, { 383, 194 }, { 355, 210 }, { 328, 227 }, { 300, 245 }, { 266,
            262 }, { 239, 281 }, { 208, 299 }, { 177, 321 }, { 147, 337 }, { 110, 360 }, { 75, 381 }, { 450, 203 }, { 422, 219 }, { 394, 239 }, { 365,
            257 }, { 338, 274 }, { 310, 291 }, { 281, 313 }, { 250, 330 }, { 216, 353 }, { 185, 373 }, { 150, 394 }, { 116, 419 } };

    /**
     * 36 pairs in three runs of 12, identical in order to region_coords entries 75 to 110; a
     * change here must be made there as well.
     */
    public static final int[][] coinrowbet = { { 404, 156 }, { 378, 173 }, { 349, 187 }, { 322, 205 }, { 297, 220 }, { 264, 237 }, { 238, 257 }, {
            206, 276 }, { 177, 296 }, { 143, 314 }, { 109, 333 }, { 75, 353 }, { 441, 185 }, { 416, 198 }, { 393, 215 }, { 363, 232 }, { 335, 250 }, {
            305, 267 }, { 276, 286 }, { 242, 307 }, { 214, 326 }, { 181, 345 }, { 149, 368 }, { 115, 390 }, { 483, 206 }, { 458, 226 }, { 433, 243 }, {
            403, 260 }, { 376, 279 }, { 347, 299 }, { 314, 317 }, { 285, 336 }, { 254, 357 }, { 221, 378 }, { 190, 397 }, { 156, 422 } };

    /**
     * Scalar copies of the c table, with cx as the first value and cy as the second. Because these
     * are static final ints set from literals, javac inlines them as compile-time constants into
     * any class that reads them. Changing a value therefore needs those classes recompiled as
     * well, whereas edits to the c array are picked up at run time.
     */
    public static final int POS_0cx = 406;
    public static final int POS_0cy = 141;
    /**
     * The 00 entry sits between 0 and 1 here, but in c it is stored last, as c[37], after 36.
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
     * cor1 to cor22 use the two-point form, with the second point greater in both values. For
     * example, cor1 spans 416 - 405 = 11 by 211 - 203 = 8. reg_four_nos lists them in number
     * order, so its index k holds cor(k+1).
     */
    public static int[][] cor1 = { { 405, 203 }, { 416, 211 } };
    public static int[][] cor2 = { { 444, 177 }, { 453, 183 } };
    public static int[][] cor3 = { { 480, 151 }, { 489, 157 } };
    public static int[][] cor4 = { { 320, 245 }, { 331, 248 } };
    public static int[][] cor5 = { { 292, 263 }, { 301, 268 } };
    public static int[][] cor6 = { { 262, 281 }, { 272, 286 } };
    public static int[][] cor7 = { { 233, 299 }, { 241, 303 } };
    public static int[][] cor8 = { { 201, 318 }, { 210, 323 } };
    public static int[][] cor9 = { { 169, 338 }, { 178, 341 } };
    public static int[][] cor10 = { { 136, 358 }, { 144, 363 } };
    public static int[][] cor11 = { { 103, 379 }, { 111, 384 } };
    /**
     * cor12 to cor14 break the falling first-value pattern of cor4 to cor11: their first values
     * rise from 373 to 444, and their second values fall.
     */
    public static int[][] cor12 = { { 373, 179 }, { 381, 184 } };
    public static int[][] cor13 = { { 411, 152 }, { 418, 157 } };
    public static int[][] cor14 = { { 444, 127 }, { 453, 133 } };
    public static int[][] cor15 = { { 362, 274 }, { 369, 278 } };
    public static int[][] cor16 = { { 331, 290 }, { 342, 297 } };
    public static int[][] cor17 = { { 304, 311 }, { 311, 315 } };
    public static int[][] cor18 = { { 273, 331 }, { 282, 336 } };
    public static int[][] cor19 = { { 242, 351 }, { 249, 355 } };
    public static int[][] cor20 = { { 213, 370 }, { 217, 375 } };
    public static int[][] cor21 = { { 177, 391 }, { 185, 397 } };
    public static int[][] cor22 = { { 144, 414 }, { 151, 420 } };

    // Four nos

    public static int[][][] reg_four_nos = { cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17,
            cor18, cor19, cor20, cor21, cor22 };
    /**
     * Two points four pixels apart horizontally and five vertically: 455,189 to 459,194. Unlike
     * the ptsts lists below, these inner arrays are created inline, so no named point field
     * aliases them.
     */
    public static int[][] rc2_0_00 = {
        new int[]{455, 189},
        new int[]{459, 194}
    };

    /**
     * Points differ by 2 across and 3 down (433,178 to 435,181), a tighter pair than rc2_0_00.
     */
    public static int[][] rc_0_1_2 = {
        new int[]{433, 178},
        new int[]{435, 181}
    };

    /**
     * Points differ by 6 across and 2 down (473,203 to 479,205).
     */
    public static int[][] rc_00_2_3 = {
        new int[]{473, 203},
        new int[]{479, 205}
    };

    // Clubs No's
    public static int[] all_clubs1 = { 665, 455 };
    /**
     * all_clubs1 to all_clubs4 are single {first, second} points. all_clubs lists them in order 1
     * to 4.
     */
    public static int[] all_clubs2 = { 750, 412 };
    public static int[] all_clubs3 = { 768, 432 };
    public static int[] all_clubs4 = { 682, 473 };

    /**
     * Built from all_clubs1 to all_clubs4, read through the class name. Each must already hold its
     * array when this line runs; if one were declared lower in this class, the qualified read
     * would quietly store null instead of failing to compile.
     */
    public static int[][] all_clubs = {
        RoulChakraRoomSkin.all_clubs1, RoulChakraRoomSkin.all_clubs2, RoulChakraRoomSkin.all_clubs3, RoulChakraRoomSkin.all_clubs4
    };

    // Spades No's

    public static int[] all_spades1 = { 575, 500 };
    /**
     * all_spades2 {662, 455} lies within 3 of all_clubs1 {665, 455} in the first value and matches
     * it in the second, so the two groups nearly touch.
     */
    public static int[] all_spades2 = { 662, 455 };
    public static int[] all_spades3 = { 678, 475 };
    public static int[] all_spades4 = { 590, 520 };

    public static int[][] all_spades = {
        RoulChakraRoomSkin.all_spades1, RoulChakraRoomSkin.all_spades2, RoulChakraRoomSkin.all_spades3, RoulChakraRoomSkin.all_spades4
    };

    // Hearts No's

    public static int[] all_hearts1 = { 475, 545 };
    /**
     * all_hearts2 {570, 500} is likewise within 5 of all_spades1 {575, 500}.
     */
    public static int[] all_hearts2 = { 570, 500 };
    public static int[] all_hearts3 = { 585, 525 };
    public static int[] all_hearts4 = { 493, 570 };

    public static int[][] all_hearts = {
        RoulChakraRoomSkin.all_hearts1, RoulChakraRoomSkin.all_hearts2, RoulChakraRoomSkin.all_hearts3, RoulChakraRoomSkin.all_hearts4
    };

    // Diamonds No's

    public static int[] all_diamonds1 = { 375, 595 };
    /**
     * all_diamonds2 {470, 550} is likewise within 5 of all_hearts1 {475, 545} in both values.
     */
    public static int[] all_diamonds2 = { 470, 550 };
    public static int[] all_diamonds3 = { 488, 575 };
    public static int[] all_diamonds4 = { 390, 620 };

    /**
     * Same four-part layout as the other suit groups, so reg_three_nos can treat all four suits
     * alike.
     */
    public static int[][] all_diamonds = {
        RoulChakraRoomSkin.all_diamonds1, RoulChakraRoomSkin.all_diamonds2, RoulChakraRoomSkin.all_diamonds3, RoulChakraRoomSkin.all_diamonds4
    };

    /**
     * In every lst pair, the second point has the larger first value and the smaller second value;
     * here 283 > 264 and 221 < 232.
     */
    public static int[] ptsts5_1 = { 264, 232 };
    public static int[] ptsts5_2 = { 283, 221 };

    /**
     * lst5 to lst12 each pair a ptsts*_1 point with its ptsts*_2 partner, read through the class
     * name under the same ordering rule as the suit groups above.
     */
    public static int[][] lst5 = {
        RoulChakraRoomSkin.ptsts5_1, RoulChakraRoomSkin.ptsts5_2
    };

    /**
     * From lst5 to lst6 the first point moves by -31 and +19 (264 to 233, and 232 to 251), and
     * later lists follow roughly the same step.
     */
    public static int[] ptsts6_1 = { 233, 251 };
    public static int[] ptsts6_2 = { 254, 238 };

    public static int[][] lst6 = {
        RoulChakraRoomSkin.ptsts6_1, RoulChakraRoomSkin.ptsts6_2
    };

    /**
     * Step from lst6: -29 and +17.
     */
    public static int[] ptsts7_1 = { 204, 268 };
    public static int[] ptsts7_2 = { 225, 256 };

    public static int[][] lst7 = {
        RoulChakraRoomSkin.ptsts7_1, RoulChakraRoomSkin.ptsts7_2
    };

    /**
     * Step from lst7: -31 and +19.
     */
    public static int[] ptsts8_1 = { 173, 287 };
    public static int[] ptsts8_2 = { 193, 275 };

    public static int[][] lst8 = {
        RoulChakraRoomSkin.ptsts8_1, RoulChakraRoomSkin.ptsts8_2
    };

    /**
     * Step from lst8: -30 and +18.
     */
    public static int[] ptsts9_1 = { 143, 305 };
    public static int[] ptsts9_2 = { 164, 292 };

    public static int[][] lst9 = {
        RoulChakraRoomSkin.ptsts9_1, RoulChakraRoomSkin.ptsts9_2
    };

    /**
     * Step from lst9: -33 and +19.
     */
    public static int[] ptsts10_1 = { 110, 324 };
    public static int[] ptsts10_2 = { 131, 311 };

    public static int[][] lst10 = {
        RoulChakraRoomSkin.ptsts10_1, RoulChakraRoomSkin.ptsts10_2
    };

    /**
     * Step from lst10: -33 and +20.
     */
    public static int[] ptsts11_1 = { 77, 344 };
    public static int[] ptsts11_2 = { 98, 331 };

    public static int[][] lst11 = {
        RoulChakraRoomSkin.ptsts11_1, RoulChakraRoomSkin.ptsts11_2
    };

    /**
     * The last step is larger, -40 and +23 (77 to 37, and 344 to 367). This pair is also the
     * widest: its second point differs from the first by 26 and 16, against about 21 and 13 in the
     * others.
     */
    public static int[] ptsts12_1 = { 37, 367 };
    public static int[] ptsts12_2 = { 63, 351 };

    public static int[][] lst12 = {
        RoulChakraRoomSkin.ptsts12_1, RoulChakraRoomSkin.ptsts12_2
    };

    /**
     * Fifteen groups in a fixed order: indexes 0 to 2 are the three rc tables, 3 to 6 the clubs,
     * spades, hearts and diamonds groups, and 7 to 14 are lst5 to lst12. Index 15 throws
     * ArrayIndexOutOfBoundsException. The stored references are those current at class
     * initialization, so assigning a new array to lst5 later leaves reg_three_nos[7] pointing at
     * the old one.
     */
    public static int[][][] reg_three_nos = {
        rc2_0_00, rc_0_1_2,rc_00_2_3,all_clubs,all_spades,all_hearts,all_diamonds,lst5,
        lst6, lst7,lst8,lst9,lst10,lst11,lst12
    };

    /**
     * Starts the ptsts2 series. In each ptsts2_n pair the second point lies right of and above the
     * first: here 414,194 to 431,182 is +17 across and -12 down.
     */
    public static int[] ptsts2_1_1 = new int[] {
        414,194
    };

    public static int[] ptsts2_1_2 = new int[] {
        431,182
    };

    /**
     * lst13 stores references to ptsts2_1_1 and ptsts2_1_2, not copies, so setting ptsts2_1_1[0]
     * also changes lst13[0][0].
     */
    public static int[][] lst13 = {
        ptsts2_1_1, ptsts2_1_2
    };

    /**
     * Each step along the series moves left and down: ptsts2_1_1 at 414,194 to ptsts2_2_1 at
     * 386,211 is -28 across and +17 down.
     */
    public static int[] ptsts2_2_1 = new int[] {
        386,211
    };

    public static int[] ptsts2_2_2 = new int[] {
        407,198
    };

    public static int[][] lst14 = {
        ptsts2_2_1, ptsts2_2_2
    };

    public static int[] ptsts2_3_1 = new int[] {
        359,227
    };

    public static int[] ptsts2_3_2 = new int[] {
        378,215
    };

    public static int[][] lst15 = {
        ptsts2_3_1, ptsts2_3_2
    };

    public static int[] ptsts2_4_1 = new int[] {
        331,244
    };

    public static int[] ptsts2_4_2 = new int[] {
        351,232
    };

    public static int[][] lst16 = {
        ptsts2_4_1, ptsts2_4_2
    };

    public static int[] ptsts2_5_1 = new int[] {
        302,262
    };

    public static int[] ptsts2_5_2 = new int[] {
        323,249
    };

    public static int[][] lst17 = {
        ptsts2_5_1, ptsts2_5_2
    };

    public static int[] ptsts2_6_1 = new int[] {
        272,280
    };

    public static int[] ptsts2_6_2 = new int[] {
        291,269
    };

    public static int[][] lst18 = {
        ptsts2_6_1, ptsts2_6_2
    };

    public static int[] ptsts2_7_1 = new int[] {
        241, 300
    };

    public static int[] ptsts2_7_2 = new int[] {
        262, 287
    };

    public static int[][] lst19 = {
        ptsts2_7_1, ptsts2_7_2
    };

    /**
     * Steps stay near -30 across and +18 down through the middle of the series (241,300 to 212,316
     * is -29, +16).
     */
    public static int[] ptsts2_8_1 = new int[] {
        212,316
    };

    public static int[] ptsts2_8_2 = new int[] {
        233,304
    };

    public static int[][] lst20 = {
        ptsts2_8_1, ptsts2_8_2
    };

    public static int[] ptsts2_9_1 = new int[] {
        180,337
    };

    public static int[] ptsts2_9_2 = new int[] {
        201,324
    };

    public static int[][] lst21 = {
        ptsts2_9_1, ptsts2_9_2
    };

    public static int[] ptsts2_10_1 = new int[] {
        144, 359
    };

    public static int[] ptsts2_10_2 = new int[] {
        171,342
    };

    public static int[][] lst22 = {
        ptsts2_10_1, ptsts2_10_2
    };

    /**
     * Steps widen toward the end of the series: ptsts2_11_1 at 111,379 to ptsts2_12_1 at 73,402 is
     * -38 across and +23 down.
     */
    public static int[] ptsts2_11_1 = new int[] {
        111,379
    };

    public static int[] ptsts2_11_2 = new int[] {
        138,363
    };

    public static int[][] lst23 = {
        ptsts2_11_1, ptsts2_11_2
    };

    public static int[] ptsts2_12_1 = new int[] {
        73, 402
    };

    public static int[] ptsts2_12_2 = new int[] {
        103, 384
    };

    /**
     * lst24 closes the twelve lists lst13 to lst24. None of them is referenced by reg_three_nos,
     * which stops at lst12.
     */
    public static int[][] lst24 = {
        ptsts2_12_1, ptsts2_12_2
    };

    /**
     * Starts the ptsts3 series, offset from ptsts2 at the same index: 454,221 against 414,194 is
     * +40 across and +27 down.
     */
    public static int[] ptsts3_1_1 = new int[] {
        454,221
    };

    public static int[] ptsts3_1_2 = new int[] {
        472,209
    };

    /**
     * lst25 to lst36 follow the lst13 to lst24 layout one per index, each pairing ptsts3_n_1 with
     * ptsts3_n_2.
     */
    public static int[][] lst25 = {
        ptsts3_1_1, ptsts3_1_2
    };

    public static int[] ptsts3_2_1 = new int[] {
        427, 237
    };

    public static int[] ptsts3_2_2 = new int[] {
        445,226
    };

    public static int[][] lst26 = {
        ptsts3_2_1, ptsts3_2_2
    };

    public static int[] ptsts3_3_1 = new int[] {
        399,256
    };

    public static int[] ptsts3_3_2 = new int[] {
        418,243
    };

    public static int[][] lst27 = {
        ptsts3_3_1, ptsts3_3_2
    };

    public static int[] ptsts3_4_1 = new int[] {
        370, 274
    };

    public static int[] ptsts3_4_2 = new int[] {
        392,260
    };

    public static int[][] lst28 = {
        ptsts3_4_1, ptsts3_4_2
    };

    /**
     * Within a pair the offset stays near +21 across and -14 down (342,292 to 363,278).
     */
    public static int[] ptsts3_5_1 = new int[] {
        342, 292
    };

    public static int[] ptsts3_5_2 = new int[] {
        363,278
    };

    public static int[][] lst29 = {
        ptsts3_5_1, ptsts3_5_2
    };

    public static int[] ptsts3_6_1 = new int[] {
        312, 311
    };

    public static int[] ptsts3_6_2 = new int[] {
        334,297
    };

    public static int[][] lst30 = {
        ptsts3_6_1, ptsts3_6_2
    };

    public static int[] ptsts3_7_1 = new int[] {
        282, 330
    };

    public static int[] ptsts3_7_2 = new int[] {
        305, 315
    };

    public static int[][] lst31 = {
        ptsts3_7_1, ptsts3_7_2
    };

    public static int[] ptsts3_8_1 = new int[] {
        249, 351
    };

    public static int[] ptsts3_8_2 = new int[] {
        272,336
    };

    public static int[][] lst32 = {
        ptsts3_8_1, ptsts3_8_2
    };

    public static int[] ptsts3_9_1 = new int[] {
        218, 371
    };

    public static int[] ptsts3_9_2 = new int[] {
        242,355
    };

    public static int[][] lst33 = {
        ptsts3_9_1, ptsts3_9_2
    };

    public static int[] ptsts3_10_1 = new int[] {
        185,392
    };

    public static int[] ptsts3_10_2 = new int[] {
        211,375
    };

    public static int[][] lst34 = {
        ptsts3_10_1, ptsts3_10_2
    };

    public static int[] ptsts3_11_1 = new int[] {
        152, 413
    };

    public static int[] ptsts3_11_2 = new int[] {
        177, 397
    };

    public static int[][] lst35 = {
        ptsts3_11_1, ptsts3_11_2
    };

    /**
     * The last ptsts3 step is again wider: 152,413 to 113,438 is -39 across and +25 down.
     */
    public static int[] ptsts3_12_1 = new int[] {
        113, 438
    };

    public static int[] ptsts3_12_2 = new int[] {
        143, 419
    };

    public static int[][] lst36 = {
        ptsts3_12_1, ptsts3_12_2
    };

    /**
     * Starts the ptrspt tables. This first pair runs 13 right and 10 up (460,190 to 473,180),
     * while most later pairs run right and down.
     */
    public static int[] ptrspt0_00_1 = new int[] {
        460, 190
    };

    public static int[] ptrspt0_00_2 = new int[] {
        473,180
    };

    public static int[][] rspt0_00 = {
        ptrspt0_00_1, ptrspt0_00_2
    };

    /**
     * From here each ptrspt pair grows in both coordinates, so the first point is the smaller
     * corner: 397,155 to 431,176 spans 34 across and 21 down.
     */
    public static int[] ptrspt0_1_1 = new int[] {
        397, 155
    };

    public static int[] ptrspt0_1_2 = new int[] {
        431, 176
    };

    /**
     * rspt1 takes its points from the ptrspt0_1 fields, while rspt2 to rspt12 use ptrspt1_n
     * fields. The array name and the field names therefore do not share a numbering.
     */
    public static int[][] rspt1 = {
        ptrspt0_1_1, ptrspt0_1_2
    };

    public static int[] ptrspt1_2_1 = new int[] {
        373, 172
    };

    public static int[] ptrspt1_2_2 = new int[] {
        404,192
    };

    public static int[][] rspt2 = {
        ptrspt1_2_1, ptrspt1_2_2
    };

    public static int[] ptrspt1_3_1 = new int[] {
        347, 189
    };

    public static int[] ptrspt1_3_2 = new int[] {
        378, 209
    };

    public static int[][] rspt3 = {
        ptrspt1_3_1, ptrspt1_3_2
    };

    public static int[] ptrspt1_4_1 = new int[] {
        318, 204
    };

    public static int[] ptrspt1_4_2 = new int[] {
        350, 226
    };

    /**
     * The corners step about -29 across and +16 down per list (347,189 to 318,204).
     */
    public static int[][] rspt4 = {
        ptrspt1_4_1, ptrspt1_4_2
    };
    public static int[] ptrspt1_5_1 = new int[] {
        290, 221
    };

    public static int[] ptrspt1_5_2 = new int[] {
        322, 243
    };

    public static int[][] rspt5 = {
        ptrspt1_5_1, ptrspt1_5_2
    };

    public static int[] ptrspt1_6_1 = new int[] {
        260, 237
    };

    public static int[] ptrspt1_6_2 = new int[] {
        292, 260
    };

    public static int[][] rspt6 = {
        ptrspt1_6_1, ptrspt1_6_2
    };

    public static int[] ptrspt1_7_1 = new int[] {
        232, 256
    };

    public static int[] ptrspt1_7_2 = new int[] {
        264, 279
    };

    /**
     * Spans remain near 32 across and 23 down through this run (232,256 to 264,279).
     */
    public static int[][] rspt7 = {
        ptrspt1_7_1, ptrspt1_7_2
    };

    public static int[] ptrspt1_8_1 = new int[] {
        200, 272
    };

    public static int[] ptrspt1_8_2 = new int[] {
        232, 297
    };

    public static int[][] rspt8 = {
        ptrspt1_8_1, ptrspt1_8_2
    };

    public static int[] ptrspt1_9_1 = new int[] {
        170, 292
    };

    public static int[] ptrspt1_9_2 = new int[] {
        202, 316
    };

    public static int[][] rspt9 = {
        ptrspt1_9_1, ptrspt1_9_2
    };

    public static int[] ptrspt1_10_1 = new int[] {
        139, 311
    };
    
    public static int[] ptrspt1_10_2 = new int[] {
        170, 337
    };

    public static int[][] rspt10 = {
        ptrspt1_10_1, ptrspt1_10_2
    };

    public static int[] ptrspt1_11_1 = new int[] {
        103, 328
    };

    public static int[] ptrspt1_11_2 = new int[] {
        137, 356
    };

    public static int[][] rspt11 = {
        ptrspt1_11_1, ptrspt1_11_2
    };

    /**
     * The last entry of the first rspt run spans 33 across and 27 down (72,350 to 105,377).
     */
    public static int[] ptrspt1_12_1 = new int[] {
        72, 350
    };

    public static int[] ptrspt1_12_2 = new int[] {
        105, 377
    };

    public static int[][] rspt12 = {
        ptrspt1_12_1, ptrspt1_12_2
    };

    /**
     * Second rspt run, rspt14 to rspt24, numbered to match ptrspt2_n. rspt14's first corner at
     * 412,198 lies +39 across and +26 down from rspt2's first corner at 373,172.
     */
    public static int[] ptrspt2_2_1 = new int[] {
        412,198
    };

    public static int[] ptrspt2_2_2 = new int[] {
        445, 219
    };

    public static int[][] rspt14 = {
        ptrspt2_2_1, ptrspt2_2_2
    };

    public static int[] ptrspt2_3_1 = new int[] {
        385,214
    };

    public static int[] ptrspt2_3_2 = new int[] {
        418,236
    };

    public static int[][] rspt15 = {
        ptrspt2_3_1, ptrspt2_3_2
    };

    public static int[] ptrspt2_4_1 = new int[] {
        359, 233
    };

    public static int[] ptrspt2_4_2 = new int[] {
        390, 254
    };

    public static int[][] rspt16 = {
        ptrspt2_4_1, ptrspt2_4_2
    };

    public static int[] ptrspt2_5_1 = new int[] {
        331, 250
    };

    public static int[] ptrspt2_5_2 = new int[] {
        364,273
    };

    public static int[][] rspt17 = {
        ptrspt2_5_1, ptrspt2_5_2
    };

    public static int[] ptrspt2_6_1 = new int[] {
        301,267
    };

    public static int[] ptrspt2_6_2 = new int[] {
        331,288
    };

    public static int[][] rspt18 = {
        ptrspt2_6_1, ptrspt2_6_2
    };

    public static int[] ptrspt2_7_1 = new int[] {
        271,286
    };

    public static int[] ptrspt2_7_2 = new int[] {
        304,310
    };

    public static int[][] rspt19 = {
        ptrspt2_7_1, ptrspt2_7_2
    };

    /**
     * Spans here reach 35 across and 27 down (240,303 to 275,330).
     */
    public static int[] ptrspt2_8_1 = new int[] {
        240,303
    };

    public static int[] ptrspt2_8_2 = new int[] {
        275,330
    };

    public static int[][] rspt20 = {
        ptrspt2_8_1, ptrspt2_8_2
    };

    public static int[] ptrspt2_9_1 = new int[] {
        209, 323
    };

    public static int[] ptrspt2_9_2 = new int[] {
        243,349
    };

    public static int[][] rspt21 = {
        ptrspt2_9_1, ptrspt2_9_2
    };

    public static int[] ptrspt2_10_1 = new int[] {
        177, 342
    };

    public static int[] ptrspt2_10_2 = new int[] {
        209,368
    };

    public static int[][] rspt22 = {
        ptrspt2_10_1, ptrspt2_10_2
    };

    public static int[] ptrspt2_11_1 = new int[] {
        144,363
    };

    public static int[] ptrspt2_11_2 = new int[] {
        177,390
    };

    public static int[][] rspt23 = {
        ptrspt2_11_1, ptrspt2_11_2
    };

    public static int[] ptrspt2_12_1 = new int[] {
        111,384
    };

    public static int[] ptrspt2_12_2 = new int[] {
        145,412
    };

    public static int[][] rspt24 = {
        ptrspt2_12_1, ptrspt2_12_2
    };

    /**
     * Third rspt run, rspt25 to rspt36, with the widest first span: 478,207 to 516,232 is 38
     * across and 25 down.
     */
    public static int[] ptrspt3_1_1 = new int[] {
        478,207
    };

    public static int[] ptrspt3_1_2 = new int[] {
        516,232
    };

    public static int[][] rspt25 = {
        ptrspt3_1_1, ptrspt3_1_2
    };

    public static int[] ptrspt3_2_1 = new int[] {
        454,226
    };

    public static int[] ptrspt3_2_2 = new int[] {
        489,248
    };

    public static int[][] rspt26 = {
        ptrspt3_2_1, ptrspt3_2_2
    };

    public static int[] ptrspt3_3_1 = new int[] {
        426,242
    };

    public static int[] ptrspt3_3_2 = new int[] {
        457,262
    };

    public static int[][] rspt27 = {
        ptrspt3_3_1, ptrspt3_3_2
    };

    public static int[] ptrspt3_4_1 = new int[] {
        399,260
    };

    public static int[] ptrspt3_4_2 = new int[] {
        434,283
    };

    public static int[][] rspt28 = {
        ptrspt3_4_1, ptrspt3_4_2
    };

    public static int[] ptrspt3_5_1 = new int[] {
        371,278
    };

    public static int[] ptrspt3_5_2 = new int[] {
        405,303
    };

    public static int[][] rspt29 = {
        ptrspt3_5_1, ptrspt3_5_2
    };

    public static int[] ptrspt3_6_1 = new int[] {
        342, 297
    };

    public static int[] ptrspt3_6_2 = new int[] {
        376,321
    };

    public static int[][] rspt30 = {
        ptrspt3_6_1, ptrspt3_6_2
    };

    public static int[] ptrspt3_7_1 = new int[] {
        311,315
    };

    public static int[] ptrspt3_7_2 = new int[] {
        342,337
    };

    public static int[][] rspt31 = {
        ptrspt3_7_1, ptrspt3_7_2
    };

    public static int[] ptrspt3_8_1 = new int[] {
        282,336
    };

    public static int[] ptrspt3_8_2 = new int[] {
        318,363
    };

    public static int[][] rspt32 = {
        ptrspt3_8_1, ptrspt3_8_2
    };

    /**
     * Spans near 36 across and 28 down (249,355 to 285,383).
     */
    public static int[] ptrspt3_9_1 = new int[] {
        249,355
    };

    public static int[] ptrspt3_9_2 = new int[] {
        285,383
    };

    public static int[][] rspt33 = {
        ptrspt3_9_1, ptrspt3_9_2
    };

    public static int[] ptrspt3_10_1 = new int[] {
        218, 375
    };

    public static int[] ptrspt3_10_2 = new int[] {
        254,405
    };

    public static int[][] rspt34 = {
        ptrspt3_10_1, ptrspt3_10_2
    };

    public static int[] ptrspt3_11_1 = new int[] {
        185,396
    };

    public static int[] ptrspt3_11_2 = new int[] {
        220,426
    };

    public static int[][] rspt35 = {
        ptrspt3_11_1, ptrspt3_11_2
    };

    /**
     * The final rspt36 corners span 36 across and 30 down (151,419 to 187,449).
     */
    public static int[] ptrspt3_12_1 = new int[] {
        151,419
    };

    public static int[] ptrspt3_12_2 = new int[] {
        187,449
    };

    public static int[][] rspt36 = {
        ptrspt3_12_1, ptrspt3_12_2
    };

    /**
     * rspt37 and rspt38 hold smaller spans than the other rspt tables: 438,181 to 451,189 is 13 by
     * 8, and 458,195 to 473,204 is 15 by 9.
     */
    public static int[] ptrspt2_2_0_1 = new int[] {
        438,181
    };

    public static int[] ptrspt2_2_0_2 = new int[] {
        451,189
    };

    public static int[][] rspt37 = {
        ptrspt2_2_0_1, ptrspt2_2_0_2
    };

    public static int[] ptrspt2_2_00_1 = new int[] {
        458,195
    };

    public static int[] ptrspt2_2_00_2 = new int[] {
        473,204
    };

    public static int[][] rspt38 = {
        ptrspt2_2_00_1, ptrspt2_2_00_2
    };

    /**
     * final fixes only the outer reference. ball[0][0] and the other elements can still be
     * overwritten. The two points lie 30 apart on the same row, y = 50.
     */
    public static final int[][] ball = {
        new int[] {28,50},
        new int[] {58,50}
    };

    /**
     * Lists each number from 0 to 36 exactly once, in the order of a single-zero wheel. Position i
     * holds the number at that slot, so position 0 is 0, position 1 is 32 and position 36 is 26.
     * Its 37 entries match the 37 points of binw.
     */
    public static final int[] resInWheel = new int[]{0, 32, 15, 19, 4, 21, 2, 25, 17, 34, 6, 27, 13,
            36, 11, 30, 8, 23, 10, 5, 24, 16, 33, 1, 20, 14, 31, 9, 22, 18, 29,
            7, 28, 12, 35, 3, 26};
    public static final int[][] binw;
    public static final int[][] binw0;
    public static final int[][] binw1;
    public static final int[][] binw2;
    public static final int[][] binw3;
    public static final int[][] binw4;
    public static final int[][] binw5;
    public static final int[][] binw6;
    public static final int[][] binw7;
    public static final int[][] binw8;
    public static final int[][] binw9;
    public static final int[][] binw10;
    public static final int[][] binw11;
    public static final int[][] binw12;
    /**
     * Declared in C-style form, with the brackets after the name. The type is still a plain int
     * array reference like the others.
     */
    public final static int c_chip1[];
    public final static int c_chip5[];
    public final static int c_chip10[];

    /**
     * Each of these final fields is a two-int pair. final fixes only the array reference, so an
     * element such as c_spin[0] can still be overwritten at run time and every reader sees the
     * change.
     */
    public static final int[] c_chip50 = {470, 394};
    public static final int[] c_chip100 = {512, 384};
    public static final int[] c_new_game = {500, 475};
    public static final int[] c_spin = {575, 435};
    public static final int[] c_clear_bet = {600, 365};
    /**
     * c_player_worth through c_real_money follow the same two-int layout as the chip pairs.
     * c_result_set and c_result_set2 share their first value, 16, and differ only in the second.
     */
    public static final int[] c_player_worth = {6, 525};
    public static final int[] c_bet_background = {145, 131};
    public static final int[] c_wheel = {835, 62};
    public static final int[] c_wheel_head = {626, 16};
    public static final int[] c_leave_table = {660, 491};
    public static final int[] c_view_lobby = {475, 552};
    public static final int[] c_zoom_table = {93, 14};
    public static final int[] c_result = {100, 150};
    public static final int[] c_result_set = {16, 12};
    public static final int[] c_result_set2 = {16, 125};
    public static final int[] c_bet = {632, 535};
    public static final int[] c_real_money = {20, 509};

    /**
     * Each row lists the numbers, all within 0 to 12, that one region covers. Rows 0 to 12 each
     * name a single number, so NOS_IN_REGION[7] is {7}. Later rows follow steps: row 13 is {1, 4,
     * 7, 10}, numbers three apart. Row 22, {2, 4, 6, 8, 10, 12}, holds the even numbers, and pairs
     * such as {1, 4} differ by three. The last row, {0, 1, 2, 3}, is the only one with four
     * consecutive numbers starting at 0. The rows themselves stay mutable despite final.
     */
    public static final int[][] NOS_IN_REGION = {
            {0},
            {1},
            {2},
            {3},
            {4},
            {5},
            {6},
            {7},
            {8},
            {9},
            {10},
            {11},
            {12},
            {1, 4, 7, 10},
            {2, 5, 8, 11},
            {3, 6, 9, 12},
            {1, 2, 3, 4, 5, 6},
            {4, 5, 6, 7, 8, 9},
            {7, 8, 9, 10, 11, 12},
            {1, 3, 5, 7, 9, 11},
            {7, 8, 9, 10, 11, 12},
            {1, 2, 3, 4, 5, 6},
            {2, 4, 6, 8, 10, 12},
            {1, 2},
            {4, 5},
            {7, 8},
            {10, 11},
            {2, 3},
            {5, 6},
            {8, 9},
            {11, 12},
            {0, 1},
            {1, 4},
            {4, 7},
            {7, 10},
            {0, 2},
            {2, 5},
            {5, 8},
            {8, 11},
            {0, 3},
            {3, 6},
            {6, 9},
            {9, 12},
            {0, 1, 2},
            {0, 2, 3},
            {1, 2, 3},
            {4, 5, 6},
            {7, 8, 9},
            {10, 11, 12},
            {1, 2, 4, 5},
            {4, 5, 7, 8},
            {7, 8, 10, 11},
            {2, 3, 5, 6},
            {5, 6, 8, 9},
            {8, 9, 11, 12},
            {0, 1, 2, 3}
    };

    /**
     * Built last, after every field above, so each slot already refers to its group. Indices 0 to
     * 12 are poly0 to poly12, so REG_POINTS[5] is poly5, whose rows are qs1 to qs4. From poly_EVEN
     * onward, every entry except the final rc_0_00_1_2_3 is an inherited field, which superclass
     * initialization has already set.
     */
    public static int[][][] REG_POINTS = {poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7,
            poly8, poly9, poly10, poly11, poly12, all_jack, all_queen, all_king, poly_12_3, poly_12_2, poly_12_1, poly_ODD, poly_RED, poly_BLACK, poly_EVEN,
            lst13, lst14, lst15, lst16, lst25, lst26, lst27, lst28, rspt1, rspt2, rspt3, rspt4, rspt37, rspt14, rspt15, rspt16,
            rspt25, rspt26, rspt27, rspt28, rc_0_1_2, rc_00_2_3, all_clubs, all_spades, all_hearts, all_diamonds, cor1, cor2, cor3, cor4, cor12, cor13,
            cor14, rc_0_00_1_2_3};

    static {
        // The static block runs once, after the fields above and before c_chip50, and replaces
        // whatever the inherited binw tables held. binw has 37 points. The first thirteen go round
        // a wide loop from {103, 47} to {73, 72}. The remaining twenty-four run from {161, 90},
        // near that loop's centre, out and round to {99, 21}.
        binw = new int[][]{
                {103, 47}, {155, 31}, {211, 30}, {250, 48}, {264, 75}, {260, 106},
                {228, 136}, {187, 159}, {141, 163}, {102, 154}, {71, 132},
                {62, 101}, {73, 72}, {161, 90},
                {151, 95}, {142, 99}, {132, 103}, {121, 106}, {108, 107},
                {96, 106}, {84, 104}, {76, 102}, {64, 98}, {57, 93},
                {48, 88}, {42, 82}, {40, 74}, {38, 67}, {37, 58}, {38, 53},
                {43, 45}, {48, 39}, {58, 33}, {67, 28}, {78, 25},
                {89, 21}, {99, 21}
        };
        // binw0 to binw12 each hold 36 points that go once round a loop centred near (135, 88),
        // spanning roughly x 40 to 232 and y 20 to 152. On screen, with y growing downward, each
        // runs clockwise. The tables differ mainly in where the loop starts; binw0 starts at the
        // upper right, at {168, 43}.
        binw0 = new int[][]{
                {168, 43}, {180, 49}, {192, 56}, {200, 64}, {208, 73}, {213, 83},
                {216, 93}, {216, 101}, {214, 109},
                {209, 118}, {202, 127}, {191, 133}, {180, 137}, {167, 140},
                {153, 140}, {140, 140}, {125, 139},
                {112, 134}, {99, 129}, {87, 123}, {77, 115}, {66, 105}, {61, 96},
                {57, 90}, {51, 80}, {51, 70}, {54, 64}, {61, 50}, {68, 41},
                {78, 30}, {88, 30}, {104, 30}, {118, 30}, {130, 30}, {145, 30},
                {155, 38}
        };
        // Starts at the bottom, at {154, 142}, and heads left then up, the same clockwise sense as
        // binw0.
        binw1 = new int[][]{
                {154, 142}, {140, 142}, {123, 142}, {110, 140}, {95, 136},
                {83, 130}, {70, 122}, {61, 112}, {54, 103},
                {48, 93}, {48, 84}, {48, 74}, {52, 64}, {57, 51}, {66, 45},
                {77, 40}, {88, 33}, {101, 28}, {114, 28},
                {128, 28}, {142, 28}, {155, 33}, {169, 42}, {182, 48}, {193, 51},
                {206, 61}, {214, 69}, {220, 78}, {224, 88},
                {222, 98}, {221, 108}, {215, 118}, {208, 128}, {199, 135},
                {185, 140}, {172, 143}
        };
        // Starts on the left side, at {53, 100}, moving upward.
        binw2 = new int[][]{
                {53, 100}, {49, 90}, {48, 80}, {50, 70}, {53, 62}, {60, 52},
                {68, 42},
                {79, 37}, {90, 33}, {104, 28}, {118, 28}, {131, 28}, {145, 30},
                {159, 34}, {173, 43},
                {187, 48}, {198, 56}, {207, 65}, {215, 73}, {222, 84}, {224, 95},
                {224, 103}, {221, 113},
                {215, 123}, {207, 132}, {197, 138}, {183, 142},
                {169, 144}, {154, 144}, {138, 141}, {122, 137}, {109, 131},
                {93, 127}, {82, 123}, {71, 117}, {61, 106}
        };

        binw3 = new int[][]{
                {221, 115}, {216, 125}, {205, 133}, {192, 140}, {177, 146},
                {161, 147}, {146, 146},
                {130, 147}, {114, 143},
                {100, 140}, {87, 132}, {74, 124}, {63, 115}, {56, 107}, {50, 98},
                {47, 87}, {47, 77}, {49, 68},
                {54, 59}, {62, 50}, {72, 42}, {83, 35}, {96, 30},
                {110, 27}, {122, 27}, {135, 27}, {150, 27}, {165, 30}, {177, 40},
                {188, 50}, {200, 58}, {210, 67}, {218, 76}, {221, 86}, {224, 96},
                {224, 106}
        };
        // Starts at the top, at {132, 30}, and moves right, so it is close to binw0's start
        // shifted back by about a tenth of the loop.
        binw4 = new int[][]{
                {132, 30}, {147, 30}, {162, 33}, {176, 38}, {190, 45}, {203, 53},
                {213, 60}, {223, 70},
                {226, 80}, {230, 90}, {230, 103}, {225, 114}, {220, 125},
                {209, 135}, {196, 144}, {183, 150}, {166, 151},
                {150, 152}, {135, 152}, {115, 149}, {98, 143}, {84, 137},
                {71, 129}, {58, 120}, {50, 110}, {44, 99}, {43, 88}, {41, 78},
                {42, 68}, {48, 58}, {53, 50}, {64, 42}, {75, 35}, {87, 31},
                {102, 27}, {119, 26}
        };
        binw5 = new int[][]{
                {203, 62}, {211, 72}, {218, 80}, {222, 90}, {222, 100}, {220, 110},
                {214, 119}, {208, 128}, {198, 135},
                {187, 140}, {173, 144}, {159, 146}, {144, 146}, {130, 145},
                {113, 138}, {96, 134}, {83, 126}, {70, 118},
                {58, 111}, {50, 100}, {45, 92}, {40, 82}, {43, 70}, {48, 60},
                {51, 50}, {60, 45}, {70, 40}, {82, 34}, {94, 30}, {105, 26},
                {122, 26}, {140, 30}, {154, 34}, {169, 38}, {183, 40}, {195, 45}
        };
        // Starts at the upper left, at {62, 45}. Its six rows of six points each give the usual
        // 36.
        binw6 = new int[][]{
                {62, 45}, {72, 37}, {84, 30}, {98, 25}, {112, 20}, {126, 20},
                {139, 20}, {154, 25}, {168, 30}, {181, 40}, {195, 50}, {205, 60},
                {216, 66}, {221, 77}, {226, 88}, {228, 97}, {227, 108}, {223, 119},
                {215, 129}, {205, 136}, {191, 144}, {170, 148}, {155, 150}, {140, 150},
                {120, 149}, {105, 144}, {90, 140}, {80, 133}, {70, 125}, {60, 116},
                {53, 105}, {47, 95}, {44, 86}, {45, 74}, {48, 65}, {53, 56}
        };
        binw7 = new int[][]{
                {45, 65}, {52, 55}, {58, 40}, {67, 40}, {76, 35}, {88, 30},
                {102, 30}, {116, 30}, {130, 30}, {144, 32}, {160, 34}, {173, 40},
                {185, 45}, {198, 55}, {208, 63}, {216, 73}, {222, 83}, {225, 91},
                {225, 102}, {223, 112}, {220, 122}, {210, 129}, {200, 138},
                {184, 145}, {170, 148}, {150, 149}, {133, 149},
                {120, 147}, {103, 140}, {93, 132}, {79, 125}, {67, 115}, {59, 107},
                {53, 97}, {48, 90}, {47, 80}
        };
        binw8 = new int[][]{
                {112, 142}, {98, 137}, {84, 130}, {73, 124}, {64, 115},
                {55, 105}, {49, 92}, {49, 84}, {49, 74}, {52, 66}, {57, 52}, {64,
                46}, {74, 38},
                {84, 30}, {98, 28}, {112, 28}, {125, 28}, {140, 26}, {155, 27},
                {168, 37}, {188, 40},
                {199, 50}, {211, 60}, {222, 69}, {227, 80}, {225, 90}, {226, 99},
                {224, 109}, {220, 119}, {212, 127}, {202, 135}, {190, 142},
                {176, 146}, {161, 147}, {146, 148}, {128, 146}
        };
        binw9 = new int[][]{
                {77, 125}, {65, 115}, {58, 107}, {51, 97}, {48, 87}, {47, 77},
                {49, 69}, {54, 60}, {61, 52}, {71, 40},
                {81, 34}, {94, 29}, {107, 26}, {121, 23}, {136, 27}, {152, 29},
                {167, 33}, {180, 39}, {191, 43}, {203, 55},
                {213, 60}, {220, 70}, {225, 80}, {227, 90}, {226, 100},
                {222, 110}, {216, 120}, {206, 130}, {193, 140}, {178, 145},
                {163, 147}, {146, 147}, {130, 147}, {116, 144}, {102, 139}, {88, 133}
        };
        binw10 = new int[][]{
                {190, 137}, {177, 142}, {162, 141}, {153, 141}, {138, 141},
                {122, 139}, {108, 136}, {94, 130}, {81, 122}, {70, 117}, {60, 111},
                {55, 101}, {51, 91}, {51, 81}, {51, 71}, {50, 61}, {60, 51}, {70, 41}, {80, 38},
                {91, 34}, {104, 30}, {118, 26}, {131, 26}, {150, 30}, {170, 40},
                {180, 45}, {190, 45}, {200, 50}, {210, 60}, {217, 70}, {224, 80},
                {220, 90}, {220, 100}, {218, 110}, {215, 120}, {207, 130}
        };
        binw11 = new int[][]{
                {94, 30}, {108, 30}, {123, 30}, {137, 30}, {151, 32}, {168, 35},
                {180, 40}, {192, 45}, {205, 55},
                {216, 63}, {225, 75}, {232, 85}, {232, 95}, {232, 105}, {225, 119},
                {220, 127}, {210, 137}, {195, 144}, {180, 150}, {165, 152}, {145, 152},
                {129, 151}, {112, 148}, {95, 141}, {81, 135}, {68, 125}, {55, 115},
                {48, 106}, {43, 95}, {40, 85}, {40, 75}, {45, 65}, {50, 55},
                {55, 45}, {65, 40}, {78, 35}
        };
        binw12 = new int[][]{
                {223, 90}, {223, 100}, {223, 110}, {220, 118}, {213, 128}, {203, 135},
                {191, 141}, {177,
                146}, {162, 147}, {147, 147}, {125, 143},
                {108, 140}, {98, 135}, {84, 127}, {74, 120}, {62, 109}, {56, 102}, {50, 87}, {47, 79},
                {46, 69}, {50, 60}, {57, 52}, {64, 45}, {73, 38},
                {85, 33}, {99, 27}, {112, 27}, {125, 27}, {139, 27}, {153, 31},
                {168, 35}, {180, 40}, {193, 52}, {204, 60},
                {213, 70}, {220, 80}
        };
        // These three chip pairs are assigned into inherited fields inside the static block rather
        // than declared. c_chip50 and c_chip100 below are new final fields of this class.
        c_chip1 = new int[]{400, 466};
        c_chip5 = new int[]{413, 435};
        c_chip10 = new int[]{442, 415};
    }
		
	
	
	/**
	 * Looks up the room skin of the named class through its static getInstance method.
	 * @param className Room Skin Class Name
	 * @return an instance of RoulChakraRoomSkin
	 */
	public static RoulChakraRoomSkin getInstance( String className ) {
		// A null name falls back to this class, so the call then returns the shared instance from
		// getInstance().
		if( className == null ) {
			className = RoulChakraRoomSkin.class.getName();
		}
		RoulChakraRoomSkin result = null;
		try {
			// The named class must be loadable and must declare a public static no-argument
			// getInstance; invoke is given a null target because the method is static.
			Class roomClass = Class.forName( className );
			Method getInstance = roomClass.getMethod( "getInstance", null );
			// If the returned object is not a RoulChakraRoomSkin, the cast throws and the catch
			// below turns it into a null result.
			result = (RoulChakraRoomSkin) getInstance.invoke( null, null );
		}
		catch( Exception ex ) {
			// Any lookup, access or cast failure is logged and swallowed, so callers get null
			// instead of an exception.
			_cat.fatal( "get instance of room skin", ex );
		}
		return result;
	}

	public static RoulChakraRoomSkin getInstance() {
		// The first call constructs the skin and every later call returns that same object.
		if( instance == null ) {
			instance = new RoulChakraRoomSkin();
		}
		return instance;
	}

	protected RoulChakraRoomSkin() {
		super();
		// The base init runs before this class assigns background and rouletteWheel, so those
		// assignments override anything set there.
		super.init();
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		// Publishes the full screen size into global client settings as a side effect of building
		// the skin.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = (double)(scrnsize.width);
		double h = (double)(scrnsize.height);
		maxWidth=w/1200;
		maxHeight=h/800;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		
		background =  Utils.getIcon("images/RouletteChakra/roulchakraback.png");
		// Integer math multiplies before dividing, so a 1200-pixel-wide image on a 1366-wide
		// screen becomes 1200*1366/1200 = 1366 pixels wide without early truncation.
		background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1200,background.getIconHeight()*newScrHeight/800,null));
		
		// trim the scaled wheel strip width down to a multiple of 36
		double Z = (9972*maxWidth)/36 ;
		// Zint is the number of whole 36-pixel slots that fit in the scaled strip width.
		int Zint = (int) Z;
		int x =  (int)(9972*maxWidth);
		// y is zero or negative: the slots' total width minus the truncated width. At a 1366
		// width, 9972*1.1383 gives 11351.46, Z is 315.32, Zint is 315, x is 11351, and y is 11340
		// - 11351 = -11.
		int y = Zint*36 - x;
		
		
		rouletteWheel = new ImageIcon();
		// The width x + y equals Zint*36, for example 11340 = 315*36, so it always divides into 36
		// equal frames. The height is 179 scaled and truncated, for example 179*0.96 = 171.84,
		// giving 171.
		rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/RouletteChakra/wheel-strip.png"),(int)(9972*maxWidth)+y,(int)(179*maxHeight),null));		
	}
	
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize=newScreen;		
		// The image and button are refreshed only when the room has a casino controller, because
		// the new background is copied from that controller's image.
		if(room.getClientCasinoController() != null)
	    {
			background = Utils.getIcon("images/RouletteChakra/roulchakraback.png");						
			// The icon loaded on the line above is only a holder; its picture is replaced by the
			// controller's background scaled to exactly 1200 by 800.
			background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(1200, 800, Image.SCALE_FAST));
			// The maximize button image is cut as a 16 by 16 tile from fullscreen.png at offset
			// (0, 16), and getMaximizeButImage returns it.
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0 , 16, 16,16).getIcon();
	    }
		
		// setRegPoints wraps whatever arrays the point fields reference when it runs, so it must
		// come after resetPolyPts for the groups to use the reset points.
		resetPolyPts();
		setRegPoints();
		
	}
	/**
	 * Unlike normal mode, neither image is reloaded or rescaled here; only the point tables are
	 * enlarged and then regrouped.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize=newScreen;
		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
					
		
		// maxPolyPts must run before setRegPoints for the same reason as in normal mode, so the
		// rebuilt groups pick up the enlarged points.
		maxPolyPts();
		setRegPoints();
	}
	
	/**
	 * The groups are built from references to the point arrays, not copies, so later changes to an
	 * element of a point array show up in every group that holds it.
	 */
	private void setRegPoints()
	{
		
		// The polyN groups hold four corners each; the lst and rspt groups below hold two points
		// each.
		poly0=new int[][] {jO1,jO2,jO3,jO4};
		poly00=new int[][] {p001,p002,p003,p004};
		poly1=new int[][] {jc1,jc2,jc3,jc4};
		poly2=new int[][] {qc1,qc2,qc3,qc4};
		poly3=new int[][] {kc1,kc2,kc3,kc4};
		poly4=new int[][] {js1,js2,js3,js4};
		poly5=new int[][] {qs1,qs2,qs3,qs4};
		poly6=new int[][] {ks1,ks2,ks3,ks4};
		poly7=new int[][] {jh1,jh2,jh3,jh4};
		poly8=new int[][] {qh1,qh2,qh3,qh4};
		poly9=new int[][] {kh1,kh2,kh3,kh4};
		poly10=new int[][] {jd1,jd2,jd3,jd4};
		poly11=new int[][] {qd1,qd2,qd3,qd4};
		poly12=new int[][] {kd1,kd2,kd3,kd4};
		
		poly13=new int[][] {p131,p132,p133,p134};
		poly14=new int[][] {p141,p142,p143,p144};
		poly15=new int[][] {p151,p152,p153,p154};
		poly16=new int[][] {p161,p162,p163,p164};
		poly17=new int[][] {p171,p172,p173,p174};
		poly18=new int[][] {p181,p182,p183,p184};
		poly19=new int[][] {p191,p192,p193,p194};
		poly20=new int[][] {p201,p202,p203,p204};
		poly21=new int[][] {p211,p212,p213,p214};
		poly22=new int[][] {p221,p222,p223,p224};
		poly23=new int[][] {p231,p232,p233,p234};
		poly24=new int[][] {p241,p242,p243,p244};
		poly25=new int[][] {p251,p252,p253,p254};
		
		poly26=new int[][] {p261,p262,p263,p264};
		poly27=new int[][] {p271,p272,p273,p274};
		poly28=new int[][] {p281,p282,p283,p284};
		poly29=new int[][] {p291,p292,p293,p294};
		poly30=new int[][] {p301,p302,p303,p304};
		poly31=new int[][] {p311,p312,p313,p314};
		poly32=new int[][] {p321,p322,p323,p324};
		poly33=new int[][] {p331,p332,p333,p334};
		poly34=new int[][] {p341,p342,p343,p344};
		poly35=new int[][] {p351,p352,p353,p354};
		poly36=new int[][] {p361,p362,p363,p364};
		
		all_jack=new int[][] {all_jack_1, all_jack_2, all_jack_3, all_jack_4};
		
		all_queen=new int[][] {all_queen_1, all_queen_2, all_queen_3, all_queen_4};
		
		all_king=new int[][] {all_king_1, all_king_2, all_king_3, all_king_4};	
				
		poly_12_3=new int[][] {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
		poly_12_2=new int[][] {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
		poly_12_1=new int[][] {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
		
		poly_19_36=new int[][] {p19_36_1,p19_36_2,p19_36_3,p19_36_4};
		
		poly_ODD=new int[][] {pODD_1,pODD_2,pODD_3,pODD_4};
		
		poly_EVEN=new int[][] {pEVEN1,pEVEN2,pEVEN3,pEVEN4};
		
		poly_BLACK=new int[][] {black_1,black_2,black_3,black_4};
		
		poly_1_18=new int[][] {p1_18_1, p1_18_2, p1_18_3, p1_18_4};
		
		lst5 = new int[][] {ptsts5_1, ptsts5_2};
		lst6 = new int[][] {ptsts6_1, ptsts6_2};
		lst7 = new int[][] {ptsts7_1, ptsts7_2};
		lst8 = new int[][] {ptsts8_1, ptsts8_2};
		lst9 = new int[][] {ptsts9_1, ptsts9_2};
		lst10 = new int[][] {ptsts10_1, ptsts10_2};
		lst11 = new int[][] {ptsts11_1, ptsts11_2};
		lst12 = new int[][] {ptsts12_1, ptsts12_2};
		
		
		// reg_four_nos and reg_three_nos gather cor and pair groups into their own collections
		// separately from REG_POINTS.
		reg_four_nos=new int[][][] {cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,
				cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22};
		int[][][] six_nos = {rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11};
		System.arraycopy(six_nos, 0, reg_six_nos, 0, six_nos.length);
		
		all_clubs= new int[][] {all_clubs1, all_clubs2, all_clubs3, all_clubs4};
		
		all_spades= new int[][] {all_spades1, all_spades2, all_spades3, all_spades4};
		
		all_hearts= new int[][] {all_hearts1, all_hearts2, all_hearts3, all_hearts4};
		
		all_diamonds= new int[][] {all_diamonds1, all_diamonds2, all_diamonds3, all_diamonds4};
		
		// The lst5 to lst12 pairs feed only this collection; they are not listed in REG_POINTS.
		reg_three_nos=new int[][][] {rc2_0_00,rc_0_1_2,rc_00_2_3,all_clubs,all_spades,all_hearts,all_diamonds,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12};
		
		poly_RED=new int[][] {red_1, red_2, red_3, red_4};
		
		// lst13 to lst36 pair the ptsts2 and ptsts3 points, but REG_POINTS takes only lst13 to
		// lst16 and lst25 to lst28 from them.
		lst13 = new int[][] {ptsts2_1_1, ptsts2_1_2};
		lst14 = new int[][] {ptsts2_2_1, ptsts2_2_2};
		lst15 = new int[][] {ptsts2_3_1, ptsts2_3_2};
		lst16 = new int[][] {ptsts2_4_1, ptsts2_4_2};
		lst17 = new int[][] {ptsts2_5_1, ptsts2_5_2};
		lst18 = new int[][] {ptsts2_6_1, ptsts2_6_2};
		lst19 = new int[][] {ptsts2_7_1, ptsts2_7_2};
		lst20 = new int[][] {ptsts2_8_1, ptsts2_8_2};
		lst21 = new int[][] {ptsts2_9_1, ptsts2_9_2};
		lst22 = new int[][] {ptsts2_10_1, ptsts2_10_2};
		lst23 = new int[][] {ptsts2_11_1, ptsts2_11_2};
		lst24 = new int[][] {ptsts2_12_1, ptsts2_12_2};
		lst25 = new int[][] {ptsts3_1_1, ptsts3_1_2};
		lst26 = new int[][] {ptsts3_2_1, ptsts3_2_2};
		lst27 = new int[][] {ptsts3_3_1, ptsts3_3_2};
		lst28 = new int[][] {ptsts3_4_1, ptsts3_4_2};
		lst29 = new int[][] {ptsts3_5_1, ptsts3_5_2};
		lst30 = new int[][] {ptsts3_6_1, ptsts3_6_2};
		lst31 = new int[][] {ptsts3_7_1, ptsts3_7_2};
		lst32 = new int[][] {ptsts3_8_1, ptsts3_8_2};
		lst33 = new int[][] {ptsts3_9_1, ptsts3_9_2};
		lst34 = new int[][] {ptsts3_10_1, ptsts3_10_2};
		lst35 = new int[][] {ptsts3_11_1, ptsts3_11_2};
		lst36 = new int[][] {ptsts3_12_1, ptsts3_12_2};
		
				// rspt groups pair their ptrspt points; the numbering skips rspt13, and rspt0_00
				// and most rspt groups are built here but left out of REG_POINTS.
				rspt0_00= new int[][] {ptrspt0_00_1,ptrspt0_00_2};
				rspt1= new int[][] {ptrspt0_1_1,ptrspt0_1_2};
				rspt2= new int[][] {ptrspt1_2_1,ptrspt1_2_2};
				rspt3= new int[][] {ptrspt1_3_1,ptrspt1_3_2};
				rspt4= new int[][] {ptrspt1_4_1,ptrspt1_4_2};
				rspt5= new int[][] {ptrspt1_5_1,ptrspt1_5_2};
				rspt6= new int[][] {ptrspt1_6_1,ptrspt1_6_2};
				rspt7= new int[][] {ptrspt1_7_1,ptrspt1_7_2};
				rspt8= new int[][] {ptrspt1_8_1,ptrspt1_8_2};
				rspt9= new int[][] {ptrspt1_9_1,ptrspt1_9_2};
				rspt10= new int[][] {ptrspt1_10_1,ptrspt1_10_2};
				rspt11= new int[][] {ptrspt1_11_1,ptrspt1_11_2};
				rspt12= new int[][] {ptrspt1_12_1,ptrspt1_12_2};
				rspt14= new int[][] {ptrspt2_2_1,ptrspt2_2_2};
				rspt15= new int[][] {ptrspt2_3_1,ptrspt2_3_2};
				rspt16= new int[][] {ptrspt2_4_1,ptrspt2_4_2};
				rspt17= new int[][] {ptrspt2_5_1,ptrspt2_5_2};
				rspt18= new int[][] {ptrspt2_6_1,ptrspt2_6_2};
				rspt19= new int[][] {ptrspt2_7_1,ptrspt2_7_2};
				rspt20= new int[][] {ptrspt2_8_1,ptrspt2_8_2};
				rspt21= new int[][] {ptrspt2_9_1,ptrspt2_9_2};
				rspt22= new int[][] {ptrspt2_10_1,ptrspt2_10_2};
				rspt23= new int[][] {ptrspt2_11_1,ptrspt2_11_2};
				rspt24= new int[][] {ptrspt2_12_1,ptrspt2_12_2};
				rspt25= new int[][] {ptrspt3_1_1,ptrspt3_1_2};
				rspt26= new int[][] {ptrspt3_2_1,ptrspt3_2_2};
				rspt27= new int[][] {ptrspt3_3_1,ptrspt3_3_2};
				rspt28= new int[][] {ptrspt3_4_1,ptrspt3_4_2};
				rspt29= new int[][] {ptrspt3_5_1,ptrspt3_5_2};
				rspt30= new int[][] {ptrspt3_6_1,ptrspt3_6_2};
				rspt31= new int[][] {ptrspt3_7_1,ptrspt3_7_2};
				rspt32= new int[][] {ptrspt3_8_1,ptrspt3_8_2};
				rspt33= new int[][] {ptrspt3_9_1,ptrspt3_9_2};
				rspt34= new int[][] {ptrspt3_10_1,ptrspt3_10_2};
				rspt35= new int[][] {ptrspt3_11_1,ptrspt3_11_2};
				rspt36= new int[][] {ptrspt3_12_1,ptrspt3_12_2};
				
				rspt37= new int[][] {ptrspt2_2_0_1,ptrspt2_2_0_2};
				rspt38= new int[][] {ptrspt2_2_00_1,ptrspt2_2_00_2};
						
				// REG_POINTS holds only the listed groups, mixing four-corner polygons with
				// two-point pairs, in exactly this order; poly13 to poly36 and many pairs are not
				// included.
				REG_POINTS= new int[][][]{poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,
						poly12,all_jack,all_queen,all_king,poly_12_3,poly_12_2,poly_12_1,poly_ODD,poly_RED,
						poly_BLACK,poly_EVEN,lst13,lst14,lst15,lst16,lst25,lst26,lst27,lst28,rspt1,rspt2,rspt3,
						rspt4,rspt37,rspt14,rspt15,rspt16,rspt25,rspt26,rspt27,rspt28,rc_0_1_2,rc_00_2_3,
						all_clubs,all_spades, all_hearts, all_diamonds, cor1,cor2,cor3,cor12,cor13,cor14, rc_0_00_1_2_3};
	}	
	
	/**
	 * Returns the icon set in applyNormalModeToAllComponents, or whatever the field held before
	 * that method ran with a controller present.
	 */
	public ImageIcon getMaximizeButImage()
	{
		return maximizeButImage;
	}
	 
	 // Rescales the bet-area polygons and chip positions to the current room size.
	 public void maxPolyPts(){
		 // Every point gets a new array, not an in-place update. A reference taken before the call
		 // keeps the old coordinates, so readers must fetch the field again afterwards. The cast
		 // truncates toward zero. With both scales at 0.75, 610*0.75 = 457.5 becomes 457 and
		 // 240*0.75 = 180.0 stays 180, giving {457,180}.
		 jO1=new int[]{(int)(610*maxWidth),(int)(240*maxHeight)};

		  // The jO corners at scale 1.0 run (610,240), (720,200), (780,265), (670,315). Each step
		  // goes to the next corner around the shape, so the order must be kept if values change.
		  // A product beyond Integer.MAX_VALUE clamps to that value under Java's double-to-int
		  // rule, and a NaN scale gives 0.
		  jO2=new int[]{(int)(720*maxWidth),(int)(200*maxHeight)};


		  jO3=new int[]{(int)(780*maxWidth),(int)(265*maxHeight)};
		  jO4=new int[]{(int)(670*maxWidth),(int)(315*maxHeight)};

		  // The p001 group is rebuilt from its own base numbers, not from its initializer. At
		  // scale 1.0 it spans x 277 to 404 and y 185 to 288.
		  p001=new int[]{(int)(300*maxWidth),(int)(185*maxHeight)};

		  p002=new int[]{(int)(277*maxWidth),(int)(205*maxHeight)};

		  p003=new int[]{(int)(377*maxWidth),(int)(288*maxHeight)};

		  p004=new int[]{(int)(404*maxWidth),(int)(270*maxHeight)};

		  // The jc, qc and kc rows in base terms. Each group's first corner sits about 4 to 5
		  // units from the previous group's fourth: jc4 (523,273) against qc1 (527,278), and qc4
		  // (590,355) against kc1 (595,360). A small change to one corner can make neighbours
		  // overlap or part.
		  jc1=new int[]{(int)(465*maxWidth),(int)(200*maxHeight)};

		  jc2=new int[]{(int)(538*maxWidth),(int)(170*maxHeight)};

		  jc3=new int[]{(int)(597*maxWidth),(int)(240*maxHeight)};

		  jc4=new int[]{(int)(523*maxWidth),(int)(273*maxHeight)};

		  qc1=new int[]{(int)(527*maxWidth),(int)(278*maxHeight)};

		  qc2=new int[]{(int)(602*maxWidth),(int)(245*maxHeight)};

		  qc3=new int[]{(int)(670*maxWidth),(int)(320*maxHeight)};

		  qc4=new int[]{(int)(590*maxWidth),(int)(355*maxHeight)};
		  
		  kc1=new int[]{(int)(595*maxWidth),(int)(360*maxHeight)};

		  kc2=new int[]{(int)(673*maxWidth),(int)(325*maxHeight)};

		  kc3=new int[]{(int)(745*maxWidth),(int)(408*maxHeight)};

		  kc4=new int[]{(int)(665*maxWidth),(int)(448*maxHeight)};
		  
		  // The spade row starts 85 left and 35 below the club row in base units: js1 (380,235)
		  // against jc1 (465,200). It keeps the same three-group layout.
		  js1=new int[]{(int)(380*maxWidth),(int)(235*maxHeight)};

		  js2=new int[]{(int)(457*maxWidth),(int)(204*maxHeight)};

		  js3=new int[]{(int)(515*maxWidth),(int)(275*maxHeight)};

		  js4=new int[]{(int)(435*maxWidth),(int)(310*maxHeight)};
		  
		  qs1=new int[]{(int)(440*maxWidth),(int)(315*maxHeight)};

		  qs2=new int[]{(int)(520*maxWidth),(int)(280*maxHeight)};

		  qs3=new int[]{(int)(585*maxWidth),(int)(360*maxHeight)};

		  qs4=new int[]{(int)(500*maxWidth),(int)(397*maxHeight)};

		  ks1=new int[]{(int)(505*maxWidth),(int)(400*maxHeight)};

		  ks2=new int[]{(int)(588*maxWidth),(int)(365*maxHeight)};

		  ks3=new int[]{(int)(660*maxWidth),(int)(450*maxHeight)};

		  ks4=new int[]{(int)(570*maxWidth),(int)(495*maxHeight)};

		  // The heart row shifts left and down again. jh1 (290,270) is 90 left and 35 below js1.
		  jh1=new int[]{(int)(290*maxWidth),(int)(270*maxHeight)};

		  jh2=new int[]{(int)(375*maxWidth),(int)(235*maxHeight)};

		  jh3=new int[]{(int)(430*maxWidth),(int)(315*maxHeight)};

		  jh4=new int[]{(int)(345*maxWidth),(int)(350*maxHeight)};
		  
		  qh1=new int[]{(int)(350*maxWidth),(int)(355*maxHeight)};

		  qh2=new int[]{(int)(430*maxWidth),(int)(317*maxHeight)};

		  qh3=new int[]{(int)(495*maxWidth),(int)(400*maxHeight)};

		  qh4=new int[]{(int)(408*maxWidth),(int)(440*maxHeight)};

		  kh1=new int[]{(int)(410*maxWidth),(int)(445*maxHeight)};

		  kh2=new int[]{(int)(500*maxWidth),(int)(405*maxHeight)};

		  kh3=new int[]{(int)(565*maxWidth),(int)(495*maxHeight)};

		  kh4=new int[]{(int)(475*maxWidth),(int)(540*maxHeight)};

		  // The diamond row is the lowest of these four rows. qd1 (250,395) repeats jd4's x of 250
		  // and sits 5 units lower, continuing the adjacency seen in the rows above.
		  jd1=new int[]{(int)(200*maxWidth),(int)(305*maxHeight)};

		  jd2=new int[]{(int)(285*maxWidth),(int)(272*maxHeight)};

		  jd3=new int[]{(int)(340*maxWidth),(int)(353*maxHeight)};

		  jd4=new int[]{(int)(250*maxWidth),(int)(390*maxHeight)};

		  qd1=new int[]{(int)(250*maxWidth),(int)(395*maxHeight)};
		  
		  qd2=new int[]{(int)(343*maxWidth),(int)(355*maxHeight)};

		  qd3=new int[]{(int)(400*maxWidth),(int)(445*maxHeight)};

		  qd4=new int[]{(int)(310*maxWidth),(int)(487*maxHeight)};

		  kd1=new int[]{(int)(310*maxWidth),(int)(490*maxHeight)};

		  kd2=new int[]{(int)(405*maxWidth),(int)(445*maxHeight)};

		  kd3=new int[]{(int)(470*maxWidth),(int)(545*maxHeight)};

		  kd4=new int[]{(int)(370*maxWidth),(int)(590*maxHeight)};
		  
		   // From here to p264 the base numbers equal the static initializers. So the result is
		   // just the starting layout times the scales: at 0.5, p131 becomes {143,111}, since
		   // 287*0.5 = 143.5 truncates to 143.
		   p131=new int[]{(int)(287*maxWidth),(int)(222*maxHeight)};

		   p132=new int[]{(int)(265*maxWidth),(int)(236*maxHeight)};

		   p133=new int[]{(int)(297*maxWidth),(int)(259*maxHeight)};

		   p134=new int[]{(int)(319*maxWidth),(int)(244*maxHeight)};

		  p141=new int[]{(int)(325*maxWidth),(int)(250*maxHeight)};

		   p142=new int[]{(int)(304*maxWidth),(int)(264*maxHeight)};

		  p143=new int[]{(int)(337*maxWidth),(int)(289*maxHeight)};

		  p144=new int[]{(int)(358*maxWidth),(int)(273*maxHeight)};

		  p151=new int[]{(int)(367*maxWidth),(int)(280*maxHeight)};

		   p152=new int[]{(int)(345*maxWidth),(int)(293*maxHeight)};

		   p153=new int[]{(int)(378*maxWidth),(int)(319*maxHeight)};

		   p154=new int[]{(int)(401*maxWidth),(int)(304*maxHeight)};

		   p161=new int[]{(int)(258*maxWidth),(int)(240*maxHeight)};

		  p162=new int[]{(int)(235*maxWidth),(int)(253*maxHeight)};

		   p163=new int[]{(int)(267*maxWidth),(int)(277*maxHeight)};

		  p164=new int[]{(int)(290*maxWidth),(int)(264*maxHeight)};

		  p171=new int[]{(int)(296*maxWidth),(int)(269*maxHeight)};

		  p172=new int[]{(int)(275*maxWidth),(int)(282*maxHeight)};

		  p173=new int[]{(int)(308*maxWidth),(int)(307*maxHeight)};

		  p174=new int[]{(int)(331*maxWidth),(int)(293*maxHeight)};

		  p181=new int[]{(int)(338*maxWidth),(int)(298*maxHeight)};

		  p182=new int[]{(int)(315*maxWidth),(int)(313*maxHeight)};

		  p183=new int[]{(int)(350*maxWidth),(int)(339*maxHeight)};

		  p184=new int[]{(int)(372*maxWidth),(int)(323*maxHeight)};

		  // The grid continues row by row. Each row's first group is about 29 to 30 left and 18
		  // down from the previous row's first group: p191 (229,258) after p161 (258,240).
		  p191=new int[]{(int)(229*maxWidth),(int)(258*maxHeight)};

		  p192=new int[]{(int)(204*maxWidth),(int)(272*maxHeight)};

		  p193=new int[]{(int)(237*maxWidth),(int)(297*maxHeight)};

		  p194=new int[]{(int)(261*maxWidth),(int)(281*maxHeight)};

		  p201=new int[]{(int)(267*maxWidth),(int)(286*maxHeight)};

		  p202=new int[]{(int)(243*maxWidth),(int)(302*maxHeight)};

		  p203=new int[]{(int)(277*maxWidth),(int)(326*maxHeight)};

		  p204=new int[]{(int)(300*maxWidth),(int)(311*maxHeight)};

		  p211=new int[]{(int)(308*maxWidth),(int)(317*maxHeight)};

		  p212=new int[]{(int)(284*maxWidth),(int)(331*maxHeight)};

		  p213=new int[]{(int)(320*maxWidth),(int)(359*maxHeight)};

		  p214=new int[]{(int)(343*maxWidth),(int)(344*maxHeight)};

		  p221=new int[]{(int)(199*maxWidth),(int)(276*maxHeight)};

		   p222=new int[]{(int)(174*maxWidth),(int)(290*maxHeight)};

		  p223=new int[]{(int)(205*maxWidth),(int)(315*maxHeight)};

		  p224=new int[]{(int)(230*maxWidth),(int)(300*maxHeight)};

		   p231=new int[]{(int)(237*maxWidth),(int)(306*maxHeight)};

		  p232=new int[]{(int)(213*maxWidth),(int)(321*maxHeight)};

		  p233=new int[]{(int)(246*maxWidth),(int)(347*maxHeight)};

		  p234=new int[]{(int)(270*maxWidth),(int)(331*maxHeight)};

		  p241=new int[]{(int)(276*maxWidth),(int)(337*maxHeight)};

		  p242=new int[]{(int)(252*maxWidth),(int)(351*maxHeight)};

		 p243=new int[]{(int)(287*maxWidth),(int)(380*maxHeight)};

		  p244=new int[]{(int)(311*maxWidth),(int)(363*maxHeight)};

		  p251=new int[]{(int)(167*maxWidth),(int)(294*maxHeight)};

		  p252=new int[]{(int)(142*maxWidth),(int)(309*maxHeight)};

		  p253=new int[]{(int)(173*maxWidth),(int)(334*maxHeight)};

		  p254=new int[]{(int)(200*maxWidth),(int)(319*maxHeight)};

		  p261=new int[]{(int)(206*maxWidth),(int)(324*maxHeight)};

		  p262=new int[]{(int)(180*maxWidth),(int)(339*maxHeight)};

		  p263=new int[]{(int)(213*maxWidth),(int)(367*maxHeight)};

		  p264=new int[]{(int)(240*maxWidth),(int)(351*maxHeight)};

		  // p271 to p274 complete the p25x, p26x, p27x row. p251 (167,294), p261 (206,324) and
		  // p271 (246,356) each step about 40 right and 30 down.
		  p271=new int[]{(int)(246*maxWidth),(int)(356*maxHeight)};

		  p272=new int[]{(int)(221*maxWidth),(int)(372*maxHeight)};

		  p273=new int[]{(int)(255*maxWidth),(int)(400*maxHeight)};

		 p274=new int[]{(int)(279*maxWidth),(int)(384*maxHeight)};

		  // Rows p28x to p30x, then p31x to p33x, then p34x to p36x carry the grid further left
		  // and down. p341 (68,353) is the leftmost first corner of the rows.
		  p281=new int[]{(int)(134*maxWidth),(int)(314*maxHeight)};

		  p282=new int[]{(int)(109*maxWidth),(int)(328*maxHeight)};

		  p283=new int[]{(int)(140*maxWidth),(int)(354*maxHeight)};

		  p284=new int[]{(int)(167*maxWidth),(int)(338*maxHeight)};

		  p291=new int[]{(int)(173*maxWidth),(int)(344*maxHeight)};

		  p292=new int[]{(int)(147*maxWidth),(int)(361*maxHeight)};

		  p293=new int[]{(int)(181*maxWidth),(int)(387*maxHeight)};

		  p294=new int[]{(int)(207*maxWidth),(int)(371*maxHeight)};

		  p301=new int[]{(int)(214*maxWidth),(int)(377*maxHeight)};

		  p302=new int[]{(int)(187*maxWidth),(int)(394*maxHeight)};

		  p303=new int[]{(int)(222*maxWidth),(int)(424*maxHeight)};

		  p304=new int[]{(int)(248*maxWidth),(int)(405*maxHeight)};

		  p311=new int[]{(int)(102*maxWidth),(int)(332*maxHeight)};

		   p312=new int[]{(int)(76*maxWidth),(int)(349*maxHeight)};

		   p313=new int[]{(int)(107*maxWidth),(int)(375*maxHeight)};

		  p314=new int[]{(int)(134*maxWidth),(int)(358*maxHeight)};

		  p321=new int[]{(int)(141*maxWidth),(int)(365*maxHeight)};

		  p322=new int[]{(int)(114*maxWidth),(int)(381*maxHeight)};

		  p323=new int[]{(int)(148*maxWidth),(int)(410*maxHeight)};

		  p324=new int[]{(int)(174*maxWidth),(int)(392*maxHeight)};

		  p331=new int[]{(int)(180*maxWidth),(int)(398*maxHeight)};

		  p332=new int[]{(int)(154*maxWidth),(int)(415*maxHeight)};

		  p333=new int[]{(int)(189*maxWidth),(int)(444*maxHeight)};

		  p334=new int[]{(int)(215*maxWidth),(int)(427*maxHeight)};

		  p341=new int[]{(int)(68*maxWidth),(int)(353*maxHeight)};

		  p342=new int[]{(int)(42*maxWidth),(int)(368*maxHeight)};

		  p343=new int[]{(int)(72*maxWidth),(int)(397*maxHeight)};

		  p344=new int[]{(int)(99*maxWidth),(int)(379*maxHeight)};

		  p351=new int[]{(int)(107*maxWidth),(int)(387*maxHeight)};

		 p352=new int[]{(int)(79*maxWidth),(int)(402*maxHeight)};

		  p353=new int[]{(int)(112*maxWidth),(int)(431*maxHeight)};

		  p354=new int[]{(int)(140*maxWidth),(int)(413*maxHeight)};

		  p361=new int[]{(int)(147*maxWidth),(int)(420*maxHeight)};

		  p362=new int[]{(int)(120*maxWidth),(int)(438*maxHeight)};

		  p363=new int[]{(int)(152*maxWidth),(int)(467*maxHeight)};

		  p364=new int[]{(int)(180*maxWidth),(int)(449*maxHeight)};
		  
		  
		  
		  // The all_jack, all_queen and all_king groups are stacked so each meets the next.
		  // all_jack_3 and all_queen_2 are both (245,395), and all_queen_4 (255,510) sits 5 above
		  // all_king_1 (255,515).
		  all_jack_1=new int[]{(int)(150*maxWidth),(int)(325*maxHeight)};
		  all_jack_2 =new int[]{(int)(195*maxWidth),(int)(305*maxHeight)};
		  all_jack_3 =new int[]{(int)(245*maxWidth),(int)(395*maxHeight)};
		  all_jack_4 =new int[]{(int)(200*maxWidth),(int)(413*maxHeight)};

		  all_queen_1 =new int[]{(int)(200*maxWidth),(int)(415*maxHeight)};
		  all_queen_2=new int[]{(int)(245*maxWidth),(int)(395*maxHeight)};
		  all_queen_3 =new int[]{(int)(302*maxWidth),(int)(490*maxHeight)};
		  all_queen_4=new int[]{(int)(255*maxWidth),(int)(510*maxHeight)};

		  all_king_1=new int[]{(int)(255*maxWidth),(int)(515*maxHeight)};
		  all_king_2=new int[]{(int)(305*maxWidth),(int)(493*maxHeight)};
		  all_king_3 =new int[]{(int)(365*maxWidth),(int)(595*maxHeight)};
		  all_king_4 =new int[]{(int)(315*maxWidth),(int)(620*maxHeight)};
		  
		  // Groups p3_12, p2_12 and p1_12 step up and to the right. Their first corners run
		  // (461,231), (511,191), (554,156), each about 45 to 50 right and 35 to 40 up from the
		  // last.
		  p3_12_1=new int[]{(int)(461*maxWidth),(int)(231*maxHeight)};
		  p3_12_2=new int[]{(int)(414*maxWidth),(int)(268*maxHeight)};
		  p3_12_3 =new int[]{(int)(436*maxWidth),(int)(287*maxHeight)};
		  p3_12_4 =new int[]{(int)(485*maxWidth),(int)(248*maxHeight)};
		  


		  p2_12_1 =new int[]{(int)(511*maxWidth),(int)(191*maxHeight)};
		  p2_12_2 =new int[]{(int)(466*maxWidth),(int)(226*maxHeight)};
		  p2_12_3 =new int[]{(int)(492*maxWidth),(int)(243*maxHeight)};
		  p2_12_4 =new int[]{(int)(535*maxWidth),(int)(208*maxHeight)};
		  
		  p1_12_1 =new int[]{(int)(554*maxWidth),(int)(156*maxHeight)};
		  p1_12_2 =new int[]{(int)(516*maxWidth),(int)(186*maxHeight)};
		  p1_12_3 =new int[]{(int)(540*maxWidth),(int)(203*maxHeight)};
		  p1_12_4 =new int[]{(int)(580*maxWidth),(int)(171*maxHeight)};
		  
		  // The p19_36 corners run (204,514), (241,545), (303,502), (265,470). That is also a path
		  // around the shape, starting from a different side than p3_12.
		  p19_36_1 =new int[]{(int)(204*maxWidth),(int)(514*maxHeight)};
		  p19_36_2 =new int[]{(int)(241*maxWidth),(int)(545*maxHeight)};
		  p19_36_3 =new int[]{(int)(303*maxWidth),(int)(502*maxHeight)};
		  p19_36_4 =new int[]{(int)(265*maxWidth),(int)(470*maxHeight)};

		  // pODD sits just beyond p1_12: pODD_1 (584,175) is 4 right of p1_12_4 (580,171). pEVEN
		  // below follows its own base numbers.
		  pODD_1 =new int[]{(int)(584*maxWidth),(int)(175*maxHeight)};
		  pODD_2 =new int[]{(int)(557*maxWidth),(int)(197*maxHeight)};
		  pODD_3 =new int[]{(int)(582*maxWidth),(int)(214*maxHeight)};
		  pODD_4 =new int[]{(int)(610*maxWidth),(int)(191*maxHeight)};


		  // red and black share a border. red_2 (590,525) and black_1 (595,525) are 5 apart on the
		  // same y, as are red_3 (605,550) and black_4 (610,550).
		  red_1 =new int[]{(int)(390*maxWidth),(int)(625*maxHeight)};
		  red_2 =new int[]{(int)(590*maxWidth),(int)(525*maxHeight)};
		  red_3 =new int[]{(int)(605*maxWidth),(int)(550*maxHeight)};
		  red_4 =new int[]{(int)(408*maxWidth),(int)(655*maxHeight)};

		  black_1 =new int[]{(int)(595*maxWidth),(int)(525*maxHeight)};
		  black_2 =new int[]{(int)(772*maxWidth),(int)(435*maxHeight)};
		  black_3 =new int[]{(int)(790*maxWidth),(int)(457*maxHeight)};
		  black_4 =new int[]{(int)(610*maxWidth),(int)(550*maxHeight)};

		  // pEVEN1 to pEVEN4 have no underscore before the digit, unlike the other groups, so any
		  // reference must use these exact names.
		  pEVEN1 =new int[]{(int)(478*maxWidth),(int)(262*maxHeight)};
		  pEVEN2 =new int[]{(int)(442*maxWidth),(int)(293*maxHeight)};
		  pEVEN3 =new int[]{(int)(467*maxWidth),(int)(312*maxHeight)};
		  pEVEN4 =new int[]{(int)(501*maxWidth),(int)(283*maxHeight)};

		  
		  // p1_18 corners run (515,297), (554,323), (599,289), (563,266), placing it just below
		  // and right of pEVEN.
		  p1_18_1 =new int[]{(int)(515*maxWidth),(int)(297*maxHeight)};
		  p1_18_2=new int[]{(int)(554*maxWidth),(int)(323*maxHeight)};
		  p1_18_3=new int[]{(int)(599*maxWidth),(int)(289*maxHeight)};
		  p1_18_4=new int[]{(int)(563*maxWidth),(int)(266*maxHeight)};
		  
		  
		  // region_coords is rebuilt as a whole new two-dimensional array of 56 {x, y} pairs, each
		  // scaled like the single points. Its meaning comes from position alone, so inserting,
		  // removing or reordering an entry shifts every later index. At scale 1.0 the first entry
		  // is {700,220}.
		  region_coords =new int[][] {{ (int)(700*maxWidth),(int)(220*maxHeight)},{ (int)(520*maxWidth),(int)(200*maxHeight)},{ (int)(590*maxWidth),(int)(275*maxHeight)},{ (int)(655*maxWidth),(int)(365*maxHeight)},
		   { (int)(430*maxWidth),(int)(230*maxHeight)},{ (int)(500*maxWidth),(int)(310*maxHeight)},{ (int)(565*maxWidth),(int)(405*maxHeight)},
		   { (int)(350*maxWidth),(int)(270*maxHeight)},{ (int)(400*maxWidth),(int)(350*maxHeight)},{ (int)(450*maxWidth),(int)(445*maxHeight)},
		     { (int)(270*maxWidth),(int)(310*maxHeight)},{ (int)(335*maxWidth),(int)(400*maxHeight)},{ (int)(365*maxWidth),(int)(485*maxHeight)},
		    { (int)(195*maxWidth),(int)(350*maxHeight)},{ (int)(230*maxWidth),(int)(420*maxHeight)},{ (int)(300*maxWidth),(int)(540*maxHeight)},

		     { (int)(435*maxWidth),(int)(242*maxHeight)},{ (int)(488*maxWidth),(int)(199*maxHeight)},{ (int)(535*maxWidth),(int)(162*maxHeight)},
		     { (int)(569*maxWidth),(int)(176*maxHeight)},{ (int)(475*maxWidth),(int)(580*maxHeight)},{ (int)(680*maxWidth),(int)(475*maxHeight)},
		     { (int)(460*maxWidth),(int)(272*maxHeight)},  {(int)(383*maxWidth),(int)(211*maxHeight)}, {(int)(421*maxWidth),(int)(182*maxHeight)},{(int)(459*maxWidth),(int)(156*maxHeight)},{(int)(495*maxWidth),(int)(131*maxHeight)},
		    {(int)(347*maxWidth),(int)(182*maxHeight)}, {(int)(388*maxWidth),(int)(157*maxHeight)},{(int)(422*maxWidth),(int)(131*maxHeight)},{(int)(459*maxWidth),(int)(107*maxHeight)},
		   { (int)(386*maxWidth),(int)(241*maxHeight)}, {(int)(425*maxWidth),(int)(212*maxHeight)},{(int)(462*maxWidth),(int)(181*maxHeight)},{(int)(495*maxWidth),(int)(154*maxHeight)},
		    {(int)(347*maxWidth),(int)(208*maxHeight)}, {(int)(384*maxWidth),(int)(179*maxHeight)},{(int)(422*maxWidth),(int)(152*maxHeight)},{(int)(458*maxWidth),(int)(126*maxHeight)},
		    {(int)(311*maxWidth),(int)(178*maxHeight)}, {(int)(350*maxWidth),(int)(153*maxHeight)},{(int)(390*maxWidth),(int)(126*maxHeight)},{(int)(423*maxWidth),(int)(103*maxHeight)},
		   { (int)(363*maxWidth),(int)(224*maxHeight)},{ (int)(328*maxWidth),(int)(196*maxHeight)},
		   {(int)(700*maxWidth),(int)(420*maxHeight)},{(int)(600*maxWidth),(int)(470*maxHeight)},{(int)(510*maxWidth),(int)(520*maxHeight)},{(int)(430*maxWidth),(int)(560*maxHeight)},
		    {(int)(402*maxWidth),(int)(194*maxHeight)}, {(int)(441*maxWidth),(int)(166*maxHeight)},{(int)(476*maxWidth),(int)(140*maxHeight)},
		     {(int)(368*maxWidth),(int)(166*maxHeight)}, {(int)(405*maxWidth),(int)(141*maxHeight)},{(int)(441*maxWidth),(int)(116*maxHeight)},
		     { (int)(400*maxWidth),(int)(254*maxHeight)}};

		  

		  
		  // Each corN holds two points. In every one the second has the larger x and larger y:
		  // cor1 spans (405,203) to (416,211), an extent of 11 by 8. Each coordinate is truncated
		  // on its own, so the extent can change by a unit. At 0.5, 405 gives 202 and 416 gives
		  // 208, a width of 6 instead of 5.5.
		  cor1 =new int[][]{{ (int)(405*maxWidth),(int)(203*maxHeight)},{(int)(416*maxWidth),(int)(211*maxHeight)}};
		  cor2 =new int[][]{{ (int)(444*maxWidth),(int)(177*maxHeight)},{(int)(453*maxWidth),(int)(183*maxHeight)}};
		  cor3 =new int[][]{{(int)(480*maxWidth),(int)(151*maxHeight)},{ (int)(489*maxWidth),(int)(157*maxHeight)}};
		  // cor4 to cor11 run down a diagonal, each about 30 left and 20 down from the one before.
		  // cor4 (320,245) is followed by cor5 (292,263).
		  cor4 =new int[][]{{(int)(320*maxWidth),(int)(245*maxHeight)},{ (int)(331*maxWidth),(int)(248*maxHeight)}};
		   cor5 =new int[][]{{ (int)(292*maxWidth),(int)(263*maxHeight)},{(int)(301*maxWidth),(int)(268*maxHeight)}};
		  cor6 =new int[][]{{(int)(262*maxWidth),(int)(281*maxHeight)},{ (int)(272*maxWidth),(int)(286*maxHeight)}};
		  cor7 =new int[][]{{(int)(233*maxWidth),(int)(299*maxHeight)},{ (int)(241*maxWidth),(int)(303*maxHeight)}};
		  cor8 =new int[][]{{(int)(201*maxWidth),(int)(318*maxHeight)},{ (int)(210*maxWidth),(int)(323*maxHeight)}};
		  cor9 =new int[][]{{(int)(169*maxWidth),(int)(338*maxHeight)},{ (int)(178*maxWidth),(int)(341*maxHeight)}};
		cor10 =new int[][]{{(int)(136*maxWidth),(int)(358*maxHeight)},{ (int)(144*maxWidth),(int)(363*maxHeight)}};
		cor11 =new int[][]{{(int)(103*maxWidth),(int)(379*maxHeight)},{(int)(111*maxWidth),(int)(384*maxHeight)}};
		
		// cor12 to cor14 form a separate short diagonal higher up, stepping about 35 right and 26
		// up. cor12 (373,179) is followed by cor13 (411,152).
		cor12 =new int[][]{{(int)(373*maxWidth),(int)(179*maxHeight)},{ (int)(381*maxWidth),(int)(184*maxHeight)}};
		cor13 =new int[][]{{(int)(411*maxWidth),(int)(152*maxHeight)},{ (int)(418*maxWidth),(int)(157*maxHeight)}};
		cor14 =new int[][]{{(int)(444*maxWidth),(int)(127*maxHeight)},{ (int)(453*maxWidth),(int)(133*maxHeight)}};
		
		// cor15 to cor22 form a third diagonal, parallel to cor4 to cor11 but lower. cor15
		// (362,274) is followed by cor16 (331,290).
		cor15 =new int[][]{{(int)(362*maxWidth),(int)(274*maxHeight)},{(int)(369*maxWidth),(int)(278*maxHeight)}};
		cor16 =new int[][]{{(int)(331*maxWidth),(int)(290*maxHeight)},{ (int)(342*maxWidth),(int)(297*maxHeight)}};
		
		cor17 =new int[][]{{(int)(304*maxWidth),(int)(311*maxHeight)},{ (int)(311*maxWidth),(int)(315*maxHeight)}};
		cor18 =new int[][]{{(int)(273*maxWidth),(int)(331*maxHeight)},{ (int)(282*maxWidth),(int)(336*maxHeight)}};
		cor19 =new int[][]{{(int)(242*maxWidth),(int)(351*maxHeight)},{ (int)(249*maxWidth),(int)(355*maxHeight)}};
		cor20 =new int[][]{{(int)(213*maxWidth),(int)(370*maxHeight)},{ (int)(217*maxWidth),(int)(375*maxHeight)}};
		
		cor21 =new int[][]{{(int)(177*maxWidth),(int)(391*maxHeight)},{ (int)(185*maxWidth),(int)(397*maxHeight)}};
		cor22 =new int[][]{{(int)(144*maxWidth),(int)(414*maxHeight)},{ (int)(151*maxWidth),(int)(420*maxHeight)}};
		
		// rc2_0_00 and rc_0_1_2 use the same two-point form as corN. rc_0_1_2 is the larger, 18 by
		// 14 at scale 1.0, against 4 by 5 for rc2_0_00.
		rc2_0_00 =new int[][]{{(int)(455*maxWidth),(int)(189*maxHeight)},{(int)(459*maxWidth),(int)(194*maxHeight)}};
		rc_0_1_2 =new int[][]{{(int)(360*maxWidth),(int)(230*maxHeight)},{(int)(378*maxWidth),(int)(244*maxHeight)}};
		
		
		// The all_clubs, all_spades, all_hearts and all_diamonds four-corner groups step down and
		// left. Each first corner sits near the previous group's fourth: all_spades1 (575,500)
		// against all_clubs... no, against all_hearts2 (570,500), and all_clubs1 (665,455) against
		// all_spades2 (662,455).
		all_clubs1 =	new  int[]{	(int)(665*maxWidth),(int)(455*maxHeight)	};
		all_clubs2 = new int[]{		(int)(750*maxWidth),(int)(412*maxHeight)	};
		all_clubs3 = new int[]{		(int)(768*maxWidth),(int)(432*maxHeight)	};
		all_clubs4 = new int[]{		(int)(682*maxWidth),(int)(473*maxHeight)	};
		
		all_spades1 = new int[]{	(int)(575*maxWidth),(int)(500*maxHeight)	};
		all_spades2 = new int[]{	 (int)(662*maxWidth),(int)(455*maxHeight)	};
		all_spades3 = new int[]{   (int)(678*maxWidth),(int)(475*maxHeight)	};
		all_spades4 = new int[]{	(int)(590*maxWidth),(int)(520*maxHeight)	};
		
		all_hearts1 = new int[]{	(int)(475*maxWidth),(int)(545*maxHeight)	};
		all_hearts2=	new int[]{   (int)(570*maxWidth),(int)(500*maxHeight)	};
		all_hearts3=	new int[]{	(int)(585*maxWidth),(int)(525*maxHeight)	};
		all_hearts4 = new int[]{	(int)(493*maxWidth),(int)(570*maxHeight)	};
		
		all_diamonds1=	new int[]{(int)(375*maxWidth),(int)(595*maxHeight)	};
		all_diamonds2= 	new int[]{(int)(470*maxWidth),(int)(550*maxHeight)	};
		all_diamonds3=  new int[]{(int)(488*maxWidth),(int)(575*maxHeight)	};
		all_diamonds4=new int[]{	(int)(390*maxWidth),(int)(620*maxHeight)	
				
				};
		
		
		// ptsts5 to ptsts12 are pairs where _2 lies about 20 right and 12 up from _1. Each index
		// moves about 30 to 40 left and 18 to 23 down. ptsts5_1 (264,232) is followed by ptsts6_1
		// (233,251), and ptsts12_1 (37,367) is the leftmost point computed here.
		ptsts5_1	=		 new int[]{  (int)(264*maxWidth),(int)(232*maxHeight)  };
		 ptsts5_2	=		 new int[]{   (int)(283*maxWidth),(int)(221*maxHeight)   };
		 ptsts6_1	=		 new int[]{  (int)(233*maxWidth),(int)(251*maxHeight)   };
		 ptsts6_2	=		 new int[]{  (int)(254*maxWidth),(int)(238*maxHeight)  };
		 ptsts7_1	=		 new int[]{  (int)(204*maxWidth),(int)(268*maxHeight)  };
		 ptsts7_2	=		 new int[]{   (int)(225*maxWidth),(int)(256*maxHeight)   };
		 ptsts8_1	=		 new int[]{   (int)(173*maxWidth),(int)(287*maxHeight)  };
		 ptsts8_2	=		 new int[]{   (int)(193*maxWidth),(int)(275*maxHeight)  };
		 ptsts9_1	=		 new int[]{   (int)(143*maxWidth),(int)(305*maxHeight)  };
		 ptsts9_2	=		new int[]{     (int)(164*maxWidth),(int)(292*maxHeight)   };
		 ptsts10_1	=		 new int[]{   (int)(110*maxWidth),(int)(324*maxHeight)  };
		 ptsts10_2	=		 new int[]{   (int)(131*maxWidth),(int)(311*maxHeight)  };
		 ptsts11_1	=		 new int[]{   (int)(77*maxWidth),(int)(344*maxHeight)  };
		 ptsts11_2	=		 new int[]{   (int)(98*maxWidth),(int)(331*maxHeight)   };
		 ptsts12_1	=		  new int[]{ (int)(37*maxWidth),(int)(367*maxHeight)   };
		 ptsts12_2	=		  new int[]{ (int)(63*maxWidth),(int)(351*maxHeight)   };
		
		 
		  // ptsts2_5 to ptsts2_8 and ptsts2_9 to ptsts2_12 get identical base values, and ptsts3_1
		  // to ptsts3_4 repeat them again. ptsts2_5_1, ptsts2_9_1 and ptsts3_1_1 are all
		  // (349,200). Each still receives its own array, so changing one later leaves the others
		  // as they were.
		  ptsts2_1_1	=	 new int[]{   (int)(385*maxWidth),(int)(229*maxHeight)   };
		  ptsts2_1_2	=	  new int[]{  (int)(399*maxWidth),(int)(218*maxHeight) };
		  ptsts2_2_1	=	  new int[]{  (int)(423*maxWidth),(int)(201*maxHeight)  };
		  ptsts2_2_2	=	   new int[]{   (int)(439*maxWidth),(int)(189*maxHeight)   };
		  ptsts2_3_1	=	   new int[]{   (int)(460*maxWidth),(int)(173*maxHeight)   };
		  ptsts2_3_2	=	   new int[]{  (int)(476*maxWidth),(int)(162*maxHeight)  };
		  ptsts2_4_1	=	  new int[]{ (int)(495*maxWidth),(int)(147*maxHeight)  };
		  ptsts2_4_2	=	  new int[]{ (int)(510*maxWidth),(int)(136*maxHeight)    };
		  ptsts2_5_1	=	   new int[]{  (int)(349*maxWidth),(int)(200*maxHeight)  };
		  ptsts2_5_2	=	  new int[]{  (int)(364*maxWidth),(int)(190*maxHeight) };
	       ptsts2_6_1	=	  new int[]{ (int)(388*maxWidth),(int)(174*maxHeight)  };
		   ptsts2_6_2	=	  new int[]{ (int)(404*maxWidth),(int)(163*maxHeight) };
		   ptsts2_7_1	=	   new int[]{   (int)(425*maxWidth),(int)(149*maxHeight)   };
		   ptsts2_7_2	=	   new int[]{   (int)(441*maxWidth),(int)(136*maxHeight)   };
		   ptsts2_8_1	=    new int[]{    (int)(456*maxWidth),(int)(126*maxHeight) };
		   ptsts2_8_2	=     new int[]{    (int)(475*maxWidth),(int)(113*maxHeight)  };
		   ptsts2_9_1	=	   new int[]{ (int)(349*maxWidth),(int)(200*maxHeight)   };
		   ptsts2_9_2	=	   new int[]{ (int)(364*maxWidth),(int)(190*maxHeight) };
		   ptsts2_10_1	=	  new int[]{  (int)(388*maxWidth),(int)(174*maxHeight) };
		  ptsts2_10_2	=	  new int[]{  (int)(404*maxWidth),(int)(163*maxHeight) };
		   ptsts2_11_1	=	  new int[]{ (int)(425*maxWidth),(int)(149*maxHeight)  };
		  ptsts2_11_2	=	  new int[]{ (int)(441*maxWidth),(int)(136*maxHeight)    };
		  ptsts2_12_1	=	 new int[]{  (int)(456*maxWidth),(int)(126*maxHeight)  };
		 ptsts2_12_2	=	  new int[]{  (int)(475*maxWidth),(int)(113*maxHeight)  };
		  
		  
		  ptsts3_1_1	=	 new int[]{   (int)(349*maxWidth),(int)(200*maxHeight)  };
		  ptsts3_1_2	=		  new int[]{  (int)(364*maxWidth),(int)(190*maxHeight) };
		  ptsts3_2_1	=		  new int[]{   (int)(388*maxWidth),(int)(174*maxHeight) };
		  ptsts3_2_2	=	 new int[]{ (int)(404*maxWidth),(int)(163*maxHeight)    };
		 ptsts3_3_1	=	 new int[]{   (int)(425*maxWidth),(int)(149*maxHeight)  };
		  ptsts3_3_2	=	  new int[]{  (int)(441*maxWidth),(int)(136*maxHeight)  };
		 ptsts3_4_1	=	  new int[]{ (int)(456*maxWidth),(int)(126*maxHeight)  };
		  ptsts3_4_2	=	 new int[]{  (int)(475*maxWidth),(int)(113*maxHeight)  };
		  // ptsts3_5 to ptsts3_12 run down a diagonal like ptsts5 to ptsts12, but lower. Their _2
		  // points lie about 21 to 30 right and 14 to 19 up from _1.
		  ptsts3_5_1	=	   new int[]{ (int)(342*maxWidth),(int)(292*maxHeight)   };
		  ptsts3_5_2	=	  new int[]{  (int)(363*maxWidth),(int)(278*maxHeight)  };
		  ptsts3_6_1	=		  new int[]{  (int)(312*maxWidth),(int)(311*maxHeight)  };
		  ptsts3_6_2	=		 new int[]{  (int)(334*maxWidth),(int)(297*maxHeight)  };
		  ptsts3_7_1	=		   new int[]{  (int)(282*maxWidth),(int)(330*maxHeight)   };
		  ptsts3_7_2	=		  new int[]{  (int)(305*maxWidth),(int)(315*maxHeight)  };
		   ptsts3_8_1	=		   new int[]{  (int)(249*maxWidth),(int)(351*maxHeight)   };
		  ptsts3_8_2	=		  new int[]{  (int)(272*maxWidth),(int)(336*maxHeight)  };
		   ptsts3_9_1	=		   new int[]{  (int)(218*maxWidth),(int)(371*maxHeight)   };
		  ptsts3_9_2	=		   new int[]{  (int)(242*maxWidth),(int)(355*maxHeight)   };
		   ptsts3_10_1	=		 new int[]{   (int)(185*maxWidth),(int)(392*maxHeight)  };
		  ptsts3_10_2	=		  new int[]{  (int)(211*maxWidth),(int)(375*maxHeight)  };
		   ptsts3_11_1	=	 new int[]{   (int)(152*maxWidth),(int)(413*maxHeight)  };
		   ptsts3_11_2	=		  new int[]{  (int)(177*maxWidth),(int)(397*maxHeight)  };
		   ptsts3_12_1	=		   new int[]{  (int)(113*maxWidth),(int)(438*maxHeight)   };
		   ptsts3_12_2	=		   new int[]{  (int)(143*maxWidth),(int)(419*maxHeight)   };
		  
		   
		// ptrspt0_00 places _2 right and above _1, (460,190) to (473,180). ptrspt0_1 and the
		// ptrspt1 pairs place _2 right and below, about 15 across and 11 down for ptrspt1_2 to
		// ptrspt1_4.
		ptrspt0_00_1	=	 	  new int[] { (int)(460*maxWidth),(int)(190*maxHeight)  };
		ptrspt0_00_2	=		  new int[] {  (int)(473*maxWidth),(int)(180*maxHeight)  }; 
		
		ptrspt0_1_1	=		  new int[] { (int)(377*maxWidth),(int)(244*maxHeight)  };
		ptrspt0_1_2	=		 new int[] {  (int)(392*maxWidth),(int)(256*maxHeight)  };
		  	    
		  
	    ptrspt1_2_1	=		  new int[] { (int)(419*maxWidth),(int)(215*maxHeight)  };
		ptrspt1_2_2	=		 new int[] {  (int)(434*maxWidth),(int)(226*maxHeight)  };
		
		  
	    ptrspt1_3_1	=		   new int[] { (int)(457*maxWidth),(int)(188*maxHeight)   };
		ptrspt1_3_2	=		  new int[] {  (int)(471*maxWidth),(int)(198*maxHeight)  }; 
		     
	    ptrspt1_4_1	=		   new int[] { (int)(493*maxWidth),(int)(161*maxHeight)   };
		ptrspt1_4_2	=		  new int[] {  (int)(509*maxWidth),(int)(172*maxHeight)  };
		
		 
	    
			
	   // ptrspt1_5 to ptrspt1_12 are wider pairs, about 32 across and 22 to 27 down. They step
	   // about 30 left and 17 to 22 down per index, from (290,221) to (72,350).
	   ptrspt1_5_1=new int[]{(int) (290*maxWidth),(int) (221*maxHeight)};
      ptrspt1_5_2=new int[]{(int) (322*maxWidth),(int) (243*maxHeight)};
       
      ptrspt1_6_1=new int[]{(int) (260*maxWidth),(int) (237*maxHeight)};
      ptrspt1_6_2=new int[]{(int) (292*maxWidth),(int) (260*maxHeight)};
       
      ptrspt1_7_1=new int[]{(int) (232*maxWidth),(int) (256*maxHeight)};
      ptrspt1_7_2=new int[]{(int) (264*maxWidth),(int)(279*maxHeight)	};
       
      ptrspt1_8_1=new int[]{(int) (200*maxWidth),(int) (272*maxHeight)};
      ptrspt1_8_2=new int[]{(int) (232*maxWidth),(int) (297*maxHeight)};
       
      ptrspt1_9_1=new int[]{(int) (170*maxWidth),(int) (292*maxHeight)};
      ptrspt1_9_2=new int[]{(int) (202*maxWidth),(int) (316*maxHeight)};
       
      ptrspt1_10_1=new int[]{(int)(139*maxWidth),(int) (311*maxHeight)	};
      ptrspt1_10_2=new int[]{(int)(170*maxWidth),(int) (337*maxHeight)	};
       
      ptrspt1_11_1=new int[]{(int)(103*maxWidth),(int) (328*maxHeight)	};
      ptrspt1_11_2=new int[]{(int)(137*maxWidth),(int) (356*maxHeight)	};
       
      ptrspt1_12_1=new int[]{(int)(72*maxWidth),(int) (350*maxHeight)	};
      ptrspt1_12_2=new int[]{(int)(105*maxWidth),(int) (377*maxHeight)	};
	
		
		// ptrspt2_2 to ptrspt2_4 are short pairs of about 14 by 11. ptrspt2_5 to ptrspt2_12 widen
		// to about 30 to 35 across and step down and left along a diagonal.
		ptrspt2_2_1	=		  new int[] { (int)(385*maxWidth),(int)(188*maxHeight)  };
		ptrspt2_2_2	=		 new int[] {  (int)(400*maxWidth),(int)(200*maxHeight)  };

				
		ptrspt2_3_1	=		   new int[] { (int)(423*maxWidth),(int)(161*maxHeight) };
		ptrspt2_3_2	=	 new int[] {   (int)(437*maxWidth),(int)(172*maxHeight) };
		  	
		
		ptrspt2_4_1	 =	   new int[] { (int)(457*maxWidth),(int)(136*maxHeight) };
		ptrspt2_4_2	 =	  new int[]{  (int)(473*maxWidth),(int)(147*maxHeight) };
		
		ptrspt2_5_1  =		 new int[] { (int)(331*maxWidth),(int)(250*maxHeight)  };
		    ptrspt2_5_2 =		  new int[] {  (int)(364*maxWidth),(int)(273*maxHeight) };
		  
			ptrspt2_6_1  =		  new int[] { (int)(301*maxWidth),(int)(267*maxHeight) };
			ptrspt2_6_2  =		  new int[] { (int)(331*maxWidth),(int)(288*maxHeight) };
			  
			ptrspt2_7_1  =		  new int[] { (int)(271*maxWidth),(int)(286*maxHeight)  };
			ptrspt2_7_2  =		   new int[] {  (int)(304*maxWidth),(int)(310*maxHeight) };
			  
			ptrspt2_8_1  =		   new int[] { (int)(240*maxWidth),(int)(303*maxHeight)  };
			    ptrspt2_8_2  =		 new int[] { (int)(275*maxWidth),(int)(330*maxHeight) };
			  
			ptrspt2_9_1  =		   new int[] { (int)(209*maxWidth),(int)(323*maxHeight) };
			ptrspt2_9_2  =		 new int[] { (int)(243*maxWidth),(int)(349*maxHeight)  };
			  
			ptrspt2_10_1 =		  new int[] { (int)(177*maxWidth),(int)(342*maxHeight)  };
			ptrspt2_10_2 =		 new int[] { (int)(209*maxWidth),(int)(368*maxHeight)  };
			  
			ptrspt2_11_1 =		  new int[] { (int)(144*maxWidth),(int)(363*maxHeight)  };
			ptrspt2_11_2 =		  new int[] { (int)(177*maxWidth),(int)(390*maxHeight) };
			  
			ptrspt2_12_1=new int[]{(int)(111*maxWidth),(int) (384*maxHeight)	};
			ptrspt2_12_2  =		 new int[] { (int)(145*maxWidth),(int)(412*maxHeight)   };
			  
			
			// ptrspt3_1 to ptrspt3_4 climb up and right from (310,189) to (426,115) in short
			// pairs. ptrspt3_5 to ptrspt3_12 then descend from (371,278) to (151,419) in wider
			// pairs.
			ptrspt3_1_1  =		  new int[]{ (int)(310*maxWidth), (int)(189*maxHeight)   };
			 
			ptrspt3_1_2  =		 new int[]{ (int)(326*maxWidth), (int)(201*maxHeight)   };
			 
			ptrspt3_2_1  =		  new int[]{ (int)(353*maxWidth), (int)(163*maxHeight)  };
			ptrspt3_2_2  =		  new int[]{ (int)(367*maxWidth), (int)(173*maxHeight)   };
			 
			ptrspt3_3_1  =		  new int[]{ (int)(390*maxWidth), (int)(136*maxHeight)   };
			ptrspt3_3_2  =		  new int[]{ (int)(404*maxWidth), (int)(147*maxHeight)   };
			 
			ptrspt3_4_1  =		   new int[]{ (int)(426*maxWidth), (int)(115*maxHeight)  };
			ptrspt3_4_2  =		  new int[]{ (int)(441*maxWidth), (int)(125*maxHeight)   };
			 			
			ptrspt3_5_1  =		  new int[]{ (int)(371*maxWidth), (int)(278*maxHeight)  };
			ptrspt3_5_2  =		 new int[]{ (int)(405*maxWidth), (int)(303*maxHeight)   };
			 
			ptrspt3_6_1  =		 new int[]{ (int)(342*maxWidth), (int)(297*maxHeight)   };
			ptrspt3_6_2  =		 new int[]{ (int)(376*maxWidth), (int)(321*maxHeight)   };
			 
			ptrspt3_7_1  =		 new int[]{ (int)(311*maxWidth), (int)(315*maxHeight)  };
			ptrspt3_7_2  =		 new int[]{ (int)(342*maxWidth), (int)(337*maxHeight)  };
			 
			ptrspt3_8_1  =		  new int[]{ (int)(282*maxWidth), (int)(336*maxHeight)   };
			ptrspt3_8_2  =		   new int[]{ (int)(318*maxWidth), (int)(363*maxHeight)   };
			 
			ptrspt3_9_1  =		  new int[]{ (int)(249*maxWidth), (int)(355*maxHeight)   };
			 
			ptrspt3_9_2  =		 new int[]{ (int)(285*maxWidth), (int)(383*maxHeight)   };
			 
			ptrspt3_10_1  =		   new int[]{ (int)(218*maxWidth), (int)(375*maxHeight)   };
			 
			ptrspt3_10_2  =		  new int[]{ (int)(254*maxWidth), (int)(405*maxHeight)   };
			 
			ptrspt3_11_1  =		   new int[]{ (int)(185*maxWidth), (int)(396*maxHeight)   };
			ptrspt3_11_2  =		  new int[]{ (int)(220*maxWidth), (int)(426*maxHeight)  };
			 
			ptrspt3_12_1  =		   new int[]{ (int)(151*maxWidth), (int)(419*maxHeight)  };
			ptrspt3_12_2  =		   new int[]{ (int)(187*maxWidth), (int)(449*maxHeight)   };
			 
			
			// ptrspt2_2_0 and ptrspt2_2_00 are separate short pairs, each about 15 across and 10
			// to 12 down. They sit near the ptrspt0 points rather than in a diagonal run.
			ptrspt2_2_0_1  =		 new int[]{ (int)(344*maxWidth), (int)(217*maxHeight)   };
			 
			ptrspt2_2_0_2  =		 new int[]{ (int)(359*maxWidth), (int)(229*maxHeight)  };
			 
			ptrspt2_2_00_1  =		  new int[]{ (int)(458*maxWidth), (int)(195*maxHeight)  };
			ptrspt2_2_00_2  =		   new int[]{ (int)(473*maxWidth), (int)(204*maxHeight) };
			  
			// rc_0_00_1_2_3 is the one two-point entry whose second point lies above the first,
			// (403,272) to (412,265). In corN and rcstpairN the second is always below, so code
			// that takes the first as the top-left corner gets a different shape here.
			rc_0_00_1_2_3  =		  new int[][]{{ (int)(403*maxWidth), (int)(272*maxHeight)},{ (int)(412*maxWidth), (int)(265*maxHeight)}};
			  
			// rcstpair1 to rcstpair11 each hold two points a few units apart, the second right and
			// below. They step down a diagonal, about 28 to 34 left and 18 to 24 down per index,
			// from (489,247) to (187,448).
			rcstpair1  =		  new int[][]{{ (int)(489*maxWidth), (int)(247*maxHeight)},{(int) (494*maxWidth), (int)(254*maxHeight) }  };
			 
			rcstpair2  =		   new int[][]{{ (int)(464*maxWidth), (int)(266*maxHeight)},{(int) (467*maxWidth), (int)(270*maxHeight) }  };
			 
			rcstpair3  =		  new int[][]{{(int) (434*maxWidth), (int)(282*maxHeight)},{ (int)(440*maxWidth), (int)(288*maxHeight)}	 };
			rcstpair4  =		  new int[][]{{ (int)(406*maxWidth), (int)(300*maxHeight)},{ (int)(413*maxWidth), (int)(310*maxHeight) } };
			rcstpair5  =		  new int[][]{{ (int)(377*maxWidth), (int)(323*maxHeight)},{(int) (383*maxWidth), (int)(327*maxHeight) }	};
			rcstpair6  =		  new int[][]{{ (int)(348*maxWidth), (int)(341*maxHeight)},{ (int)(353*maxWidth), (int)(346*maxHeight)} };
			rcstpair7  =		  new int[][]{{(int) (318*maxWidth), (int)(362*maxHeight)},{ (int)(321*maxWidth), (int)(369*maxHeight) } };
			rcstpair8  =		  new int[][]{{ (int)(286*maxWidth), (int)(381*maxHeight)},{ (int)(290*maxWidth), (int)(388*maxHeight) } };
			rcstpair9  =		  new int[][]{{ (int)(254*maxWidth), (int)(405*maxHeight)},{ (int)(261*maxWidth), (int)(408*maxHeight) } };
			rcstpair10  =		  new int[][]{{(int) (221*maxWidth), (int)(424*maxHeight)},{ (int)(226*maxWidth), (int)(430*maxHeight)} 	};
			// rcstpair11 is the last point rebuilt. Fields not assigned anywhere above keep their
			// earlier arrays through a rescale.
			rcstpair11  =		  new int[][]{{ (int)(187*maxWidth), (int)(448*maxHeight)},{ (int)(191*maxWidth), (int)(454*maxHeight)} 	};
			
}
	
	// returns the registration points in integer pairs
	public static int[][] getRegPoints(int buttonType)
	{
		// REG_POINTS must be assigned before this call, or a NullPointerException follows; an
		// out-of-range buttonType throws ArrayIndexOutOfBoundsException.
		return REG_POINTS[buttonType];
	}
}
