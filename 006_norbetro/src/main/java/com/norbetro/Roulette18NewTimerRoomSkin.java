/*
 * Supplies the pixel geometry and images for a roulette table view: static tables of clickable bet
 * regions, chip, marker and ball positions, and, in NOS_IN_REGION, the numbers each region covers.
 * One shared instance comes from getInstance(). Its constructor measures the screen, derives scale
 * factors of width/1000 and height/581, and scales the background and wheel images. The two
 * apply...Mode methods switch the region points between fixed startup values (resetPolyPts) and
 * values scaled by those factors (maxPolyPts). Each then calls setRegPoints, which rebuilds the
 * composite arrays and REG_POINTS, the table getRegPoints serves. Nearly all layout state is
 * static, so every caller sees the last mode applied.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Every coordinate table below is static, and Java serialization does not write static fields. A
 * serialized skin therefore carries only instance fields of this class, such as scrnsize, the
 * scale factors and the chip icon. A reader gets the layout from the class as loaded in its own
 * process.
 */
@SuppressWarnings("serial")
public class Roulette18NewTimerRoomSkin extends RoomSkin implements Serializable{

	/**
	 * Shared instance that getInstance() creates on its first call and returns on later calls. It
	 * is public and non-final, so code can also read or replace it directly, which bypasses that
	 * lazy creation.
	 */
	public static Roulette18NewTimerRoomSkin instance;
	
	/**
	 * Four-value arrays for the outside areas. Each holds exactly the same numbers as the rc array
	 * with the matching name further down (POS_RED and rcRED, POS_TLine_1 and rcT12_1, and so on),
	 * so an edit to one must be copied to the other to keep them equal.
	 */
	public static final int POS_RED[] = {360, 406, 418, 422};
	
	public static final int POS_Black[] = {430, 354, 477, 388};
	
	public static final int POS_Even[] = {484, 316, 525, 348};
	
	public static final int POS_Odd[] = {305, 440, 337, 485};
	
	public static final int POS_F18[] = {546, 274, 579, 308};
	
	public static final int POS_N18[] = {240, 484, 269, 534};
	
	public static final int POS_FLine[] = {2, 389, 71, 402};
	
	public static final int POS_SLine[] = {50, 415, 110, 438};
	
	public static final int POS_TLine[] = {79, 460, 151, 474};
	
	public static final int POS_F12[] = {459, 269, 519, 295};
	
	public static final int POS_S12[] = {327, 359, 377, 390};
	
	public static final int POS_TLine_1[] = {227, 420, 287, 456};
	
	public static final int POS_TLine_2[] = {196, 455, 226, 493};
	
	static Logger _cat = Logger.getLogger(Roulette18NewTimerRoomSkin.class.getName());

	/**
	 * Screen size last applied. The constructor fills it from the toolkit, and whichever
	 * apply...Mode method ran last overwrites it. The scale factors below are never recomputed
	 * from it.
	 */
	private Dimension scrnsize;

	/**
	 * Scale factors from a base size of 1000 by 581 to the real screen. They are set once in the
	 * constructor and used by maxPolyPts and the wheel sizing. On a 1920 by 1080 screen maxWidth
	 * is 1.92 and maxHeight is 1080/581, about 1.8589.
	 */
	private double maxWidth = 0.0;
	private double maxHeight = 0.0;
	
	/**
	 * Corner points of region 0 (poly0) in the startup layout. These and every other point array
	 * are public, static and non-final because resetPolyPts and maxPolyPts assign new arrays to
	 * them instead of writing into the old ones. Any code still holding an old array keeps the old
	 * coordinates.
	 */
	public static int p01[] = {421,140};
	public static int p02[] = {402,154};
	public static int p03[] = {455,187};
	public static int p04[] = {477,173};
	
	int kkk = 0;
	
	/**
	 * 38 entries. The value 0 appears twice, at index 0 and at index 19, and each value from 1 to
	 * 36 appears exactly once. The first half holds the odd values up to 17 and the even values
	 * from 20; the second half holds the even values up to 18 and the odd values from 19.
	 */
	public static final int resInWheel[] = {0,28,9,26,30,11,7,20,32,17,5,22,34,15,3,24,36,13,1,0,27,10,25,29,12,8,19,31,18,6,21,33,16,4,23,35,14,2};
	/**
	 * Four-value boxes rc0 to rc36, one per number name. In every one the third value is greater
	 * than the first and the fourth is greater than the second. Unlike the p point arrays these
	 * are final, so the mode switches never rescale them.
	 */
	final static public int rc0[] = {433,158,452,174};
	final static public int rc00[] = {495,195,518,213};
	final static public int rc1[] = {396,167,410,183};
	final static public int rc2[] = {413,195,456,203};
	final static public int rc3[] = {455,221,511,231};
	final static public int rc4[] = {349,184,401,194};
	final static public int rc5[] = {386,212,443,221};
	final static public int rc6[] = {427,239,483,248};
	final static public int rc7[] = {320,202,375,210};
	final static public int rc8[] = {360,228,415,238};
	final static public int rc9[] = {401,256,458,267};
	final static public int rc10[] = {293,218,350,229};
	final static public int rc11[] = {332,245,389,256};
	final static public int rc12[] = {372,275,430,285};
	final static public int rc13[] = {265,235,319,245};
	final static public int rc14[] = {302,264,359,274};
	final static public int rc15[] = {343,293,401,305};
	final static public int rc16[] = {234,253,290,263};
	final static public int rc17[] = {273,281,331,292};
	final static public int rc18[] = {313,312,371,321};
	final static public int rc19[] = {204,270,261,282};
	final static public int rc20[] = {242,300,301,312};
	final static public int rc21[] = {283,332,344,343};
	final static public int rc22[] = {172,289,229,299};
	final static public int rc23[] = {232,316,253,337};
	final static public int rc24[] = {250,352,312,363};
	final static public int rc25[] = {140,308,199,319};
	final static public int rc26[] = {179,340,240,351};
	final static public int rc27[] = {219,371,282,385};
	final static public int rc28[] = {109,327,167,338};
	final static public int rc29[] = {145,359,206,370};
	final static public int rc30[] = {186,392,249,405};
	final static public int rc31[] = {75,347,134,358};
	final static public int rc32[] = {112,380,175,392};
	final static public int rc33[] = {152,415,217,428};
	final static public int rc34[] = {39,368,101,379};
	final static public int rc35[] = {78,401,140,413};
	final static public int rc36[] = {117,437,182,449};
	/**
	 * rcRED through rcT12_2 repeat the POS_ arrays at the top, value for value.
	 */
	final static public int rcRED[]={360,406,418,422};
	final static public int rcBlack[]={430,354,477,388};
	final static public int rcEven[]={484,316,525,348};
	final static public int rcOdd[]={305,440,337,485};
	final static public int rcF18[]={546,274,579,308};
	final static public int rcN18[]={240,484,269,534};
	final static public int rcFLine[]={2,389,71,402};
	final static public int rcSLine[]={50,415,110,438};
	final static public int rcTLine[]={79,460,151,474};
	final static public int rcF12[]={459,269,519,295};
	final static public int rcS12[]={327,359,377,390};
	final static public int rcT12_1[]={227,420,287,456};
	final static public int rcT12_2[]={196,455,226,493};
	/**
	 * Two-point entry for REG_POINTS index 88, which NOS_IN_REGION maps to 0, 1, 2 and 3. It is
	 * not final because resetPolyPts and maxPolyPts reassign it.
	 */
	static public int [][] rc_0_00_1_2_3 =  {{515,231},{524,234}};
	/**
	 * rcstpair1 to rcstpair5 are the two-point entries for REG_POINTS indices 83 to 87. Their
	 * NOS_IN_REGION rows hold six numbers each: 1 to 6, then 4 to 9, and so on up to 13 to 18, in
	 * steps of three.
	 */
	static public int [][] rcstpair1 =  {{489,247},{494,254}};
	static public int [][] rcstpair2 =  {{464,266},{467,270}};
	static public int [][] rcstpair3 =  {{434,282},{440,288}};
	static public int [][] rcstpair4 =  {{406,300},{413,310}};
	static public int [][] rcstpair5 =  {{377,323},{383,327}};
	/**
	 * reg_six_nos is final and built during class initialization, so it keeps the five rcstpair
	 * arrays created here. Later reassignment of rcstpair1 and the rest does not change what it
	 * holds, and setRegPoints does not rebuild it.
	 */
	final static public int [][][] reg_six_nos = { rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5};
	
	
	/**
	 * Corner points of poly00, which sits at REG_POINTS index 19. NOS_IN_REGION maps both that
	 * index and index 0 to the single number 0.
	 */
	public static int[] p001 = { 483,177 };
    public static int[] p002 = { 461,191 };
    public static int[] p003 = { 517,226 };
    public static int[] p004 = { 536,213 };
    
    /**
     * Corners of the region for number 1 (poly1, REG_POINTS index 1). The groups pN1 to pN4, for N
     * from 1 to 18, feed polyN in that order. In this startup layout the four points of each group
     * go around one slanted quadrilateral.
     */
    public static int[] p11 = { 396,158 };
    public static int[] p12 = { 377,170 };
    public static int[] p13 = { 409,190 };
    public static int[] p14 = { 427,179 };

    public static int[] p21 = { 435,184 };
    public static int[] p22 = { 415,195 };
    public static int[] p23 = { 449,218 };
    public static int[] p24 = { 468,205 };

    public static int[] p31 = { 477,211 };
    public static int[] p32 = { 456,222 };
    public static int[] p33 = { 492,245 };
    public static int[] p34 = { 511,232 };

    public static int[] p41 = { 369,175 };
    public static int[] p42 = { 349,186 };
    public static int[] p43 = { 380,206 };
    public static int[] p44 = { 400,195 };

    public static int[] p51 = { 410,201 };
    public static int[] p52 = { 390,213 };
    public static int[] p53 = { 423,235 };
    public static int[] p54 = { 442,222 };

    public static int[] p61 = { 449,227 };
    public static int[] p62 = { 430,240 };
    public static int[] p63 = { 464,262 };
    public static int[] p64 = { 484,249 };

    public static int[] p71 = { 342,189 };
    public static int[] p72 = { 322,202 };
    public static int[] p73 = { 354,225 };
    public static int[] p74 = { 375,211 };

    public static int[] p81 = { 382,218 };
    public static int[] p82 = { 360,229 };
    public static int[] p83 = { 393,252 };
    public static int[] p84 = { 415,239 };

    public static int[] p91 = { 423,244 };
    public static int[] p92 = { 401,257 };
    public static int[] p93 = { 437,281 };
    public static int[] p94 = { 457,267 };

    public static int[] p101 = { 315,207 };
    public static int[] p102 = { 294,219 };
    public static int[] p103 = { 326,241 };
    public static int[] p104 = { 347,228 };

    public static int[] p111 = { 354,234 };
    public static int[] p112 = { 333,247 };
    public static int[] p113 = { 367,270 };
    public static int[] p114 = { 387,256 };

    public static int[] p121 = { 395,262 };
    public static int[] p122 = { 373,275 };
    public static int[] p123 = { 408,300};
    public static int[] p124 = { 430,286 };

    public static int[] p131 = { 287,222 };
    public static int[] p132 = { 265,236 };
    public static int[] p133 = { 297,259 };
    public static int[] p134 = { 319,244 };

    
    public static int[] p141 = { 325,250 };
    public static int[] p142 = { 304,264 };
    public static int[] p143 = { 337,289 };
    public static int[] p144 = { 358,273 };

    public static int[] p151 = { 367,280 };
    public static int[] p152 = { 345,293 };
    public static int[] p153 = { 378,319 };
    public static int[] p154 = { 401,304 };

    public static int[] p161 = { 258,240 };
    public static int[] p162 = { 235,253 };
    public static int[] p163 = { 267,277 };
    public static int[] p164 = { 290,264 };

    public static int[] p171 = { 296,269 };
    public static int[] p172 = { 275,282 };
    public static int[] p173 = { 308,307 };
    public static int[] p174 = { 331,293 };

    public static int[] p181 = { 338,298 };
    public static int[] p182 = { 315,313 };
    public static int[] p183 = { 350,339 };
    public static int[] p184 = { 372,323 };

