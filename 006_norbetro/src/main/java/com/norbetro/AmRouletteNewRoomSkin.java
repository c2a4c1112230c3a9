/*
 * Holds the table geometry for an American-roulette room skin: fixed pixel coordinates for every
 * betting area, grouped into polygons, plus a set of rectangles and a chip image. Each corner is a
 * two-element {x, y} int array. The polyN arrays hold references to those point arrays, not
 * copies, so changing a pN value in place also moves the corner of every polygon that lists it.
 * All geometry is public static, so it is shared by every instance and reachable without one,
 * while the chip icon is loaded per instance. Nothing here computes or checks the values; other
 * code reads these tables.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Serialization covers only instance fields such as amchips and the sizing fields. Every
 * coordinate table is static, so none of it travels with a serialized skin, and each JVM gets the
 * values written in this class.
 */
public  class AmRouletteNewRoomSkin extends RoomSkin implements Serializable {
	
	/**
	 * Static, so it is shared by all skins and left out of serialization. It is named from the
	 * fully qualified class name.
	 */
	static Logger _cat = Logger.getLogger(AmRouletteNewRoomSkin.class.getName());

   /**
    * Nothing in this class assigns it, so it holds null until other code stores a skin here.
    */
   public static AmRouletteNewRoomSkin instance;
   
    /**
     * scrnsize starts null and the two limits start at 0.0; no code in this class changes them.
     */
    private Dimension scrnsize;
    private double maxWidth = 0.0;
    private double maxHeight = 0.0;

    int kkk = 0;
   
   /**
    * Loaded once per skin, when the object is built, through Utils.getIcon with a path under
    * images/AmRouletteNew. It is protected so subclasses can draw with it.
    */
   protected ImageIcon amchips = Utils.getIcon("images/AmRouletteNew/my_chips.png");

    // Corner points (x, y) of the betting areas on the table image
    public static int p01[] = {252,37};
    /**
     * Together p01 to p05 outline a five-sided shape: a strip from x 251 to 283 spanning y 37 to
     * 176, whose left side comes to a point at (238,106). p06 and p07 repeat the values of p04 and
     * p05.
     */
    public static int p02[] = {283,37};
    public static int p03[] = {283,176};
    public static int p04[] = {251,176};
    public static int p05[] = {238,106};
    public static int p06[] = {251,176};
    public static int p07[] = {238,106};
    
    /**
     * These hold the same values as p01 to p007 but are separate arrays, so editing a point of
     * poly00 leaves poly0 unchanged, and the reverse.
     */
    public static int p001[] = {252,37};
    public static int p002[] = {283,37};
    public static int p003[] = {283,176};
    public static int p004[] = {251,176};
    public static int p005[] = {238,106};
    public static int p006[] = {251,176};
    public static int p007[] = {238,106};
    
    /**
     * Single-number cells are 31 or 32 pixels wide and about 45 high. Numbers run in columns of
     * three: n = 1, 4, 7 and so on sit in the bottom row (y 131 to 176), n = 2, 5, 8 and so on in
     * the middle row (y 84 to 130), and n = 3, 6, 9 and so on in the top row (y 37 to 82). Corners
     * go top-left, top-right, bottom-right, bottom-left.
     */
    public static int p11[] = {286,131};
    public static int p12[] = {317,131};
    public static int p13[] = {317,176};
    public static int p14[] = {286,176};
    
    public static int p21[] = {286,84};
    public static int p22[] = {317,84};
    public static int p23[] = {317,130};
    public static int p24[] = {286,130};
    
    public static int p31[] = {286,37};
    public static int p32[] = {317,37};
    public static int p33[] = {317,82};
    public static int p34[] = {286,82};
    
    /**
     * Each new column starts about 33 to 34 pixels further right: column one at x 286, column two
     * at 320, column three at 353, and so on up to the twelfth column at x 656, which holds 34, 35
     * and 36.
     */
    public static int p41[] = {320,131};
    public static int p42[] = {350,131};
    public static int p43[] = {350,176};
    public static int p44[] = {320,176};
    
    public static int p51[] = {320,84};
    public static int p52[] = {350,84};
    public static int p53[] = {351,130};
    public static int p54[] = {320,130};
    
    public static int p61[] = {320,37};
    public static int p62[] = {350,37};
    public static int p63[] = {350,82};
    public static int p64[] = {320,82};
    
    public static int p71[] = {353,131};
    public static int p72[] = {383,131};
    public static int p73[] = {383,176};
    public static int p74[] = {353,176};
    
    public static int p81[] = {352,84};
    public static int p82[] = {383,84};
    public static int p83[] = {383,130};
    public static int p84[] = {352,130};
    
