/*
 * Holds fixed screen geometry for a board drawn in perspective. It stores corner points for each
 * numbered cell and each outside area, groups them into four-corner polygons, and adds a few small
 * rectangles. All coordinate tables are public static, so callers read them directly without an
 * instance. The polygons hold references to the point arrays rather than copies, so editing a
 * point array moves that corner in every polygon that shares it. The class also extends RoomSkin
 * and keeps a static instance slot and per-object screen size fields.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import org.apache.log4j.Logger;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import javax.swing.ImageIcon;

/**
 * Serialization writes only instance fields such as scrnsize, maxWidth, maxHeight and kkk; the
 * static tables, the logger and instance are never part of the serialized form, because static
 * fields are not serialized.
 */
public class RouletteMiniTimerRoomSkin extends RoomSkin implements Serializable {
	
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    /**
     * Static, so one value is shared for the loaded class; nothing in this class assigns it, so it
     * stays null until other code sets it.
     */
    public static RouletteMiniTimerRoomSkin instance;
    
	/**
	 * Unlike the static tables below, these per-object fields travel with the object when it is
	 * serialized.
	 */
	private Dimension scrnsize;
	private  double maxWidth = 0;
	private  double maxHeight = 0;
	/**
	 * Base x, y coordinates in pixels. They are public, static and mutable, so every instance
	 * shares them. All the literals shown lie inside the 800 by 600 base that the constructor
	 * scales from.
	 */
	public static int[ ] p01 = new int[]{ 421, 140 } ;
	public static int[ ] p02 = new int[]{ 402, 154 } ;
    public static int[] p03 = {455, 187};
    public static int[] p04 = {477, 173};
    int kkk = 0;

	/**
	 * These corners, together with p01 and p02, form poly00 and poly0.
	 */
	public static int[ ] p001 = new int[]{ 483, 177 } ;
	public static int[ ] p002 = new int[]{ 461, 191} ;
	public static int[ ] p003 = new int[]{ 517, 226 } ;
	public static int[ ] p004 = new int[]{ 536, 213 } ;

	/**
	 * The four corners of each cell make a skewed quadrilateral, not an axis-aligned box; for
	 * example poly1 runs 396,158 to 377,170 to 409,190 to 427,179.
	 */
	public static int[ ] p11 = new int[]{ 396,158 } ;
	public static int[ ] p12 = new int[]{ 377, 170 } ;
	public static int[ ] p13 = new int[]{ 409, 190 } ;
	public static int[ ] p14 = new int[]{ 427, 179 } ;

	public static int[ ] p21 = new int[]{ 435, 184 } ;
	public static int[ ] p22 = new int[]{ 415, 195 } ;
	public static int[ ] p23 = new int[]{ 449, 218 } ;
	public static int[ ] p24 = new int[]{ 468, 205 } ;
			  
	public static int[ ] p31 = new int[]{ 477, 211 } ;
	public static int[ ] p32 = new int[]{ 456, 222 } ;
	public static int[ ] p33 = new int[]{ 492, 245 } ;
	public static int[ ] p34 = new int[]{ 511, 232 } ;

			  
	/**
	 * Cells continue in rows of three; each new row starts further left and lower, for example
	 * poly4 begins at 369,175 against 396,158 for poly1.
	 */
	public static int[ ] p41 = new int[]{ 369, 175 } ;
	public static int[ ] p42 = new int[]{ 349, 186 } ;
	public static int[ ] p43 = new int[]{ 380, 206 } ;
	public static int[ ] p44 = new int[]{ 400, 195 } ;
			  
	public static int[ ] p51 = new int[]{ 410, 201 } ;
	public static int[ ] p52 = new int[]{ 390, 213 } ;
	public static int[ ] p53 = new int[]{ 423, 235 } ;
	public static int[ ] p54 = new int[]{ 442, 222 } ;
			  
	public static int[ ] p61 = new int[]{ 449, 227 } ;
	public static int[ ] p62 = new int[]{ 430, 240 } ;
	public static int[ ] p63 = new int[]{ 464, 262 } ;
	public static int[ ] p64 = new int[]{ 484, 249 } ;
			  
	public static int[ ] p71 = new int[]{ 342, 189 } ;
	public static int[ ] p72 = new int[]{ 322, 202 } ;
	public static int[ ] p73 = new int[]{ 354, 225 } ;
	public static int[ ] p74 = new int[]{ 375, 211 } ;
			  
	public static int[ ] p81 = new int[]{ 382, 218 } ;
	public static int[ ] p82 = new int[]{ 360, 229} ;
	public static int[ ] p83 = new int[]{ 393, 252 } ;
	public static int[ ] p84 = new int[]{ 415, 239 } ;

			  
	public static int[ ] p91 = new int[]{ 423, 244 } ;
	public static int[ ] p92 = new int[]{ 401, 257} ;
	public static int[ ] p93 = new int[]{ 437, 281 } ;
	public static int[ ] p94 = new int[]{ 457, 267 } ;
			  
	public static int[ ] p101 = new int[]{ 315, 207 } ;
	public static int[ ] p102 = new int[]{ 294, 219} ;
	public static int[ ] p103 = new int[]{ 326, 241 } ;
	public static int[ ] p104 = new int[]{ 347, 228 } ;
			  
	public static int[ ] p111 = new int[]{ 354, 234 } ;
	public static int[ ] p112 = new int[]{ 333, 247} ;
	public static int[ ] p113 = new int[]{ 367, 270 } ;
	public static int[ ] p114 = new int[]{ 387, 256 } ;
			  
	public static int[ ] p121 = new int[]{ 395, 262 } ;
	public static int[ ] p122 = new int[]{ 373, 275} ;
	public static int[ ] p123 = new int[]{408, 300} ;
	public static int[ ] p124 = new int[]{ 430, 286 } ;
			  
	public static int[ ] p131 = new int[]{ 287, 222 } ;
	public static int[ ] p132 = new int[]{ 265, 236 } ;
	public static int[ ] p133 = new int[]{ 297, 259 } ;
	public static int[ ] p134 = new int[]{ 319, 244 } ;
			  
	public static int[ ] p141 = new int[]{ 325, 250 } ;
	public static int[ ] p142 = new int[]{ 304, 264 } ;
	public static int[ ] p143 = new int[]{ 337, 289 } ;
	public static int[ ] p144 = new int[]{ 358, 273 } ;
			  
	public static int[ ] p151 = new int[]{ 367, 280 } ;
	public static int[ ] p152 = new int[]{ 345, 293} ;
	public static int[ ] p153 = new int[]{ 378, 319 } ;
	public static int[ ] p154 = new int[]{ 401, 304 } ;
			  
	/**
	 * From here on the cells widen slightly; poly16 spans x 235 to 290, while poly1 spans 377 to
	 * 427.
	 */
	public static int[ ] p161 = new int[]{ 258, 240} ;
	public static int[ ] p162 = new int[]{ 235, 253} ;
	public static int[ ] p163 = new int[]{ 267, 277} ;
	public static int[ ] p164 = new int[]{ 290, 264} ;
			  
			  
	public static int[ ] p171 = new int[]{ 296, 269} ;
	public static int[ ] p172 = new int[]{ 275, 282} ;
	public static int[ ] p173 = new int[]{ 308, 307} ;
	public static int[ ] p174 = new int[]{ 331, 293} ;
			  
	public static int[ ] p181 = new int[]{ 338, 298} ;
	public static int[ ] p182 = new int[]{ 315, 313} ;
	public static int[ ] p183 = new int[]{ 350, 339} ;
	public static int[ ] p184 = new int[]{ 372, 323} ;

		public static int[ ] p191 = new int[]{ 229,258} ;
		public static int[ ] p192 = new int[]{ 204,272} ;
		public static int[ ] p193 = new int[]{ 237,297} ;
		public static int[ ] p194 = new int[]{ 261,281} ;

		public static int[ ] p201 = new int[]{ 267, 286} ;
		public static int[ ] p202 = new int[]{ 243, 302} ;
		public static int[ ] p203 = new int[]{ 277, 326} ;
		public static int[ ] p204 = new int[]{ 300, 311} ;

		public static int[ ] p211 = new int[]{ 308, 317} ;
		public static int[ ] p212 = new int[]{ 284, 331} ;
		public static int[ ] p213 = new int[]{ 320, 359} ;
		public static int[ ] p214 = new int[]{ 343, 344} ;

		public static int[ ] p221 = new int[]{ 199, 276} ;
		public static int[ ] p222 = new int[]{ 174, 290} ;
		public static int[ ] p223 = new int[]{ 205, 315} ;
		public static int[ ] p224 = new int[]{ 230, 300} ;

		public static int[ ] p231 = new int[]{ 237, 306} ;
		public static int[ ] p232 = new int[]{ 213, 321} ;
		public static int[ ] p233 = new int[]{ 246, 347} ;
		public static int[ ] p234 = new int[]{ 270, 331} ;


		public static int[ ] p241 = new int[]{ 276,337} ;
		public static int[ ] p242 = new int[]{ 252, 351} ;
		public static int[ ] p243 = new int[]{ 287, 380} ;
		public static int[ ] p244 = new int[]{ 311, 363} ;



		/**
		 * Later cells sit lowest and furthest left on the base image, down to y 367 for poly26.
		 */
		public static int[ ] p251 = new int[]{ 167, 294} ;
		public static int[ ] p252 = new int[]{ 142, 309} ;
		public static int[ ] p253 = new int[]{ 173, 334} ;
		public static int[ ] p254 = new int[]{ 200, 319} ;

		public static int[ ] p261 = new int[]{ 206, 324} ;
		public static int[ ] p262 = new int[]{ 180, 339} ;
		public static int[ ] p263 = new int[]{ 213, 367} ;
		public static int[ ] p264 = new int[]{ 240, 351} ;


		/**
		 * First corner of poly27; setRegPoints also reads p272, p273 and p274 for this cell.
		 */
		public static int[ ] p271 = new int[]{ 246, 356} ;
    public static int[] p272 = {221, 372};
    public static int[] p273 = {255, 400};
    public static int[] p274 = {279, 384};

    
    public static int[] p281 = {134, 314};
    public static int[] p282 = {109, 328};
    public static int[] p283 = {140, 354};
    public static int[] p284 = {167, 338};

   
    public static int[] p291 = {173, 344};
    public static int[] p292 = {147, 361};
    public static int[] p293 = {181, 387};
    public static int[] p294 = {207, 371};

   
    public static int[] p301 = {214, 377};
    public static int[] p302 = {187, 394};
    public static int[] p303 = {222, 424};
    public static int[] p304 = {248, 405};

    
    public static int[] p311 = {102, 332};
    public static int[] p312 = {76, 349};
    public static int[] p313 = {107, 375};
    public static int[] p314 = {134, 358};

    
    public static int[] p321 = {141, 365};
    public static int[] p322 = {114, 381};
    public static int[] p323 = {148, 410};
    public static int[] p324 = {174, 392};

   
    public static int[] p331 = {180, 398};
    public static int[] p332 = {154, 415};
    public static int[] p333 = {189, 444};
    public static int[] p334 = {215, 427};

   
    public static int[] p341 = {68, 353};
    public static int[] p342 = {42, 368};
    public static int[] p343 = {72, 397};
    public static int[] p344 = {99, 379};

   
    public static int[] p351 = {107, 387};
    public static int[] p352 = {79, 402};
    public static int[] p353 = {112, 431};
    public static int[] p354 = {140, 413};

  
    /**
     * The cells widen toward the lower left: poly1 spans 50 pixels in x (377..427), while this
     * group spans 60 (120..180).
     */
    public static int[] p361 = {147, 420};
    public static int[] p362 = {120, 438};
    public static int[] p363 = {152, 467};
    public static int[] p364 = {180, 449};


    /**
     * The three pN_2to1 groups sit one step past the last run of cells along the same diagonal.
     * For example, p1_2to1_1 {34,372} is 34 left and 19 down from p341 {68,353}.
     */
    public static int[] p1_2to1_1 = {34, 372};
    public static int[] p1_2to1_2 = {6, 389};
    public static int[] p1_2to1_3 = {37, 416};
    public static int[] p1_2to1_4 = {65, 400};

    public static int[] p2_2to1_1 = {72, 406};
    public static int[] p2_2to1_2 = {43, 424};
    public static int[] p2_2to1_3 = {77, 454};
    public static int[] p2_2to1_4 = {105, 435};

    public static int[] p3_2to1_1 = {111, 441};
    public static int[] p3_2to1_2 = {82, 460};
    public static int[] p3_2to1_3 = {117, 491};
    public static int[] p3_2to1_4 = {145, 472};
    
    /**
     * Each pN_12 strip is much wider than a cell: this one spans x 160..320, about three cell
     * widths. The strips nearly meet end to end, since p3_12_4 {286,391} lies next to p2_12_1
     * {297,384}.
     */
    public static int[] p3_12_1 = {160, 473};
    public static int[] p3_12_2 = {197, 505};
    public static int[] p3_12_3 = {320, 418};
    public static int[] p3_12_4 = {286, 391};
    
    public static int[] p2_12_1 = {297, 384};
    public static int[] p2_12_2 = {332, 413};
    public static int[] p2_12_3 = {444, 335};
    public static int[] p2_12_4 = {409, 310};

    public static int[] p1_12_1 = {418, 305};
    public static int[] p1_12_2 = {451, 328};
    public static int[] p1_12_3 = {554, 260};
    public static int[] p1_12_4 = {518, 237};

    /**
     * The remaining groups form a chain from lower left to upper right. Each group's corner 1 lies
     * close to the previous group's corner 4, so the areas sit edge to edge: pODD_1 {274,464} is
     * near p19_36_4 {265,470}.
     */
    public static int[] p19_36_1 = {204, 514};
    public static int[] p19_36_2 = {241, 545};
    public static int[] p19_36_3 = {303, 502};
    public static int[] p19_36_4 = {265, 470};

    public static int[] pODD_1 = {274, 464};
    public static int[] pODD_2 = {311, 497};
    public static int[] pODD_3 = {368, 455};
    public static int[] pODD_4 = {331, 425};

    public static int[] pRED_1 = {339, 419};
    public static int[] pRED_2 = {375, 447};
    public static int[] pRED_3 = {431, 410};
    public static int[] pRED_4 = {394, 381};

    public static int[] pBLACK_1 = {401, 376};
    public static int[] pBLACK_2 = {440, 405};
    public static int[] pBLACK_3 = {490, 367};
    public static int[] pBLACK_4 = {453, 341};

    public static int[] pEVEN1 = {458, 336};
    public static int[] pEVEN2 = {499, 363};
    public static int[] pEVEN3 = {545, 327};
    public static int[] pEVEN4 = {508, 302};
    
    public static int[] p1_18_1 = {515, 297};
    public static int[] p1_18_2 = {554, 323};
    public static int[] p1_18_3 = {599, 289};
    public static int[] p1_18_4 = {563, 266};
	// class-qualified so the corner points may be declared further down the class
	public static int [][] poly0 = {RouletteMiniTimerRoomSkin.p01, RouletteMiniTimerRoomSkin.p02,
		RouletteMiniTimerRoomSkin.p003, RouletteMiniTimerRoomSkin.p004};
    public static int[][] poly00 = {p001, p002, p003, p004};
	/**
	 * Each polyN is an array of four point arrays in the listed order. Its index N in REG_POINTS
	 * matches NOS_IN_REGION[N] = {N}, so poly1 outlines the region that covers only the number 1.
	 */
	public static int [][] poly1 = {RouletteMiniTimerRoomSkin.p11, RouletteMiniTimerRoomSkin.p12,
		RouletteMiniTimerRoomSkin.p13, RouletteMiniTimerRoomSkin.p14};
	public static int [][] poly2 = {RouletteMiniTimerRoomSkin.p21, RouletteMiniTimerRoomSkin.p22,
		RouletteMiniTimerRoomSkin.p23, RouletteMiniTimerRoomSkin.p24};
	public static int [][] poly3 = {RouletteMiniTimerRoomSkin.p31, RouletteMiniTimerRoomSkin.p32,
		RouletteMiniTimerRoomSkin.p33, RouletteMiniTimerRoomSkin.p34};
	public static int [][] poly4 = {RouletteMiniTimerRoomSkin.p41, RouletteMiniTimerRoomSkin.p42,
		RouletteMiniTimerRoomSkin.p43, RouletteMiniTimerRoomSkin.p44};
	public static int [][] poly5 = {RouletteMiniTimerRoomSkin.p51, RouletteMiniTimerRoomSkin.p52,
		RouletteMiniTimerRoomSkin.p53, RouletteMiniTimerRoomSkin.p54};
	public static int [][] poly6 = {RouletteMiniTimerRoomSkin.p61, RouletteMiniTimerRoomSkin.p62,
		RouletteMiniTimerRoomSkin.p63, RouletteMiniTimerRoomSkin.p64};
	public static int [][] poly7 = {RouletteMiniTimerRoomSkin.p71, RouletteMiniTimerRoomSkin.p72,
		RouletteMiniTimerRoomSkin.p73, RouletteMiniTimerRoomSkin.p74};
	public static int [][] poly8 = {RouletteMiniTimerRoomSkin.p81, RouletteMiniTimerRoomSkin.p82,
		RouletteMiniTimerRoomSkin.p83, RouletteMiniTimerRoomSkin.p84};
	public static int [][] poly9 = {RouletteMiniTimerRoomSkin.p91, RouletteMiniTimerRoomSkin.p92,
		RouletteMiniTimerRoomSkin.p93, RouletteMiniTimerRoomSkin.p94};
	public static int [][] poly10 = {RouletteMiniTimerRoomSkin.p101, RouletteMiniTimerRoomSkin.p102,
		RouletteMiniTimerRoomSkin.p103, RouletteMiniTimerRoomSkin.p104};
	public static int [][] poly11 = {RouletteMiniTimerRoomSkin.p111, RouletteMiniTimerRoomSkin.p112,
		RouletteMiniTimerRoomSkin.p113, RouletteMiniTimerRoomSkin.p114};
	public static int [][] poly12 = {RouletteMiniTimerRoomSkin.p121, RouletteMiniTimerRoomSkin.p122,
		RouletteMiniTimerRoomSkin.p123, RouletteMiniTimerRoomSkin.p124};
	public static int [][] poly13 = {RouletteMiniTimerRoomSkin.p131, RouletteMiniTimerRoomSkin.p132,
		RouletteMiniTimerRoomSkin.p133, RouletteMiniTimerRoomSkin.p134};
	public static int [][] poly14 = {RouletteMiniTimerRoomSkin.p141, RouletteMiniTimerRoomSkin.p142,
		RouletteMiniTimerRoomSkin.p143, RouletteMiniTimerRoomSkin.p144};
	public static int [][] poly15 = {RouletteMiniTimerRoomSkin.p151, RouletteMiniTimerRoomSkin.p152,
		RouletteMiniTimerRoomSkin.p153, RouletteMiniTimerRoomSkin.p154};
	public static int [][] poly16 = {RouletteMiniTimerRoomSkin.p161, RouletteMiniTimerRoomSkin.p162,
		RouletteMiniTimerRoomSkin.p163, RouletteMiniTimerRoomSkin.p164};
	public static int [][] poly17 = {RouletteMiniTimerRoomSkin.p171, RouletteMiniTimerRoomSkin.p172,
		RouletteMiniTimerRoomSkin.p173, RouletteMiniTimerRoomSkin.p174};
	public static int [][] poly18 = {RouletteMiniTimerRoomSkin.p181, RouletteMiniTimerRoomSkin.p182,
		RouletteMiniTimerRoomSkin.p183, RouletteMiniTimerRoomSkin.p184};
	/**
	 * poly19 is the last single-number outline declared here. REG_POINTS keeps the same
	 * index-equals-number pattern through poly36 at index 36.
	 */
	public static int [][] poly19 = {RouletteMiniTimerRoomSkin.p191, RouletteMiniTimerRoomSkin.p192,
		RouletteMiniTimerRoomSkin.p193, RouletteMiniTimerRoomSkin.p194};
    public static int[][] poly20 = {p201, p202, p203, p204};
    public static int[][] poly21 = {p211, p212, p213, p214};
    public static int[][] poly22 = {p221, p222, p223, p224};
    public static int[][] poly23 = {p231, p232, p233, p234};
    public static int[][] poly24 = {p241, p242, p243, p244};
    public static int[][] poly25 = {p251, p252, p253, p254};
    public static int[][] poly26 = {p261, p262, p263, p264};
    public static int[][] poly27 = {p271, p272, p273, p274};
    public static int[][] poly28 = {p281, p282, p283, p284};
    public static int[][] poly29 = {p291, p292, p293, p294};
    public static int[][] poly30 = {p301, p302, p303, p304};
    public static int[][] poly31 = {p311, p312, p313, p314};
    public static int[][] poly32 = {p321, p322, p323, p324};
    public static int[][] poly33 = {p331, p332, p333, p334};
    public static int[][] poly34 = {p341, p342, p343, p344};
    public static int[][] poly35 = {p351, p352, p353, p354};
    public static int[][] poly36 = {p361, p362, p363, p364};