    /**
     * Corners of poly_2to1_1, REG_POINTS index 20, which covers 1, 4, 7, 10, 13 and 16. The next
     * two groups give indices 21 and 22, the lists that start at 2 and at 3.
     */
    public static int[] p1_2to1_1 = { 34,372 };
    public static int[] p1_2to1_2 = { 6,389 };
    public static int[] p1_2to1_3 = { 37,416 };
    public static int[] p1_2to1_4 = { 65,400 };
    
    
    public static int[] p2_2to1_1 = { 72,406 };
    public static int[] p2_2to1_2 = { 43,424 };
    public static int[] p2_2to1_3 = { 77,454 };
    public static int[] p2_2to1_4 = { 105,435 };
    
    
    public static int[] p3_2to1_1 = { 111,441 };
    public static int[] p3_2to1_2 = { 82,460 };
    public static int[] p3_2to1_3 = { 117,491 };
    public static int[] p3_2to1_4 = { 145,472 };
    
    
    /**
     * The p3_12 corners form poly_12_3 at index 23, which covers 13 to 18. p2_12 (index 24) covers
     * 7 to 12, and p1_12 (index 25) covers 1 to 6.
     */
    public static int[] p3_12_1 = { 160,473 };
    public static int[] p3_12_2 = { 197,505 };
    public static int[] p3_12_3 = { 320,418 };
    public static int[] p3_12_4 = { 286,391 };
    
    
    public static int[] p2_12_1 = { 297,384 };
    public static int[] p2_12_2 = { 332,413 };
    public static int[] p2_12_3 = { 444,335 };
    public static int[] p2_12_4 = { 409,310 };
    
    
    public static int[] p1_12_1 = { 418,305 };
    public static int[] p1_12_2 = { 451,328 };
    public static int[] p1_12_3 = { 554,260 };
    public static int[] p1_12_4 = { 518,237 };
    
    
    /**
     * Corners of poly_19_36, REG_POINTS index 26, which NOS_IN_REGION maps to 10 through 18.
     */
    public static int[] p19_36_1 = { 204,514 };
    public static int[] p19_36_2 = { 241,545 };
    public static int[] p19_36_3 = { 303,502 };
    public static int[] p19_36_4 = { 265,470 };
    
    
    /**
     * The pODD corners feed poly_ODD at index 27, whose NOS_IN_REGION row lists the odd numbers 1
     * to 17.
     */
    public static int[] pODD_1 = { 274,464 };
    public static int[] pODD_2 = { 311,497 };
    public static int[] pODD_3 = { 368,455 };
    public static int[] pODD_4 = { 331,425 };
    
    
    /**
     * The pRED corners feed poly_RED at index 28. NOS_IN_REGION lists 1, 3, 5, 7, 9, 12, 14, 16
     * and 18 for it, so a change of colour layout belongs in that row.
     */
    public static int[] pRED_1 = { 339,419 };
    public static int[] pRED_2 = { 375,447 };
    public static int[] pRED_3 = { 431,410 };
    public static int[] pRED_4 = { 394,381 };
    
    
    /**
     * The pBLACK corners feed index 29, listed in NOS_IN_REGION as 2, 4, 6, 8, 10, 11, 13, 15 and
     * 17.
     */
    public static int[] pBLACK_1 = { 401,376 };
    public static int[] pBLACK_2 = { 440,405 };
    public static int[] pBLACK_3 = { 490,367 };
    public static int[] pBLACK_4 = { 453,341 };
    
    
    /**
     * The pEVEN corners feed index 30, whose row holds the even numbers 2 to 18.
     */
    public static int[] pEVEN1 = { 458,336 };
    public static int[] pEVEN2 = { 499,363 };
    public static int[] pEVEN3 = { 545,327 };
    public static int[] pEVEN4 = { 508,302 };
    
    
    /**
     * The p1_18 corners feed index 31, which NOS_IN_REGION maps to 1 through 9.
     */
    public static int[] p1_18_1 = { 515,297 };
    public static int[] p1_18_2 = { 554,323 };
    public static int[] p1_18_3 = { 599,289 };
    public static int[] p1_18_4 = { 563,266 };
	
    
    /**
     * Each poly array takes the point arrays by reference when the class is initialized. Later
     * code replaces p01 and the rest rather than editing them, so poly0 keeps the old corners
     * until setRegPoints builds a new poly0. Java also requires these lines to come after the
     * point fields they name; a forward reference by simple name would not compile.
     */
    public static int [][]poly0 =  {p01,p02,p03,p04};       
    public static int [][]poly00 =  {p001,p002,p003,p004};
    public static int [][]poly1 =  {p11,p12,p13,p14};
    public static int [][]poly2 =  {p21,p22,p23,p24};
    public static int [][]poly3 =  {p31,p32,p33,p34};
    public static int [][]poly4 =  {p41,p42,p43,p44};
    public static int [][]poly5 =  {p51,p52,p53,p54};
    public static int [][]poly6 =  {p61,p62,p63,p64};
    public static int [][]poly7 =  {p71,p72,p73,p74};
    public static int [][]poly8 =  {p81,p82,p83,p84};
    public static int [][]poly9 =  {p91,p92,p93,p94};
    public static int [][]poly10 = {p101,p102,p103,p104};
    public static int [][]poly11 = {p111,p112,p113,p114};
    public static int [][]poly12 = {p121,p122,p123,p124};
    public static int [][]poly13 = {p131,p132,p133,p134};
    public static int [][]poly14 = {p141,p142,p143,p144};
    public static int [][]poly15 = {p151,p152,p153,p154};
    public static int [][]poly16 = {p161,p162,p163,p164};
    public static int [][]poly17 = {p171,p172,p173,p174};
    public static int [][]poly18 = {p181,p182,p183,p184};
    public static int [][]poly_2to1_1 = {p1_2to1_1,p1_2to1_2,p1_2to1_3,p1_2to1_4};
    public static int [][]poly_2to1_2 = {p2_2to1_1,p2_2to1_2,p2_2to1_3,p2_2to1_4};
    public static int [][]poly_2to1_3 = {p3_2to1_1,p3_2to1_2,p3_2to1_3,p3_2to1_4};
    
    
    public static int [][]poly_12_3 = {p3_12_1,p3_12_2,p3_12_3,p3_12_4};
    public static int [][]poly_12_2 = {p2_12_1,p2_12_2,p2_12_3,p2_12_4};
    public static int [][]poly_12_1 = {p1_12_1,p1_12_2,p1_12_3,p1_12_4};
    public static int [][]poly_19_36 = {p19_36_1,p19_36_2,p19_36_3,p19_36_4};
    public static int [][]poly_ODD = {pODD_1,pODD_2,pODD_3,pODD_4};
    public static int [][]poly_RED = {pRED_1,pRED_2,pRED_3,pRED_4};
    public static int [][]poly_BLACK = {pBLACK_1,pBLACK_2,pBLACK_3,pBLACK_4};
    public static int [][]poly_EVEN = {pEVEN1,pEVEN2,pEVEN3,pEVEN4};
    public static int [][]poly_1_18 = {p1_18_1,p1_18_2,p1_18_3,p1_18_4};
    
    
    
    /**
     * Two-point entries for the four-number regions. cor1 to cor5 are REG_POINTS indices 73 to 77
     * (1,2,4,5 up to 13,14,16,17), and cor12 to cor16 are indices 78 to 82 (2,3,5,6 up to
     * 14,15,17,18).
     */
    public static int [][]cor1 = {{404,193},{412,198}};
    public static int [][]cor2 = {{379,211},{385,216}};
    public static int [][]cor3 = {{351,227},{357,234}};
    public static int [][]cor4 = {{320,245},{331,248}};
    public static int [][]cor5 = {{292,263},{301,268}};
    public static int [][]cor12 = {{445,221},{454,226}};
    public static int [][]cor13 = {{418,238},{426,243}};
    public static int [][]cor14 = {{389,255},{398,260}};
    public static int [][]cor15 = {{362,274},{369,278}};
    public static int [][]cor16 = {{331,290},{342,297}};
    
    /**
     * Not final, so setRegPoints can replace it with an array built from the current cor fields.
     */
    public static int [][][]reg_four_nos = {cor1,cor2,cor3,cor4,cor5,cor12,cor13,cor14,cor15,cor16};

    
    /**
     * rc2_0_00, rc_0_1_2 and rc_00_2_3 are REG_POINTS indices 64, 65 and 66. NOS_IN_REGION maps
     * them to {0,0,2}, {0,1,2} and {0,2,3}.
     */
    public static int rc2_0_00[][] = { {455,189},{459,194} };   
    public static int rc_0_1_2[][] = { {433,178},{435,181} };
    public static int rc_00_2_3[][] = { {473,203},{479,205} };
    
    /**
     * The pairs lst1 to lst6 are REG_POINTS indices 67 to 72: the three-number rows 1,2,3 through
     * 16,17,18.
     */
    public static int ptsts1_1[] = { 376,166 };
    public static int ptsts1_2[] = { 394,156 };
    public static int [][]lst1 = { ptsts1_1,ptsts1_2 };
    
    
    public static int ptsts2_1[] = { 348,183 };
    public static int ptsts2_2[] = { 364,174 };
    public static int [][]lst2 = { ptsts2_1,ptsts2_2 };

    
    public static int ptsts3_1[] = { 320,200 };
    public static int ptsts3_2[] = { 340,188 };
    public static int [][]lst3 = { ptsts3_1,ptsts3_2 };

    
    public static int ptsts4_1[] = { 291,216 };
    public static int ptsts4_2[] = { 311,204 };
    public static int [][]lst4 = { ptsts4_1,ptsts4_2 };
  
    
    public static int ptsts5_1[] = { 264,232 };
    public static int ptsts5_2[] = { 283,221 };
    public static int [][]lst5 = { ptsts5_1,ptsts5_2 };

    
    public static int ptsts6_1[] = { 233,251 };
    public static int ptsts6_2[] = { 254,238 };
    public static int [][]lst6 = { ptsts6_1,ptsts6_2 };

    
    /**
     * Groups the three-number entries, with the three that involve 0 first and then lst1 to lst6.
     * setRegPoints rebuilds it, so it must stay non-final.
     */
    public static int [][][]reg_three_nos = {rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6};
    
    /**
     * lst13 to lst18 are REG_POINTS indices 32 to 37: the pairs 1,2 then 4,5 and so on up to
     * 16,17.
     */
    public static int ptsts2_1_1[] = { 414,194 };
    public static int ptsts2_1_2[] = { 431,182 };
    public static int [][]lst13 = { ptsts2_1_1,ptsts2_1_2 };

    
    public static int ptsts2_2_1[] = { 386,211 };
    public static int ptsts2_2_2[] = { 407,198 };
    public static int [][]lst14 = { ptsts2_2_1,ptsts2_2_2 };

    
    public static int ptsts2_3_1[] = { 359,227 };
    public static int ptsts2_3_2[] = { 378,215 };
    public static int [][]lst15 = { ptsts2_3_1,ptsts2_3_2 };

    
    public static int ptsts2_4_1[] = { 331,244 };
    public static int ptsts2_4_2[] = { 351,232 };
    public static int [][]lst16 = { ptsts2_4_1,ptsts2_4_2 };
  
    
    public static int ptsts2_5_1[] = { 302,262 };
    public static int ptsts2_5_2[] = { 323,249 };
    public static int [][]lst17 = { ptsts2_5_1,ptsts2_5_2 };

    
    public static int ptsts2_6_1[] = { 272,280 };
    public static int ptsts2_6_2[] = { 291,269 };
    public static int [][]lst18 = { ptsts2_6_1,ptsts2_6_2 };

    
    /**
     * lst25 to lst30 are indices 38 to 43: the pairs 2,3 then 5,6 and so on up to 17,18.
     */
    public static int ptsts3_1_1[] = { 454,221 };
    public static int ptsts3_1_2[] = { 472,209 };
    public static int [][]lst25 = { ptsts3_1_1,ptsts3_1_2 };

    
    public static int ptsts3_2_1[] = { 427,237 };
    public static int ptsts3_2_2[] = { 445,226 };
    public static int [][]lst26 = { ptsts3_2_1,ptsts3_2_2 };

    
    public static int ptsts3_3_1[] = { 399,256 };
    public static int ptsts3_3_2[] = { 418,243 };
    public static int [][]lst27 = { ptsts3_3_1,ptsts3_3_2 };

    
    public static int ptsts3_4_1[] = { 370,274 };
    public static int ptsts3_4_2[] = { 392,260 };
    public static int [][]lst28 = { ptsts3_4_1,ptsts3_4_2 };
  
    
    public static int ptsts3_5_1[] = { 342,292 };
    public static int ptsts3_5_2[] = { 363,278 };
    public static int [][]lst29 = { ptsts3_5_1,ptsts3_5_2 };

    
    public static int ptsts3_6_1[] = { 312,311 };
    public static int ptsts3_6_2[] = { 334,297 };
    public static int [][]lst30 = { ptsts3_6_1,ptsts3_6_2 };

    /**
     * rspt0_00 is REG_POINTS index 44, which NOS_IN_REGION maps to 0 listed twice. Its startup
     * points share x 697 and lie 45 apart in y, far to the right of the other pairs. maxPolyPts
     * moves them onto the scaled board at base y 354.
     */
    public static int ptrspt0_00_1[] = { 697, 16 };
    public static int ptrspt0_00_2[] = { 697, 61 };
    public static int [][]rspt0_00 = { ptrspt0_00_1,ptrspt0_00_2 };
    
    /**
     * rspt1 to rspt6 are indices 45 to 50: the pairs 0,1, then 1,4, 4,7 and so on to 13,16.
     */
    public static int ptrspt0_1_1[] = {  397, 155};
    public static int ptrspt0_1_2[] = {  431, 176};
    public static int [][]rspt1 = { ptrspt0_1_1,ptrspt0_1_2 };
    
    public static int ptrspt1_2_1[] = {  373,172  };
    public static int ptrspt1_2_2[] = {  404,192  };
    public static int [][]rspt2 = { ptrspt1_2_1,ptrspt1_2_2 };
    
    public static int ptrspt1_3_1[] = {  347,189  };
    public static int ptrspt1_3_2[] = {  378,209 };
    public static int [][]rspt3 = { ptrspt1_3_1,ptrspt1_3_2 };
    
    public static int ptrspt1_4_1[] = {  318, 204 };
    public static int ptrspt1_4_2[] = {  350, 226 };
    public static int [][]rspt4 = { ptrspt1_4_1,ptrspt1_4_2 };
    
    public static int ptrspt1_5_1[] = {  290,221  };
    public static int ptrspt1_5_2[] = {  322,243  };
    public static int [][]rspt5 = { ptrspt1_5_1,ptrspt1_5_2 };
    
    public static int ptrspt1_6_1[] = {  260, 237 };
    public static int ptrspt1_6_2[] = {  292, 260 };
    public static int [][]rspt6 = { ptrspt1_6_1,ptrspt1_6_2 };
    
    
    /**
     * rspt14 to rspt18 are indices 52 to 56: the pairs 2,5 up to 14,17. rspt37 sits just before
     * them at index 51.
     */
    public static int ptrspt2_2_1[] = {  412,198  };
    public static int ptrspt2_2_2[] = {  445,219  };
    public static int [][]rspt14 = { ptrspt2_2_1,ptrspt2_2_2 };
    
    public static int ptrspt2_3_1[] = {  385,214  };
    public static int ptrspt2_3_2[] = {  418,236  };
    public static int [][]rspt15 = { ptrspt2_3_1,ptrspt2_3_2 };
    
    public static int ptrspt2_4_1[] = {  359,233  };
    public static int ptrspt2_4_2[] = {  390,254  };
    public static int [][]rspt16 = { ptrspt2_4_1,ptrspt2_4_2 };
    
    public static int ptrspt2_5_1[] = {  331,250  };
    public static int ptrspt2_5_2[] = {  364, 273 };
    public static int [][]rspt17 = { ptrspt2_5_1,ptrspt2_5_2 };
    
    public static int ptrspt2_6_1[] = {  301, 267 };
    public static int ptrspt2_6_2[] = {  331,288  };
    public static int [][]rspt18 = { ptrspt2_6_1,ptrspt2_6_2 };
    
    /**
     * rspt25 to rspt30 are indices 57 to 62: the pairs 0,3 then 3,6 and so on up to 15,18.
     */
    public static int ptrspt3_1_1[] = {  478, 207 };
    public static int ptrspt3_1_2[] = {  516, 232 };
    public static int [][]rspt25 = { ptrspt3_1_1,ptrspt3_1_2 };
    
    public static int ptrspt3_2_1[] = {  454, 226 };
    public static int ptrspt3_2_2[] = {  489, 248 };
    public static int [][]rspt26 = { ptrspt3_2_1,ptrspt3_2_2 };
    
    public static int ptrspt3_3_1[] = {  426,242  };
    public static int ptrspt3_3_2[] = {  457, 262 };
    public static int [][]rspt27 = { ptrspt3_3_1,ptrspt3_3_2 };
    