    public static int p91[] = {353,37};
    public static int p92[] = {384,37};
    public static int p93[] = {384,82};
    public static int p94[] = {353,82};
    
    public static int p101[] = {386,131};
    public static int p102[] = {416,131};
    public static int p103[] = {416,176};
    public static int p104[] = {386,176};
    
    public static int p111[] = {386,84};
    public static int p112[] = {418,84};
    public static int p113[] = {418,130};
    public static int p114[] = {386,130};
    
    public static int p121[] = {386,37};
    public static int p122[] = {418,37};
    public static int p123[] = {418,82};
    public static int p124[] = {386,82};
    
    public static int p131[] = {421,131};
    public static int p132[] = {451,131};
    public static int p133[] = {451,176};
    public static int p134[] = {421,176};
    
    public static int p141[] = {421,84};
    public static int p142[] = {451,84};
    public static int p143[] = {451,130};
    public static int p144[] = {421,130};
    
    public static int p151[] = {421,37};
    public static int p152[] = {451,37};
    public static int p153[] = {451,82};
    public static int p154[] = {421,82};
    
    public static int p161[] = {454,131};
    public static int p162[] = {484,131};
    public static int p163[] = {484,176};
    public static int p164[] = {454,176};
    
    public static int p171[] = {454,84};
    public static int p172[] = {484,84};
    public static int p173[] = {484,130};
    public static int p174[] = {454,130};
    
    public static int p181[] = {454,37};
    public static int p182[] = {484,37};
    public static int p183[] = {484,82};
    public static int p184[] = {454,82};
    
    public static int p191[] = {487,131};
    public static int p192[] = {519,131};
    public static int p193[] = {519,176};
    public static int p194[] = {487,176};
    
    /**
     * Worked example for number 20: (20 - 1) / 3 = 6, so it sits in the seventh column, which
     * starts at x 487. Since 20 mod 3 = 2, it is in the middle row, y 84 to 130. That matches p201
     * to p204, which span (487,84) to (519,130).
     */
    public static int p201[] = {487,84};
    public static int p202[] = {519,84};
    public static int p203[] = {519,130};
    public static int p204[] = {487,130};
    
    public static int p211[] = {487,37};
    public static int p212[] = {519,37};
    public static int p213[] = {519,82};
    public static int p214[] = {487,82};
    
    public static int p221[] = {521,131};
    public static int p222[] = {551,131};
    public static int p223[] = {551,176};
    public static int p224[] = {521,176};
    
    public static int p231[] = {521,84};
    public static int p232[] = {551,84};
    public static int p233[] = {551,130};
    public static int p234[] = {521,130};
    
    public static int p241[] = {521,37};
    public static int p242[] = {551,37};
    public static int p243[] = {551,82};
    public static int p244[] = {521,82};
    
    public static int p251[] = {555,131};
    public static int p252[] = {584,131};
    public static int p253[] = {584,176};
    public static int p254[] = {555,176};
    
    public static int p261[] = {554,84};
    public static int p262[] = {586,84};
    public static int p263[] = {586,130};
    public static int p264[] = {554,130};
    
    public static int p271[] = {554,37};
    public static int p272[] = {585,37};
    public static int p273[] = {585,82};
    public static int p274[] = {554,82};
    
    public static int p281[] = {588,131};
    public static int p282[] = {619,131};
    public static int p283[] = {619,176};
    public static int p284[] = {588,176};
    
    public static int p291[] = {588,84};
    public static int p292[] = {619,84};
    public static int p293[] = {619,130};
    public static int p294[] = {588,130};
    
    public static int p301[] = {588,37};
    public static int p302[] = {619,37};
    public static int p303[] = {619,82};
    public static int p304[] = {588,82};
    
    public static int p311[] = {622,131};
    public static int p312[] = {652,131};
    public static int p313[] = {652,176};
    public static int p314[] = {622,176};
    
    public static int p321[] = {622,84};
    public static int p322[] = {652,84};
    public static int p323[] = {652,130};
    public static int p324[] = {622,130};
    
    public static int p331[] = {622,37};
    public static int p332[] = {653,37};
    public static int p333[] = {653,82};
    public static int p334[] = {622,82};
    
    public static int p341[] = {656,131};
    public static int p342[] = {687,131};
    public static int p343[] = {687,176};
    public static int p344[] = {656,176};
    
    public static int p351[] = {655,84};
    public static int p352[] = {686,84};
    public static int p353[] = {686,130};
    public static int p354[] = {655,130};
    