    /**
     * The outside-area polygons turn in the same direction but start from a different corner.
     * poly_RED starts at its left corner {339,419}, then goes bottom {375,447}, right {431,410}
     * and top {394,381}.
     */
    public static int[][] poly_2to1_1 = {p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
    public static int[][] poly_2to1_2 = {p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
    public static int[][] poly_2to1_3 = {p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};
    public static int[][] poly_12_3 = {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
    public static int[][] poly_12_2 = {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
    public static int[][] poly_12_1 = {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
    public static int[][] poly_19_36 = {p19_36_1, p19_36_2, p19_36_3, p19_36_4};
    public static int[][] poly_ODD = {pODD_1, pODD_2, pODD_3, pODD_4};
    public static int[][] poly_RED = {pRED_1, pRED_2, pRED_3, pRED_4};
    public static int[][] poly_BLACK = {pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
    public static int[][] poly_EVEN = {pEVEN1, pEVEN2, pEVEN3, pEVEN4};
    public static int[][] poly_1_18 = {p1_18_1, p1_18_2, p1_18_3, p1_18_4};

    // Define the small rectangles
    public static final int[] rc0 = {433, 158, 452, 174};
    /**
     * final fixes only the array reference; callers can still change the four values. In every rcN
     * the third value exceeds the first and the fourth exceeds the second, consistent with two
     * opposite corners. For example, rc1 {396,167,410,183} spans x 396..410 and y 167..183, inside
     * poly1's corner range of x 377..427 and y 158..190.
     */
    public static final int[] rc00 = {495, 195, 518, 213};
    public static final int[] rc1 = {396, 167, 410, 183};
    public static final int[] rc2 = {413, 195, 456, 203};
    public static final int[] rc3 = {455, 221, 511, 231};
    public static final int[] rc4 = {349, 184, 401, 194};
    public static final int[] rc5 = {386, 212, 443, 221};
    public static final int[] rc6 = {427, 239, 483, 248};
    public static final int[] rc7 = {320, 202, 375, 210};
    /**
     * rc8 spans x 360..415, the same x extent as poly8's corners (360..415), and y 228..238,
     * within poly8's range of 218..252.
     */
    public static final int[] rc8 = {360, 228, 415, 238};

    /**
     * Each rc box holds four values in which the third is greater than the first and the fourth
     * greater than the second, so each reads as a lower pair followed by a higher pair. For rc9
     * that gives a span of 458 - 401 = 57 by 267 - 256 = 11. The final modifier fixes only the
     * reference, so any caller can still overwrite the four elements.
     */
    public static final int[] rc9 = {401, 256, 458, 267};
    public static final int[] rc10 = {293, 218, 350, 229};
    public static final int[] rc11 = {332, 245, 389, 256};

    public static final int[] rc12 = {372, 275, 430, 285};
    public static final int[] rc13 = {265, 235, 319, 245};
    public static final int[] rc14 = {302, 264, 359, 274};

    public static final int[] rc15 = {343, 293, 401, 305};
    public static final int[] rc16 = {234, 253, 290, 263};
    public static final int[] rc17 = {273, 281, 331, 292};

    public static final int[] rc18 = {313, 312, 371, 321};
    public static final int[] rc19 = {204, 270, 261, 282};
    public static final int[] rc20 = {242, 300, 301, 312};

    public static final int[] rc21 = {283, 332, 344, 343};
    public static final int[] rc22 = {172, 289, 229, 299};
    public static final int[] rc23 = {232, 316, 253, 337};

    public static final int[] rc24 = {250, 352, 312, 363};
    public static final int[] rc25 = {140, 308, 199, 319};
    public static final int[] rc26 = {179, 340, 240, 351};

    public static final int[] rc27 = {219, 371, 282, 385};
    public static final int[] rc28 = {109, 327, 167, 338};
    public static final int[] rc29 = {145, 359, 206, 370};

    public static final int[] rc30 = {186, 392, 249, 405};
    public static final int[] rc31 = {75, 347, 134, 358};
    public static final int[] rc32 = {112, 380, 175, 392};

    public static final int[] rc33 = {152, 415, 217, 428};
    public static final int[] rc34 = {39, 368, 101, 379};
    public static final int[] rc35 = {78, 401, 140, 413};

    public static final int[] rc36 = {117, 437, 182, 449};
    /**
     * rcRED through rcT12_2 use the same four-value form as the numbered boxes, and their exact
     * values are repeated later in the POS_ fields.
     */
    public static final int[] rcRED = {360, 406, 418, 422};
    public static final int[] rcBlack = {430, 354, 477, 388};

    public static final int[] rcEven = {484, 316, 525, 348};
    public static final int[] rcOdd = {305, 440, 337, 485};
    public static final int[] rcF18 = {546, 274, 579, 308};

    public static final int[] rcN18 = {240, 484, 269, 534};
    public static final int[] rcFLine = {2, 389, 71, 402};
    public static final int[] rcSLine = {50, 415, 110, 438};

    public static final int[] rcTLine = {79, 460, 151, 474};
    public static final int[] rcF12 = {459, 269, 519, 295};
    public static final int[] rcS12 = {327, 359, 377, 390};

    public static final int[] rcT12_1 = {227, 420, 287, 456};
    public static final int[] rcT12_2 = {196, 455, 226, 493};
    //---------0:00 1-2-3------
    public static int[][] rc_0_00_1_2_3 = {{515, 231}, {524, 234}};
    //+++++pair+++++
    public static int[][] rcstpair1 = {{489, 247}, {494, 254}};
    /**
     * Each pair table holds two points where the second is greater than or equal to the first in
     * both values; rcstpair2, for example, spans 464..467 and 266..270. These fields are not
     * final, so reassigning one after class initialization leaves reg_six_nos holding the array it
     * captured, while writing to an element shows through.
     */
    public static int[][] rcstpair2 = {{464, 266}, {467, 270}};
    public static int[][] rcstpair3 = {{434, 282}, {440, 288}};

    public static int[][] rcstpair4 = {{406, 300}, {413, 310}};
    public static int[][] rcstpair5 = {{377, 323}, {383, 327}};
    public static int[][] rcstpair6 = {{348, 341}, {353, 346}};

    public static int[][] rcstpair7 = {{318, 362}, {321, 369}};
    public static int[][] rcstpair8 = {{286, 381}, {290, 388}};
    public static int[][] rcstpair9 = {{254, 405}, {261, 408}};

    public static int[][] rcstpair10 = {{221, 424}, {226, 430}};
    public static int[][] rcstpair11 = {{187, 448}, {191, 454}};
    /**
     * Collects the eleven pair tables in number order, so reg_six_nos[0] is rcstpair1 and
     * reg_six_nos[10] is rcstpair11. It must stay below them because a static initializer cannot
     * refer by simple name to a field declared later.
     */
    public static final int[][][] reg_six_nos = {rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6,
            rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11};

    /**
     * The POS_ boxes are separate arrays with the same contents as the rc boxes above. POS_RED
     * equals rcRED, and POS_TLine_1 and POS_TLine_2 equal rcT12_1 and rcT12_2 despite the
     * different suffixes. Writing into one array leaves its twin unchanged, so the two sets drift
     * apart if only one is edited.
     */
    public static final int[] POS_RED = {360, 406, 418, 422};
    public static final int[] POS_Black = {430, 354, 477, 388};
    public static final int[] POS_Even = {484, 316, 525, 348};
    public static final int[] POS_Odd = {305, 440, 337, 485};
    public static final int[] POS_F18 = {546, 274, 579, 308};
    public static final int[] POS_N18 = {240, 484, 269, 534};
    public static final int[] POS_FLine = {2, 389, 71, 402};
    public static final int[] POS_SLine = {50, 415, 110, 438};
    public static final int[] POS_TLine = {79, 460, 151, 474};
    public static final int[] POS_F12 = {459, 269, 519, 295};

    public static final int[] POS_S12 = {327, 359, 377, 390};
    public static final int[] POS_TLine_1 = {227, 420, 287, 456};
    public static final int[] POS_TLine_2 = {196, 455, 226, 493};

    /**
     * A flat list that repeats points kept in other tables. Entry 37 is {491, 194}, the same as
     * a[37]. The whole coinrowbet list appears as one unbroken run, and all 22 coincorner points
     * appear as another. The first two dozen coinstbet points appear in two separate runs. The
     * field is not final, so other code can replace the whole array as well as its elements.
     */
    public static int[][] region_coords = {{462, 170}, {393, 169}, {435, 196}, {474, 220}, {369, 186}, {407, 210},
            {448, 237}, {340, 201}, {380, 227}, {420, 255}, {313, 217}, {352, 245}, {391, 274}, {283, 235}, {321, 261},
            {362, 291}, {258, 259}, {294, 281}, {335, 311}, {225, 269}, {263, 299}, {303, 326}, {194, 289}, {234, 319},
            {276, 351}, {162, 308}, {201, 332}, {240, 368}, {132, 327}, {168, 358}, {208, 390}, {99, 347}, {137, 380},
            {176, 413}, {65, 365}, {102, 402}, {141, 435}, {491, 194}, {25, 392}, {57, 424}, {98, 459}, {224, 450},
            {342, 372}, {461, 289}, {238, 505}, {305, 461}, {370, 414}, {430, 371}, {490, 330}, {544, 292}, {410, 176},
            {383, 194}, {355, 210}, {328, 227}, {300, 245}, {266, 262}, {239, 281}, {208, 299}, {177, 321}, {147, 337},
            {110, 360}, {75, 381}, {450, 203}, {422, 219}, {394, 239}, {365, 257}, {338, 274}, {310, 291}, {281, 313},
            {250, 330}, {216, 353}, {185, 373}, {150, 394}, {116, 419}, {456, 183}, {404, 156}, {378, 173}, {349, 187},
            {322, 205}, {297, 220}, {264, 237}, {238, 257}, {206, 276}, {177, 296}, {143, 314}, {109, 333}, {75, 353},
            {441, 185}, {416, 198}, {393, 215}, {363, 232}, {335, 250}, {305, 267}, {276, 286}, {242, 307}, {214, 326},
            {181, 345}, {149, 368}, {115, 390}, {483, 206}, {458, 226}, {433, 243}, {403, 260}, {376, 279}, {347, 299},
            {314, 317}, {285, 336}, {254, 357}, {221, 378}, {190, 397}, {156, 422}, {456, 197}, {448, 188}, {424, 173},
            {468, 201}, {372, 152}, {345, 165}, {319, 181}, {290, 200}, {261, 216}, {233, 234}, {201, 252}, {171, 271},
            {140, 287}, {107, 307}, {74, 328}, {40, 346}, {396, 185}, {370, 203}, {342, 219}, {315, 236}, {284, 253},
            {254, 272}, {223, 290}, {193, 307}, {159, 330}, {127, 350}, {93, 367}, {440, 211}, {409, 229}, {381, 247},
            {353, 267}, {325, 285}, {295, 301}, {268, 319}, {231, 341}, {198, 362}, {166, 381}, {136, 406}, {489, 243},
            {461, 260}, {434, 278}, {406, 296}, {377, 318}, {346, 332}, {313, 357}, {283, 373}, {253, 396}, {216, 418},
            {181, 441}, {518, 233}};

    /**
     * c holds 38 points indexed by position. Entry n, for n from 0 to 36, equals the matching
     * POS_ncx and POS_ncy pair, and entry 37 equals POS_00cx and POS_00cy; c[7] is {320, 187},
     * like POS_7. Entries 1 to 3, 4 to 6 and 7 to 9 each step by 39 and 25, as in 372,153 →
     * 411,178 → 450,203.
     */
    public static final int[][] c = {{406, 141}, {372, 153}, {411, 178}, {450, 203}, {347, 169}, {386, 194},
            {425, 219}, {320, 187}, {359, 212}, {398, 237}, {290, 202}, {330, 229}, {369, 257}, {263, 220}, {303, 247},
            {342, 275}, {233, 239}, {273, 266}, {312, 294}, {203, 257}, {243, 286}, {282, 314}, {173, 274}, {211, 304},
            {252, 335}, {142, 293}, {179, 324}, {219, 357}, {107, 313}, {146, 344}, {187, 378}, {76, 332}, {114, 365},
            {153, 400}, {41, 352}, {80, 387}, {120, 422}, {470, 183}};

    /**
     * a follows the same 38-entry index order as c. a[0] is {425, 154} against c[0] at {406, 141},
     * 19 and 13 further along. a[37] is {491, 194}, the same point as region_coords[37].
     */
    public static final int[][] a = {{425, 154}, {390, 164}, {431, 190}, {471, 215}, {366, 182}, {406, 207},
            {446, 234}, {334, 196}, {379, 224}, {418, 252}, {309, 214}, {350, 243}, {388, 269}, {282, 229}, {321, 259},
            {363, 287}, {250, 251}, {293, 279}, {334, 304}, {224, 269}, {261, 296}, {301, 329}, {191, 283}, {232, 315},
            {270, 344}, {162, 302}, {197, 337}, {240, 368}, {129, 320}, {167, 355}, {208, 391}, {96, 342}, {132, 379},
            {172, 411}, {60, 364}, {98, 399}, {138, 435}, {491, 194}};

    /**
     * b also has 38 entries in the same index order, but its values differ from c by no single
     * offset. b[0] is {459, 122} while b[1] is {383, 120}, so each entry must be set on its own.
     */
    public static final int[][] b = {{459, 122}, {383, 120}, {423, 147}, {462, 173}, {357, 134}, {396, 161},
            {435, 188}, {328, 153}, {366, 186}, {409, 209}, {302, 166}, {340, 197}, {380, 225}, {274, 186}, {310, 217},
            {355, 244}, {242, 203}, {283, 233}, {323, 262}, {213, 222}, {252, 249}, {292, 282}, {180, 239}, {223, 268},
            {259, 304}, {152, 259}, {190, 291}, {230, 323}, {121, 279}, {161, 311}, {199, 347}, {87, 302}, {123, 335},
            {164, 367}, {50, 319}, {89, 354}, {130, 391}, {481, 150}};

    /**
     * d holds 22 points, the same count as coincorner and reg_four_nos. Its values differ from
     * coincorner's, so the two tables are not interchangeable.
     */
    public static final int[][] d = {{347, 153}, {319, 170}, {292, 187}, {263, 202}, {235, 220},
            {205, 240}, {174, 257}, {144, 275}, {113, 297}, {80, 318}, {47, 337}, {385, 180}, {399, 240}, {334, 214},
            {305, 232}, {275, 250}, {246, 271}, {216, 288}, {183, 309}, {153, 328}, {120, 347}, {88, 371}};

    /**
     * Lists 22 points in two runs of eleven. In each run the first value falls and the second
     * rises, from 396,185 to 93,367 and from 440,211 to 136,406. The whole list is repeated
     * verbatim inside region_coords.
     */
    public static final int[][] coincorner = {{396, 185}, {370, 203}, {342, 219}, {315, 236}, {284, 253}, {254, 272},
            {223, 290}, {193, 307}, {159, 330}, {127, 350}, {93, 367}, {440, 211}, {409, 229}, {381, 247}, {353, 267},
            {325, 285}, {295, 301}, {268, 319}, {231, 341}, {198, 362}, {166, 381}, {136, 406}};

    /**
     * Holds 36 points in three runs of twelve. The first two runs also appear in region_coords but
     * in reverse order, the second dozen before the first, so edits must be mirrored there.
     */
    public static final int[][] coinstbet = {{372, 152}, {345, 165}, {319, 181}, {290, 200}, {261, 216}, {233, 234},
            {201, 252}, {171, 271}, {140, 287}, {107, 307}, {74, 328}, {40, 346}, {410, 176}, {383, 194}, {355, 210},
            {328, 227}, {300, 245}, {266, 262}, {239, 281}, {208, 299}, {177, 321}, {147, 337}, {110, 360}, {75, 381},
            {450, 203}, {422, 219}, {394, 239}, {365, 257}, {338, 274}, {310, 291}, {381, 313}, {250, 330}, {216, 353},
            {185, 373}, {150, 394}, {116, 419}};

    /**
     * Holds 36 points in three runs of twelve and appears unbroken inside region_coords, right
     * after the point {456, 183}.
     */
    public static final int[][] coinrowbet = {{404, 156}, {378, 173}, {349, 187}, {322, 205}, {297, 220}, {264, 237},
            {238, 257}, {206, 276}, {177, 296}, {143, 314}, {109, 333}, {75, 353}, {441, 185}, {416, 198}, {393, 215},
            {363, 232}, {335, 250}, {305, 267}, {276, 286}, {242, 307}, {214, 326}, {181, 345}, {149, 368}, {115, 390},
            {483, 206}, {458, 226}, {433, 243}, {403, 260}, {376, 279}, {347, 299}, {314, 317}, {285, 336}, {254, 357},
            {221, 378}, {190, 397}, {156, 422}};

    /**
     * Each POS_n pair is duplicated in c at index n, with POS_00 at index 37, so a change here
     * must be repeated there.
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

    //------------reg_four_nos----------------------------
    public static int[][] cor1 = {{404, 193}, {412, 198}};
    /**
     * Each cor table holds two points with the second at or above the first in both values; cor4,
     * for example, runs from 320 to 331 and from 245 to 248. The fields are not final, so
     * reassigning one leaves reg_four_nos holding the old array.
     */
    public static int[][] cor2 = {{379, 211}, {385, 216}};
    public static int[][] cor3 = {{351, 227}, {357, 234}};

    public static int[][] cor4 = {{320, 245}, {331, 248}};
    public static int[][] cor5 = {{292, 263}, {301, 268}};
    public static int[][] cor6 = {{262, 281}, {272, 286}};

    public static int[][] cor7 = {{233, 299}, {241, 303}};
    public static int[][] cor8 = {{201, 318}, {210, 323}};
    public static int[][] cor9 = {{169, 338}, {178, 341}};

    public static int[][] cor10 = {{136, 358}, {144, 363}};
    public static int[][] cor11 = {{103, 379}, {111, 384}};
    /**
     * cor12 starts a second run of eleven. In cor1 to cor11 the first value falls from 404 to 103,
     * and in cor12 to cor22 it falls from 445 to 144.
     */
    public static int[][] cor12 = {{445, 221}, {454, 226}};

    public static int[][] cor13 = {{418, 238}, {426, 243}};
    public static int[][] cor14 = {{389, 255}, {398, 260}};
    public static int[][] cor15 = {{362, 274}, {369, 278}};

    public static int[][] cor16 = {{331, 290}, {342, 297}};
    public static int[][] cor17 = {{304, 311}, {311, 315}};
    public static int[][] cor18 = {{273, 331}, {282, 336}};

    public static int[][] cor19 = {{242, 351}, {249, 355}};
    public static int[][] cor20 = {{213, 370}, {217, 375}};
    public static int[][] cor21 = {{177, 391}, {185, 397}};

    public static int[][] cor22 = {{144, 414}, {151, 420}};

    /**
     * Lists all 22 cor tables in number order, so corN sits at index N - 1. Unlike reg_six_nos
     * this field is not final, so the whole table can be replaced. It must stay below the cor
     * fields it names.
     */
    public static int[][][] reg_four_nos = {cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12,
            cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22};

    //-------00-0-1-2-------
    public static int[][] rc2_0_00 = {{455, 189}, {459, 194}};
    /**
     * The three zero-group pairs keep the lower-then-higher form of the cor and rcstpair tables;
     * rc_0_1_2, for example, spans 433..435 and 178..181.
     */
    public static int[][] rc_0_1_2 = {{433, 178}, {435, 181}};
    public static int[][] rc_00_2_3 = {{473, 203}, {479, 205}};

    /**
     * Unlike the pairs above, each ptsts pair rises in the first value and falls in the second:
     * ptsts1_1 is {376, 166} and ptsts1_2 is {394, 156}, a step of 18 and -10. The lst tables hold
     * references to these arrays, so writing into ptsts1_1 also changes lst1[0] and
     * reg_three_nos[3][0].
     */
    public static int[] ptsts1_1 = {376, 166};
    public static int[] ptsts1_2 = {394, 156};
    public static int[][] lst1 = {ptsts1_1, ptsts1_2};

    public static int[] ptsts2_1 = {348, 183};
    public static int[] ptsts2_2 = {364, 174};
    public static int[][] lst2 = {ptsts2_1, ptsts2_2};

    public static int[] ptsts3_1 = {320, 200};
    public static int[] ptsts3_2 = {340, 188};
    public static int[][] lst3 = {ptsts3_1, ptsts3_2};

    public static int[] ptsts4_1 = {291, 216};
    public static int[] ptsts4_2 = {311, 204};
    public static int[][] lst4 = {ptsts4_1, ptsts4_2};

    public static int[] ptsts5_1 = {264, 232};
    public static int[] ptsts5_2 = {283, 221};
    public static int[][] lst5 = {ptsts5_1, ptsts5_2};

    public static int[] ptsts6_1 = {233, 251};
    public static int[] ptsts6_2 = {254, 238};
    public static int[][] lst6 = {ptsts6_1, ptsts6_2};

    public static int[] ptsts7_1 = {204, 268};
    public static int[] ptsts7_2 = {225, 256};
    public static int[][] lst7 = {ptsts7_1, ptsts7_2};

    public static int[] ptsts8_1 = {173, 287};
    public static int[] ptsts8_2 = {193, 275};
    public static int[][] lst8 = {ptsts8_1, ptsts8_2};

    public static int[] ptsts9_1 = {143, 305};
    public static int[] ptsts9_2 = {164, 292};
    public static int[][] lst9 = {ptsts9_1, ptsts9_2};

    public static int[] ptsts10_1 = {110, 324};
    public static int[] ptsts10_2 = {131, 311};
    public static int[][] lst10 = {ptsts10_1, ptsts10_2};

    public static int[] ptsts11_1 = {77, 344};
    public static int[] ptsts11_2 = {98, 331};
    public static int[][] lst11 = {ptsts11_1, ptsts11_2};

    /**
     * lst12 has the widest step, 26 and -16, while the earlier lst pairs step by 16 to 21 in the
     * first value and -9 to -13 in the second.
     */
    public static int[] ptsts12_1 = {37, 367};
    public static int[] ptsts12_2 = {63, 351};
    public static int[][] lst12 = {ptsts12_1, ptsts12_2};

    /**
     * Puts the three zero pairs first and lst1 to lst12 after them, 15 entries in all, so lstN
     * sits at index N + 2. For instance, lst1 is reg_three_nos[3] and lst12 is reg_three_nos[14].
     */
    public static int[][][] reg_three_nos = {rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7,
            lst8, lst9, lst10, lst11, lst12};

    /**
     * In each ptsts pair the second point has a larger x and a smaller y than the first: here 431
     * - 414 = 17 and 182 - 194 = -12. The gap widens along the row and reaches +30 and -18 for
     * ptsts2_12.
     */
    public static int[] ptsts2_1_1 = {414, 194};
    public static int[] ptsts2_1_2 = {431, 182};
    /**
     * The lst number is 12 plus the ptsts2 index k, so ptsts2_1 lands in lst13 and ptsts2_12 lands
     * in lst24. Because the outer array stores references, lst13[0] and ptsts2_1_1 are the same
     * array object.
     */
    public static int[][] lst13 = {ptsts2_1_1, ptsts2_1_2};
    /**
     * Along the row x falls and y rises as the index grows, from ptsts2_1 at (414, 194) to
     * ptsts2_12 at (73, 402). That averages about 31 units of x and 19 units of y per step.
     */
    public static int[] ptsts2_2_1 = {386, 211};
    public static int[] ptsts2_2_2 = {407, 198};
    public static int[][] lst14 = {ptsts2_2_1, ptsts2_2_2};
    public static int[] ptsts2_3_1 = {359, 227};
    public static int[] ptsts2_3_2 = {378, 215};
    public static int[][] lst15 = {ptsts2_3_1, ptsts2_3_2};
    public static int[] ptsts2_4_1 = {331, 244};
    public static int[] ptsts2_4_2 = {351, 232};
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
    /**
     * The spacing is not uniform: first points step 28 in x from ptsts2_1 to ptsts2_2 but 38 from
     * ptsts2_11 to ptsts2_12. The row therefore cannot be rebuilt from one start point and a
     * constant step, so each value has to be edited on its own.
     */
    public static int[] ptsts2_12_1 = {73, 402};
    public static int[] ptsts2_12_2 = {103, 384};
    public static int[][] lst24 = {ptsts2_12_1, ptsts2_12_2};
    /**
     * The ptsts3 row repeats the ptsts2 pattern shifted by about +40 in x and +27 in y, comparing
     * ptsts3_1 at (454, 221) with ptsts2_1 at (414, 194). The group count continues at 24 plus k,
     * so ptsts3_4 is stored in lst24+4 = lst28.
     */
    public static int[] ptsts3_1_1 = {454, 221};
    public static int[] ptsts3_1_2 = {472, 209};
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
     * rspt0_00 stands outside the numbered rspt run. Its second point is offset by (+13, -10), the
     * same sign pattern as the ptsts pairs, while the numbered rspt pairs below grow in both x and
     * y.
     */
    public static int[] ptrspt0_00_1 = {460, 190};
    public static int[] ptrspt0_00_2 = {473, 180};
    public static int[][] rspt0_00 = {ptrspt0_00_1, ptrspt0_00_2};
    /**
     * In the numbered rspt pairs both coordinates of the second point exceed those of the first:
     * rspt1 spans x 397 to 431 and y 155 to 176. The point here is named ptrspt0_1 while the rest
     * of its row uses ptrspt1, so the group number follows the index k and not the point prefix.
     */
    public static int[] ptrspt0_1_1 = {397, 155};
    public static int[] ptrspt0_1_2 = {431, 176};
    public static int[][] rspt1 = {ptrspt0_1_1, ptrspt0_1_2};
    /**
     * For this row the group number equals the point's last index, so ptrspt1_7 feeds rspt7 and
     * ptrspt1_12 feeds rspt12.
     */
    public static int[] ptrspt1_2_1 = {373, 172};
    public static int[] ptrspt1_2_2 = {404, 192};
    public static int[][] rspt2 = {ptrspt1_2_1, ptrspt1_2_2};
    public static int[] ptrspt1_3_1 = {347, 189};
    public static int[] ptrspt1_3_2 = {378, 209};
    public static int[][] rspt3 = {ptrspt1_3_1, ptrspt1_3_2};
    public static int[] ptrspt1_4_1 = {318, 204};
    public static int[] ptrspt1_4_2 = {350, 226};
    public static int[][] rspt4 = {ptrspt1_4_1, ptrspt1_4_2};
    public static int[] ptrspt1_5_1 = {290, 221};
    public static int[] ptrspt1_5_2 = {322, 243};
    public static int[][] rspt5 = {ptrspt1_5_1, ptrspt1_5_2};
    public static int[] ptrspt1_6_1 = {260, 237};
    public static int[] ptrspt1_6_2 = {292, 260};
    public static int[][] rspt6 = {ptrspt1_6_1, ptrspt1_6_2};
    public static int[] ptrspt1_7_1 = {232, 256};
    public static int[] ptrspt1_7_2 = {264, 279};
    public static int[][] rspt7 = {ptrspt1_7_1, ptrspt1_7_2};
    public static int[] ptrspt1_8_1 = {200, 272};
    public static int[] ptrspt1_8_2 = {232, 297};
    public static int[][] rspt8 = {ptrspt1_8_1, ptrspt1_8_2};
    public static int[] ptrspt1_9_1 = {170, 292};
    public static int[] ptrspt1_9_2 = {202, 316};
    public static int[][] rspt9 = {ptrspt1_9_1, ptrspt1_9_2};
    public static int[] ptrspt1_10_1 = {139, 311};
    public static int[] ptrspt1_10_2 = {170, 337};
    public static int[][] rspt10 = {ptrspt1_10_1, ptrspt1_10_2};
    public static int[] ptrspt1_11_1 = {103, 328};
    public static int[] ptrspt1_11_2 = {137, 356};
    public static int[][] rspt11 = {ptrspt1_11_1, ptrspt1_11_2};
    public static int[] ptrspt1_12_1 = {72, 350};
    public static int[] ptrspt1_12_2 = {105, 377};
    public static int[][] rspt12 = {ptrspt1_12_1, ptrspt1_12_2};
    /**
     * This row starts at index 2 and maps to rspt 12 plus k, so ptrspt2_2 gives rspt14 and
     * ptrspt2_12 gives rspt24. Each point sits a few units from the matching ptsts2 first point,
     * e.g. (412, 198) against ptsts2_2 at (386, 211).
     */
    public static int[] ptrspt2_2_1 = {412, 198};
    public static int[] ptrspt2_2_2 = {445, 219};
    public static int[][] rspt14 = {ptrspt2_2_1, ptrspt2_2_2};
    public static int[] ptrspt2_3_1 = {385, 214};
    public static int[] ptrspt2_3_2 = {418, 236};
    public static int[][] rspt15 = {ptrspt2_3_1, ptrspt2_3_2};
    public static int[] ptrspt2_4_1 = {359, 233};
    public static int[] ptrspt2_4_2 = {390, 254};
    public static int[][] rspt16 = {ptrspt2_4_1, ptrspt2_4_2};
    public static int[] ptrspt2_5_1 = {331, 250};
    public static int[] ptrspt2_5_2 = {364, 273};
    public static int[][] rspt17 = {ptrspt2_5_1, ptrspt2_5_2};
    public static int[] ptrspt2_6_1 = {301, 267};
    public static int[] ptrspt2_6_2 = {331, 288};
    public static int[][] rspt18 = {ptrspt2_6_1, ptrspt2_6_2};
    public static int[] ptrspt2_7_1 = {271, 286};
    public static int[] ptrspt2_7_2 = {304, 310};
    public static int[][] rspt19 = {ptrspt2_7_1, ptrspt2_7_2};
    public static int[] ptrspt2_8_1 = {240, 303};
    public static int[] ptrspt2_8_2 = {275, 330};
    public static int[][] rspt20 = {ptrspt2_8_1, ptrspt2_8_2};
    public static int[] ptrspt2_9_1 = {209, 323};
    public static int[] ptrspt2_9_2 = {243, 349};
    public static int[][] rspt21 = {ptrspt2_9_1, ptrspt2_9_2};
    public static int[] ptrspt2_10_1 = {177, 342};
    public static int[] ptrspt2_10_2 = {209, 368};
    public static int[][] rspt22 = {ptrspt2_10_1, ptrspt2_10_2};
    public static int[] ptrspt2_11_1 = {144, 363};
    public static int[] ptrspt2_11_2 = {177, 390};
    public static int[][] rspt23 = {ptrspt2_11_1, ptrspt2_11_2};
    public static int[] ptrspt2_12_1 = {111, 384};
    public static int[] ptrspt2_12_2 = {145, 412};
    public static int[][] rspt24 = {ptrspt2_12_1, ptrspt2_12_2};
    /**
     * ptrspt3 pairs map to rspt 24 plus k. Their spans are a little larger: rspt25 covers 38 in x
     * and 25 in y, against 34 and 21 for rspt1, and rspt36 covers 36 by 30.
     */
    public static int[] ptrspt3_1_1 = {478, 207};
    public static int[] ptrspt3_1_2 = {516, 232};
    public static int[][] rspt25 = {ptrspt3_1_1, ptrspt3_1_2};
    public static int[] ptrspt3_2_1 = {454, 226};
    public static int[] ptrspt3_2_2 = {489, 248};
    public static int[][] rspt26 = {ptrspt3_2_1, ptrspt3_2_2};
    public static int[] ptrspt3_3_1 = {426, 242};
    public static int[] ptrspt3_3_2 = {457, 262};
    public static int[][] rspt27 = {ptrspt3_3_1, ptrspt3_3_2};
    public static int[] ptrspt3_4_1 = {399, 260};
    public static int[] ptrspt3_4_2 = {434, 283};
    public static int[][] rspt28 = {ptrspt3_4_1, ptrspt3_4_2};
    public static int[] ptrspt3_5_1 = {371, 278};
    public static int[] ptrspt3_5_2 = {405, 303};
    public static int[][] rspt29 = {ptrspt3_5_1, ptrspt3_5_2};
    public static int[] ptrspt3_6_1 = {342, 297};
    public static int[] ptrspt3_6_2 = {376, 321};
    public static int[][] rspt30 = {ptrspt3_6_1, ptrspt3_6_2};
    public static int[] ptrspt3_7_1 = {311, 315};
    public static int[] ptrspt3_7_2 = {342, 337};
    public static int[][] rspt31 = {ptrspt3_7_1, ptrspt3_7_2};
    public static int[] ptrspt3_8_1 = {282, 336};
    public static int[] ptrspt3_8_2 = {318, 363};
    public static int[][] rspt32 = {ptrspt3_8_1, ptrspt3_8_2};
    public static int[] ptrspt3_9_1 = {249, 355};
    public static int[] ptrspt3_9_2 = {285, 383};
    public static int[][] rspt33 = {ptrspt3_9_1, ptrspt3_9_2};
    public static int[] ptrspt3_10_1 = {218, 375};
    public static int[] ptrspt3_10_2 = {254, 405};
    public static int[][] rspt34 = {ptrspt3_10_1, ptrspt3_10_2};
    public static int[] ptrspt3_11_1 = {185, 396};
    public static int[] ptrspt3_11_2 = {220, 426};
    public static int[][] rspt35 = {ptrspt3_11_1, ptrspt3_11_2};
    public static int[] ptrspt3_12_1 = {151, 419};
    public static int[] ptrspt3_12_2 = {187, 449};
    public static int[][] rspt36 = {ptrspt3_12_1, ptrspt3_12_2};
    /**
     * rspt37 and rspt38 do not follow the row-times-twelve numbering. They are small pairs, 13 by
     * 8 and 15 by 9, and lie near rspt0_00, with x values from 438 to 473.
     */
    public static int[] ptrspt2_2_0_1 = {438, 181};
    public static int[] ptrspt2_2_0_2 = {451, 189};
    public static int[][] rspt37 = {ptrspt2_2_0_1, ptrspt2_2_0_2};
    public static int[] ptrspt2_2_00_1 = {458, 195};
    public static int[] ptrspt2_2_00_2 = {473, 204};
    public static int[][] rspt38 = {ptrspt2_2_00_1, ptrspt2_2_00_2};
    /**
     * Four {x, y} points whose x rises from 31 to 106 while y stays between 81 and 86. Being final
     * fixes only the outer reference: the inner arrays and their elements can still be rewritten.
     */
    public static final int[][] ball = {{31, 85}, {55, 81}, {83, 82},
                                        {106, 86}};
    /**
     * This field and the final fields after it have no initializer at their declaration. Java
     * therefore requires each of them to be assigned exactly once during class initialization, and
     * no later code can rebind it.
     */
    public static final int[] resInWheel;
    /**
     * binw together with binw0 through binw36 gives 38 two-dimensional tables, one for each suffix
     * from 0 to 36 plus the unsuffixed one. Like ball, only the references are final, so the rows
     * and elements inside stay writable.
     */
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
    public static final int[][] binw13;
    public static final int[][] binw14;
    public static final int[][] binw15;
    public static final int[][] binw16;
    public static final int[][] binw17;
    public static final int[][] binw18;
    public static final int[][] binw19;
    public static final int[][] binw20;
    public static final int[][] binw21;
    public static final int[][] binw22;
    public static final int[][] binw23;
    public static final int[][] binw24;
    public static final int[][] binw25;
    public static final int[][] binw26;
    public static final int[][] binw27;
    public static final int[][] binw28;
    public static final int[][] binw29;
    public static final int[][] binw30;
    public static final int[][] binw31;
    public static final int[][] binw32;
    public static final int[][] binw33;
    public static final int[][] binw34;
    public static final int[][] binw35;
    public static final int[][] binw36;
    /**
     * The c_ fields are one-dimensional final arrays. The reference cannot change, but any caller
     * can overwrite their elements, and that change is shared by every reader because the field is
     * static.
     */
    public static final int[] c_chip1;
    public static final int[] c_chip5;
    public static final int[] c_chip10;
    public static final int[] c_chip50;
    public static final int[] c_chip100;
    public static final int[] c_new_game;
    public static final int[] c_spin;
    public static final int[] c_clear_bet;
    public static final int[] c_player_worth;
    public static final int[] c_bet_background;
    public static final int[] c_wheel;
    public static final int[] c_wheel_head;
    public static final int[] c_leave_table;
    public static final int[] c_view_lobby;
    public static final int[] c_zoom_table;
    public static final int[] c_result;
    public static final int[] c_result_set;
    public static final int[] c_result_set2;
    public static final int[] c_bet;
    public static final int[] c_real_money;

    /**
     * NOS_IN_REGION is a final two-dimensional table, so the field keeps one array object for the
     * life of the class. Its rows and elements remain writable.
     */
    public static final int[][] NOS_IN_REGION;

    /**
     * REG_POINTS is neither final nor initialized here, so by Java's defaults it holds null until
     * some code assigns it. Readers must check for null or be sure that assignment has already
     * run. Being three-dimensional, each REG_POINTS[i][j] is itself an int array.
     */
    public static int[][][] REG_POINTS;

    static {
	// the order of numbers in wheel
	resInWheel = new int[] {
	0, 32, 15, 19, 4, 21, 2, 25, 17, 34,
	6, 27, 13, 36, 11, 30, 8, 23, 10, 5,
	24, 16, 33, 1, 20, 14, 31, 9, 22, 18,
	29, 7, 28, 12, 35, 3, 26
	};
	// binw gets 37 pairs, the same count as resInWheel, and matches binw0 pair for pair. They are
	// built as separate arrays, so editing one leaves the other unchanged.
	binw = new int[][] {
		{111,23}, {122,22}, {132,22}, {151,28},
		{162,33}, {169,39}, {175,46}, {176,51},
		{177,56}, {177,64}, {177,72}, {173,78},
		{167,84}, {161,90}, {151,95}, {142,99},
		{132,103}, {121,106}, {108,107}, {96,106},
		{84,104}, {76,102}, {66,98}, {57,93},
		{49,86}, {44,81}, {40,74}, {38,67},
		{37,58}, {38,53}, {43,45}, {48,39},
		{58,33}, {67,28}, {78,25}, {89,21},
		{99,21}
	};
	// binw0 through binw36 are 37 tables of 37 pairs each. Read in order, binw0's pairs walk once
	// around a closed oval: rightward from (111,23) to (177,64), down to (108,107), left to
	// (37,58) and back up to (99,21). Across all the tables the values stay near 34–180 for the
	// first number and 18–110 for the second.
	binw0 = new int[][] {
		{111,23}, {122,22}, {132,22}, {151,28},
		{162,33}, {169,39}, {175,46}, {176,51},
		{177,56}, {177,64}, {177,72}, {173,78},
		{167,84}, {161,90}, {151,95}, {142,99},
		{132,103}, {121,106}, {108,107}, {96,106},
		{84,104}, {76,102}, {66,98}, {57,93},
		{49,86}, {44,81}, {40,74}, {38,67},
		{37,58}, {38,53}, {43,45}, {48,39},
		{58,33}, {67,28}, {78,25}, {89,21},
		{99,21}
	};
	// binw1 covers the same oval in the same direction but begins lower left at (58,92). Its
	// points sit a few units off binw0's, for example (58,92) against (57,93), so the tables are
	// not simple copies of each other.
	binw1 = new int[][] {
		{58,92}, {50,87}, {45,80}, {38,66},
		{37,61}, {38,53}, {41,46}, {46,40},
		{53,33}, {61,29}, {70,25}, {80,21},
		{92,19}, {103,18}, {115,18}, {126,20},
		{137,22}, {147,27}, {156,30}, {164,36},
		{170,40}, {175,47}, {178,55}, {178,61},
		{177,69}, {175,75}, {169,82}, {164,89},
		{155,93}, {146,98}, {136,102}, {124,104},
		{112,105}, {101,105}, {89,104}, {77,101},
		{67,97}
	};
	binw2 = new int[][] {
		{167,40}, {173,45}, {176,51}, {178,65},
		{176,74}, {173,80}, {166,86}, {159,92},
		{149,96}, {140,99}, {129,104}, {118,104},
		{106,105}, {94,104}, {83,102}, {72,99},
		{62,95}, {54,91}, {48,84}, {42,78},
		{39,70}, {38,63}, {38,56}, {41,53},
		{44,47}, {51,37}, {57,31}, {66,27},
		{76,23}, {86,21}, {98,20}, {109,19},
		{121,20}, {132,22}, {142,24}, {151,28},
		{160,33}
	};
	// In each table the gap between the third and fourth pair is wider than its neighbours. Here
	// it is (107,19) to (130,21), a step of 23 in the first value, and binw0 has 19 at the same
	// place.
	binw3 = new int[][] {
		{84,22}, {95,21}, {107,19}, {130,21},
		{140,25}, {150,28}, {159,32}, {166,37},
		{172,42}, {176,49}, {177,56}, {178,64},
		{176,70}, {173,77}, {168,84}, {162,91},
		{153,96}, {143,104}, {131,104}, {121,105},
		{109,105}, {95,105}, {85,104}, {75,100},
		{64,95}, {56,91}, {48,86}, {44,79},
		{40,71}, {38,65}, {38,58}, {40,51},
		{43,44}, {49,38}, {55,33}, {64,28},
		{73,24}
	};
	binw4 = new int[][] {
		{151,29}, {160,36}, {167,41}, {177,55},
		{179,65}, {179,69}, {176,77}, {172,83},
		{165,91}, {161,94}, {150,100}, {141,103},
		{131,106}, {119,107}, {109,108}, {98,105},
		{88,105}, {76,102}, {65,99}, {56,93},
		{49,86}, {43,81}, {40,75}, {38,67},
		{39,60}, {38,54}, {45,46}, {50,40},
		{57,35}, {65,32}, {75,28}, {86,25},
		{99,23}, {111,22}, {121,23}, {132,25},
		{146,26}
	};
	binw5 = new int[][] {
		{101,105}, {90,107}, {80,104}, {61,95},
		{52,91}, {48,85}, {42,79}, {39,72},
		{38,64}, {40,56}, {44,52}, {47,45},
		{53,38}, {60,32}, {69,29}, {79,24},
		{91,24}, {103,23}, {116,23}, {128,24},
		{140,25}, {150,28}, {156,32}, {164,37},
		{170,43}, {173,51}, {178,58}, {177,66},
		{177,73}, {175,80}, {172,85}, {165,91},
		{157,97}, {147,102}, {137,106}, {126,107},
		{116,109}
	};
	binw6 = new int[][] {
		{177,66}, {178,77}, {174,81}, {158,97},
		{150,102}, {139,106}, {128,108}, {118,110},
		{106,108}, {95,107}, {85,106}, {75,101},
		{65,97}, {56,90}, {47,86}, {42,80},
		{40,73}, {38,67}, {39,58}, {41,54},
		{45,45}, {51,39}, {57,35}, {66,30},
		{77,26}, {88,24}, {101,22}, {113,22},
		{125,22}, {138,26}, {146,28}, {158,32},
		{162,38}, {169,44}, {172,50}, {175,57},
		{177,64}
	};
	binw7 = new int[][] {
		{47,38}, {54,38}, {64,32}, {84,27},
		{94,25}, {106,24}, {118,23}, {129,25},
		{143,26}, {152,30}, {160,35}, {168,37},
		{172,46}, {176,54}, {179,61}, {178,67},
		{177,74}, {174,81}, {169,87}, {162,94},
		{154,98}, {143,103}, {134,106}, {123,107},
		{112,108}, {100,106}, {90,105}, {78,108},
		{67,98}, {58,95}, {51,91}, {46,82},
		{42,77}, {38,69}, {37,62}, {39,54},
		{43,49}
	};
	binw8 = new int[][] {
		{137,101}, {125,107}, {115,109}, {93,106},
		{82,106}, {71,101}, {62,97}, {53,92},
		{46,84}, {41,78}, {39,74}, {39,65},
		{39,59}, {43,50}, {46,45}, {52,38},
		{60,33}, {68,30}, {77,26}, {91,25},
		{102,22}, {114,23}, {127,22}, {138,25},
		{146,27}, {156,33}, {164,37}, {170,43},
		{174,50}, {177,58}, {178,65}, {179,71},
		{177,78}, {169,85}, {163,91}, {155,96},
		{147,102}
	};
	// binw9 begins on the left edge at (38,66) and crosses the top first, the same direction of
	// travel as binw0.
	binw9 = new int[][] {
		{38,66}, {37,64}, {41,55}, {48,44},
		{53,39}, {63,35}, {74,31}, {82,27},
		{93,24}, {105,23}, {118,24}, {130,24},
		{142,25}, {152,29}, {159,33}, {166,37},
		{169,45}, {174,53}, {179,60}, {179,67},
		{178,73}, {176,80}, {170,86}, {162,92},
		{153,97}, {144,101}, {135,105}, {124,106},
		{114,108}, {102,109}, {91,107}, {80,103},
		{69,99}, {60,96}, {52,91}, {44,85},
		{40,77}
	};
	binw10 = new int[][] {
		{114,105}, {103,109}, {92,107}, {71,100},
		{60,97}, {53,91}, {46,86}, {42,79},
		{39,72}, {37,64}, {39,57}, {42,51},
		{46,45}, {51,38}, {59,32}, {68,28},
		{79,25}, {90,23}, {102,23}, {115,23},
		{129,21}, {137,25}, {147,28}, {157,32},
		{164,34}, {170,44}, {174,52}, {177,57},
		{178,66}, {179,73}, {176,78}, {169,85},
		{162,91}, {154,96}, {146,100}, {136,104},
		{126,106}
	};
	binw11 = new int[][] {
		{157,93}, {147,103}, {136,105}, {116,108},
		{105,109}, {94,107}, {83,105}, {72,102},
		{62,96}, {53,91}, {48,86}, {42,79},
		{40,71}, {39,65}, {40,57}, {43,51},
		{46,46}, {52,39}, {66,35}, {69,31},
		{76,25}, {90,24}, {102,22}, {114,22},
		{124,22}, {136,26}, {145,29}, {156,33},
		{166,37}, {168,45}, {173,50}, {178,57},
		{177,66}, {176,72}, {174,78}, {169,85},
		{163,91}
	};
	binw12 = new int[][] {
		{63,28}, {70,30}, {83,26}, {107,22},
		{119,23}, {131,25}, {142,28}, {153,33},
		{159,34}, {167,39}, {172,47}, {175,52},
		{178,61}, {179,69}, {178,75}, {174,80},
		{167,88}, {161,94}, {152,98}, {142,102},
		{132,104}, {122,107}, {111,108}, {101,106},
		{89,105}, {78,103}, {68,98}, {59,94},
		{51,88}, {45,83}, {40,76}, {37,70},
		{38,61}, {39,55}, {44,48}, {46,43},
		{51,37}
	};
	binw13 = new int[][] {
		{171,81}, {165,93}, {158,97}, {138,104},
		{127,108}, {117,109}, {105,109}, {95,108},
		{84,104}, {71,101}, {64,98}, {56,91},
		{47,85}, {43,79}, {39,73}, {39,67},
		{41,57}, {43,52}, {45,47}, {51,40},
		{60,33}, {67,30}, {78,26}, {89,24},
		{102,24}, {113,23}, {125,23}, {137,24},
		{149,28}, {157,33}, {164,37}, {170,42},
		{173,51}, {175,58}, {176,64}, {177,71},
		{174,78}
	};
	binw14 = new int[][] {
		{45,80}, {39,79}, {38,69}, {41,56},
		{46,51}, {50,45}, {55,40}, {61,35},
		{71,30}, {81,25}, {93,23}, {105,22},
		{118,23}, {130,23}, {140,25}, {149,28},
		{160,33}, {165,39}, {173,45}, {175,53},
		{178,58}, {179,66}, {178,72}, {174,80},
		{169,86}, {163,92}, {153,97}, {144,102},
		{135,106}, {124,110}, {113,108}, {104,108},
		{92,106}, {80,104}, {69,100}, {61,96},
		{51,91}
	};
	binw15 = new int[][] {
		{130,22}, {143,27}, {151,30}, {166,41},
		{173,47}, {176,55}, {178,63}, {179,70},
		{178,74}, {175,82}, {167,90}, {159,94},
		{150,100}, {142,103}, {131,106}, {120,107},
		{110,108}, {100,106}, {88,106}, {78,103},
		{65,97}, {56,94}, {49,87}, {44,82},
		{39,74}, {38,68}, {38,61}, {41,54},
		{45,47}, {50,42}, {57,36}, {64,30},
		{74,27}, {84,24}, {98,23}, {109,21},
		{121,20}
	};
	binw16 = new int[][] {
		{78,102}, {68,102}, {60,96}, {47,84},
		{42,79}, {40,71}, {37,64}, {40,58},
		{43,51}, {47,45}, {55,40}, {60,34},
		{70,28}, {80,26}, {91,23}, {104,21},
		{116,22}, {129,24}, {141,26}, {149,29},
		{159,33}, {164,39}, {170,44}, {174,51},
		{177,57}, {180,66}, {177,72}, {175,78},
		{170,86}, {164,94}, {156,98}, {146,101},
		{136,105}, {127,108}, {116,108}, {103,107},
		{93,107}
	};
	binw17 = new int[][] {
		{177,53}, {180,63}, {179,69}, {172,82},
		{166,91}, {160,98}, {149,102}, {140,106},
		{128,105}, {118,108}, {107,108}, {97,107},
		{85,105}, {75,100}, {63,97}, {55,92},
		{47,85}, {42,81}, {39,75}, {37,68},
		{40,59}, {40,53}, {44,45}, {51,40},
		{58,35}, {65,30}, {77,27}, {88,25},
		{101,22}, {111,23}, {125,21}, {137,25},
		{149,27}, {154,32}, {161,37}, {168,42},
		{170,50}
	};
	binw18 = new int[][] {
		{38,54}, {44,49}, {50,45}, {65,33},
		{73,29}, {85,27}, {94,23}, {106,24},
		{119,23}, {130,24}, {142,28}, {150,29},
		{161,34}, {165,40}, {172,45}, {177,52},
		{179,62}, {178,67}, {179,75}, {174,80},
		{169,86}, {161,94}, {153,97}, {144,101},
		{134,104}, {124,107}, {113,107}, {101,106},
		{90,105}, {81,104}, {69,100}, {60,95},
		{52,89}, {46,84}, {39,77}, {38,70},
		{38,62}
	};
	binw19 = new int[][] {
		{142,26}, {155,32}, {161,36}, {173,47},
		{176,56}, {179,62}, {179,70}, {178,77},
		{172,82}, {168,89}, {159,95}, {151,99},
		{141,104}, {131,106}, {121,108}, {108,107},
		{99,107}, {86,105}, {76,102}, {66,99},
		{54,93}, {46,88}, {43,82}, {39,74},
		{37,67}, {38,61}, {40,54}, {46,46},
		{50,39}, {57,34}, {64,31}, {76,27},
		{86,24}, {98,22}, {109,21}, {123,21},
		{134,24}
	};
	binw20 = new int[][] {
		{51,91}, {46,85}, {41,77}, {38,63},
		{40,56}, {45,50}, {49,45}, {55,39},
		{61,33}, {71,29}, {82,26}, {93,25},
		{106,23}, {118,22}, {130,23}, {140,24},
		{153,28}, {158,33}, {167,38}, {170,46},
		{174,53}, {178,58}, {179,65}, {177,74},
		{174,80}, {169,85}, {161,92}, {154,98},
		{146,102}, {135,106}, {125,108}, {114,107},
		{103,107}, {92,106}, {86,104}, {70,101},
		{61,96}
	};
	binw21 = new int[][] {
		{160,36}, {167,42}, {173,48}, {179,63},
		{178,70}, {178,79}, {173,84}, {168,90},
		{159,95}, {151,99}, {139,104}, {130,107},
		{120,107}, {108,108}, {98,106}, {85,104},
		{74,101}, {66,98}, {55,93}, {50,88},
		{43,81}, {34,74}, {38,68}, {39,60},
		{40,53}, {43,46}, {50,40}, {58,35},
		{66,30}, {75,28}, {85,25}, {98,23},
		{112,22}, {123,20}, {133,24}, {142,26},
		{154,30}
	};
	binw22 = new int[][] {
		{37,62}, {39,57}, {45,49}, {56,37},
		{62,33}, {76,30}, {82,26}, {94,25},
		{106,23}, {119,22}, {131,25}, {142,26},
		{151,29}, {158,33}, {167,40}, {172,44},
		{175,53}, {176,60}, {179,68}, {177,74},
		{175,80}, {168,87}, {163,93}, {154,98},
		{144,102}, {134,104}, {123,107}, {113,108},
		{101,107}, {90,108}, {78,104}, {69,100},
		{60,94}, {50,90}, {45,84}, {40,76},
		{38,70}
	};
	binw23 = new int[][] {
		{124,107}, {114,110}, {103,108}, {81,104},
		{70,101}, {62,97}, {54,92}, {46,86},
		{43,79}, {38,72}, {38,67}, {40,57},
		{43,50}, {46,43}, {52,39}, {59,33},
		{69,29}, {79,27}, {90,24}, {103,23},
		{115,22}, {127,23}, {137,25}, {148,27},
		{155,32}, {163,38}, {169,43}, {175,50},
		{177,58}, {179,66}, {177,71}, {177,77},
		{169,86}, {162,91}, {155,96}, {147,100},
		{137,105}
	};
	binw24 = new int[][] {
		{91,106}, {81,104}, {70,100}, {56,90},
		{46,86}, {42,79}, {38,72}, {39,65},
		{41,57}, {42,51}, {48,46}, {54,39},
		{61,34}, {69,28}, {80,25}, {90,24},
		{103,22}, {116,23}, {128,24}, {141,26},
		{150,28}, {157,31}, {164,38}, {170,43},
		{174,50}, {178,59}, {179,65}, {179,72},
		{175,78}, {171,87}, {165,92}, {158,96},
		{146,101}, {137,106}, {127,107}, {116,108},
		{104,108}
	};
	binw25 = new int[][] {
		{173,48}, {178,55}, {179,61}, {177,77},
		{172,84}, {167,92}, {158,97}, {150,101},
		{139,103}, {130,106}, {119,109}, {108,108},
		{98,109}, {85,103}, {75,100}, {64,97},
		{55,91}, {49,87}, {43,81}, {40,75},
		{39,67}, {39,60}, {39,53}, {45,44},
		{50,40}, {56,34}, {66,30}, {78,27},
		{88,24}, {99,24}, {113,23}, {124,22},
		{136,24}, {146,27}, {154,31}, {162,36},
		{166,36}
	};
	binw26 = new int[][] {
		{95,22}, {106,24}, {119,23}, {143,27},
		{153,33}, {160,35}, {168,42}, {173,47},
		{176,53}, {178,60}, {179,69}, {178,75},
		{174,82}, {168,90}, {159,95}, {151,98},
		{142,102}, {132,105}, {122,108}, {110,108},
		{100,107}, {86,105}, {75,101}, {66,98},
		{56,94}, {50,89}, {44,83}, {41,76},
		{38,69}, {38,62}, {40,54}, {44,48},
		{49,42}, {55,37}, {65,31}, {74,28},
		{86,24}
	};
	binw27 = new int[][] {
		{179,76}, {174,83}, {166,90}, {149,101},
		{139,106}, {129,109}, {117,109}, {106,109},
		{95,107}, {85,104}, {75,102}, {54,96},
		{54,91}, {49,86}, {41,79}, {40,74},
		{40,65}, {41,59}, {41,52}, {46,47},
		{52,38}, {58,35}, {68,29}, {74,26},
		{89,24}, {101,23}, {113,22}, {126,22},
		{136,24}, {145,29}, {156,31}, {164,35},
		{167,46}, {173,51}, {174,56}, {177,63},
		{178,70}
	};
	binw28 = new int[][] {
		{54,35}, {63,31}, {74,28}, {94,23},
		{107,24}, {120,24}, {129,25}, {141,26},
		{156,30}, {159,35}, {167,40}, {172,45},
		{176,54}, {179,62}, {179,68}, {178,74},
		{174,80}, {167,88}, {161,94}, {152,98},
		{143,101}, {132,105}, {122,108}, {111,108},
		{100,106}, {88,106}, {78,103}, {69,98},
		{57,94}, {50,90}, {43,83}, {40,76},
		{38,69}, {38,61}, {39,55}, {42,48},
		{48,42}
	};
	binw29 = new int[][] {
		{43,48}, {48,46}, {57,39}, {74,30},
		{83,27}, {95,25}, {107,23}, {119,25},
		{131,24}, {141,26}, {151,30}, {159,34},
		{167,39}, {171,46}, {174,54}, {179,60},
		{180,67}, {177,75}, {175,81}, {169,87},
		{162,92}, {152,98}, {143,102}, {133,104},
		{122,107}, {112,108}, {100,107}, {89,106},
		{79,102}, {69,101}, {58,95}, {52,88},
		{46,84}, {40,77}, {38,70}, {38,62},
		{39,55}
	};
	binw30 = new int[][] {
		{141,101}, {137,107}, {128,108}, {104,108},
		{94,108}, {81,105}, {73,102}, {62,97},
		{53,91}, {47,86}, {43,80}, {38,72},
		{38,64}, {41,58}, {41,51}, {46,45},
		{52,39}, {59,34}, {69,30}, {81,28},
		{89,23}, {101,20}, {114,22}, {126,23},
		{137,24}, {147,29}, {156,33}, {165,37},
		{171,42}, {172,52}, {177,57}, {179,64},
		{178,71}, {176,78}, {169,85}, {163,93},
		{155,97}
	};
	binw31 = new int[][] {
		{40,77}, {39,71}, {39,63}, {41,48},
		{49,45}, {51,40}, {64,35}, {73,30},
		{82,27}, {93,24}, {105,23}, {118,22},
		{130,23}, {140,26}, {151,29}, {158,33},
		{166,38}, {171,45}, {175,52}, {177,60},
		{179,65}, {180,74}, {175,80}, {169,86},
		{162,92}, {152,97}, {145,101}, {136,106},
		{124,107}, {114,109}, {102,108}, {92,106},
		{81,103}, {70,100}, {60,95}, {52,90},
		{46,84}
	};
	binw32 = new int[][] {
		{121,21}, {132,24}, {143,27}, {160,35},
		{167,43}, {174,48}, {176,55}, {179,61},
		{178,68}, {178,75}, {173,84}, {166,89},
		{159,96}, {153,100}, {142,104}, {132,105},
		{121,107}, {110,108}, {100,108}, {89,106},
		{76,101}, {64,97}, {56,93}, {50,88},
		{43,82}, {40,76}, {38,68}, {38,61},
		{40,53}, {45,48}, {55,42}, {56,36},
		{65,31}, {75,27}, {85,24}, {96,23},
		{108,20}
	};
	binw33 = new int[][] {
		{68,98}, {60,97}, {51,90}, {41,77},
		{39,71}, {39,63}, {40,58}, {44,51},
		{46,45}, {53,39}, {63,34}, {71,30},
		{80,26}, {92,23}, {104,22}, {117,21},
		{129,24}, {141,26}, {152,29}, {158,33},
		{165,38}, {171,43}, {175,51}, {177,58},
		{178,65}, {179,72}, {174,79}, {169,86},
		{165,91}, {156,98}, {147,102}, {136,104},
		{126,107}, {115,108}, {104,108}, {93,107},
		{81,104}
	};
	binw34 = new int[][] {
		{179,62}, {180,70}, {178,75}, {166,90},
		{159,95}, {152,102}, {139,105}, {129,109},
		{117,107}, {107,108}, {96,107}, {86,104},
		{73,100}, {64,96}, {55,91}, {48,87},
		{43,81}, {39,74}, {39,67}, {40,61},
		{43,52}, {44,46}, {50,40}, {57,34},
		{68,30}, {77,26}, {87,23}, {101,23},
		{112,22}, {125,23}, {135,25}, {147,27},
		{153,32}, {160,32}, {168,44}, {172,50},
		{173,57}
	};
	binw35 = new int[][] {
		{71,28}, {84,27}, {95,23}, {120,23},
		{133,25}, {141,27}, {151,32}, {160,36},
		{167,40}, {171,47}, {176,54}, {178,61},
		{178,68}, {178,76}, {173,82}, {167,86},
		{160,93}, {152,99}, {142,103}, {132,106},
		{122,107}, {110,108}, {100,108}, {87,104},
		{76,102}, {69,98}, {57,94}, {52,88},
		{44,82}, {39,74}, {38,70}, {38,62},
		{42,55}, {43,50}, {48,43}, {53,38},
		{63,31}
	};
	// binw36 is the last table, so suffixes 0–36 give one table per resInWheel entry, though
	// nothing in this block links a table to a wheel position.
	binw36 = new int[][] {
		{165,90}, {159,98}, {149,101}, {128,106},
		{116,109}, {105,108}, {96,108}, {83,105},
		{72,101}, {63,96}, {54,93}, {46,85},
		{43,79}, {40,72}, {38,64}, {39,58},
		{43,52}, {46,43}, {53,41}, {60,36},
		{67,29}, {78,26}, {89,24}, {101,22},
		{113,21}, {125,23}, {135,25}, {148,27},
		{160,32}, {163,38}, {170,43}, {176,49},
		{176,58}, {177,64}, {178,72}, {176,77},
		{170,86}
	};

	/*******************
     *  For chip placement
     *******************/
	c_chip1 = new int[] {400,466};
	// The chip pairs from c_chip1 to c_chip100 have first values rising 400, 413, 442, 470, 512
	// and second values falling 466, 435, 415, 394, 384.
	c_chip5 = new int[] {413,435};
	c_chip10= new int[] {442,415};
	c_chip50 = new int[] {470,394};
	c_chip100 = new int[] {512,384};


    // Each control gets its own two-int pair. None of these values is derived from another, so any
    // one can be changed alone.
    c_new_game = new int[] {500,475};
    c_spin = new int[] {575,435};
    c_clear_bet = new int[] {600,365};
    // c_player_worth (6,525) and c_real_money (20,509) differ by 14 and 16, so moving one without
    // the other changes their spacing.
    c_player_worth = new int[] {6,525};
    c_bet_background = new int[] {145,131};
    // c_wheel_head (626,16) is 101 past c_wheel's first value and 12 below its second. The two are
    // set independently, so keeping them aligned is manual.
    c_wheel = new int[] {525,28};
    c_wheel_head = new int[] {626,16};
    c_leave_table = new int[] {660,491};
    c_view_lobby = new int[] {475,552};
    c_zoom_table = new int[] {93,14};
    c_result = new int[] {100,150};
    // c_result_set and c_result_set2 share the first value 16 and differ by 113 in the second (12
    // against 125).
    c_result_set = new int[] {16,12};
    c_result_set2 = new int[] {16,125};
    c_bet = new int[] {632,535};
    c_real_money = new int[] {20,509};

	// The outer array gets 161 slots, one for each REG_POINTS entry, and every index from 0 to 160
	// is filled below. Any index left unfilled would stay null.
	NOS_IN_REGION = new int[161][];
	// Java zero-fills new int[1], so this entry is {0}, the region for number 0. Later entries
	// that include 0 build it the same way and set only the slots after it.
	NOS_IN_REGION[0] = new int[1];
	// Entries 1–36 are single-number regions whose index equals the number, so NOS_IN_REGION[n] =
	// {n}.
	NOS_IN_REGION[1] = new int[] {1};
	NOS_IN_REGION[2] = new int[] {2};
	NOS_IN_REGION[3] = new int[] {3};
	NOS_IN_REGION[4] = new int[] {4};
	NOS_IN_REGION[5] = new int[] {5};
	NOS_IN_REGION[6] = new int[] {6};
	NOS_IN_REGION[7] = new int[] {7};
	NOS_IN_REGION[8] = new int[] {8};
	NOS_IN_REGION[9] = new int[] {9};
	NOS_IN_REGION[10] = new int[] {10};
	NOS_IN_REGION[11] = new int[] {11};
	NOS_IN_REGION[12] = new int[] {12};
	NOS_IN_REGION[13] = new int[] {13};
	NOS_IN_REGION[14] = new int[] {14};
	NOS_IN_REGION[15] = new int[] {15};
	NOS_IN_REGION[16] = new int[] {16};
	NOS_IN_REGION[17] = new int[] {17};
	NOS_IN_REGION[18] = new int[] {18};
	NOS_IN_REGION[19] = new int[] {19};
	NOS_IN_REGION[20] = new int[] {20};
	NOS_IN_REGION[21] = new int[] {21};
	NOS_IN_REGION[22] = new int[] {22};
	NOS_IN_REGION[23] = new int[] {23};
	NOS_IN_REGION[24] = new int[] {24};
	NOS_IN_REGION[25] = new int[] {25};
	NOS_IN_REGION[26] = new int[] {26};
	NOS_IN_REGION[27] = new int[] {27};
	NOS_IN_REGION[28] = new int[] {28};
	NOS_IN_REGION[29] = new int[] {29};
	NOS_IN_REGION[30] = new int[] {30};
	NOS_IN_REGION[31] = new int[] {31};
	NOS_IN_REGION[32] = new int[] {32};
	NOS_IN_REGION[33] = new int[] {33};
	NOS_IN_REGION[34] = new int[] {34};
	NOS_IN_REGION[35] = new int[] {35};
	NOS_IN_REGION[36] = new int[] {36};
	// Index 37 repeats index 0. Both hold {0}, and REG_POINTS reuses poly0 at 37, so two slots
	// describe the same outline and number.
	NOS_IN_REGION[37] = new int[1]; // zero
	// Entries 38–40 are the columns: twelve numbers each, leaving remainder 1, 2 and 0 when
	// divided by 3. Entry 38, for example, runs 1, 4, …, 34, rising by 3 each time.
	NOS_IN_REGION[38] = new int[] {1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34}; //row 1
	NOS_IN_REGION[39] = new int[] {2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35};
	NOS_IN_REGION[40] = new int[] {3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36};
	// The dozens are indexed in reverse, with 41 holding 25–36 and 43 holding 1–12, matching the
	// REG_POINTS order poly_12_3, poly_12_2, poly_12_1.
	NOS_IN_REGION[41] = new int[] {25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36};	// 3rd dozen
	NOS_IN_REGION[42] = new int[] {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24}; // 2nd dozen
	NOS_IN_REGION[43] = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}; //1st dozen
	// Entries 44–49 hold 18 numbers each, and none of them contains 0, so a result of 0 falls in
	// none of them.
	NOS_IN_REGION[44] = new int[] {19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36}; // 19-36
	NOS_IN_REGION[45] = new int[] {1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29, 31, 33, 35}; // odd
	// The red and black lists share no number and together hold each of 1–36 exactly once. They
	// sit at 46 and 47, beside poly_RED and poly_BLACK.
	NOS_IN_REGION[46] = new int[] {1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36}; //red
	NOS_IN_REGION[47] = new int[] {2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35}; //black
	NOS_IN_REGION[48] = new int[] {2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32, 34, 36}; //even
	NOS_IN_REGION[49] = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};  // 1-18
	// Entries 50–61 pair n with n+1 for n = 1, 4, …, 34, the first and second number of each group
	// of three, twelve pairs in all.
	NOS_IN_REGION[50] = new int[] {1, 2};
	NOS_IN_REGION[51] = new int[] {4, 5};
	NOS_IN_REGION[52] = new int[] {7, 8};
	NOS_IN_REGION[53] = new int[] {10, 11};
	NOS_IN_REGION[54] = new int[] {13, 14};
	NOS_IN_REGION[55] = new int[] {16, 17};
	NOS_IN_REGION[56] = new int[] {19, 20};
	NOS_IN_REGION[57] = new int[] {22, 23};
	NOS_IN_REGION[58] = new int[] {25, 26};
	NOS_IN_REGION[59] = new int[] {28, 29};
	NOS_IN_REGION[60] = new int[] {31, 32};
	NOS_IN_REGION[61] = new int[] {34, 35};

	// Entries 62–73 pair n with n+1 for n = 2, 5, …, 35, the second and third number of each group
	// of three.
	NOS_IN_REGION[62] = new int[] {2, 3};
	NOS_IN_REGION[63] = new int[] {5, 6};
	NOS_IN_REGION[64] = new int[] {8, 9};
	NOS_IN_REGION[65] = new int[] {11, 12};
	NOS_IN_REGION[66] = new int[] {14, 15};
	NOS_IN_REGION[67] = new int[] {17, 18};
	NOS_IN_REGION[68] = new int[] {20, 21};
	NOS_IN_REGION[69] = new int[] {23, 24};
	NOS_IN_REGION[70] = new int[] {26, 27};
	NOS_IN_REGION[71] = new int[] {29, 30};
	NOS_IN_REGION[72] = new int[] {32, 33};
	NOS_IN_REGION[73] = new int[] {35, 36};

	// Entry 74 holds {0} again, this time paired with rspt0_00 in REG_POINTS.
	NOS_IN_REGION[74] = new int[1];
	// new int[2] starts as {0, 0}, and setting slot 1 gives {0, 1}, so 0 always comes first.
	NOS_IN_REGION[75] = new int[2]; NOS_IN_REGION[75][1] = 1;
	// Entries 76–86 pair n with n+3 down the first column for n = 1, 4, …, 31. 34 has no n+3, so
	// the run stops at {31, 34}.
	NOS_IN_REGION[76] = new int[] {1,4};
	NOS_IN_REGION[77] = new int[] {4,7};
	NOS_IN_REGION[78] = new int[] {7,10};
	NOS_IN_REGION[79] = new int[] {10,13};
	NOS_IN_REGION[80] = new int[] {13,16};
	NOS_IN_REGION[81] = new int[] {16,19};
	NOS_IN_REGION[82] = new int[] {19,22};
	NOS_IN_REGION[83] = new int[] {22,25};
	NOS_IN_REGION[84] = new int[] {25,28};
	NOS_IN_REGION[85] = new int[] {28,31};
	NOS_IN_REGION[86] = new int[] {31,34};

	// This entry is built the same way as entry 75 and comes out {0, 2}, leading the second-column
	// run.
	NOS_IN_REGION[87] = new int[2]; NOS_IN_REGION[87][1] = 2;
	// Entries 88–98 pair n with n+3 for n = 2, 5, …, 32, ending at {32, 35}.
	NOS_IN_REGION[88] = new int[] {2,5};
	NOS_IN_REGION[89] = new int[] {5,8};
	NOS_IN_REGION[90] = new int[] {8,11};
	NOS_IN_REGION[91] = new int[] {11,14};
	NOS_IN_REGION[92] = new int[] {14,17};
	NOS_IN_REGION[93] = new int[] {17,20};
	NOS_IN_REGION[94] = new int[] {20,23};
	NOS_IN_REGION[95] = new int[] {23,26};
	NOS_IN_REGION[96] = new int[] {26,29};
	NOS_IN_REGION[97] = new int[] {29,32};
	NOS_IN_REGION[98] = new int[] {32,35};

	// This entry comes out {0, 3}, ahead of the third-column run.
	NOS_IN_REGION[99] = new int[2]; NOS_IN_REGION[99][1] = 3;
	// Entries 100–110 pair n with n+3 for n = 3, 6, …, 33, ending at {33, 36}.
	NOS_IN_REGION[100] = new int[] {3,6};
	NOS_IN_REGION[101] = new int[] {6,9};
	NOS_IN_REGION[102] = new int[] {9,12};
	NOS_IN_REGION[103] = new int[] {12,15};
	NOS_IN_REGION[104] = new int[] {15,18};
	NOS_IN_REGION[105] = new int[] {18,21};
	NOS_IN_REGION[106] = new int[] {21,24};
	NOS_IN_REGION[107] = new int[] {24,27};
	NOS_IN_REGION[108] = new int[] {27,30};
	NOS_IN_REGION[109] = new int[] {30,33};
	NOS_IN_REGION[110] = new int[] {33,36};

	// Entries 111 and 112 both come out {0, 2}, the same as entry 87. They pair with rspt38 and
	// rc2_0_00.
	NOS_IN_REGION[111] = new int[2]; NOS_IN_REGION[111][1] = 2;
	NOS_IN_REGION[112] = new int[2]; NOS_IN_REGION[112][1] = 2;
	// Entry 113 becomes {0, 1, 2} and entry 114 becomes {0, 2, 3}, again relying on slot 0 keeping
	// its default zero.
	NOS_IN_REGION[113] = new int[3]; NOS_IN_REGION[113][1] = 1; NOS_IN_REGION[113][2] = 2;
	NOS_IN_REGION[114] = new int[3]; NOS_IN_REGION[114][1] = 2; NOS_IN_REGION[114][2] = 3;

	// Entries 115–126 hold each group of three, {3k+1, 3k+2, 3k+3} for k = 0 to 11. For example,
	// entry 118 (k = 3) is {10, 11, 12}.
	NOS_IN_REGION[115] = new int[] {1,2,3};
	NOS_IN_REGION[116] = new int[] {4,5,6};
	NOS_IN_REGION[117] = new int[] {7,8,9};
	NOS_IN_REGION[118] = new int[] {10,11,12};
	NOS_IN_REGION[119] = new int[] {13,14,15};
	NOS_IN_REGION[120] = new int[] {16,17,18};
	NOS_IN_REGION[121] = new int[] {19,20,21};
	NOS_IN_REGION[122] = new int[] {22,23,24};
	NOS_IN_REGION[123] = new int[] {25,26,27};
	NOS_IN_REGION[124] = new int[] {28,29,30};
	NOS_IN_REGION[125] = new int[] {31,32,33};
	NOS_IN_REGION[126] = new int[] {34,35,36};

	// Entries 127–137 hold {n, n+1, n+3, n+4} for n = 1, 4, …, 31, meaning two adjacent numbers
	// from one group of three and the matching two from the next. For example, n = 7 gives {7, 8,
	// 10, 11} at 129.
	NOS_IN_REGION[127] = new int[] {1,2,4,5};
	NOS_IN_REGION[128] = new int[] {4,5,7,8};
	NOS_IN_REGION[129] = new int[] {7,8,10,11};
	NOS_IN_REGION[130] = new int[] {10,11,13,14};
	NOS_IN_REGION[131] = new int[] {13,14,16,17};
	NOS_IN_REGION[132] = new int[] {16,17,19,20};
	NOS_IN_REGION[133] = new int[] {19,20,22,23};
	NOS_IN_REGION[134] = new int[] {22,23,25,26};
	NOS_IN_REGION[135] = new int[] {25,26,28,29};
	NOS_IN_REGION[136] = new int[] {28,29,31,32};
	NOS_IN_REGION[137] = new int[] {31,32,34,35};

	// Entries 138–148 repeat the {n, n+1, n+3, n+4} pattern for n = 2, 5, …, 32, so each one
	// includes two third-column numbers. Entry 138 is {2, 3, 5, 6}.
	NOS_IN_REGION[138] = new int[] {2,3,5,6};
	NOS_IN_REGION[139] = new int[] {5,6,8,9};
	NOS_IN_REGION[140] = new int[] {8,9,11,12};
	NOS_IN_REGION[141] = new int[] {11,12,14,15};
	NOS_IN_REGION[142] = new int[] {14,15,17,18};
	NOS_IN_REGION[143] = new int[] {17,18,20,21};
	NOS_IN_REGION[144] = new int[] {20,21,23,24};
	NOS_IN_REGION[145] = new int[] {23,24,26,27};
	NOS_IN_REGION[146] = new int[] {26,27,29,30};
	NOS_IN_REGION[147] = new int[] {29,30,32,33};
	NOS_IN_REGION[148] = new int[] {32,33,35,36};

	// Entries 149–159 join two consecutive groups of three, {n … n+5} for n = 1, 4, …, 31. These
	// eleven entries line up with rcstpair1–rcstpair11.
	NOS_IN_REGION[149] = new int[] {1,2,3,4,5,6};
	NOS_IN_REGION[150] = new int[] {4,5,6,7,8,9};
	NOS_IN_REGION[151] = new int[] {7,8,9,10,11,12};
	NOS_IN_REGION[152] = new int[] {10,11,12,13,14,15};
	NOS_IN_REGION[153] = new int[] {13,14,15,16,17,18};
	NOS_IN_REGION[154] = new int[] {16,17,18,19,20,21};
	NOS_IN_REGION[155] = new int[] {19,20,21,22,23,24};
	NOS_IN_REGION[156] = new int[] {22,23,24,25,26,27};
	NOS_IN_REGION[157] = new int[] {25,26,27,28,29,30};
	NOS_IN_REGION[158] = new int[] {28,29,30,31,32,33};
	NOS_IN_REGION[159] = new int[] {31,32,33,34,35,36};

	// The last entry, 160, is new int[4] with slots 1–3 set, so it holds {0, 1, 2, 3}. It pairs
	// with rc_0_00_1_2_3, the last REG_POINTS entry.
	NOS_IN_REGION[160] = new int[4]; NOS_IN_REGION[160][1] = 1; NOS_IN_REGION[160][2] = 2; NOS_IN_REGION[160][3] = 3;

	// screen outline of each bet region, indexed like NOS_IN_REGION
	REG_POINTS = new int[][][] {poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11,
		poly12, poly13, poly14, poly15, poly16, poly17, poly18, poly19, poly20, poly21, poly22, poly23, poly24,
		poly25, poly26, poly27, poly28, poly29, poly30, poly31, poly32, poly33, poly34, poly35, poly36, poly0,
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
    }


	/**
	 * Finds the named class, calls its static no-argument getInstance, and casts the result to
	 * this skin type, so callers can choose a skin class at run time.
	 */
	public static RouletteMiniTimerRoomSkin getInstance ( String className )
	{
		if ( className == null ) {
			// A null name falls back to this class, which ends in the lazy singleton below.
			className = RouletteMiniTimerRoomSkin.class.getName() ;
		}
		RouletteMiniTimerRoomSkin result = null ;

		try
		{
			Class  roomClass = Class.forName ( className ) ;
			// The null parameter-type array selects the no-argument overload; a class without one
			// raises NoSuchMethodException, which the catch below handles.
			Method getInstance = roomClass.getMethod( "getInstance" , null) ;

			// A null target is valid only because getInstance is static; if the named class
			// returns an object that is not this type, the cast throws ClassCastException.
			result = (RouletteMiniTimerRoomSkin)getInstance.invoke (null , null ) ;
		}
		catch ( Exception ex )
		{
			// Any failure ends here and the method returns null, so callers must check the result
			// before using it.
			_cat.fatal ( "get instance of room skin" , ex ) ;
		}
		return result;
	}

	/**
	 * The first call runs the constructor, which loads and resizes images; every later call
	 * returns the cached object without rebuilding it.
	 */
	public static RouletteMiniTimerRoomSkin getInstance()
	{
		if ( instance == null )
		{
			instance = new RouletteMiniTimerRoomSkin ( ) ;
		}
		return instance;
	}
	/**
	 * Protected, so other code must go through getInstance; subclasses can still chain to it.
	 */
	protected RouletteMiniTimerRoomSkin()
	{

		// init runs before the assignments below, so any background or rouletteWheel that it sets
		// is replaced here.
		super.init() ;
		Toolkit toolkit = Toolkit.getDefaultToolkit() ;
		scrnsize = toolkit.getScreenSize() ;


		// These are static fields shared by the rest of the client, so every new instance
		// overwrites them with the current screen size.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width ;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height ;

		double w = scrnsize.width ;
		double h = scrnsize.height ;

		maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH ;
		maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT ;

		int newScrWidth = scrnsize.width ;
		int newScrHeight = scrnsize.height ;



		background = Utils.getIcon ( "images/Roulette/rouletteback_minitimer.jpg" ) ;
		// Integer arithmetic multiplies before dividing, so a 1024 by 768 screen scales an 800 by
		// 600 image to 800 * 1024 / 800 = 1024 by 600 * 768 / 600 = 768 with no truncation of the
		// ratio.
		background.setImage ( Scalr.resize ( background , background.getIconWidth ( ) * newScrWidth / ClientConfig.DEFAULT_SCREEN_WIDTH , background.getIconHeight ( ) * newScrHeight / ClientConfig.DEFAULT_SCREEN_HEIGHT , null ) ) ;
		
		// trim the wheel strip width down to a multiple of the 37 pockets
		double z = 8400.0*maxWidth/37.0 ;
		// Truncates the per-pocket width; at 1.28 this is 10752 / 37 = 290.59, which becomes 290.
		int zint = (int)z ;
		int x = (int)(8400*maxWidth) ;
		// y is the amount to trim, zero or negative: 290 * 37 - 10752 = 10730 - 10752 = -22.
		int y = zint*37 - x ;
	

		   rouletteWheel = new ImageIcon() ;
		   ImageIcon image = Utils.getIcon("images/wheel_2.png") ;
		   // Width x + y equals zint * 37, so 10730 on a 1024-wide screen, and height 140 * 1.28
		   // truncates to 179.
		   rouletteWheel.setImage(Scalr.resize(image,(int)(8400*maxWidth)+y,(int)(140*maxHeight), null)) ;
		
	}


	/**
	 * Returns to the 800 by 600 layout. The background and button images change only when the room
	 * has a controller, but the hit-area points are always reset.
	 */
	public void applyNormalModeToAllComponents ( Dimension newScreen , ClientRoom room )
	{
		scrnsize = newScreen ;

		if ( room.getClientCasinoController ( ) != null )
		{
			background = Utils.getIcon ( "images/Roulette/rouletteback_minitimer.jpg" ) ;
			// The freshly loaded icon serves only as a holder: its image is replaced at once by
			// the controller's background, scaled to a fixed 800 by 600 with the fast scaling
			// hint.
			background.setImage (  room.getClientCasinoController ( ).background.getImage ( ).getScaledInstance(  800 , 600 ,java.awt.Image.SCALE_FAST ) );

			
			// Cuts a 16 by 16 piece from fullscreen.png, passing the arguments 0, 16, 16, 16 to
			// CropImageIcon, and stores it for getMaximizeButImage.
			maximizeButImage = new CropImageIcon ( Utils.getIcon ( "images/fullscreen.png" ) , 0 , 16 , 16 , 16 ).getIcon() ;

		}

		// The points must be reset before setRegPoints runs; otherwise the polygons would be
		// rebuilt from the enlarged coordinates.
		resetPolyPts( ) ;
		setRegPoints() ; 
	}

	/**
	 * Switches to the maximised layout. It leaves background and maximizeButImage untouched and
	 * only enlarges the hit areas.
	 */
	public void applyMaximiseModeToAllComponents ( Dimension newScreen , ClientRoom room )
	{
		scrnsize = newScreen ;
		int newScrWidth = newScreen.width ;
		int newScrHeight = newScreen.height ;

		
		
		
		// Runs before setRegPoints for the same reason as in normal mode: the polygons are built
		// from whatever point arrays exist at that moment.
		maxPolyPts() ;

		setRegPoints() ; 

	}


	
	
	/**
	 * Groups the current point arrays into hit-area shapes. Each shape holds the arrays by
	 * reference, so this must run again whenever resetPolyPts or maxPolyPts assigns new arrays to
	 * the point fields.
	 */
	private void setRegPoints() 
	{
		       // poly0 and poly00 share the far edge p003 and p004 and differ only in their first
		       // two corners.
		       poly0 = new int[][] { p01 , p02 , p003 , p004 } ;
		       poly00 = new int[][] { p001 , p002 , p003 , p004 } ;
		         
		       // Each numbered poly is one four-corner cell built from the matching pN1 to pN4
		       // fields.
		       poly1 = new int[][] { p11 , p12 , p13 , p14 } ;
		       poly2 = new int[][] { p21 , p22 , p23 , p24 } ;
		       poly3 = new int[][] { p31 , p32 , p33 , p34 } ;
		       poly4 = new int[][] { p41 , p42 , p43 , p44 } ;
		       poly5 = new int[][] { p51 , p52 , p53 , p54 } ;
		       poly6 = new int[][] { p61 , p62 , p63 , p64 } ;
		       poly7 = new int[][] { p71 , p72 , p73 , p74 } ;
		       poly8 = new int[][] { p81 , p82 , p83 , p84 } ;
		       poly9 = new int[][] { p91 , p92 , p93 , p94 } ;
		       poly10 = new int[][] { p101 , p102 , p103 , p104 } ;
		       poly11 = new int[][] { p111 , p112 , p113 , p114 } ;
		       poly12 = new int[][] { p121 , p122 , p123 , p124 } ;
		       poly13 = new int[][] { p131 , p132 , p133 , p134 } ;
		       poly14 = new int[][] { p141 , p142 , p143 , p144 } ;
		       poly15 = new int[][] { p151 , p152 , p153 , p154 } ;
		       poly16 = new int[][] { p161 , p162 , p163 , p164 } ;
		       poly17 = new int[][] { p171 , p172 , p173 , p174 } ;
		       poly18 = new int[][] { p181 , p182 , p183 , p184 } ;
		       poly19 = new int[][] { p191 , p192 , p193 , p194 } ;
		       poly20 = new int[][] { p201 , p202 , p203 , p204 } ;
		       poly21 = new int[][] { p211 , p212 , p213 , p214 } ;
		       poly22 = new int[][] { p221 , p222 , p223 , p224 } ;
		       poly23 = new int[][] { p231 , p232 , p233 , p234 } ;
		       poly24 = new int[][] { p241 , p242 , p243 , p244 } ;
		       poly25 = new int[][] { p251 , p252 , p253 , p254 } ;
		       poly26 = new int[][] { p261 , p262 , p263 , p264 } ;
		       poly27 = new int[][] { p271 , p272 , p273 , p274 } ;
		       poly28 = new int[][] { p281 , p282 , p283 , p284 } ;
		       poly29 = new int[][] { p291 , p292 , p293 , p294 } ;
		       poly30 = new int[][] { p301 , p302 , p303 , p304 } ;
		       poly31 = new int[][] { p311 , p312 , p313 , p314 } ;
		       poly32 = new int[][] { p321 , p322 , p323 , p324 } ;
		       poly33 = new int[][] { p331 , p332 , p333 , p334 } ;
		       poly34 = new int[][] { p341 , p342 , p343 , p344 } ;
		       poly35 = new int[][] { p351 , p352 , p353 , p354 } ;
		       poly36 = new int[][] { p361 , p362 , p363 , p364 } ;
		       
		       
		       
		       // These shapes and the named ones below follow the same four-corner pattern as the
		       // numbered cells.
		       poly_2to1_1 =  new int[][] { p1_2to1_1 , p1_2to1_2 , p1_2to1_3 , p1_2to1_4 } ;
		       poly_2to1_2 =  new int[][] { p2_2to1_1 , p2_2to1_2 , p2_2to1_3 , p2_2to1_4 } ;
		       poly_2to1_3 =  new int[][] { p3_2to1_1 , p3_2to1_2 , p3_2to1_3 , p3_2to1_4 } ;
		  
		       poly_12_3 =  new int[][] { p3_12_1 , p3_12_2 , p3_12_3 , p3_12_4 } ;
		       poly_12_2 =  new int[][] { p2_12_1 , p2_12_2 , p2_12_3 , p2_12_4 } ;
		       poly_12_1 =  new int[][] { p1_12_1 , p1_12_2 , p1_12_3 , p1_12_4 } ;
	 
		       poly_19_36 =  new int[][] { p19_36_1 , p19_36_2 , p19_36_3 , p19_36_4 } ;
		       
		       poly_ODD =  new int[][] { pODD_1 , pODD_2 , pODD_3 , pODD_4 } ;
		       poly_RED =  new int[][] { pRED_1 , pRED_2 , pRED_3 , pRED_4 } ;
		       poly_BLACK =  new int[][] { pBLACK_1 , pBLACK_2 , pBLACK_3 , pBLACK_4 } ;
		       
		      
		       poly_EVEN =  new int[][] { pEVEN1 , pEVEN2 , pEVEN3 , pEVEN4} ;
		       poly_1_18 =  new int[][] { p1_18_1 , p1_18_2 , p1_18_3 , p1_18_4 } ;
		       
		       
		      // Twenty-two cor entries, kept in cor1 to cor22 order.
		      reg_four_nos = new int[][][] { cor1 , cor2 , cor3 , cor4 , cor5 , cor6 , cor7 , cor8 , cor9 , cor10 , cor11 , cor12 , cor13 , cor14 , cor15 , cor16 , cor17 , cor18 , cor19 , cor20 , cor21 , cor22 } ;
		        
		       // Unlike the polygons, each lst entry holds exactly two points.
		       lst1 = new int[][] {ptsts1_1 , ptsts1_2}  ; 
		       lst2 = new int[][] {ptsts2_1 , ptsts2_2}  ;
		       lst3 = new int[][] {ptsts3_1 , ptsts3_2}  ;
		       lst4 = new int[][] {ptsts4_1 , ptsts4_2}  ;
		       lst6 = new int[][] {ptsts6_1 , ptsts6_2}  ;
		       lst5= new int[][] {ptsts5_1 , ptsts5_2}  ;
		       lst7 = new int[][] {ptsts7_1 , ptsts7_2}  ;
		       lst8 = new int[][] {ptsts8_1 , ptsts8_2}  ;
		       lst9= new int[][] {ptsts9_1 , ptsts9_2}  ;
		
		       lst10 = new int[][] {ptsts10_1 , ptsts10_2}  ;
		       lst11 = new int[][] {ptsts11_1 , ptsts11_2}  ;
		       lst12 = new int[][] {ptsts12_1 , ptsts12_2}  ;
	  
		       // Fifteen entries: the three rc groups first, then lst1 to lst12 in order.
		       reg_three_nos = new int[][][] { rc2_0_00 , rc_0_1_2 ,rc_00_2_3 ,  lst1 , lst2 , lst3 , lst4 , lst5 , lst6 , lst7 , lst8 , lst9 , lst10 , lst11 , lst12 } ;
		       
		       // lst13 to lst36 are two-point entries built from the ptsts2_ and ptsts3_ fields,
		       // twelve from each.
		       lst13 =  new int[][] {ptsts2_1_1 , ptsts2_1_2} ;  
		       lst14 =  new int[][] {ptsts2_2_1 , ptsts2_2_2} ;  
		       lst15 =  new int[][] {ptsts2_3_1 , ptsts2_3_2} ;  
		       lst16 =  new int[][] {ptsts2_4_1 , ptsts2_4_2} ;  
		       lst17 =  new int[][] {ptsts2_5_1 , ptsts2_5_2} ;  
		       lst18 = new int[][] {ptsts2_6_1 , ptsts2_6_2} ;  
		       lst19 =  new int[][] {ptsts2_7_1 , ptsts2_7_2} ;  
		       lst20 =  new int[][] {ptsts2_8_1 , ptsts2_8_2} ;  
		       lst21 =  new int[][] {ptsts2_9_1 , ptsts2_9_2} ;  
		       lst22 =  new int[][] {ptsts2_10_1 , ptsts2_10_2} ;  
		       lst23 = new int[][] {ptsts2_11_1 , ptsts2_11_2} ;  
		       lst24 =  new int[][] {ptsts2_12_1 , ptsts2_12_2} ;   
		       lst25 = new int[][] {ptsts3_1_1 , ptsts3_1_2}  ;
		       lst26 = new int[][] {ptsts3_2_1 , ptsts3_2_2}  ;
		       lst27 = new int[][] {ptsts3_3_1 , ptsts3_3_2}  ;
		       lst28 = new int[][] {ptsts3_4_1 , ptsts3_4_2}  ;
		       lst29 = new int[][] {ptsts3_5_1 , ptsts3_5_2}  ;
		       lst30 = new int[][] {ptsts3_6_1 , ptsts3_6_2}  ;
		       lst31 = new int[][] {ptsts3_7_1 , ptsts3_7_2}  ;
		       lst32 = new int[][] {ptsts3_8_1 , ptsts3_8_2}  ;
		       lst33 = new int[][] {ptsts3_9_1 , ptsts3_9_2}  ;
		       lst34 = new int[][] {ptsts3_10_1 , ptsts3_10_2}  ;
		       lst35 = new int[][] {ptsts3_11_1 , ptsts3_11_2}  ;
		       lst36 = new int[][] {ptsts3_12_1 , ptsts3_12_2}  ;
		      
		            
		
		       
		       // Each rspt entry is again a pair of points; no rspt13 is assigned here.
		       rspt0_00 = new int[][] {ptrspt0_00_1 , ptrspt0_00_2}  ; 
		       rspt1 = new int[][] {ptrspt0_1_1 , ptrspt0_1_2}  ; 
		       rspt2 = new int[][] {ptrspt1_2_1 , ptrspt1_2_2}  ;  
		       rspt3 = new int[][] {ptrspt1_3_1 , ptrspt1_3_2}  ;  
		       rspt4 = new int[][] {ptrspt1_4_1 , ptrspt1_4_2}  ; 
		       rspt5 = new int[][] {ptrspt1_5_1 , ptrspt1_5_2}  ;  
		       rspt6 = new int[][] {ptrspt1_6_1 , ptrspt1_6_2}  ;  
		       rspt7 = new int[][] {ptrspt1_7_1 , ptrspt1_7_2}  ; 
		       rspt8 = new int[][] {ptrspt1_8_1 , ptrspt1_8_2}  ; 
		       rspt9 = new int[][] {ptrspt1_9_1 , ptrspt1_9_2}  ;  
		       rspt10 = new int[][] {ptrspt1_10_1 , ptrspt1_10_2}  ;  
		       rspt11 = new int[][] {ptrspt1_11_1 , ptrspt1_11_2}  ; 
		       rspt12 = new int[][] {ptrspt1_12_1 , ptrspt1_12_2}  ;
		      
		       rspt14 = new int[][] {ptrspt2_2_1 , ptrspt2_2_2}   ; 
		       rspt15 = new int[][] {ptrspt2_3_1 , ptrspt2_3_2}   ;  
		       rspt16 = new int[][] {ptrspt2_4_1 , ptrspt2_4_2}   ; 
		       rspt17 = new int[][] {ptrspt2_5_1 , ptrspt2_5_2}   ; 
		       rspt18 = new int[][] {ptrspt2_6_1 , ptrspt2_6_2}  ;  
		       rspt19 = new int[][] {ptrspt2_7_1 , ptrspt2_7_2}  ;  
		       rspt20 = new int[][] {ptrspt2_8_1 , ptrspt2_8_2}   ;
		       rspt21 = new int[][] {ptrspt2_9_1 , ptrspt2_9_2}  ;  
		       rspt22 = new int[][] {ptrspt2_10_1 , ptrspt2_10_2}   ;
		       rspt23 = new int[][] {ptrspt2_11_1 , ptrspt2_11_2}  ;   
		       rspt24 = new int[][] {ptrspt2_12_1 , ptrspt2_12_2}  ;   
		        
		       rspt25 = new int[][] {ptrspt3_1_1 , ptrspt3_1_2}  ;   
		       rspt26 = new int[][] {ptrspt3_2_1 , ptrspt3_2_2}  ;   
		       rspt27 = new int[][] {ptrspt3_3_1 , ptrspt3_3_2}  ;   
		       rspt28 = new int[][] {ptrspt3_4_1 , ptrspt3_4_2}  ;  
		       rspt29 = new int[][] {ptrspt3_5_1 , ptrspt3_5_2}  ; 
		       rspt30 = new int[][] {ptrspt3_6_1 , ptrspt3_6_2}   ;
		       rspt31 = new int[][] {ptrspt3_7_1 , ptrspt3_7_2}  ; 
		       rspt32 = new int[][] {ptrspt3_8_1 , ptrspt3_8_2}  ;  
		       rspt33 = new int[][] {ptrspt3_9_1 , ptrspt3_9_2}  ;  
		       rspt34 = new int[][] {ptrspt3_10_1 , ptrspt3_10_2}  ;  
		       rspt35 = new int[][] {ptrspt3_11_1 , ptrspt3_11_2}  ; 
		       rspt36 = new int[][] {ptrspt3_12_1 , ptrspt3_12_2}  ; 
		      
		       rspt37 = new int[][] {ptrspt2_2_0_1 , ptrspt2_2_0_2}   ; 
		       rspt38 = new int[][] {ptrspt2_2_00_1 , ptrspt2_2_00_2}   ;
		      
		       // Code that reads REG_POINTS by position depends on this order. Index 0 is poly0, 1
		       // to 36 are poly1 to poly36, 37 repeats poly0, 38 to 49 are the named shapes, 50 to
		       // 73 are lst13 to lst36, and 74 is rspt0_00. Next come rspt1 to rspt12 at 75 to 86,
		       // rspt37 at 87, rspt14 to rspt36 at 88 to 110 and rspt38 at 111. The rc groups sit
		       // at 112 to 114, lst1 to lst12 at 115 to 126, cor1 to cor22 at 127 to 148,
		       // rcstpair1 to rcstpair11 at 149 to 159, and rc_0_00_1_2_3 at 160.
		       REG_POINTS = new int[][][] { poly0  , poly1 , poly2 , poly3 , poly4 , poly5 , poly6 , poly7 , poly8 , poly9 , poly10 , poly11 , poly12 , poly13 , poly14 , poly15 , poly16 , poly17 , poly18 , poly19 , poly20 , poly21 , poly22 , poly23 , poly24 , poly25 , poly26 , poly27 , poly28 , poly29 , poly30 , poly31 , poly32 , poly33 , poly34 , poly35 , poly36 , poly0 , poly_2to1_1 , poly_2to1_2 , poly_2to1_3 , poly_12_3 , poly_12_2 , poly_12_1 , poly_19_36 , poly_ODD , poly_RED ,  poly_BLACK , poly_EVEN , poly_1_18 , lst13 , lst14 , lst15 , lst16 , lst17 , lst18 , lst19 , lst20 , lst21 , lst22 , lst23 , lst24 , lst25 , lst26 , lst27 , lst28 , lst29 , lst30 , lst31 , lst32 , 
		    		   lst33 , lst34 , lst35 , lst36 , rspt0_00 , rspt1 , rspt2 , rspt3 , rspt4 , rspt5 , rspt6 , rspt7 , rspt8 , rspt9 , rspt10 , rspt11 , rspt12 , rspt37 , rspt14 , rspt15 , rspt16 , rspt17 , rspt18 , rspt19 , rspt20 , rspt21 , rspt22 , rspt23 , rspt24 , rspt25 , rspt26 , rspt27 , rspt28 , rspt29 , rspt30 , rspt31 , rspt32 , rspt33 , rspt34 , rspt35 , rspt36 , rspt38 , rc2_0_00 , rc_0_1_2 ,rc_00_2_3 , lst1 , lst2 , lst3 , lst4 , lst5 , lst6 , lst7 , lst8 , lst9 , lst10 , lst11 , lst12 , cor1 , cor2 , cor3 , cor4 , cor5 , cor6 , cor7 , cor8 , cor9 , cor10, cor11, cor12, cor13,
		    		   cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22, rcstpair1, rcstpair2, rcstpair3, rcstpair4, rcstpair5, rcstpair6, rcstpair7, rcstpair8, rcstpair9, rcstpair10, rcstpair11 , rc_0_00_1_2_3 } ;
	}
	
	/**
	 * Returns the current field value; within this class it is assigned only by
	 * applyNormalModeToAllComponents when the room has a controller.
	 */
	public ImageIcon getMaximizeButImage ( )
	{
		return maximizeButImage ;
	}


	/**
	 * Rebuilds every point from fixed base literals, so repeated calls never compound. Calling it
	 * twice with maxWidth 2.0 gives x = 842 for p01 both times, not 1684. Each assignment makes a
	 * new array instead of writing into the old one. Code that kept a reference to an earlier
	 * array keeps the earlier values, so readers must fetch the field again after a call. With a
	 * NaN factor, Java turns every coordinate into 0. A product beyond the int range is clamped to
	 * Integer.MAX_VALUE or MIN_VALUE.
	 */
	public void maxPolyPts() {

		// The pattern every line repeats: the product is a double, and the (int) cast truncates
		// toward zero. With maxWidth 1.25 and maxHeight 0.75, p01 becomes {(int)526.25,
		// (int)105.0} = {526, 105}. For positive factors that is the floor, so scaled points drift
		// up and left by less than one pixel instead of rounding to the nearest. A negative factor
		// truncates toward zero the other way.
		p01 = new int[] { (int) (421 * maxWidth), (int) (140 * maxHeight) };
		p02 = new int[] { (int) (402 * maxWidth), (int) (154 * maxHeight) };
		p03 = new int[] { (int) (455 * maxWidth), (int) (187 * maxHeight) };
		p04 = new int[] { (int) (477 * maxWidth), (int) (173 * maxHeight) };

		// p001 to p004 keep exactly their static base values. Changing a base here without
		// changing the matching initializer makes the unscaled table and the table at factor 1.0
		// disagree.
		p001 = new int[] { (int) (483 * maxWidth), (int) (177 * maxHeight) };
		p002 = new int[] { (int) (461 * maxWidth), (int) (191 * maxHeight) };
		p003 = new int[] { (int) (517 * maxWidth), (int) (226 * maxHeight) };
		p004 = new int[] { (int) (536 * maxWidth), (int) (213 * maxHeight) };

		// The grid cells are rescaled in the same order as their static declarations. Because each
		// corner is truncated on its own, a cell can lose up to one pixel on any edge. At factor
		// 0.5 the p11 outline, 50 wide and 32 tall, becomes 25 wide ((427*0.5 → 213) - (377*0.5 →
		// 188)) and 16 tall (95 - 79).
		p11 = new int[] { (int) (396 * maxWidth), (int) (158 * maxHeight) };
		p12 = new int[] { (int) (377 * maxWidth), (int) (170 * maxHeight) };
		p13 = new int[] { (int) (409 * maxWidth), (int) (190 * maxHeight) };
		p14 = new int[] { (int) (427 * maxWidth), (int) (179 * maxHeight) };

		p21 = new int[] { (int) (435 * maxWidth), (int) (184 * maxHeight) };
		p22 = new int[] { (int) (415 * maxWidth), (int) (195 * maxHeight) };
		p23 = new int[] { (int) (449 * maxWidth), (int) (218 * maxHeight) };
		p24 = new int[] { (int) (468 * maxWidth), (int) (205 * maxHeight) };

		p31 = new int[] { (int) (477 * maxWidth), (int) (211 * maxHeight) };
		p32 = new int[] { (int) (456 * maxWidth), (int) (222 * maxHeight) };
		p33 = new int[] { (int) (492 * maxWidth), (int) (245 * maxHeight) };
		p34 = new int[] { (int) (511 * maxWidth), (int) (232 * maxHeight) };

		// The p41 row of cells repeats the shape of the p11 row, shifted one step down-left.
		// Editing one cell's base numbers without the matching static initializer breaks the rule
		// that scale 1.0 reproduces the starting table.
		p41 = new int[] { (int) (369 * maxWidth), (int) (175 * maxHeight) };
		p42 = new int[] { (int) (349 * maxWidth), (int) (186 * maxHeight) };
		p43 = new int[] { (int) (380 * maxWidth), (int) (206 * maxHeight) };
		p44 = new int[] { (int) (400 * maxWidth), (int) (195 * maxHeight) };

		p51 = new int[] { (int) (410 * maxWidth), (int) (201 * maxHeight) };
		p52 = new int[] { (int) (390 * maxWidth), (int) (213 * maxHeight) };
		p53 = new int[] { (int) (423 * maxWidth), (int) (235 * maxHeight) };
		p54 = new int[] { (int) (442 * maxWidth), (int) (222 * maxHeight) };

		p61 = new int[] { (int) (449 * maxWidth), (int) (227 * maxHeight) };
		p62 = new int[] { (int) (430 * maxWidth), (int) (240 * maxHeight) };
		p63 = new int[] { (int) (464 * maxWidth), (int) (262 * maxHeight) };
		p64 = new int[] { (int) (484 * maxWidth), (int) (249 * maxHeight) };

		p71 = new int[] { (int) (342 * maxWidth), (int) (189 * maxHeight) };
		p72 = new int[] { (int) (322 * maxWidth), (int) (202 * maxHeight) };
		p73 = new int[] { (int) (354 * maxWidth), (int) (225 * maxHeight) };
		p74 = new int[] { (int) (375 * maxWidth), (int) (211 * maxHeight) };

		p81 = new int[] { (int) (382 * maxWidth), (int) (218 * maxHeight) };
		p82 = new int[] { (int) (360 * maxWidth), (int) (229 * maxHeight) };
		p83 = new int[] { (int) (393 * maxWidth), (int) (252 * maxHeight) };
		p84 = new int[] { (int) (415 * maxWidth), (int) (239 * maxHeight) };

		p91 = new int[] { (int) (423 * maxWidth), (int) (244 * maxHeight) };
		p92 = new int[] { (int) (401 * maxWidth), (int) (257 * maxHeight) };
		p93 = new int[] { (int) (437 * maxWidth), (int) (281 * maxHeight) };
		p94 = new int[] { (int) (457 * maxWidth), (int) (267 * maxHeight) };

		// The grid keeps the same corner order, and for these cells the method literals still
		// match the static initializers exactly. A cell's outline is only reliable if all four
		// corners here are edited together.
		p101 = new int[] { (int) (315 * maxWidth), (int) (207 * maxHeight) };
		p102 = new int[] { (int) (294 * maxWidth), (int) (219 * maxHeight) };
		p103 = new int[] { (int) (326 * maxWidth), (int) (241 * maxHeight) };
		p104 = new int[] { (int) (347 * maxWidth), (int) (228 * maxHeight) };

		p111 = new int[] { (int) (354 * maxWidth), (int) (234 * maxHeight) };
		p112 = new int[] { (int) (333 * maxWidth), (int) (247 * maxHeight) };
		p113 = new int[] { (int) (367 * maxWidth), (int) (270 * maxHeight) };
		p114 = new int[] { (int) (387 * maxWidth), (int) (256 * maxHeight) };

		p121 = new int[] { (int) (395 * maxWidth), (int) (262 * maxHeight) };
		p122 = new int[] { (int) (373 * maxWidth), (int) (275 * maxHeight) };
		p123 = new int[] { (int) (408 * maxWidth), (int) (300 * maxHeight) };
		p124 = new int[] { (int) (430 * maxWidth), (int) (286 * maxHeight) };

		p131 = new int[] { (int) (287 * maxWidth), (int) (222 * maxHeight) };
		p132 = new int[] { (int) (265 * maxWidth), (int) (236 * maxHeight) };
		p133 = new int[] { (int) (297 * maxWidth), (int) (259 * maxHeight) };
		p134 = new int[] { (int) (319 * maxWidth), (int) (244 * maxHeight) };

		p141 = new int[] { (int) (325 * maxWidth), (int) (250 * maxHeight) };
		p142 = new int[] { (int) (304 * maxWidth), (int) (264 * maxHeight) };
		p143 = new int[] { (int) (337 * maxWidth), (int) (289 * maxHeight) };
		p144 = new int[] { (int) (358 * maxWidth), (int) (273 * maxHeight) };

		p151 = new int[] { (int) (367 * maxWidth), (int) (280 * maxHeight) };
		p152 = new int[] { (int) (345 * maxWidth), (int) (293 * maxHeight) };
		p153 = new int[] { (int) (378 * maxWidth), (int) (319 * maxHeight) };
		p154 = new int[] { (int) (401 * maxWidth), (int) (304 * maxHeight) };

		p161 = new int[] { (int) (258 * maxWidth), (int) (240 * maxHeight) };
		p162 = new int[] { (int) (235 * maxWidth), (int) (253 * maxHeight) };
		p163 = new int[] { (int) (267 * maxWidth), (int) (277 * maxHeight) };
		p164 = new int[] { (int) (290 * maxWidth), (int) (264 * maxHeight) };

		p171 = new int[] { (int) (296 * maxWidth), (int) (269 * maxHeight) };
		p172 = new int[] { (int) (275 * maxWidth), (int) (282 * maxHeight) };
		p173 = new int[] { (int) (308 * maxWidth), (int) (307 * maxHeight) };
		p174 = new int[] { (int) (331 * maxWidth), (int) (293 * maxHeight) };

		p181 = new int[] { (int) (338 * maxWidth), (int) (298 * maxHeight) };
		p182 = new int[] { (int) (315 * maxWidth), (int) (313 * maxHeight) };
		p183 = new int[] { (int) (350 * maxWidth), (int) (339 * maxHeight) };
		p184 = new int[] { (int) (372 * maxWidth), (int) (323 * maxHeight) };

		// Cells p191 to p271 are the largest of the grid and sit nearest its lower-left end. Near
		// the bottom, base y values pass 400, so with maxHeight above about 1.3 these points pass
		// y = 520.
		p191 = new int[] { (int) (229 * maxWidth), (int) (258 * maxHeight) };
		p192 = new int[] { (int) (204 * maxWidth), (int) (272 * maxHeight) };
		p193 = new int[] { (int) (237 * maxWidth), (int) (297 * maxHeight) };
		p194 = new int[] { (int) (261 * maxWidth), (int) (281 * maxHeight) };

		p201 = new int[] { (int) (267 * maxWidth), (int) (286 * maxHeight) };
		p202 = new int[] { (int) (243 * maxWidth), (int) (302 * maxHeight) };
		p203 = new int[] { (int) (277 * maxWidth), (int) (326 * maxHeight) };
		p204 = new int[] { (int) (300 * maxWidth), (int) (311 * maxHeight) };

		p211 = new int[] { (int) (308 * maxWidth), (int) (317 * maxHeight) };
		p212 = new int[] { (int) (284 * maxWidth), (int) (331 * maxHeight) };
		p213 = new int[] { (int) (320 * maxWidth), (int) (359 * maxHeight) };
		p214 = new int[] { (int) (343 * maxWidth), (int) (344 * maxHeight) };

		p221 = new int[] { (int) (199 * maxWidth), (int) (276 * maxHeight) };
		p222 = new int[] { (int) (174 * maxWidth), (int) (290 * maxHeight) };
		p223 = new int[] { (int) (205 * maxWidth), (int) (315 * maxHeight) };
		p224 = new int[] { (int) (230 * maxWidth), (int) (300 * maxHeight) };

		p231 = new int[] { (int) (237 * maxWidth), (int) (306 * maxHeight) };
		p232 = new int[] { (int) (213 * maxWidth), (int) (321 * maxHeight) };
		p233 = new int[] { (int) (246 * maxWidth), (int) (347 * maxHeight) };
		p234 = new int[] { (int) (270 * maxWidth), (int) (331 * maxHeight) };

		p241 = new int[] { (int) (276 * maxWidth), (int) (337 * maxHeight) };
		p242 = new int[] { (int) (252 * maxWidth), (int) (351 * maxHeight) };
		p243 = new int[] { (int) (287 * maxWidth), (int) (380 * maxHeight) };
		p244 = new int[] { (int) (311 * maxWidth), (int) (363 * maxHeight) };

		p251 = new int[] { (int) (167 * maxWidth), (int) (294 * maxHeight) };
		p252 = new int[] { (int) (142 * maxWidth), (int) (309 * maxHeight) };
		p253 = new int[] { (int) (173 * maxWidth), (int) (334 * maxHeight) };
		p254 = new int[] { (int) (200 * maxWidth), (int) (319 * maxHeight) };

		p261 = new int[] { (int) (206 * maxWidth), (int) (324 * maxHeight) };
		p262 = new int[] { (int) (180 * maxWidth), (int) (339 * maxHeight) };
		p263 = new int[] { (int) (213 * maxWidth), (int) (367 * maxHeight) };
		p264 = new int[] { (int) (240 * maxWidth), (int) (351 * maxHeight) };

		// Completes the p271 cell with its fourth corner, p274 (279, 384), which exists only as a
		// scaled value assigned here. Before the first call it holds whatever its declaration
		// gives it.
		p271 = new int[] { (int) (246 * maxWidth), (int) (356 * maxHeight) };
		p272 = new int[] { (int) (221 * maxWidth), (int) (372 * maxHeight) };
		p273 = new int[] { (int) (255 * maxWidth), (int) (400 * maxHeight) };
		p274 = new int[] { (int) (279 * maxWidth), (int) (384 * maxHeight) };

		// Cells p281 to p364 have no static initializer in this class, so their values come only
		// from maxPolyPts. They continue the same grid, each cell about (-33, +18) from the one
		// three names earlier (p281 from p251).
		p281 = new int[] { (int) (134 * maxWidth), (int) (314 * maxHeight) };
		p282 = new int[] { (int) (109 * maxWidth), (int) (328 * maxHeight) };
		p283 = new int[] { (int) (140 * maxWidth), (int) (354 * maxHeight) };
		p284 = new int[] { (int) (167 * maxWidth), (int) (338 * maxHeight) };

		p291 = new int[] { (int) (173 * maxWidth), (int) (344 * maxHeight) };
		p292 = new int[] { (int) (147 * maxWidth), (int) (361 * maxHeight) };
		p293 = new int[] { (int) (181 * maxWidth), (int) (387 * maxHeight) };
		p294 = new int[] { (int) (207 * maxWidth), (int) (371 * maxHeight) };

		p301 = new int[] { (int) (214 * maxWidth), (int) (377 * maxHeight) };
		p302 = new int[] { (int) (187 * maxWidth), (int) (394 * maxHeight) };
		p303 = new int[] { (int) (222 * maxWidth), (int) (424 * maxHeight) };
		p304 = new int[] { (int) (248 * maxWidth), (int) (405 * maxHeight) };

		// The p311 row reaches the smallest x values of the grid: p312 is (76, 349). Even at
		// modest factors these points stay close to the left edge, for example (int)(76*0.6) = 45.
		p311 = new int[] { (int) (102 * maxWidth), (int) (332 * maxHeight) };
		p312 = new int[] { (int) (76 * maxWidth), (int) (349 * maxHeight) };
		p313 = new int[] { (int) (107 * maxWidth), (int) (375 * maxHeight) };
		p314 = new int[] { (int) (134 * maxWidth), (int) (358 * maxHeight) };

		p321 = new int[] { (int) (141 * maxWidth), (int) (365 * maxHeight) };
		p322 = new int[] { (int) (114 * maxWidth), (int) (381 * maxHeight) };
		p323 = new int[] { (int) (148 * maxWidth), (int) (410 * maxHeight) };
		p324 = new int[] { (int) (174 * maxWidth), (int) (392 * maxHeight) };

		p331 = new int[] { (int) (180 * maxWidth), (int) (398 * maxHeight) };
		p332 = new int[] { (int) (154 * maxWidth), (int) (415 * maxHeight) };
		p333 = new int[] { (int) (189 * maxWidth), (int) (444 * maxHeight) };
		p334 = new int[] { (int) (215 * maxWidth), (int) (427 * maxHeight) };

		// Last three grid rows. p342 at base x 42 is the leftmost grid corner, and p363 at base y
		// 467 is the lowest. Together they bound the grid's bottom-left end.
		p341 = new int[] { (int) (68 * maxWidth), (int) (353 * maxHeight) };
		p342 = new int[] { (int) (42 * maxWidth), (int) (368 * maxHeight) };
		p343 = new int[] { (int) (72 * maxWidth), (int) (397 * maxHeight) };
		p344 = new int[] { (int) (99 * maxWidth), (int) (379 * maxHeight) };

		p351 = new int[] { (int) (107 * maxWidth), (int) (387 * maxHeight) };
		p352 = new int[] { (int) (79 * maxWidth), (int) (402 * maxHeight) };
		p353 = new int[] { (int) (112 * maxWidth), (int) (431 * maxHeight) };
		p354 = new int[] { (int) (140 * maxWidth), (int) (413 * maxHeight) };

		p361 = new int[] { (int) (147 * maxWidth), (int) (420 * maxHeight) };
		p362 = new int[] { (int) (120 * maxWidth), (int) (438 * maxHeight) };
		p363 = new int[] { (int) (152 * maxWidth), (int) (467 * maxHeight) };
		p364 = new int[] { (int) (180 * maxWidth), (int) (449 * maxHeight) };

		// Three quadrilaterals in the same top, left, bottom, right order as the grid, continuing
		// it past the p341 to p361 row. p1_2to1_2, with base x 6, is the smallest x in the whole
		// table. Any factor below about 0.17 truncates it to 0.
		p1_2to1_1 = new int[] { (int) (34 * maxWidth), (int) (372 * maxHeight) };
		p1_2to1_2 = new int[] { (int) (6 * maxWidth), (int) (389 * maxHeight) };
		p1_2to1_3 = new int[] { (int) (37 * maxWidth), (int) (416 * maxHeight) };
		p1_2to1_4 = new int[] { (int) (65 * maxWidth), (int) (400 * maxHeight) };

		p2_2to1_1 = new int[] { (int) (72 * maxWidth), (int) (406 * maxHeight) };
		p2_2to1_2 = new int[] { (int) (43 * maxWidth), (int) (424 * maxHeight) };
		p2_2to1_3 = new int[] { (int) (77 * maxWidth), (int) (454 * maxHeight) };
		p2_2to1_4 = new int[] { (int) (105 * maxWidth), (int) (435 * maxHeight) };

		p3_2to1_1 = new int[] { (int) (111 * maxWidth), (int) (441 * maxHeight) };
		p3_2to1_2 = new int[] { (int) (82 * maxWidth), (int) (460 * maxHeight) };
		p3_2to1_3 = new int[] { (int) (117 * maxWidth), (int) (491 * maxHeight) };
		p3_2to1_4 = new int[] { (int) (145 * maxWidth), (int) (472 * maxHeight) };

		// Three long strips follow, each written as a near edge (points 1 and 2) and a far edge
		// (points 3 and 4). p3_12 runs from (160,473) and (197,505) up to (320,418) and (286,391).
		// Its long side, from point 2 to point 3, spans 123 in x and -87 in y. Points are again in
		// perimeter order: 1-2-3-4.
		p3_12_1 = new int[] { (int) (160 * maxWidth), (int) (473 * maxHeight) };
		p3_12_2 = new int[] { (int) (197 * maxWidth), (int) (505 * maxHeight) };

		p3_12_3 = new int[] { (int) (320 * maxWidth), (int) (418 * maxHeight) };
		p3_12_4 = new int[] { (int) (286 * maxWidth), (int) (391 * maxHeight) };

		// p2_12 starts where p3_12 ends: p2_12_2 (332,413) lies 12 pixels right of p3_12_3
		// (320,418). The strips chain toward the upper right with a small gap between them. Moving
		// one strip's end means checking its neighbour's start.
		p2_12_1 = new int[] { (int) (297 * maxWidth), (int) (384 * maxHeight) };
		p2_12_2 = new int[] { (int) (332 * maxWidth), (int) (413 * maxHeight) };

		p2_12_3 = new int[] { (int) (444 * maxWidth), (int) (335 * maxHeight) };
		p2_12_4 = new int[] { (int) (409 * maxWidth), (int) (310 * maxHeight) };

		// The third strip, p1_12, reaches x 554 at point 3. Its point 4 (518,237) sits near p003
		// (517,226) of the small cell above, so these two shapes nearly touch.
		p1_12_1 = new int[] { (int) (418 * maxWidth), (int) (305 * maxHeight) };
		p1_12_2 = new int[] { (int) (451 * maxWidth), (int) (328 * maxHeight) };

		p1_12_3 = new int[] { (int) (554 * maxWidth), (int) (260 * maxHeight) };
		p1_12_4 = new int[] { (int) (518 * maxWidth), (int) (237 * maxHeight) };

		// Six more strips chained in the same way run along the bottom: p19_36, pODD, pRED,
		// pBLACK, pEVEN and p1_18. p19_36_2 (241,545) has the largest y in the table.
		p19_36_1 = new int[] { (int) (204 * maxWidth), (int) (514 * maxHeight) };
		p19_36_2 = new int[] { (int) (241 * maxWidth), (int) (545 * maxHeight) };

		p19_36_3 = new int[] { (int) (303 * maxWidth), (int) (502 * maxHeight) };
		p19_36_4 = new int[] { (int) (265 * maxWidth), (int) (470 * maxHeight) };

		// pODD_1 (274,464) starts 9 to the right of and 6 above p19_36_4 (265,470), the previous
		// strip's last corner. Each later strip likewise begins just past the last corner of the
		// strip before it.
		pODD_1 = new int[] { (int) (274 * maxWidth), (int) (464 * maxHeight) };
		pODD_2 = new int[] { (int) (311 * maxWidth), (int) (497 * maxHeight) };

		pODD_3 = new int[] { (int) (368 * maxWidth), (int) (455 * maxHeight) };
		pODD_4 = new int[] { (int) (331 * maxWidth), (int) (425 * maxHeight) };

		// pRED follows the same near-edge, far-edge layout. Its near edge runs from (339,419) to
		// (375,447), a drop of 28 over 36, which matches the slant of the other bottom strips.
		pRED_1 = new int[] { (int) (339 * maxWidth), (int) (419 * maxHeight) };
		pRED_2 = new int[] { (int) (375 * maxWidth), (int) (447 * maxHeight) };

		pRED_3 = new int[] { (int) (431 * maxWidth), (int) (410 * maxHeight) };
		pRED_4 = new int[] { (int) (394 * maxWidth), (int) (381 * maxHeight) };

		// pBLACK's far corner pBLACK_3 (490,367) and pEVEN's near corner pEVEN1 (458,336) sit
		// between the two strips' spans, keeping the chain ordered from lower left to upper right.
		pBLACK_1 = new int[] { (int) (401 * maxWidth), (int) (376 * maxHeight) };
		pBLACK_2 = new int[] { (int) (440 * maxWidth), (int) (405 * maxHeight) };

		pBLACK_3 = new int[] { (int) (490 * maxWidth), (int) (367 * maxHeight) };
		pBLACK_4 = new int[] { (int) (453 * maxWidth), (int) (341 * maxHeight) };

		// The names pEVEN1 to pEVEN4 drop the underscore used by the other strips. Code that
		// builds these field names as text must match each spelling exactly.
		pEVEN1 = new int[] { (int) (458 * maxWidth), (int) (336 * maxHeight) };
		pEVEN2 = new int[] { (int) (499 * maxWidth), (int) (363 * maxHeight) };

		pEVEN3 = new int[] { (int) (545 * maxWidth), (int) (327 * maxHeight) };
		pEVEN4 = new int[] { (int) (508 * maxWidth), (int) (302 * maxHeight) };

		p1_18_1 = new int[] { (int) (515 * maxWidth), (int) (297 * maxHeight) };
		p1_18_2 = new int[] { (int) (554 * maxWidth), (int) (323 * maxHeight) };

		// p1_18_3 (599,289) is the largest base x in the table. After scaling, the table's width
		// is (int)(599 * maxWidth), so a target width of W needs maxWidth of at most (W+1)/599 to
		// keep every point inside.
		p1_18_3 = new int[] { (int) (599 * maxWidth), (int) (289 * maxHeight) };
		p1_18_4 = new int[] { (int) (563 * maxWidth), (int) (266 * maxHeight) };



		// A flat list of {x, y} rows with no names. A row's meaning is only its position, so
		// inserting, deleting or reordering a row shifts every index after it for any code that
		// reads region_coords[i]. Repeated rows, such as (441,185), are kept as separate entries
		// and still take up their own indexes. Most of the blocks between blank lines step with
		// the same slant as the grid, such as (390,162), (431,188), (471,213), which moves about
		// (+40, +25).
		region_coords=new int[][]{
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

			{(int)(456*maxWidth),(int)(197*maxHeight)},
			{(int)(448*maxWidth),(int)(188*maxHeight)},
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
			{(int)(513*maxWidth),(int)(228*maxHeight)}
		};

		// cor1 to cor22 each hold two corners, near then far, of a box only a few pixels across.
		// cor1 spans (404,193) to (412,198), 8 by 5. Truncation can shrink such a box by a whole
		// pixel: at factor 0.5, cor1 becomes (202,96) to (206,99), 4 by 3.
		cor1 = new int[][]{
			{(int)(404 * maxWidth), (int)(193 * maxHeight)}
			,{(int)(412*maxWidth), (int)(198 *maxHeight)}};

		cor2 = new int[][]{
			{(int)(379 * maxWidth), (int)(211 * maxHeight)}
			,{(int)(385*maxWidth), (int)(216 *maxHeight)}};

		cor3 = new int[][]{
			{(int)(351 * maxWidth), (int)(227 * maxHeight)}
			,{(int)(357*maxWidth), (int)(234 *maxHeight)}};


		cor4 = new int[][]{
			{(int)(320 * maxWidth), (int)(245 * maxHeight)}
			,{(int)(331*maxWidth), (int)(248 *maxHeight)}};

		cor5 = new int[][]{
			{(int)(292 * maxWidth), (int)(263 * maxHeight)}
			,{(int)(301*maxWidth), (int)(268 *maxHeight)}};

		cor6 = new int[][]{
			{(int)(262 * maxWidth), (int)(281 * maxHeight)}
			,{(int)(272*maxWidth), (int)(286 *maxHeight)}};

		cor7 = new int[][]{
			{(int)(233 * maxWidth), (int)(299 * maxHeight)}
			,{(int)(241*maxWidth), (int)(303 *maxHeight)}};

		cor8 = new int[][]{
			{(int)(201 * maxWidth), (int)(318 * maxHeight)}
			,{(int)(210*maxWidth), (int)(323 *maxHeight)}};

		cor9 = new int[][]{
			{(int)(169 * maxWidth), (int)(338 * maxHeight)}
			,{(int)(178*maxWidth), (int)(341 *maxHeight)}};

		cor10 = new int[][]{
			{(int)(136 * maxWidth), (int)(358 * maxHeight)}
			,{(int)(144*maxWidth), (int)(363 *maxHeight)}};

		cor11 = new int[][]{
			{(int)(103 * maxWidth), (int)(379 * maxHeight)}
			,{(int)(111*maxWidth), (int)(384 *maxHeight)}};

		// A second run starts here. cor1 to cor11 step about (-28, +18) from one to the next,
		// while cor12 jumps back to (445,221) and repeats that walk, ending at cor22 (144,414).
		// The two runs are parallel.
		cor12 = new int[][]{
			{(int)(445 * maxWidth), (int)(221 * maxHeight)}
			,{(int)(454*maxWidth), (int)(226 *maxHeight)}};

		cor13 = new int[][]{
			{(int)(418 * maxWidth), (int)(238 * maxHeight)}
			,{(int)(426*maxWidth), (int)(243 *maxHeight)}};

		cor14 = new int[][]{
			{(int)(389 * maxWidth), (int)(255 * maxHeight)}
			,{(int)(398*maxWidth), (int)(260 *maxHeight)}};

		cor15  = new int[][]{
			{(int)(362 * maxWidth), (int)(274 * maxHeight)}
			,{(int)(369*maxWidth), (int)(278 *maxHeight)}};

		cor16 = new int[][]{
			{(int)(331 * maxWidth), (int)(290 * maxHeight)}
			,{(int)(342*maxWidth), (int)(297 *maxHeight)}};

		cor17 = new int[][]{
			{(int)(304 * maxWidth), (int)(311 * maxHeight)}
			,{(int)(311*maxWidth), (int)(315 *maxHeight)}};

		cor18 = new int[][]{
			{(int)(273 * maxWidth), (int)(331 * maxHeight)}
			,{(int)(282*maxWidth), (int)(336 *maxHeight)}};

		cor19 = new int[][]{
			{(int)(242 * maxWidth), (int)(351 * maxHeight)}
			,{(int)(249*maxWidth), (int)(355 *maxHeight)}};

		// cor20 is narrower than its neighbours: 4 wide against the usual 7 to 11. At factors
		// below 0.25 the truncated corners can collapse to the same x.
		cor20 = new int[][]{
			{(int)(213 * maxWidth), (int)(370 * maxHeight)}
			,{(int)(217*maxWidth), (int)(375 *maxHeight)}};

		cor21 = new int[][]{
			{(int)(177 * maxWidth), (int)(391 * maxHeight)}
			,{(int)(185*maxWidth), (int)(397 *maxHeight)}};

		cor22 = new int[][]{
			{(int)(144 * maxWidth), (int)(414 * maxHeight)}
			,{(int)(151*maxWidth), (int)(420 *maxHeight)}};

		// Three more two-corner boxes. rc_0_1_2, from (433,178) to (435,181), is the smallest in
		// the table. At factor 0.5 it becomes (216,89) to (217,90), so 433*0.5 = 216.5 truncates
		// to 216 and a 2-wide box becomes 1 wide.
		rc2_0_00= new int[][]{
			{(int)(455 * maxWidth), (int)(189 * maxHeight)}
			,{(int)(459*maxWidth), (int)(194 *maxHeight)}};

		rc_0_1_2= new int[][]{
			{(int)(433 * maxWidth), (int)(178 * maxHeight)}
			,{(int)(435*maxWidth), (int)(181 *maxHeight)}};

		// rc_00_2_3 is 6 wide and 2 tall at base size. With maxHeight near 0.4 both of its y
		// values truncate to 81 ((int)(203*0.4) and (int)(205*0.4)), leaving a box with zero
		// height.
		rc_00_2_3= new int[][]{
			{(int)(473 * maxWidth), (int)(203 * maxHeight)}
			,{(int)(479*maxWidth), (int)(205 *maxHeight)}};


		// Each ptsts pair holds two ends of a short segment rising to the right. ptsts1 goes from
		// (376,166) to (394,156), which is (+18, -10). The first run of twelve steps about (-28,
		// +17) down-left per index, the same direction as the grid's second axis.
		ptsts1_1=new int[]{(int)(376*maxWidth),(int)(166*maxHeight)};
		ptsts1_2=new int[]{(int)(394*maxWidth),(int)(156*maxHeight)};

		ptsts2_1=new int[]{(int)(348*maxWidth),(int)(183*maxHeight)};
		ptsts2_2=new int[]{(int)(364*maxWidth),(int)(174*maxHeight)};

		ptsts3_1=new int[]{(int)(320*maxWidth),(int)(200*maxHeight)};
		ptsts3_2=new int[]{(int)(340*maxWidth),(int)(188*maxHeight)};

		ptsts4_1=new int[]{(int)(291*maxWidth),(int)(216*maxHeight)};
		ptsts4_2=new int[]{(int)(311*maxWidth),(int)(204*maxHeight)};

		ptsts5_1=new int[]{(int)(264*maxWidth),(int)(232*maxHeight)};
		ptsts5_2=new int[]{(int)(283*maxWidth),(int)(221*maxHeight)};

		ptsts6_1=new int[]{(int)(233*maxWidth),(int)(251*maxHeight)};
		ptsts6_2=new int[]{(int)(254*maxWidth),(int)(238*maxHeight)};

		ptsts7_1=new int[]{(int)(204*maxWidth),(int)(268*maxHeight)};
		ptsts7_2=new int[]{(int)(225*maxWidth),(int)(256*maxHeight)};

		ptsts8_1=new int[]{(int)(173*maxWidth),(int)(287*maxHeight)};
		ptsts8_2=new int[]{(int)(193*maxWidth),(int)(275*maxHeight)};

		ptsts9_1=new int[]{(int)(143*maxWidth),(int)(305*maxHeight)};
		ptsts9_2=new int[]{(int)(164*maxWidth),(int)(292*maxHeight)};

		ptsts10_1=new int[]{(int)(110*maxWidth),(int)(324*maxHeight)};
		ptsts10_2=new int[]{(int)(131*maxWidth),(int)(311*maxHeight)};

		ptsts11_1=new int[]{(int)(77*maxWidth),(int)(344*maxHeight)};
		ptsts11_2=new int[]{(int)(98*maxWidth),(int)(331*maxHeight)};

		// The last pair of each ptsts run is longer than the first: ptsts12 spans (+26, -16)
		// against (+18, -10) for ptsts1. Segment lengths are not uniform and cannot be computed
		// from a single step.
		ptsts12_1=new int[]{(int)(37*maxWidth),(int)(367*maxHeight)};
		ptsts12_2=new int[]{(int)(63*maxWidth),(int)(351*maxHeight)};


		// Second ptsts run, shifted about (+38, +28) from the first (ptsts1_1 to ptsts2_1_1). The
		// end-1, end-2 order is kept: the first point is always the lower-left end.
		ptsts2_1_1=new int[]{(int)(414*maxWidth),(int)(194*maxHeight)};
		ptsts2_1_2=new int[]{(int)(431*maxWidth),(int)(182*maxHeight)};

		ptsts2_2_1=new int[]{(int)(386*maxWidth),(int)(211*maxHeight)};
		ptsts2_2_2=new int[]{(int)(407*maxWidth),(int)(198*maxHeight)};

		ptsts2_3_1=new int[]{(int)(359*maxWidth),(int)(227*maxHeight)};
		ptsts2_3_2=new int[]{(int)(378*maxWidth),(int)(215*maxHeight)};

		ptsts2_4_1=new int[]{(int)(331*maxWidth),(int)(244*maxHeight)};
		ptsts2_4_2=new int[]{(int)(351*maxWidth),(int)(232*maxHeight)};

		ptsts2_5_1=new int[]{(int)(302*maxWidth),(int)(262*maxHeight)};
		ptsts2_5_2=new int[]{(int)(323*maxWidth),(int)(249*maxHeight)};

		ptsts2_6_1=new int[]{(int)(272*maxWidth),(int)(280*maxHeight)};
		ptsts2_6_2=new int[]{(int)(291*maxWidth),(int)(269*maxHeight)};

		ptsts2_7_1=new int[]{(int)(241*maxWidth),(int)(300*maxHeight)};
		ptsts2_7_2=new int[]{(int)(262*maxWidth),(int)(287*maxHeight)};

		ptsts2_8_1=new int[]{(int)(212*maxWidth),(int)(316*maxHeight)};
		ptsts2_8_2=new int[]{(int)(233*maxWidth),(int)(304*maxHeight)};

		ptsts2_9_1=new int[]{(int)(180*maxWidth),(int)(337*maxHeight)};
		ptsts2_9_2=new int[]{(int)(201*maxWidth),(int)(324*maxHeight)};

		ptsts2_10_1=new int[]{(int)(144*maxWidth),(int)(359*maxHeight)};
		ptsts2_10_2=new int[]{(int)(171*maxWidth),(int)(342*maxHeight)};

		ptsts2_11_1=new int[]{(int)(111*maxWidth),(int)(379*maxHeight)};
		ptsts2_11_2=new int[]{(int)(138*maxWidth),(int)(363*maxHeight)};

		ptsts2_12_1=new int[]{(int)(73*maxWidth),(int)(402*maxHeight)};
		ptsts2_12_2=new int[]{(int)(103*maxWidth),(int)(384*maxHeight)};


		// Third ptsts run, a further step down-right. ptsts3_12 ends at base y 438 and runs (+30,
		// -19), the longest segment of the group.
		ptsts3_1_1=new int[]{(int)(454*maxWidth),(int)(221*maxHeight)};
		ptsts3_1_2=new int[]{(int)(472*maxWidth),(int)(209*maxHeight)};

		ptsts3_2_1=new int[]{(int)(427*maxWidth),(int)(237*maxHeight)};
		ptsts3_2_2=new int[]{(int)(445*maxWidth),(int)(226*maxHeight)};

		ptsts3_3_1=new int[]{(int)(399*maxWidth),(int)(256*maxHeight)};
		ptsts3_3_2=new int[]{(int)(418*maxWidth),(int)(243*maxHeight)};

		ptsts3_4_1=new int[]{(int)(370*maxWidth),(int)(274*maxHeight)};
		ptsts3_4_2=new int[]{(int)(392*maxWidth),(int)(260*maxHeight)};

		ptsts3_5_1=new int[]{(int)(342*maxWidth),(int)(292*maxHeight)};
		ptsts3_5_2=new int[]{(int)(363*maxWidth),(int)(278*maxHeight)};

		ptsts3_6_1=new int[]{(int)(312*maxWidth),(int)(311*maxHeight)};
		ptsts3_6_2=new int[]{(int)(334*maxWidth),(int)(297*maxHeight)};

		ptsts3_7_1=new int[]{(int)(282*maxWidth),(int)(330*maxHeight)};
		ptsts3_7_2=new int[]{(int)(305*maxWidth),(int)(315*maxHeight)};

		ptsts3_8_1=new int[]{(int)(249*maxWidth),(int)(351*maxHeight)};
		ptsts3_8_2=new int[]{(int)(272*maxWidth),(int)(336*maxHeight)};

		ptsts3_9_1=new int[]{(int)(218*maxWidth),(int)(371*maxHeight)};
		ptsts3_9_2=new int[]{(int)(242*maxWidth),(int)(355*maxHeight)};

		ptsts3_10_1=new int[]{(int)(185*maxWidth),(int)(392*maxHeight)};
		ptsts3_10_2=new int[]{(int)(211*maxWidth),(int)(375*maxHeight)};

		ptsts3_11_1=new int[]{(int)(152*maxWidth),(int)(413*maxHeight)};
		ptsts3_11_2=new int[]{(int)(177*maxWidth),(int)(397*maxHeight)};

		ptsts3_12_1=new int[]{(int)(113*maxWidth),(int)(438*maxHeight)};
		ptsts3_12_2=new int[]{(int)(143*maxWidth),(int)(419*maxHeight)};


		// The ptrspt pairs are also two ends of a segment, but most slope down to the right.
		// ptrspt0_00 is the exception: it runs from (460,190) to (473,180), which is (+13, -10),
		// rising like the ptsts segments.
		ptrspt0_00_1=new int[]{(int)(460*maxWidth),(int)(190*maxHeight)};
		ptrspt0_00_2=new int[]{(int)(473*maxWidth),(int)(180*maxHeight)};

		// ptrspt0_1 runs from (397,155) to (431,176), which is (+34, +21). It starts just above
		// the p11 cell's top corner (396,158).
		ptrspt0_1_1=new int[]{(int)(397*maxWidth),(int)(155*maxHeight)};
		ptrspt0_1_2=new int[]{(int)(431*maxWidth),(int)(176*maxHeight)};

		// The ptrspt1 run: twelve segments of about (+31, +20) each. Each starts about (-28, +17)
		// from the one before, from ptrspt1_2 at (373,172) to ptrspt1_12 at (72,350).
		ptrspt1_2_1=new int[]{(int)(373*maxWidth),(int)(172*maxHeight)};
		ptrspt1_2_2=new int[]{(int)(404*maxWidth),(int)(192*maxHeight)};

		ptrspt1_3_1=new int[]{(int)(347*maxWidth),(int)(189*maxHeight)};
		ptrspt1_3_2=new int[]{(int)(378*maxWidth),(int)(209*maxHeight)};

		ptrspt1_4_1=new int[]{(int)(318*maxWidth),(int)(204*maxHeight)};
		ptrspt1_4_2=new int[]{(int)(350*maxWidth),(int)(226*maxHeight)};

		ptrspt1_5_1=new int[]{(int)(290*maxWidth),(int)(221*maxHeight)};
		ptrspt1_5_2=new int[]{(int)(322*maxWidth),(int)(243*maxHeight)};

		ptrspt1_6_1=new int[]{(int)(260*maxWidth),(int)(237*maxHeight)};
		ptrspt1_6_2=new int[]{(int)(292*maxWidth),(int)(260*maxHeight)};

		ptrspt1_7_1=new int[]{(int)(232*maxWidth),(int)(256*maxHeight)};
		ptrspt1_7_2=new int[]{(int)(264*maxWidth),(int)(279*maxHeight)};

		ptrspt1_8_1=new int[]{(int)(200*maxWidth),(int)(272*maxHeight)};
		ptrspt1_8_2=new int[]{(int)(232*maxWidth),(int)(297*maxHeight)};

		ptrspt1_9_1=new int[]{(int)(170*maxWidth),(int)(292*maxHeight)};
		ptrspt1_9_2=new int[]{(int)(202*maxWidth),(int)(316*maxHeight)};

		ptrspt1_10_1=new int[]{(int)(139*maxWidth),(int)(311*maxHeight)};
		ptrspt1_10_2=new int[]{(int)(170*maxWidth),(int)(337*maxHeight)};

		ptrspt1_11_1=new int[]{(int)(103*maxWidth),(int)(328*maxHeight)};
		ptrspt1_11_2=new int[]{(int)(137*maxWidth),(int)(356*maxHeight)};

		ptrspt1_12_1=new int[]{(int)(72*maxWidth),(int)(350*maxHeight)};
		ptrspt1_12_2=new int[]{(int)(105*maxWidth),(int)(377*maxHeight)};


		// The ptrspt2 run repeats the pattern one row down. ptrspt2_2_1 (412,198) equals the far
		// corner of cor1, so these shapes share exact points and moving one without the other
		// separates them.
		ptrspt2_2_1=new int[]{(int)(412*maxWidth),(int)(198*maxHeight)};
		ptrspt2_2_2=new int[]{(int)(445*maxWidth),(int)(219*maxHeight)};

		ptrspt2_3_1=new int[]{(int)(385*maxWidth),(int)(214*maxHeight)};
		ptrspt2_3_2=new int[]{(int)(418*maxWidth),(int)(236*maxHeight)};

		ptrspt2_4_1=new int[]{(int)(359*maxWidth),(int)(233*maxHeight)};
		ptrspt2_4_2=new int[]{(int)(390*maxWidth),(int)(254*maxHeight)};

		ptrspt2_5_1=new int[]{(int)(331*maxWidth),(int)(250*maxHeight)};
		ptrspt2_5_2=new int[]{(int)(364*maxWidth),(int)(273*maxHeight)};

		ptrspt2_6_1=new int[]{(int)(301*maxWidth),(int)(267*maxHeight)};
		ptrspt2_6_2=new int[]{(int)(331*maxWidth),(int)(288*maxHeight)};

		ptrspt2_7_1=new int[]{(int)(271*maxWidth),(int)(286*maxHeight)};
		ptrspt2_7_2=new int[]{(int)(304*maxWidth),(int)(310*maxHeight)};

		ptrspt2_8_1=new int[]{(int)(240*maxWidth),(int)(303*maxHeight)};
		ptrspt2_8_2=new int[]{(int)(275*maxWidth),(int)(330*maxHeight)};

		ptrspt2_9_1=new int[]{(int)(209*maxWidth),(int)(323*maxHeight)};
		ptrspt2_9_2=new int[]{(int)(243*maxWidth),(int)(349*maxHeight)};

		ptrspt2_10_1=new int[]{(int)(177*maxWidth),(int)(342*maxHeight)};
		ptrspt2_10_2=new int[]{(int)(209*maxWidth),(int)(368*maxHeight)};

		ptrspt2_11_1=new int[]{(int)(144*maxWidth),(int)(363*maxHeight)};
		ptrspt2_11_2=new int[]{(int)(177*maxWidth),(int)(390*maxHeight)};

		ptrspt2_12_1=new int[]{(int)(111*maxWidth),(int)(384*maxHeight)};
		ptrspt2_12_2=new int[]{(int)(145*maxWidth),(int)(412*maxHeight)};


		// The ptrspt3 run has the steepest and longest segments. ptrspt3_1 spans (+38, +25), from
		// (478,207) to (516,232), and ptrspt3_12 reaches base y 449.
		ptrspt3_1_1=new int[]{(int)(478*maxWidth),(int)(207*maxHeight)};
		ptrspt3_1_2=new int[]{(int)(516*maxWidth),(int)(232*maxHeight)};

		ptrspt3_2_1=new int[]{(int)(454*maxWidth),(int)(226*maxHeight)};
		ptrspt3_2_2=new int[]{(int)(489*maxWidth),(int)(248*maxHeight)};

		ptrspt3_3_1=new int[]{(int)(426*maxWidth),(int)(242*maxHeight)};
		ptrspt3_3_2=new int[]{(int)(457*maxWidth),(int)(262*maxHeight)};

		ptrspt3_4_1=new int[]{(int)(399*maxWidth),(int)(260*maxHeight)};
		ptrspt3_4_2=new int[]{(int)(434*maxWidth),(int)(283*maxHeight)};

		ptrspt3_5_1=new int[]{(int)(371*maxWidth),(int)(278*maxHeight)};
		ptrspt3_5_2=new int[]{(int)(405*maxWidth),(int)(303*maxHeight)};

		ptrspt3_6_1=new int[]{(int)(342*maxWidth),(int)(297*maxHeight)};
		ptrspt3_6_2=new int[]{(int)(376*maxWidth),(int)(321*maxHeight)};

		ptrspt3_7_1=new int[]{(int)(311*maxWidth),(int)(315*maxHeight)};
		ptrspt3_7_2=new int[]{(int)(342*maxWidth),(int)(337*maxHeight)};

		ptrspt3_8_1=new int[]{(int)(282*maxWidth),(int)(336*maxHeight)};
		ptrspt3_8_2=new int[]{(int)(318*maxWidth),(int)(363*maxHeight)};

		ptrspt3_9_1=new int[]{(int)(249*maxWidth),(int)(355*maxHeight)};
		ptrspt3_9_2=new int[]{(int)(285*maxWidth),(int)(383*maxHeight)};

		ptrspt3_10_1=new int[]{(int)(218*maxWidth),(int)(375*maxHeight)};
		ptrspt3_10_2=new int[]{(int)(254*maxWidth),(int)(405*maxHeight)};

		ptrspt3_11_1=new int[]{(int)(185*maxWidth),(int)(396*maxHeight)};
		ptrspt3_11_2=new int[]{(int)(220*maxWidth),(int)(426*maxHeight)};

		ptrspt3_12_1=new int[]{(int)(151*maxWidth),(int)(419*maxHeight)};
		ptrspt3_12_2=new int[]{(int)(187*maxWidth),(int)(449*maxHeight)};

		// Two short extra segments at the upper-right end of the ptrspt2 run. ptrspt2_2_0 runs
		// (+13, +8) and ptrspt2_2_00 runs (+15, +9), roughly half the length of the regular
		// ptrspt2 segments.
		ptrspt2_2_0_1=new int[]{(int)(438*maxWidth),(int)(181*maxHeight)};
		ptrspt2_2_0_2=new int[]{(int)(451*maxWidth),(int)(189*maxHeight)};

		ptrspt2_2_00_1=new int[]{(int)(458*maxWidth),(int)(195*maxHeight)};
		ptrspt2_2_00_2=new int[]{(int)(473*maxWidth),(int)(204*maxHeight)};


		// rc_0_00_1_2_3 is a flat box from (515,231) to (524,234), 9 by 3. Its height reaches zero
		// once maxHeight drops enough that 231 and 234 truncate to the same int, which happens at
		// 0.25 (57 and 58 only just differ; at 0.2 both give 46).
		rc_0_00_1_2_3= new int[][]{
			{(int)(515 * maxWidth), (int)(231 * maxHeight)}
			,{(int)(524*maxWidth), (int)(234 *maxHeight)}};


		// rcstpair1 to rcstpair11 are two-corner boxes that step about (-30, +19) each, from
		// (489,247) to (187,448). They follow the same diagonal as the cor runs, one row further
		// down-right.
		rcstpair1= new int[][]{
			{(int)(489 * maxWidth), (int)(247 * maxHeight)}
			,{(int)(494*maxWidth), (int)(254 *maxHeight)}};

		rcstpair2= new int[][]{
			{(int)(464 * maxWidth), (int)(266 * maxHeight)}
			,{(int)(467*maxWidth), (int)(270 *maxHeight)}};


		rcstpair3= new int[][]{
			{(int)(434 * maxWidth), (int)(282 * maxHeight)}
			,{(int)(440*maxWidth), (int)(288 *maxHeight)}};


		rcstpair4= new int[][]{
			{(int)(406 * maxWidth), (int)(300 * maxHeight)}
			,{(int)(413*maxWidth), (int)(310 *maxHeight)}};

		rcstpair5= new int[][]{
			{(int)(377 * maxWidth), (int)(323 * maxHeight)}
			,{(int)(383*maxWidth), (int)(327 *maxHeight)}};

		rcstpair6= new int[][]{
			{(int)(348 * maxWidth), (int)(341 * maxHeight)}
			,{(int)(353*maxWidth), (int)(346 *maxHeight)}};

		rcstpair7= new int[][]{
			{(int)(318 * maxWidth), (int)(362 * maxHeight)}
			,{(int)(321*maxWidth), (int)(369 *maxHeight)}};

		rcstpair8= new int[][]{
			{(int)(286 * maxWidth), (int)(381 * maxHeight)}
			,{(int)(290*maxWidth), (int)(388 *maxHeight)}};

		rcstpair9= new int[][]{
			{(int)(254 * maxWidth), (int)(405 * maxHeight)}
			,{(int)(261*maxWidth), (int)(408 *maxHeight)}};

		rcstpair10= new int[][]{
			{(int)(221 * maxWidth), (int)(424 * maxHeight)}
			,{(int)(226*maxWidth), (int)(430 *maxHeight)}};

		// Last box in the table. After this line every point field holds a freshly built scaled
		// array. Readers that run during the method can still see a mix of scaled and base values,
		// because the fields are replaced one at a time and nothing groups the update.
		rcstpair11= new int[][]{
			{(int)(187 * maxWidth), (int)(448 * maxHeight)}
			,{(int)(191*maxWidth), (int)(454 *maxHeight)}};

	}

         // Restores the default polygon and click-area coordinates of the table.
         private void resetPolyPts(){
                 // Each statement allocates a new array rather than writing into the old one. Code
                 // still holding a reference to an earlier array keeps its values, and changes
                 // made through such a reference no longer reach the field. No statement reads
                 // another field, so the order of the assignments has no effect. Because the
                 // fields are static, a call through any instance resets the layout for every
                 // instance.
                 p01 = new int[]{421,140};p02 = new int[]{402,154};p03 = new int[]{455,187};p04 = new int[]{477,173};
                 p001 = new int[]{483,177};p002 = new int[]{461,191};p003 = new int[]{517,226};p004 = new int[]{536,213};

                 // The lines follow the declarations group by group, four corners per group, so
                 // each reset value can be checked against its initializer. For example, p11 is
                 // {396,158} in both places.
                 p11 = new int[]{396,158};p12 = new int[]{377,170};p13 = new int[]{409,190};p14 = new int[]{427,179};
                 p21 = new int[]{435,184};p22 = new int[]{415,195};p23 = new int[]{449,218};p24 = new int[]{468,205};
                 p31 = new int[]{477,211};p32 = new int[]{456,222};p33 = new int[]{492,245};p34 = new int[]{511,232};
                 p41 = new int[]{369,175};p42 = new int[]{349,186};p43 = new int[]{380,206};p44 = new int[]{400,195};
                 p51 = new int[]{410,201};p52 = new int[]{390,213};p53 = new int[]{423,235};p54 = new int[]{442,222};
                 p61 = new int[]{449,227};p62 = new int[]{430,240};p63 = new int[]{464,262};p64 = new int[]{484,249};
                 p71 = new int[]{342,189};p72 = new int[]{322,202};p73 = new int[]{354,225};p74 = new int[]{375,211};
                 p81 = new int[]{382,218};p82 = new int[]{360,229};p83 = new int[]{393,252};p84 = new int[]{415,239};
                 p91 = new int[]{423,244};p92 = new int[]{401,257};p93 = new int[]{437,281};p94 = new int[]{457,267};
                 p101 = new int[]{315,207};p102 = new int[]{294,219};p103 = new int[]{326,241};p104 = new int[]{347,228};
                 p111 = new int[]{354,234};p112 = new int[]{333,247};p113 = new int[]{367,270};p114 = new int[]{387,256};
                 p121 = new int[]{395,262};p122 = new int[]{373,275};p123 = new int[]{408,300};p124 = new int[]{430,286};
                 p131 = new int[]{287,222};p132 = new int[]{265,236};p133 = new int[]{297,259};p134 = new int[]{319,244};
                 p141 = new int[]{325,250};p142 = new int[]{304,264};p143 = new int[]{337,289};p144 = new int[]{358,273};
                 p151 = new int[]{367,280};p152 = new int[]{345,293};p153 = new int[]{378,319};p154 = new int[]{401,304};
                 p161 = new int[]{258,240};p162 = new int[]{235,253};p163 = new int[]{267,277};p164 = new int[]{290,264};
                 p171 = new int[]{296,269};p172 = new int[]{275,282};p173 = new int[]{308,307};p174 = new int[]{331,293};
                 p181 = new int[]{338,298};p182 = new int[]{315,313};p183 = new int[]{350,339};p184 = new int[]{372,323};
                 p191 = new int[]{229,258};p192 = new int[]{204,272};p193 = new int[]{237,297};p194 = new int[]{261,281};
                 p201 = new int[]{267,286};p202 = new int[]{243,302};p203 = new int[]{277,326};p204 = new int[]{300,311};
                 p211 = new int[]{308,317};p212 = new int[]{284,331};p213 = new int[]{320,359};p214 = new int[]{343,344};
                 p221 = new int[]{199,276};p222 = new int[]{174,290};p223 = new int[]{205,315};p224 = new int[]{230,300};
                 p231 = new int[]{237,306};p232 = new int[]{213,321};p233 = new int[]{246,347};p234 = new int[]{270,331};
                 p241 = new int[]{276,337};p242 = new int[]{252,351};p243 = new int[]{287,380};p244 = new int[]{311,363};
                 p251 = new int[]{167,294};p252 = new int[]{142,309};p253 = new int[]{173,334};p254 = new int[]{200,319};
                 p261 = new int[]{206,324};p262 = new int[]{180,339};p263 = new int[]{213,367};p264 = new int[]{240,351};
                 p271 = new int[]{246,356};p272 = new int[]{221,372};p273 = new int[]{255,400};p274 = new int[]{279,384};
                 // This group starts the row after p251 to p271. Its corners (134,314), (109,328),
                 // (140,354), (167,338) go down-left, down-right, then up-right, the same order as
                 // p01 to p04.
                 p281 = new int[]{134,314};p282 = new int[]{109,328};p283 = new int[]{140,354};p284 = new int[]{167,338};

                 p291 = new int[]{173,344};p292 = new int[]{147,361};p293 = new int[]{181,387};p294 = new int[]{207,371};
                 p301 = new int[]{214,377};p302 = new int[]{187,394};p303 = new int[]{222,424};p304 = new int[]{248,405};

                 // Rows keep stepping down and left. From p281 (134,314) to p311 (102,332) the
                 // shift is (-32,+18), slightly larger than the (-27,+17) between the first two
                 // rows.
                 p311 = new int[]{102,332};p312 = new int[]{76,349};p313 = new int[]{107,375};p314 = new int[]{134,358};
                 p321 = new int[]{141,365};p322 = new int[]{114,381};p323 = new int[]{148,410};p324 = new int[]{174,392};

                 p331 = new int[]{180,398};p332 = new int[]{154,415};p333 = new int[]{189,444};p334 = new int[]{215,427};
                 // p341 to p361 make the last row of three. p342, at x 42, is the leftmost corner
                 // of all the numbered cells.
                 p341 = new int[]{68,353};p342 = new int[]{42,368};p343 = new int[]{72,397};p344 = new int[]{99,379};
                 p351 = new int[]{107,387};p352 = new int[]{79,402};p353 = new int[]{112,431};p354 = new int[]{140,413};
                 p361 = new int[]{147,420};p362 = new int[]{120,438};p363 = new int[]{152,467};p364 = new int[]{180,449};

                 // Three more quadrilaterals extend the grid past its last row. p1_2to1_1 (34,372)
                 // lies (-34,+19) from p341 (68,353). The three groups then step by +38 and +39 in
                 // x, much like the numbered cells do along a row.
                 p1_2to1_1 = new int[]{34,372};p1_2to1_2 = new int[]{6,389};p1_2to1_3 = new int[]{37,416};p1_2to1_4 = new int[]{65,400};
                 p2_2to1_1 = new int[]{72,406};p2_2to1_2 = new int[]{43,424};p2_2to1_3 = new int[]{77,454};p2_2to1_4 = new int[]{105,435};
                 p3_2to1_1 = new int[]{111,441};p3_2to1_2 = new int[]{82,460};p3_2to1_3 = new int[]{117,491};p3_2to1_4 = new int[]{145,472};

                 // These groups are much larger than a grid cell. p3_12 runs from (160,473) and
                 // (197,505) up to (320,418) and (286,391), about 126 in x along its long edges
                 // against roughly 30 for p11 to p14. They follow each other toward the upper
                 // right: p3_12 first, then p2_12, then p1_12. Each starts 9 to 11 to the right of
                 // where the previous one ended.
                 p3_12_1 = new int[]{160,473};p3_12_2 = new int[]{197,505};p3_12_3 = new int[]{320,418};p3_12_4 = new int[]{286,391};
                 p2_12_1 = new int[]{297,384};p2_12_2 = new int[]{332,413};p2_12_3 = new int[]{444,335};p2_12_4 = new int[]{409,310};
                 p1_12_1 = new int[]{418,305};p1_12_2 = new int[]{451,328};p1_12_3 = new int[]{554,260};p1_12_4 = new int[]{518,237};

                 // p19_36 opens a second strip of large quadrilaterals, which continues through
                 // pODD, pRED, pBLACK, pEVEN and p1_18. Each group's first corner is a few units
                 // past the previous group's fourth, e.g. p19_36_4 (265,470) then pODD_1
                 // (274,464).
                 p19_36_1 = new int[]{204,514};p19_36_2 = new int[]{241,545};p19_36_3 = new int[]{303,502};p19_36_4 = new int[]{265,470};

                 // Neighbouring groups in this strip leave small gaps rather than sharing corners:
                 // pODD_4 (331,425) against pRED_1 (339,419), and pRED_4 (394,381) against
                 // pBLACK_1 (401,376).
                 pODD_1 = new int[]{274,464};pODD_2 = new int[]{311,497};pODD_3 = new int[]{368,455};pODD_4 = new int[]{331,425};
                 pRED_1 = new int[]{339,419};pRED_2 = new int[]{375,447};pRED_3 = new int[]{431,410};pRED_4 = new int[]{394,381};
                 pBLACK_1 = new int[]{401,376};pBLACK_2 = new int[]{440,405};pBLACK_3 = new int[]{490,367};pBLACK_4 = new int[]{453,341};
                 // These names drop the underscore used by every neighbouring group (pEVEN1 rather
                 // than pEVEN_1), so a search for pEVEN_ finds nothing.
                 pEVEN1 = new int[]{458,336};pEVEN2 = new int[]{499,363};pEVEN3 = new int[]{545,327};pEVEN4 = new int[]{508,302};

                 // p1_18 ends the strip and reaches the largest x anywhere in this method, 599 at
                 // p1_18_3.
                 p1_18_1 = new int[]{515,297};p1_18_2 = new int[]{554,323};p1_18_3 = new int[]{599,289};p1_18_4 = new int[]{563,266};

                 // Entries have no keys, only positions, so order is the contract. Index 0 is
                 // (460,170). Indices 1 to 36 come in rows of three, with 1 to 3 being (390,164),
                 // (431,190), (471,215), and 37 is (491,194). Then come outside bet at 38 to 49,
                 // the even-order runs at 50 to 73, the odd-order runs at 74 to 98, pair +0 at 99
                 // to 110, pair at 111 to 137, 2x2 number at 138 to 148 and 2x2 at 149 to 159.
                 // (518,233) is 160. Inserting or dropping a point shifts every later index.
                 region_coords = new int[][]{
                                  {460,170},
                                  {390,164},{431,190},{471,215},
                                  {366,182},{406,207},{446,234},
                                  {334,196},{379,224},{418,252},
                                  {309,214},{350,243},{388,269},
                                  {282,229},{321,259},{363,287},
                                  {250,251},{293,279},{334,304},
                                  {224,269},{261,296},{301,329},
                                  {191,283},{232,315},{270,344},
                                  {162,302},{197,337},{240,368},
                                  {129,320},{167,355},{208,391},
                                  {96,342},{132,379},{172,411},
                                  {60,364},{98,399},{138,435},
                                  {491,194},
                                  // for outside bet click area
                                  {25,392},
                                  {57,424},
                                  {98,459},
                                  {224,450},
                                  {342,372},
                                  {461,289},
                                  {238,505},
                                  {305,461},
                                  {370,414},
                                  {430,371},
                                  {490,330},
                                  {544,292},
                                  // for even order... invert bet
                                  {410,176},
                                  {383,194},
                                  {355,210},
                                  {328,227},
                                  {300,245},
                                  {266,262},
                                  {239,281},
                                  {208,299},
                                  {177,321},
                                  {147,337},
                                  {110,360},
                                  {75,381},
                                  {450,203},
                                  {422,219},
                                  {394,239},
                                  {365,257},
                                  {338,274},
                                  {310,291},
                                  {281,313},
                                  {250,330},
                                  {216,353},
                                  {185,373},
                                  {150,394},
                                  {116,419},

                                  // for odd order. . . invert bet
                                  {456,183},
                                  {404,156},
                                  {378,173},
                                  {349,187},
                                  {322,205},
                                  {297,220},
                                  {264,237},
                                  {238,257},
                                  {206,276},
                                  {177,296},
                                  {143,314},
                                  {109,333},
                                  {75,353},
                                  {441,185},
                                  {416,198},
                                  {393,215},
                                  {363,232},
                                  {335,250},
                                  {305,267},
                                  {276,286},
                                  {242,307},
                                  {214,326},
                                  {181,345},
                                  {149,368},
                                  {115,390},

                                  // for pair number +0... digit bet

                                  {483,206},
                                  {458,226},
                                  {433,243},
                                  {403,260},
                                  {376,279},
                                  {347,299},
                                  {314,317},
                                  {285,336},
                                  {254,357},
                                  {221,378},
                                  {190,397},
                                  {156,422},

                                  // for pair number

                                  {456,197},
                                  {448,188},
                                  {424,173},
                                  {468,201},
                                  {372,152},
                                  {345,165},
                                  {319,181},
                                  {290,200},
                                  {261,216},
                                  {233,234},
                                  {201,252},
                                  {171,271},
                                  {140,287},
                                  {107,307},
                                  {74,328},
                                  {40,346},
                                  {396,185},
                                  {370,203},
                                  {342,219},
                                  {315,236},
                                  {284,253},
                                  {254,272},
                                  {223,290},
                                  {193,307},
                                  {159,330},
                                  {127,350},
                                  {93,367},
                                  // for 2x2 number bet
                                  {440,211},
                                  {409,229},
                                  {381,247},
                                  {353,267},
                                  {325,285},
                                  {295,301},
                                  {268,319},
                                  {231,341},
                                  {198,362},
                                  {166,381},
                                  {136,406},

                                  // for 2x2 bet
                                  {492,251},
                                  {465,269},
                                  {437,287},
                                  {409,306},
                                  {380,325},
                                  {350,345},
                                  {320,365},
                                  {288,386},
                                  {255,407},
                                  {222,429},
                                  {188,452},

                                  {518,233}



                          };

                    // Each corN entry is two points, and in every one the second is larger in both
                    // x and y, so it spans a small box: cor1 covers x 404 to 412 and y 193 to 198.
                    // cor1 to cor11 form one diagonal run, each box 25 to 33 left and 16 to 21
                    // below the previous. cor12 jumps back to (445,221) to start a second,
                    // parallel run.
                    cor1 = new int[][]{{404,193},{412,198}};cor2 = new int[][]{{379,211},{385,216}};cor3 = new int[][]{{351,227},{357,234}};cor4 = new int[][]{{320,245},{331,248}};cor5 = new int[][]{{292,263},{301,268}};
                    cor6 = new int[][]{{262,281},{272,286}};cor7 = new int[][]{{233,299},{241,303}};cor8 = new int[][]{{201,318},{210,323}};cor9 = new int[][]{{169,338},{178,341}};cor10 = new int[][]{{136,358},{144,363}};
                    cor11 = new int[][]{{103,379},{111,384}};cor12 = new int[][]{{445,221},{454,226}};cor13 = new int[][]{{418,238},{426,243}};cor14 = new int[][]{{389,255},{398,260}};cor15 = new int[][]{{362,274},{369,278}};
                    cor16 = new int[][]{{331,290},{342,297}};cor17 = new int[][]{{304,311},{311,315}};cor18 = new int[][]{{273,331},{282,336}};cor19 = new int[][]{{242,351},{249,355}};cor20 = new int[][]{{213,370},{217,375}};
                    cor21 = new int[][]{{177,391},{185,397}};cor22 = new int[][]{{144,414},{151,420}};
                    rc2_0_00 = new int[][]{{455,189},{459,194}};rc_0_1_2 = new int[][]{{433,178},{435,181}};rc_00_2_3 = new int[][]{{473,203},{479,205}};

                     // Each ptsts entry is one point of a pair ending in _1 and _2. In every pair,
                     // _2 lies right of and above _1, e.g. (376,166) to (394,156), so each pair is
                     // a short segment rising to the right. Successive pairs move by about the
                     // cell row step: ptsts1_1 to ptsts2_1 is (-28,+17), against (-27,+17) from
                     // p11 to p41.
                     ptsts1_1 = new int[]{376,166};
                     ptsts1_2 = new int[]{394,156};
                     ptsts2_1 = new int[]{348,183};
                     ptsts2_2 = new int[]{364,174};
                     ptsts3_1 = new int[]{320,200};
                     ptsts3_2 = new int[]{340,188};
                     ptsts4_1 = new int[]{291,216};
                     ptsts4_2 = new int[]{311,204};
                     ptsts5_1 = new int[]{264,232};
                     ptsts5_2 = new int[]{283,221};
                     ptsts6_1 = new int[]{233,251};
                     ptsts6_2 = new int[]{254,238};
                     ptsts7_1 = new int[]{204,268};
                     ptsts7_2 = new int[]{225,256};
                     ptsts8_1 = new int[]{173,287};
                     ptsts8_2 = new int[]{193,275};
                     ptsts9_1 = new int[]{143,305};
                     ptsts9_2 = new int[]{164,292};
                     ptsts10_1 = new int[]{110,324};
                     ptsts10_2 = new int[]{131,311};
                     ptsts11_1 = new int[]{77,344};
                     ptsts11_2 = new int[]{98,331};
                     ptsts12_1 = new int[]{37,367};
                     ptsts12_2 = new int[]{63,351};
                     // The ptsts2_ series repeats the first one a column further on. ptsts2_1_1
                     // (414,194) sits (+38,+28) from ptsts1_1 (376,166), close to the (+39,+26)
                     // step from p11 to p21.
                     ptsts2_1_1 = new int[]{414,194};
                      ptsts2_1_2 = new int[]{431,182};
                      ptsts2_2_1 = new int[]{386,211};
                      ptsts2_2_2 = new int[]{407,198};
                      ptsts2_3_1 = new int[]{359,227};
                      ptsts2_3_2 = new int[]{378,215};
                      ptsts2_4_1 = new int[]{331,244};
                      ptsts2_4_2 = new int[]{351,232};
                      ptsts2_5_1 = new int[]{302,262};
                      ptsts2_5_2 = new int[]{323,249};
                      ptsts2_6_1 = new int[]{272,280};
                      ptsts2_6_2 = new int[]{291,269};
                      ptsts2_7_1 = new int[]{241,300};
                      ptsts2_7_2 = new int[]{262,287};
                      ptsts2_8_1 = new int[]{212,316};
                      ptsts2_8_2 = new int[]{233,304};
                      ptsts2_9_1 = new int[]{180,337};
                      ptsts2_9_2 = new int[]{201,324};
                      ptsts2_10_1 = new int[]{144,359};
                      ptsts2_10_2 = new int[]{171,342};
                      ptsts2_11_1 = new int[]{111,379};
                      ptsts2_11_2 = new int[]{138,363};
                      ptsts2_12_1 = new int[]{73,402};
                      ptsts2_12_2 = new int[]{103,384};
                      // The ptsts3_ series is the third such column, offset again by (+40,+27):
                      // ptsts3_1_1 (454,221) against ptsts2_1_1 (414,194).
                      ptsts3_1_1 = new int[]{454,221};
                      ptsts3_1_2 = new int[]{472,209};
                      ptsts3_2_1 = new int[]{427,237};
                      ptsts3_2_2 = new int[]{445,226};
                      ptsts3_3_1 = new int[]{399,256};
                      ptsts3_3_2 = new int[]{418,243};
                      ptsts3_4_1 = new int[]{370,274};
                      ptsts3_4_2 = new int[]{392,260};
                      ptsts3_5_1 = new int[]{342,292};
                      ptsts3_5_2 = new int[]{363,278};
                      ptsts3_6_1 = new int[]{312,311};
                      ptsts3_6_2 = new int[]{334,297};
                      ptsts3_7_1 = new int[]{282,330};
                      ptsts3_7_2 = new int[]{305,315};
                      ptsts3_8_1 = new int[]{249,351};
                      ptsts3_8_2 = new int[]{272,336};
                      ptsts3_9_1 = new int[]{218,371};
                      ptsts3_9_2 = new int[]{242,355};
                      ptsts3_10_1 = new int[]{185,392};
                      ptsts3_10_2 = new int[]{211,375};
                      ptsts3_11_1 = new int[]{152,413};
                      ptsts3_11_2 = new int[]{177,397};
                      ptsts3_12_1 = new int[]{113,438};
                      ptsts3_12_2 = new int[]{143,419};
                      // In ptrspt pairs the second point usually lies right of and below the
                      // first, e.g. ptrspt0_1 from (397,155) to (431,176). These segments
                      // therefore fall to the right, across the rising ptsts ones. ptrspt0_00 is
                      // the exception: (460,190) to (473,180) rises like a ptsts segment.
                      ptrspt0_00_1 = new int[]{460,190};
                      ptrspt0_00_2 = new int[]{473,180};
                      ptrspt0_1_1 = new int[]{397,155};
                      ptrspt0_1_2 = new int[]{431,176};
                      // The ptrspt1_ and ptrspt2_ series run from 2 to 12, while ptrspt3_,
                      // starting at ptrspt3_1, is the only one that runs from 1 to 12.
                      ptrspt1_2_1 = new int[]{373,172} ;
                      ptrspt1_2_2 = new int[]{404,192} ;
                      ptrspt1_3_1 = new int[]{347,189} ;
                      ptrspt1_3_2 = new int[]{378,209} ;
                      ptrspt1_4_1 = new int[]{318,204} ;
                      ptrspt1_4_2 = new int[]{350,226} ;
                      ptrspt1_5_1 = new int[]{290,221} ;
                      ptrspt1_5_2 = new int[]{322,243} ;
                      ptrspt1_6_1 = new int[]{260,237} ;
                      ptrspt1_6_2 = new int[]{292,260} ;
                      ptrspt1_7_1 = new int[]{232,256} ;
                      ptrspt1_7_2 = new int[]{264,279} ;
                      ptrspt1_8_1 = new int[]{200,272} ;
                      ptrspt1_8_2 = new int[]{232,297} ;
                      ptrspt1_9_1 = new int[]{170,292} ;
                      ptrspt1_9_2 = new int[]{202,316} ;
                      ptrspt1_10_1 = new int[]{139,311} ;
                      ptrspt1_10_2 = new int[]{170,337} ;
                      ptrspt1_11_1 = new int[]{103,328} ;
                      ptrspt1_11_2 = new int[]{137,356} ;
                      ptrspt1_12_1 = new int[]{72,350};
                      ptrspt1_12_2 = new int[]{105,377};
                      ptrspt2_2_1 = new int[]{412,198};
                      ptrspt2_2_2 = new int[]{445,219};
                      ptrspt2_3_1 = new int[]{385,214} ;
                      ptrspt2_3_2 = new int[]{418,236} ;
                      ptrspt2_4_1 = new int[]{359,233} ;
                      ptrspt2_4_2 = new int[]{390,254} ;
                      ptrspt2_5_1 = new int[]{331,250} ;
                      ptrspt2_5_2 = new int[]{364,273} ;
                      ptrspt2_6_1 = new int[]{301,267} ;
                      ptrspt2_6_2 = new int[]{331,288} ;
                      ptrspt2_7_1 = new int[]{271,286} ;
                      ptrspt2_7_2 = new int[]{304,310} ;
                      ptrspt2_8_1 = new int[]{240,303} ;
                      ptrspt2_8_2 = new int[]{275,330} ;
                      ptrspt2_9_1 = new int[]{209,323} ;
                      ptrspt2_9_2 = new int[]{243,349} ;
                      ptrspt2_10_1 = new int[]{177,342} ;
                      ptrspt2_10_2 = new int[]{209,368} ;
                      ptrspt2_11_1 = new int[]{144,363} ;
                      ptrspt2_11_2 = new int[]{177,390} ;
                      ptrspt2_12_1 = new int[]{111,384};
                      ptrspt2_12_2 = new int[]{145,412};
                      ptrspt3_1_1 = new int[]{478,207};
                      ptrspt3_1_2 = new int[]{516,232};
                      ptrspt3_2_1 = new int[]{454,226} ;
                      ptrspt3_2_2 = new int[]{489,248} ;
                      ptrspt3_3_1 = new int[]{426,242} ;
                      ptrspt3_3_2 = new int[]{457,262} ;
                      ptrspt3_4_1 = new int[]{399,260} ;
                      ptrspt3_4_2 = new int[]{434,283} ;
                      ptrspt3_5_1 = new int[]{371,278} ;
                      ptrspt3_5_2 = new int[]{405,303} ;
                      ptrspt3_6_1 = new int[]{342,297} ;
                      ptrspt3_6_2 = new int[]{376,321} ;
                      ptrspt3_7_1 = new int[]{311,315} ;
                      ptrspt3_7_2 = new int[]{342,337} ;
                      ptrspt3_8_1 = new int[]{282,336} ;
                      ptrspt3_8_2 = new int[]{318,363} ;
                      ptrspt3_9_1 = new int[]{249,355} ;
                      ptrspt3_9_2 = new int[]{285,383} ;
                      ptrspt3_10_1 = new int[]{218,375} ;
                      ptrspt3_10_2 = new int[]{254,405} ;
                      ptrspt3_11_1 = new int[]{185,396} ;
                      ptrspt3_11_2 = new int[]{220,426} ;
                      ptrspt3_12_1 = new int[]{151,419};
                      ptrspt3_12_2 = new int[]{187,449};
                      // ptrspt2_2_0 ends at (451,189), and ptrspt2_2_00 starts 7 right and 6 below
                      // it at (458,195). The two short segments both fall to the right and sit
                      // almost end to end along one line.
                      ptrspt2_2_0_1 = new int[]{438,181};
                      ptrspt2_2_0_2 = new int[]{451,189};
                      ptrspt2_2_00_1 = new int[]{458,195};
                      ptrspt2_2_00_2 = new int[]{473,204};
                      // The two points bound a small box, x 515 to 524 and y 231 to 234. The last
                      // region_coords entry, (518,233), lies inside it.
                      rc_0_00_1_2_3 = new int[][]{{515,231},{524,234}};        // rec corner between 0, 00, 1, 2, 3
                      // Each rcstpair box contains the matching point from the 2x2 bet section of
                      // region_coords. rcstpair1 spans x 489 to 494 and y 247 to 254 and contains
                      // (492,251). rcstpair11 spans x 187 to 191 and y 448 to 454 and contains
                      // (188,452). Moving a box without its point, or the reverse, breaks that
                      // pairing.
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

         }
	
	public static int[][] getRegPoints(int i)
	{
		// Returns the shared array itself, not a copy; throws if unset or out of range.
		return REG_POINTS[i];
	}
}