    public static int ptrspt3_4_1[] = {  399, 260 };
    public static int ptrspt3_4_2[] = {  434, 283 };
    public static int [][]rspt28 = { ptrspt3_4_1,ptrspt3_4_2 };
    
    public static int ptrspt3_5_1[] = {  371, 278 };
    public static int ptrspt3_5_2[] = {  405, 303 };
    public static int [][]rspt29 = { ptrspt3_5_1,ptrspt3_5_2 };
    
    public static int ptrspt3_6_1[] = {  342,297  };
    public static int ptrspt3_6_2[] = {  376,321  };
    public static int [][]rspt30 = { ptrspt3_6_1,ptrspt3_6_2 };

    /**
     * rspt37 (index 51) and rspt38 (index 63) are both mapped to 0 and 2 in NOS_IN_REGION.
     */
    public static int ptrspt2_2_0_1[] = { 438,181  };
    public static int ptrspt2_2_0_2[] = { 451,189  };
    public static int [][]rspt37 = { ptrspt2_2_0_1,ptrspt2_2_0_2 };
    public static int ptrspt2_2_00_1[] = { 458,195  };
    public static int ptrspt2_2_00_2[] = { 473, 204 };
    public static int [][]rspt38 = { ptrspt2_2_00_1,ptrspt2_2_00_2 };
    /**
     * Region table with 89 entries, whose order matches NOS_IN_REGION row for row. Indices 0 to 18
     * are single numbers, 19 is poly00, 20 to 22 are the three step-of-three lists, 23 to 25 the
     * groups of six, and 26 to 31 the nine-number areas. 32 to 43 are pairs one apart, 44 to 63
     * pairs three apart plus the 0 pairs, 64 to 66 the 0 trios, 67 to 72 trios, 73 to 82 fours, 83
     * to 87 sixes, and 88 is 0,1,2,3. Entries through 31 have four points; later entries have two.
     */
    public static int [][][] REG_POINTS = {poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,poly12,poly13,poly14,poly15,poly16,poly17,poly18,
    	poly00,poly_2to1_1,poly_2to1_2,poly_2to1_3,
    	poly_12_3,poly_12_2,poly_12_1,poly_19_36,poly_ODD,poly_RED,poly_BLACK,poly_EVEN,poly_1_18,lst13,lst14,lst15,lst16,
    	lst17,lst18,lst25,lst26,lst27,lst28,lst29,lst30,rspt0_00 ,rspt1 ,rspt2 ,rspt3 ,rspt4 ,rspt5 ,
      	rspt6,rspt37 ,rspt14 ,rspt15 ,rspt16 ,rspt17 ,rspt18 ,rspt25 ,rspt26 ,rspt27 ,rspt28 ,rspt29 ,
      	rspt30,rspt38 ,rc2_0_00,rc_0_1_2 ,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,cor1 ,cor2,cor3,cor4,cor5,cor12,cor13,cor14,cor15,cor16,
      	rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rc_0_00_1_2_3};
	
	
    /**
     * Fixed point lists of four and two points. Neither mode switch rescales them.
     */
    public static final int[][] ball = { { 14, 48 }, { 44, 51 }, { 75, 58 }, { 104, 70 } };
    public static final int[][] ball1 = { { 44, 25 }, { 78, 29 } };
    /**
     * 38 points, the same count as resInWheel has entries. They lie within x 547 to 702 and y 62
     * to 158, well away from the smaller local range the binwN lists use.
     */
    public static final int[][] binw = { { 662, 151 }, { 577, 72 }, { 672, 149 }, { 553, 96 }, { 700, 124 }, { 553, 128 }, { 692, 92 }, { 589, 151 }, { 659, 69 }, { 637, 156 }, { 611, 63 }, { 601, 152 }, { 649, 65 }, { 568, 79 }, { 681, 144 }, { 547, 102 }, { 702, 114 }, { 559, 134 }, { 687, 84 }, { 671, 73 }, { 580, 144 }, { 694, 94 }, { 548, 120 }, { 694, 125 }, { 554, 89 }, { 624, 62 }, { 625, 157 }, { 596, 67 }, { 648, 155 }, { 639, 65 }, { 613, 158 }, { 677, 79 }, { 566, 140 }, { 697, 106 }, { 547, 112 }, { 689, 136 }, { 559, 84 }, { 587, 68 } };
    /**
     * binw0 holds 36 points that step around one closed loop within roughly x 42 to 175 and y 40
     * to 164. The binwN lists after it trace the same loop, each starting further along it than
     * the list before.
     */
    public static final int[][] binw0 = { {108,40}, {119,42},{129,47}, {139,49}, {148,54}, {156,62}, {162,70}, {167,80}, {170,90}, {171,101}, {171,111}, {169,122}, {164,131},{157,139}, {149,146}, {140,151}, {130,157}, {119,159}, {109,161}, {98,160},
    	{87,158}, {77,154}, {68,147}, {59,141}, {53,132}, {47,123}, {44,112}, {42,101}, {43,91}, {47,81}, {52,72}, {60,64}, {67, 57}, {77, 52}, {86, 47}, {97, 46}};
    public static final int[][] binw9 = { {128,42}, {138,48},{146,55},{154,60},{161,68},{166,77},{170,87},{171,98},{171,109},{168,118},{164,129},{159,138},{151,145},{141,151},{132,155},{121,158},{110,159},{100,160},{89,158},
    		{79,153},{68,149},{60,142},{54,133},{48,125},{45,114},{44,104},{43,94},{46,83},{51,73},{57,65},{66,58},{75,53},{84,48}, {94,45},{105,45}, {115,45}};
    public static final int[][] binw11 = { {147,51}, {153,60},{161,68},{166,77},{171,86},{171,97},{171,107},{169,117},{165,126},{159,135},{151,143},{143,150},{134,155},{124,158},{113,160},{101,159},{90,157},{81,154},
    		{72,149}, {63,143},{55,136},{49,126},{46,116},{43,107},{44,96},{46,86}, {50,75}, {55,67}, {63,59}, {72,53}, {82,48}, {93,46}, {104,44},{114,44},{124,45}, {134,50}};
    public static final int[][] binw7 = { {163,65}, {166,76}, {170,85}, {172,95}, {171,105}, {170,115},{166,125},{160,134},{153,142},{144,149},{136,155},{124,158}, {114,160},{103,160},{92,158},{81,154},{71,149},{64,144},
    		{57,136},{50,127},{46,118},{44,108},{45,96}, {46,87}, {50,77}, {56,68}, {62,60}, {71,53}, {81,48}, {90,45}, {101,43}, {113,45}, {123,46}, {133,48}, {142,53}, {151,60}};
    public static final int[][] binw17 = { {173,84}, {172,95},{172,105},{165,115},{167,125},{161,133},{153,141},{145,147},{136,154},{126,157},{115,160},{104,160},{94,158},{84,156},{73,150},{64,143},{57,135},{52,128},{48,118},
    		{45,108},{44,97},{45,88},{50,78}, {56,69}, {62,61}, {71,55}, {79,49}, {90,45}, {100,42}, {111,43}, {122,45}, {133,50},{142,53}, {150,59}, {157,66},{163,75}};
    public static final int[][] binw5 = { {175,105},{171,116},{166,125},{161,133},{154,141},{146,148},{136,154},{125,157},{114,159},{103,159},{93,159},{83,156},{73,151},{64,144},{57,137},{50,127},{46,118},{45,108},{45,98},{45,87},
    		{50,78},{55,69},{62,60},{71,54},{80,49},{92,46},{100,43},{111,42},{122,44},{132,47},{142,52},{150,59},{158,66},{164,74},{167,84},{169,95}};
    public static final int[][] binw15 = { {170,127},{160,134},{154,142},{146,148},{137,154},{126,157},{115,159},{104,159},{93,158},{83,155},{75,150}, {65,145}, {57,136}, {52,128}, {47,119}, {45,106}, {44,97}, {46,88}, {50,77},
    		{55,68}, {62,61}, {70,55}, {80,49}, {90,46}, {101,44}, {112,44}, {122,44}, {132,47}, {142,52}, {151,58}, {158,65}, {164,75}, {167,84}, {169,94}, {168,103}, {168,114}};
    public static final int[][] binw3 = { {157,144},{147,149},{137,153},{126,157},{115,159},{104,159},{92,158},{82,155},{72,150},{64,144}, {58,138}, {52,129}, {47,119}, {45,108}, {44,98}, {44,87}, {48,78}, {55,70},
    		{62,61}, {70,54}, {80,49}, {90,46}, {101,43}, {112,44}, {122,45}, {132,49}, {142,51}, {151,57}, {158,65}, {165,74}, {168,83}, {170,93}, {170,104}, {168,114}, {164,124}, {159,132}};
    public static final int[][] binw13 = { {140,157},{127,158},{117,159},{105,160},{94,158},{84,155},{74,151},{65,144},{57,137},{52,128},{49,121},{45,110},{44,99},{46,89},{49,79},{54,68},{61,61},{70,55},{79,50},{89,46},{100,44}, 
    		{111,43}, {121,44}, {133,48}, {142,52}, {151,59}, {158,64}, {163,73}, {169,83}, {171,93}, {170,103},{169,113},{164,122}, {160,131}, {153,139}, {145,146}};
    public static final int[][] binw1 = { {119,164}, {108,161},{96,159}, {85,156}, {75,151}, {66,145}, {58,138}, {53,130},{47,120},{44,111}, {44,101}, {45,91}, {49,80}, {54,71}, {60,63}, {67,56}, {76,49}, {87,47}, {97,44}, {109,43}, {120,44}, 
    		{130,47}, {140,51}, {149,57}, {158,63}, {163,73}, {168,80}, {170,90}, {171,101}, {170,112}, {167,122}, {161,130},{155,139}, {147,144}, {139,152}, {128,156}};
    public static final int[][] binw10 = { {98,164}, {88,158},{78,152}, {69,147}, {61,139}, {54,131}, {48,122}, {45,113},{44,102}, {45,91}, {48,83}, {52,73}, {59,64}, {67,57}, {75,52}, {85,47}, {96,43}, {107,44}, {117,44}, {128,46}, {138,50},
    		{148,56}, {156,62}, {163,71}, {167,80}, {169,91}, {171,99}, {170,110}, {167,120}, {162,129}, {157,138},{148,144}, {139,149}, {130,154}, {120,157}, {109,158}};
    public static final int[][] binw12 = { {77,158}, {70,149},{62,142}, {54,133}, {50,124}, {45,114}, {43,104}, {43,94},{46,83},{50,74}, {58,66}, {65,58}, {74,53}, {84,48}, {94,45}, {104,42}, {114,43}, {126,46}, {136,49},{146,54},{154,60},
    		{161,68}, {166,78}, {171,87}, {173,98}, {172,109}, {169,119}, {165,128}, {159,136}, {151,144},{143,151},{132,153},{122,156},{111,158},{100,158},{89,155}};
    public static final int[][] binw8 = { {61,145}, {56,137},{51,126}, {47,106}, {44,106}, {43,95}, {45,85}, {49,76},{56,66},{63,59}, {72,53}, {82,48}, {93,45}, {103,44}, {113,44}, {124,44}, {134,48}, {144,53},{153,60},{160,68},
    		{166,77}, {170,87}, {171,97}, {172,107}, {170,116}, {165,127}, {160,137}, {153,144}, {144,149},{134,154},{124,158},{113,159},{102,158},{91,156},{82,152},{72,147}};
    public static final int[][] binw18 = { {49,129}, {46,119},{45,107}, {44,97}, {45,86}, {48,76}, {54,67}, {62,60},{70,53},{80,49}, {91,45}, {102,44}, {113,43}, {124,45}, {133,49}, {143,52}, {151,59}, {159,67},{165,76},{169,85},
    		{172,96}, {173,105}, {170,117}, {166,126}, {161,136}, {154,143}, {146,150}, {135,154}, {125,157},{114,159},{103,160},{92,157},{81,153},{72,148},{65,141},{57,134}};
    public static final int[][] binw6 = { {43,109},  {44,97}, {46,86}, {50,76}, {55,68}, {61,59}, {70,53}, {80,48},{90,45},{101,43}, {112,44}, {123,45}, {133,48}, {143,53}, {152,58}, {159,65}, {164,74}, {169,85},
    		{171,96}, {172,106}, {170,116}, {167,126}, {161,135}, {154,143}, {147,151}, {136,155}, {126,158},{114,160},{103,160},{92,158},{81,155},{73,149},{64,142},{57,136},{52,127},{48,117}};
    public static final int[][] binw16 = { {45,88},  {49,78}, {55,69}, {62,59}, {70,53}, {79,48}, {90,46}, {101,43},{111,43},{122,44}, {133,47}, {143,52}, {151,58}, {159,66}, {165,75}, {169,84}, {171,94},
    		{173,105}, {170,116}, {166,126}, {162,135}, {156,143}, {146,151}, {137,154}, {126,159}, {115,161},{104,161},{92,158},{82,155},{72,150},{63,143},{57,135},{51,126},{47,117},{45,107},{45,97}};
    public static final int[][] binw4 = { {55,69},  {62,61}, {70,54}, {81,49}, {91,46}, {101,42}, {112,43}, {122,44},{133,48},{142,52}, {151,59}, {159,66}, {165,75}, {170,85}, {172,95}, {172,104}, {169,114},
    		{166,125}, {161,134}, {154,142}, {146,149}, {137,154}, {126,159}, {115,161}, {104,162},{93,159},{83,156},{72,150},{64,144},{56,136},{51,127},{47,118},{44,107},{44,97},{46,87},{50,78}};
    public static final int[][] binw14 = { {69,54},  {79,49}, {90,45}, {100,43}, {110,43}, {121,44}, {132,47}, {141,51},{151,57},{158,65}, {164,74}, {170,84}, {172,94}, {172,105}, {171,115}, {164,124}, {161,133},
    		{154,142}, {147,149}, {137,154}, {127,160}, {117,160}, {105,162}, {93,160}, {83,156},{74,152},{66,145},{57,137},{50,129},{46,119},{44,109},{44,98},{46,88},{49,78},{54,69},{63,62}};
    public static final int[][] binw2 = { {87,44},  {98,44}, {110,43}, {120,45}, {130,46}, {140,51}, {150,57}, {158,64},{164,72},{169,82}, {171,93}, {173,103}, {171,113}, {168,124}, {163,132}, {156,139}, {148,147},
    		{138,153}, {128,158}, {118,159}, {106,162}, {96,160}, {85,157},{76,151},{67,147},{59,139},{52,131},{47,120},{44,110},{44,99},{45,90},{48,79},{55,71},{61,63},{69,57},{78,51}};
    /**
     * binw00 holds the same points, in the same order, as binw2.
     */
    public static final int[][] binw00 = { {87,44},  {98,44}, {110,43}, {120,45}, {130,46}, {140,51}, {150,57}, {158,64},{164,72},{169,82}, {171,93}, {173,103}, {171,113}, {168,124}, {163,132}, {156,139}, {148,147},
            {138,153}, {128,158}, {118,159}, {106,162}, {96,160}, {85,157},{76,151},{67,147},{59,139},{52,131},{47,120},{44,110},{44,99},{45,90},{48,79},{55,71},{61,63},{69,57},{78,51}};
    /**
     * Fixed x,y positions for chips, buttons, the wheel and other panels. They are final and
     * maxPolyPts never rescales them, so they keep these startup values in maximised mode too.
     */
    public static final int[] c_chip1 = { 400,466};
    public static final int[] c_chip5 = { 413, 435 };
    public static final int[] c_chip10 = {442, 415 };
    public static final int[] c_chip50 = {470,394};
    public static final int[] c_chip100 = {512,384};
    public static final int[] c_new_game = {500,475};
    public static final int[] c_spin = {575,435};
    public static final int[] c_clear_bet = {600,365};
    public static final int[] c_player_worth = {6,525};
    public static final int[] c_bet_background = {145,131};
    public static final int[] c_wheel = {396,30};
    public static final int[] c_wheel_head = {626,16};
    public static final int[] c_leave_table = {660,491};
    public static final int[] c_view_lobby = {475,552};
    public static final int[] c_zoom_table = {93,14};
    public static final int[] c_result = {100,150};
    public static final int[] c_result_set = {16,12};
    public static final int[] c_result_set2 = {16,125};
    public static final int[] c_bet = {632,535};	
    public static final int[] c_real_money = {20,509};	
 