    public static int p361[] = {656,37};
    public static int p362[] = {687,37};
    public static int p363[] = {687,82};
    public static int p364[] = {656,82};
    
    /**
     * The three column bets sit to the right of 36, at x 689 to 720, and each covers one row.
     * poly_2to1_1 covers the top row (y 37 to 82), the row of 3, 6 and so on up to 36; poly_2to1_2
     * covers the middle row; poly_2to1_3 covers the bottom row.
     */
    public static int p1_2to1_1[] = {689,37};
    public static int p1_2to1_2[] = {720,37};
    public static int p1_2to1_3[] = {720,82};
    public static int p1_2to1_4[] = {689,82};
    
    public static int p2_2to1_1[] = {689,84};
    public static int p2_2to1_2[] = {720,84};
    public static int p2_2to1_3[] = {720,130};
    public static int p2_2to1_4[] = {689,130};
    
    /**
     * p3_2to1 lists its corners top-left, top-right, bottom-left, bottom-right, an order that
     * differs from the two column sets above it.
     */
    public static int p3_2to1_1[] = {688,131};
    public static int p3_2to1_2[] = {719,131};
    public static int p3_2to1_3[] = {688,176};
    public static int p3_2to1_4[] = {719,176};
    
    /**
     * Each dozen area spans four number columns below the grid. The first runs from x 286 to 418,
     * matching the left edge of 1 and the right edge of 12; the second runs from 421 to 551; the
     * third from 554 to 685. All three run from y 181 to 249.
     */
    public static int p1_12_1[] = {286,181};
    public static int p1_12_2[] = {418,181};
    public static int p1_12_3[] = {418,249};
    public static int p1_12_4[] = {286,249};
    
    public static int p2_12_1[] = {421,181};
    public static int p2_12_2[] = {551,181};
    public static int p2_12_3[] = {551,249};
    public static int p2_12_4[] = {421,249};
    
    public static int p3_12_1[] = {554,181};
    public static int p3_12_2[] = {685,181};
    public static int p3_12_3[] = {685,249};
    public static int p3_12_4[] = {554,249};
    
    
    /**
     * The even-money areas lie in one strip at y 217 to 249, each about 65 pixels wide. Their
     * corners go top-left, top-right, bottom-left, bottom-right. This strip lies inside the
     * dozens' y range, so a point such as (300,230) falls in both poly_12_1 and poly_1_18.
     */
    public static int p1_18_1[] = {286,217};
    public static int p1_18_2[] = {351,217};
    public static int p1_18_3[] = {286,249};
    public static int p1_18_4[] = {351,249};
    
    
    public static int pEVEN1[] = {354,217};
    public static int pEVEN2[] = {419,217};
    public static int pEVEN3[] = {354,249};
    public static int pEVEN4[] = {419,249};
    
    
    public static int pRED_1[] = {421,217};
    public static int pRED_2[] = {486,217};
    public static int pRED_3[] = {421,249};
    public static int pRED_4[] = {486,249};
    
    public static int pBLACK_1[] = {487,217};
    public static int pBLACK_2[] = {552,217};
    public static int pBLACK_3[] = {487,249};
    public static int pBLACK_4[] = {552,249};
    
    
    public static int pODD_1[] = {554,217};
    public static int pODD_2[] = {619,217};
    public static int pODD_3[] = {554,249};
    public static int pODD_4[] = {619,249};
    
    
    /**
     * The high-numbers area starts at x 623 and ends at 688, so it reaches past the right edge of
     * the odd area at 619.
     */
    public static int p19_36_1[] = {623,217};
    public static int p19_36_2[] = {688,217};
    public static int p19_36_3[] = {623,249};
    public static int p19_36_4[] = {688,249};
    
    
    /**
     * poly0 takes only p01 to p05. poly00 is built from its own arrays holding the same
     * coordinates, so the two can diverge if one is edited.
     */
    public static int poly0[][] = {p01,p02,p03,p04,p05};
    public static int poly00[][] = {p001,p002,p003,p004,p005};

