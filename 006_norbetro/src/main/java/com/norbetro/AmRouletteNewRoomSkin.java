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
import java.awt.Toolkit;
import java.lang.reflect.Method;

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
     * The three column bets sit to the right of 36, at x 688 to 720, and each covers one row.
     * poly_2to1_1 covers the bottom row (y 131 to 176), the row of 1, 4 and so on up to 34;
     * poly_2to1_2 covers the middle row; poly_2to1_3 covers the top row.
     */
    public static int p1_2to1_1[] = {688,131};
    public static int p1_2to1_2[] = {719,131};
    public static int p1_2to1_3[] = {719,176};
    public static int p1_2to1_4[] = {688,176};
    
    public static int p2_2to1_1[] = {689,84};
    public static int p2_2to1_2[] = {720,84};
    public static int p2_2to1_3[] = {720,130};
    public static int p2_2to1_4[] = {689,130};
    
    /**
     * p3_2to1 lists its corners top-left, top-right, bottom-right, bottom-left, the same order as
     * the two column sets above it.
     */
    public static int p3_2to1_1[] = {689,37};
    public static int p3_2to1_2[] = {720,37};
    public static int p3_2to1_3[] = {720,82};
    public static int p3_2to1_4[] = {689,82};
    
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
     * corners go top-left, top-right, bottom-right, bottom-left. This strip lies inside the
     * dozens' y range, so a point such as (300,230) falls in both poly_12_1 and poly_1_18.
     */
    public static int p1_18_1[] = {286,217};
    public static int p1_18_2[] = {351,217};
    public static int p1_18_3[] = {351,249};
    public static int p1_18_4[] = {286,249};
    
    
    public static int pEVEN1[] = {354,217};
    public static int pEVEN2[] = {419,217};
    public static int pEVEN3[] = {419,249};
    public static int pEVEN4[] = {354,249};
    
    
    public static int pRED_1[] = {421,217};
    public static int pRED_2[] = {486,217};
    public static int pRED_3[] = {486,249};
    public static int pRED_4[] = {421,249};
    
    public static int pBLACK_1[] = {487,217};
    public static int pBLACK_2[] = {552,217};
    public static int pBLACK_3[] = {552,249};
    public static int pBLACK_4[] = {487,249};
    
    
    public static int pODD_1[] = {554,217};
    public static int pODD_2[] = {619,217};
    public static int pODD_3[] = {619,249};
    public static int pODD_4[] = {554,249};
    
    
    /**
     * The high-numbers area starts at x 623 and ends at 688, so it reaches past the right edge of
     * the odd area at 619.
     */
    public static int p19_36_1[] = {623,217};
    public static int p19_36_2[] = {688,217};
    public static int p19_36_3[] = {688,249};
    public static int p19_36_4[] = {623,249};

    /**
     * Groups five inherited int arrays, p01 to p05, as the outline entry for number 0. It lands at
     * REG_POINTS[0], paired with NOS_IN_REGION[0] = {0}. Qualifying the names with this class
     * still reaches the inherited static fields, and reading them first initializes the type that
     * declares them, so their values exist here. The group holds references, not copies: changes
     * inside p01 show through poly0 and REG_POINTS[0], while reassigning poly0 after class setup
     * leaves REG_POINTS[0] on the old group.
     */
    public static int[][] poly0 = {AmRouletteNewRoomSkin.p01, AmRouletteNewRoomSkin.p02, AmRouletteNewRoomSkin.p03,
            AmRouletteNewRoomSkin.p04, AmRouletteNewRoomSkin.p05};
    /**
     * Five entries like poly0, but for double zero. REG_POINTS places it at index 37, right after
     * poly36, because NOS_IN_REGION[37] is {37}, the code used for 00. poly1 to poly20 below have
     * four entries each, so code that walks these groups has to use each inner length rather than
     * a fixed count.
     */
    public static int[][] poly00 = {AmRouletteNewRoomSkin.p001, AmRouletteNewRoomSkin.p002, AmRouletteNewRoomSkin.p003,
            AmRouletteNewRoomSkin.p004, AmRouletteNewRoomSkin.p005};
    /**
     * Number 1 goes to REG_POINTS[1], next to NOS_IN_REGION[1] = {1}. On the wheel 1 sits at
     * resInWheel index 18, between 13 and 37 (double zero), and its ring binw1 starts at binw0[18]
     * = {93,19}. It is red, odd and low.
     */
    public static int[][] poly1 = {AmRouletteNewRoomSkin.p11, AmRouletteNewRoomSkin.p12, AmRouletteNewRoomSkin.p13,
            AmRouletteNewRoomSkin.p14};
    /**
     * Number 2 is at resInWheel index 37, the last, so its wheel neighbours wrap round to 14 and
     * 0, and binw2 starts at binw0[37] = {139,148}. It is black and even, and it is the only
     * number split with both 0 (region 87) and 37 (region 111).
     */
    public static int[][] poly2 = {AmRouletteNewRoomSkin.p21, AmRouletteNewRoomSkin.p22, AmRouletteNewRoomSkin.p23,
            AmRouletteNewRoomSkin.p24};
    /**
     * Number 3 is at wheel index 14, between 15 and 24, and binw3 starts at binw0[14] = {49,37}.
     * It is red, odd and in the third column (region 40). It is one of two numbers in a two-number
     * split with 37 (region 99); the other is 2.
     */
    public static int[][] poly3 = {AmRouletteNewRoomSkin.p31, AmRouletteNewRoomSkin.p32, AmRouletteNewRoomSkin.p33,
            AmRouletteNewRoomSkin.p34};
    /**
     * Number 4 is at wheel index 33, between 16 and 23, and binw4 starts at {189,116}. It is
     * black, even and in the first column, and it appears in the splits {1,4} at 76, {4,7} at 77
     * and {4,5} at 51.
     */
    public static int[][] poly4 = {AmRouletteNewRoomSkin.p41, AmRouletteNewRoomSkin.p42, AmRouletteNewRoomSkin.p43,
            AmRouletteNewRoomSkin.p44};
    /**
     * Number 5 is at wheel index 10, between 17 and 22, and binw5 starts at {26,74}. It is red,
     * odd and in the middle column (region 39), and it belongs to both four-blocks {1,2,4,5} at
     * 127 and {2,3,5,6} at 138.
     */
    public static int[][] poly5 = {AmRouletteNewRoomSkin.p51, AmRouletteNewRoomSkin.p52, AmRouletteNewRoomSkin.p53,
            AmRouletteNewRoomSkin.p54};
    /**
     * Number 6 is at wheel index 29, between 18 and 21, and binw6 starts at {197,71}. It is black
     * and even. Its row {4,5,6} is region 116, and the six-number lines that hold it are 149 and
     * 150.
     */
    public static int[][] poly6 = {AmRouletteNewRoomSkin.p61, AmRouletteNewRoomSkin.p62, AmRouletteNewRoomSkin.p63,
            AmRouletteNewRoomSkin.p64};
    /**
     * Number 7 is at wheel index 6, between 11 and 20, and binw7 starts at binw0[6] = {37,118}. It
     * is red, odd and in the first dozen, region 43.
     */
    public static int[][] poly7 = {AmRouletteNewRoomSkin.p71, AmRouletteNewRoomSkin.p72, AmRouletteNewRoomSkin.p73,
            AmRouletteNewRoomSkin.p74};
    /**
     * Number 8 is at wheel index 25, between 12 and 19, and binw8 starts at {171,36}. It is black,
     * even and in the middle column, with splits {7,8} at 52, {8,9} at 64, {5,8} at 89 and {8,11}
     * at 90.
     */
    public static int[][] poly8 = {AmRouletteNewRoomSkin.p81, AmRouletteNewRoomSkin.p82, AmRouletteNewRoomSkin.p83,
            AmRouletteNewRoomSkin.p84};
    /**
     * Number 9 is at wheel index 2, two steps from 0, between 28 and 26. binw9 starts at binw0[2]
     * = {88,149}. It is red, odd and in the third column.
     */
    public static int[][] poly9 = {AmRouletteNewRoomSkin.p91, AmRouletteNewRoomSkin.p92, AmRouletteNewRoomSkin.p93,
            AmRouletteNewRoomSkin.p94};
    /**
     * Number 10 is at wheel index 21, between 27 and 25, and binw10 starts at {127,19}. It is
     * black, even and in the first column, and its row {10,11,12} is region 118.
     */
    public static int[][] poly10 = {AmRouletteNewRoomSkin.p101, AmRouletteNewRoomSkin.p102, AmRouletteNewRoomSkin.p103,
            AmRouletteNewRoomSkin.p104};
    /**
     * Number 11 is at wheel index 5, between 30 and 7, and binw11 starts at {46,129}. It is black
     * although odd, which is why colour cannot be derived from parity anywhere in this table.
     */
    public static int[][] poly11 = {AmRouletteNewRoomSkin.p111, AmRouletteNewRoomSkin.p112, AmRouletteNewRoomSkin.p113,
            AmRouletteNewRoomSkin.p114};
    /**
     * Number 12 is at wheel index 24, between 29 and 8, and binw12 starts at {161,29}. It is red
     * although even. It is the last number of the first dozen, so dozen regions 43 and 42 meet
     * between 12 and 13.
     */
    public static int[][] poly12 = {AmRouletteNewRoomSkin.p121, AmRouletteNewRoomSkin.p122, AmRouletteNewRoomSkin.p123,
            AmRouletteNewRoomSkin.p124};
    /**
     * Number 13 is at wheel index 17, between 36 and 1, and binw13 starts at {81,21}. It is black,
     * odd and the first number of the second dozen, region 42.
     */
    public static int[][] poly13 = {AmRouletteNewRoomSkin.p131, AmRouletteNewRoomSkin.p132, AmRouletteNewRoomSkin.p133,
            AmRouletteNewRoomSkin.p134};
    /**
     * Number 14 is at wheel index 36, between 35 and 2, and binw14 starts at binw0[36] =
     * {155,143}. It is red, even and in the middle column.
     */
    public static int[][] poly14 = {AmRouletteNewRoomSkin.p141, AmRouletteNewRoomSkin.p142, AmRouletteNewRoomSkin.p143,
            AmRouletteNewRoomSkin.p144};
    /**
     * Number 15 is at wheel index 13, between 34 and 3, and binw15 starts at {41,45}. It is black
     * and odd. Its four-blocks are {11,12,14,15} at 141 and {14,15,17,18} at 142.
     */
    public static int[][] poly15 = {AmRouletteNewRoomSkin.p151, AmRouletteNewRoomSkin.p152, AmRouletteNewRoomSkin.p153,
            AmRouletteNewRoomSkin.p154};
    /**
     * Number 16 is at wheel index 32, between 33 and 4, and binw16 starts at {195,104}. It is red,
     * even and in the first column, with splits {16,17} at 55, {13,16} at 80 and {16,19} at 81.
     */
    public static int[][] poly16 = {AmRouletteNewRoomSkin.p161, AmRouletteNewRoomSkin.p162, AmRouletteNewRoomSkin.p163,
            AmRouletteNewRoomSkin.p164};
    /**
     * Number 17 is at wheel index 9, between 32 and 5. binw17 starts at binw0[9] = {25,85}, the
     * ring point with the smallest first value. It is black and odd.
     */
    public static int[][] poly17 = {AmRouletteNewRoomSkin.p171, AmRouletteNewRoomSkin.p172, AmRouletteNewRoomSkin.p173,
            AmRouletteNewRoomSkin.p174};
    /**
     * Number 18 is at wheel index 28, between 31 and 6, and binw18 starts at {193,60}. It is red
     * and even. As the last low number, it is in region 49 but not in region 44.
     */
    public static int[][] poly18 = {AmRouletteNewRoomSkin.p181, AmRouletteNewRoomSkin.p182, AmRouletteNewRoomSkin.p183,
            AmRouletteNewRoomSkin.p184};
    /**
     * Number 19 is at wheel index 26, between 8 and 31, and binw19 starts at {179,42}. It is red
     * and odd, and it is the first number of region 44, which covers 19 to 36.
     */
    public static int[][] poly19 = {AmRouletteNewRoomSkin.p191, AmRouletteNewRoomSkin.p192, AmRouletteNewRoomSkin.p193,
            AmRouletteNewRoomSkin.p194};
    /**
     * Number 20 is at wheel index 7, between 7 and 32, and binw20 starts at {32,107}. It is black
     * and even. This is the last group the field initializers build; the static block below reads
     * every poly group that comes before it.
     */
    public static int[][] poly20 = {AmRouletteNewRoomSkin.p201, AmRouletteNewRoomSkin.p202, AmRouletteNewRoomSkin.p203,
            AmRouletteNewRoomSkin.p204};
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
     * These five polygons and poly_19_36 all follow the top-left, top-right, bottom-right,
     * bottom-left corner order of their point arrays.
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
			{450,203},{422,219},{394,239},{365,257},{338,274},{310,291},{281,313},{250,330},{216,353},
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
  /**
   * c_wheel and c_wheel_head are blank finals like the fields further down. final fixes only the
   * reference, so any caller can still change element values.
   */
  public static final int[] c_wheel;
    public static final int[] c_wheel_head;
      
      // Set 2
      public static int[] ptsts2_1_1 = {414, 194};
      /**
       * Within set 2, the second point of every row has a larger x and a smaller y than the first.
       * In row 1 it moves from {414, 194} to {431, 182}, a step of +17 in x and -12 in y. From row
       * to row the first point shifts to smaller x and larger y, from {414, 194} at row 1 to {73,
       * 402} at row 12.
       */
      public static int[] ptsts2_1_2 = {431, 182};
    /**
     * Set 2 tables are numbered 12 + row, so row 1 becomes lst13 and row 12 becomes lst24. The
     * table holds the same array objects as ptsts2_1_1 and ptsts2_1_2, not copies. Writing
     * ptsts2_1_1[0] therefore also changes lst13[0][0].
     */
    public static int[][] lst13 = {ptsts2_1_1, ptsts2_1_2};
      public static int[] ptsts2_2_1 = {386, 211};
      public static int[] ptsts2_2_2 = {407, 198};
    public static int[][] lst14 = {ptsts2_2_1, ptsts2_2_2};
      public static int[] ptsts2_3_1 = {359, 227};
      public static int[] ptsts2_3_2 = {378, 215};
    public static int[][] lst15 = {ptsts2_3_1, ptsts2_3_2};
      public static int[] ptsts2_4_1 = {331, 244};
      public static int[] ptsts2_4_2 = {351, 232};
    /**
     * Row 4 follows the same step pattern: from {331, 244} to {351, 232} is +20 in x and -12 in y.
     */
    public static int[][] lst16 = {ptsts2_4_1, ptsts2_4_2};
      public static int[] ptsts2_5_1 = {302, 262};
      public static int[] ptsts2_5_2 = {323, 249};
    public static int[][] lst17 = {ptsts2_5_1, ptsts2_5_2};
      public static int[] ptsts2_6_1 = {272, 280};
      public static int[] ptsts2_6_2 = {291, 269};
    public static int[][] lst18 = {ptsts2_6_1, ptsts2_6_2};
      public static int[] ptsts2_7_1 = {241, 300};
      public static int[] ptsts2_7_2 = {262, 287};
    public static int[][] lst19 = {ptsts2_7_1, ptsts2_7_2};
      public static int[] ptsts2_8_1 = {212, 316};
      public static int[] ptsts2_8_2 = {233, 304};
    public static int[][] lst20 = {ptsts2_8_1, ptsts2_8_2};
      public static int[] ptsts2_9_1 = {180, 337};
      public static int[] ptsts2_9_2 = {201, 324};
    public static int[][] lst21 = {ptsts2_9_1, ptsts2_9_2};
      public static int[] ptsts2_10_1 = {144, 359};
      public static int[] ptsts2_10_2 = {171, 342};
    public static int[][] lst22 = {ptsts2_10_1, ptsts2_10_2};
      public static int[] ptsts2_11_1 = {111, 379};
      public static int[] ptsts2_11_2 = {138, 363};
    public static int[][] lst23 = {ptsts2_11_1, ptsts2_11_2};
      public static int[] ptsts2_12_1 = {73, 402};
      public static int[] ptsts2_12_2 = {103, 384};
    public static int[][] lst24 = {ptsts2_12_1, ptsts2_12_2};
      
      // Set 3
      public static int[] ptsts3_1_1 = {454, 221};
      /**
       * Set 3 repeats the set 2 pattern, shifted to larger x and y. Row 1 starts at {454, 221},
       * which is 40 more in x and 27 more in y than row 1 of set 2 at {414, 194}.
       */
      public static int[] ptsts3_1_2 = {472, 209};
    /**
     * Set 3 tables are numbered 24 + row, so ptsts3_5_1 and ptsts3_5_2 form lst29, and row 12
     * forms lst36.
     */
    public static int[][] lst25 = {ptsts3_1_1, ptsts3_1_2};
      public static int[] ptsts3_2_1 = {427, 237};
      public static int[] ptsts3_2_2 = {445, 226};
    public static int[][] lst26 = {ptsts3_2_1, ptsts3_2_2};
      public static int[] ptsts3_3_1 = {399, 256};
      public static int[] ptsts3_3_2 = {418, 243};
    public static int[][] lst27 = {ptsts3_3_1, ptsts3_3_2};
      public static int[] ptsts3_4_1 = {370, 274};
      public static int[] ptsts3_4_2 = {392, 260};
    public static int[][] lst28 = {ptsts3_4_1, ptsts3_4_2};
      public static int[] ptsts3_5_1 = {342, 292};
      public static int[] ptsts3_5_2 = {363, 278};
    public static int[][] lst29 = {ptsts3_5_1, ptsts3_5_2};
      public static int[] ptsts3_6_1 = {312, 311};
      public static int[] ptsts3_6_2 = {334, 297};
    public static int[][] lst30 = {ptsts3_6_1, ptsts3_6_2};
      public static int[] ptsts3_7_1 = {282, 330};
      public static int[] ptsts3_7_2 = {305, 315};
    public static int[][] lst31 = {ptsts3_7_1, ptsts3_7_2};
      public static int[] ptsts3_8_1 = {249, 351};
      public static int[] ptsts3_8_2 = {272, 336};
    public static int[][] lst32 = {ptsts3_8_1, ptsts3_8_2};
      public static int[] ptsts3_9_1 = {218, 371};
      public static int[] ptsts3_9_2 = {242, 355};
    public static int[][] lst33 = {ptsts3_9_1, ptsts3_9_2};
      public static int[] ptsts3_10_1 = {185, 392};
      public static int[] ptsts3_10_2 = {211, 375};
    public static int[][] lst34 = {ptsts3_10_1, ptsts3_10_2};
      public static int[] ptsts3_11_1 = {152, 413};
      public static int[] ptsts3_11_2 = {177, 397};
    public static int[][] lst35 = {ptsts3_11_1, ptsts3_11_2};
      public static int[] ptsts3_12_1 = {113, 438};
      public static int[] ptsts3_12_2 = {143, 419};
    public static int[][] lst36 = {ptsts3_12_1, ptsts3_12_2};
      
     /**
      * The rsptN tables have the same two-point shape as the lstN tables, with both point
      * declarations written on one line.
      */
     public static int[] ptrspt0_00_1 = {460,190};public static int[] ptrspt0_00_2= {473,180};
    public static int[][] rspt0_00={ptrspt0_00_1,ptrspt0_00_2};
     /**
      * In rspt1 and every later rsptN table, the second point is larger than the first in both x
      * and y, so each pair spans a positive width and height. For example, rspt1 spans 431 - 397 =
      * 34 by 176 - 155 = 21.
      */
     public static int[] ptrspt0_1_1 = {397,155};public static int[] ptrspt0_1_2= {431,176};
    public static int[][] rspt1={ptrspt0_1_1,ptrspt0_1_2};
    
     /**
      * Rows 2 to 12 of this group become rspt2 to rspt12. Each step moves the first point to
      * smaller x and larger y, from {373, 172} to {72, 350}.
      */
     public static int[] ptrspt1_2_1 = {373,172};public static int[] ptrspt1_2_2= {404,192};
    public static int[][] rspt2={ptrspt1_2_1,ptrspt1_2_2};
    
     public static int[] ptrspt1_3_1 = {347,189};public static int[] ptrspt1_3_2= {378,209};
    public static int[][] rspt3={ptrspt1_3_1,ptrspt1_3_2};
     public static int[] ptrspt1_4_1 = {318,204};public static int[] ptrspt1_4_2= {350,226};
    public static int[][] rspt4={ptrspt1_4_1,ptrspt1_4_2};
     public static int[] ptrspt1_5_1 = {290,221};public static int[] ptrspt1_5_2= {322,243};
    public static int[][] rspt5={ptrspt1_5_1,ptrspt1_5_2};
     public static int[] ptrspt1_6_1 = {260,237};public static int[] ptrspt1_6_2= {292,260};
    public static int[][] rspt6={ptrspt1_6_1,ptrspt1_6_2};
     public static int[] ptrspt1_7_1 = {232,256};public static int[] ptrspt1_7_2= {264,279};
    public static int[][] rspt7={ptrspt1_7_1,ptrspt1_7_2};
     public static int[] ptrspt1_8_1 = {200,272};public static int[] ptrspt1_8_2= {232,297};
    public static int[][] rspt8={ptrspt1_8_1,ptrspt1_8_2};
     public static int[] ptrspt1_9_1 = {170,292};public static int[] ptrspt1_9_2= {202,316};
    public static int[][] rspt9={ptrspt1_9_1,ptrspt1_9_2};
     public static int[] ptrspt1_10_1 = {139,311};public static int[] ptrspt1_10_2= {170,337};
    public static int[][] rspt10={ptrspt1_10_1,ptrspt1_10_2};
     public static int[] ptrspt1_11_1 = {103,328};public static int[] ptrspt1_11_2= {137,356};
    public static int[][] rspt11={ptrspt1_11_1,ptrspt1_11_2};
     public static int[] ptrspt1_12_1 = {72,350};public static int[] ptrspt1_12_2= {105,377};
    public static int[][] rspt12={ptrspt1_12_1,ptrspt1_12_2};
      
     /**
      * This group starts at row 2, so ptrspt2_2_1 and ptrspt2_2_2 form rspt14 (12 + 2). The rows
      * continue up to rspt24 at row 12.
      */
     public static int[] ptrspt2_2_1 = {412,198};public static int[] ptrspt2_2_2= {445,219};
    public static int[][] rspt14={ptrspt2_2_1,ptrspt2_2_2};
     public static int[] ptrspt2_3_1 = {385,214};public static int[] ptrspt2_3_2= {418,236};
    public static int[][] rspt15={ptrspt2_3_1,ptrspt2_3_2};
     public static int[] ptrspt2_4_1 = {359,233};public static int[] ptrspt2_4_2= {390,254};
    public static int[][] rspt16={ptrspt2_4_1,ptrspt2_4_2};
     public static int[] ptrspt2_5_1 = {331,250};public static int[] ptrspt2_5_2= {364,273};
    public static int[][] rspt17={ptrspt2_5_1,ptrspt2_5_2};
     public static int[] ptrspt2_6_1 = {301,267};public static int[] ptrspt2_6_2= {331,288};
    public static int[][] rspt18={ptrspt2_6_1,ptrspt2_6_2};
     public static int[] ptrspt2_7_1 = {271,286};public static int[] ptrspt2_7_2= {304,310};
    public static int[][] rspt19={ptrspt2_7_1,ptrspt2_7_2};
     public static int[] ptrspt2_8_1 = {240,303};public static int[] ptrspt2_8_2= {275,330};
    public static int[][] rspt20={ptrspt2_8_1,ptrspt2_8_2};
     public static int[] ptrspt2_9_1 = {209,323};public static int[] ptrspt2_9_2= {243,349};
    public static int[][] rspt21={ptrspt2_9_1,ptrspt2_9_2};
     public static int[] ptrspt2_10_1 = {177,342};public static int[] ptrspt2_10_2= {209,368};
    public static int[][] rspt22={ptrspt2_10_1,ptrspt2_10_2};
     public static int[] ptrspt2_11_1 = {144,363};public static int[] ptrspt2_11_2= {177,390};
    public static int[][] rspt23={ptrspt2_11_1,ptrspt2_11_2};
     public static int[] ptrspt2_12_1 = {111,384};public static int[] ptrspt2_12_2= {145,412};
    public static int[][] rspt24={ptrspt2_12_1,ptrspt2_12_2};
      
     /**
      * Rows of this group are numbered 24 + row, giving rspt25 for row 1 through rspt36 for row
      * 12. Row 1 spans 516 - 478 = 38 by 232 - 207 = 25, wider than the 34 by 21 of rspt1.
      */
     public static int[] ptrspt3_1_1 = {478,207};public static int[] ptrspt3_1_2= {516,232};
    public static int[][] rspt25={ptrspt3_1_1,ptrspt3_1_2};
     public static int[] ptrspt3_2_1 = {454,226};public static int[] ptrspt3_2_2= {489,248};
    public static int[][] rspt26={ptrspt3_2_1,ptrspt3_2_2};
     public static int[] ptrspt3_3_1 = {426,242};public static int[] ptrspt3_3_2= {457,262};
    public static int[][] rspt27={ptrspt3_3_1,ptrspt3_3_2};
     public static int[] ptrspt3_4_1 = {399,260};public static int[] ptrspt3_4_2= {434,283};
    public static int[][] rspt28={ptrspt3_4_1,ptrspt3_4_2};
     public static int[] ptrspt3_5_1 = {371,278};public static int[] ptrspt3_5_2= {405,303};
    public static int[][] rspt29={ptrspt3_5_1,ptrspt3_5_2};
     public static int[] ptrspt3_6_1 = {342,297};public static int[] ptrspt3_6_2= {376,321};
    public static int[][] rspt30={ptrspt3_6_1,ptrspt3_6_2};
     public static int[] ptrspt3_7_1 = {311,315};public static int[] ptrspt3_7_2= {342,337};
    public static int[][] rspt31={ptrspt3_7_1,ptrspt3_7_2};
     public static int[] ptrspt3_8_1 = {282,336};public static int[] ptrspt3_8_2= {318,363};
    public static int[][] rspt32={ptrspt3_8_1,ptrspt3_8_2};
     public static int[] ptrspt3_9_1 = {249,355};public static int[] ptrspt3_9_2= {285,383};
    public static int[][] rspt33={ptrspt3_9_1,ptrspt3_9_2};
     public static int[] ptrspt3_10_1 = {218,375};public static int[] ptrspt3_10_2= {254,405};
    public static int[][] rspt34={ptrspt3_10_1,ptrspt3_10_2};
     public static int[] ptrspt3_11_1 = {185,396};public static int[] ptrspt3_11_2= {220,426};
    public static int[][] rspt35={ptrspt3_11_1,ptrspt3_11_2};
     public static int[] ptrspt3_12_1 = {151,419};public static int[] ptrspt3_12_2= {187,449};
    public static int[][] rspt36={ptrspt3_12_1,ptrspt3_12_2};
    
    
     /**
      * rspt37 and rspt38 extend the numbering past 36. Their spans are small: 13 by 8 for rspt37
      * and 15 by 9 for rspt38.
      */
     public static int[] ptrspt2_2_0_1 = {438,181};public static int[] ptrspt2_2_0_2= {451,189};
    public static int[][] rspt37={ptrspt2_2_0_1,ptrspt2_2_0_2};
    
     public static int[] ptrspt2_2_00_1 = {458,195};public static int[] ptrspt2_2_00_2= {473,204};
    public static int[][] rspt38={ptrspt2_2_00_1,ptrspt2_2_00_2};
    
    /**
     * ball is final, but its four inner arrays can still be written. Both values rise down the
     * list, from {15, 45} at index 0 to {90, 65} at index 3.
     */
    public final static int[][] ball = {{15, 45}, {35, 50}, {65, 60}, {90, 65}};

    // Numbers in the order they sit on the wheel; 37 stands for 00.
    public static final int[] resInWheel = {0,28,9,26,30,11,7,20,32,17,5,22,34,15,3,24,36,13,1,37,27,10,25,29,12,8,19,31,18,6,21,33,16,4,23,35,14,2};

    /**
     * Every blank final from here to binw28 must receive its array exactly once. Declaring another
     * blank final without assigning it stops the class from compiling, and assigning one twice is
     * also rejected.
     */
    public final static int[] c_new_game;
    public final static int[] c_spin;

    public final static int[] c_clear_bet;
    public final static int[] c_player_worth;
    public final static int[] c_bet_background;


    public final static int[] c_leave_table;
    public final static int[] c_view_lobby;

    public final static int[] c_zoom_table;
    public final static int[] c_result;

    public final static int[] c_result_set;
    public final static int[] c_result_set2;

    public final static int[] c_bet;
    public final static int[] c_real_money;

    /**
     * NOS_IN_REGION is final and REG_POINTS is not. Any code can replace REG_POINTS wholesale at
     * run time, while NOS_IN_REGION can only have its contents altered.
     */
    public final static int[][] NOS_IN_REGION;
    /**
     * Each element of REG_POINTS has the int[][] type of the lstN and rsptN pair tables above, so
     * a pair table can be stored directly as one element.
     */
    public static int[][][] REG_POINTS;


    /**
     * The chip fields differ only in their numeric suffix. Nothing in this class ties a suffix to
     * the values held in the array.
     */
    public final static int[] c_chip1;
    public final static int[] c_chip5;
    public final static int[] c_chip10;
    public final static int[] c_chip50;
    public final static int[] c_chip100;

    /**
     * Alongside the unsuffixed binw, each suffix from 0 to 37 appears exactly once across the binw
     * fields. They are declared out of numeric order, and declaration order has no runtime effect,
     * so code reaches them only by name.
     */
    public static final int[][] binw;
    public static final int[][] binw0;
    public static final int[][] binw2;
    public static final int[][] binw14;

    public static final int[][] binw35;
    public static final int[][] binw23;
    public static final int[][] binw4;

    public static final int[][] binw16;

    public static final int[][] binw33;

    public static final int[][] binw21;

    public static final int[][] binw6;

    public static final int[][] binw18;

    public static final int[][] binw31;

    public static final int[][] binw19;

    public static final int[][] binw8;

    public static final int[][] binw12;

    public static final int[][] binw29;

    public static final int[][] binw25;

    public static final int[][] binw10;

    public static final int[][] binw27;

    /**
     * binw37 sits between binw27 and binw1, which shows again that the declaration sequence is not
     * numeric.
     */
    public static final int[][] binw37;

    public static final int[][] binw1;

    public static final int[][] binw13;

    public static final int[][] binw36;

    public static final int[][] binw24;

    public static final int[][] binw3;

    public static final int[][] binw15;

    public static final int[][] binw34;

    public static final int[][] binw22;
    public static final int[][] binw5;

    public static final int[][] binw17;
    public static final int[][] binw32;

    public static final int[][] binw20;

    public static final int[][] binw7;

    public static final int[][] binw11;

    public static final int[][] binw30;

    public static final int[][] binw26;

    public static final int[][] binw9;

    /**
     * binw28 closes the class. Like every binw field, it is a final reference to a two-dimensional
     * array whose rows any caller can still write.
     */
    public static final int[][] binw28;

    static {
	// These are chip pairs for the five chip values. Each assignment installs a new two-element
	// array, so code that kept the previous array keeps the previous numbers. From 1 to 100 the
	// first value rises 400, 413, 442, 470, 512 while the second falls 466, 435, 415, 394, 384.
	// The chips therefore step along one slanted line, with gaps of 13, 29, 28 and 42 in the first
	// value.
	c_chip1 = new int[]{400,466};
	c_chip5 = new int[]{413,435};
	c_chip10 = new int[]{442,415};
	c_chip50 = new int[]{470,394};
	// The largest chip has the widest step: 512 is 42 past c_chip50 in the first value, but only
	// 10 lower in the second value (394 to 384).
	c_chip100 = new int[]{512,384};

	// Each control pair is a fresh two-element array in the same first-value range as the chips:
	// new game at 500, spin at 575, clear bet at 600.
	c_new_game = new int[]{500,475};
	c_spin = new int[]{575,435};
	c_clear_bet = new int[]{600,365};
	// This pair and c_real_money sit nearest the low end of the first value (6 and 20). Their
	// second values, 525 and 509, are only 16 apart.
	c_player_worth = new int[]{6,525};
	// This pair {145,131} lies inside the span the binw loop covers (95 to 275 and 63 to 154).
	c_bet_background = new int[]{145,131};

	// c_wheel and c_wheel_head differ by 101 in the first value (525 to 626) and by 12 in the
	// second (28 to 16).
	c_wheel = new int[]{525,28};
	c_wheel_head = new int[]{626,16};
	c_leave_table = new int[]{660,491};
	c_view_lobby = new int[]{475,552};
	c_zoom_table = new int[]{93,14};
	// This result pair is separate from the two result-set pairs below and shares neither of their
	// values.
	c_result = new int[]{100,150};
	// The two result-set pairs share the first value 16. Their second values sit 113 apart, 12 and
	// 125.
	c_result_set = new int[]{16,12};
	c_result_set2 = new int[]{16,125};
	// This pair {632,535} sits near c_leave_table {660,491}: 28 apart in the first value and 44 in
	// the second.
	c_bet = new int[]{632,535};
	// This is the last pair assigned. All of these pairs take non-negative values no larger than
	// 660 in the first position and 552 in the second.
	c_real_money = new int[]{20,509};


	// This is a 38-point closed loop, the same count as resInWheel, built on its own. Its points
	// span 95 to 275 in the first value and 63 to 154 in the second, while the per-number rings
	// below span 25 to 198 and 18 to 152. It is not a rotation of binw0 and does not follow the
	// resInWheel alignment those arrays share.
	binw = new int[][]{     {149,67},
                                      {162,65},
                                      {178,63},
                                      {193,64},
                                      {207,65},
                                      {222,67},
                                      {234,71},
                                      {246,76},
                                      {256,81},
                                      {264,87},
                                      {270,94},
                                      {274,101},
                                      {275,109},
                                      {274,116},
                                      {270,124},
                                      {264,130},
                                      {256,136},
                                      {246,142},
                                      {234,146},
                                      {221,150},
                                      {207,153},
                                      {192,153},
                                      {177,154},
                                      {163,152},
                                      {149,150},
                                      {136,146},
                                      {124,142},
                                      {114,136},
                                      {106,130},
                                      {100,123},
                                      {96,116},
                                      {95,108},
                                      {96,101},
                                      {99,93},
                                      {105,87},
                                      {114,81},
                                      {123,74},
                                      {135,70}
    };


    // This is the base ring for the per-number arrays and also the ring for number 0, which is
    // resInWheel[0]. Every other binwN holds these same 38 points rotated: with k as N's index in
    // resInWheel, binwN[j] = binw0[(j + k) % 38]. The declarations below go down k from 37 to 1,
    // which is resInWheel read backwards, and each array starts with the last point of the one
    // before it. Changing one point here means changing it in all 37 copies, at the shifted index.
    binw0 = new int[][]{     {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148}

    };
    // Number 2 has k = 37. binw2 runs from binw0[37] = {139,148} round to binw0[36] = {155,143},
    // so binw2[1] = binw0[0] = {122,151}. On the wheel, 2 lies between 14 and 0.
    binw2 = new int[][]{     {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143}

    };

    // Number 14 has k = 36. The array begins with binw0[36] = {155,143}, which is also binw2's
    // last point, and ends at binw0[35] = {168,135}. On the wheel, 14 lies between 35 and 2.
    binw14 = new int[][]{     {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135}

    };

    // Number 35 has k = 35. It runs from binw0[35] = {168,135} to binw0[34] = {180,126}, so
    // binw35[3] = binw0[38 % 38] = binw0[0] = {122,151}. On the wheel, 35 lies between 23 and 14.
    binw35 = new int[][]{     {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126}

    };

    // Number 23 has k = 34. It starts at {180,126} and ends at binw0[33] = {189,116}. On the
    // wheel, 23 lies between 4 and 35.
    binw23 = new int[][]{     {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116}

    };
    // Number 4 has k = 33. It starts at binw0[33] = {189,116} and ends at binw0[32] = {195,104}.
    // binw4[5] is binw0[38 % 38], the base ring's first point {122,151}.
    binw4 = new int[][]{     {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104}

    };
    // Number 16 has k = 32. It starts at {195,104} and ends at binw0[31] = {198,94}. On the wheel,
    // 16 lies between 33 and 4.
    binw16 = new int[][]{     {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94}

    };
    // Number 33 has k = 31. It starts at {198,94}, one of the two points with the largest first
    // value, and ends at binw0[30] = {198,82}, the other. On the wheel, 33 lies between 21 and 16.
    binw33 = new int[][]{     {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82}

    };
    // Number 21 has k = 30. It starts at {198,82} and ends at binw0[29] = {197,71}. On the wheel,
    // 21 lies between 6 and 33.
    binw21 = new int[][]{     {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71}

    };
    // Number 6 has k = 29. It starts at {197,71} and ends at binw0[28] = {193,60}. binw6[9] =
    // binw0[38 % 38] = {122,151}.
    binw6 = new int[][]{     {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60}

    };
    // Number 18 has k = 28. It starts at {193,60} and ends at binw0[27] = {188,51}. On the wheel,
    // 18 lies between 31 and 6.
    binw18 = new int[][]{     {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51}

    };
    // Number 31 has k = 27. It starts at {188,51} and ends at binw0[26] = {179,42}. On the wheel,
    // 31 lies between 19 and 18.
    binw31 = new int[][]{     {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42}

    };
    // Number 19 has k = 26. It starts at {179,42} and ends at binw0[25] = {171,36}. binw19[12] =
    // binw0[38 % 38] = {122,151}.
    binw19 = new int[][]{     {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36}

    };
    // Number 8 has k = 25. It starts at {171,36} and ends at binw0[24] = {161,29}. On the wheel, 8
    // lies between 12 and 19.
    binw8 = new int[][]{     {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29}

    };
    // Number 12 has k = 24. It starts at {161,29} and ends at binw0[23] = {150,24}. On the wheel,
    // 12 lies between 29 and 8.
    binw12 = new int[][]{     {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24}

    };
    // Number 29 has k = 23. It starts at {150,24} and ends at binw0[22] = {139,21}. On the wheel,
    // 29 lies between 25 and 12.
    binw29 = new int[][]{     {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21}

    };
    // Number 25 has k = 22. It starts at {139,21} and ends at binw0[21] = {127,19}. binw25[16] =
    // binw0[38 % 38] = {122,151}.
    binw25 = new int[][]{     {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19}

    };
    // Number 10 has k = 21. It starts at {127,19} and ends at binw0[20] = {116,18}, one of the two
    // points with the smallest second value. On the wheel, 10 lies between 27 and 25.
    binw10 = new int[][]{     {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18}

    };
    // Number 27 has k = 20. It starts at {116,18} and ends at binw0[19] = {104,18}; both have the
    // smallest second value on the ring. On the wheel, 27 lies between 37 and 10.
    binw27 = new int[][]{     {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18}

    };
    // Double zero is coded 37 and has k = 19, halfway round from 0. binw37 starts at binw0[19] =
    // {104,18} and ends at binw0[18] = {93,19}. On the wheel, 37 lies between 1 and 27.
    binw37 = new int[][]{     {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19}

    };
    // Number 1 has k = 18. It starts at {93,19} and ends at binw0[17] = {81,21}. binw1[20] =
    // binw0[38 % 38] = {122,151}.
    binw1 = new int[][]{     {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85},
                                        {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21}

    };
    // Number 13 has k = 17. It starts at {81,21} and ends at binw0[16] = {70,26}. On the wheel, 13
    // lies between 36 and 1.
    binw13 = new int[][]{     {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26}

    };
    // Number 36 has k = 16. It starts at {70,26} and ends at binw0[15] = {59,31}. On the wheel, 36
    // lies between 24 and 13.
    binw36 = new int[][]{     {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31}

    };
    // Number 24 has k = 15. It starts at {59,31} and ends at binw0[14] = {49,37}. On the wheel, 24
    // lies between 3 and 36.
    binw24 = new int[][]{     {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37}

    };
    // Number 3 has k = 14. It starts at {49,37} and ends at binw0[13] = {41,45}. binw3[24] =
    // binw0[38 % 38] = {122,151}.
    binw3 = new int[][]{      {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45}

    };
    // Number 15 has k = 13. It starts at {41,45} and ends at binw0[12] = {34,53}. On the wheel, 15
    // lies between 34 and 3.
    binw15 = new int[][]{     {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53}

    };
    // Number 34 has k = 12. It starts at {34,53} and ends at binw0[11] = {29,63}. On the wheel, 34
    // lies between 22 and 15.
    binw34 = new int[][]{     {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74},
                                         {29,63}

    };
    // Number 22 has k = 11. It starts at {29,63} and ends at binw0[10] = {26,74}. On the wheel, 22
    // lies between 5 and 34.
    binw22 = new int[][]{     {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96},
                                         {25,85},
                                         {26,74}

    };
    // Number 5 has k = 10. It starts at {26,74} and ends at binw0[9] = {25,85}, the point with the
    // smallest first value. binw5[28] = binw0[38 % 38] = {122,151}.
    binw5 = new int[][]{     {26,74},
                                        {29,63},
                                        {34,53},
                                        {41,45},
                                        {49,37},
                                        {59,31},
                                        {70,26},
                                        {81,21},
                                        {93,19},
                                        {104,18},
                                        {116,18},
                                        {127,19},
                                        {139,21},
                                        {150,24},
                                        {161,29},
                                        {171,36},
                                        {179,42},
                                        {188,51},
                                        {193,60},
                                        {197,71},
                                        {198,82},
                                        {198,94},
                                        {195,104},
                                        {189,116},
                                        {180,126},
                                        {168,135},
                                        {155,143},
                                        {139,148},
                                        {122,151},
                                        {105,152},
                                        {88,149},
                                        {72,145},
                                        {58,137},
                                        {46,129},
                                        {37,118},
                                        {32,107},
                                        {26,96},
                                        {25,85}

    };
    // Number 17 has k = 9. It starts at {25,85}, the ring's smallest first value, and ends at
    // binw0[8] = {26,96}. On the wheel, 17 lies between 32 and 5.
    binw17 = new int[][]{     {25,85},
                                         {26,74},
                                         {29,63},
                                         {34,53},
                                         {41,45},
                                         {49,37},
                                         {59,31},
                                         {70,26},
                                         {81,21},
                                         {93,19},
                                         {104,18},
                                         {116,18},
                                         {127,19},
                                         {139,21},
                                         {150,24},
                                         {161,29},
                                         {171,36},
                                         {179,42},
                                         {188,51},
                                         {193,60},
                                         {197,71},
                                         {198,82},
                                         {198,94},
                                         {195,104},
                                         {189,116},
                                         {180,126},
                                         {168,135},
                                         {155,143},
                                         {139,148},
                                         {122,151},
                                         {105,152},
                                         {88,149},
                                         {72,145},
                                         {58,137},
                                         {46,129},
                                         {37,118},
                                         {32,107},
                                         {26,96}

    };
    // Number 32 has k = 8. It starts at {26,96} and ends at binw0[7] = {32,107}. On the wheel, 32
    // lies between 20 and 17.
    binw32 = new int[][]{      {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107}

    };
    // Number 20 has k = 7. It starts at {32,107} and ends at binw0[6] = {37,118}. On the wheel, 20
    // lies between 7 and 32.
    binw20 = new int[][]{      {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118}

    };
    // Number 7 has k = 6. It starts at {37,118} and ends at binw0[5] = {46,129}. binw7[32] =
    // binw0[38 % 38] = {122,151}.
    binw7 = new int[][]{       {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129}

    };
    // Number 11 has k = 5. It starts at {46,129} and ends at binw0[4] = {58,137}. On the wheel, 11
    // lies between 30 and 7.
    binw11 = new int[][]{      {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137}

    };
    // Number 30 has k = 4. It starts at {58,137} and ends at binw0[3] = {72,145}. On the wheel, 30
    // lies between 26 and 11.
    binw30 = new int[][]{      {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149},
                                          {72,145}

    };
    // Number 26 has k = 3. It starts at {72,145} and ends at binw0[2] = {88,149}. On the wheel, 26
    // lies between 9 and 30.
    binw26 = new int[][]{      {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152},
                                          {88,149}

    };
    // Number 9 has k = 2. It starts at {88,149} and ends at binw0[1] = {105,152}, the point with
    // the largest second value. binw9[36] = binw0[38 % 38] = {122,151}.
    binw9 = new int[][]{       {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151},
                                          {105,152}

    };
    // Number 28 has k = 1, the last rotation. It starts at binw0[1] = {105,152} and ends at
    // binw0[0] = {122,151}, which closes the chain back to binw0's first point. On the wheel, 28
    // lies between 0 and 9.
    binw28 = new int[][]{      {105,152},
                                          {88,149},
                                          {72,145},
                                          {58,137},
                                          {46,129},
                                          {37,118},
                                          {32,107},
                                          {26,96},
                                          {25,85},
                                          {26,74},
                                          {29,63},
                                          {34,53},
                                          {41,45},
                                          {49,37},
                                          {59,31},
                                          {70,26},
                                          {81,21},
                                          {93,19},
                                          {104,18},
                                          {116,18},
                                          {127,19},
                                          {139,21},
                                          {150,24},
                                          {161,29},
                                          {171,36},
                                          {179,42},
                                          {188,51},
                                          {193,60},
                                          {197,71},
                                          {198,82},
                                          {198,94},
                                          {195,104},
                                          {189,116},
                                          {180,126},
                                          {168,135},
                                          {155,143},
                                          {139,148},
                                          {122,151}

    };

    // Numbers covered by each bet region; 37 stands for 00.
    int[][] regionNumbers = new int[161][];
    // Indexes 0 to 36 hold one number each, and the index equals the number, so a straight-up bet
    // on n is region n. REG_POINTS places poly0 to poly36 at the same indexes.
    regionNumbers[0] = new int[]{0};
    regionNumbers[1] = new int[]{1};
    regionNumbers[2] = new int[]{2};
    regionNumbers[3] = new int[]{3};
    regionNumbers[4] = new int[]{4};
    regionNumbers[5] = new int[]{5};
    regionNumbers[6] = new int[]{6};
    regionNumbers[7] = new int[]{7};
    regionNumbers[8] = new int[]{8};
    // This is the same index-equals-number rule: region 9 is {9}, and its outline is
    // REG_POINTS[9], poly9.
    regionNumbers[9] = new int[]{9};
    regionNumbers[10] = new int[]{10};
    regionNumbers[11] = new int[]{11};
    regionNumbers[12] = new int[]{12};
    regionNumbers[13] = new int[]{13};
    regionNumbers[14] = new int[]{14};
    regionNumbers[15] = new int[]{15};
    regionNumbers[16] = new int[]{16};
    regionNumbers[17] = new int[]{17};
    regionNumbers[18] = new int[]{18};
    // Region 19 is {19}. Its outline is poly19, and its ring, binw19, is stored separately and not
    // through this table.
    regionNumbers[19] = new int[]{19};
    regionNumbers[20] = new int[]{20};
    regionNumbers[21] = new int[]{21};
    regionNumbers[22] = new int[]{22};
    regionNumbers[23] = new int[]{23};
    regionNumbers[24] = new int[]{24};
    regionNumbers[25] = new int[]{25};
    regionNumbers[26] = new int[]{26};
    regionNumbers[27] = new int[]{27};
    regionNumbers[28] = new int[]{28};
    regionNumbers[29] = new int[]{29};
    regionNumbers[30] = new int[]{30};
    regionNumbers[31] = new int[]{31};
    regionNumbers[32] = new int[]{32};
    regionNumbers[33] = new int[]{33};
    regionNumbers[34] = new int[]{34};
    regionNumbers[35] = new int[]{35};
    regionNumbers[36] = new int[]{36};
    // Slot 37 is double zero, paired in REG_POINTS with poly00 rather than with a poly37.
    regionNumbers[37] = new int[]{37};
    // Indexes 38 to 40 are the three columns, one per remainder mod 3, so a number n from 1 to 36
    // falls in region 38 + (n - 1) % 3. For n = 17, 16 % 3 = 1, giving region 39, whose list
    // contains 17. REG_POINTS pairs these with poly_2to1_1 to poly_2to1_3.
    regionNumbers[38] = new int[]{1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34};
    // This column holds every n with n % 3 == 2, twelve numbers from 2 to 35 in steps of 3.
    regionNumbers[39] = new int[]{2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35};
    // This column holds every n with n % 3 == 0, from 3 to 36. 37 is left out even though 37 % 3
    // == 1, because 37 means double zero here.
    regionNumbers[40] = new int[]{3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36};
    // Indexes 41 to 43 are the dozens in falling order: 25 to 36 first, 1 to 12 last. This matches
    // poly_12_3, poly_12_2 and poly_12_1 in REG_POINTS. For n from 1 to 36 the region is 43 - (n -
    // 1) / 12 with integer division, so n = 30 gives 43 - 2 = 41.
    regionNumbers[41] = new int[]{25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
    // This is the middle dozen, at the middle index 42: 13 to 24.
    regionNumbers[42] = new int[]{13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
    // This is the first dozen, 1 to 12, at the highest of the three dozen indexes.
    regionNumbers[43] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    // Indexes 44 to 49 are the even-money bets in the order high, odd, red, black, even, low, the
    // same order as poly_19_36 through poly_1_18 in REG_POINTS. Every list from 38 to 49 leaves
    // out both 0 and 37, so a zero or double-zero result falls in none of these regions.
    regionNumbers[44] = new int[]{19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};
    // Odd holds all 18 odd numbers from 1 to 35. Even at index 48 is its exact complement within 1
    // to 36.
    regionNumbers[45] = new int[]{1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35};
    // Red holds 18 numbers, and together with black at index 47 it covers 1 to 36 exactly once,
    // with no number shared. Colour does not follow parity: 12, 14, 16, 18, 30, 32, 34 and 36 are
    // even yet red.
    regionNumbers[46] = new int[]{1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};
    // Black is the complement of index 46 within 1 to 36, including the odd numbers 11, 13, 15,
    // 17, 29, 31, 33 and 35. Editing one colour list without the other would leave a number in
    // both or in neither.
    regionNumbers[47] = new int[]{2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35};
    // Even runs 2 to 36 in steps of 2. 0 is left out, as it is from every outside list.
    regionNumbers[48] = new int[]{2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36};
    // Low is 1 to 18, the counterpart of index 44; together the two split 1 to 36 in half with no
    // overlap.
    regionNumbers[49] = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
    // Indexes 50 to 61 are splits joining n and n + 1 for n = 1, 4, ..., 34, the first two numbers
    // of each row of three. The region for such a split is 50 + (n - 1) / 3, so n = 22 gives 50 +
    // 7 = 57, which holds {22, 23}. REG_POINTS pairs these with lst13 through lst24 by position.
    regionNumbers[50] = new int[]{1, 2};
    regionNumbers[51] = new int[]{4, 5};
    regionNumbers[52] = new int[]{7, 8};
    regionNumbers[53] = new int[]{10, 11};
    regionNumbers[54] = new int[]{13, 14};
    regionNumbers[55] = new int[]{16, 17};
    regionNumbers[56] = new int[]{19, 20};
    regionNumbers[57] = new int[]{22, 23};
    regionNumbers[58] = new int[]{25, 26};
    regionNumbers[59] = new int[]{28, 29};
    regionNumbers[60] = new int[]{31, 32};
    // This ends the run: 34 is the twelfth value of n, so the run has 12 entries and the next one
    // starts at 62.
    regionNumbers[61] = new int[]{34, 35};
    // Indexes 62 to 73 join n and n + 1 for n = 2, 5, ..., 35, the last two numbers of each row.
    // The region is 62 + (n - 2) / 3, so n = 20 gives 68, which holds {20, 21}. With the run
    // above, every side-by-side pair within a row appears exactly once.
    regionNumbers[62] = new int[]{2, 3};
    regionNumbers[63] = new int[]{5, 6};
    regionNumbers[64] = new int[]{8, 9};
    regionNumbers[65] = new int[]{11, 12};
    regionNumbers[66] = new int[]{14, 15};
    regionNumbers[67] = new int[]{17, 18};
    regionNumbers[68] = new int[]{20, 21};
    regionNumbers[69] = new int[]{23, 24};
    regionNumbers[70] = new int[]{26, 27};
    regionNumbers[71] = new int[]{29, 30};
    regionNumbers[72] = new int[]{32, 33};
    regionNumbers[73] = new int[]{35, 36};
    // Index 74 is the split between 0 and 37 (double zero). It lies outside the grid and sits
    // between the in-row splits and the column runs that follow.
    regionNumbers[74] = new int[]{0, 37};
    // Index 75 joins 0 to 1 and starts a run that joins each first-place number to the one three
    // above it. For n = 1, 4, ..., 31 the region is 76 + (n - 1) / 3, so n = 16 gives 81, which
    // holds {16, 19}.
    regionNumbers[75] = new int[]{0, 1};
    regionNumbers[76] = new int[]{1, 4};
    regionNumbers[77] = new int[]{4, 7};
    regionNumbers[78] = new int[]{7, 10};
    regionNumbers[79] = new int[]{10, 13};
    regionNumbers[80] = new int[]{13, 16};
    regionNumbers[81] = new int[]{16, 19};
    regionNumbers[82] = new int[]{19, 22};
    regionNumbers[83] = new int[]{22, 25};
    regionNumbers[84] = new int[]{25, 28};
    regionNumbers[85] = new int[]{28, 31};
    // {31, 34} ends this run at 86. 34 has nothing three above it, so the run has 11 grid pairs
    // plus the link to 0.
    regionNumbers[86] = new int[]{31, 34};
    // Index 87 links 0 to 2. Indexes 88 to 98 then join n and n + 3 for n = 2, 5, ..., 32 at 88 +
    // (n - 2) / 3, so n = 14 gives 92, which holds {14, 17}. REG_POINTS[87] (rspt37) is the
    // outline for this {0, 2} entry, because the pairing goes by position.
    regionNumbers[87] = new int[]{0, 2};
    regionNumbers[88] = new int[]{2, 5};
    regionNumbers[89] = new int[]{5, 8};
    regionNumbers[90] = new int[]{8, 11};
    regionNumbers[91] = new int[]{11, 14};
    regionNumbers[92] = new int[]{14, 17};
    regionNumbers[93] = new int[]{17, 20};
    regionNumbers[94] = new int[]{20, 23};
    regionNumbers[95] = new int[]{23, 26};
    regionNumbers[96] = new int[]{26, 29};
    regionNumbers[97] = new int[]{29, 32};
    regionNumbers[98] = new int[]{32, 35};
    // Index 99 links 37 (double zero) to 3. Indexes 100 to 110 then join n and n + 3 for n = 3, 6,
    // ..., 33 at 100 + (n - 3) / 3, so n = 27 gives 108, which holds {27, 30}. 37 is listed first,
    // so lists are not kept in ascending order, and code that compares them cannot assume they
    // are.
    regionNumbers[99] = new int[]{37, 3};
    regionNumbers[100] = new int[]{3, 6};
    regionNumbers[101] = new int[]{6, 9};
    regionNumbers[102] = new int[]{9, 12};
    regionNumbers[103] = new int[]{12, 15};
    regionNumbers[104] = new int[]{15, 18};
    regionNumbers[105] = new int[]{18, 21};
    regionNumbers[106] = new int[]{21, 24};
    regionNumbers[107] = new int[]{24, 27};
    regionNumbers[108] = new int[]{27, 30};
    regionNumbers[109] = new int[]{30, 33};
    // {33, 36} closes the third-column run at 110. Counting the 37 link, that run has 12 entries,
    // like the two before it.
    regionNumbers[110] = new int[]{33, 36};
    // Index 111 links 37 to 2. It is the last two-number entry, and the 62 such entries run from
    // 50 to 111. 2 touches both zeros, at 87 and 111, while 1 touches only 0 (75) and 3 touches
    // only 37 (99).
    regionNumbers[111] = new int[]{37, 2};
    // Indexes 112 to 114 are three-number bets built on the zeros: {0, 37, 2}, {0, 1, 2} and {37,
    // 2, 3}. Each includes 2, the middle of the first row.
    regionNumbers[112] = new int[]{0, 37, 2};
    regionNumbers[113] = new int[]{0, 1, 2};
    regionNumbers[114] = new int[]{37, 2, 3};
    // Indexes 115 to 126 are rows of three, and a row starting at n is region 115 + (n - 1) / 3. n
    // = 19 gives 121, which holds {19, 20, 21}. REG_POINTS pairs these with lst1 to lst12.
    regionNumbers[115] = new int[]{1, 2, 3};
    regionNumbers[116] = new int[]{4, 5, 6};
    regionNumbers[117] = new int[]{7, 8, 9};
    regionNumbers[118] = new int[]{10, 11, 12};
    regionNumbers[119] = new int[]{13, 14, 15};
    regionNumbers[120] = new int[]{16, 17, 18};
    regionNumbers[121] = new int[]{19, 20, 21};
    regionNumbers[122] = new int[]{22, 23, 24};
    regionNumbers[123] = new int[]{25, 26, 27};
    regionNumbers[124] = new int[]{28, 29, 30};
    regionNumbers[125] = new int[]{31, 32, 33};
    // {34, 35, 36} closes the rows at 126, so the 15 three-number entries span 112 to 126.
    regionNumbers[126] = new int[]{34, 35, 36};
    // Indexes 127 to 137 are blocks of four covering the first two places of two adjacent rows:
    // {n, n + 1, n + 3, n + 4} for n = 1, 4, ..., 31, at 127 + (n - 1) / 3. n = 25 gives 135,
    // which holds {25, 26, 28, 29}. There are 11 blocks, not 12, because the last row has no row
    // after it.
    regionNumbers[127] = new int[]{1, 2, 4, 5};
    regionNumbers[128] = new int[]{4, 5, 7, 8};
    regionNumbers[129] = new int[]{7, 8, 10, 11};
    regionNumbers[130] = new int[]{10, 11, 13, 14};
    regionNumbers[131] = new int[]{13, 14, 16, 17};
    regionNumbers[132] = new int[]{16, 17, 19, 20};
    regionNumbers[133] = new int[]{19, 20, 22, 23};
    regionNumbers[134] = new int[]{22, 23, 25, 26};
    regionNumbers[135] = new int[]{25, 26, 28, 29};
    regionNumbers[136] = new int[]{28, 29, 31, 32};
    // {31, 32, 34, 35} is the eleventh block on the first two places, which ends that run at 137.
    regionNumbers[137] = new int[]{31, 32, 34, 35};
    // Indexes 138 to 148 are four-blocks on the last two places: {n, n + 1, n + 3, n + 4} for n =
    // 2, 5, ..., 32, at 138 + (n - 2) / 3. n = 20 gives 144. With the run above, these make 22
    // four-number entries, paired with cor1 to cor22 in REG_POINTS.
    regionNumbers[138] = new int[]{2, 3, 5, 6};
    regionNumbers[139] = new int[]{5, 6, 8, 9};
    regionNumbers[140] = new int[]{8, 9, 11, 12};
    regionNumbers[141] = new int[]{11, 12, 14, 15};
    regionNumbers[142] = new int[]{14, 15, 17, 18};
    regionNumbers[143] = new int[]{17, 18, 20, 21};
    regionNumbers[144] = new int[]{20, 21, 23, 24};
    regionNumbers[145] = new int[]{23, 24, 26, 27};
    regionNumbers[146] = new int[]{26, 27, 29, 30};
    regionNumbers[147] = new int[]{29, 30, 32, 33};
    // {32, 33, 35, 36} ends the four-blocks at 148, and the six-number lines start at 149.
    regionNumbers[148] = new int[]{32, 33, 35, 36};
    // Indexes 149 to 159 each cover two adjacent rows, six numbers, starting at n = 1, 4, ..., 31.
    // The region is 149 + (n - 1) / 3, so n = 28 gives 158, which holds 28 to 33. REG_POINTS pairs
    // these with rcstpair1 to rcstpair11.
    regionNumbers[149] = new int[]{1, 2, 3, 4, 5, 6};
    regionNumbers[150] = new int[]{4, 5, 6, 7, 8, 9};
    regionNumbers[151] = new int[]{7, 8, 9, 10, 11, 12};
    regionNumbers[152] = new int[]{10, 11, 12, 13, 14, 15};
    regionNumbers[153] = new int[]{13, 14, 15, 16, 17, 18};
    regionNumbers[154] = new int[]{16, 17, 18, 19, 20, 21};
    regionNumbers[155] = new int[]{19, 20, 21, 22, 23, 24};
    regionNumbers[156] = new int[]{22, 23, 24, 25, 26, 27};
    regionNumbers[157] = new int[]{25, 26, 27, 28, 29, 30};
    regionNumbers[158] = new int[]{28, 29, 30, 31, 32, 33};
    // The last six-number line, 31 to 36, at 159. There are 11 lines because a line needs a
    // following row.
    regionNumbers[159] = new int[]{31, 32, 33, 34, 35, 36};
    // Index 160, the last, is the only five-number entry: both zeros plus the first row. It brings
    // the total to 161, which matches new int[161][]. Adding a region means growing that size and
    // adding an outline at the same index in REG_POINTS.
    regionNumbers[160] = new int[]{0, 37, 1, 2, 3};
    // This publishes the table by reference, so NOS_IN_REGION and the local regionNumbers are the
    // same array object. NOS_IN_REGION[i] and REG_POINTS[i], assigned next, have to describe the
    // same region for every i from 0 to 160. The 161 number lists and the 161 outline groups must
    // therefore stay equal in count and order.
    NOS_IN_REGION = regionNumbers;

    // Outlines of the bet regions, in the same order as NOS_IN_REGION.
    REG_POINTS = new int[][][]{poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11,
            poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly19, poly20, poly21, poly22, poly23, poly24,
            poly25, poly26, poly27, poly28, poly29, poly30, poly31, poly32, poly33, poly34, poly35, poly36, poly00,
            poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, poly_19_36, poly_ODD, poly_RED,
            poly_BLACK, poly_EVEN, poly_1_18, lst13, lst14, lst15, lst16, lst17, lst18, lst19, lst20, lst21, lst22,
            lst23, lst24, lst25, lst26, lst27, lst28, lst29, lst30, lst31, lst32, lst33, lst34, lst35, lst36,
            rspt0_00, rspt1, rspt2, rspt3, rspt4, rspt5, rspt6, rspt7, rspt8, rspt9, rspt10, rspt11, rspt12, rspt37,
            rspt14, rspt15, rspt16, rspt17, rspt18, rspt19, rspt20, rspt21, rspt22, rspt23, rspt24, rspt25, rspt26,
            rspt27, rspt28, rspt29, rspt30, rspt31, rspt32, rspt33, rspt34, rspt35, rspt36, rspt38, rc2_0_00,
            rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12, cor1,
            cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17,
            cor18, cor19, cor20, cor21, cor22, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6,
            rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11, rc_0_00_1_2_3};
    }//same as above
    
  /**
   * Loads the named class, calls its public static no-argument getInstance and casts the result to
   * this type; a null name selects this class itself. Any failure, such as an unknown class, no
   * such method, or a result that is not an AmRouletteNewRoomSkin, is printed and returns null, so
   * callers must check for null.
   */
  public static AmRouletteNewRoomSkin getInstance(String clazz) {
    if (clazz == null) {
        clazz = AmRouletteNewRoomSkin.class.getName();
    }
    AmRouletteNewRoomSkin classObject = null;
    try {
        Class c = Class.forName(clazz);
        // A null parameter-type array is treated as no parameters, and the null receiver in invoke
        // works because getInstance is static.
        Method m = c.getMethod("getInstance", null);
        Object o = m.invoke(null, null);
        classObject = (AmRouletteNewRoomSkin) o;
    }
    catch (Exception ex) {
        ex.printStackTrace();
    }
    return classObject;
  }
  //============================
  public static AmRouletteNewRoomSkin getInstance() {
    if(instance == null){
      instance = new AmRouletteNewRoomSkin();
    }
    return instance;
  }
  //============================
  protected AmRouletteNewRoomSkin() {
      super.init();
    Toolkit toolkit =  Toolkit.getDefaultToolkit ();
    scrnsize = toolkit.getScreenSize();
    // Publishing the size here lets code that reads ClientConfig use the screen size found at
    // construction.
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    double w = (double)scrnsize.width;
    double h = (double)scrnsize.height;
    // Both factors measure the screen against a 1000 by 581 layout; they size the wheel below.
    maxWidth = w/1000;
    maxHeight = h/581;
    //scale the fixed components like the background to the current screen size
    int newScrWidth = scrnsize.width;
    int newScrHeight = scrnsize.height;
    background = Utils.getIcon("images/AmRouletteNew/rouletteback.png");
    // Width and height are multiplied before dividing, so integer division loses at most one
    // pixel; a 1000-pixel-wide image on a 1366 screen becomes 1366 wide, and the scaled image
    // replaces the one inside the same icon.
    background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
    
    
    //------------
    //y corrects the scaled wheel width to a multiple of 38
    double z = maxWidth*9082/(double)38;
    int zint = (int)z;
    int x = (int)(maxWidth*9082 );
    int y = zint*38-x;
    // A fresh icon is used, so any wheel icon set before is replaced rather than changed; the
    // height is maxHeight*200 truncated, 264 on a 768-high screen.
    rouletteWheel=new ImageIcon();
    rouletteWheel.setImage(Utils.getIcon("images/AmRouletteNew/wheel_2.png").getImage().getScaledInstance((int)(maxWidth*9082) + y , (int)(maxHeight*200), java.awt.Image.SCALE_SMOOTH));
  }
  
 
  
  //this kind of smart component positions helps to draw points on the new positions 
  //of components in case of screen resolution changed ex: maximized mode
  public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {  
     scrnsize = newScreen;
     if (room.getClientCasinoController() != null ){
        background = Utils.getIcon("images/AmRouletteNew/rouletteback.png");
       // The image comes from the controller's current background and is always scaled to 800 by
       // 600 with SCALE_FAST, whatever size newScreen holds.
       background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800,600, java.awt.Image.SCALE_FAST));
       
       // Replaced only when a controller is present; without one, getMaximizeButImage keeps
       // returning the previous image.
       maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
     }
     resetPolyPts();
     setRegPoints();
     
  }
  
  /**
   * Maximized counterpart of the method above: maxPolyPts prepares the points before setRegPoints
   * groups them, and reversing these two calls would build the regions from the old points.
   */
  public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) { 
     scrnsize = newScreen;
     int newScrWidth = newScreen.width;
     int newScrHeight = newScreen.height;
     maxPolyPts();
     setRegPoints();
  }
  
   /**
    * Rebuilds every region array on each call. Array initializers store references to the point
    * arrays, not copies, so a point edited in place shows up at once, while a point array that is
    * replaced only shows up after this method runs again.
    */
   private void setRegPoints(){
      // poly0 and poly00 are the only five-vertex shapes; their points p01 to p05 and p001 to p005
      // start with identical coordinates but are separate arrays.
      poly0 = new int[][]{p01,p02,p03,p04,p05};
      poly00 = new int[][]{p001,p002,p003,p004,p005};
        
      poly1 = new int[][]{p11,p12,p13,p14};
      poly2 = new int[][]{p21,p22,p23,p24};
      poly3 = new int[][]{p31,p32,p33,p34};
      poly4 = new int[][]{p41,p42,p43,p44};
      poly5 = new int[][]{p51,p52,p53,p54};
      poly6 = new int[][]{p61,p62,p63,p64};
      poly7 = new int[][]{p71,p72,p73,p74};
      poly8 = new int[][]{p81,p82,p83,p84};
      poly9 = new int[][]{p91,p92,p93,p94};
      poly10 = new int[][]{p101,p102,p103,p104};
      poly11 = new int[][]{p111,p112,p113,p114};
      poly12 = new int[][]{p121,p122,p123,p124};
      poly13 = new int[][]{p131,p132,p133,p134};
      poly14 = new int[][]{p141,p142,p143,p144};
      poly15 = new int[][]{p151,p152,p153,p154};
      poly16 = new int[][]{p161,p162,p163,p164};
      poly17 = new int[][]{p171,p172,p173,p174};
      poly18 = new int[][]{p181,p182,p183,p184};
      poly19 = new int[][]{p191,p192,p193,p194};
      poly20 = new int[][]{p201,p202,p203,p204};
      poly21 = new int[][]{p211,p212,p213,p214};
      poly22 = new int[][]{p221,p222,p223,p224};
      poly23 = new int[][]{p231,p232,p233,p234};
      poly24 = new int[][]{p241,p242,p243,p244};
      poly25 = new int[][]{p251,p252,p253,p254};
      poly26 = new int[][]{p261,p262,p263,p264};
      poly27 = new int[][]{p271,p272,p273,p274};
      poly28 = new int[][]{p281,p282,p283,p284};
      poly29 = new int[][]{p291,p292,p293,p294};
      poly30 = new int[][]{p301,p302,p303,p304};
      poly31 = new int[][]{p311,p312,p313,p314};
      poly32 = new int[][]{p321,p322,p323,p324};
      poly33 = new int[][]{p331,p332,p333,p334};
      poly34 = new int[][]{p341,p342,p343,p344};
      poly35 = new int[][]{p351,p352,p353,p354};
      poly36 = new int[][]{p361,p362,p363,p364};
      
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
    
    // Twenty-two corner entries, cor1 to cor22, in that order.
    reg_four_nos = new int[][][]{
      cor1, cor2, cor3, cor4, cor5, cor6, cor7, 
      cor8, cor9, cor10, cor11, cor12, cor13, cor14, 
      cor15, cor16, cor17, cor18, cor19, cor20, cor21, 
      cor22
    };
    
    // Each lstN pairs two points; lst6 is built before lst5, which does no harm because both exist
    // before reg_three_nos reads them.
    lst1 = new int[][]{ptsts1_1,ptsts1_2};
    lst2 = new int[][]{ptsts2_1,ptsts2_2};
    lst3 = new int[][]{ptsts3_1,ptsts3_2};
    lst4 = new int[][]{ptsts4_1,ptsts4_2};
    lst6 = new int[][]{ptsts6_1,ptsts6_2};
    lst5 = new int[][]{ptsts5_1,ptsts5_2};
    lst7 = new int[][]{ptsts7_1,ptsts7_2};
    lst8 = new int[][]{ptsts8_1,ptsts8_2};
    lst9 = new int[][]{ptsts9_1,ptsts9_2};
    lst10 = new int[][]{ptsts10_1,ptsts10_2};
    lst11 = new int[][]{ptsts11_1,ptsts11_2};
    lst12 = new int[][]{ptsts12_1,ptsts12_2};
    
    
    // Must come after lst1 to lst12 are assigned above; otherwise this array would capture the
    // arrays left from the previous call.
    reg_three_nos = new int[][][]{
      rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, 
      lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12
    };
    
    // lst13 to lst24 draw on the ptsts2 points and lst25 to lst36 on the ptsts3 points; both runs
    // appear only in REG_POINTS.
    lst13 = new int[][]{ptsts2_1_1,ptsts2_1_2};
    lst14 = new int[][]{ptsts2_2_1,ptsts2_2_2};
    lst15 = new int[][]{ptsts2_3_1,ptsts2_3_2};
    lst16 = new int[][]{ptsts2_4_1,ptsts2_4_2};
    lst17 = new int[][]{ptsts2_5_1,ptsts2_5_2};
    lst18 = new int[][]{ptsts2_6_1,ptsts2_6_2};
    lst19 = new int[][]{ptsts2_7_1,ptsts2_7_2};
    lst20 = new int[][]{ptsts2_8_1,ptsts2_8_2};
    lst21 = new int[][]{ptsts2_9_1,ptsts2_9_2};
    lst22 = new int[][]{ptsts2_10_1,ptsts2_10_2};
    lst23 = new int[][]{ptsts2_11_1,ptsts2_11_2};
    lst24 = new int[][]{ptsts2_12_1,ptsts2_12_2};
    
    lst25 = new int[][]{ptsts3_1_1,ptsts3_1_2};
    lst26 = new int[][]{ptsts3_2_1,ptsts3_2_2};
    lst27 = new int[][]{ptsts3_3_1,ptsts3_3_2};
    lst28 = new int[][]{ptsts3_4_1,ptsts3_4_2};
    lst29 = new int[][]{ptsts3_5_1,ptsts3_5_2};
    lst30 = new int[][]{ptsts3_6_1,ptsts3_6_2};
    lst31 = new int[][]{ptsts3_7_1,ptsts3_7_2};
    lst32 = new int[][]{ptsts3_8_1,ptsts3_8_2};
    lst33 = new int[][]{ptsts3_9_1,ptsts3_9_2};
    lst34 = new int[][]{ptsts3_10_1,ptsts3_10_2};
    lst35 = new int[][]{ptsts3_11_1,ptsts3_11_2};
    lst36 = new int[][]{ptsts3_12_1,ptsts3_12_2};
    
    // rspt1 takes the ptrspt0 points while rspt2 to rspt12 take the ptrspt1 points; rspt37 and
    // rspt38 are built last from the ptrspt2_2_0 and ptrspt2_2_00 points.
    rspt0_00 = new int[][]{ptrspt0_00_1,ptrspt0_00_2};
    rspt1 = new int[][]{ptrspt0_1_1,ptrspt0_1_2};
    rspt2 = new int[][]{ptrspt1_2_1,ptrspt1_2_2};
    rspt3 = new int[][]{ptrspt1_3_1,ptrspt1_3_2};
    rspt4 = new int[][]{ptrspt1_4_1,ptrspt1_4_2};
    rspt5 = new int[][]{ptrspt1_5_1,ptrspt1_5_2};
    rspt6 = new int[][]{ptrspt1_6_1,ptrspt1_6_2};
    rspt7 = new int[][]{ptrspt1_7_1,ptrspt1_7_2};
    rspt8 = new int[][]{ptrspt1_8_1,ptrspt1_8_2};
    rspt9 = new int[][]{ptrspt1_9_1,ptrspt1_9_2};
    rspt10 = new int[][]{ptrspt1_10_1,ptrspt1_10_2};
    rspt11 = new int[][]{ptrspt1_11_1,ptrspt1_11_2};
    rspt12 = new int[][]{ptrspt1_12_1,ptrspt1_12_2};
   
    rspt14 = new int[][]{ptrspt2_2_1,ptrspt2_2_2};
    rspt15 = new int[][]{ptrspt2_3_1,ptrspt2_3_2};
    rspt16 = new int[][]{ptrspt2_4_1,ptrspt2_4_2};
    rspt17 = new int[][]{ptrspt2_5_1,ptrspt2_5_2};
    rspt18 = new int[][]{ptrspt2_6_1,ptrspt2_6_2};
    rspt19 = new int[][]{ptrspt2_7_1,ptrspt2_7_2};
    rspt20 = new int[][]{ptrspt2_8_1,ptrspt2_8_2};
    rspt21 = new int[][]{ptrspt2_9_1,ptrspt2_9_2};
    rspt22 = new int[][]{ptrspt2_10_1,ptrspt2_10_2};
    rspt23 = new int[][]{ptrspt2_11_1,ptrspt2_11_2};
    rspt24 = new int[][]{ptrspt2_12_1,ptrspt2_12_2};
    
    rspt25 = new int[][]{ptrspt3_1_1,ptrspt3_1_2};
    rspt26 = new int[][]{ptrspt3_2_1,ptrspt3_2_2};
    rspt27 = new int[][]{ptrspt3_3_1,ptrspt3_3_2};
    rspt28 = new int[][]{ptrspt3_4_1,ptrspt3_4_2};
    rspt29 = new int[][]{ptrspt3_5_1,ptrspt3_5_2};
    rspt30 = new int[][]{ptrspt3_6_1,ptrspt3_6_2};
    rspt31 = new int[][]{ptrspt3_7_1,ptrspt3_7_2};
    rspt32 = new int[][]{ptrspt3_8_1,ptrspt3_8_2};
    rspt33 = new int[][]{ptrspt3_9_1,ptrspt3_9_2};
    rspt34 = new int[][]{ptrspt3_10_1,ptrspt3_10_2};
    rspt35 = new int[][]{ptrspt3_11_1,ptrspt3_11_2};
    rspt36 = new int[][]{ptrspt3_12_1,ptrspt3_12_2};
    
    rspt37 = new int[][]{ptrspt2_2_0_1,ptrspt2_2_0_2};
    rspt38 = new int[][]{ptrspt2_2_00_1,ptrspt2_2_00_2};
    
    // An entry's position is its index, so inserting or reordering shifts every later entry.
    // Counting from zero: the 50 shapes fill 0 to 49 with poly00 at 37, lst13 starts at 50, the
    // rspt run fills 74 to 111 with rspt37 at 87 and rspt38 at 111, rc2_0_00 is at 112, lst1 at
    // 115, cor1 at 127, rcstpair1 at 149 and rc_0_00_1_2_3 is last at 160.
    REG_POINTS = new int[][][]{
      
      poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,
      poly9,poly10,poly11,poly12,poly13,poly14,poly15,
      poly16,poly17,poly18,poly19,poly20,poly21,poly22,
      poly23,poly24,poly25,poly26,poly27,poly28,poly29,
      poly30,poly31,poly32,poly33,poly34,poly35,poly36,poly00,
      poly_2to1_1,poly_2to1_2,poly_2to1_3,poly_12_3,poly_12_2,
      poly_12_1,poly_19_36,poly_ODD,poly_RED,poly_BLACK,poly_EVEN,
      poly_1_18,
      
      lst13,lst14,lst15,lst16,lst17,lst18,
      lst19,lst20,lst21,lst22,lst23,lst24,
      lst25,lst26,lst27,lst28,lst29,lst30,
      lst31,lst32,lst33,lst34,lst35,lst36,
      
      rspt0_00,rspt1,rspt2,rspt3,rspt4,rspt5,
      rspt6,rspt7,rspt8,rspt9,rspt10,rspt11,
      rspt12,rspt37,rspt14,rspt15,rspt16,rspt17,
      rspt18,rspt19,rspt20,rspt21,rspt22,rspt23,
      rspt24,rspt25,rspt26,rspt27,rspt28,rspt29,
      rspt30,rspt31,rspt32,rspt33,rspt34,rspt35,
      rspt36,rspt38,
      
      rc2_0_00, rc_0_1_2, rc_00_2_3,
      
      lst1, lst2, lst3, lst4, lst5,
      lst6, lst7, lst8, lst9, lst10,
      lst11, lst12, 
      
      cor1,cor2,cor3,cor4,cor5,
      cor6,cor7,cor8,cor9,cor10,cor11,cor12,
      cor13,cor14,cor15,cor16,cor17,cor18,
      cor19,cor20,cor21,cor22,
      
      rcstpair1,rcstpair2,rcstpair3,rcstpair4,
      rcstpair5,rcstpair6,rcstpair7,rcstpair8,
      rcstpair9,rcstpair10,rcstpair11,rc_0_00_1_2_3
    };
  }
  public ImageIcon getAMChips() {
      return this.amchips;
  }

  /**
   * In this class the field is assigned only in applyNormalModeToAllComponents, when a controller
   * exists.
   */
  public ImageIcon getMaximizeButImage(){
    return maximizeButImage;
  }

	// Rescales every board hit-area point and region coordinate by maxWidth / maxHeight.
	public void maxPolyPts() {
		// Each coordinate is a base value times a scale factor, cast to int, which drops the
		// fraction instead of rounding. With both factors at 1.25, p01 becomes {(int) 96.25, (int)
		// 447.5} = {96, 447}. Each assignment stores a fresh array, so any reference taken before
		// the call still sees the old numbers. The base layout is not the initialiser layout: at
		// factor 1.0 p01 comes out {77, 358}, not {252, 37}.
		p01 = new int[] { (int) (77.0 * maxWidth), (int) (358.0 * maxHeight) };
		p02 = new int[] { (int) (104.0 * maxWidth), (int) (358.0 * maxHeight) };
		p03 = new int[] { (int) (104.0 * maxWidth), (int) (420.0 * maxHeight) };
		p04 = new int[] { (int) (77.0 * maxWidth), (int) (420.0 * maxHeight) };
		// p05 sticks out 23 px left of the box edge x 77, at y 387 inside the 358..420 span,
		// forming the shape's point.
		p05 = new int[] { (int) (54.0 * maxWidth), (int) (387.0 * maxHeight) };

		// The second shape sits directly above the first, at y 290..353 against 358..420. That
		// leaves a 5 px gap at 353..358, which holds the later ptrspt0_00 segment (y 355) and the
		// middle of rc2_0_00 (y 350..360).
		p001 = new int[] { (int) (77.0 * maxWidth), (int) (290.0 * maxHeight) };
		p002 = new int[] { (int) (104.0 * maxWidth), (int) (290.0 * maxHeight) };
		p003 = new int[] { (int) (104.0 * maxWidth), (int) (353.0 * maxHeight) };
		p004 = new int[] { (int) (77.0 * maxWidth), (int) (353.0 * maxHeight) };
		p005 = new int[] { (int) (54.0 * maxWidth), (int) (320.0 * maxHeight) };

		// Scaled grid: twelve columns with left edges 109, 174, 238, 303, 367, 431, 496, 560, 625,
		// 689, 754 and 819 (pitch 64 or 65, widths 59 to 62). Three bands cross them: y 380..420
		// bottom, 334..375 middle and 289..330 top. Groups keep the initialiser order, bottom,
		// middle, top within one column, then the next column. Column 1's left edge 109 is also
		// where p1_12 and p1_18 begin below.
		p11 = new int[] { (int) (109.0 * maxWidth), (int) (380.0 * maxHeight) };
		p12 = new int[] { (int) (169.0 * maxWidth), (int) (380.0 * maxHeight) };
		p13 = new int[] { (int) (169.0 * maxWidth), (int) (420.0 * maxHeight) };
		p14 = new int[] { (int) (109.0 * maxWidth), (int) (420.0 * maxHeight) };

		// The middle band is 41 px tall. It leaves a 5 px gap down to the bottom band at 380 and a
		// 4 px gap up to the top band ending at 330. The cor, ptsts2_* and ptsts3_* segments later
		// in this method are placed inside those gaps, at y 377 and 332.
		p21 = new int[] { (int) (109.0 * maxWidth), (int) (334.0 * maxHeight) };
		p22 = new int[] { (int) (169.0 * maxWidth), (int) (334.0 * maxHeight) };
		p23 = new int[] { (int) (169.0 * maxWidth), (int) (375.0 * maxHeight) };
		p24 = new int[] { (int) (109.0 * maxWidth), (int) (375.0 * maxHeight) };

		// Top band, y 289..330; the ptsts1_1 to ptsts12_2 points at y 287 lie two pixels above it.
		p31 = new int[] { (int) (109.0 * maxWidth), (int) (289.0 * maxHeight) };
		p32 = new int[] { (int) (169.0 * maxWidth), (int) (289.0 * maxHeight) };
		p33 = new int[] { (int) (169.0 * maxWidth), (int) (330.0 * maxHeight) };
		p34 = new int[] { (int) (109.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 2 starts at 174, leaving a 5 px gutter after 169. ptrspt1_2, ptrspt2_2 and
		// ptrspt3_2 sit at x 171 inside it, and cor1 and cor12 span 164..174 across it.
		p41 = new int[] { (int) (174.0 * maxWidth), (int) (380.0 * maxHeight) };
		p42 = new int[] { (int) (233.0 * maxWidth), (int) (380.0 * maxHeight) };
		p43 = new int[] { (int) (233.0 * maxWidth), (int) (420.0 * maxHeight) };
		p44 = new int[] { (int) (174.0 * maxWidth), (int) (420.0 * maxHeight) };

		p51 = new int[] { (int) (174.0 * maxWidth), (int) (334.0 * maxHeight) };
		p52 = new int[] { (int) (233.0 * maxWidth), (int) (334.0 * maxHeight) };
		p53 = new int[] { (int) (233.0 * maxWidth), (int) (375.0 * maxHeight) };
		p54 = new int[] { (int) (174.0 * maxWidth), (int) (375.0 * maxHeight) };

		p61 = new int[] { (int) (174.0 * maxWidth), (int) (289.0 * maxHeight) };
		p62 = new int[] { (int) (233.0 * maxWidth), (int) (289.0 * maxHeight) };
		p63 = new int[] { (int) (233.0 * maxWidth), (int) (330.0 * maxHeight) };
		p64 = new int[] { (int) (174.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 3 spans 238..298. The gutter up to 303 holds x 300, used by ptrspt1_4, ptrspt2_4,
		// ptrspt3_4 and as the centre of rcstpair3.
		p71 = new int[] { (int) (238.0 * maxWidth), (int) (380.0 * maxHeight) };
		p72 = new int[] { (int) (298.0 * maxWidth), (int) (380.0 * maxHeight) };
		p73 = new int[] { (int) (298.0 * maxWidth), (int) (420.0 * maxHeight) };
		p74 = new int[] { (int) (238.0 * maxWidth), (int) (420.0 * maxHeight) };

		p81 = new int[] { (int) (238.0 * maxWidth), (int) (334.0 * maxHeight) };
		p82 = new int[] { (int) (298.0 * maxWidth), (int) (334.0 * maxHeight) };
		p83 = new int[] { (int) (298.0 * maxWidth), (int) (375.0 * maxHeight) };
		p84 = new int[] { (int) (238.0 * maxWidth), (int) (375.0 * maxHeight) };

		p91 = new int[] { (int) (238.0 * maxWidth), (int) (289.0 * maxHeight) };
		p92 = new int[] { (int) (298.0 * maxWidth), (int) (289.0 * maxHeight) };
		p93 = new int[] { (int) (298.0 * maxWidth), (int) (330.0 * maxHeight) };
		p94 = new int[] { (int) (238.0 * maxWidth), (int) (330.0 * maxHeight) };

		p101 = new int[] { (int) (303.0 * maxWidth), (int) (380.0 * maxHeight) };
		p102 = new int[] { (int) (363.0 * maxWidth), (int) (380.0 * maxHeight) };
		p103 = new int[] { (int) (363.0 * maxWidth), (int) (420.0 * maxHeight) };
		p104 = new int[] { (int) (303.0 * maxWidth), (int) (420.0 * maxHeight) };

		p111 = new int[] { (int) (303.0 * maxWidth), (int) (334.0 * maxHeight) };
		p112 = new int[] { (int) (363.0 * maxWidth), (int) (334.0 * maxHeight) };
		p113 = new int[] { (int) (363.0 * maxWidth), (int) (375.0 * maxHeight) };
		p114 = new int[] { (int) (303.0 * maxWidth), (int) (375.0 * maxHeight) };

		p121 = new int[] { (int) (303.0 * maxWidth), (int) (289.0 * maxHeight) };
		p122 = new int[] { (int) (363.0 * maxWidth), (int) (289.0 * maxHeight) };
		p123 = new int[] { (int) (363.0 * maxWidth), (int) (330.0 * maxHeight) };
		p124 = new int[] { (int) (303.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 5 begins at 367, the same x at which p2_12 and pRED_1 begin below, so those spans
		// start flush with this column.
		p131 = new int[] { (int) (367.0 * maxWidth), (int) (380.0 * maxHeight) };
		p132 = new int[] { (int) (427.0 * maxWidth), (int) (380.0 * maxHeight) };
		p133 = new int[] { (int) (427.0 * maxWidth), (int) (420.0 * maxHeight) };
		p134 = new int[] { (int) (367.0 * maxWidth), (int) (420.0 * maxHeight) };

		p141 = new int[] { (int) (367.0 * maxWidth), (int) (334.0 * maxHeight) };
		p142 = new int[] { (int) (427.0 * maxWidth), (int) (334.0 * maxHeight) };
		p143 = new int[] { (int) (427.0 * maxWidth), (int) (375.0 * maxHeight) };
		p144 = new int[] { (int) (367.0 * maxWidth), (int) (375.0 * maxHeight) };

		p151 = new int[] { (int) (367.0 * maxWidth), (int) (289.0 * maxHeight) };
		p152 = new int[] { (int) (427.0 * maxWidth), (int) (289.0 * maxHeight) };
		p153 = new int[] { (int) (427.0 * maxWidth), (int) (330.0 * maxHeight) };
		p154 = new int[] { (int) (367.0 * maxWidth), (int) (330.0 * maxHeight) };

		p161 = new int[] { (int) (431.0 * maxWidth), (int) (380.0 * maxHeight) };
		p162 = new int[] { (int) (492.0 * maxWidth), (int) (380.0 * maxHeight) };
		p163 = new int[] { (int) (492.0 * maxWidth), (int) (420.0 * maxHeight) };
		p164 = new int[] { (int) (431.0 * maxWidth), (int) (420.0 * maxHeight) };

		p171 = new int[] { (int) (431.0 * maxWidth), (int) (334.0 * maxHeight) };
		p172 = new int[] { (int) (492.0 * maxWidth), (int) (334.0 * maxHeight) };
		p173 = new int[] { (int) (492.0 * maxWidth), (int) (375.0 * maxHeight) };
		p174 = new int[] { (int) (431.0 * maxWidth), (int) (375.0 * maxHeight) };

		p181 = new int[] { (int) (431.0 * maxWidth), (int) (289.0 * maxHeight) };
		p182 = new int[] { (int) (492.0 * maxWidth), (int) (289.0 * maxHeight) };
		p183 = new int[] { (int) (492.0 * maxWidth), (int) (330.0 * maxHeight) };
		p184 = new int[] { (int) (431.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 7 begins at 496, an x shared with pBLACK_1 in the lower band.
		p191 = new int[] { (int) (496.0 * maxWidth), (int) (380.0 * maxHeight) };
		p192 = new int[] { (int) (556.0 * maxWidth), (int) (380.0 * maxHeight) };
		p193 = new int[] { (int) (556.0 * maxWidth), (int) (420.0 * maxHeight) };
		p194 = new int[] { (int) (496.0 * maxWidth), (int) (420.0 * maxHeight) };

		p201 = new int[] { (int) (496.0 * maxWidth), (int) (334.0 * maxHeight) };
		p202 = new int[] { (int) (556.0 * maxWidth), (int) (334.0 * maxHeight) };
		p203 = new int[] { (int) (556.0 * maxWidth), (int) (375.0 * maxHeight) };
		p204 = new int[] { (int) (496.0 * maxWidth), (int) (375.0 * maxHeight) };

		p211 = new int[] { (int) (496.0 * maxWidth), (int) (289.0 * maxHeight) };
		p212 = new int[] { (int) (556.0 * maxWidth), (int) (289.0 * maxHeight) };
		p213 = new int[] { (int) (556.0 * maxWidth), (int) (330.0 * maxHeight) };
		p214 = new int[] { (int) (496.0 * maxWidth), (int) (330.0 * maxHeight) };

		p221 = new int[] { (int) (560.0 * maxWidth), (int) (380.0 * maxHeight) };
		p222 = new int[] { (int) (620.0 * maxWidth), (int) (380.0 * maxHeight) };
		p223 = new int[] { (int) (620.0 * maxWidth), (int) (420.0 * maxHeight) };
		p224 = new int[] { (int) (560.0 * maxWidth), (int) (420.0 * maxHeight) };

		p231 = new int[] { (int) (560.0 * maxWidth), (int) (334.0 * maxHeight) };
		p232 = new int[] { (int) (620.0 * maxWidth), (int) (334.0 * maxHeight) };
		p233 = new int[] { (int) (620.0 * maxWidth), (int) (375.0 * maxHeight) };
		p234 = new int[] { (int) (560.0 * maxWidth), (int) (375.0 * maxHeight) };

		p241 = new int[] { (int) (560.0 * maxWidth), (int) (289.0 * maxHeight) };
		p242 = new int[] { (int) (620.0 * maxWidth), (int) (289.0 * maxHeight) };
		p243 = new int[] { (int) (620.0 * maxWidth), (int) (330.0 * maxHeight) };
		p244 = new int[] { (int) (560.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 9 begins at 625, shared with p3_12_1 and pODD_1 below; from here on the cells
		// widen to 61 and 62 px.
		p251 = new int[] { (int) (625.0 * maxWidth), (int) (380.0 * maxHeight) };
		p252 = new int[] { (int) (686.0 * maxWidth), (int) (380.0 * maxHeight) };
		p253 = new int[] { (int) (686.0 * maxWidth), (int) (420.0 * maxHeight) };
		p254 = new int[] { (int) (625.0 * maxWidth), (int) (420.0 * maxHeight) };

		p261 = new int[] { (int) (625.0 * maxWidth), (int) (334.0 * maxHeight) };
		p262 = new int[] { (int) (686.0 * maxWidth), (int) (334.0 * maxHeight) };
		p263 = new int[] { (int) (686.0 * maxWidth), (int) (375.0 * maxHeight) };
		p264 = new int[] { (int) (625.0 * maxWidth), (int) (375.0 * maxHeight) };

		p271 = new int[] { (int) (625.0 * maxWidth), (int) (289.0 * maxHeight) };
		p272 = new int[] { (int) (686.0 * maxWidth), (int) (289.0 * maxHeight) };
		p273 = new int[] { (int) (686.0 * maxWidth), (int) (330.0 * maxHeight) };
		p274 = new int[] { (int) (625.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 10 is the widest at 689..751 (62 px); its right edge 751 is also the right edge
		// of pODD.
		p281 = new int[] { (int) (689.0 * maxWidth), (int) (380.0 * maxHeight) };
		p282 = new int[] { (int) (751.0 * maxWidth), (int) (380.0 * maxHeight) };
		p283 = new int[] { (int) (751.0 * maxWidth), (int) (420.0 * maxHeight) };
		p284 = new int[] { (int) (689.0 * maxWidth), (int) (420.0 * maxHeight) };

		p291 = new int[] { (int) (689.0 * maxWidth), (int) (334.0 * maxHeight) };
		p292 = new int[] { (int) (751.0 * maxWidth), (int) (334.0 * maxHeight) };
		p293 = new int[] { (int) (751.0 * maxWidth), (int) (375.0 * maxHeight) };
		p294 = new int[] { (int) (689.0 * maxWidth), (int) (375.0 * maxHeight) };

		p301 = new int[] { (int) (689.0 * maxWidth), (int) (289.0 * maxHeight) };
		p302 = new int[] { (int) (751.0 * maxWidth), (int) (289.0 * maxHeight) };
		p303 = new int[] { (int) (751.0 * maxWidth), (int) (330.0 * maxHeight) };
		p304 = new int[] { (int) (689.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 11 begins at 754, the left edge of p19_36 below.
		p311 = new int[] { (int) (754.0 * maxWidth), (int) (380.0 * maxHeight) };
		p312 = new int[] { (int) (815.0 * maxWidth), (int) (380.0 * maxHeight) };
		p313 = new int[] { (int) (815.0 * maxWidth), (int) (420.0 * maxHeight) };
		p314 = new int[] { (int) (754.0 * maxWidth), (int) (420.0 * maxHeight) };

		p321 = new int[] { (int) (754.0 * maxWidth), (int) (334.0 * maxHeight) };
		p322 = new int[] { (int) (815.0 * maxWidth), (int) (334.0 * maxHeight) };
		p323 = new int[] { (int) (815.0 * maxWidth), (int) (375.0 * maxHeight) };
		p324 = new int[] { (int) (754.0 * maxWidth), (int) (375.0 * maxHeight) };

		p331 = new int[] { (int) (754.0 * maxWidth), (int) (289.0 * maxHeight) };
		p332 = new int[] { (int) (815.0 * maxWidth), (int) (289.0 * maxHeight) };
		p333 = new int[] { (int) (815.0 * maxWidth), (int) (330.0 * maxHeight) };
		p334 = new int[] { (int) (754.0 * maxWidth), (int) (330.0 * maxHeight) };

		// Column 12 ends at x 880, which is also the right end of p3_12 and p19_36, so both lower
		// bands finish flush with the grid.
		p341 = new int[] { (int) (819.0 * maxWidth), (int) (380.0 * maxHeight) };
		p342 = new int[] { (int) (880.0 * maxWidth), (int) (380.0 * maxHeight) };
		p343 = new int[] { (int) (880.0 * maxWidth), (int) (420.0 * maxHeight) };
		p344 = new int[] { (int) (819.0 * maxWidth), (int) (420.0 * maxHeight) };

		p351 = new int[] { (int) (819.0 * maxWidth), (int) (334.0 * maxHeight) };
		p352 = new int[] { (int) (880.0 * maxWidth), (int) (334.0 * maxHeight) };
		p353 = new int[] { (int) (880.0 * maxWidth), (int) (375.0 * maxHeight) };
		p354 = new int[] { (int) (819.0 * maxWidth), (int) (375.0 * maxHeight) };

		p361 = new int[] { (int) (819.0 * maxWidth), (int) (289.0 * maxHeight) };
		p362 = new int[] { (int) (880.0 * maxWidth), (int) (289.0 * maxHeight) };
		p363 = new int[] { (int) (880.0 * maxWidth), (int) (330.0 * maxHeight) };
		p364 = new int[] { (int) (819.0 * maxWidth), (int) (330.0 * maxHeight) };

		// The right-hand column runs x 883..944, 3 px past the grid's 880. The leading digit runs
		// opposite to position: p3_2to1 holds the top band (289..330), p2_2to1 the middle and
		// p1_2to1 the bottom. Each uses exactly the grid's row heights.
		p3_2to1_1 = new int[] { (int) (883.0 * maxWidth), (int) (289.0 * maxHeight) };
		p3_2to1_2 = new int[] { (int) (944.0 * maxWidth), (int) (289.0 * maxHeight) };
		p3_2to1_3 = new int[] { (int) (944.0 * maxWidth), (int) (330.0 * maxHeight) };
		p3_2to1_4 = new int[] { (int) (883.0 * maxWidth), (int) (330.0 * maxHeight) };

		p2_2to1_1 = new int[] { (int) (883.0 * maxWidth), (int) (334.0 * maxHeight) };
		p2_2to1_2 = new int[] { (int) (944.0 * maxWidth), (int) (334.0 * maxHeight) };
		p2_2to1_3 = new int[] { (int) (944.0 * maxWidth), (int) (375.0 * maxHeight) };
		p2_2to1_4 = new int[] { (int) (883.0 * maxWidth), (int) (375.0 * maxHeight) };

		p1_2to1_1 = new int[] { (int) (883.0 * maxWidth), (int) (380.0 * maxHeight) };
		p1_2to1_2 = new int[] { (int) (944.0 * maxWidth), (int) (380.0 * maxHeight) };
		p1_2to1_3 = new int[] { (int) (944.0 * maxWidth), (int) (420.0 * maxHeight) };
		p1_2to1_4 = new int[] { (int) (883.0 * maxWidth), (int) (420.0 * maxHeight) };

		// The first band under the grid, y 425..456, sits 5 px below it. It is split into three
		// spans of four columns each: 109..363, 367..621 and 625..880. Span edges follow column
		// edges; for example, 363 is the right edge of column 4 and 367 the left edge of column 5.
		p1_12_1 = new int[] { (int) (109.0 * maxWidth), (int) (425.0 * maxHeight) };
		p1_12_2 = new int[] { (int) (363.0 * maxWidth), (int) (425.0 * maxHeight) };
		p1_12_3 = new int[] { (int) (363.0 * maxWidth), (int) (456.0 * maxHeight) };
		p1_12_4 = new int[] { (int) (109.0 * maxWidth), (int) (456.0 * maxHeight) };

		p2_12_1 = new int[] { (int) (367.0 * maxWidth), (int) (425.0 * maxHeight) };
		p2_12_2 = new int[] { (int) (621.0 * maxWidth), (int) (425.0 * maxHeight) };
		p2_12_3 = new int[] { (int) (621.0 * maxWidth), (int) (456.0 * maxHeight) };
		p2_12_4 = new int[] { (int) (367.0 * maxWidth), (int) (456.0 * maxHeight) };

		p3_12_1 = new int[] { (int) (625.0 * maxWidth), (int) (425.0 * maxHeight) };
		p3_12_2 = new int[] { (int) (880.0 * maxWidth), (int) (425.0 * maxHeight) };
		p3_12_3 = new int[] { (int) (880.0 * maxWidth), (int) (456.0 * maxHeight) };
		p3_12_4 = new int[] { (int) (625.0 * maxWidth), (int) (456.0 * maxHeight) };

		// The second band, y 460..492, sits 4 px below the first. It is split into six spans of
		// two columns each: 109..233, 238..363, 367..491, 496..621, 625..751 and 754..880. All use
		// the same corner order as the grid cells.
		p1_18_1 = new int[] { (int) (109.0 * maxWidth), (int) (460.0 * maxHeight) };
		p1_18_2 = new int[] { (int) (233.0 * maxWidth), (int) (460.0 * maxHeight) };
		p1_18_3 = new int[] { (int) (233.0 * maxWidth), (int) (492.0 * maxHeight) };
		p1_18_4 = new int[] { (int) (109.0 * maxWidth), (int) (492.0 * maxHeight) };

		pEVEN1 = new int[] { (int) (238.0 * maxWidth), (int) (460.0 * maxHeight) };
		pEVEN2 = new int[] { (int) (363.0 * maxWidth), (int) (460.0 * maxHeight) };
		pEVEN3 = new int[] { (int) (363.0 * maxWidth), (int) (492.0 * maxHeight) };
		pEVEN4 = new int[] { (int) (238.0 * maxWidth), (int) (492.0 * maxHeight) };

		// pRED_* spans 367..491, under columns 5 and 6, with the same left edge as p2_12 above it.
		pRED_1 = new int[] { (int) (367.0 * maxWidth), (int) (460.0 * maxHeight) };
		pRED_2 = new int[] { (int) (491.0 * maxWidth), (int) (460.0 * maxHeight) };
		pRED_3 = new int[] { (int) (491.0 * maxWidth), (int) (492.0 * maxHeight) };
		pRED_4 = new int[] { (int) (367.0 * maxWidth), (int) (492.0 * maxHeight) };

		pBLACK_1 = new int[] { (int) (496.0 * maxWidth), (int) (460.0 * maxHeight) };
		pBLACK_2 = new int[] { (int) (621.0 * maxWidth), (int) (460.0 * maxHeight) };
		pBLACK_3 = new int[] { (int) (621.0 * maxWidth), (int) (492.0 * maxHeight) };
		pBLACK_4 = new int[] { (int) (496.0 * maxWidth), (int) (492.0 * maxHeight) };

		// pODD_* spans 625..751, under columns 9 and 10, matching their outer edges exactly.
		pODD_1 = new int[] { (int) (625.0 * maxWidth), (int) (460.0 * maxHeight) };
		pODD_2 = new int[] { (int) (751.0 * maxWidth), (int) (460.0 * maxHeight) };
		pODD_3 = new int[] { (int) (751.0 * maxWidth), (int) (492.0 * maxHeight) };
		pODD_4 = new int[] { (int) (625.0 * maxWidth), (int) (492.0 * maxHeight) };

		p19_36_1 = new int[] { (int) (754.0 * maxWidth), (int) (460.0 * maxHeight) };
		p19_36_2 = new int[] { (int) (880.0 * maxWidth), (int) (460.0 * maxHeight) };
		p19_36_3 = new int[] { (int) (880.0 * maxWidth), (int) (492.0 * maxHeight) };
		p19_36_4 = new int[] { (int) (754.0 * maxWidth), (int) (492.0 * maxHeight) };

		// Builds 161 {x, y} anchors with the same scale-and-truncate rule. Entries are known only
		// by position, so inserting one shifts every later index. Index 0 {66, 373} lies in the
		// lower five-point shape. Indices 1..36 walk the grid column by column, bottom to top (1 =
		// {123, 384} inside p11..p14). Index 37 {66, 305} lies in the upper shape, and 38..40
		// climb the right column. Indices 41..43 sit at y 424 over the three upper spans, right to
		// left. Indices 44..49 fall in the lower spans in the order p19_36, pODD, pRED, pBLACK,
		// pEVEN, p1_18.
		region_coords = new int[][] { { (int) (66.0 * maxWidth), (int) (373.0 * maxHeight) }, { (int) (123.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (123.0 * maxWidth), (int) (338.0 * maxHeight) }, { (int) (123.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (189.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (189.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (189.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (254.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (254.0 * maxWidth), (int) (339.0 * maxHeight) }, { (int) (254.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (317.0 * maxWidth), (int) (385.0 * maxHeight) }, { (int) (317.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (317.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (383.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (383.0 * maxWidth), (int) (342.0 * maxHeight) }, { (int) (383.0 * maxWidth), (int) (297.0 * maxHeight) },
				{ (int) (447.0 * maxWidth), (int) (386.0 * maxHeight) }, { (int) (447.0 * maxWidth), (int) (340.0 * maxHeight) },
				{ (int) (447.0 * maxWidth), (int) (296.0 * maxHeight) }, { (int) (512.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (512.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (512.0 * maxWidth), (int) (299.0 * maxHeight) },
				{ (int) (576.0 * maxWidth), (int) (386.0 * maxHeight) }, { (int) (576.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (576.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (640.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (640.0 * maxWidth), (int) (342.0 * maxHeight) }, { (int) (640.0 * maxWidth), (int) (295.0 * maxHeight) },
				{ (int) (705.0 * maxWidth), (int) (386.0 * maxHeight) }, { (int) (705.0 * maxWidth), (int) (342.0 * maxHeight) },
				{ (int) (705.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (770.0 * maxWidth), (int) (386.0 * maxHeight) },
				{ (int) (770.0 * maxWidth), (int) (342.0 * maxHeight) }, { (int) (770.0 * maxWidth), (int) (295.0 * maxHeight) },
				{ (int) (835.0 * maxWidth), (int) (386.0 * maxHeight) }, { (int) (835.0 * maxWidth), (int) (342.0 * maxHeight) },
				{ (int) (835.0 * maxWidth), (int) (295.0 * maxHeight) }, { (int) (66.0 * maxWidth), (int) (305.0 * maxHeight) },
				{ (int) (898.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (898.0 * maxWidth), (int) (340.0 * maxHeight) },
				{ (int) (898.0 * maxWidth), (int) (293.0 * maxHeight) }, { (int) (741.0 * maxWidth), (int) (424.0 * maxHeight) },
				{ (int) (480.0 * maxWidth), (int) (424.0 * maxHeight) }, { (int) (221.0 * maxWidth), (int) (424.0 * maxHeight) },

				{ (int) (799.0 * maxWidth), (int) (461.0 * maxHeight) }, { (int) (673.0 * maxWidth), (int) (461.0 * maxHeight) },
				{ (int) (416.0 * maxWidth), (int) (461.0 * maxHeight) }, { (int) (537.0 * maxWidth), (int) (461.0 * maxHeight) },
				{ (int) (286.0 * maxWidth), (int) (461.0 * maxHeight) }, { (int) (156.0 * maxWidth), (int) (461.0 * maxHeight) },

				{ (int) (125.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (188.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (253.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (316.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (382.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (448.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (513.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (576.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (640.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (706.0 * maxWidth), (int) (363.0 * maxHeight) },
				{ (int) (773.0 * maxWidth), (int) (363.0 * maxHeight) }, { (int) (836.0 * maxWidth), (int) (363.0 * maxHeight) },

				{ (int) (125.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (189.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (254.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (317.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (381.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (445.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (511.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (575.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (641.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (705.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (771.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (834.0 * maxWidth), (int) (317.0 * maxHeight) },

				{ (int) (69.0 * maxWidth), (int) (340.0 * maxHeight) }, { (int) (92.0 * maxWidth), (int) (391.0 * maxHeight) },
				{ (int) (157.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (222.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (285.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (351.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (415.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (479.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (544.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (608.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (673.0 * maxWidth), (int) (384.0 * maxHeight) }, { (int) (738.0 * maxWidth), (int) (384.0 * maxHeight) },
				{ (int) (802.0 * maxWidth), (int) (384.0 * maxHeight) },

				{ (int) (92.0 * maxWidth), (int) (350.0 * maxHeight) }, { (int) (157.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (221.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (286.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (351.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (414.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (481.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (544.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (609.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (673.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (738.0 * maxWidth), (int) (341.0 * maxHeight) }, { (int) (800.0 * maxWidth), (int) (341.0 * maxHeight) },

				{ (int) (92.0 * maxWidth), (int) (297.0 * maxHeight) }, { (int) (156.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (221.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (285.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (350.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (415.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (479.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (544.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (609.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (673.0 * maxWidth), (int) (294.0 * maxHeight) },
				{ (int) (738.0 * maxWidth), (int) (294.0 * maxHeight) }, { (int) (802.0 * maxWidth), (int) (294.0 * maxHeight) },

				{ (int) (92.0 * maxWidth), (int) (328.0 * maxHeight) }, { (int) (92.0 * maxWidth), (int) (341.0 * maxHeight) },
				{ (int) (92.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (92.0 * maxWidth), (int) (318.0 * maxHeight) },

				{ (int) (123.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (189.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (253.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (318.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (383.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (445.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (511.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (577.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (641.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (705.0 * maxWidth), (int) (272.0 * maxHeight) },
				{ (int) (770.0 * maxWidth), (int) (272.0 * maxHeight) }, { (int) (836.0 * maxWidth), (int) (272.0 * maxHeight) },

				{ (int) (157.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (221.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (285.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (350.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (415.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (479.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (544.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (609.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (673.0 * maxWidth), (int) (362.0 * maxHeight) }, { (int) (738.0 * maxWidth), (int) (362.0 * maxHeight) },
				{ (int) (802.0 * maxWidth), (int) (362.0 * maxHeight) },

				{ (int) (157.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (221.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (285.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (350.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (415.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (479.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (544.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (609.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (673.0 * maxWidth), (int) (317.0 * maxHeight) }, { (int) (738.0 * maxWidth), (int) (317.0 * maxHeight) },
				{ (int) (802.0 * maxWidth), (int) (317.0 * maxHeight) },

				{ (int) (156.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (221.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (285.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (350.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (415.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (480.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (544.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (609.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (673.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (738.0 * maxWidth), (int) (408.0 * maxHeight) },
				{ (int) (802.0 * maxWidth), (int) (408.0 * maxHeight) }, { (int) (92.0 * maxWidth), (int) (408.0 * maxHeight) }

		};

		// cor1..cor11 are two-point 10 px horizontal segments at y 377, inside the 5 px gap
		// between the middle band (to 375) and the bottom band (from 380). Each straddles a column
		// gutter: cor1 spans 164..174, from 5 px inside column 1 to the left edge of column 2.
		// Each later pair moves right with the column pitch, ending with cor11 at 812..822 around
		// the 815..819 gutter.
		cor1 = new int[][] { { (int) (164.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (174.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor2 = new int[][] { { (int) (231.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (241.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor3 = new int[][] { { (int) (295.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (305.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor4 = new int[][] { { (int) (360.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (370.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor5 = new int[][] { { (int) (425.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (435.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor6 = new int[][] { { (int) (489.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (499.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor7 = new int[][] { { (int) (553.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (563.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor8 = new int[][] { { (int) (618.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (628.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor9 = new int[][] { { (int) (683.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (693.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor10 = new int[][] { { (int) (748.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (758.0 * maxWidth), (int) (377.0 * maxHeight) } };
		cor11 = new int[][] { { (int) (812.0 * maxWidth), (int) (377.0 * maxHeight) }, { (int) (822.0 * maxWidth), (int) (377.0 * maxHeight) } };

		// cor12..cor22 repeat the same eleven x pairs at y 332, in the 4 px gap between the top
		// band (to 330) and the middle band (from 334). Together with cor1..cor11 they cover all
		// 22 crossings of the two row gaps with the eleven column gutters.
		cor12 = new int[][] { { (int) (164.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (174.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor13 = new int[][] { { (int) (231.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (241.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor14 = new int[][] { { (int) (295.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (305.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor15 = new int[][] { { (int) (360.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (370.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor16 = new int[][] { { (int) (425.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (435.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor17 = new int[][] { { (int) (489.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (499.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor18 = new int[][] { { (int) (553.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (563.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor19 = new int[][] { { (int) (618.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (628.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor20 = new int[][] { { (int) (683.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (693.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor21 = new int[][] { { (int) (748.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (758.0 * maxWidth), (int) (332.0 * maxHeight) } };
		cor22 = new int[][] { { (int) (812.0 * maxWidth), (int) (332.0 * maxHeight) }, { (int) (822.0 * maxWidth), (int) (332.0 * maxHeight) } };

		// Three 10 px vertical segments at x 106, in the 5 px gap between the left shapes (to x
		// 104) and column 1 (from 109). rc2_0_00 spans y 350..360, across the gap between the two
		// shapes (353..358). rc_0_1_2 spans 372..382, across the bottom/middle row gap (375..380).
		// rc_00_2_3 spans 327..337, across the middle/top gap (330..334).
		rc2_0_00 = new int[][] { { (int) (106.0 * maxWidth), (int) (350.0 * maxHeight) }, { (int) (106.0 * maxWidth), (int) (360.0 * maxHeight) } };
		rc_0_1_2 = new int[][] { { (int) (106.0 * maxWidth), (int) (372.0 * maxHeight) }, { (int) (106.0 * maxWidth), (int) (382.0 * maxHeight) } };
		rc_00_2_3 = new int[][] { { (int) (106.0 * maxWidth), (int) (327.0 * maxHeight) }, { (int) (106.0 * maxWidth), (int) (337.0 * maxHeight) } };

		// Each ptsts*_1 / ptsts*_2 pair holds the two ends of a 20 px horizontal segment, stored
		// as separate one-point arrays rather than as an int[][] like cor1. This first set sits at
		// y 287, two pixels above the top band, one segment per column. Column 1 is x 109..169 and
		// ptsts1 spans 128..148, centred near its middle (139).
		ptsts1_1 = new int[] { (int) (128.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts1_2 = new int[] { (int) (148.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts2_1 = new int[] { (int) (192.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts2_2 = new int[] { (int) (212.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts3_1 = new int[] { (int) (258.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts3_2 = new int[] { (int) (278.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts4_1 = new int[] { (int) (322.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts4_2 = new int[] { (int) (342.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts5_1 = new int[] { (int) (387.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts5_2 = new int[] { (int) (407.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts6_1 = new int[] { (int) (451.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts6_2 = new int[] { (int) (471.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts7_1 = new int[] { (int) (516.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts7_2 = new int[] { (int) (536.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts8_1 = new int[] { (int) (580.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts8_2 = new int[] { (int) (600.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts9_1 = new int[] { (int) (645.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts9_2 = new int[] { (int) (665.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts10_1 = new int[] { (int) (709.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts10_2 = new int[] { (int) (729.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts11_1 = new int[] { (int) (774.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts11_2 = new int[] { (int) (794.0 * maxWidth), (int) (287.0 * maxHeight) };

		ptsts12_1 = new int[] { (int) (839.0 * maxWidth), (int) (287.0 * maxHeight) };
		ptsts12_2 = new int[] { (int) (859.0 * maxWidth), (int) (287.0 * maxHeight) };

		// The same twelve x spans move down to y 377, inside the 375..380 gap, so each segment
		// runs along the seam between a column's middle and bottom cells.
		ptsts2_1_1 = new int[] { (int) (128.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_1_2 = new int[] { (int) (148.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_2_1 = new int[] { (int) (192.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_2_2 = new int[] { (int) (212.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_3_1 = new int[] { (int) (258.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_3_2 = new int[] { (int) (278.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_4_1 = new int[] { (int) (322.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_4_2 = new int[] { (int) (342.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_5_1 = new int[] { (int) (387.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_5_2 = new int[] { (int) (407.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_6_1 = new int[] { (int) (451.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_6_2 = new int[] { (int) (471.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_7_1 = new int[] { (int) (516.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_7_2 = new int[] { (int) (536.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_8_1 = new int[] { (int) (580.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_8_2 = new int[] { (int) (600.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_9_1 = new int[] { (int) (645.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_9_2 = new int[] { (int) (665.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_10_1 = new int[] { (int) (709.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_10_2 = new int[] { (int) (729.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_11_1 = new int[] { (int) (774.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_11_2 = new int[] { (int) (794.0 * maxWidth), (int) (377.0 * maxHeight) };

		ptsts2_12_1 = new int[] { (int) (839.0 * maxWidth), (int) (377.0 * maxHeight) };
		ptsts2_12_2 = new int[] { (int) (859.0 * maxWidth), (int) (377.0 * maxHeight) };

		// The third set sits at y 332, inside the 330..334 seam between each column's top and
		// middle cells. With the sets at 287 and 377, that gives one segment per column at each of
		// three heights.
		ptsts3_1_1 = new int[] { (int) (128.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_1_2 = new int[] { (int) (148.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_2_1 = new int[] { (int) (192.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_2_2 = new int[] { (int) (212.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_3_1 = new int[] { (int) (258.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_3_2 = new int[] { (int) (278.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_4_1 = new int[] { (int) (322.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_4_2 = new int[] { (int) (342.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_5_1 = new int[] { (int) (387.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_5_2 = new int[] { (int) (407.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_6_1 = new int[] { (int) (451.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_6_2 = new int[] { (int) (471.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_7_1 = new int[] { (int) (516.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_7_2 = new int[] { (int) (536.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_8_1 = new int[] { (int) (580.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_8_2 = new int[] { (int) (600.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_9_1 = new int[] { (int) (645.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_9_2 = new int[] { (int) (665.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_10_1 = new int[] { (int) (709.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_10_2 = new int[] { (int) (729.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_11_1 = new int[] { (int) (774.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_11_2 = new int[] { (int) (794.0 * maxWidth), (int) (332.0 * maxHeight) };

		ptsts3_12_1 = new int[] { (int) (839.0 * maxWidth), (int) (332.0 * maxHeight) };
		ptsts3_12_2 = new int[] { (int) (859.0 * maxWidth), (int) (332.0 * maxHeight) };

		// ptrspt0_00 is a 21 px horizontal segment, x 79..100, at y 355. It lies inside the
		// 353..358 gap between the two five-point shapes and within their shared box width
		// 77..104. The other ptrspt pairs are vertical: both ends share an x and differ in y.
		ptrspt0_00_1 = new int[] { (int) (79.0 * maxWidth), (int) (355.0 * maxHeight) };
		ptrspt0_00_2 = new int[] { (int) (100.0 * maxWidth), (int) (355.0 * maxHeight) };

		// ptrspt0_1 sits at x 106, in the 5 px gutter between the lower shape (to 104) and column
		// 1 (from 109). It spans y 393..413, inside the bottom band 380..420, with 13 px of margin
		// above and 7 below.
		ptrspt0_1_1 = new int[] { (int) (106.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt0_1_2 = new int[] { (int) (106.0 * maxWidth), (int) (413.0 * maxHeight) };

		// The remaining bottom-band pairs use the gutter x values 171, 236, 300, 365, 429, 494,
		// 559, 623, 688, 752 and 817. Each lies between one column's right edge and the next
		// column's left edge, e.g. 171 between 169 and 174, and 559 between 556 and 560.
		ptrspt1_2_1 = new int[] { (int) (171.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_2_2 = new int[] { (int) (171.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_3_1 = new int[] { (int) (236.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_3_2 = new int[] { (int) (236.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_4_1 = new int[] { (int) (300.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_4_2 = new int[] { (int) (300.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_5_1 = new int[] { (int) (365.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_5_2 = new int[] { (int) (365.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_6_1 = new int[] { (int) (429.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_6_2 = new int[] { (int) (429.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_7_1 = new int[] { (int) (494.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_7_2 = new int[] { (int) (494.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_8_1 = new int[] { (int) (559.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_8_2 = new int[] { (int) (559.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_9_1 = new int[] { (int) (623.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_9_2 = new int[] { (int) (623.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_10_1 = new int[] { (int) (688.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_10_2 = new int[] { (int) (688.0 * maxWidth), (int) (413.0 * maxHeight) };

		ptrspt1_11_1 = new int[] { (int) (752.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_11_2 = new int[] { (int) (752.0 * maxWidth), (int) (413.0 * maxHeight) };

		// ptrspt1_12 at x 817 sits in the last gutter, between column 11 (to 815) and column 12
		// (from 819). No point in this method lies in the 880..883 strip between column 12 and the
		// right-hand column.
		ptrspt1_12_1 = new int[] { (int) (817.0 * maxWidth), (int) (393.0 * maxHeight) };
		ptrspt1_12_2 = new int[] { (int) (817.0 * maxWidth), (int) (413.0 * maxHeight) };

		// The middle band repeats those gutter x values over y 345..365, inside 334..375. No pair
		// here sits at x 106; that gutter beside the middle band holds rc2_0_00 and the short
		// ptrspt2_2_0 and ptrspt2_2_00 segments.
		ptrspt2_2_1 = new int[] { (int) (171.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_2_2 = new int[] { (int) (171.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_3_1 = new int[] { (int) (236.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_3_2 = new int[] { (int) (236.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_4_1 = new int[] { (int) (300.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_4_2 = new int[] { (int) (300.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_5_1 = new int[] { (int) (365.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_5_2 = new int[] { (int) (365.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_6_1 = new int[] { (int) (429.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_6_2 = new int[] { (int) (429.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_7_1 = new int[] { (int) (494.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_7_2 = new int[] { (int) (494.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_8_1 = new int[] { (int) (559.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_8_2 = new int[] { (int) (559.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_9_1 = new int[] { (int) (623.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_9_2 = new int[] { (int) (623.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_10_1 = new int[] { (int) (688.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_10_2 = new int[] { (int) (688.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_11_1 = new int[] { (int) (752.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_11_2 = new int[] { (int) (752.0 * maxWidth), (int) (365.0 * maxHeight) };

		ptrspt2_12_1 = new int[] { (int) (817.0 * maxWidth), (int) (345.0 * maxHeight) };
		ptrspt2_12_2 = new int[] { (int) (817.0 * maxWidth), (int) (365.0 * maxHeight) };

		// Top-band pairs span y 299..319, inside 289..330. The exception is ptrspt3_1 at x 106,
		// which runs 296..316, three pixels higher than the other eleven.
		ptrspt3_1_1 = new int[] { (int) (106.0 * maxWidth), (int) (296.0 * maxHeight) };
		ptrspt3_1_2 = new int[] { (int) (106.0 * maxWidth), (int) (316.0 * maxHeight) };

		ptrspt3_2_1 = new int[] { (int) (171.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_2_2 = new int[] { (int) (171.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_3_1 = new int[] { (int) (236.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_3_2 = new int[] { (int) (236.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_4_1 = new int[] { (int) (300.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_4_2 = new int[] { (int) (300.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_5_1 = new int[] { (int) (365.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_5_2 = new int[] { (int) (365.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_6_1 = new int[] { (int) (429.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_6_2 = new int[] { (int) (429.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_7_1 = new int[] { (int) (494.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_7_2 = new int[] { (int) (494.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_8_1 = new int[] { (int) (559.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_8_2 = new int[] { (int) (559.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_9_1 = new int[] { (int) (623.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_9_2 = new int[] { (int) (623.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_10_1 = new int[] { (int) (688.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_10_2 = new int[] { (int) (688.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_11_1 = new int[] { (int) (752.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_11_2 = new int[] { (int) (752.0 * maxWidth), (int) (319.0 * maxHeight) };

		ptrspt3_12_1 = new int[] { (int) (817.0 * maxWidth), (int) (299.0 * maxHeight) };
		ptrspt3_12_2 = new int[] { (int) (817.0 * maxWidth), (int) (319.0 * maxHeight) };

		// Two 5 px vertical segments at x 106 beside the middle band, at y 361..366 and 341..346.
		// They bracket rc2_0_00 at 350..360, so that gutter holds three short pieces at different
		// heights.
		ptrspt2_2_0_1 = new int[] { (int) (106.0 * maxWidth), (int) (361.0 * maxHeight) };
		ptrspt2_2_0_2 = new int[] { (int) (106.0 * maxWidth), (int) (366.0 * maxHeight) };

		ptrspt2_2_00_1 = new int[] { (int) (106.0 * maxWidth), (int) (341.0 * maxHeight) };
		ptrspt2_2_00_2 = new int[] { (int) (106.0 * maxWidth), (int) (346.0 * maxHeight) };

		// A 15 px horizontal segment at y 423, in the 5 px gap between the bottom band (to 420)
		// and the first lower band (from 425). It runs from x 101, under the lower shape's box
		// (77..104), to 116 inside column 1.
		rc_0_00_1_2_3 = new int[][] { { (int) (101.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (116.0 * maxWidth), (int) (423.0 * maxHeight) } };

		// rcstpair1..rcstpair11 are 20 px two-point segments on the same y 423 line, each centred
		// on a column gutter. rcstpair1 spans 161..181 around 171, the x of ptrspt1_2, and each
		// next pair sits on the next gutter. They are int[][] like cor1, whereas the ptsts and
		// ptrspt ends are separate int[] fields.
		rcstpair1 = new int[][] { { (int) (161.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (181.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair2 = new int[][] { { (int) (226.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (246.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair3 = new int[][] { { (int) (290.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (310.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair4 = new int[][] { { (int) (355.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (375.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair5 = new int[][] { { (int) (419.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (439.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair6 = new int[][] { { (int) (484.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (504.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair7 = new int[][] { { (int) (549.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (569.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair8 = new int[][] { { (int) (613.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (633.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair9 = new int[][] { { (int) (678.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (698.0 * maxWidth), (int) (423.0 * maxHeight) } };
		rcstpair10 = new int[][] { { (int) (742.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (762.0 * maxWidth), (int) (423.0 * maxHeight) } };
		// rcstpair11 (807..827) centres on 817, the last gutter, the same x that ptrspt1_12 uses.
		rcstpair11 = new int[][] { { (int) (807.0 * maxWidth), (int) (423.0 * maxHeight) }, { (int) (827.0 * maxWidth), (int) (423.0 * maxHeight) } };

	}

    // Reassigns all table and wheel hit-area coordinates to their default values.
    private void resetPolyPts() {
        // Each assignment creates a new array rather than writing into the old one. Code that kept
        // a reference to an earlier array keeps its old contents. Because the fields are static,
        // the new values apply to every instance, not just the one this method runs on.
        p01 = new int[]{252, 37};
        p02 = new int[]{283, 37};
        p03 = new int[]{283, 176};
        p04 = new int[]{251, 176};
        p05 = new int[]{238, 106};
        p001 = new int[]{252, 37};
        p002 = new int[]{283, 37};
        p003 = new int[]{283, 176};
        p004 = new int[]{251, 176};
        p005 = new int[]{238, 106};
        p11 = new int[]{286, 131};
        p12 = new int[]{317, 131};
        p13 = new int[]{317, 176};
        p14 = new int[]{286, 176};
        p21 = new int[]{286, 84};
        p22 = new int[]{317, 84};
        p23 = new int[]{317, 130};
        p24 = new int[]{286, 130};
        p31 = new int[]{286, 37};
        p32 = new int[]{317, 37};
        p33 = new int[]{317, 82};
        p34 = new int[]{286, 82};
        p41 = new int[]{320, 131};
        p42 = new int[]{350, 131};
        p43 = new int[]{350, 176};
        p44 = new int[]{320, 176};
        p51 = new int[]{320, 84};
        p52 = new int[]{350, 84};
        p53 = new int[]{351, 130};
        p54 = new int[]{320, 130};
        p61 = new int[]{320, 37};
        p62 = new int[]{350, 37};
        p63 = new int[]{350, 82};
        p64 = new int[]{320, 82};
        p71 = new int[]{353, 131};
        p72 = new int[]{383, 131};
        p73 = new int[]{383, 176};
        p74 = new int[]{353, 176};
        p81 = new int[]{352, 84};
        p82 = new int[]{383, 84};
        p83 = new int[]{383, 130};
        p84 = new int[]{352, 130};
        p91 = new int[]{353, 37};
        p92 = new int[]{384, 37};
        p93 = new int[]{384, 82};
        p94 = new int[]{353, 82};
        p101 = new int[]{386, 131};
        p102 = new int[]{416, 131};
        p103 = new int[]{416, 176};
        p104 = new int[]{386, 176};
        p111 = new int[]{386, 84};
        p112 = new int[]{418, 84};
        p113 = new int[]{418, 130};
        p114 = new int[]{386, 130};
        p121 = new int[]{386, 37};
        p122 = new int[]{418, 37};
        p123 = new int[]{418, 82};
        p124 = new int[]{386, 82};
        p131 = new int[]{421, 131};
        p132 = new int[]{451, 131};
        p133 = new int[]{451, 176};
        p134 = new int[]{421, 176};
        p141 = new int[]{421, 84};
        p142 = new int[]{451, 84};
        p143 = new int[]{451, 130};
        p144 = new int[]{421, 130};
        p151 = new int[]{421, 37};
        p152 = new int[]{451, 37};
        p153 = new int[]{451, 82};
        p154 = new int[]{421, 82};
        p161 = new int[]{454, 131};
        p162 = new int[]{484, 131};
        p163 = new int[]{484, 176};
        p164 = new int[]{454, 176};
        p171 = new int[]{454, 84};
        p172 = new int[]{484, 84};
        p173 = new int[]{484, 130};
        p174 = new int[]{454, 130};
        p181 = new int[]{454, 37};
        p182 = new int[]{484, 37};
        p183 = new int[]{484, 82};
        p184 = new int[]{454, 82};
        p191 = new int[]{487, 131};
        p192 = new int[]{519, 131};
        p193 = new int[]{519, 176};
        p194 = new int[]{487, 176};
        p201 = new int[]{487, 84};
        p202 = new int[]{519, 84};
        p203 = new int[]{519, 130};
        p204 = new int[]{487, 130};
        p211 = new int[]{487, 37};
        p212 = new int[]{519, 37};
        p213 = new int[]{519, 82};
        p214 = new int[]{487, 82};
        p221 = new int[]{521, 131};
        p222 = new int[]{551, 131};
        p223 = new int[]{551, 176};
        p224 = new int[]{521, 176};
        p231 = new int[]{521, 84};
        p232 = new int[]{551, 84};
        p233 = new int[]{551, 130};
        p234 = new int[]{521, 130};
        p241 = new int[]{521, 37};
        p242 = new int[]{551, 37};
        p243 = new int[]{551, 82};
        p244 = new int[]{521, 82};
        p251 = new int[]{555, 131};
        p252 = new int[]{584, 131};
        p253 = new int[]{584, 176};
        p254 = new int[]{555, 176};
        p261 = new int[]{554, 84};
        p262 = new int[]{586, 84};
        p263 = new int[]{586, 130};
        p264 = new int[]{554, 130};
        p271 = new int[]{554, 37};
        p272 = new int[]{585, 37};
        p273 = new int[]{585, 82};
        p274 = new int[]{554, 82};
        p281 = new int[]{588, 131};
        p282 = new int[]{619, 131};
        p283 = new int[]{619, 176};
        p284 = new int[]{588, 176};
        // From here on, the assignments set inherited fields. Their order is the same: lower band
        // 131 to 176, middle 84 to 130, top 37 to 82. The columns start at x 588, 622 and 655 or
        // 656.
        p291 = new int[]{588, 84};
        p292 = new int[]{619, 84};
        p293 = new int[]{619, 130};
        p294 = new int[]{588, 130};
        p301 = new int[]{588, 37};
        p302 = new int[]{619, 37};
        p303 = new int[]{619, 82};
        p304 = new int[]{588, 82};
        p311 = new int[]{622, 131};
        p312 = new int[]{652, 131};
        p313 = new int[]{652, 176};
        p314 = new int[]{622, 176};
        p321 = new int[]{622, 84};
        p322 = new int[]{652, 84};
        p323 = new int[]{652, 130};
        p324 = new int[]{622, 130};
        p331 = new int[]{622, 37};
        p332 = new int[]{653, 37};
        p333 = new int[]{653, 82};
        p334 = new int[]{622, 82};
        p341 = new int[]{656, 131};
        p342 = new int[]{687, 131};
        p343 = new int[]{687, 176};
        p344 = new int[]{656, 176};
        p351 = new int[]{655, 84};
        p352 = new int[]{686, 84};
        p353 = new int[]{686, 130};
        p354 = new int[]{655, 130};
        p361 = new int[]{656, 37};
        p362 = new int[]{687, 37};
        p363 = new int[]{687, 82};
        p364 = new int[]{656, 82};
        // These three groups continue the grid one column past x 656 to 687, using x 688 or 689 to
        // 720. They run from the bottom band (131 to 176) through the middle band to the top band
        // (37 to 82), the same order as the p-number groups.
        p1_2to1_1 = new int[]{688, 131};
        p1_2to1_2 = new int[]{719, 131};
        p1_2to1_3 = new int[]{719, 176};
        p1_2to1_4 = new int[]{688, 176};
        p2_2to1_1 = new int[]{689, 84};
        p2_2to1_2 = new int[]{720, 84};
        p2_2to1_3 = new int[]{720, 130};
        p2_2to1_4 = new int[]{689, 130};
        p3_2to1_1 = new int[]{689, 37};
        p3_2to1_2 = new int[]{720, 37};
        p3_2to1_3 = new int[]{720, 82};
        p3_2to1_4 = new int[]{689, 82};
        // These are three wide rectangles below the grid, each from y 181 to 249. The first spans
        // x 286 to 418, which covers the four grid columns that start at 286, 320, 353 and 386.
        // The second spans 421 to 551 and the third spans 554 to 685, so each covers four columns.
        p1_12_1 = new int[]{286, 181};
        p1_12_2 = new int[]{418, 181};
        p1_12_3 = new int[]{418, 249};
        p1_12_4 = new int[]{286, 249};
        p2_12_1 = new int[]{421, 181};
        p2_12_2 = new int[]{551, 181};
        p2_12_3 = new int[]{551, 249};
        p2_12_4 = new int[]{421, 249};
        p3_12_1 = new int[]{554, 181};
        p3_12_2 = new int[]{685, 181};
        p3_12_3 = new int[]{685, 249};
        p3_12_4 = new int[]{554, 249};
        // These are six cells, each 65 pixels wide, along y 217 to 249. They start at x 286, 354,
        // 421, 487, 554 and 623. That y range overlaps the lower part of the three rectangles
        // above, which also end at 249, so a point such as (300, 230) lies inside both p1_12 and
        // p1_18.
        p1_18_1 = new int[]{286, 217};
        p1_18_2 = new int[]{351, 217};
        p1_18_3 = new int[]{351, 249};
        p1_18_4 = new int[]{286, 249};
        pEVEN1 = new int[]{354, 217};
        pEVEN2 = new int[]{419, 217};
        pEVEN3 = new int[]{419, 249};
        pEVEN4 = new int[]{354, 249};
        pRED_1 = new int[]{421, 217};
        pRED_2 = new int[]{486, 217};
        pRED_3 = new int[]{486, 249};
        pRED_4 = new int[]{421, 249};
        pBLACK_1 = new int[]{487, 217};
        pBLACK_2 = new int[]{552, 217};
        pBLACK_3 = new int[]{552, 249};
        pBLACK_4 = new int[]{487, 249};
        pODD_1 = new int[]{554, 217};
        pODD_2 = new int[]{619, 217};
        pODD_3 = new int[]{619, 249};
        pODD_4 = new int[]{554, 249};
        p19_36_1 = new int[]{623, 217};
        p19_36_2 = new int[]{688, 217};
        p19_36_3 = new int[]{688, 249};
        p19_36_4 = new int[]{623, 249};

        // This table holds 161 x,y pairs, indexed 0 to 160. Anything that reads it by index
        // depends on that length and order, so adding, removing or reordering entries shifts every
        // later index. The points lie between x 25 and 544 and y 152 and 505, which places them
        // left of and below most of the grid rectangles.
        region_coords = new int[][]{
                {460, 170}, {390, 164}, {431, 190}, {471, 215}, {366, 182}, {406, 207}, {446, 234}, {334, 196}, {379, 224},
                {418, 252}, {309, 214}, {350, 243}, {388, 269}, {282, 229}, {321, 259}, {363, 287}, {250, 251}, {293, 279},
                {334, 304}, {224, 269}, {261, 296}, {301, 329}, {191, 283}, {232, 315}, {270, 344}, {162, 302}, {197, 337},
                {240, 368}, {129, 320}, {167, 355}, {208, 391}, {96, 342}, {132, 379}, {172, 411}, {60, 364}, {98, 399},
                {138, 435}, {491, 194}, {25, 392}, {57, 424}, {98, 459}, {224, 450}, {342, 372}, {461, 289}, {238, 505},
                {305, 461}, {370, 414}, {430, 371}, {490, 330}, {544, 292}, {410, 176}, {383, 194}, {355, 210}, {328, 227},
                {300, 245}, {266, 262}, {239, 281}, {208, 299}, {177, 321}, {147, 337}, {110, 360}, {75, 381}, {450, 203},
                {422, 219}, {394, 239}, {365, 257}, {338, 274}, {310, 291}, {281, 313}, {250, 330}, {216, 353}, {185, 373},
                {150, 394}, {116, 419}, {456, 183}, {404, 156}, {378, 173}, {349, 187}, {322, 205}, {297, 220}, {264, 237},
                {238, 257}, {206, 276}, {177, 296}, {143, 314}, {109, 333}, {75, 353}, {441, 185}, {416, 198}, {393, 215},
                {363, 232}, {335, 250}, {305, 267}, {276, 286}, {242, 307}, {214, 326}, {181, 345}, {149, 368}, {115, 390},
                {483, 206}, {458, 226}, {433, 243}, {403, 260}, {376, 279}, {347, 299}, {314, 317}, {285, 336}, {254, 357},
                {221, 378}, {190, 397}, {156, 422}, {456, 197}, {448, 188}, {424, 173}, {468, 201}, {372, 152}, {345, 165},
                {319, 181}, {290, 200}, {261, 216}, {233, 234}, {201, 252}, {171, 271}, {140, 287}, {107, 307}, {74, 328},
                {40, 346}, {396, 185}, {370, 203}, {342, 219}, {315, 236}, {284, 253}, {254, 272}, {223, 290}, {193, 307},
                {159, 330}, {127, 350}, {93, 367}, {440, 211}, {409, 229}, {381, 247}, {353, 267}, {325, 285}, {295, 301},
                {268, 319}, {231, 341}, {198, 362}, {166, 381}, {136, 406}, {492, 251}, {465, 269}, {437, 287}, {409, 306},
                {380, 325}, {350, 345}, {320, 365}, {288, 386}, {255, 407}, {222, 429}, {188, 452}, {518, 233}};

        // Each cor entry is a small box given by two corners, such as (404, 193) to (412, 198),
        // which is 8 by 5 pixels. Successive boxes move about 28 to 33 pixels left and 16 to 20
        // down. Each box starts near the lower end of a ptrspt1 segment: cor1 starts at (404,
        // 193), one pixel below ptrspt1_2_2 at (404, 192).
        cor1 = new int[][]{{404, 193}, {412, 198}};
        cor2 = new int[][]{{379, 211}, {385, 216}};
        cor3 = new int[][]{{351, 227}, {357, 234}};
        cor4 = new int[][]{{320, 245}, {331, 248}};
        cor5 = new int[][]{{292, 263}, {301, 268}};
        cor6 = new int[][]{{262, 281}, {272, 286}};
        cor7 = new int[][]{{233, 299}, {241, 303}};
        cor8 = new int[][]{{201, 318}, {210, 323}};
        cor9 = new int[][]{{169, 338}, {178, 341}};
        cor10 = new int[][]{{136, 358}, {144, 363}};
        cor11 = new int[][]{{103, 379}, {111, 384}};

        // This second run of boxes is offset from the first by about (+41, +28): cor12 starts at
        // (445, 221) and cor1 at (404, 193). cor12 through cor22 sit near the lower ends of the
        // ptrspt2 segments. For example, cor13 starts at (418, 238), just below ptrspt2_3_2 at
        // (418, 236).
        cor12 = new int[][]{{445, 221}, {454, 226}};
        cor13 = new int[][]{{418, 238}, {426, 243}};
        cor14 = new int[][]{{389, 255}, {398, 260}};
        cor15 = new int[][]{{362, 274}, {369, 278}};
        cor16 = new int[][]{{331, 290}, {342, 297}};
        cor17 = new int[][]{{304, 311}, {311, 315}};
        cor18 = new int[][]{{273, 331}, {282, 336}};
        cor19 = new int[][]{{242, 351}, {249, 355}};
        cor20 = new int[][]{{213, 370}, {217, 375}};
        cor21 = new int[][]{{177, 391}, {185, 397}};
        cor22 = new int[][]{{144, 414}, {151, 420}};
        // The three segments of the zero row.
        rc2_0_00 = new int[][]{{455, 189}, {459, 194}};
        rc_0_1_2 = new int[][]{{433, 178}, {435, 181}};
        rc_00_2_3 = new int[][]{{473, 203}, {479, 205}};
        // Each ptsts pair is a short segment that rises to the right. ptsts1_1 (376, 166) to
        // ptsts1_2 (394, 156) moves +18 in x and -10 in y. The twelve pairs step down-left by
        // about 28 to 30 pixels in x, ending at (37, 367) to (63, 351).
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
        ptsts12_1 = new int[]{37, 367};
        ptsts12_2 = new int[]{63, 351};
        // This second run of twelve segments lies about 38 pixels right and 28 down from the
        // first. ptsts2_1_1 is a separate field from ptsts2_1, which was set in the run above, so
        // take care not to mix up the two when editing either.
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
        // This third run is offset again by about 40 in x and 27 in y from the second. It starts
        // at (454, 221) to (472, 209) and ends at (113, 438) to (143, 419).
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
        // Each ptrspt pair is a segment that falls to the right, across the ptsts segments.
        // ptrspt1_2_1 (373, 172) to ptrspt1_2_2 (404, 192) moves +31 in x and +20 in y. The 0_00
        // and 0_1 pairs are shorter and sit at the upper right of this run.
        ptrspt0_00_1 = new int[]{460, 190};
        ptrspt0_00_2 = new int[]{473, 180};
        ptrspt0_1_1 = new int[]{397, 155};
        ptrspt0_1_2 = new int[]{431, 176};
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
        // This second run of falling segments is about 39 pixels right and 26 down from the first.
        // ptrspt2_2 runs from (412, 198) to (445, 219), against ptrspt1_2 from (373, 172) to (404,
        // 192). Its lower ends line up with the cor12 to cor22 boxes.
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
        // This third run starts at (478, 207) to (516, 232), and the rest of the run steps
        // down-left to (151, 419) to (187, 449). Its lower ends sit close to the first corners of
        // the rcstpair boxes below.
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
        ptrspt3_12_1 = new int[]{151, 419};
        ptrspt3_12_2 = new int[]{187, 449};
        // These two short segments sit between the first two falling runs near their top-right
        // end. They are 13 to 15 pixels long in x, running from x 438 to 473.
        ptrspt2_2_0_1 = new int[]{438, 181};
        ptrspt2_2_0_2 = new int[]{451, 189};
        ptrspt2_2_00_1 = new int[]{458, 195};
        ptrspt2_2_00_2 = new int[]{473, 204};
        // This single box, (515, 231) to (524, 234), starts one pixel from ptrspt3_1_2 at (516,
        // 232), the lower end of the first segment in the third run.
        rc_0_00_1_2_3 = new int[][]{{515, 231}, {524, 234}};

        // The rcstpair boxes step down-left like the cor boxes, but along the third falling run.
        // rcstpair1 starts at (489, 247), one pixel above ptrspt3_2_2 at (489, 248), and
        // rcstpair11 ends at (191, 454).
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
        rcstpair11 = new int[][]{{187, 448}, {191, 454}};
    }
}