    /**
     * Chip image for this skin, loaded by the field initializer. Java runs that initializer after
     * the superclass constructor and before the constructor body, so the image is already set when
     * super.init() runs.
     */
    protected ImageIcon amchips = Utils.getIcon("images/Roulette18NewTimer/my_chips.png");
    /**
     * Per-region anchor points, replaced by both mode switches. resetPolyPts installs 89 points
     * equal to the first 89 here, and maxPolyPts installs 89 scaled ones, one per REG_POINTS
     * index. The first 38 entries here equal numberAnchors.
     */
    public static int[][] region_coords = { {425,154}, {390,164}, {431,190}, {471,215}, {366,182}, {406,207}, {446,234}, {334,196}, {379,224}, { 418,252 }, { 309,214 }, {350,243}, {388,269}, {282,229}, {321,259}, {363,287}, {250,251}, { 293,279}, {334,304}, {224,269}, {261,296}, {301,329},
		{191,283}, {232,315}, {270, 344}, {162,302}, {197,337}, {240,368}, {129,320}, {167,355}, {208,391}, {96,342}, {132,379}, {172,411}, {60,364}, {98,399}, {138,435}, {491,194}, {25,392}, {57,424}, {98,459}, {224,450},
		{342,372}, {461,289}, {238,505}, {305,461}, {370,414}, {430,371}, {490,330}, {544, 292}, {410,176}, {383,194}, {355,210}, {328,227}, {300,245}, {266,262},
		{239,281}, {208,299}, {177,321}, {147,337}, {110,360}, {75,381}, {450,203}, {422,219}, {394, 239 }, {365,257}, {338,274}, {310, 291}, {281,313},
		{250,330}, {216,353}, {185,373}, {150,394}, {116,419}, {456,183}, {404,156}, {378,173}, {349,187}, {322,205}, {297,220}, {264,237},{238,257},
		{206,276}, {177,296}, {143,314}, {109,333}, {75,353}, {441,185}, {416,198}, {393,215}, {363,232}, {335, 250}, {305,267}, {276,286},
		{242,307}, {214,326}, {181,345}, {149,368}, {115,390}, {483,206}, {458,226}, {433,243}, {403,260}, {376,279}, {347,299}, {314,317},{285,336},
		{254,357}, {221,378}, {190,397}, {156,422}, {456,197}, {448,188}, { 424, 173 },{ 468,201 },{372, 152},{345,165},{319, 181},{290, 200},{261,216},
		{233,234}, {201, 252},{171,271},{140,287},{107, 307},{74,328},{40,346},{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},
		{193,307},{159,330},{127,350},{93,367},{440,211},{409,229},{381,247},{353,267},{325,285},{295,301},{268,319},{231,341},{198,362},{166,381},
		{136,406},{492,251},{465,269},{437,287},{409,306},{380,325},{350,345},{320,365},{288,386},{255,407},{222,429},{188,452},{518,233}};
                    
    /**
     * 38 centres. Entry n, for n from 0 to 36, equals POS_ncx and POS_ncy below, and entry 37
     * equals POS_00cx and POS_00cy.
     */
    public static final int[][] numberCentres = { { 406,141 }, { 372,153 }, { 411,178 }, { 450,203 }, { 347,169 }, { 386,194 }, { 425,219 }, {320,187}, {359, 212}, 
   	 {398,237}, {290,202}, {330, 229}, {369, 257}, {263, 220}, {303, 247}, {342,275}, {233, 239}, {273,266}, {312, 294}, {203, 257}, {243,286}, {282, 314},
   	 {173,274}, {211, 304}, {252, 335}, {142, 293}, {179,324}, {219,357}, {107,313}, {146, 344}, {187, 378}, {76, 332}, {114, 365}, {153,400}, {41,352}, {80,387}, {120,422},
   	 {470,183}};
  
   
   /**
    * 38 points, equal to the first 38 entries of the startup region_coords.
    */
   public static final int[][] numberAnchors = { { 425,154 }, { 390,164 }, { 431,190 }, { 471,215 }, { 366,182 }, { 406,207 }, { 446,234 }, {334,196}, {379, 224}, 
			 {418,252}, {309,214}, {350,243}, {388, 269}, {282, 229}, {321, 259}, {363,287}, {250, 251}, {293,279}, {334, 304}, {224, 269}, {261,296}, {301,329},
   
   {191, 283}, {232, 315}, {270, 344}, {162, 302}, {197,337}, {240,368}, {129, 320}, {167, 355}, {208, 391}, {96, 342}, {132, 379}, {172,411}, {60,364}, {98,399}, {138,435}, {491,194}};   

   
    /**
     * 20 points with the same values as the array b at the end of the class. There is one point at
     * y 0, then six rows of three at x 616, 675 and 731, then one more point at y 0.
     */
    public static final int[][] sideBetSpots =
        {
            {640,0},
            {616,60},{675,60},{731,60},
            {616,129},{675,129},{731,129},
            {616,200},{675,200},{731,200},
            {616,270},{675,270},{731,270},
            {616,342},{675,342},{731,342},
            {616,410},{675,410},{731,410},
            {710,0}
        };
    
    /**
     * 22 points: a run of 11, two single points, then a run of 9.
     */
    public static final int[][] chipLinePoints =
        {
            {347,153},{319,170},{292,187},{263,202},{235,220},{205,240},{174,257},{144,275},{113,297},{80,318},{47,337},
            {385,180},
            {399,240},
            {334,214},{305,232},{275,250},{246,271},{216,288},{183,309},{153,328},{120,347},{88,371}
        };

 /**
  * coincorner holds two runs of 11 points, and coinstbet and coinrowbet below each hold three runs
  * of 12. All three are final and keep these values in both modes.
  */
 public static final int [][] coincorner = {{396,185},{370,203},{342,219},{315,236},{284,253},{254,272},{223,290},{193,307},{159, 330},
 {127,350},{93,367},{440,211},{409,229},{381,247},{353, 267},{325,285},{295,301},{268,319},{231,341},{198,362},{166, 381},{136,406}};

 public static final int [][] coinstbet = {{372,152},{345,165},{319,181},{290,200},{261,216},{233,234},{201,252},{171,271},{140,287},{107,307},{74,328},{40,346},{410,176},{383,194},{355,210},{328,227},
 {300,245},{266,262},{239,281},{208,299},{177,321},{147,337},{110,360},{75,381},{450,203},{422,219},{394,239},{365, 257},{338,274},{310,291},{281,313},
 {250,330},{216,353},{185,373},{150,394},{116,419}};

 public static final int [][] coinrowbet = {{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206, 276},{177,296},{143,314},{109,333},{75,353},{441,185},
 {416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},{483,206},{458,226},{433,243},{403, 260},
 {376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422}};