    /**
     * Index k of polyN is the k-th corner, and [k][0] and [k][1] give its x and y. For example,
     * poly1[2] is p13 = (317,176).
     */
    public static  int poly1[][] = {p11,p12,p13,p14};
    public static  int poly2[][] = {p21,p22,p23,p24};
    public static  int poly3[][] = {p31,p32,p33,p34};
    public static  int poly4[][] = {p41,p42,p43,p44};
    public static  int poly5[][] = {p51,p52,p53,p54};
    public static  int poly6[][] = {p61,p62,p63,p64};
    public static  int poly7[][] = {p71,p72,p73,p74};
    public static  int poly8[][] = {p81,p82,p83,p84};
    public static  int poly9[][] = {p91,p92,p93,p94};
    public static  int poly10[][] = {p101,p102,p103,p104};
    public static  int poly11[][] = {p111,p112,p113,p114};
    public static  int poly12[][] = {p121,p122,p123,p124};
    public static  int poly13[][] = {p131,p132,p133,p134};
    public static  int poly14[][] = {p141,p142,p143,p144};
    public static  int poly15[][] = {p151,p152,p153,p154};
    public static  int poly16[][] = {p161,p162,p163,p164};
    public static  int poly17[][] = {p171,p172,p173,p174};
    public static  int poly18[][] = {p181,p182,p183,p184};
    public static  int poly19[][] = {p191,p192,p193,p194};
    public static  int poly20[][] = {p201,p202,p203,p204};
    public static  int poly21[][] = {p211,p212,p213,p214};
    public static  int poly22[][] = {p221,p222,p223,p224};
    public static  int poly23[][] = {p231,p232,p233,p234};
    public static  int poly24[][] = {p241,p242,p243,p244};
    public static  int poly25[][] = {p251,p252,p253,p254};
    public static  int poly26[][] = {p261,p262,p263,p264};
    public static  int poly27[][] = {p271,p272,p273,p274};
    public static  int poly28[][] = {p281,p282,p283,p284};
    public static  int poly29[][] = {p291,p292,p293,p294};
    public static  int poly30[][] = {p301,p302,p303,p304};
    public static  int poly31[][] = {p311,p312,p313,p314};
    public static  int poly32[][] = {p321,p322,p323,p324};
    public static  int poly33[][] = {p331,p332,p333,p334};
    public static  int poly34[][] = {p341,p342,p343,p344};
    public static  int poly35[][] = {p351,p352,p353,p354};
    public static  int poly36[][] = {p361,p362,p363,p364};
    
    /**
     * Each column-bet polygon has four corners. Like the single-number polygons, they refer to the
     * shared point arrays rather than copying them.
     */
    public static  int poly_2to1_1[][] =    {p1_2to1_1, p1_2to1_2, p1_2to1_3,p1_2to1_4};
    public static  int poly_2to1_2[][] =    {p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
    public static  int poly_2to1_3[][] =    {p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};
    
    /**
     * The dozens are declared third first, but the order of declaration has no effect: each name
     * refers to its own corner set.
     */
    public static  int poly_12_3[][] = {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
    public static  int poly_12_2[][] = {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
    public static  int poly_12_1[][] = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
    
    public static int poly_19_36[][] = {p19_36_1,p19_36_2,p19_36_3,p19_36_4};
    
    /**
     * These five polygons and poly_19_36 all follow the top-left, top-right, bottom-left,
     * bottom-right corner order of their point arrays.
     */
    public static  int poly_ODD[][]=   {pODD_1, pODD_2, pODD_3, pODD_4};
    public static  int poly_RED[][]=   {pRED_1, pRED_2, pRED_3, pRED_4};
    public static  int poly_BLACK[][]= {pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
    public static  int poly_EVEN[][] = {pEVEN1, pEVEN2, pEVEN3, pEVEN4};
    public static  int poly_1_18[][]=  {p1_18_1, p1_18_2, p1_18_3, p1_18_4};
    
    
    // Rectangles as {x1, y1, x2, y2}
    public static final int[] rc0 = {433, 158,
    								 452, 174};
    /**
     * final fixes which array each rc name refers to, but the four ints inside can still be
     * changed. Width and height are x2 - x1 and y2 - y1: rc2 is 456 - 413 = 43 by 203 - 195 = 8
     * pixels.
     */
    public static final int[] rc00= {495, 195,
    								 518, 213};     
    public static final int[] rc1 = {396, 167,
    								 410, 183};
    public static final int[] rc2 = {413, 195,
    								 456, 203};  
    public static final int[] rc3 = {455, 221, 
    								 511, 231}; 
    public static final int[] rc4 = {349, 184,
    								 401,194};    
    public static final int[] rc5 = {386, 212,
    								 443, 221};  
    public static final int[] rc6 = {427, 239,
    								 483, 248}; 
    public static final int[] rc7 = {320, 202,
    								 375,210};
    public static final int[] rc8 = {360, 228,
    								 415,238};  
    /**
     * rc9 spans 401 to 458 by 256 to 267, that is, 57 by 11 pixels. Taken together, these boxes
     * lie between x 320 and 518 and between y 158 and 267.
     */
    public static final int[] rc9 = {401, 256,
    								 458, 267};   
    
}