    /**
     * Centre of number 0. Each POS_ncx/POS_ncy pair repeats entry n of numberCentres, and the 00
     * pair repeats entry 37, so an edit must change both places.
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

    // numbers covered by each region, same index as REG_POINTS
    public static final int[][] NOS_IN_REGION = {
        {0},{1},{2},{3},{4},{5},{6},{7},{8},{9},{10},{11},{12},{13},{14},{15},{16},{17},{18},{0},
        {1,4,7,10,13,16},{2,5,8,11,14,17},{3,6,9,12,15,18},
        {13,14,15,16,17,18},{7,8,9,10,11,12},{1,2,3,4,5,6},
        {10,11,12,13,14,15,16,17,18},{1,3,5,7,9,11,13,15,17},{1,3,5,7,9,12,14,16,18},{2,4,6,8,10,11,13,15,17},
        {2,4,6,8,10,12,14,16,18},{1,2,3,4,5,6,7,8,9},
        {1,2},{4,5},{7,8},{10,11},{13,14},{16,17},
        {2,3},{5,6},{8,9},{11,12},{14,15},{17,18},
        {0,0},{0,1},{1,4},{4,7},{7,10},{10,13},{13,16},
        {0,2},{2,5},{5,8},{8,11},{11,14},{14,17},
        {0,3},{3,6},{6,9},{9,12},{12,15},{15,18},
        {0,2},{0,0,2},{0,1,2},{0,2,3},
        {1,2,3},{4,5,6},{7,8,9},{10,11,12},{13,14,15},{16,17,18},
        {1,2,4,5},{4,5,7,8},{7,8,10,11},{10,11,13,14},{13,14,16,17},
        {2,3,5,6},{5,6,8,9},{8,9,11,12},{11,12,14,15},{14,15,17,18},
        {1,2,3,4,5,6},{4,5,6,7,8,9},{7,8,9,10,11,12},{10,11,12,13,14,15},{13,14,15,16,17,18},
        {0,1,2,3}};
    
    /**
     * Builds the single skin. It runs base initialisation, records the screen size in
     * ClientConfig, derives maxWidth and maxHeight, and scales the background and wheel images to
     * the screen. Being protected, it is reachable from outside the package only through
     * getInstance or a subclass. The static coordinate tables stay at their startup values until a
     * mode switch.
     */
    protected Roulette18NewTimerRoomSkin(){
		// Base initialisation comes first. background, rouletteWheel and maximizeButImage are
		// assigned after it, so the values set below are the ones that remain.
		super.init();
        // Reads the full screen size, not a window size, so every scale factor below is tied to
        // the display present at construction.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        
        // Publishes the full screen size in ClientConfig's static fields for other code to read.
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;

        // The divisions use doubles so the factors keep their fraction. With int division a
        // 1366-wide screen would give 1 instead of 1.366.
        maxWidth = w/1000;
        maxHeight = h/581;
        
        int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		
        background = Utils.getIcon("images/Roulette18NewTimer/rouletteback.png");

		// Scales the background by screen/1000 across and screen/581 down, in int arithmetic that
		// multiplies before dividing so the fraction is not lost early. An icon 1000 by 581 on a
		// 1366 by 768 screen becomes 1366 by 768.
		background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/1000,background.getIconHeight()*newScrHeight/581,null));
		
		
		// wheel strip width is rounded down to a multiple of 36
		int zint = (int) ((8173*maxWidth)/36);
		// With maxWidth 1.92, 8173*1.92 is 15692.16, so x is 15692 and zint is 435. Then y is
		// 435*36 - 15692 = -32, and the width passed below is 15692 - 32 = 15660. y is never
		// positive, because zint*36 cannot exceed the truncated x.
		int x = (int) (8173 * maxWidth);
		int y = (zint * 36) - x;

		// A new ImageIcon holds the scaled wheel; the loaded icon serves only as the source image.
		rouletteWheel = new ImageIcon();
		// The height is 224 base units scaled by maxHeight, about 416 pixels on a 1080-high
		// screen. SCALE_SMOOTH favours quality over speed for this one-time scaling.
		rouletteWheel.setImage(Utils.getIcon( "images/Roulette18NewTimer/wheel_2.png" ).getImage().getScaledInstance((int) (8173*maxWidth)+y,(int) (224*maxHeight), Image.SCALE_SMOOTH));
    
		// Crops the full-screen icon with the arguments 0,14,16,14. The normal-mode switch crops
		// it again with different arguments.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,14,16,14).getIcon();
    }
	
	/**
	 * Looks up a skin class by name and calls its public no-argument static getInstance through
	 * reflection. getMethod also finds inherited public static methods, so a subclass without its
	 * own getInstance yields this class's shared instance.
	 */
	public static Roulette18NewTimerRoomSkin getInstance(String roomClassName){
		// A null name means this class, so getInstance(null) ends in the plain getInstance() and
		// its lazy creation.
		if(roomClassName == null) roomClassName = Roulette18NewTimerRoomSkin.class.getName();
		Roulette18NewTimerRoomSkin instance = null;
		
		try{
			// Each failure here raises an exception that the catch below turns into a null result.
			// That covers a missing class, a class with no public getInstance(), a getInstance
			// that is not static (invoke on a null target), and a result that is not this skin
			// type.
			Class roomSkinclass = Class.forName(roomClassName);
			Method m = roomSkinclass.getMethod("getInstance", new Class[0]);
			instance = (Roulette18NewTimerRoomSkin) m.invoke(null, new Object[0]);
		}catch(Exception ex){
			// Only the stack trace is printed. Callers get null and must check for it.
			ex.printStackTrace();
		}
		
		return instance;
	}
	
	/**
	 * Creates the shared skin on the first call and returns that same object on every later call.
	 */
	public static Roulette18NewTimerRoomSkin getInstance(){
		if(instance == null){
			instance = new Roulette18NewTimerRoomSkin();
		}
		return instance;
	}

   /**
    * Switches to the startup layout. It stores the new screen size, swaps in the controller's
    * background when a controller is present, restores the fixed coordinates with resetPolyPts and
    * rebuilds the region tables with setRegPoints. room must not be null, because it is
    * dereferenced at once.
    */
   public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room){
        scrnsize = newScreen;
		// Without a controller, the background and maximise icon keep their current images and
		// only the coordinates change.
		if(room.getClientCasinoController()!=null){
        	background = Utils.getIcon("images/Roulette18NewTimer/rouletteback.png");
        	// The icon loaded on the line above only provides a fresh ImageIcon. Its image is
        	// replaced at once with the controller's background, scaled with SCALE_FAST to a fixed
        	// 800 by 600 whatever newScreen says.
        	background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800, 600, Image.SCALE_FAST));
        	// Crops with the arguments 0,16,16,16, where the constructor used 0,14,16,14.
        	maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
		}
        // The order matters. resetPolyPts must replace the point fields first, because
        // setRegPoints gathers only the arrays the fields hold when it runs; in the other order
        // REG_POINTS would keep the maximised points.
        resetPolyPts();
        setRegPoints();
      
    }
	
    /**
     * Switches to the scaled layout. Only scrnsize takes the new size: maxPolyPts scales with the
     * maxWidth and maxHeight worked out in the constructor, so the coordinates follow the screen
     * seen at construction rather than newScreen. The background and the icon are left unchanged.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room){
        
		scrnsize = newScreen;
		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
		
		// maxPolyPts runs first and setRegPoints second, for the same reason as in normal mode.
		maxPolyPts();
        setRegPoints();
		
    }
	
	/**
	 * Rebuilds every composite region array from the current point fields, then rebuilds
	 * REG_POINTS from those composites. It is needed after each call to maxPolyPts or
	 * resetPolyPts, since they assign new arrays to the point fields while the old composites
	 * still hold the previous arrays. Every array built here is new, so anyone holding an earlier
	 * REG_POINTS or poly array keeps the old layout.
	 */
	private void setRegPoints(){
		   poly0 =  new int[][]{p01,p02,p03,p04};       
	        poly00 =  new int[][]{p001,p002,p003,p004};
	        poly1 =  new int[][]{p11,p12,p13,p14};
	        poly2 =  new int[][]{p21,p22,p23,p24};
	        poly3 =  new int[][]{p31,p32,p33,p34};
	        poly4 =  new int[][]{p41,p42,p43,p44};
	        poly5 =  new int[][]{p51,p52,p53,p54};
	        poly6 =  new int[][]{p61,p62,p63,p64};
	        poly7 =  new int[][]{p71,p72,p73,p74};
	        poly8 =  new int[][]{p81,p82,p83,p84};
	        poly9 =  new int[][]{p91,p92,p93,p94};
	        poly10 = new int[][]{p101,p102,p103,p104};
	        poly11 = new int[][]{p111,p112,p113,p114};
	        poly12 = new int[][]{p121,p122,p123,p124};
	        poly13 = new int[][]{p131,p132,p133,p134};
	        poly14 = new int[][]{p141,p142,p143,p144};
	        poly15 = new int[][]{p151,p152,p153,p154};
	        poly16 = new int[][]{p161,p162,p163,p164};
	        poly17 = new int[][]{p171,p172,p173,p174};
	        poly18 = new int[][]{p181,p182,p183,p184};
	        poly_2to1_1 = new int[][]{p1_2to1_1,p1_2to1_2,p1_2to1_3,p1_2to1_4};
	        poly_2to1_2 = new int[][]{p2_2to1_1,p2_2to1_2,p2_2to1_3,p2_2to1_4};
	        poly_2to1_3 = new int[][]{p3_2to1_1,p3_2to1_2,p3_2to1_3,p3_2to1_4};
	        
	        poly_12_3 = new int[][]{p3_12_1,p3_12_2,p3_12_3,p3_12_4};
	        poly_12_2 = new int[][]{p2_12_1,p2_12_2,p2_12_3,p2_12_4};
	        poly_12_1 = new int[][]{p1_12_1,p1_12_2,p1_12_3,p1_12_4};
	        poly_19_36 = new int[][]{p19_36_1,p19_36_2,p19_36_3,p19_36_4};
	        poly_ODD = new int[][]{pODD_1,pODD_2,pODD_3,pODD_4};
	        poly_RED = new int[][]{pRED_1,pRED_2,pRED_3,pRED_4};
	        poly_BLACK = new int[][]{pBLACK_1,pBLACK_2,pBLACK_3,pBLACK_4};
	        poly_EVEN = new int[][]{pEVEN1,pEVEN2,pEVEN3,pEVEN4};
	        poly_1_18 = new int[][]{p1_18_1,p1_18_2,p1_18_3,p1_18_4};
	        
	        
	       
	        
	        // reg_four_nos is rebuilt from the cor arrays, which the point methods reassign.
	        reg_four_nos = new int[][][]{cor1,cor2,cor3,cor4,cor5,cor12,cor13,cor14,cor15,cor16};

	        // lst1 to lst6 are rebuilt before reg_three_nos so that it collects the new pairs.
	        lst1 = new int[][]{ ptsts1_1,ptsts1_2 };
		    
		    
		    
		    lst2 = new int[][]{ ptsts2_1,ptsts2_2 };

		    
		
		    lst3 = new int[][]{ ptsts3_1,ptsts3_2 };

		    
		    
		    lst4 = new int[][]{ ptsts4_1,ptsts4_2 };
		  
		    
		    lst6 = new int[][]{ ptsts6_1,ptsts6_2 };
		    
		    
		    lst5 = new int[][]{ ptsts5_1,ptsts5_2 };

		    
		    
		    // rc2_0_00, rc_0_1_2 and rc_00_2_3 are taken as they currently are. maxPolyPts and
		    // resetPolyPts reassign them.
		    reg_three_nos = new int[][][]{rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6};
		    
		    // lst13 to lst30 must be rebuilt before REG_POINTS below, which takes them by
		    // reference.
		    lst13 = new int[][]{ ptsts2_1_1,ptsts2_1_2 };

		    
		    lst14 = new int[][]{ ptsts2_2_1,ptsts2_2_2 };

		    
		    
		    lst15 = new int[][]{ ptsts2_3_1,ptsts2_3_2 };

		    
		    
		    lst16 = new int[][]{ ptsts2_4_1,ptsts2_4_2 };
		  
		    
		    lst17 = new int[][]{ ptsts2_5_1,ptsts2_5_2 };

		    
		    lst18 = new int[][]{ ptsts2_6_1,ptsts2_6_2 };

		    
		    lst25 = new int[][]{ ptsts3_1_1,ptsts3_1_2 };

		    
		    lst26 = new int[][]{ ptsts3_2_1,ptsts3_2_2 };

		    
		    lst27 = new int[][]{ ptsts3_3_1,ptsts3_3_2 };

		    
		    lst28 = new int[][]{ ptsts3_4_1,ptsts3_4_2 };
		  
		    lst29 = new int[][]{ ptsts3_5_1,ptsts3_5_2 };

		    
		    lst30 = new int[][]{ ptsts3_6_1,ptsts3_6_2 };

		    rspt0_00 = new int[][]{ ptrspt0_00_1,ptrspt0_00_2 };
		    rspt1 = new int[][]{ ptrspt0_1_1,ptrspt0_1_2 };
		    rspt2 = new int[][]{ ptrspt1_2_1,ptrspt1_2_2 };
		    rspt3 = new int[][]{ ptrspt1_3_1,ptrspt1_3_2 };
		    rspt4 = new int[][]{ ptrspt1_4_1,ptrspt1_4_2 };
		    rspt5 = new int[][]{ ptrspt1_5_1,ptrspt1_5_2 };
		    rspt6 = new int[][]{ ptrspt1_6_1,ptrspt1_6_2 };
		    
		    
		    rspt14 = new int[][]{ ptrspt2_2_1,ptrspt2_2_2 };
		    rspt15 = new int[][]{ ptrspt2_3_1,ptrspt2_3_2 };
		    rspt16 = new int[][]{ ptrspt2_4_1,ptrspt2_4_2 };
		    rspt17 = new int[][]{ ptrspt2_5_1,ptrspt2_5_2 };
		    rspt18 = new int[][]{ ptrspt2_6_1,ptrspt2_6_2 };
		    
		    rspt25 = new int[][]{ ptrspt3_1_1,ptrspt3_1_2 };
		    rspt26 = new int[][]{ ptrspt3_2_1,ptrspt3_2_2 };
		    rspt27 = new int[][]{ ptrspt3_3_1,ptrspt3_3_2 };
		    rspt28 = new int[][]{ ptrspt3_4_1,ptrspt3_4_2 };
		    rspt29 = new int[][]{ ptrspt3_5_1,ptrspt3_5_2 };
		    rspt30 = new int[][]{ ptrspt3_6_1,ptrspt3_6_2 };
		    
		    // rspt37 and rspt38 wrap the ptrspt2_2_0 and ptrspt2_2_00 points, which in maximised
		    // mode equal the rc2_0_00 points.
		    rspt37 = new int[][]{ ptrspt2_2_0_1,ptrspt2_2_0_2 };
		    rspt38 = new int[][]{ ptrspt2_2_00_1,ptrspt2_2_00_2 };

		    

		    
		    // Built last so that it collects the fresh composites. Its indices line up with
		    // NOS_IN_REGION and with the 89-entry region_coords the point methods install.
		    REG_POINTS = new int[][][] {poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,poly12,poly13,poly14,poly15,poly16,poly17,poly18,poly00,poly_2to1_1,poly_2to1_2,poly_2to1_3,
		          	 poly_12_3,poly_12_2,poly_12_1,poly_19_36,poly_ODD,poly_RED,poly_BLACK,poly_EVEN,poly_1_18,lst13,lst14,lst15, lst16,lst17 ,lst18,lst25 ,lst26,lst27 ,lst28, lst29,lst30 ,rspt0_00 ,rspt1 ,rspt2 ,rspt3 ,rspt4 ,rspt5 ,
		        	 rspt6,rspt37 ,rspt14 ,rspt15 ,rspt16 ,rspt17 ,rspt18 ,rspt25 ,rspt26 ,rspt27 ,rspt28 ,rspt29 ,
		        	 rspt30,rspt38 ,rc2_0_00,rc_0_1_2 ,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,cor1 ,cor2,cor3,cor4,cor5,cor12,cor13,cor14,cor15,cor16,
		        	 rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rc_0_00_1_2_3};
		     
	}
	
	/**
	 * Returns the current maximise icon, which the constructor sets and the normal-mode switch may
	 * replace.
	 */
	public ImageIcon getMaximizeButImage(){
		return maximizeButImage;
	}
	
    /**
     * Replaces each region point with base coordinates times maxWidth or maxHeight, truncated
     * toward zero by the int cast. In this layout every four-point region is an axis-aligned
     * rectangle and every two-point entry is a short horizontal or vertical segment, unlike the
     * slanted startup shapes. It only assigns fields; setRegPoints must run afterwards for
     * REG_POINTS to see the change.
     */
    public void maxPolyPts(){
    	// At 1920 by 1080, maxWidth is 1.92 and maxHeight is 1080/581. 132*1.92 = 253.44 gives x
    	// 253, and 293*1080/581 = 544.65 gives y 544.
    	p01 = new int[]{(int)(132*maxWidth) ,(int)(293*maxHeight)};
		 p02 = new int[]{(int)(132*maxWidth) ,(int)(420*maxHeight)};
		 p03 = new int[]{(int)(179*maxWidth) ,(int)(420*maxHeight)};
		 p04 = new int[]{(int)(179*maxWidth) ,(int)(293*maxHeight)};
		  
		 // In this mode poly00 gets exactly the same corners as poly0.
		 p001 = new int[]{(int)(132*maxWidth) ,(int)(293*maxHeight)};
		 p002 = new int[]{(int)(132*maxWidth) ,(int)(420*maxHeight)};
		 p003 = new int[]{(int)(179*maxWidth) ,(int)(420*maxHeight)};
		 p004 = new int[]{(int)(179*maxWidth) ,(int)(293*maxHeight)};
		 
		 // Number 1 spans base x 185 to 282 and y 380 to 420, which is x 355 to 541 and y 706 to
		 // 780 at 1920 by 1080. Each group of three numbers sits about 104 units further right,
		 // and within a group each number sits about 44 units higher.
		 p11 = new int[]{(int)(185*maxWidth) ,(int)(380*maxHeight)};
		 p12 = new int[]{(int)(185*maxWidth) ,(int)(420*maxHeight)};
		  p13 = new int[]{(int)(282*maxWidth) ,(int)(420*maxHeight)};
		  p14 = new int[]{(int)(282*maxWidth) ,(int)(380*maxHeight)};

		  p21 = new int[]{(int)(185*maxWidth) ,(int)(335*maxHeight)};
		  p22 = new int[]{(int)(185*maxWidth) ,(int)(376*maxHeight)};
		  p23 = new int[]{(int)(282*maxWidth) ,(int)(376*maxHeight)};
		  p24 = new int[]{(int)(282*maxWidth) ,(int)(335*maxHeight)};

		  p31 = new int[]{(int)(185*maxWidth) ,(int)(292*maxHeight)};
		  p32 = new int[]{(int)(185*maxWidth) ,(int)(330*maxHeight)};
		  p33 = new int[]{(int)(282*maxWidth) ,(int)(330*maxHeight)};
		  p34 = new int[]{(int)(282*maxWidth) ,(int)(292*maxHeight)};

		  p41 = new int[]{(int)(289*maxWidth) ,(int)(380*maxHeight)};
		  p42 = new int[]{(int)(289*maxWidth) ,(int)(420*maxHeight)};
		  p43 = new int[]{(int)(388*maxWidth) ,(int)(420*maxHeight)};
		  p44 = new int[]{(int)(388*maxWidth) ,(int)(380*maxHeight)};

		  p51 = new int[]{(int)(289*maxWidth) ,(int)(335*maxHeight)};
		  p52 = new int[]{(int)(289*maxWidth) ,(int)(376*maxHeight)};
		  p53 = new int[]{(int)(388*maxWidth) ,(int)(376*maxHeight)};
		  p54 = new int[]{(int)(388*maxWidth) ,(int)(335*maxHeight)};

		  p61 = new int[]{(int)(289*maxWidth) ,(int)(292*maxHeight)};
		  p62 = new int[]{(int)(289*maxWidth) ,(int)(330*maxHeight)};
		  p63 = new int[]{(int)(388*maxWidth) ,(int)(330*maxHeight)};
		  p64 = new int[]{(int)(388*maxWidth) ,(int)(292*maxHeight)};

		  p71 = new int[]{(int)(394*maxWidth) ,(int)(380*maxHeight)};
		  p72 = new int[]{(int)(394*maxWidth) ,(int)(420*maxHeight)};
		  p73 = new int[]{(int)(491*maxWidth) ,(int)(420*maxHeight)};
		  p74 = new int[]{(int)(491*maxWidth) ,(int)(380*maxHeight)};

		  p81 = new int[]{(int)(394*maxWidth) ,(int)(335*maxHeight)};
		  p82 = new int[]{(int)(394*maxWidth) ,(int)(376*maxHeight)};
		  p83 = new int[]{(int)(491*maxWidth) ,(int)(376*maxHeight)};
		  p84 = new int[]{(int)(491*maxWidth) ,(int)(335*maxHeight)};

		  p91 = new int[]{(int)(394*maxWidth) ,(int)(292*maxHeight)};
		  p92 = new int[]{(int)(394*maxWidth) ,(int)(330*maxHeight)};
		  p93 = new int[]{(int)(491*maxWidth) ,(int)(330*maxHeight)};
		  p94 = new int[]{(int)(491*maxWidth) ,(int)(292*maxHeight)};

		  p101 = new int[]{(int)(497*maxWidth) ,(int)(380*maxHeight)};
		  p102 = new int[]{(int)(497*maxWidth) ,(int)(420*maxHeight)};
		  p103 = new int[]{(int)(594*maxWidth) ,(int)(420*maxHeight)};
		  p104 = new int[]{(int)(594*maxWidth) ,(int)(380*maxHeight)};

		  p111 = new int[]{(int)(497*maxWidth) ,(int)(335*maxHeight)};
		  p112 = new int[]{(int)(497*maxWidth) ,(int)(376*maxHeight)};
		  p113 = new int[]{(int)(594*maxWidth) ,(int)(376*maxHeight)};
		  p114 = new int[]{(int)(594*maxWidth) ,(int)(335*maxHeight)};

		  p121 = new int[]{(int)(497*maxWidth) ,(int)(292*maxHeight)};
		  p122 = new int[]{(int)(497*maxWidth) ,(int)(330*maxHeight)};
		  p123 = new int[]{(int)(594*maxWidth) ,(int)(330*maxHeight)};
		  p124 = new int[]{(int)(594*maxWidth) ,(int)(292*maxHeight)};

		  p131 = new int[]{(int)(600*maxWidth) ,(int)(380*maxHeight)};
		  p132 = new int[]{(int)(600*maxWidth) ,(int)(420*maxHeight)};
		  p133 = new int[]{(int)(703*maxWidth) ,(int)(420*maxHeight)};
		  p134 = new int[]{(int)(703*maxWidth) ,(int)(380*maxHeight)};

		  p141 = new int[]{(int)(600*maxWidth) ,(int)(335*maxHeight)};
		  p142 = new int[]{(int)(600*maxWidth) ,(int)(376*maxHeight)};
		  p143 = new int[]{(int)(703*maxWidth) ,(int)(376*maxHeight)};
		  p144 = new int[]{(int)(703*maxWidth) ,(int)(335*maxHeight)};

		  p151 = new int[]{(int)(600*maxWidth) ,(int)(292*maxHeight)};
		  p152 = new int[]{(int)(600*maxWidth) ,(int)(330*maxHeight)};
		  p153 = new int[]{(int)(703*maxWidth) ,(int)(330*maxHeight)};
		  p154 = new int[]{(int)(703*maxWidth) ,(int)(292*maxHeight)};

		  p161 = new int[]{(int)(709*maxWidth) ,(int)(380*maxHeight)};
		  p162 = new int[]{(int)(709*maxWidth) ,(int)(420*maxHeight)};
		  p163 = new int[]{(int)(804*maxWidth) ,(int)(420*maxHeight)};
		  p164 = new int[]{(int)(804*maxWidth) ,(int)(380*maxHeight)};

		  p171 = new int[]{(int)(709*maxWidth) ,(int)(335*maxHeight)};
		  p172 = new int[]{(int)(709*maxWidth) ,(int)(376*maxHeight)};
		  p173 = new int[]{(int)(804*maxWidth) ,(int)(376*maxHeight)};
		  p174 = new int[]{(int)(804*maxWidth) ,(int)(335*maxHeight)};

		  p181 = new int[]{(int)(709*maxWidth) ,(int)(292*maxHeight)};
		  p182 = new int[]{(int)(709*maxWidth) ,(int)(330*maxHeight)};
		  p183 = new int[]{(int)(804*maxWidth) ,(int)(330*maxHeight)};
		  p184 = new int[]{(int)(804*maxWidth) ,(int)(292*maxHeight)};

		  // The three step-of-three regions sit right of the numbers, at base x 810 to 905, in the
		  // same three y bands.
		  p1_2to1_1 = new int[]{(int)(810*maxWidth) ,(int)(380*maxHeight)};
		  p1_2to1_2 = new int[]{(int)(810*maxWidth) ,(int)(420*maxHeight)};
		  p1_2to1_3 = new int[]{(int)(905*maxWidth) ,(int)(420*maxHeight)};
		  p1_2to1_4 = new int[]{(int)(905*maxWidth) ,(int)(380*maxHeight)};

		  p2_2to1_1 = new int[]{(int)(810*maxWidth) ,(int)(335*maxHeight)};
		  p2_2to1_2 = new int[]{(int)(810*maxWidth) ,(int)(376*maxHeight)};
		  p2_2to1_3 = new int[]{(int)(905*maxWidth) ,(int)(376*maxHeight)};
		  p2_2to1_4 = new int[]{(int)(905*maxWidth) ,(int)(335*maxHeight)};

		  p3_2to1_1 = new int[]{(int)(810*maxWidth) ,(int)(292*maxHeight)};
		  p3_2to1_2 = new int[]{(int)(810*maxWidth) ,(int)(330*maxHeight)};
		  p3_2to1_3 = new int[]{(int)(905*maxWidth) ,(int)(330*maxHeight)};
		  p3_2to1_4 = new int[]{(int)(905*maxWidth) ,(int)(292*maxHeight)};
		  
		  // The groups of six span base y 425 to 460. The areas after them span y 465 to 495, each
		  // across one number column.
		  p3_12_1 = new int[]{(int)(600*maxWidth) ,(int)(425*maxHeight)};
		  p3_12_2 = new int[]{(int)(600*maxWidth) ,(int)(460*maxHeight)};
		  p3_12_3 = new int[]{(int)(804*maxWidth) ,(int)(460*maxHeight)};
		  p3_12_4 = new int[]{(int)(804*maxWidth) ,(int)(425*maxHeight)};

		  p2_12_1 = new int[]{(int)(394*maxWidth) ,(int)(425*maxHeight)};
		  p2_12_2 = new int[]{(int)(394*maxWidth) ,(int)(460*maxHeight)};
		  p2_12_3 = new int[]{(int)(594*maxWidth) ,(int)(460*maxHeight)};
		  p2_12_4 = new int[]{(int)(594*maxWidth) ,(int)(425*maxHeight)};

		  p1_12_1 = new int[]{(int)(185*maxWidth) ,(int)(425*maxHeight)};
		  p1_12_2 = new int[]{(int)(185*maxWidth) ,(int)(460*maxHeight)};
		  p1_12_3 = new int[]{(int)(388*maxWidth) ,(int)(460*maxHeight)};
		  p1_12_4 = new int[]{(int)(388*maxWidth) ,(int)(425*maxHeight)};
		  
		  // p19_36 sits over the last number column at base x 709 to 804. The areas after it each
		  // step one column left, down to p1_18 at x 185 to 282.
		  p19_36_1 = new int[]{(int)(709*maxWidth) ,(int)(465*maxHeight)};
		  p19_36_2 = new int[]{(int)(709*maxWidth) ,(int)(495*maxHeight)};
		  p19_36_3 = new int[]{(int)(804*maxWidth) ,(int)(495*maxHeight)};
		  p19_36_4 = new int[]{(int)(804*maxWidth) ,(int)(465*maxHeight)};

		  pODD_1 = new int[]{(int)(600*maxWidth) ,(int)(465*maxHeight)};
		  pODD_2 = new int[]{(int)(600*maxWidth) ,(int)(495*maxHeight)};
		  pODD_3 = new int[]{(int)(703*maxWidth) ,(int)(495*maxHeight)};
		  pODD_4 = new int[]{(int)(703*maxWidth) ,(int)(465*maxHeight)};

		  pRED_1 = new int[]{(int)(497*maxWidth) ,(int)(465*maxHeight)};
		  pRED_2 = new int[]{(int)(497*maxWidth) ,(int)(495*maxHeight)};
		  pRED_3 = new int[]{(int)(594*maxWidth) ,(int)(495*maxHeight)};
		  pRED_4 = new int[]{(int)(594*maxWidth) ,(int)(465*maxHeight)};

		  pBLACK_1 = new int[]{(int)(394*maxWidth) ,(int)(465*maxHeight)};
		  pBLACK_2 = new int[]{(int)(394*maxWidth) ,(int)(495*maxHeight)};
		  pBLACK_3 = new int[]{(int)(491*maxWidth) ,(int)(495*maxHeight)};
		  pBLACK_4 = new int[]{(int)(491*maxWidth) ,(int)(465*maxHeight)};
		  
		  pEVEN1 = new int[]{(int)(289*maxWidth) ,(int)(465*maxHeight)};
		  pEVEN2 = new int[]{(int)(289*maxWidth) ,(int)(495*maxHeight)};
		  pEVEN3 = new int[]{(int)(388*maxWidth) ,(int)(495*maxHeight)};
		  pEVEN4 = new int[]{(int)(388*maxWidth) ,(int)(465*maxHeight)};

		  p1_18_1 = new int[]{(int)(185*maxWidth) ,(int)(465*maxHeight)};
		  p1_18_2 = new int[]{(int)(185*maxWidth) ,(int)(495*maxHeight)};
		  p1_18_3 = new int[]{(int)(282*maxWidth) ,(int)(495*maxHeight)};
		  p1_18_4 = new int[]{(int)(282*maxWidth) ,(int)(465*maxHeight)};

		 // 89 scaled points, one per REG_POINTS index, replacing the startup list. Index 0 at base
		 // (140, 342) becomes (268, 635) at 1920 by 1080.
		 region_coords = new int[][]{{(int)(140*maxWidth),(int)(342*maxHeight)},{(int)(220*maxWidth),(int)(385*maxHeight)},{(int)(220*maxWidth),(int)(341*maxHeight)},{(int)(220*maxWidth),(int)(295*maxHeight)},{(int)(325*maxWidth),(int)(385*maxHeight)},{(int)(325*maxWidth),(int)(341*maxHeight)},
		  {(int)(325*maxWidth),(int)(295*maxHeight)},{(int)(428*maxWidth),(int)(385*maxHeight)},{(int)(428*maxWidth),(int)(341*maxHeight)},{(int)(428*maxWidth),(int)(295*maxHeight)},{(int)(528*maxWidth),(int)(384*maxHeight)},
		  {(int)(528*maxWidth),(int)(341*maxHeight)},{(int)(528*maxWidth),(int)(296*maxHeight)},{(int)(639*maxWidth),(int)(384*maxHeight)},{(int)(639*maxWidth),(int)(341*maxHeight)},
		  {(int)(639*maxWidth),(int)(296*maxHeight)},{(int)(742*maxWidth),(int)(384*maxHeight)},{(int)(742*maxWidth),(int)(341*maxHeight)},{(int)(742*maxWidth),(int)(296*maxHeight)},
		 	{(int)(110*maxWidth),(int)(375*maxHeight)},{(int)(844*maxWidth),(int)(385*maxHeight)},{(int)(844*maxWidth),(int)(340*maxHeight)},{(int)(844*maxWidth),(int)(296*maxHeight)},
		 	{(int)(691*maxWidth),(int)(427*maxHeight)},{(int)(479*maxWidth),(int)(427*maxHeight)},{(int)(270*maxWidth),(int)(427*maxHeight)},{(int)(742*maxWidth),(int)(464*maxHeight)},
		 	{(int)(639*maxWidth),(int)(464*maxHeight)},{(int)(528*maxWidth),(int)(464*maxHeight)},{(int)(428*maxWidth),(int)(464*maxHeight)},{(int)(325*maxWidth),(int)(464*maxHeight)},
		 	{(int)(220*maxWidth),(int)(464*maxHeight)},{(int)(220*maxWidth),(int)(363*maxHeight)},{(int)(325*maxWidth),(int)(363*maxHeight)},{(int)(428*maxWidth),(int)(363*maxHeight)},
		 	{(int)(528*maxWidth),(int)(363*maxHeight)},{(int)(639*maxWidth),(int)(363*maxHeight)},{(int)(742*maxWidth),(int)(363*maxHeight)},{(int)(220*maxWidth),(int)(317*maxHeight)},
		 	{(int)(325*maxWidth),(int)(317*maxHeight)},{(int)(428*maxWidth),(int)(317*maxHeight)},{(int)(528*maxWidth),(int)(317*maxHeight)},{(int)(639*maxWidth),(int)(317*maxHeight)},
		 	{(int)(742*maxWidth),(int)(317*maxHeight)},{(int)(110*maxWidth),(int)(339*maxHeight)},{(int)(167*maxWidth),(int)(384*maxHeight)},{(int)(271*maxWidth),(int)(384*maxHeight)},
		 	{(int)(375*maxWidth),(int)(384*maxHeight)},{(int)(479*maxWidth),(int)(384*maxHeight)},{(int)(582*maxWidth),(int)(384*maxHeight)},{(int)(691*maxWidth),(int)(384*maxHeight)},
		 	{(int)(167*maxWidth),(int)(347*maxHeight)},{(int)(271*maxWidth),(int)(340*maxHeight)},{(int)(375*maxWidth),(int)(340*maxHeight)},{(int)(479*maxWidth),(int)(340*maxHeight)},
		 	{(int)(582*maxWidth),(int)(340*maxHeight)},{(int)(691*maxWidth),(int)(340*maxHeight)},{(int)(167*maxWidth),(int)(290*maxHeight)},{(int)(271*maxWidth),(int)(295*maxHeight)},
		 	{(int)(375*maxWidth),(int)(295*maxHeight)},{(int)(479*maxWidth),(int)(295*maxHeight)},{(int)(582*maxWidth),(int)(295*maxHeight)},{(int)(691*maxWidth),(int)(295*maxHeight)},
		 	{(int)(167*maxWidth),(int)(328*maxHeight)},{(int)(167*maxWidth),(int)(339*maxHeight)},{(int)(167*maxWidth),(int)(362*maxHeight)},{(int)(167*maxWidth),(int)(318*maxHeight)},
		 	{(int)(220*maxWidth),(int)(274*maxHeight)},{(int)(325*maxWidth),(int)(274*maxHeight)},{(int)(428*maxWidth),(int)(274*maxHeight)},{(int)(528*maxWidth),(int)(274*maxHeight)},
		 	{(int)(639*maxWidth),(int)(274*maxHeight)},{(int)(742*maxWidth),(int)(274*maxHeight)},{(int)(271*maxWidth),(int)(363*maxHeight)},{(int)(375*maxWidth),(int)(363*maxHeight)},{(int)(479*maxWidth),(int)(363*maxHeight)},
		    {(int)(582*maxWidth),(int)(363*maxHeight)},{(int)(691*maxWidth),(int)(363*maxHeight)},{(int)(271*maxWidth),(int)(318*maxHeight)},{(int)(375*maxWidth),(int)(318*maxHeight)},
		    {(int)(479*maxWidth),(int)(318*maxHeight)},{(int)(582*maxWidth),(int)(318*maxHeight)},{(int)(691*maxWidth),(int)(318*maxHeight)},{(int)(271*maxWidth),(int)(407*maxHeight)},
		    {(int)(375*maxWidth),(int)(407*maxHeight)},{(int)(479*maxWidth),(int)(407*maxHeight)},{(int)(582*maxWidth),(int)(407*maxHeight)},{(int)(691*maxWidth),(int)(407*maxHeight)},
		    {(int)(167*maxWidth),(int)(407*maxHeight)}};

		  // Each four-number entry becomes a horizontal segment 20 base units long. At 1920 by
		  // 1080, cor1 runs from x 529 to 568 at y 702; truncation makes it 39 wide rather than
		  // 38.4.
		  cor1 = new int[][]{{(int)(276* maxWidth),(int)(378* maxHeight)},{(int)(296* maxWidth),(int)(378* maxHeight)}};
		  cor2 = new int[][]{{(int)(380* maxWidth),(int)(378* maxHeight)},{(int)(400* maxWidth),(int)(378* maxHeight)}};
		  cor3 = new int[][]{{(int)(484* maxWidth),(int)(378* maxHeight)},{(int)(504* maxWidth),(int)(378* maxHeight)}};
		  cor4 = new int[][]{{(int)(587* maxWidth),(int)(378* maxHeight)},{(int)(607* maxWidth),(int)(378* maxHeight)}};
		  cor5 = new int[][]{{(int)(696* maxWidth),(int)(378* maxHeight)},{(int)(716* maxWidth),(int)(378* maxHeight)}};
		              
		  cor12 = new int[][]{{(int)(276* maxWidth),(int)(333* maxHeight)},{(int)(296* maxWidth),(int)(333* maxHeight)}};
		  cor13 = new int[][]{{(int)(380* maxWidth),(int)(333* maxHeight)},{(int)(400* maxWidth),(int)(333* maxHeight)}};
		  cor14 = new int[][]{{(int)(484* maxWidth),(int)(333* maxHeight)},{(int)(504* maxWidth),(int)(333* maxHeight)}};
		  cor15 = new int[][]{{(int)(587* maxWidth),(int)(333* maxHeight)},{(int)(607* maxWidth),(int)(333* maxHeight)}};
		  cor16 = new int[][]{{(int)(696* maxWidth),(int)(333* maxHeight)},{(int)(716* maxWidth),(int)(333* maxHeight)}};
		
		
		  // The three 0 trios become vertical segments at base x 182, each 10 units tall.
		  rc2_0_00 = new int[][]{ {(int)(182*maxWidth),(int)(349*maxHeight)},{(int)(182*maxWidth),(int)(359*maxHeight)} };   
		  rc_0_1_2 = new int[][]{ {(int)(182*maxWidth),(int)(373*maxHeight)},{(int)(182*maxWidth),(int)(383*maxHeight)} };
		  rc_00_2_3 = new int[][]{ {(int)(182*maxWidth),(int)(328*maxHeight)},{(int)(182*maxWidth),(int)(338*maxHeight)} };
		  
		  // The lst1 to lst6 points sit on base y 290, each pair 20 apart in x.
		  ptsts1_1 = new int[]{ (int)(225*maxWidth),(int)(290*maxHeight) };
		  ptsts1_2 = new int[]{ (int)(245*maxWidth),(int)(290*maxHeight) };
		  ptsts2_1 = new int[]{ (int)(330*maxWidth),(int)(290*maxHeight) };
		  ptsts2_2 = new int[]{ (int)(350*maxWidth),(int)(290*maxHeight) };
		  ptsts3_1 = new int[]{ (int)(434*maxWidth),(int)(290*maxHeight) };
		  ptsts3_2 = new int[]{ (int)(454*maxWidth),(int)(290*maxHeight) };
		  ptsts4_1 = new int[]{ (int)(533*maxWidth),(int)(290*maxHeight) };
		  ptsts4_2 = new int[]{ (int)(553*maxWidth),(int)(290*maxHeight) };
		  ptsts5_1 = new int[]{ (int)(643*maxWidth),(int)(290*maxHeight) };
		  ptsts5_2 = new int[]{ (int)(663*maxWidth),(int)(290*maxHeight) };
		  ptsts6_1 = new int[]{ (int)(748*maxWidth),(int)(290*maxHeight) };
		  ptsts6_2 = new int[]{ (int)(768*maxWidth),(int)(290*maxHeight) };
		
		  // The pairs for lst13 to lst18 sit on base y 378, and those for lst25 to lst30 on y 333,
		  // each 20 apart in x.
		  ptsts2_1_1 = new int[]{ (int)(225*maxWidth),(int)(378*maxHeight) };
		  ptsts2_1_2 = new int[]{ (int)(245*maxWidth),(int)(378*maxHeight) };
		  ptsts2_2_1 = new int[]{ (int)(330*maxWidth),(int)(378*maxHeight) };
		  ptsts2_2_2 = new int[]{ (int)(350*maxWidth),(int)(378*maxHeight) };
		  ptsts2_3_1 = new int[]{ (int)(434*maxWidth),(int)(378*maxHeight) };
		  ptsts2_3_2 = new int[]{ (int)(454*maxWidth),(int)(378*maxHeight) };
		  ptsts2_4_1 = new int[]{ (int)(533*maxWidth),(int)(378*maxHeight) };
		  ptsts2_4_2 = new int[]{ (int)(553*maxWidth),(int)(378*maxHeight) };
		  ptsts2_5_1 = new int[]{ (int)(643*maxWidth),(int)(378*maxHeight) };
		  ptsts2_5_2 = new int[]{ (int)(663*maxWidth),(int)(378*maxHeight) };
		  ptsts2_6_1 = new int[]{ (int)(748*maxWidth),(int)(378*maxHeight) };
		  ptsts2_6_2 = new int[]{ (int)(768*maxWidth),(int)(378*maxHeight) };
		  ptsts3_1_1 = new int[]{ (int)(225*maxWidth),(int)(333*maxHeight) };
		  ptsts3_1_2 = new int[]{ (int)(245*maxWidth),(int)(333*maxHeight) };
		  ptsts3_2_1 = new int[]{ (int)(330*maxWidth),(int)(333*maxHeight) };
		  ptsts3_2_2 = new int[]{ (int)(350*maxWidth),(int)(333*maxHeight) };
		  ptsts3_3_1 = new int[]{ (int)(434*maxWidth),(int)(333*maxHeight) };
		  ptsts3_3_2 = new int[]{ (int)(454*maxWidth),(int)(333*maxHeight) };
		  ptsts3_4_1 = new int[]{ (int)(533*maxWidth),(int)(333*maxHeight) };
		  ptsts3_4_2 = new int[]{ (int)(553*maxWidth),(int)(333*maxHeight) };
		  ptsts3_5_1 = new int[]{ (int)(643*maxWidth),(int)(333*maxHeight) };
		  ptsts3_5_2 = new int[]{ (int)(663*maxWidth),(int)(333*maxHeight) };
		  ptsts3_6_1 = new int[]{ (int)(748*maxWidth),(int)(333*maxHeight) };
		  ptsts3_6_2 = new int[]{ (int)(768*maxWidth),(int)(333*maxHeight) };
		
		
		  // rspt0_00 moves from its far startup spot to a horizontal segment at base y 354.
		  ptrspt0_00_1 = new int[]{ (int)(115*maxWidth),(int)(354*maxHeight) };
		  ptrspt0_00_2 = new int[]{ (int)(135*maxWidth),(int)(354*maxHeight) };
		
		  // The pairs three apart become vertical segments 20 base units tall. Their x values fall
		  // between the columns of number rectangles, and their y spans are 390 to 410, 344 to
		  // 364, and about 300 to 321.
		  ptrspt0_1_1 = new int[]{  (int)(182*maxWidth),(int)(390*maxHeight)};
		  ptrspt0_1_2 = new int[]{  (int)(182*maxWidth),(int)(410*maxHeight)};
		  ptrspt1_2_1 = new int[]{  (int)(285*maxWidth),(int)(390*maxHeight) };
		  ptrspt1_2_2 = new int[]{  (int)(285*maxWidth),(int)(410*maxHeight) };
		  ptrspt1_3_1 = new int[]{  (int)(390*maxWidth),(int)(390*maxHeight) };
		  ptrspt1_3_2 = new int[]{  (int)(390*maxWidth),(int)(410*maxHeight) };
		  ptrspt1_4_1 = new int[]{  (int)(494*maxWidth),(int)(390*maxHeight) };
		  ptrspt1_4_2 = new int[]{  (int)(494*maxWidth),(int)(410*maxHeight) };
		  ptrspt1_5_1 = new int[]{  (int)(597*maxWidth),(int)(390*maxHeight) };
		  ptrspt1_5_2 = new int[]{  (int)(597*maxWidth),(int)(410*maxHeight) };
		  ptrspt1_6_1 = new int[]{  (int)(706*maxWidth),(int)(390*maxHeight) };
		  ptrspt1_6_2 = new int[]{  (int)(706*maxWidth),(int)(410*maxHeight) };
		  
		  
		  
		  ptrspt2_2_1 = new int[]{  (int)(285*maxWidth),(int)(344*maxHeight) };
		  ptrspt2_2_2 = new int[]{  (int)(285*maxWidth),(int)(364*maxHeight) };
		  ptrspt2_3_1 = new int[]{  (int)(390*maxWidth),(int)(344*maxHeight) };
		  ptrspt2_3_2 = new int[]{  (int)(390*maxWidth),(int)(364*maxHeight) };
		  ptrspt2_4_1 = new int[]{  (int)(494*maxWidth),(int)(344*maxHeight) };
		  ptrspt2_4_2 = new int[]{  (int)(494*maxWidth),(int)(364*maxHeight) };
		  ptrspt2_5_1 = new int[]{  (int)(597*maxWidth),(int)(344*maxHeight) };
		  ptrspt2_5_2 = new int[]{  (int)(597*maxWidth),(int)(364*maxHeight) };
		  ptrspt2_6_1 = new int[]{  (int)(706*maxWidth),(int)(344*maxHeight) };
		  ptrspt2_6_2 = new int[]{  (int)(706*maxWidth),(int)(364*maxHeight) };
		
		
		  ptrspt3_1_1 = new int[]{  (int)(182*maxWidth),(int)(300*maxHeight) };
		  ptrspt3_1_2 = new int[]{  (int)(182*maxWidth),(int)(320*maxHeight) };
		  ptrspt3_2_1 = new int[]{  (int)(285*maxWidth),(int)(301*maxHeight) };
		  ptrspt3_2_2 = new int[]{  (int)(285*maxWidth),(int)(321*maxHeight) };
		  ptrspt3_3_1 = new int[]{  (int)(390*maxWidth),(int)(301*maxHeight) };
		  ptrspt3_3_2 = new int[]{  (int)(390*maxWidth),(int)(321*maxHeight) };
		  ptrspt3_4_1 = new int[]{  (int)(494*maxWidth),(int)(301*maxHeight) };
		  ptrspt3_4_2 = new int[]{  (int)(494*maxWidth),(int)(321*maxHeight) };
		  ptrspt3_5_1 = new int[]{  (int)(597*maxWidth),(int)(301*maxHeight) };
		  ptrspt3_5_2 = new int[]{  (int)(597*maxWidth),(int)(321*maxHeight) };
		  ptrspt3_6_1 = new int[]{  (int)(706*maxWidth),(int)(301*maxHeight) };
		  ptrspt3_6_2 = new int[]{  (int)(706*maxWidth),(int)(321*maxHeight) };
		
		
		  // These two pairs get the same scaled points as rc2_0_00, so indices 51, 63 and 64 share
		  // one segment in this mode.
		  ptrspt2_2_0_1 = new int[]{ (int)( 182*maxWidth),(int)(349*maxHeight) };
		  ptrspt2_2_0_2 = new int[]{ (int)( 182*maxWidth),(int)(359*maxHeight) };
		  ptrspt2_2_00_1 = new int[]{ (int)( 182*maxWidth),(int)(349*maxHeight) };
		  ptrspt2_2_00_2 = new int[]{ (int)( 182*maxWidth),(int)(359*maxHeight) };
		
		  // The 0,1,2,3 entry and the six-number entries become horizontal segments on base y 423.
		  rc_0_00_1_2_3 =  new int[][]{{(int)(172*maxWidth) ,(int)(423*maxHeight)},{(int)(192*maxWidth) ,(int)(423*maxHeight)}};
		  rcstpair1 =  new int[][]{{(int)(276*maxWidth) ,(int)(423*maxHeight)},{(int)(296*maxWidth) ,(int)(423*maxHeight)}};
		  rcstpair2 =  new int[][]{{(int)(380*maxWidth) ,(int)(423*maxHeight)},{(int)(400*maxWidth) ,(int)(423*maxHeight)}};
		  rcstpair3 =  new int[][]{{(int)(484*maxWidth) ,(int)(423*maxHeight)},{(int)(504*maxWidth) ,(int)(423*maxHeight)}};
		  rcstpair4 =  new int[][]{{(int)(587*maxWidth) ,(int)(423*maxHeight)},{(int)(607*maxWidth) ,(int)(423*maxHeight)}};
		  rcstpair5 =  new int[][]{{(int)(696*maxWidth) ,(int)(423*maxHeight)},{(int)(716*maxWidth) ,(int)(423*maxHeight)}};
	}
    
    /**
     * Restores every point field, region_coords and the two-point arrays to their startup values,
     * each as a new array. Like maxPolyPts it only assigns fields, so setRegPoints must follow.
     * maxWidth and maxHeight are left unchanged, ready for the next maxPolyPts.
     */
    private void resetPolyPts(){
    	// These values match the initial p01 to p04 field values, so the 0 polygon after a
    	// reset is the startup one.
    	p01 = new int[]{ 421,140 };
        p02 = new int[]{ 402,154 };
        p03 = new int[]{ 455,187 };
        p04 = new int[]{ 477,173 };
        
        p001 = new int[]{ 483,177 };
        p002 = new int[]{ 461, 191};
        p003 = new int[]{ 517,226 };
        p004 = new int[]{ 536,213 };
        
        p11 = new int[]{ 396,158 };
        p12 = new int[]{ 377, 170};
        p13 = new int[]{ 409,190 };
        p14 = new int[]{ 427,179 };

        p21 = new int[]{ 435,184 };
        p22 = new int[]{ 415, 195};
        p23 = new int[]{ 449,218 };
        p24 = new int[]{ 468,205 };

        p31 = new int[]{ 477, 211};
        p32 = new int[]{ 456, 222};
        p33 = new int[]{ 492, 245};
        p34 = new int[]{ 511,232 };

        p41 = new int[]{ 369,175 };
        p42 = new int[]{ 349, 186};
        p43 = new int[]{ 380, 206};
        p44 = new int[]{ 400, 195};

        p51 = new int[]{ 410,201 };
        p52 = new int[]{ 390, 213};
        p53 = new int[]{ 423, 235};
        p54 = new int[]{ 442,222 };

        p61 = new int[]{ 449,227 };
        p62 = new int[]{ 430, 240};
        p63 = new int[]{ 464,262 };
        p64 = new int[]{ 484,249 };

        p71 = new int[]{ 342, 189};
        p72 = new int[]{ 322, 202};
        p73 = new int[]{ 354, 225};
        p74 = new int[]{ 375,211 };

        p81 = new int[]{ 382,218 };
        p82 = new int[]{ 360, 229};
        p83 = new int[]{ 393,252 };
        p84 = new int[]{ 415,239 };

        p91 = new int[]{ 423,244 };
        p92 = new int[]{ 401, 257};
        p93 = new int[]{ 437,281 };
        p94 = new int[]{ 457, 267};

        p101 = new int[]{ 315,207 };
        p102 = new int[]{ 294,219 };
        p103 = new int[]{ 326,241 };
        p104 = new int[]{ 347, 228};

        p111 = new int[]{ 354,234 };
        p112 = new int[]{ 333,247 };
        p113 = new int[]{ 367,270 };
        p114 = new int[]{ 387, 256};

        p121 = new int[]{ 395,262 };
        p122 = new int[]{ 373, 275};
        p123 = new int[]{ 408,300 };
        p124 = new int[]{ 430, 286};

        p131 = new int[]{ 287,222 };
        p132 = new int[]{ 265,236};
        p133 = new int[]{ 297, 259};
        p134 = new int[]{ 319, 244};

        
        p141 = new int[]{ 325, 250};
        p142 = new int[]{ 304,264 };
        p143 = new int[]{ 337,289};
        p144 = new int[]{ 358,273};

        p151 = new int[]{ 367, 280};
        p152 = new int[]{ 345, 293};
        p153 = new int[]{ 378, 319};
        p154 = new int[]{ 401,304 };

        p161 = new int[]{ 258, 240};
        p162 = new int[]{ 235,253};
        p163 = new int[]{ 267, 277};
        p164 = new int[]{ 290,264};

        p171 = new int[]{ 296,269};
        p172 = new int[]{ 275,282};
        p173 = new int[]{ 308, 307};
        p174 = new int[]{ 331, 293};

        p181 = new int[]{ 338, 298};
        p182 = new int[]{ 315, 313};
        p183 = new int[]{ 350,339 };
        p184 = new int[]{ 372, 323};

        p1_2to1_1 = new int[]{ 34,372};
        p1_2to1_2 = new int[]{ 6,389 };
        p1_2to1_3 = new int[]{ 37,416 };
        p1_2to1_4 = new int[]{ 65, 400};
        
        
        p2_2to1_1 = new int[]{ 72, 406};
        p2_2to1_2 = new int[]{ 43,424};
        p2_2to1_3 = new int[]{ 77, 454};
        p2_2to1_4 = new int[]{ 105,435 };
        
        p3_2to1_1 = new int[]{ 111,441 };
        p3_2to1_2 = new int[]{ 82, 460};
        p3_2to1_3 = new int[]{ 117,491 };
        p3_2to1_4 = new int[]{ 145,472 };
        
        p3_12_1 = new int[]{ 160,473 };
        p3_12_2 = new int[]{ 197, 505};
        p3_12_3 = new int[]{ 320,418 };
        p3_12_4 = new int[]{ 286, 391};
        
        p2_12_1 = new int[]{ 297, 384};
        p2_12_2 = new int[]{ 332,413 };
        p2_12_3 = new int[]{ 444, 335};
        p2_12_4 = new int[]{ 409, 310};
        
        p1_12_1 = new int[]{ 418,305 };
        p1_12_2 = new int[]{ 451, 328};
        p1_12_3 = new int[]{ 554, 260};
        p1_12_4 = new int[]{ 518, 237};
        
        p19_36_1 = new int[]{ 204, 514};
        p19_36_2 = new int[]{ 241,545 };
        p19_36_3 = new int[]{ 303, 502};
        p19_36_4 = new int[]{ 265,470 };
        
        pODD_1 = new int[]{ 274, 464};
        pODD_2 = new int[]{ 311,497 };
        pODD_3 = new int[]{ 368, 455};
        pODD_4 = new int[]{ 331, 425};
        
        pRED_1 = new int[]{ 339, 419};
        pRED_2 = new int[]{ 375, 447};
        pRED_3 = new int[]{ 431, 410};
        pRED_4 = new int[]{ 394, 381};
        
        pBLACK_1 = new int[]{ 401, 376};
        pBLACK_2 = new int[]{ 440, 405};
        pBLACK_3 = new int[]{ 490, 367};
        pBLACK_4 = new int[]{ 453, 341};
        
        pEVEN1 = new int[]{ 458, 336};
        pEVEN2 = new int[]{ 499,363 };
        pEVEN3 = new int[]{ 545,327 };
        pEVEN4 = new int[]{ 508,302 };
        
        p1_18_1 = new int[]{ 515, 297};
        p1_18_2 = new int[]{ 554, 323};
        p1_18_3 = new int[]{ 599,289 };
        p1_18_4 = new int[]{ 563,266 };
    	
    	// 89 entries, one per REG_POINTS index. They equal the first 89 entries of the startup
    	// list, so the entries that list held beyond index 88 are no longer present after a reset.
    	region_coords = new int[][]{{425,154},{390,164},{431,190},{471,215},{366,182},{406,207},{446,234},{334,196},{379,224},{418,252},{309,214},
        {350,243},{388,269},{282,229},{321,259},{363,287},{250,251},{293,279},{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},
        {162,302},{197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},{60,364},{98,399},{138,435},{491,194},{25,392},{57,424},
        {98,459},{224,450},{342,372},{461,289},{238,505},{305,461},{370,414},{430,371},{490,330},{544,292},{410,176},{383,194},{355,210},{328,227},{300,245},
        {266,262},{239,281},{208,299},{177,321},{147,337},{110,360},{75,381},{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},
        {216,353},{185,373},{150,394},{116,419},{456,183},{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},
        {109,333},{75,353},{441,185},{416,198}};
    	
    	// The cor arrays return to their startup values, which setRegPoints then gathers into
    	// reg_four_nos.
    	cor1 = new int[][]{{404,193 },{412,198}};
   	    cor2 = new int[][]{{379,211},{385,216 }};
   	    cor3 = new int[][]{{351,227 },{357,234}};
   	    cor4 = new int[][]{{320,245},{331,248}};
   	    cor5 = new int[][]{{292,263 },{301,268}};
   	              
   	  
   	    cor12 = new int[][]{{445,221 },{454,226}};
   	    cor13 = new int[][]{{418,238},{426,243 }};
   	    cor14 = new int[][]{{389,255 },{398,260}};
   	    cor15 = new int[][]{{362,274},{369,278 }};
   	    cor16 = new int[][]{{331,290},{342,297}};
   	    
    	 // The ptsts points return to their startup values, and setRegPoints wraps them into the
    	 // lst arrays.
    	 ptsts1_1 = new int[]{ 376, 166};
         ptsts1_2 = new int[]{ 394, 156};
         
         ptsts2_1 = new int[]{ 348,183 };
         ptsts2_2 = new int[]{ 364, 174};
         
         ptsts3_1 = new int[]{ 320, 200};
         ptsts3_2 = new int[]{ 340, 188};
         
         ptsts4_1 = new int[]{ 291,216 };
         ptsts4_2 = new int[]{ 311, 204};
        
         
         ptsts5_1 = new int[]{ 264,232 };
         ptsts5_2 = new int[]{ 283, 221};

         
         ptsts6_1 = new int[]{ 233,251 };
         ptsts6_2 = new int[]{ 254, 238};
         
         ptsts2_1_1 = new int[]{ 414, 194};
         ptsts2_1_2 = new int[]{ 431, 182};

         ptsts2_2_1 = new int[]{ 386, 211};
         ptsts2_2_2 = new int[]{ 407, 198};
         
         ptsts2_3_1 = new int[]{ 359,227 };
         ptsts2_3_2 = new int[]{ 378, 215};

         ptsts2_4_1 = new int[]{ 331, 244};
         ptsts2_4_2 = new int[]{ 351, 232};
        
         
         ptsts2_5_1 = new int[]{ 302, 262};
         ptsts2_5_2 = new int[]{ 323, 249};

         
         ptsts2_6_1 = new int[]{ 272, 280};
         ptsts2_6_2 = new int[]{ 291, 269};
         
         
         ptsts3_1_1 = new int[]{ 454, 221};
         ptsts3_1_2 = new int[]{ 472, 209};

         ptsts3_2_1 = new int[]{ 427, 237};
         ptsts3_2_2 = new int[]{ 445,226 };
         
         ptsts3_3_1 = new int[]{ 399, 256};
         ptsts3_3_2 = new int[]{ 418, 243};

         ptsts3_4_1 = new int[]{ 370, 274};
         ptsts3_4_2 = new int[]{ 392, 260};
        
         
         ptsts3_5_1 = new int[]{ 342, 292};
         ptsts3_5_2 = new int[]{ 363, 278};

         
         ptsts3_6_1 = new int[]{ 312, 311};
         ptsts3_6_2 = new int[]{ 334,297 };
         
         // rspt0_00 returns to x 697, from y 16 to 61.
         ptrspt0_00_1 = new int[]{ 697, 16};
         ptrspt0_00_2 = new int[]{ 697, 61};
         
         ptrspt0_1_1 = new int[]{  397, 155};
         ptrspt0_1_2 = new int[]{  431, 176};
         ptrspt1_2_1 = new int[]{  373,172  };
         ptrspt1_2_2 = new int[]{  404,192  };
         ptrspt1_3_1 = new int[]{  347,189  };
         ptrspt1_3_2 = new int[]{  378,209 };
         ptrspt1_4_1 = new int[]{  318, 204 };
         ptrspt1_4_2 = new int[]{  350, 226 };
         ptrspt1_5_1 = new int[]{  290,221  };
         ptrspt1_5_2 = new int[]{  322,243  };
         ptrspt1_6_1 = new int[]{  260, 237 };
         ptrspt1_6_2 = new int[]{  292, 260 };
         
         
         ptrspt2_2_1 = new int[]{  412,198  };
         ptrspt2_2_2 = new int[]{  445,219  };
         ptrspt2_3_1 = new int[]{  385,214  };
         ptrspt2_3_2 = new int[]{  418,236  };
         ptrspt2_4_1 = new int[]{  359,233  };
         ptrspt2_4_2 = new int[]{  390,254  };
         ptrspt2_5_1 = new int[]{  331,250  };
         ptrspt2_5_2 = new int[]{  364, 273 };
         ptrspt2_6_1 = new int[]{  301, 267 };
         ptrspt2_6_2 = new int[]{  331,288  };
         
         
         ptrspt3_1_1 = new int[]{  478, 207 };
         ptrspt3_1_2 = new int[]{  516, 232 };
         ptrspt3_2_1 = new int[]{  454, 226 };
         ptrspt3_2_2 = new int[]{  489, 248 };
         ptrspt3_3_1 = new int[]{  426,242  };
         ptrspt3_3_2 = new int[]{  457, 262 };
         ptrspt3_4_1 = new int[]{  399, 260 };
         ptrspt3_4_2 = new int[]{  434, 283 };
         ptrspt3_5_1 = new int[]{  371, 278 };
         ptrspt3_5_2 = new int[]{  405, 303 };
         ptrspt3_6_1 = new int[]{  342,297  };
         ptrspt3_6_2 = new int[]{  376,321  };

         // In the startup layout these two pairs differ from rc2_0_00, unlike in maximised mode.
         ptrspt2_2_0_1 = new int[]{ 438,181  };
         ptrspt2_2_0_2 = new int[]{ 451,189  };
         
         ptrspt2_2_00_1 = new int[]{ 458,195  };
         ptrspt2_2_00_2 = new int[]{ 473, 204 };

         // The six-number and 0,1,2,3 entries return to their startup values. reg_six_nos, being
         // final, still refers to the arrays created at class initialization.
         rc_0_00_1_2_3 =  new int[][]{{515,231},{524,234}};
         rcstpair1 =  new int[][]{{489,247},{494,254}};
         rcstpair2 =  new int[][]{{464,266},{467,270}};
         rcstpair3 =  new int[][]{{434,282},{440,288}};
         rcstpair4 =  new int[][]{{406,300},{413,310}};
         rcstpair5 =  new int[][]{{377,323},{383,327}};

         // The three 0 trios return to their startup values.
         rc2_0_00 = new int[][]{ {455,189},{459,194} };
         rc_0_1_2 = new int[][]{ {433,178},{435,181} };
         rc_00_2_3 = new int[][]{ {473,203},{479,205} };
	}

	/**
	 * Returns the two- or four-point array for a region index from 0 to 88; any other index throws
	 * ArrayIndexOutOfBoundsException. The result is the array REG_POINTS holds, not a copy, so
	 * writing to it changes the layout for every caller until the next setRegPoints.
	 * NOS_IN_REGION[reg] gives the numbers that region covers.
	 */
	public static int[][] getRegPoints(int reg)
    {
		return REG_POINTS[reg];
	}
	
	/**
	 * Returns the chip icon loaded when the instance was created.
	 */
	public ImageIcon getAMChips(){
       return amchips;
	    
	}

    /**
     * Winning-number marker positions in normal mode, indexed by number (0 to 19). The board is
     * the one of the table without a timer, so these are its marker positions.
     */
    public static final int[][] b = {{640, 0}, {616, 60}, {675, 60}, {731, 60}, {616, 129}, {675, 129}, {731, 129}, {616, 200}, {675, 200}, {731, 200},
            {616, 270}, {675, 270}, {731, 270}, {616, 342}, {675, 342}, {731, 342}, {616, 410}, {675, 410}, {731, 410}, {710, 0}};
}
