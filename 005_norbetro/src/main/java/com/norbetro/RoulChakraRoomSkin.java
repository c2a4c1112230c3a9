/*
 * Keeps the screen layout of a betting board as static integer coordinates, and loads its
 * background and wheel-strip images scaled to the screen. Points are {x,y} arrays; groups of four
 * or two points (the poly, all_, lst, rspt and cor fields) outline areas, while the rc and POS
 * fields give boxes as {x1,y1,x2,y2}. REG_POINTS collects 56 of the groups, which getRegPoints
 * hands out by index, and NOS_IN_REGION has one entry per index. The constructor derives width and
 * height factors from a 1200 by 800 base and resizes the images with them. Each mode switch first
 * replaces the point arrays, through resetPolyPts for fixed defaults or maxPolyPts for scaled
 * ones, and must then call setRegPoints, because the groups keep referring to the old point arrays
 * until they are rebuilt.
 */
package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import org.apache.log4j.Logger;
import java.awt.Image;
import java.awt.Toolkit;
import java.lang.reflect.Method;
import javax.swing.ImageIcon;

/**
 * Every coordinate table is a static field, so all instances and every caller share one layout; an
 * instance carries only the screen size and the two scale factors. Default Java serialization
 * writes instance fields only, so serializing an instance saves none of the static tables, and a
 * copy read back sees whatever the statics hold in that JVM. The constructor is protected, so code
 * outside this package and its subclasses gets an instance through getInstance.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable
{
	/**
	 * Logger used only by the reflective getInstance, which reports at fatal level any failure to
	 * find or call the target class's factory method.
	 */
	static Logger _cat = Logger.getLogger(RoulChakraRoomSkin.class.getName());
	/**
	 * Shared instance returned by the no-argument getInstance; it stays null until that method
	 * first runs, and the shown code never resets it.
	 */
	public static RoulChakraRoomSkin instance;

	/**
	 * Screen size read by the constructor, then overwritten with the size passed to
	 * applyNormalModeToAllComponents or applyMaximiseModeToAllComponents; no coordinate
	 * calculation here reads it afterwards.
	 */
	private Dimension scrnsize;
    /**
     * Horizontal scale factor, screen width divided by 1200. It holds 0.0 until the constructor
     * body runs and is assigned nowhere else, so maxPolyPts always scales by the width measured at
     * construction. Example: a screen 1366 pixels wide gives 1366 / 1200 = 1.13833.
     */
    private double maxWidth = 0.0D;
    /**
     * Vertical scale factor, screen height divided by 800, set once in the constructor like
     * maxWidth. Example: a screen 768 pixels high gives 768 / 800 = 0.96, so scaled heights shrink
     * a little on that screen.
     */
    private double maxHeight = 0.0D;
	
	/**
	 * Each {x,y} array below is one corner of a four-corner area; poly0, built from jO1 to jO4, is
	 * REG_POINTS entry 0, which NOS_IN_REGION pairs with {0}. The group arrays further down hold
	 * references to these point arrays, not copies. resetPolyPts and maxPolyPts assign fresh
	 * arrays to these fields, so the groups keep pointing at the old points until setRegPoints
	 * rebuilds them.
	 */
	public static int[] jO1 = {421,140};
	public static int[] jO2 = {402,154};
	public static int[] jO3 = {455,187};
	public static int[] jO4 = {477,173};
	/**
	 * Corners of poly00. setRegPoints rebuilds that group, but it is not a REG_POINTS entry, so
	 * getRegPoints never returns it.
	 */
	public static int[] p001 = {483,177};
	public static int[] p002 = {461,191};
	public static int[] p003 = {517,226};
	public static int[] p004 = {536,213};
	/**
	 * Corners of poly1. The groups poly1 to poly12, built from this point set and the three sets
	 * after it, are REG_POINTS entries 1 to 12 in the same order, and NOS_IN_REGION pairs them
	 * with {1} to {12}.
	 */
	public static int[] jc1 = {396,158};
	public static int[] jc2 = {377,170};
	public static int[] jc3 = {409,190};
	public static int[] jc4 = {427,179};
	/**
	 * Consecutive corners go around the area: from jc1 to jc2 is a short edge (19 left, 12 down)
	 * and from jc2 to jc3 a long one (32 right, 20 down). qc1 to qc4 have the same shape, 20 left
	 * and 11 down, then 34 right and 23 down.
	 */
	public static int[] qc1 = {435,184};
	public static int[] qc2 = {415,195};
	public static int[] qc3 = {449,218};
	public static int[] qc4 = {468,205};
	public static int[] kc1 = {477,211};
	public static int[] kc2 = {456,222};
	public static int[] kc3 = {492,245};
	public static int[] kc4 = {511,232};
	
	/**
	 * Corners of poly4 to poly6, REG_POINTS entries 4 to 6, paired with {4}, {5} and {6}; like all
	 * the point fields, the two layout methods replace them rather than edit them.
	 */
	public static int[] js1 = {369,175};
    public static int[] js2 = {349,186};
    public static int[] js3 = {380,206};
    public static int[] js4 = {400,195};
    public static int[] qs1 = {410,201};
    public static int[] qs2 = {390,213};
    public static int[] qs3 = {423,235};
    public static int[] qs4 = {442,222};
    public static int[] ks1 = {449,227};
    public static int[] ks2 = {430,240};
    public static int[] ks3 = {464,262};
    public static int[] ks4 = {484,249};
    /**
     * Corners of poly7, REG_POINTS entry 7; the qh and kh corners below make poly8 and poly9. From
     * one area's first corner to the next area's first corner along this run is about 40 right and
     * 27 to 29 down, e.g. jh1 {342,189} to qh1 {382,218}.
     */
    public static int[] jh1 = {342,189};
    public static int[] jh2 = {322,202};
    public static int[] jh3 = {354,225};
    public static int[] jh4 = {375,211};
    
    /**
     * Corners of poly8 and poly9, entries 8 and 9, which NOS_IN_REGION pairs with {8} and {9}.
     */
    public static int[] qh1 = {382,218};
    public static int[] qh2 = {360,229};
    public static int[] qh3 = {393,252};
    public static int[] qh4 = {415,239};
    public static int[] kh1 = {423,244};
    public static int[] kh2 = {401,257};
    public static int[] kh3 = {437,281};
    public static int[] kh4 = {457,267};
    /**
     * Corners of poly10 to poly12, the last of the single-area groups that REG_POINTS takes;
     * poly12 is entry 12.
     */
    public static int[] jd1 = {315,207};
    public static int[] jd2 = {294,219};
    public static int[] jd3 = {326,241};
    public static int[] jd4 = {347,228};
    public static int[] qd1 = {354,234};
    public static int[] qd2 = {333,247};
    public static int[] qd3 = {367,270};
    public static int[] qd4 = {387,256};
    public static int[] kd1 = {395,262};
    public static int[] kd2 = {373,275};
    public static int[] kd3 = {408,300};
    public static int[] kd4 = {430,286};

    /**
     * Corners of poly13 to poly36. setRegPoints rebuilds those groups, but none is in REG_POINTS,
     * so other code reaches them only through their own static fields.
     */
    public static int[] p131 = {287,222};
    public static int[] p132 = {265,236};
    public static int[] p133 = {297,259};
    public static int[] p134 = {319,244};
    public static int[] p141 = {325,250};
    public static int[] p142 = {304,264};
    public static int[] p143 = {337,289};
    public static int[] p144 = {358,273};
    public static int[] p151 = {367,280};
    public static int[] p152 = {345,293};
    public static int[] p153 = {378,319};
    public static int[] p154 = {401,304};
    public static int[] p161 = {258,240};
    public static int[] p162 = {235,253};
    public static int[] p163 = {267,277};
    public static int[] p164 = {290,264};
    public static int[] p171 = {296,269};
    public static int[] p172 = {275,282};
    public static int[] p173 = {308,307};
    public static int[] p174 = {331,293};

    /**
     * The poly18 corners start as two-element arrays of zeros, so at class load poly18 collapses
     * to the point (0,0). resetPolyPts later gives them real coordinates, and maxPolyPts sets them
     * back to (0,0), since 0.0 times any factor is 0.
     */
    public static int[] p181 = new int[2];
    public static int[] p182 = new int[2];
    public static int[] p183 = new int[2];
    public static int[] p184 = new int[2];

    /**
     * Corners of poly19. maxPolyPts sets these four to (0,0), while resetPolyPts restores the
     * values declared here.
     */
    public static int[] p191 = {229,258};
    public static int[] p192 = {204,272};
    public static int[] p193 = {237,297};
    public static int[] p194 = {261,281};
    public static int[] p201 = {267,286};
    public static int[] p202 = {243,302};
    public static int[] p203 = {277,326};
    public static int[] p204 = {300,311};
    public static int[] p211 = {308,317};
    public static int[] p212 = {284,331};
    public static int[] p213 = {320,359};
    public static int[] p214 = {343,344};
    public static int[] p221 = {199,276};
    public static int[] p222 = {174,290};
    public static int[] p223 = {205,315};
    public static int[] p224 = {230,300};
    public static int[] p231 = {237,306};
    public static int[] p232 = {213,321};
    public static int[] p233 = {246,347};
    public static int[] p234 = {270,331};
    public static int[] p241 = {276,337};
    public static int[] p242 = {252,351};
    public static int[] p243 = {287,380};
    public static int[] p244 = {311,363};
    public static int[] p251 = {167,294};
    public static int[] p252 = {142,309};
    public static int[] p253 = {173,334};
    public static int[] p254 = {200,319};
    public static int[] p261 = {206,324};
    public static int[] p262 = {180,339};
    public static int[] p263 = {213,367};
    public static int[] p264 = {240,351};
    public static int[] p271 = {246,356};
    public static int[] p272 = {221,372};
    public static int[] p273 = {255,400};
    public static int[] p274 = {279,384};
    public static int[] p281 = {134,314};
    public static int[] p282 = {109,328};
    public static int[] p283 = {140,354};
    public static int[] p284 = {167,338};
    public static int[] p291 = {173,344};
    public static int[] p292 = {147,361};
    public static int[] p293 = {181,387};
    public static int[] p294 = {207,371};
    public static int[] p301 = {214,377};
    public static int[] p302 = {187,394};
    public static int[] p303 = {222,424};
    public static int[] p304 = {248,405};
    public static int[] p311 = {102,332};
    public static int[] p312 = {76,349};
    public static int[] p313 = {107,375};
    public static int[] p314 = {134,358};
    public static int[] p321 = {141,365};
    public static int[] p322 = {114,381};
    public static int[] p323 = {148,410};
    public static int[] p324 = {174,392};
    public static int[] p331 = {180,398};
    public static int[] p332 = {154,415};
    public static int[] p333 = {189,444};
    public static int[] p334 = {215,427};
    public static int[] p341 = {68,353};
    public static int[] p342 = {42,368};
    public static int[] p343 = {72,397};
    public static int[] p344 = {99,379};
    public static int[] p351 = {107,387};
    public static int[] p352 = {79,402};
    public static int[] p353 = {112,431};
    public static int[] p354  = {140,413};
    public static int[] p361 = {147,420};
    public static int[] p362 = {120,438};
    public static int[] p363 = {152,467};
    public static int[] p364 = {180,449};

    /**
     * Corners of all_jack, REG_POINTS entry 13; all_queen and all_king below are entries 14 and
     * 15. NOS_IN_REGION pairs these indexes with {1,4,7,10}, {2,5,8,11} and {3,6,9,12}.
     */
    public static int[] all_jack_1 = {140,377};
    public static int[] all_jack_2 = {190,357};
    public static int[] all_jack_3 = {245,457};
    public static int[] all_jack_4 = {192,480};
    public static int[] all_queen_1 = {195,487};
    public static int[] all_queen_2 = {250,465};
    public static int[] all_queen_3 = {310,575};
    public static int[] all_queen_4 = {255,602};
    public static int[] all_king_1 = {260,610};
    public static int[] all_king_2 = {315,583};
    public static int[] all_king_3 = {385,709};
    public static int[] all_king_4 = {325,738};
    
	/**
	 * Corners of poly_12_3, poly_12_2 and poly_12_1, REG_POINTS entries 16 to 18, which
	 * NOS_IN_REGION pairs with {1..6}, {4..9} and {7..12}.
	 */
	public static int[] p3_12_1 = {160,473};
    public static int[] p3_12_2 = {197,505};
    public static int[] p3_12_3 = {320,418};
    public static int[] p3_12_4 = {286,391};
    public static int[] p2_12_1 = {297,384};
    public static int[] p2_12_2 = {332,413};
    public static int[] p2_12_3 = {444,335};
    public static int[] p2_12_4 = {409,310};
    public static int[] p1_12_1 = {418,305};
    public static int[] p1_12_2 = {451,328};
    public static int[] p1_12_3 = {554,260};
    public static int[] p1_12_4 = {518,237};
    /**
     * Corners of poly_19_36. Like poly_1_18 further down, setRegPoints rebuilds that group, but it
     * is not a REG_POINTS entry.
     */
    public static int[] p19_36_1 = {204,514};
    public static int[] p19_36_2 = {241,545};
    public static int[] p19_36_3 = {303,502};
    public static int[] p19_36_4 = {265,470};
    /**
     * Corners of poly_ODD; with red, black and pEVEN below they make REG_POINTS entries 19 to 22.
     * NOS_IN_REGION lists {1,3,5,7,9,11} for 19 and {2,4,6,8,10,12} for 22.
     */
    public static int[] pODD_1 = {274,464};
    public static int[] pODD_2 = {311,497};
    public static int[] pODD_3 = {368,455};
    public static int[] pODD_4 = {331,425};
    public static int[] red_1 = {339,419};
    public static int[] red_2 = {375,447};
    public static int[] red_3 = {431,410};
    public static int[] red_4 = {394,381};
    public static int[] black_1 = {401,376};
    public static int[] black_2 = {440,405};
    public static int[] black_3 = {490,367};
    public static int[] black_4 = {453,341};
    public static int[] pEVEN1 = {458,336};
    public static int[] pEVEN2 = {499,363};
    public static int[] pEVEN3 = {545,327};
    public static int[] pEVEN4 = {508,302};
    public static int[] p1_18_1 = {515,297};
    public static int[] p1_18_2 = {554,323};
    public static int[] p1_18_3 = {599,289};
    public static int[] p1_18_4 = {563,266};
	
    // Four-corner areas built from the points above
    public static int[][] poly0 = {jO1,jO2,jO3,jO4};
    /**
     * Groups built at class load from the point arrays as they exist then. setRegPoints creates
     * new group arrays each time it runs, so code holding an old group keeps the old coordinates.
     */
    public static int[][] poly00 = {p001,p002,p003,p004};
    public static int[][] poly1 = {jc1,jc2,jc3,jc4};
    public static int[][] poly2 = {qc1,qc2,qc3,qc4};
    public static int[][] poly3 = {kc1,kc2,kc3,kc4};
    public static int[][] poly4 = {js1,js2,js3,js4};
    public static int[][] poly5 = {qs1,qs2,qs3,qs4};
    public static int[][] poly6 = {ks1,ks2,ks3,ks4};
    public static int[][] poly7 = {jh1,jh2,jh3,jh4};
    public static int[][] poly8 = {qh1,qh2,qh3,qh4};
    public static int[][] poly9 = {kh1,kh2,kh3,kh4};
    public static int[][] poly10 = {jd1,jd2,jd3,jd4};
    public static int[][] poly11 = {qd1,qd2,qd3,qd4};
    public static int[][] poly12 = {kd1,kd2,kd3,kd4};

    /**
     * poly13 to poly36 follow the same four-corner pattern, numbered to match the point fields
     * (p131 to p134 for poly13, and so on).
     */
    public static int[][] poly13 = {p131,p132,p133,p134};
    public static int[][] poly14 = {p141,p142,p143,p144};
    public static int[][] poly15 = {p151,p152,p153,p154};
    public static int[][] poly16 = {p161,p162,p163,p164};
    public static int[][] poly17 = {p171,p172,p173,p174};
    /**
     * Until resetPolyPts runs and setRegPoints rebuilds this group, all four of its corners are
     * the zero arrays declared above.
     */
    public static int[][] poly18 = {p181,p182,p183,p184};
    public static int[][] poly19 = {p191,p192,p193,p194};
    public static int[][] poly20 = {p201,p202,p203,p204};
    public static int[][] poly21 = {p211,p212,p213,p214};
    public static int[][] poly22 = {p221,p222,p223,p224};
    public static int[][] poly23 = {p231,p232,p233,p234};
    public static int[][] poly24 = {p241,p242,p243,p244};
	public static int[][] poly25 = {p251,p252,p253,p254};
	public static int[][] poly26 = {p261,p262,p263,p264};
	public static int[][] poly27 = {p271,p272,p273,p274};
	public static int[][] poly28 = {p281,p282,p283,p284};
	public static int[][] poly29 = {p291,p292,p293,p294};
	public static int[][] poly30 = {p301,p302,p303,p304};
	public static int[][] poly31 = {p311,p312,p313,p314};
	public static int[][] poly32 = {p321,p322,p323,p324};
	public static int[][] poly33 = {p331,p332,p333,p334};
	public static int[][] poly34 = {p341,p342,p343,p344};
	public static int[][] poly35 = {p351,p352,p353,p354};
	public static int[][] poly36 = {p361,p362,p363,p364};
    /**
     * Each of these three groups covers a larger area than any of poly1 to poly12; all_jack, for
     * example, spans x 140 to 245 and y 357 to 480.
     */
    public static int[][] all_jack = {all_jack_1,all_jack_2,all_jack_3,all_jack_4};
    public static int[][] all_queen = {all_queen_1,all_queen_2,all_queen_3,all_queen_4};
    public static int[][] all_king = {all_king_1,all_king_2,all_king_3,all_king_4};

    /**
     * Four-corner groups for REG_POINTS entries 16 to 22; poly_19_36 and poly_1_18 are built here
     * too but are not entries.
     */
    public static int[][] poly_12_3 = {p3_12_1,p3_12_2,p3_12_3,p3_12_4};
    public static int[][] poly_12_2 = {p2_12_1,p2_12_2,p2_12_3,p2_12_4};
    public static int[][] poly_12_1 = {p1_12_1,p1_12_2,p1_12_3,p1_12_4};
    public static int[][] poly_19_36 = {p19_36_1,p19_36_2,p19_36_3,p19_36_4};
    public static int[][] poly_ODD = {pODD_1,pODD_2,pODD_3,pODD_4};
    public static int[][] poly_RED = {red_1,red_2,red_3,red_4};
    public static int[][] poly_BLACK = {black_1,black_2,black_3,black_4};
    public static int[][] poly_EVEN = {pEVEN1,pEVEN2,pEVEN3,pEVEN4};
    public static int[][] poly_1_18 = {p1_18_1,p1_18_2,p1_18_3,p1_18_4};


	/**
	 * Boxes given as {x1, y1, x2, y2}; in each rc box here the first corner is above and to the
	 * left of the second, e.g. rc0 covers x 433 to 452 and y 158 to 174. These arrays are final
	 * and neither layout method touches them, so they keep the same values in both modes.
	 */
	public static final int[] rc0 = {433,158,452,174};
	public static final int[] rc00 = {495,195,518,213};
	public static final int[] rc1 = {396,167,410,183};
	public static final int[] rc2 = {413,195,456,203};
	public static final int[] rc3 = {455,221,511,231};
	public static final int[] rc4 = {349,184,401,194};
	public static final int[] rc5 = {386,212,443,221};
	public static final int[] rc6 = {427,239,483,248};
	public static final int[] rc7 = {320,202,375,210};
	public static final int[] rc8 = {360,228,415,238};
	public static final int[] rc9 = {401,256,458,267};
	public static final int[] rc10 = {293,218,350,229};
	public static final int[] rc11 = {332,245,389,256};
	public static final int[] rc12 = {372,275,430,285};
	public static final int[] rc13 = {265,235,319,245};
	
	/*
	 * Highlighters for the regions on the betting board.
	 * Needed to highlight the bets placed by this user or other users.
	 */
	public final static int[] rc14 = {302,264, 359,274};
	/**
	 * A box's size is x2 minus x1 by y2 minus y1; rc15 is 401 - 343 = 58 wide and 305 - 293 = 12
	 * high, typical of the flat boxes in this run.
	 */
	public final static int[] rc15 = {343,293, 401,305};
	public final static int[] rc16 = {234,253, 290,263};
	public final static int[] rc17 = {273,281, 331,292};
	public final static int[] rc18 = {313,312, 371,321};
	public final static int[] rc19 = {204,270, 261,282};
	public final static int[] rc20 = {242,300, 301,312};
	public final static int[] rc21 = {283,332, 344,343};
	public final static int[] rc22 = {172,289, 229,299};
	public final static int[] rc23 = {232,316, 253,337};
	public final static int[] rc24 = {250,352, 312,363};
	public final static int[] rc25 = {140,308, 199,319};
	public final static int[] rc26 = {179,340, 240,351};
	public final static int[] rc27 = {219,371, 282,385};
	public final static int[] rc28 = {109,327, 167,338};
	public final static int[] rc29 = {145,359, 206,370};
	public final static int[] rc30 = {186,392, 249,405};
	public final static int[] rc31 = {75,347, 134,358};
	public final static int[] rc32 = {112,380, 175,392};
	public final static int[] rc33 = {152,415, 217,428};
	public final static int[] rc34 = {39,368, 101,379};
	public final static int[] rc35 = {78,401, 140,413};
	public final static int[] rc36 = {117,437, 182,449};
	/**
	 * rcRED to rcT12_2 hold the same numbers as POS_RED to POS_TLine_2 further down, but as
	 * separate array objects, so changing one set leaves the other as it was.
	 */
	public final static int[] rcRED = {360,406, 418,422};
	public final static int[] rcBlack = {430,354, 477,388};
	public final static int[] rcEven = {484,316,525,348};
	public final static int[] rcOdd = {305,440,337,485};
	public final static int[] rcF18 = {546,274,579,308};
	public final static int[] rcN18 = {240,484,269,534};
	public final static int[] rcFLine = {2,389,71,402};
	public final static int[] rcSLine= {50,415,110,438};
	public final static int[] rcTLine= {79,460,151,474};
	public final static int[] rcF12 = {459,269,519,295};
	public final static int[] rcS12 = {327,359,377,390};
	public final static int[] rcT12_1 = {227,420,287,456};
	public final static int[] rcT12_2 = {196,455,226,493};
	/**
	 * Two {x,y} points rather than a flat box. Unlike the rc boxes, this field is not final; both
	 * maxPolyPts and resetPolyPts replace it. It is REG_POINTS entry 55, which NOS_IN_REGION pairs
	 * with {0,1,2,3}.
	 */
	public static int [][] rc_0_00_1_2_3 = {{711,363},{719,371}};
	
	/**
	 * Each rcstpair field holds two {x,y} points; reg_six_nos collects all eleven, and both layout
	 * methods replace them with new arrays.
	 */
	public static int [][] rcstpair1 = {{489,247},{494,254}};
	public static int [][] rcstpair2 = {{464,266},{467,270}};
	public static int [][] rcstpair3 = {{434,282},{440,288}};
	public static int [][] rcstpair4 = {{406,300},{413,310}};
	public static int [][] rcstpair5 = {{377,323},{383,327}};
	public static int [][] rcstpair6 = {{348,341},{353,346}};
	public static int [][] rcstpair7 = {{318,362},{321,369}};
	public static int [][] rcstpair8 = {{286,381},{290,388}};
	public static int [][] rcstpair9 = {{254,405},{261,408}};
	public static int [][] rcstpair10 = {{221,424},{226,430}};
	public static int [][] rcstpair11 = {{187,448},{191,454}};
	
	
	/**
	 * This array is final, so setRegPoints cannot assign a new one; instead it copies the current
	 * rcstpair references into these eleven slots, and code holding this array sees the new points
	 * after each rebuild.
	 */
	public final static int[][][] reg_six_nos = {rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11}; // six number regions taken from upper right to bottom left
	


	/**
	 * Final flat boxes in the same {x1, y1, x2, y2} form as the rc boxes, each with the same
	 * values as its rc counterpart; neither layout method changes them.
	 */
	public final static int [] POS_RED = {360,406,418,422};
	public final static int [] POS_Black = {430,354,477,388};
	public final static int [] POS_Even = {484,316,525,348};
	public final static int [] POS_Odd = {305,440,337,485};
	public final static int [] POS_F18 = {546,274,579,308};
	public final static int [] POS_N18 = {240,484,269,534};
	public final static int [] POS_FLine = {2,389,71,402};
	public final static int [] POS_SLine= {50,415,110,438};
	public final static int [] POS_TLine= {79,460,151,474};
	public final static int [] POS_F12 = {459,269,519,295};
	public final static int [] POS_S12 = {327,359,377,390};
	public final static int [] POS_TLine_1 = {227,420,287,456};
	public final static int [] POS_TLine_2 = {196,455,226,493};

	
	/**
	 * Flat list of {x,y} anchor points read by position; the trailing comments mark runs for
	 * single numbers, the 0 entry, stack and win-marker spots, and the line and 18 groups.
	 * maxPolyPts and resetPolyPts each assign a whole new list with their own contents, so an
	 * index means whatever the most recent of those calls put there.
	 */
	public static int [][] region_coords = {
													{462,170}, //straight up 0 ,0_00 ,1
													{393,169}, //1
													{435,196}, //2
													{474,220}, //3

													{369,186}, //4 to 36

													{407,210}, 
													{448,237}, 
													{340,201}, 
													{380,227}, 
													{420,255}, 
													{313,217}, 
													{352,245}, 
													{391,274}, 
													{283,235}, 
													{321,261}, 
													{362,291}, 
													{258,259}, 
													{294,281}, 
													{335,311}, 
													{225,269}, 
													{263,299}, 
													{303,326}, 
													{194,289}, 
													{234,319}, 
													{276,351}, 
													{162,308}, 
													{201,332}, 
													{240,368}, 
													{132,327}, 
													{168,358}, 
													{208,390}, 
													{99,347 }, 
													{137,380}, 
													{176,413}, 
													{65,365 }, 
													{102,402}, 
													{141,435}, 
													 
													{491,194}, //0 st
													{25,392}, 
													{57,424}, 
													{98,459},
													
													{224,450}, //half win 0 and 00
													{342,372}, //1_2 st
													{461,289}, // 2_3 st
													
													{238,505}, //base start position for putting stack
													
													{305,461}, // first win no 
													{370,414}, //second win no 
													{430,371}, // third win no 
													{490,330}, // fourth win no	
													{544,292}, // final coin placed win , half win or if loser no

													//six line bets by roulette number 0 st 1_00 st 2_00 st 3 st ..........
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
												//f18 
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
												//s18 
													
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
													{74,328 },
													{40,346 },
												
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
													{93,367 },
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
													{489,243},
												
													{461,260},
													{434,278},
													{406,296},
													{377,318},
													{346,332},
													{313,357},
													{283,373},
													{253,396},
													{216,418},
													{181,441},
													{518,233}
			
										};
	
	
	/**
	 * Entry n holds the {x,y} of number n for 0 to 36 and matches POS_ncx and POS_ncy below; entry
	 * 1 is {372,153}, as are POS_1cx and POS_1cy. Entry 37 holds the POS_00 point {470,183}, so
	 * there are 38 entries, final and never scaled.
	 */
	public final static int [][] numberCoords = {{406,141}, {372,153},{411,178},{450,203},{347,169},{386,194},{425,219},{320,187},{359,212},{398,237},
	{290,202},{330,229},{369,257},{263,220},{303,247},{342,275},{233,239},{273,266},
	{312,294},{203,257},{243,286},{282,314},{173,274},{211,304},{252,335},{142,293},
	{179,324},{219,357},{107,313},{146,344},{187,378},{76,332},{114,365},{153,400},
	{41,352},{80,387},{120,422},{470,183}};
	
	
	// second set of number positions, in the same order as numberCoords
	
	public final static int [][] numberCoordsAlt = {{425,154}, {390,164},	{431,190},{471,215},{366,182},{406,207},{446,234},{334,196},{379,224},{418,252},
		{309,214},{350,243},{388,269},{282,229},{321,259},{363,287},{250,251},{293,279},
		{334,304},{224,269},{261,296},{301,329},{191,283},{232,315},{270,344},{162,302},
		{197,337},{240,368},{129,320},{167,355},{208,391},{96,342},{132,379},{172,411},
		{60,364},{98,399},{138,435},{491,194}
	};
	
	/**
	 * Thirteen {x,y} spots in the order the trailing labels give. hiliter uses the same order, so
	 * an index from 0 to 12 picks the same bet in both tables. Final and never scaled.
	 */
	public final static int [][] betSpots = 
		{ // for drawing stacks over this user's bets
			{700,220},		// high numbers 19-36
			{520,200},		// Even
			{590,275},		// Red
			{655,365},		// Black
			{430,230},		// Odd
			{500,310},		// Low numbers 1-18
			{565,405},		// 1st 18
			{350,270},		// 1st 12
			{400,350},		// 2nd 12
			{450,445},		// 3rd 12
			{270,310},		// Column Bets
			{305,406},		// Column Bets
			{365,503}		// Column Bets
			};
	
	/**
	 * Thirteen entries lined up index for index with betSpots; each lies to the left of its
	 * betSpots partner, e.g. High numbers at {616,245} against {700,220}.
	 */
	public final static int [][] hiliter = // coordinates for highlighting other users' bets 
	{
			{616,245},	// High numbers
			{466,204},	// Even
			{530,278},	// Red
			{599,362},	// Black
			{382,239},	// Odd
			{440,317},	// Low numbers
			{507,405},  // 1st 18
			{292,275},	// 1st 12
			{349,358},	// 2nd 12
			{413,450},	// 3rd 12
			{198,313},	// Column bets
			{250,402},
			{311,498}
	};

// 	Split bet positions between numbers horizontally and vertically
	
	public final static 	int [][] splitBetCoords= { // 22 positions
			   //    			x, y
			   					{347,153}, // 1_2
			   					{319,170}, // 2_3
			   					{292,187}, // 4_5
			   					{263,202}, // 5_6
			   					{235,220}, // 7_8
			   					{205,240}, // 8_9
			   					{174,257}, // 10_11
			   					{144,275}, // 11_12
			   					{113,297}, // 13_14
			   					{80,318},  // 14_15
			   					{47,337},  // 16_17
			   					{385,180}, // f18
			   					{399,240}, // s18
			   					{334,214}, // 19_20
			   					{305,232}, // 20_21
			   					{275,250}, // 22_23
			   					{246,271}, // 23_24
			   					{216,288}, // 25_26
			   					{183,309}, // 26_27
			   					{153,328}, // 28_29
			   					{120,347}, // 29_30
			   					{88,371}   // 31_32
			   					
			   };
 
	
	/**
	 * Twenty-two {x,y} positions in two runs of eleven; the same coordinates appear in order in
	 * the declared region_coords, starting from its {396,185}.
	 */
	public final static 	int [][] coincorner= { // corner bet positions
		//          x   y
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
					{ 93,367}, 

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
					{136,406}
			   					
			   			};	
	/**
	 * Thirty-six positions in three runs of twelve, so index = run * 12 + position; entry 12 opens
	 * the second run at {410,176} and entry 13 is {383,194}.
	 */
	public final static 	int [][] coinstbet= { // on street bet 
	  //          x   y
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
		{ 74,328},
		{ 40,346},
		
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
		{381,313},
		{250,330},
		{216,353},
		{185,373},
		{150,394},
		{116,419}
	   					
			   			};
	/**
	 * Same three-by-twelve layout as coinstbet, one run per line; entry 12 opens the second run at
	 * {441,185}.
	 */
	public final static 	int [][] coinrowbet= { // Row bets
			   				//	   x    y
								{404,156},{378,173},{349,187},{322,205},{297,220},{264,237},{238,257},{206,276},{177,296},{143,314},{109,333},{75,353},
								{441,185},{416,198},{393,215},{363,232},{335,250},{305,267},{276,286},{242,307},{214,326},{181,345},{149,368},{115,390},
								{483,206},{458,226},{433,243},{403,260},{376,279},{347,299},{314,317},{285,336},{254,357},{221,378},{190,397},{156,422}
								
				   			};

	//Number positions in original coordinates just consider corresponding number positions
	
	public final static int POS_0cx = 406;
	public final static int POS_0cy = 141;
	
	/**
	 * Coordinates of 00; the same pair is the last entry, index 37, of numberCoords.
	 */
	public final static int POS_00cx = 470;
	public final static int POS_00cy = 183;
	
	/**
	 * Each POS_n pair repeats numberCoords[n]. The two are separate literals, so editing one
	 * leaves the other unchanged.
	 */
	public final static int POS_1cx = 372;
	public final static int POS_1cy = 153;
	
	public final static int POS_2cx = 411;
	public final static int POS_2cy = 178;
	
	public final static int POS_3cx = 450;
	public final static int POS_3cy = 203;
	
	public final static int POS_4cx = 347;
	public final static int POS_4cy = 169;
	
	public final static int POS_5cx = 386;
	public final static int POS_5cy = 194;
	
	public final static int POS_6cx = 425;
	public final static int POS_6cy = 219;
	
	public final static int POS_7cx = 320;
	public final static int POS_7cy = 187;
	
	public final static int POS_8cx = 359;
	public final static int POS_8cy = 212;
	
	public final static int POS_9cx = 398;
	public final static int POS_9cy = 237;
	
	public final static int POS_10cx = 290;
	public final static int POS_10cy = 202;
	
	public final static int POS_11cx = 330;
	public final static int POS_11cy = 229;
	
	public final static int POS_12cx = 369;
	public final static int POS_12cy = 257;
	
	public final static int POS_13cx = 263;
	public final static int POS_13cy = 220;
	
	public final static int POS_14cx = 303;
	public final static int POS_14cy = 247;
	
	public final static int POS_15cx = 342;
	public final static int POS_15cy = 275;
	
	public final static int POS_16cx = 233;
	public final static int POS_16cy = 239;
	
	public final static int POS_17cx = 273;
	public final static int POS_17cy = 266;
	
	public final static int POS_18cx = 312;
	public final static int POS_18cy = 294;
	
	public final static int POS_19cx = 203;
	public final static int POS_19cy = 257;
	
	public final static int POS_20cx = 243;
	public final static int POS_20cy = 286;
	
	public final static int POS_21cx = 282;
	public final static int POS_21cy = 314;
	
	public final static int POS_22cx = 173;
	public final static int POS_22cy = 274;
	
	public final static int POS_23cx = 211;
	public final static int POS_23cy = 304;
	
	public final static int POS_24cx = 252;
	public final static int POS_24cy = 335;
	
	public final static int POS_25cx = 142;
	public final static int POS_25cy = 293;
	
	public final static int POS_26cx = 179;
	public final static int POS_26cy = 324;
	
	public final static int POS_27cx = 219;
	public final static int POS_27cy = 357;
	
	public final static int POS_28cx = 107;
	public final static int POS_28cy = 313;
	
	public final static int POS_29cx = 146;
	public final static int POS_29cy = 344;
	
	public final static int POS_30cx = 187;
	public final static int POS_30cy = 378;
	
	public final static int POS_31cx = 76;
	public final static int POS_31cy = 332;
	
	public final static int POS_32cx = 114;
	public final static int POS_32cy = 365;
	
	public final static int POS_33cx = 153;
	public final static int POS_33cy = 400;
	
	public final static int POS_34cx = 41;
	public final static int POS_34cy = 352;
	
	public final static int POS_35cx = 80;
	public final static int POS_35cy = 387;
	
	public final static int POS_36cx = 120;
	public final static int POS_36cy = 422;
	
	
	/**
	 * Two-point groups cor1 to cor22, all collected in reg_four_nos. Only cor1 to cor3 and cor12
	 * to cor14 are REG_POINTS entries, 49 to 54; NOS_IN_REGION pairs them with four-number sets,
	 * such as {1,2,4,5} for cor1.
	 */
	public static int cor1[][] = {{405,203},{416,211}};
	public static int cor2[][] = {{444,177},{453,183}};
	public static int cor3[][] = {{480,151},{489,157}};
	
	public static int cor4[][] = {{320,245},{331,248}};
	public static int cor5[][] = {{292,263},{301,268}};
	public static int cor6[][] = {{262,281},{272,286}};
	public static int cor7[][] = {{233,299},{241,303}};
	public static int cor8[][] = {{201,318},{210,323}};
	public static int cor9[][] = {{169,338},{178,341}};
	public static int cor10[][] = {{136,358},{144,363}};
	public static int cor11[][] = {{103,379},{111,384}};
	public static int cor12[][] = {{373,179},{381,184}};
	public static int cor13[][] = {{411,152},{418,157}};
	public static int cor14[][] = {{444,127},{453,133}};
	public static int cor15[][] = {{362,274},{369,278}};
	public static int cor16[][] = {{331,290},{342,297}};
	public static int cor17[][] = {{304,311},{311,315}};
	public static int cor18[][] = {{273,331},{282,336}};
	public static int cor19[][] = {{242,351},{249,355}};
	public static int cor20[][] = {{213,370},{217,375}};
	public static int cor21[][] = {{177,391},{185,397}};
	public static int cor22[][] = {{144,414},{151,420}};
	
	/**
	 * Not final, so setRegPoints replaces the whole array after each layout change, and code that
	 * kept the previous array keeps the previous cor groups.
	 */
	public static int [][][]  reg_four_nos = {cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22};
	/**
	 * These three two-point groups open reg_three_nos. rc_0_1_2 and rc_00_2_3 are also REG_POINTS
	 * entries 43 and 44, paired with {0,1,2} and {0,2,3}; rc2_0_00 appears only in reg_three_nos.
	 */
	public static int rc2_0_00[][] = {{455,189},{459,194}};
	public static int rc_0_1_2[][] = {{433,178},{435,181}};
	public static int rc_00_2_3[][] = {{473,203},{479,205}};
	
	
	
	/**
	 * Corners of all_clubs. This group and all_spades, all_hearts and all_diamonds below are
	 * REG_POINTS entries 45 to 48, paired with {1,2,3}, {4,5,6}, {7,8,9} and {10,11,12}, and also
	 * entries 3 to 6 of reg_three_nos.
	 */
	public static int all_clubs1[] = {665,455};
	public static int all_clubs2[] = {750,412};
	public static int all_clubs3[] = {768,432};
	public static int all_clubs4[] = {682,473}; 
	/**
	 * The class-qualified names read the same static fields as the bare names used elsewhere, so
	 * this group refers to the four arrays just declared.
	 */
	public static int[][] all_clubs =new int[][] {RoulChakraRoomSkin.all_clubs1,RoulChakraRoomSkin.all_clubs2,RoulChakraRoomSkin.all_clubs3,RoulChakraRoomSkin.all_clubs4};
	
	public static int all_spades1[] = {575,500};
	public static int all_spades2[] = {662,455};
	public static int all_spades3[] = {678,475};
	public static int all_spades4[] = {590,520}; 
	public static int[][] all_spades =new int[][] {RoulChakraRoomSkin.all_spades1,RoulChakraRoomSkin.all_spades2,RoulChakraRoomSkin.all_spades3,RoulChakraRoomSkin.all_spades4};
	
	public static int all_hearts1[] = {475,545};
	public static int all_hearts2[] = {570,500};
	public static int all_hearts3[] = {585,525};
	public static int all_hearts4[] = {493,570}; 
	public static int[][] all_hearts =new int[][] {RoulChakraRoomSkin.all_hearts1,RoulChakraRoomSkin.all_hearts2,RoulChakraRoomSkin.all_hearts3,RoulChakraRoomSkin.all_hearts4};
	
	public static int all_diamonds1[] = {375,595};
	public static int all_diamonds2[] = {470,550};
	public static int all_diamonds3[] = {488,575};
	public static int all_diamonds4[] = {390,620}; 
	public static int[][] all_diamonds =new int[][] {RoulChakraRoomSkin.all_diamonds1,RoulChakraRoomSkin.all_diamonds2,RoulChakraRoomSkin.all_diamonds3,RoulChakraRoomSkin.all_diamonds4};
	
	/**
	 * Two-point groups lst5 to lst12; in each, the second point lies up and to the right of the
	 * first (here 264,232, then 283,221). All eight go into reg_three_nos, none into REG_POINTS.
	 */
	public static int ptsts5_1[] = {264,232}; // start RC_25_26_28_29 region
	public static int ptsts5_2[] = {283,221}; 
	public static int[][] lst5 =new int[][]{RoulChakraRoomSkin.ptsts5_1,RoulChakraRoomSkin.ptsts5_2};
	
	public static int ptsts6_1[] = {233,251}; // start of region RC_22_23_25_26
	public static int ptsts6_2[] = {254,238}; 
	public static int[][] lst6 =new int[][]{RoulChakraRoomSkin.ptsts6_1,RoulChakraRoomSkin.ptsts6_2};
	
	public static int ptsts7_1[] = {204,268}; // start of region RC_19_20_22_23
	public static int ptsts7_2[] =   {225,256}; 
	public static int[][] lst7 =new int[][]{RoulChakraRoomSkin.ptsts7_1,RoulChakraRoomSkin.ptsts7_2};
	
	public static int ptsts8_1[] = {173,287}; // start of region RC_13_14
	public static int ptsts8_2[] =   {193,275}; 
	public static int[][] lst8 =new int[][]{RoulChakraRoomSkin.ptsts8_1,RoulChakraRoomSkin.ptsts8_2};
	
	public static int ptsts9_1[] = {143,305}; // start of RC_2_3
	public static int ptsts9_2[] =   {164,292}; 
	public static int[][] lst9 =new int[][]{RoulChakraRoomSkin.ptsts9_1,RoulChakraRoomSkin.ptsts9_2};
	
	public static int ptsts10_1[] = {110,324}; // start of RC_1_4  
	public static int ptsts10_2[] =   {131,311};

    /**
     * Thirteen values holding each number from 0 to 12 exactly once, in a fixed order. Its place
     * among the point declarations has no effect, since it depends on no other field.
     */
    public static final int[] resInWheel = {0,5,12,3,10,1,8,9,2,7,6,11,4};
	/**
	 * lst10 is declared after resInWheel but still after both of its points, so the static
	 * initializer finds them already built.
	 */
	public static int[][] lst10 =new int[][]{ptsts10_1,ptsts10_2};
	public static int[] ptsts11_1 = { 77,344 };
	public static int[] ptsts11_2 = { 98,331 };
	public static int[][] lst11 =new int[][]{ptsts11_1,ptsts11_2};
	public static int[] ptsts12_1 = { 37,367 };
	public static int[] ptsts12_2 = { 63,351 };
	public static int[][] lst12 =new int[][]{ptsts12_1,ptsts12_2};
	/**
	 * Fifteen groups of mixed size: three two-point groups, then the four four-point all_ groups,
	 * then eight two-point groups. Code reading it cannot assume that every entry has the same
	 * number of points.
	 */
	public static int[][][] reg_three_nos = new int[][][]{rc2_0_00,rc_0_1_2,rc_00_2_3,all_clubs,all_spades,all_hearts,all_diamonds,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12};
	
	/**
	 * Two-point groups lst13 to lst24, one per step along a line. Only lst13 to lst16 are
	 * REG_POINTS entries, 23 to 26, which NOS_IN_REGION pairs with {1,2}, {4,5}, {7,8} and
	 * {10,11}.
	 */
	public static int[] ptsts2_1_1 = { 414,194 };
	public static int[] ptsts2_1_2 = { 431,182 };
	public static int[][] lst13 = { ptsts2_1_1, ptsts2_1_2 };
	public static int[] ptsts2_2_1 = { 386,211 };
	public static int[] ptsts2_2_2 = { 407,198 };
	public static int[][] lst14 = { ptsts2_2_1, ptsts2_2_2 };
	public static int[] ptsts2_3_1 = { 359,227 };
	public static int[] ptsts2_3_2 = { 378,215 };
	public static int[][] lst15 = { ptsts2_3_1, ptsts2_3_2 };
	public static int[] ptsts2_4_1 = { 331,244 };
	public static int[] ptsts2_4_2 = { 351,232 };
	public static int[][] lst16 = { ptsts2_4_1, ptsts2_4_2 };
	public static int[] ptsts2_5_1 = { 302,262};
	public static int[] ptsts2_5_2 = { 323,249 };
	public static int[][] lst17 = { ptsts2_5_1, ptsts2_5_2 };
	public static int[] ptsts2_6_1 = { 272,280 };
	public static int[] ptsts2_6_2 = { 291,269 };
	public static int[][] lst18 = { ptsts2_6_1, ptsts2_6_2 };
	public static int[] ptsts2_7_1 = { 241,300 };
	public static int[] ptsts2_7_2 = { 262,287 };
	public static int[][] lst19 = { ptsts2_7_1, ptsts2_7_2 };
	public static int[] ptsts2_8_1 = { 212,316 };
	public static int[] ptsts2_8_2 = { 233,304};
	public static int[][] lst20 = { ptsts2_8_1, ptsts2_8_2 };
	public static int[] ptsts2_9_1 = { 180,337};
	public static int[] ptsts2_9_2 = { 201,324 };
	public static int[][] lst21 = { ptsts2_9_1, ptsts2_9_2 };
	public static int[] ptsts2_10_1 = { 144,359 };
	public static int[] ptsts2_10_2 = { 171,342 };
	public static int[][] lst22 = { ptsts2_10_1, ptsts2_10_2 };
	public static int[] ptsts2_11_1 = { 111,379 };
	public static int[] ptsts2_11_2 = { 138,363};
	public static int[][] lst23 = { ptsts2_11_1, ptsts2_11_2 };
	public static int[] ptsts2_12_1 = { 73,402};
	public static int[] ptsts2_12_2 = { 103,384 };
	public static int[][] lst24 = { ptsts2_12_1, ptsts2_12_2 };
	
	/**
	 * Groups lst25 to lst36; lst25 to lst28 are REG_POINTS entries 27 to 30, paired with {2,3},
	 * {5,6}, {8,9} and {11,12}.
	 */
	public static int[] ptsts3_1_1 = { 454,221 };
	public static int[] ptsts3_1_2 = { 472,209 };
	public static int[][] lst25 = { ptsts3_1_1, ptsts3_1_2 };
	public static int[] ptsts3_2_1 = { 427,237 };
	public static int[] ptsts3_2_2 = { 445,226 };
	public static int[][] lst26 = { ptsts3_2_1, ptsts3_2_2 };
	public static int[] ptsts3_3_1 = { 399,256 };
	public static int[] ptsts3_3_2 = { 418,243 };
	public static int[][] lst27 = { ptsts3_3_1, ptsts3_3_2 };
	public static int[] ptsts3_4_1 = { 370,274 };
	public static int[] ptsts3_4_2 = { 392,260 };
	public static int[][] lst28 = { ptsts3_4_1, ptsts3_4_2 };
	public static int[] ptsts3_5_1 = { 342,292};
	public static int[] ptsts3_5_2 = { 363,278 };
	public static int[][] lst29 = { ptsts3_5_1, ptsts3_5_2 };
	public static int[] ptsts3_6_1 = { 312,311 };
	public static int[] ptsts3_6_2 = { 334,297 };
	public static int[][] lst30 = { ptsts3_6_1, ptsts3_6_2 };
	public static int[] ptsts3_7_1 = { 282,330 };
	public static int[] ptsts3_7_2 = { 305,315 };
	public static int[][] lst31 = { ptsts3_7_1, ptsts3_7_2 };
	public static int[] ptsts3_8_1 = { 249,351 };
	public static int[] ptsts3_8_2 = { 272,336};
	public static int[][] lst32 = { ptsts3_8_1, ptsts3_8_2 };
	public static int[] ptsts3_9_1 = { 218,371};
	public static int[] ptsts3_9_2 = { 242,355 };
	public static int[][] lst33 = { ptsts3_9_1, ptsts3_9_2 };
	public static int[] ptsts3_10_1 = { 185,392 };
	public static int[] ptsts3_10_2 = { 211,375 };
	public static int[][] lst34 = { ptsts3_10_1, ptsts3_10_2 };
	public static int[] ptsts3_11_1 = { 152,413 };
	public static int[] ptsts3_11_2 = { 177,397};
	public static int[][] lst35 = { ptsts3_11_1, ptsts3_11_2 };
	public static int[] ptsts3_12_1 = { 113,438};
	public static int[] ptsts3_12_2 = { 143,419 };
	public static int[][] lst36 = { ptsts3_12_1, ptsts3_12_2 };
	
	/**
	 * rspt0_00 is rebuilt by setRegPoints but is not a REG_POINTS entry.
	 */
	public static int[] ptrspt0_00_1 = { 460,190 };
	public static int[] ptrspt0_00_2 = { 473,180 };
	public static int[][] rspt0_00 = { ptrspt0_00_1, ptrspt0_00_2 };
	
	/**
	 * rspt1 to rspt4 are REG_POINTS entries 31 to 34, paired with {0,1}, {1,4}, {4,7} and {7,10}.
	 * Point names and group numbers follow different schemes; rspt1, for example, is built from
	 * ptrspt0_1_1 and ptrspt0_1_2.
	 */
	public static int[] ptrspt0_1_1 = { 397,155 };
	public static int[] ptrspt0_1_2 = { 431,176 };
	public static int[][] rspt1 = { ptrspt0_1_1, ptrspt0_1_2 };
	
	public static int[] ptrspt1_2_1 = { 373,172 };
	public static int[] ptrspt1_2_2 = { 404,192 };
	public static int[][] rspt2 = { ptrspt1_2_1, ptrspt1_2_2 };
	
	public static int[] ptrspt1_3_1 = { 347,189 };
	public static int[] ptrspt1_3_2 = { 378,209 };
	public static int[][] rspt3 = { ptrspt1_3_1, ptrspt1_3_2 };
	
	public static int[] ptrspt1_4_1 = { 318,204 };
	public static int[] ptrspt1_4_2 = { 350,226 };
	public static int[][] rspt4 = { ptrspt1_4_1, ptrspt1_4_2 };
	
	public static int[] ptrspt1_5_1 = { 290,221 };
	public static int[] ptrspt1_5_2 = { 322,243};
	public static int[][] rspt5 = { ptrspt1_5_1, ptrspt1_5_2 };
	
	public static int[] ptrspt1_6_1 = { 260,237 };
	public static int[] ptrspt1_6_2 = { 292,260 };
	public static int[][] rspt6 = { ptrspt1_6_1, ptrspt1_6_2 };
	
	public static int[] ptrspt1_7_1 = { 232,256};
	public static int[] ptrspt1_7_2 = { 264,279 };
	public static int[][] rspt7 = { ptrspt1_7_1, ptrspt1_7_2 };
	
	public static int[] ptrspt1_8_1 = { 200,272};
	public static int[] ptrspt1_8_2 = { 232,297};
	public static int[][] rspt8 = { ptrspt1_8_1, ptrspt1_8_2 };
	
	public static int[] ptrspt1_9_1 = { 170,292 };
	public static int[] ptrspt1_9_2 = { 202,316};
	public static int[][] rspt9 = { ptrspt1_9_1, ptrspt1_9_2 };
	
	public static int[] ptrspt1_10_1 = { 139,311 };
	public static int[] ptrspt1_10_2 = { 170,337};
	public static int[][] rspt10 = { ptrspt1_10_1, ptrspt1_10_2 };
	
	public static int[] ptrspt1_11_1 = { 103,328};
	public static int[] ptrspt1_11_2 = { 137,356};
	public static int[][] rspt11 = { ptrspt1_11_1, ptrspt1_11_2 };
	
	public static int[] ptrspt1_12_1 = { 72,350 };
	public static int[] ptrspt1_12_2 = { 105,377 };
	public static int[][] rspt12 = { ptrspt1_12_1, ptrspt1_12_2 };
	
	/**
	 * The numbering skips rspt13. The ptrspt2_2 points build rspt14, and rspt14 to rspt16 are
	 * REG_POINTS entries 36 to 38, paired with {2,5}, {5,8} and {8,11}.
	 */
	public static int[] ptrspt2_2_1 = { 412,198 };
	public static int[] ptrspt2_2_2 = { 445,219};
	public static int[][] rspt14 = { ptrspt2_2_1, ptrspt2_2_2 };
	
	public static int[] ptrspt2_3_1 = { 385,214};
	public static int[] ptrspt2_3_2 = { 418,236};
	public static int[][] rspt15 = { ptrspt2_3_1, ptrspt2_3_2 };
	
	public static int[] ptrspt2_4_1 = { 359,233};
	public static int[] ptrspt2_4_2 = { 390,254};
	public static int[][] rspt16 = { ptrspt2_4_1, ptrspt2_4_2 };
	
	public static int[] ptrspt2_5_1 = { 331,250 };
	public static int[] ptrspt2_5_2 = { 364,273};
	public static int[][] rspt17 = { ptrspt2_5_1, ptrspt2_5_2 };
	
	
	public static int[] ptrspt2_6_1 = { 301,267 };
	public static int[] ptrspt2_6_2 = { 331,288};
	public static int[][] rspt18 = { ptrspt2_6_1, ptrspt2_6_2 };
	
	public static int[] ptrspt2_7_1 = { 271,286 };
	public static int[] ptrspt2_7_2 = { 304,310};
	public static int[][] rspt19 = { ptrspt2_7_1, ptrspt2_7_2 };
	
	public static int[] ptrspt2_8_1 = { 240,303};
	public static int[] ptrspt2_8_2 = { 275,330};
	public static int[][] rspt20 = { ptrspt2_8_1, ptrspt2_8_2 };
	
	public static int[] ptrspt2_9_1 = { 209,323 };
	public static int[] ptrspt2_9_2 = { 243,349};
	public static int[][] rspt21 = { ptrspt2_9_1, ptrspt2_9_2 };
	
	public static int[] ptrspt2_10_1 = { 177,342 };
	public static int[] ptrspt2_10_2 = { 209,368};
	public static int[][] rspt22 = { ptrspt2_10_1, ptrspt2_10_2 };
	
	public static int[] ptrspt2_11_1 = { 144,363};
	public static int[] ptrspt2_11_2 = { 177,390};
	public static int[][] rspt23 = { ptrspt2_11_1, ptrspt2_11_2 };
	
	public static int[] ptrspt2_12_1 = { 111,384 };
	public static int[] ptrspt2_12_2 = { 145,412 };
	public static int[][] rspt24 = { ptrspt2_12_1, ptrspt2_12_2 };
	
	
	/**
	 * rspt25 to rspt28 are REG_POINTS entries 39 to 42, paired with {0,3}, {3,6}, {6,9} and
	 * {9,12}.
	 */
	public static int[] ptrspt3_1_1 = { 478,207 };
	public static int[] ptrspt3_1_2 = { 516,232};
	public static int[][] rspt25 = { ptrspt3_1_1, ptrspt3_1_2 };
	
	public static int[] ptrspt3_2_1 = { 454,226};
	public static int[] ptrspt3_2_2 = { 489,248};
	public static int[][] rspt26 = { ptrspt3_2_1, ptrspt3_2_2 };
	
	public static int[] ptrspt3_3_1 = { 426,242};
	public static int[] ptrspt3_3_2 = { 457,262};
	public static int[][] rspt27 = { ptrspt3_3_1, ptrspt3_3_2 };

	public static int[] ptrspt3_4_1 = { 399,260 };
	public static int[] ptrspt3_4_2 = { 434,283 };
	public static int[][] rspt28 = { ptrspt3_4_1, ptrspt3_4_2 };
	
	public static int[] ptrspt3_5_1 = { 371,278 };
	public static int[] ptrspt3_5_2 = { 405,303 };
	public static int[][] rspt29 = { ptrspt3_5_1, ptrspt3_5_2 };
	
	public static int[] ptrspt3_6_1 = { 342,297 };
	public static int[] ptrspt3_6_2 = { 376,321 };
	public static int[][] rspt30 = { ptrspt3_6_1, ptrspt3_6_2 };
	
	public static int[] ptrspt3_7_1 = { 311,315};
	public static int[] ptrspt3_7_2 = { 342,337};
	public static int[][] rspt31 = { ptrspt3_7_1, ptrspt3_7_2 };
	
	public static int[] ptrspt3_8_1 = { 282,336};
	public static int[] ptrspt3_8_2 = { 318,363};
	public static int[][] rspt32 = { ptrspt3_8_1, ptrspt3_8_2 };
	
	public static int[] ptrspt3_9_1 = { 249,355 };
	public static int[] ptrspt3_9_2 = { 285,383 };
	public static int[][] rspt33 = { ptrspt3_9_1, ptrspt3_9_2 };
	
	public static int[] ptrspt3_10_1 = { 218,375};
	public static int[] ptrspt3_10_2 = { 254,405};
	public static int[][] rspt34 = { ptrspt3_10_1, ptrspt3_10_2 };
	
	public static int[] ptrspt3_11_1 = { 185,396 };
	public static int[] ptrspt3_11_2 = { 220,426 };
	public static int[][] rspt35 = { ptrspt3_11_1, ptrspt3_11_2 };
	
	public static int[] ptrspt3_12_1 = { 151,419 };
	public static int[] ptrspt3_12_2 = { 187,449 };
	public static int[][] rspt36 = { ptrspt3_12_1, ptrspt3_12_2 };
	
	/**
	 * rspt37 sits in REG_POINTS at index 35, between rspt4 and rspt14, where NOS_IN_REGION has
	 * {0,2}; rspt38 below is not in REG_POINTS.
	 */
	public static int[] ptrspt2_2_0_1 = { 438,181};
	public static int[] ptrspt2_2_0_2 = { 451,189 };
	public static int[][] rspt37 = { ptrspt2_2_0_1, ptrspt2_2_0_2 };
	
	public static int[] ptrspt2_2_00_1 = { 458,195 };
	public static int[] ptrspt2_2_00_2 = { 473,204 };
	public static int[][] rspt38 = { ptrspt2_2_00_1, ptrspt2_2_00_2 };

	
	public static final int[][] ball = new int[][] {{ 72, 90 } ,{ 58, 50 }};
	
	/**
	 * binw, binw0 and binw1 are blank finals. Java requires each to be assigned exactly once
	 * before class initialization ends, which the first static block does; the other binw tables
	 * are assigned where they are declared.
	 */
	public static final int[][] binw;
							
	public static final int[][] binw0;
							
	public static final int[][] binw1;
    /**
     * Thirty-six {x,y} points with x from 54 to 212 and y from 36 to 139. The neighbouring tables
     * cover a similar range.
     */
    public static final int[][] binw2 = {{60,97},{57,88},{56,78},{54,72},{60,63},{64,57},{70,50},{80,47},{88,43},{102,38},{117,36},{127,39},{141,40},{153,44},{165,46},{176,52},{187,58},{196,65},{202,73},{209,82},{212,91},{211,101},
            {209,110},{202,118},{198,125},{186,131},{177,136},{162,139},{149,139},
            {136,139},{124,137},{109,134},{95,129},{85,123},{75,115},{67,108}};
    /**
     * Thirty-six points in the same band as binw2. Each of these tables starts at a different
     * point, e.g. binw3 at {207,111} and binw4 at {127,37}.
     */
    public static final int[][] binw3 = {{207,111},{200,118},{190,127},{182,132},{171,136},{157,138},{146,140},{130,138},{118,134},{103,131},{91,126},{80,119},{70,112},{64,104},
                                    {59,95},{55,87},{55,77},{57,68},{60,62},{67,56},{75,50},{84,45},{94,41},{107,39},{121,38},{134,39},{145,40},{157,43},{170,49},{183,54},{190,60},{200,69},{207,76},{211,86},{214,96},{211,104}};
    public static final int[][] binw4 = {{127,37},{141,40},{155,43},{165,45},{176,51},{188,57},{196,65},{203,74},{208,81},{211,92},{210,103},{208,110},{202,118},{194,125},
                                    {185,131},{173,135},{160,139},{147,138},{134,139},{120,138},{107,134},{96,128},{84,122},{74,115},{66,107},{61,98},{56,90},{55,81},{56,71},{59,63},{65,58},{73,51},{82,46},{92,43},{104,40},{118,39}};
    public static final int[][] binw5 = {{195,60},{203,69},{209,77},{210,88},{211,96},{210,115},{205,114},{198,122},{190,129},{179,134},{168,137},{155,140},{140,139},
                                    {124,139},{111,135},{99,130},{85,126},{76,118},{68,111},{61,100},{57,92},{54,83},{55,75},{58,67},{62,60},{70,54},{79,48},{86,44},{98,41},{111,37},{125,37},{138,40},{151,42},{163,45},{176,51},{186,56}};
    public static final int[][] binw6 = {{67,55},{73,49},{86,44},{94,41},{106,39},{122,36},{135,38},{147,40},{161,46},{169,48},{181,55},{191,60},{198,70},{205,79},
                                    {209,88},{210,97},{209,105},{205,113},{198,122},{191,128},{181,133},{168,137},{157,139},{143,139},{129,139},{115,136},{103,131},{90,126},{80,118},{70,111},{63,104},{58,95},{57,86},{56,76},{58,69},{63,61}};
    public static final int[][] binw7 = {{52,71},{55,64},{62,56},{67,51},{80,44},{88,42},{99,39},{112,38},{125,36},{140,39},{153,37},{165,45},{177,50},{187,59},{196,65},
                                    {201,73},{208,83},{212,91},{212,100},{210,108},{206,117},{198,125},{188,131},{176,136},{164,139},{151,140},{136,140},{124,138},{110,135},{97,130},{85,125},{75,117},{65,109},{60,100},{57,90},{55,82}};
    public static final int[][] binw8 = {{112,134},{98,130},{87,125},{76,118},{67,109},{62,101},{57,91},{55,84},{54,74},{56,66},{62,59},{67,54},{76,49},{86,44},{98,41},{107,38},
                                    {125,39},{136,39},{148,42},{163,47},{174,50},{184,56},{195,64},{201,69},{208,80},{212,87},{212,99},{212,107},{206,115},{200,123},{192,129},{181,134},{169,138},{156,141},{144,141},{128,139}};
    public static final int[][] binw9 = {{80,119},{69,110},{62,103},{56,93},{55,87},{53,77},{55,67},{60,61},{63,55},{73,49},{81,42},{93,40},{107,38},{119,37},{132,38},
                                    {146,40},{158,43},{169,48},{180,53},{192,60},{200,68},{207,76},{210,86},{212,94},{213,104},{208,112},{201,121},{194,130},{183,133},{172,137},{160,140},{146,140},{132,139},{116,137},{105,133},{94,128}};
    public static final int[][] binw10 = {{183,131},{173,135},{161,139},{149,138},{135,138},{121,136},{108,133},{94,127},{81,120},{72,114},{65,106},{60,97},{56,89},{55,80},{55,72},{58,63},
                                    {65,57},{72,52},{80,46},{93,43},{104,39},{118,38},{129,39},{142,40},{156,43},{168,47},{179,53},{189,58},{197,67},{205,75},{210,84},{213,92},{211,102},{209,110},{204,118},{195,126}};
    public static final int[][] binw11 = {{96,40},{105,38},{120,39},{123,37},{144,41},{159,42},{169,48},{183,55},{192,62},{198,68},{205,75},{210,85},{212,95},{210,103},{206,113},
                                    {200,121},{192,129},{183,132},{170,138},{159,139},{145,139},{132,138},{117,136},{104,133},{92,126},{81,121},{71,113},{63,106},{59,95},{55,85},{54,78},{56,70},{61,63},{66,56},{75,50},{85,45}};
    public static final int[][] binw12 = {{210,87},{213,95},{210,104},{204,114},{199,120},{189,127},{179,133},{169,136},{155,138},{143,139},{128,136},{115,135},{100,131},{89,125},
                                    {78,119},{69,111},{62,102},{58,94},{55,85},{55,76},{57,67},{62,62},{68,55},{77,49},{88,44},{99,42},{110,39},{122,38},{136,40},{148,41},{161,45},{173,50},{183,57},{194,63},{202,70},{207,80}};

    /**
     * Fixed {x,y} positions for controls and display items; they are final, and neither layout
     * method scales them.
     */
    public static final int[] c_chip1 = {400,466};
    public static final int[] c_chip5 = {413,435};
    public static final int[] c_chip10 = {442,415};
    public static final int[] c_chip50 = {470,394};
    public static final int[] c_chip100 = {512,384};
    public static final int[] c_new_game = {500,475};
    public static final int[] c_spin = {575,435};
    public static final int[] c_clear_bet = {600,365};
    public static final int[] c_player_worth = {6,525};
    public static final int[] c_bet_background = {145,131};
    public static final int[] c_wheel = {835,62};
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
     * Fifty-six number lists, as many as REG_POINTS has groups, and the two line up by index. For
     * instance, index 13 holds {1,4,7,10} where REG_POINTS has all_jack, 23 holds {1,2} where it
     * has lst13, and 55 holds {0,1,2,3} where it has rc_0_00_1_2_3. Values run from 0 to 12, the
     * same range that resInWheel orders.
     */
    public static final int[][] NOS_IN_REGION = {{0},
            {1},{2},{3},{4},{5},{6},{7},{8},{9},{10},{11},{12},
            {1,4,7,10},{2,5,8,11},{3,6,9,12},
            {1,2,3,4,5,6},{4,5,6,7,8,9},{7,8,9,10,11,12},{1,3,5,7,9,11},{7,8,9,10,11,12},
            {1,2,3,4,5,6},{2,4,6,8,10,12},{1,2},{4,5},{7,8},{10,11},{2,3},{5,6},{8,9},{11,12},
            {0,1},{1,4},{4,7},{7,10},{0,2},{2,5},{5,8},{8,11},{0,3},{3,6},{6,9},{9,12},
            {0,1,2},{0,2,3},{1,2,3},{4,5,6},{7,8,9},{10,11,12}, {1,2,4,5},{4,5,7,8},{7,8,10,11},{2,3,5,6},{5,6,8,9},{8,9,11,12},{0,1,2,3}};
    /**
     * Filled by the second static block and replaced by setRegPoints; getRegPoints reads whichever
     * array is current.
     */
    public static int[][][] REG_POINTS;

    static {
        // Static blocks run in textual order, after the field initializers above them, so these
        // three assignments happen once, at class load.
        binw = new int[][]{{103,47},{155,31},{211,30},{250,48},{264,75},{260,106},{228,136},{187,159},{141,163},{102,154},{71,132},{62,101},{73,72},
                                    {161,90},{151,95},{142,99},{132,103},{121,106},{108,107},{96,106},{84,104},{76,102},{64,98},{57,93},{48,88},{42,82},{40,74},{38,67},{37,58},{38,53},{43,45},{48,39},{58,33},{67,28},{78,25},{89,21},{99,21}};
        binw0 = new int[][]{{163,45},{175,51},{186,56},{196,64},{202,73},{209,80},{211,89},{213,98},{210,107},{203,116},{196,124},{185,130},{174,135},
                                    {161,137},{148,140},{135,139},{119,137},{106,134},{94,128},{83,122},{74,114},{65,107},{58,98},{56,90},{54,80},{55,71},{59,65},{63,58},{70,52},{80,46},{88,43},{101,39},{114,39},{126,39},{140,40},{153,42}};
        binw1 = new int[][]{{151,138},{138,139},{123,137},{110,134},{95,130},{83,122},{75,116},{66,108},{60,98},{55,90},{52,81},{53,72},{58,66},
                                    {62,59},{69,53},{77,47},{90,43},{102,39},{112,38},{126,39},{140,40},{151,41},{165,46},{175,50},{187,57},{197,64},{203,72},{209,81},{213,90},{213,99},{210,108},{205,118},{197,124},{189,130},{139,135},{166,139}};
    }

    static {
        // Runs after every field initializer above it, so each group it lists is already built.
        // This version and the one setRegPoints builds list the same 56 groups in the same order,
        // so an index keeps its meaning across layout changes.
        REG_POINTS = new int[][][]{poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,poly12,all_jack,all_queen,all_king,
                poly_12_3,poly_12_2,poly_12_1,poly_ODD,poly_RED,poly_BLACK,poly_EVEN,
                lst13,lst14,lst15,lst16,lst25,lst26,lst27,lst28,
                rspt1,rspt2,rspt3,rspt4,rspt37,rspt14,rspt15,rspt16,rspt25,rspt26,rspt27,rspt28,
                rc_0_1_2,rc_00_2_3,all_clubs,all_spades,all_hearts,all_diamonds, cor1,cor2,cor3,cor12,cor13,cor14,rc_0_00_1_2_3};
    }
 
  /**
   * Finds a class by name and calls its public static no-argument getInstance through reflection,
   * so a subclass can supply its own instance. A null name selects this class, which resolves to
   * the no-argument method below. Any failure, such as an unknown class, a missing method, or a
   * result that is not a RoulChakraRoomSkin, is logged and gives null, so callers must handle a
   * null return.
   */
  public static  RoulChakraRoomSkin getInstance(String className) {
  	if(className == null)
  		className = RoulChakraRoomSkin.class.getName();
  	RoulChakraRoomSkin result = null;
	try{
		// Class.forName loads and initializes the class, running its static initializers the first
		// time it is used.
		Class roomClass = Class.forName(className);
		// A null parameter-type array counts as an empty one, so this finds only a getInstance
		// that takes no arguments.
		Method getInstance = roomClass.getMethod("getInstance", null);
		// The null target suits a static method, and the null argument array counts as no
		// arguments. The cast throws for any other return type, and the catch below handles it.
		result = (RoulChakraRoomSkin)getInstance.invoke(null, null);
	}
	catch(Exception ex){
		// The failure is logged, not rethrown; result stays null.
		_cat.fatal("get instance of room skin", ex);
	}

	// Null whenever the try block failed at any step.
	return result;
  }

  public static  RoulChakraRoomSkin getInstance() 
  {
    // Creates the instance on the first call only; later calls return the same object, so the
    // screen measurement and image loading in the constructor happen once.
    if (instance ==null) instance = new RoulChakraRoomSkin();
    return instance;
  }  
  
  /**
   * Reads the screen and loads two images, so it needs a working AWT toolkit. Each new instance
   * also overwrites the two ClientConfig screen-size fields.
   */
  protected RoulChakraRoomSkin() 
  {
	// RoomSkin's init runs before any field here is set from the screen, so it cannot rely on
	// maxWidth or maxHeight, which the field initializers have already set to 0.0.
	super.init();

    Toolkit   toolkit=Toolkit.getDefaultToolkit();
    // The full screen size, not a window size, drives every scale factor below.
    scrnsize = toolkit.getScreenSize();
    // Publishes the screen size in ClientConfig, where other code can read it.
    ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

    // Converting to double keeps the fractions in the divisions below.
    double w = (double)scrnsize.width;
    double h = (double)scrnsize.height;
    // Dividing by 1200 and 800 makes a 1200 by 800 screen the identity case: both factors are 1.0,
    // and maxPolyPts returns its base coordinates unchanged.
    maxWidth=w/1200.0;
    maxHeight=h/800.0;

    // Integer copies for the background resize, where integer division truncates.
    int newScrWidth = scrnsize.width;
    int newScrHeight = scrnsize.height;
    // Loads the background, then replaces its image with a copy resized in proportion to the
    // screen.
    background = Utils.getIcon("images/RouletteChakra/roulchakraback.png");
    // Integer arithmetic multiplies before dividing to keep precision. Example: an image 1200 wide
    // on a screen 1366 wide becomes 1200 * 1366 / 1200 = 1366 wide, and an image 800 high on a
    // screen 768 high becomes 800 * 768 / 800 = 768 high.
    background.setImage(Scalr.resize(background, 
    		background.getIconWidth()*newScrWidth/1200, background.getIconHeight()*newScrHeight/800, null));
    // the wheel strip holds 36 frames; its scaled width is cut down to a multiple of 36
    double z = (9972*maxWidth)/36;
    // Worked example for a screen 1366 wide: 9972 * 1.13833 = 11351.46, so z = 315.32 and zint =
    // 315.
    int zint = (int)z;
    // Full scaled width truncated to int, 11351 in the example.
    int x = (int)(9972*maxWidth);
    // y is zero or negative, since zint * 36 never exceeds the exact width; in the example y = 315
    // * 36 - 11351 = 11340 - 11351 = -11. At a width of 1200, 9972 / 36 is exactly 277 and y = 0.
    int y = (zint*36)-x;
    // A fresh icon receives the resized strip; rouletteWheel is a field this class inherits.
    rouletteWheel = new ImageIcon();
    // The width x + y equals zint * 36, 11340 in the example. The height is 179 scaled and
    // truncated: 179 * 0.96 = 171.84 gives 171 on a screen 768 high.
    rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/RouletteChakra/wheel-strip.png"), (int)(9972*maxWidth)+y, (int)(179*maxHeight), null));

  }

	/**
	 * Returns the layout to its default coordinates. The background and button image are refreshed
	 * only when room.getClientCasinoController() is non-null; the coordinate reset and rebuild run
	 * either way.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		// Stores the new size only; the coordinates below do not use it.
		scrnsize = newScreen;
 	    // A null room throws NullPointerException here; only the controller may be absent.
 	    if(room.getClientCasinoController() != null){
		    background = Utils.getIcon("images/RouletteChakra/roulchakraback.png");
		    // The image loaded on the line above is replaced at once by the controller's
		    // background scaled to a fixed 1200 by 800, regardless of the screen size, so only the
		    // icon object from Utils is kept.
		    background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(
		    			1200, 800, Image.SCALE_FAST));
	        // Builds the button image with CropImageIcon from the fullscreen image, using the
	        // arguments 0, 16, 16, 16; getMaximizeButImage returns this value.
	        maximizeButImage=new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
	    }
		// resetPolyPts assigns new point arrays, so setRegPoints must follow; without it, every
		// group and REG_POINTS would still refer to the previous points.
		resetPolyPts();
		// Rebuilds the groups from the points just reset.
		setRegPoints();
	}
	
	/**
	 * Switches to the scaled layout. The factors come from the constructor, so the coordinates
	 * depend on the screen size measured then; newScreen only updates scrnsize.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
	    int newScrWidth = newScreen.width;
	    int newScrHeight = newScreen.height;
		// Same order as in normal mode: new points first, then setRegPoints to rebuild the groups
		// that refer to them.
		maxPolyPts();
		setRegPoints();
	}
	
  /**
   * Rebuilds every group array from the point fields as they stand now, ending with REG_POINTS. A
   * group must be built before anything that contains it, so the four all_ groups come before
   * reg_three_nos, and lst13 to lst28, the rspt groups and the cor groups come before REG_POINTS.
   * Each call makes new group objects, so references handed out earlier keep the old coordinates.
   */
  private void setRegPoints() {
		// Each polyN is rebuilt from its current corner fields, in the same corner order as the
		// declarations.
		poly0 = new int[][]{jO1,jO2,jO3,jO4};
		poly00 = new int[][]{p001,p002,p003,p004};
		poly1 = new int[][]{jc1,jc2,jc3,jc4};
	    poly2 = new int[][]{qc1,qc2,qc3,qc4};
		poly3 = new int[][]{kc1,kc2,kc3,kc4};
		poly4 = new int[][]{js1,js2,js3,js4};
	    poly5 = new int[][]{qs1,qs2,qs3,qs4};
		poly6 = new int[][]{ks1,ks2,ks3,ks4};
		poly7 = new int[][]{jh1,jh2,jh3,jh4};
		poly8 = new int[][]{qh1,qh2,qh3,qh4};
		poly9 = new int[][]{kh1,kh2,kh3,kh4};
		poly10 = new int[][]{jd1,jd2,jd3,jd4};
		poly11 = new int[][]{qd1,qd2,qd3,qd4};
		poly12 = new int[][]{kd1,kd2,kd3,kd4};
		poly13 = new int[][]{p131,p132,p133,p134};
		poly14 = new int[][]{p141,p142,p143,p144};
		poly15 = new int[][]{p151,p152,p153,p154};
		poly16 = new int[][]{p161,p162,p163,p164};
		poly17 = new int[][]{p171,p172,p173,p174};
		// poly18 takes whatever p181 to p184 hold: zeros after maxPolyPts, or the values
		// resetPolyPts assigns.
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
		// all_jack, all_queen and all_king are rebuilt from their current corners, keeping
		// REG_POINTS entries 13 to 15 in step with the points.
		all_jack = new int[][]{all_jack_1, all_jack_2, all_jack_3, all_jack_4};
		all_queen = new int[][]{all_queen_1, all_queen_2, all_queen_3, all_queen_4};
		all_king = new int[][]{all_king_1, all_king_2, all_king_3, all_king_4};
		poly_12_3 = new int[][]{p3_12_1, p3_12_2, p3_12_3, p3_12_4};
		poly_12_2 = new int[][]{p2_12_1, p2_12_2, p2_12_3, p2_12_4};
		poly_12_1 = new int[][]{p1_12_1, p1_12_2, p1_12_3, p1_12_4};
		poly_19_36 = new int[][]{p19_36_1, p19_36_2, p19_36_3, p19_36_4};
		poly_ODD = new int[][]{pODD_1, pODD_2, pODD_3, pODD_4};
		poly_RED = new int[][]{red_1, red_2, red_3, red_4};
		poly_BLACK = new int[][]{black_1, black_2, black_3, black_4};
		poly_EVEN = new int[][]{pEVEN1, pEVEN2, pEVEN3, pEVEN4};
		poly_1_18 = new int[][]{p1_18_1, p1_18_2, p1_18_3, p1_18_4};
		
		// The cor groups go in as they stand; the layout methods assign them as whole two-point
		// arrays, so only the container is new here.
		reg_four_nos = new int[][][]{cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10,
				cor11, cor12, cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22};

		// lst5 to lst12 are rebuilt before reg_three_nos below, which needs the new versions.
		lst6 = new int[][]{ptsts6_1, ptsts6_2};
		lst5 = new int[][]{ptsts5_1, ptsts5_2};
		lst7 = new int[][]{ptsts7_1, ptsts7_2};
		lst8 = new int[][]{ptsts8_1, ptsts8_2};
		lst9 = new int[][]{ptsts9_1, ptsts9_2};
		lst10 = new int[][]{ptsts10_1, ptsts10_2};
		lst11 = new int[][]{ptsts11_1, ptsts11_2};
		lst12 = new int[][]{ptsts12_1, ptsts12_2};
		
		// The local array holds the current rcstpair fields and is then copied into the final
		// reg_six_nos; both have eleven slots, so the copy fills it completely.
		int[][][] six_nos = {rcstpair1,rcstpair2,rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11};
		// arraycopy copies the eleven references, not the point data.
		System.arraycopy(six_nos, 0, reg_six_nos, 0, six_nos.length);
		
		// The four all_ groups are rebuilt here, before reg_three_nos and REG_POINTS take them.
		all_clubs = new int[][]{all_clubs1,all_clubs2,all_clubs3,all_clubs4};
		all_spades = new int[][]{all_spades1,all_spades2,all_spades3,all_spades4};
		all_hearts = new int[][]{all_hearts1,all_hearts2,all_hearts3,all_hearts4};
		all_diamonds = new int[][]{all_diamonds1,all_diamonds2,all_diamonds3,all_diamonds4};
		
		// The first three entries are built elsewhere; then the four suit groups and the two-point
		// groups above.
		reg_three_nos = new int[][][]{rc2_0_00, rc_0_1_2, rc_00_2_3, all_clubs, all_spades, all_hearts,
				all_diamonds, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12};
		
		// lst13 to lst36 are rebuilt after reg_three_nos, which uses none of them; REG_POINTS
		// below uses lst13 to lst16 and lst25 to lst28.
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
		
		// The rspt groups are rebuilt from the ptrspt point pairs; rspt37 and rspt38 come from the
		// ptrspt2_2_0 and ptrspt2_2_00 points.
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
				 
		// The same 56 groups in the same order as the static block, so getRegPoints(i) still lines
		// up with NOS_IN_REGION[i] after each rebuild.
		REG_POINTS = new int[][][]
	                       {
	                       poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11, poly12, all_jack,
	                       all_queen, all_king, poly_12_3, poly_12_2, poly_12_1, poly_ODD, poly_RED, poly_BLACK, poly_EVEN, lst13,
	                       lst14, lst15, lst16, lst25, lst26, lst27, lst28, rspt1, rspt2, rspt3, rspt4, rspt37, rspt14, rspt15,
	                       rspt16, rspt25, rspt26, rspt27, rspt28, rc_0_1_2, rc_00_2_3, all_clubs, all_spades,
	                       all_hearts, all_diamonds, cor1, cor2, cor3, cor12, cor13, cor14, rc_0_00_1_2_3
	                    };
	}
  
  /**
   * Returns the inherited button-image field, which applyNormalModeToAllComponents sets when the
   * room has a controller.
   */
  public ImageIcon getMaximizeButImage() { return maximizeButImage; }

    /**
     * Replaces the point arrays with the scaled layout: each value is a base coordinate times
     * maxWidth or maxHeight, cast to int, which truncates toward zero. The base values are
     * literals of their own: jO1 starts from {610,240} here but is {421,140} by default, while
     * p131 keeps its default {287,222}. The method is public, and the groups see the new arrays
     * only after setRegPoints runs.
     */
    public void maxPolyPts() {
        // Example on a 1366 by 768 screen, with factors 1.13833 and 0.96: 610 * 1.13833 = 694.38
        // becomes 694 and 240 * 0.96 = 230.4 becomes 230, so jO1 is {694,230}.
        jO1 = new int[]{(int) (610.0D * maxWidth), (int) (240.0D * maxHeight)};
        jO2 = new int[]{(int) (720.0D * maxWidth), (int) (200.0D * maxHeight)};
        jO3 = new int[]{(int) (780.0D * maxWidth), (int) (265.0D * maxHeight)};
        jO4 = new int[]{(int) (670.0D * maxWidth), (int) (315.0D * maxHeight)};

        // p001 to p004 feed poly00, which REG_POINTS does not contain, so these values matter only
        // to code that reads poly00 directly.
        p001 = new int[]{(int) (300.0D * maxWidth), (int) (185.0D * maxHeight)};
        p002 = new int[]{(int) (277.0D * maxWidth), (int) (205.0D * maxHeight)};
        p003 = new int[]{(int) (377.0D * maxWidth), (int) (288.0D * maxHeight)};
        p004 = new int[]{(int) (404.0D * maxWidth), (int) (270.0D * maxHeight)};

        jc1 = new int[]{(int) (465.0D * maxWidth), (int) (200.0D * maxHeight)};
        jc2 = new int[]{(int) (538.0D * maxWidth), (int) (170.0D * maxHeight)};
        jc3 = new int[]{(int) (597.0D * maxWidth), (int) (240.0D * maxHeight)};
        jc4 = new int[]{(int) (523.0D * maxWidth), (int) (273.0D * maxHeight)};

        qc1 = new int[]{(int) (527.0D * maxWidth), (int) (278.0D * maxHeight)};
        qc2 = new int[]{(int) (602.0D * maxWidth), (int) (245.0D * maxHeight)};
        qc3 = new int[]{(int) (670.0D * maxWidth), (int) (320.0D * maxHeight)};
        qc4 = new int[]{(int) (590.0D * maxWidth), (int) (355.0D * maxHeight)};

        kc1 = new int[]{(int) (595.0D * maxWidth), (int) (360.0D * maxHeight)};
        kc2 = new int[]{(int) (671.0D * maxWidth), (int) (328.0D * maxHeight)};
        kc3 = new int[]{(int) (744.0D * maxWidth), (int) (407.0D * maxHeight)};
        kc4 = new int[]{(int) (665.0D * maxWidth), (int) (448.0D * maxHeight)};

        js1 = new int[]{(int) (380.0D * maxWidth), (int) (235.0D * maxHeight)};
        js2 = new int[]{(int) (457.0D * maxWidth), (int) (204.0D * maxHeight)};
        js3 = new int[]{(int) (515.0D * maxWidth), (int) (275.0D * maxHeight)};
        js4 = new int[]{(int) (435.0D * maxWidth), (int) (310.0D * maxHeight)};

        qs1 = new int[]{(int) (440.0D * maxWidth), (int) (315.0D * maxHeight)};
        qs2 = new int[]{(int) (520.0D * maxWidth), (int) (280.0D * maxHeight)};
        qs3 = new int[]{(int) (585.0D * maxWidth), (int) (360.0D * maxHeight)};
        qs4 = new int[]{(int) (500.0D * maxWidth), (int) (397.0D * maxHeight)};

        ks1 = new int[]{(int) (505.0D * maxWidth), (int) (405.0D * maxHeight)};
        ks2 = new int[]{(int) (588.0D * maxWidth), (int) (365.0D * maxHeight)};
        ks3 = new int[]{(int) (660.0D * maxWidth), (int) (450.0D * maxHeight)};
        ks4 = new int[]{(int) (572.0D * maxWidth), (int) (495.0D * maxHeight)};

        jh1 = new int[]{(int) (290.0D * maxWidth), (int) (270.0D * maxHeight)};
        jh2 = new int[]{(int) (375.0D * maxWidth), (int) (235.0D * maxHeight)};
        jh3 = new int[]{(int) (430.0D * maxWidth), (int) (315.0D * maxHeight)};
        jh4 = new int[]{(int) (345.0D * maxWidth), (int) (350.0D * maxHeight)};

        qh1 = new int[]{(int) (350.0D * maxWidth), (int) (355.0D * maxHeight)};
        qh2 = new int[]{(int) (430.0D * maxWidth), (int) (317.0D * maxHeight)};
        qh3 = new int[]{(int) (495.0D * maxWidth), (int) (400.0D * maxHeight)};
        qh4 = new int[]{(int) (408.0D * maxWidth), (int) (440.0D * maxHeight)};

        kh1 = new int[]{(int) (410.0D * maxWidth), (int) (450.0D * maxHeight)};
        kh2 = new int[]{(int) (491.0D * maxWidth), (int) (412.0D * maxHeight)};
        kh3 = new int[]{(int) (558.0D * maxWidth), (int) (499.0D * maxHeight)};
        kh4 = new int[]{(int) (472.0D * maxWidth), (int) (540.0D * maxHeight)};

        jd1 = new int[]{(int) (200.0D * maxWidth), (int) (311.0D * maxHeight)};
        jd2 = new int[]{(int) (278.0D * maxWidth), (int) (279.0D * maxHeight)};
        jd3 = new int[]{(int) (330.0D * maxWidth), (int) (353.0D * maxHeight)};
        jd4 = new int[]{(int) (246.0D * maxWidth), (int) (390.0D * maxHeight)};

        qd1 = new int[]{(int) (250.0D * maxWidth), (int) (400.0D * maxHeight)};
        qd2 = new int[]{(int) (333.0D * maxWidth), (int) (365.0D * maxHeight)};
        qd3 = new int[]{(int) (390.0D * maxWidth), (int) (445.0D * maxHeight)};
        qd4 = new int[]{(int) (302.0D * maxWidth), (int) (485.0D * maxHeight)};

        kd1 = new int[]{(int) (310.0D * maxWidth), (int) (490.0D * maxHeight)};
        kd2 = new int[]{(int) (398.0D * maxWidth), (int) (455.0D * maxHeight)};
        kd3 = new int[]{(int) (457.0D * maxWidth), (int) (545.0D * maxHeight)};
        kd4 = new int[]{(int) (370.0D * maxWidth), (int) (590.0D * maxHeight)};

        // p131 to p174 take their declared defaults as bases, so on a 1200 by 800 screen they keep
        // those values; p131 stays {287,222}.
        p131 = new int[]{(int) (287.0D * maxWidth), (int) (222.0D * maxHeight)};
        p132 = new int[]{(int) (265.0D * maxWidth), (int) (236.0D * maxHeight)};
        p133 = new int[]{(int) (297.0D * maxWidth), (int) (259.0D * maxHeight)};
        p134 = new int[]{(int) (319.0D * maxWidth), (int) (244.0D * maxHeight)};

        p141 = new int[]{(int) (325.0D * maxWidth), (int) (250.0D * maxHeight)};
        p142 = new int[]{(int) (304.0D * maxWidth), (int) (264.0D * maxHeight)};
        p143 = new int[]{(int) (337.0D * maxWidth), (int) (289.0D * maxHeight)};
        p144 = new int[]{(int) (358.0D * maxWidth), (int) (273.0D * maxHeight)};

        p151 = new int[]{(int) (367.0D * maxWidth), (int) (280.0D * maxHeight)};
        p152 = new int[]{(int) (345.0D * maxWidth), (int) (293.0D * maxHeight)};
        p153 = new int[]{(int) (378.0D * maxWidth), (int) (319.0D * maxHeight)};
        p154 = new int[]{(int) (401.0D * maxWidth), (int) (304.0D * maxHeight)};

        p161 = new int[]{(int) (258.0D * maxWidth), (int) (240.0D * maxHeight)};
        p162 = new int[]{(int) (235.0D * maxWidth), (int) (253.0D * maxHeight)};
        p163 = new int[]{(int) (267.0D * maxWidth), (int) (277.0D * maxHeight)};
        p164 = new int[]{(int) (290.0D * maxWidth), (int) (264.0D * maxHeight)};

        p171 = new int[]{(int) (296.0D * maxWidth), (int) (269.0D * maxHeight)};
        p172 = new int[]{(int) (275.0D * maxWidth), (int) (282.0D * maxHeight)};
        p173 = new int[]{(int) (308.0D * maxWidth), (int) (307.0D * maxHeight)};
        p174 = new int[]{(int) (331.0D * maxWidth), (int) (293.0D * maxHeight)};

        // A base of 0.0 gives 0 on any screen, so poly18 and, below, poly19 collapse to the origin
        // in this mode.
        p181 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p182 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p183 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p184 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};

        p191 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p192 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p193 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p194 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};

        p201 = new int[]{(int) (267.0D * maxWidth), (int) (286.0D * maxHeight)};
        p202 = new int[]{(int) (243.0D * maxWidth), (int) (302.0D * maxHeight)};
        p203 = new int[]{(int) (277.0D * maxWidth), (int) (326.0D * maxHeight)};
        p204 = new int[]{(int) (300.0D * maxWidth), (int) (311.0D * maxHeight)};

        p211 = new int[]{(int) (308.0D * maxWidth), (int) (317.0D * maxHeight)};
        p212 = new int[]{(int) (284.0D * maxWidth), (int) (331.0D * maxHeight)};
        p213 = new int[]{(int) (320.0D * maxWidth), (int) (359.0D * maxHeight)};
        p214 = new int[]{(int) (343.0D * maxWidth), (int) (344.0D * maxHeight)};

        p221 = new int[]{(int) (199.0D * maxWidth), (int) (276.0D * maxHeight)};
        p222 = new int[]{(int) (174.0D * maxWidth), (int) (290.0D * maxHeight)};
        p223 = new int[]{(int) (205.0D * maxWidth), (int) (315.0D * maxHeight)};
        p224 = new int[]{(int) (230.0D * maxWidth), (int) (300.0D * maxHeight)};

        p231 = new int[]{(int) (237.0D * maxWidth), (int) (306.0D * maxHeight)};
        p232 = new int[]{(int) (213.0D * maxWidth), (int) (321.0D * maxHeight)};
        p233 = new int[]{(int) (246.0D * maxWidth), (int) (347.0D * maxHeight)};
        p234 = new int[]{(int) (270.0D * maxWidth), (int) (331.0D * maxHeight)};

        p241 = new int[]{(int) (276.0D * maxWidth), (int) (337.0D * maxHeight)};
        p242 = new int[]{(int) (252.0D * maxWidth), (int) (351.0D * maxHeight)};
        p243 = new int[]{(int) (287.0D * maxWidth), (int) (380.0D * maxHeight)};
        p244 = new int[]{(int) (311.0D * maxWidth), (int) (363.0D * maxHeight)};

        p251 = new int[]{(int) (167.0D * maxWidth), (int) (294.0D * maxHeight)};
        p252 = new int[]{(int) (142.0D * maxWidth), (int) (309.0D * maxHeight)};
        p253 = new int[]{(int) (173.0D * maxWidth), (int) (334.0D * maxHeight)};
        p254 = new int[]{(int) (200.0D * maxWidth), (int) (319.0D * maxHeight)};

        p261 = new int[]{(int) (206.0D * maxWidth), (int) (324.0D * maxHeight)};
        p262 = new int[]{(int) (180.0D * maxWidth), (int) (339.0D * maxHeight)};
        p263 = new int[]{(int) (213.0D * maxWidth), (int) (367.0D * maxHeight)};
        p264 = new int[]{(int) (240.0D * maxWidth), (int) (351.0D * maxHeight)};

        p271 = new int[]{(int) (246.0D * maxWidth), (int) (356.0D * maxHeight)};
        p272 = new int[]{(int) (221.0D * maxWidth), (int) (372.0D * maxHeight)};
        p273 = new int[]{(int) (255.0D * maxWidth), (int) (400.0D * maxHeight)};
        p274 = new int[]{(int) (279.0D * maxWidth), (int) (384.0D * maxHeight)};

        p281 = new int[]{(int) (134.0D * maxWidth), (int) (314.0D * maxHeight)};
        p282 = new int[]{(int) (109.0D * maxWidth), (int) (328.0D * maxHeight)};
        p283 = new int[]{(int) (140.0D * maxWidth), (int) (354.0D * maxHeight)};
        p284 = new int[]{(int) (167.0D * maxWidth), (int) (338.0D * maxHeight)};

        p291 = new int[]{(int) (173.0D * maxWidth), (int) (344.0D * maxHeight)};
        p292 = new int[]{(int) (147.0D * maxWidth), (int) (361.0D * maxHeight)};
        p293 = new int[]{(int) (181.0D * maxWidth), (int) (387.0D * maxHeight)};
        p294 = new int[]{(int) (207.0D * maxWidth), (int) (371.0D * maxHeight)};

        p301 = new int[]{(int) (214.0D * maxWidth), (int) (377.0D * maxHeight)};
        p302 = new int[]{(int) (187.0D * maxWidth), (int) (394.0D * maxHeight)};
        p303 = new int[]{(int) (222.0D * maxWidth), (int) (424.0D * maxHeight)};
        p304 = new int[]{(int) (248.0D * maxWidth), (int) (405.0D * maxHeight)};

        p311 = new int[]{(int) (102.0D * maxWidth), (int) (332.0D * maxHeight)};
        p312 = new int[]{(int) (76.0D * maxWidth), (int) (349.0D * maxHeight)};
        p313 = new int[]{(int) (107.0D * maxWidth), (int) (375.0D * maxHeight)};
        p314 = new int[]{(int) (134.0D * maxWidth), (int) (358.0D * maxHeight)};

        p321 = new int[]{(int) (141.0D * maxWidth), (int) (365.0D * maxHeight)};
        p322 = new int[]{(int) (114.0D * maxWidth), (int) (381.0D * maxHeight)};
        p323 = new int[]{(int) (148.0D * maxWidth), (int) (410.0D * maxHeight)};
        p324 = new int[]{(int) (174.0D * maxWidth), (int) (392.0D * maxHeight)};

        p331 = new int[]{(int) (180.0D * maxWidth), (int) (398.0D * maxHeight)};
        p332 = new int[]{(int) (154.0D * maxWidth), (int) (415.0D * maxHeight)};
        p333 = new int[]{(int) (189.0D * maxWidth), (int) (444.0D * maxHeight)};
        p334 = new int[]{(int) (215.0D * maxWidth), (int) (427.0D * maxHeight)};

        p341 = new int[]{(int) (68.0D * maxWidth), (int) (353.0D * maxHeight)};
        p342 = new int[]{(int) (42.0D * maxWidth), (int) (368.0D * maxHeight)};
        p343 = new int[]{(int) (72.0D * maxWidth), (int) (397.0D * maxHeight)};
        p344 = new int[]{(int) (99.0D * maxWidth), (int) (379.0D * maxHeight)};

        p351 = new int[]{(int) (107.0D * maxWidth), (int) (387.0D * maxHeight)};
        p352 = new int[]{(int) (79.0D * maxWidth), (int) (402.0D * maxHeight)};
        p353 = new int[]{(int) (112.0D * maxWidth), (int) (431.0D * maxHeight)};
        p354 = new int[]{(int) (140.0D * maxWidth), (int) (413.0D * maxHeight)};

        p361 = new int[]{(int) (147.0D * maxWidth), (int) (420.0D * maxHeight)};
        p362 = new int[]{(int) (120.0D * maxWidth), (int) (438.0D * maxHeight)};
        p363 = new int[]{(int) (152.0D * maxWidth), (int) (467.0D * maxHeight)};
        p364 = new int[]{(int) (180.0D * maxWidth), (int) (449.0D * maxHeight)};

        // Bases for the all_jack, all_queen and all_king corners; all_jack_3 and all_queen_2 share
        // the base point {245,395}, so those two areas meet there.
        all_jack_1 = new int[]{(int) (150.0D * maxWidth), (int) (325.0D * maxHeight)};
        all_jack_2 = new int[]{(int) (195.0D * maxWidth), (int) (305.0D * maxHeight)};
        all_jack_3 = new int[]{(int) (245.0D * maxWidth), (int) (395.0D * maxHeight)};
        all_jack_4 = new int[]{(int) (200.0D * maxWidth), (int) (413.0D * maxHeight)};
        all_queen_1 = new int[]{(int) (200.0D * maxWidth), (int) (415.0D * maxHeight)};
        all_queen_2 = new int[]{(int) (245.0D * maxWidth), (int) (395.0D * maxHeight)};
        all_queen_3 = new int[]{(int) (302.0D * maxWidth), (int) (490.0D * maxHeight)};
        all_queen_4 = new int[]{(int) (255.0D * maxWidth), (int) (510.0D * maxHeight)};
        all_king_1 = new int[]{(int) (255.0D * maxWidth), (int) (515.0D * maxHeight)};
        all_king_2 = new int[]{(int) (305.0D * maxWidth), (int) (493.0D * maxHeight)};
        all_king_3 = new int[]{(int) (365.0D * maxWidth), (int) (595.0D * maxHeight)};
        all_king_4 = new int[]{(int) (315.0D * maxWidth), (int) (620.0D * maxHeight)};
        p3_12_1 = new int[]{(int) (461.0D * maxWidth), (int) (231.0D * maxHeight)};
        p3_12_2 = new int[]{(int) (414.0D * maxWidth), (int) (268.0D * maxHeight)};
        p3_12_3 = new int[]{(int) (436.0D * maxWidth), (int) (287.0D * maxHeight)};
        p3_12_4 = new int[]{(int) (485.0D * maxWidth), (int) (248.0D * maxHeight)};
        p2_12_1 = new int[]{(int) (511.0D * maxWidth), (int) (191.0D * maxHeight)};
        p2_12_2 = new int[]{(int) (466.0D * maxWidth), (int) (226.0D * maxHeight)};
        p2_12_3 = new int[]{(int) (492.0D * maxWidth), (int) (243.0D * maxHeight)};
        p2_12_4 = new int[]{(int) (535.0D * maxWidth), (int) (208.0D * maxHeight)};
        // The p1_12 corners get 0.0 bases, so poly_12_1, REG_POINTS entry 18, shrinks to the
        // origin in this mode.
        p1_12_1 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p1_12_2 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p1_12_3 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p1_12_4 = new int[]{(int) (0.0D * maxWidth), (int) (0.0D * maxHeight)};
        p19_36_1 = new int[]{(int) (204.0D * maxWidth), (int) (514.0D * maxHeight)};
        p19_36_2 = new int[]{(int) (241.0D * maxWidth), (int) (545.0D * maxHeight)};
        p19_36_3 = new int[]{(int) (303.0D * maxWidth), (int) (502.0D * maxHeight)};
        p19_36_4 = new int[]{(int) (265.0D * maxWidth), (int) (470.0D * maxHeight)};
        pODD_1 = new int[]{(int) (200.0D * maxWidth), (int) (175.0D * maxHeight)};
        pODD_2 = new int[]{(int) (200.0D * maxWidth), (int) (197.0D * maxHeight)};
        pODD_3 = new int[]{(int) (200.0D * maxWidth), (int) (214.0D * maxHeight)};
        pODD_4 = new int[]{(int) (200.0D * maxWidth), (int) (191.0D * maxHeight)};
        red_1 = new int[]{(int) (390.0D * maxWidth), (int) (625.0D * maxHeight)};
        red_2 = new int[]{(int) (590.0D * maxWidth), (int) (525.0D * maxHeight)};
        red_3 = new int[]{(int) (605.0D * maxWidth), (int) (550.0D * maxHeight)};
        red_4 = new int[]{(int) (408.0D * maxWidth), (int) (655.0D * maxHeight)};
        black_1 = new int[]{(int) (595.0D * maxWidth), (int) (525.0D * maxHeight)};
        black_2 = new int[]{(int) (772.0D * maxWidth), (int) (435.0D * maxHeight)};
        black_3 = new int[]{(int) (790.0D * maxWidth), (int) (457.0D * maxHeight)};
        black_4 = new int[]{(int) (610.0D * maxWidth), (int) (550.0D * maxHeight)};
        pEVEN1 = new int[]{(int) (200.0D * maxWidth), (int) (262.0D * maxHeight)};
        pEVEN2 = new int[]{(int) (200.0D * maxWidth), (int) (293.0D * maxHeight)};
        pEVEN3 = new int[]{(int) (200.0D * maxWidth), (int) (312.0D * maxHeight)};
        pEVEN4 = new int[]{(int) (200.0D * maxWidth), (int) (283.0D * maxHeight)};
        p1_18_1 = new int[]{(int) (515.0D * maxWidth), (int) (297.0D * maxHeight)};
        p1_18_2 = new int[]{(int) (554.0D * maxWidth), (int) (323.0D * maxHeight)};
        p1_18_3 = new int[]{(int) (599.0D * maxWidth), (int) (289.0D * maxHeight)};
        p1_18_4 = new int[]{(int) (563.0D * maxWidth), (int) (266.0D * maxHeight)};
        // Installs a new region_coords of 56 scaled points, replacing the whole list; its first
        // four entries use the same bases as the first four of betSpots, starting with {700,220}
        // and {520,200}.
        region_coords = new int[][]{{(int) (700.0D * maxWidth), (int) (220.0D * maxHeight)},
                {(int) (520.0D * maxWidth), (int) (200.0D * maxHeight)}, {(int) (590.0D * maxWidth), (int) (275.0D * maxHeight)},
                {(int) (655.0D * maxWidth), (int) (365.0D * maxHeight)}, {(int) (430.0D * maxWidth), (int) (234.0D * maxHeight)},
                {(int) (500.0D * maxWidth), (int) (310.0D * maxHeight)}, {(int) (565.0D * maxWidth), (int) (405.0D * maxHeight)},
                {(int) (350.0D * maxWidth), (int) (270.0D * maxHeight)}, {(int) (400.0D * maxWidth), (int) (350.0D * maxHeight)},
                {(int) (467.0D * maxWidth), (int) (460.0D * maxHeight)}, {(int) (250.0D * maxWidth), (int) (310.0D * maxHeight)},
                {(int) (298.0D * maxWidth), (int) (395.0D * maxHeight)}, {(int) (365.0D * maxWidth), (int) (500.0D * maxHeight)},
                {(int) (195.0D * maxWidth), (int) (350.0D * maxHeight)}, {(int) (230.0D * maxWidth), (int) (420.0D * maxHeight)},
                {(int) (300.0D * maxWidth), (int) (540.0D * maxHeight)}, {(int) (435.0D * maxWidth), (int) (242.0D * maxHeight)},
                {(int) (488.0D * maxWidth), (int) (199.0D * maxHeight)}, {(int) (535.0D * maxWidth), (int) (162.0D * maxHeight)},
                {(int) (569.0D * maxWidth), (int) (176.0D * maxHeight)}, {(int) (475.0D * maxWidth), (int) (580.0D * maxHeight)},
                {(int) (680.0D * maxWidth), (int) (475.0D * maxHeight)}, {(int) (460.0D * maxWidth), (int) (272.0D * maxHeight)},
                {(int) (549.0D * maxWidth), (int) (248.0D * maxHeight)}, {(int) (469.0D * maxWidth), (int) (285.0D * maxHeight)},
                {(int) (379.0D * maxWidth), (int) (322.0D * maxHeight)}, {(int) (284.0D * maxWidth), (int) (363.0D * maxHeight)},
                {(int) (620.0D * maxWidth), (int) (330.0D * maxHeight)}, {(int) (533.0D * maxWidth), (int) (368.0D * maxHeight)},
                {(int) (438.0D * maxWidth), (int) (410.0D * maxHeight)}, {(int) (345.0D * maxWidth), (int) (455.0D * maxHeight)},
                {(int) (567.0D * maxWidth), (int) (199.0D * maxHeight)}, {(int) (481.0D * maxWidth), (int) (236.0D * maxHeight)},
                {(int) (393.0D * maxWidth), (int) (269.0D * maxHeight)}, {(int) (299.0D * maxWidth), (int) (302.0D * maxHeight)},
                {(int) (625.0D * maxWidth), (int) (271.0D * maxHeight)}, {(int) (543.0D * maxWidth), (int) (311.0D * maxHeight)},
                {(int) (454.0D * maxWidth), (int) (353.0D * maxHeight)}, {(int) (355.0D * maxWidth), (int) (394.0D * maxHeight)},
                {(int) (682.0D * maxWidth), (int) (334.0D * maxHeight)}, {(int) (613.0D * maxWidth), (int) (400.0D * maxHeight)},
                {(int) (521.0D * maxWidth), (int) (445.0D * maxHeight)}, {(int) (418.0D * maxWidth), (int) (487.0D * maxHeight)},
                {(int) (593.0D * maxWidth), (int) (232.0D * maxHeight)}, {(int) (662.0D * maxWidth), (int) (306.0D * maxHeight)},
                {(int) (700.0D * maxWidth), (int) (420.0D * maxHeight)}, {(int) (600.0D * maxWidth), (int) (470.0D * maxHeight)},
                {(int) (510.0D * maxWidth), (int) (520.0D * maxHeight)}, {(int) (430.0D * maxWidth), (int) (560.0D * maxHeight)},
                {(int) (506.0D * maxWidth), (int) (271.0D * maxHeight)}, {(int) (419.0D * maxWidth), (int) (308.0D * maxHeight)},
                {(int) (325.0D * maxWidth), (int) (346.0D * maxHeight)}, {(int) (574.0D * maxWidth), (int) (355.0D * maxHeight)},
                {(int) (479.0D * maxWidth), (int) (394.0D * maxHeight)}, {(int) (386.0D * maxWidth), (int) (440.0D * maxHeight)},
                {(int) (705.0D * maxWidth), (int) (358.0D * maxHeight)}};

        // Each cor group here is a pair of points a few pixels apart before scaling; cor1 runs
        // from (518,279) to (522,277).
        cor1 = new int[][]{{(int) (518.0D * maxWidth), (int) (279.0D * maxHeight)},
                {(int) (522.0D * maxWidth), (int) (277.0D * maxHeight)}};
        cor2 = new int[][]{{(int) (429.0D * maxWidth), (int) (317.0D * maxHeight)},
                {(int) (433.0D * maxWidth), (int) (315.0D * maxHeight)}};
        cor3 = new int[][]{{(int) (335.0D * maxWidth), (int) (356.0D * maxHeight)},
                {(int) (340.0D * maxWidth), (int) (354.0D * maxHeight)}};
        cor4 = new int[][]{{(int) (585.0D * maxWidth), (int) (363.0D * maxHeight)},
                {(int) (590.0D * maxWidth), (int) (360.0D * maxHeight)}};
        cor5 = new int[][]{{(int) (494.0D * maxWidth), (int) (405.0D * maxHeight)},
                {(int) (499.0D * maxWidth), (int) (403.0D * maxHeight)}};
        cor6 = new int[][]{{(int) (395.0D * maxWidth), (int) (449.0D * maxHeight)},
                {(int) (400.0D * maxWidth), (int) (446.0D * maxHeight)}};
        cor7 = new int[][]{{(int) (233.0D * maxWidth), (int) (299.0D * maxHeight)},
                {(int) (241.0D * maxWidth), (int) (303.0D * maxHeight)}};
        cor8 = new int[][]{{(int) (201.0D * maxWidth), (int) (318.0D * maxHeight)},
                {(int) (210.0D * maxWidth), (int) (323.0D * maxHeight)}};
        cor9 = new int[][]{{(int) (169.0D * maxWidth), (int) (338.0D * maxHeight)},
                {(int) (178.0D * maxWidth), (int) (341.0D * maxHeight)}};
        cor10 = new int[][]{{(int) (136.0D * maxWidth), (int) (358.0D * maxHeight)},
                {(int) (144.0D * maxWidth), (int) (363.0D * maxHeight)}};
        cor11 = new int[][]{{(int) (103.0D * maxWidth), (int) (379.0D * maxHeight)},
                {(int) (111.0D * maxWidth), (int) (384.0D * maxHeight)}};
        cor12 = new int[][]{{(int) (585.0D * maxWidth), (int) (363.0D * maxHeight)},
                {(int) (590.0D * maxWidth), (int) (360.0D * maxHeight)}};
        cor13 = new int[][]{{(int) (494.0D * maxWidth), (int) (405.0D * maxHeight)},
                {(int) (499.0D * maxWidth), (int) (403.0D * maxHeight)}};
        cor14 = new int[][]{{(int) (395.0D * maxWidth), (int) (449.0D * maxHeight)},
                {(int) (400.0D * maxWidth), (int) (446.0D * maxHeight)}};
        cor15 = new int[][]{{(int) (362.0D * maxWidth), (int) (274.0D * maxHeight)},
                {(int) (369.0D * maxWidth), (int) (278.0D * maxHeight)}};
        cor16 = new int[][]{{(int) (331.0D * maxWidth), (int) (290.0D * maxHeight)},
                {(int) (342.0D * maxWidth), (int) (297.0D * maxHeight)}};
        cor17 = new int[][]{{(int) (304.0D * maxWidth), (int) (311.0D * maxHeight)},
                {(int) (311.0D * maxWidth), (int) (315.0D * maxHeight)}};
        cor18 = new int[][]{{(int) (273.0D * maxWidth), (int) (331.0D * maxHeight)},
                {(int) (282.0D * maxWidth), (int) (336.0D * maxHeight)}};
        cor19 = new int[][]{{(int) (242.0D * maxWidth), (int) (351.0D * maxHeight)},
                {(int) (249.0D * maxWidth), (int) (355.0D * maxHeight)}};
        cor20 = new int[][]{{(int) (213.0D * maxWidth), (int) (370.0D * maxHeight)},
                {(int) (217.0D * maxWidth), (int) (375.0D * maxHeight)}};
        cor21 = new int[][]{{(int) (177.0D * maxWidth), (int) (391.0D * maxHeight)},
                {(int) (185.0D * maxWidth), (int) (397.0D * maxHeight)}};
        cor22 = new int[][]{{(int) (144.0D * maxWidth), (int) (414.0D * maxHeight)},
                {(int) (151.0D * maxWidth), (int) (420.0D * maxHeight)}};
        // rc2_0_00 takes its declared values as bases, so on a 1200 by 800 screen it keeps them;
        // rc_0_1_2 and rc_00_2_3 get new bases.
        rc2_0_00 = new int[][]{{(int) (455.0D * maxWidth), (int) (189.0D * maxHeight)},
                {(int) (459.0D * maxWidth), (int) (194.0D * maxHeight)}};
        rc_0_1_2 = new int[][]{{(int) (601.0D * maxWidth), (int) (243.0D * maxHeight)},
                {(int) (605.0D * maxWidth), (int) (241.0D * maxHeight)}};
        rc_00_2_3 = new int[][]{{(int) (670.0D * maxWidth), (int) (318.0D * maxHeight)},
                {(int) (677.0D * maxWidth), (int) (324.0D * maxHeight)}};
        // The all_ corners take their declared values as bases, e.g. all_clubs1 {665,455};
        // resetPolyPts assigns other values to the same fields, so the two modes place these areas
        // differently.
        all_clubs1 = new int[]{(int) (665.0D * maxWidth), (int) (455.0D * maxHeight)};
        all_clubs2 = new int[]{(int) (750.0D * maxWidth), (int) (412.0D * maxHeight)};
        all_clubs3 = new int[]{(int) (768.0D * maxWidth), (int) (432.0D * maxHeight)};
        all_clubs4 = new int[]{(int) (682.0D * maxWidth), (int) (473.0D * maxHeight)};
        all_spades1 = new int[]{(int) (575.0D * maxWidth), (int) (500.0D * maxHeight)};
        all_spades2 = new int[]{(int) (662.0D * maxWidth), (int) (455.0D * maxHeight)};
        all_spades3 = new int[]{(int) (678.0D * maxWidth), (int) (475.0D * maxHeight)};
        all_spades4 = new int[]{(int) (590.0D * maxWidth), (int) (520.0D * maxHeight)};
        all_hearts1 = new int[]{(int) (475.0D * maxWidth), (int) (545.0D * maxHeight)};
        all_hearts2 = new int[]{(int) (570.0D * maxWidth), (int) (500.0D * maxHeight)};
        all_hearts3 = new int[]{(int) (585.0D * maxWidth), (int) (525.0D * maxHeight)};
        all_hearts4 = new int[]{(int) (493.0D * maxWidth), (int) (570.0D * maxHeight)};
        all_diamonds1 = new int[]{(int) (375.0D * maxWidth), (int) (595.0D * maxHeight)};
        all_diamonds2 = new int[]{(int) (470.0D * maxWidth), (int) (550.0D * maxHeight)};
        all_diamonds3 = new int[]{(int) (488.0D * maxWidth), (int) (575.0D * maxHeight)};
        all_diamonds4 = new int[]{(int) (390.0D * maxWidth), (int) (620.0D * maxHeight)};

        // ptsts5 to ptsts12 take their declared values as bases, so lst5 to lst12 differ from the
        // declared positions only by the scale factors.
        ptsts5_1 = new int[]{(int) (264.0D * maxWidth), (int) (232.0D * maxHeight)};
        ptsts5_2 = new int[]{(int) (283.0D * maxWidth), (int) (221.0D * maxHeight)};
        ptsts6_1 = new int[]{(int) (233.0D * maxWidth), (int) (251.0D * maxHeight)};
        ptsts6_2 = new int[]{(int) (254.0D * maxWidth), (int) (238.0D * maxHeight)};
        ptsts7_1 = new int[]{(int) (204.0D * maxWidth), (int) (268.0D * maxHeight)};
        ptsts7_2 = new int[]{(int) (225.0D * maxWidth), (int) (256.0D * maxHeight)};
        ptsts8_1 = new int[]{(int) (173.0D * maxWidth), (int) (287.0D * maxHeight)};
        ptsts8_2 = new int[]{(int) (193.0D * maxWidth), (int) (275.0D * maxHeight)};
        ptsts9_1 = new int[]{(int) (143.0D * maxWidth), (int) (305.0D * maxHeight)};
        ptsts9_2 = new int[]{(int) (164.0D * maxWidth), (int) (292.0D * maxHeight)};
        ptsts10_1 = new int[]{(int) (110.0D * maxWidth), (int) (324.0D * maxHeight)};
        ptsts10_2 = new int[]{(int) (131.0D * maxWidth), (int) (311.0D * maxHeight)};
        ptsts11_1 = new int[]{(int) (77.0D * maxWidth), (int) (344.0D * maxHeight)};
        ptsts11_2 = new int[]{(int) (98.0D * maxWidth), (int) (331.0D * maxHeight)};
        ptsts12_1 = new int[]{(int) (37.0D * maxWidth), (int) (367.0D * maxHeight)};
        ptsts12_2 = new int[]{(int) (63.0D * maxWidth), (int) (351.0D * maxHeight)};
        // ptsts2_1 to ptsts2_4 get new bases, starting with 541,269, and feed lst13 to lst16,
        // REG_POINTS entries 23 to 26.
        ptsts2_1_1 = new int[]{(int) (541.0D * maxWidth), (int) (269.0D * maxHeight)};
        ptsts2_1_2 = new int[]{(int) (581.0D * maxWidth), (int) (252.0D * maxHeight)};
        ptsts2_2_1 = new int[]{(int) (452.0D * maxWidth), (int) (307.0D * maxHeight)};
        ptsts2_2_2 = new int[]{(int) (497.0D * maxWidth), (int) (288.0D * maxHeight)};
        ptsts2_3_1 = new int[]{(int) (358.0D * maxWidth), (int) (348.0D * maxHeight)};
        ptsts2_3_2 = new int[]{(int) (405.0D * maxWidth), (int) (327.0D * maxHeight)};
        ptsts2_4_1 = new int[]{(int) (267.0D * maxWidth), (int) (386.0D * maxHeight)};
        ptsts2_4_2 = new int[]{(int) (313.0D * maxWidth), (int) (366.0D * maxHeight)};
        ptsts2_5_1 = new int[]{(int) (349.0D * maxWidth), (int) (200.0D * maxHeight)};
        ptsts2_5_2 = new int[]{(int) (364.0D * maxWidth), (int) (190.0D * maxHeight)};
        ptsts2_6_1 = new int[]{(int) (388.0D * maxWidth), (int) (174.0D * maxHeight)};
        ptsts2_6_2 = new int[]{(int) (404.0D * maxWidth), (int) (163.0D * maxHeight)};
        ptsts2_7_1 = new int[]{(int) (425.0D * maxWidth), (int) (149.0D * maxHeight)};
        ptsts2_7_2 = new int[]{(int) (441.0D * maxWidth), (int) (136.0D * maxHeight)};
        ptsts2_8_1 = new int[]{(int) (456.0D * maxWidth), (int) (126.0D * maxHeight)};
        ptsts2_8_2 = new int[]{(int) (475.0D * maxWidth), (int) (113.0D * maxHeight)};
        ptsts2_9_1 = new int[]{(int) (349.0D * maxWidth), (int) (200.0D * maxHeight)};
        ptsts2_9_2 = new int[]{(int) (364.0D * maxWidth), (int) (190.0D * maxHeight)};
        ptsts2_10_1 = new int[]{(int) (388.0D * maxWidth), (int) (174.0D * maxHeight)};
        ptsts2_10_2 = new int[]{(int) (404.0D * maxWidth), (int) (163.0D * maxHeight)};
        ptsts2_11_1 = new int[]{(int) (425.0D * maxWidth), (int) (149.0D * maxHeight)};
        ptsts2_11_2 = new int[]{(int) (441.0D * maxWidth), (int) (136.0D * maxHeight)};
        ptsts2_12_1 = new int[]{(int) (456.0D * maxWidth), (int) (126.0D * maxHeight)};
        ptsts2_12_2 = new int[]{(int) (475.0D * maxWidth), (int) (113.0D * maxHeight)};
        // ptsts3_1 to ptsts3_4 feed lst25 to lst28, REG_POINTS entries 27 to 30; from ptsts3_5 on,
        // the bases equal the declared values.
        ptsts3_1_1 = new int[]{(int) (609.0D * maxWidth), (int) (351.0D * maxHeight)};
        ptsts3_1_2 = new int[]{(int) (650.0D * maxWidth), (int) (333.0D * maxHeight)};
        ptsts3_2_1 = new int[]{(int) (519.0D * maxWidth), (int) (393.0D * maxHeight)};
        ptsts3_2_2 = new int[]{(int) (561.0D * maxWidth), (int) (374.0D * maxHeight)};
        ptsts3_3_1 = new int[]{(int) (423.0D * maxWidth), (int) (436.0D * maxHeight)};
        ptsts3_3_2 = new int[]{(int) (467.0D * maxWidth), (int) (416.0D * maxHeight)};
        ptsts3_4_1 = new int[]{(int) (323.0D * maxWidth), (int) (481.0D * maxHeight)};
        ptsts3_4_2 = new int[]{(int) (371.0D * maxWidth), (int) (460.0D * maxHeight)};
        ptsts3_5_1 = new int[]{(int) (342.0D * maxWidth), (int) (292.0D * maxHeight)};
        ptsts3_5_2 = new int[]{(int) (363.0D * maxWidth), (int) (278.0D * maxHeight)};
        ptsts3_6_1 = new int[]{(int) (312.0D * maxWidth), (int) (311.0D * maxHeight)};
        ptsts3_6_2 = new int[]{(int) (334.0D * maxWidth), (int) (297.0D * maxHeight)};
        ptsts3_7_1 = new int[]{(int) (282.0D * maxWidth), (int) (330.0D * maxHeight)};
        ptsts3_7_2 = new int[]{(int) (305.0D * maxWidth), (int) (315.0D * maxHeight)};
        ptsts3_8_1 = new int[]{(int) (249.0D * maxWidth), (int) (351.0D * maxHeight)};
        ptsts3_8_2 = new int[]{(int) (272.0D * maxWidth), (int) (336.0D * maxHeight)};
        ptsts3_9_1 = new int[]{(int) (218.0D * maxWidth), (int) (371.0D * maxHeight)};
        ptsts3_9_2 = new int[]{(int) (242.0D * maxWidth), (int) (355.0D * maxHeight)};
        ptsts3_10_1 = new int[]{(int) (185.0D * maxWidth), (int) (392.0D * maxHeight)};
        ptsts3_10_2 = new int[]{(int) (211.0D * maxWidth), (int) (375.0D * maxHeight)};
        ptsts3_11_1 = new int[]{(int) (152.0D * maxWidth), (int) (413.0D * maxHeight)};
        ptsts3_11_2 = new int[]{(int) (177.0D * maxWidth), (int) (397.0D * maxHeight)};
        ptsts3_12_1 = new int[]{(int) (113.0D * maxWidth), (int) (438.0D * maxHeight)};
        ptsts3_12_2 = new int[]{(int) (143.0D * maxWidth), (int) (419.0D * maxHeight)};
        // ptrspt0_00 takes its declared values as bases; it feeds rspt0_00, which REG_POINTS does
        // not include.
        ptrspt0_00_1 = new int[]{(int) (460.0D * maxWidth), (int) (190.0D * maxHeight)};
        ptrspt0_00_2 = new int[]{(int) (473.0D * maxWidth), (int) (180.0D * maxHeight)};
        // ptrspt0_1 to ptrspt1_4 get new bases and feed rspt1 to rspt4, REG_POINTS entries 31 to
        // 34.
        ptrspt0_1_1 = new int[]{(int) (564.0D * maxWidth), (int) (197.0D * maxHeight)};
        ptrspt0_1_2 = new int[]{(int) (573.0D * maxWidth), (int) (208.0D * maxHeight)};
        ptrspt1_2_1 = new int[]{(int) (472.0D * maxWidth), (int) (218.0D * maxHeight)};
        ptrspt1_2_2 = new int[]{(int) (506.0D * maxWidth), (int) (261.0D * maxHeight)};
        ptrspt1_3_1 = new int[]{(int) (387.0D * maxWidth), (int) (256.0D * maxHeight)};
        ptrspt1_3_2 = new int[]{(int) (421.0D * maxWidth), (int) (300.0D * maxHeight)};
        ptrspt1_4_1 = new int[]{(int) (291.0D * maxWidth), (int) (284.0D * maxHeight)};
        ptrspt1_4_2 = new int[]{(int) (330.0D * maxWidth), (int) (344.0D * maxHeight)};
        ptrspt1_5_1 = new int[]{(int) (290.0D * maxWidth), (int) (221.0D * maxHeight)};
        ptrspt1_5_2 = new int[]{(int) (322.0D * maxWidth), (int) (243.0D * maxHeight)};
        ptrspt1_6_1 = new int[]{(int) (260.0D * maxWidth), (int) (237.0D * maxHeight)};
        ptrspt1_6_2 = new int[]{(int) (292.0D * maxWidth), (int) (260.0D * maxHeight)};
        ptrspt1_7_1 = new int[]{(int) (232.0D * maxWidth), (int) (256.0D * maxHeight)};
        ptrspt1_7_2 = new int[]{(int) (264.0D * maxWidth), (int) (279.0D * maxHeight)};
        ptrspt1_8_1 = new int[]{(int) (200.0D * maxWidth), (int) (272.0D * maxHeight)};
        ptrspt1_8_2 = new int[]{(int) (232.0D * maxWidth), (int) (297.0D * maxHeight)};
        ptrspt1_9_1 = new int[]{(int) (170.0D * maxWidth), (int) (292.0D * maxHeight)};
        ptrspt1_9_2 = new int[]{(int) (202.0D * maxWidth), (int) (316.0D * maxHeight)};
        ptrspt1_10_1 = new int[]{(int) (139.0D * maxWidth), (int) (311.0D * maxHeight)};
        ptrspt1_10_2 = new int[]{(int) (170.0D * maxWidth), (int) (337.0D * maxHeight)};
        ptrspt1_11_1 = new int[]{(int) (103.0D * maxWidth), (int) (328.0D * maxHeight)};
        ptrspt1_11_2 = new int[]{(int) (137.0D * maxWidth), (int) (356.0D * maxHeight)};
        ptrspt1_12_1 = new int[]{(int) (72.0D * maxWidth), (int) (350.0D * maxHeight)};
        ptrspt1_12_2 = new int[]{(int) (105.0D * maxWidth), (int) (377.0D * maxHeight)};
        // ptrspt2_2 to ptrspt2_4 get new bases and feed rspt14 to rspt16, REG_POINTS entries 36 to
        // 38.
        ptrspt2_2_1 = new int[]{(int) (530.0D * maxWidth), (int) (290.0D * maxHeight)};
        ptrspt2_2_2 = new int[]{(int) (574.0D * maxWidth), (int) (343.0D * maxHeight)};
        ptrspt2_3_1 = new int[]{(int) (443.0D * maxWidth), (int) (331.0D * maxHeight)};
        ptrspt2_3_2 = new int[]{(int) (483.0D * maxWidth), (int) (386.0D * maxHeight)};
        ptrspt2_4_1 = new int[]{(int) (344.0D * maxWidth), (int) (365.0D * maxHeight)};
        ptrspt2_4_2 = new int[]{(int) (391.0D * maxWidth), (int) (435.0D * maxHeight)};
        ptrspt2_5_1 = new int[]{(int) (331.0D * maxWidth), (int) (250.0D * maxHeight)};
        ptrspt2_5_2 = new int[]{(int) (364.0D * maxWidth), (int) (273.0D * maxHeight)};
        ptrspt2_6_1 = new int[]{(int) (301.0D * maxWidth), (int) (267.0D * maxHeight)};
        ptrspt2_6_2 = new int[]{(int) (331.0D * maxWidth), (int) (288.0D * maxHeight)};
        ptrspt2_7_1 = new int[]{(int) (271.0D * maxWidth), (int) (286.0D * maxHeight)};
        ptrspt2_7_2 = new int[]{(int) (304.0D * maxWidth), (int) (310.0D * maxHeight)};
        ptrspt2_8_1 = new int[]{(int) (240.0D * maxWidth), (int) (303.0D * maxHeight)};
        ptrspt2_8_2 = new int[]{(int) (275.0D * maxWidth), (int) (330.0D * maxHeight)};
        ptrspt2_9_1 = new int[]{(int) (209.0D * maxWidth), (int) (323.0D * maxHeight)};
        ptrspt2_9_2 = new int[]{(int) (243.0D * maxWidth), (int) (349.0D * maxHeight)};
        ptrspt2_10_1 = new int[]{(int) (177.0D * maxWidth), (int) (342.0D * maxHeight)};
        ptrspt2_10_2 = new int[]{(int) (209.0D * maxWidth), (int) (368.0D * maxHeight)};
        ptrspt2_11_1 = new int[]{(int) (144.0D * maxWidth), (int) (363.0D * maxHeight)};
        ptrspt2_11_2 = new int[]{(int) (177.0D * maxWidth), (int) (390.0D * maxHeight)};
        ptrspt2_12_1 = new int[]{(int) (111.0D * maxWidth), (int) (384.0D * maxHeight)};
        ptrspt2_12_2 = new int[]{(int) (145.0D * maxWidth), (int) (412.0D * maxHeight)};
        // ptrspt3_1 to ptrspt3_4 feed rspt25 to rspt28, REG_POINTS entries 39 to 42.
        ptrspt3_1_1 = new int[]{(int) (691.0D * maxWidth), (int) (341.0D * maxHeight)};
        ptrspt3_1_2 = new int[]{(int) (695.0D * maxWidth), (int) (347.0D * maxHeight)};
        ptrspt3_2_1 = new int[]{(int) (601.0D * maxWidth), (int) (377.0D * maxHeight)};
        ptrspt3_2_2 = new int[]{(int) (644.0D * maxWidth), (int) (431.0D * maxHeight)};
        ptrspt3_3_1 = new int[]{(int) (507.0D * maxWidth), (int) (417.0D * maxHeight)};
        ptrspt3_3_2 = new int[]{(int) (552.0D * maxWidth), (int) (479.0D * maxHeight)};
        ptrspt3_4_1 = new int[]{(int) (406.0D * maxWidth), (int) (458.0D * maxHeight)};
        ptrspt3_4_2 = new int[]{(int) (454.0D * maxWidth), (int) (529.0D * maxHeight)};
        ptrspt3_5_1 = new int[]{(int) (371.0D * maxWidth), (int) (278.0D * maxHeight)};
        ptrspt3_5_2 = new int[]{(int) (405.0D * maxWidth), (int) (303.0D * maxHeight)};
        ptrspt3_6_1 = new int[]{(int) (342.0D * maxWidth), (int) (297.0D * maxHeight)};
        ptrspt3_6_2 = new int[]{(int) (376.0D * maxWidth), (int) (321.0D * maxHeight)};
        ptrspt3_7_1 = new int[]{(int) (311.0D * maxWidth), (int) (315.0D * maxHeight)};
        ptrspt3_7_2 = new int[]{(int) (342.0D * maxWidth), (int) (337.0D * maxHeight)};
        ptrspt3_8_1 = new int[]{(int) (282.0D * maxWidth), (int) (336.0D * maxHeight)};
        ptrspt3_8_2 = new int[]{(int) (318.0D * maxWidth), (int) (363.0D * maxHeight)};
        ptrspt3_9_1 = new int[]{(int) (249.0D * maxWidth), (int) (355.0D * maxHeight)};
        ptrspt3_9_2 = new int[]{(int) (285.0D * maxWidth), (int) (383.0D * maxHeight)};
        ptrspt3_10_1 = new int[]{(int) (218.0D * maxWidth), (int) (375.0D * maxHeight)};
        ptrspt3_10_2 = new int[]{(int) (254.0D * maxWidth), (int) (405.0D * maxHeight)};
        ptrspt3_11_1 = new int[]{(int) (185.0D * maxWidth), (int) (396.0D * maxHeight)};
        ptrspt3_11_2 = new int[]{(int) (220.0D * maxWidth), (int) (426.0D * maxHeight)};
        ptrspt3_12_1 = new int[]{(int) (151.0D * maxWidth), (int) (419.0D * maxHeight)};
        ptrspt3_12_2 = new int[]{(int) (187.0D * maxWidth), (int) (449.0D * maxHeight)};
        // ptrspt2_2_0 feeds rspt37, REG_POINTS entry 35; ptrspt2_2_00 below takes its declared
        // values as bases.
        ptrspt2_2_0_1 = new int[]{(int) (631.0D * maxWidth), (int) (274.0D * maxHeight)};
        ptrspt2_2_0_2 = new int[]{(int) (639.0D * maxWidth), (int) (284.0D * maxHeight)};
        ptrspt2_2_00_1 = new int[]{(int) (458.0D * maxWidth), (int) (195.0D * maxHeight)};
        ptrspt2_2_00_2 = new int[]{(int) (473.0D * maxWidth), (int) (204.0D * maxHeight)};
        // REG_POINTS entry 55 gets bases near its declared {{711,363},{719,371}} but spanning a
        // larger box, 37 by 41 before scaling.
        rc_0_00_1_2_3 = new int[][]{{(int) (705.0D * maxWidth), (int) (357.0D * maxHeight)},
                {(int) (742.0D * maxWidth), (int) (398.0D * maxHeight)}};
        // The rcstpair bases equal the declared values, so these pairs only scale; setRegPoints
        // then copies the new arrays into the final reg_six_nos.
        rcstpair1 = new int[][]{{(int) (489.0D * maxWidth), (int) (247.0D * maxHeight)},
                {(int) (494.0D * maxWidth), (int) (254.0D * maxHeight)}};
        rcstpair2 = new int[][]{{(int) (464.0D * maxWidth), (int) (266.0D * maxHeight)},
                {(int) (467.0D * maxWidth), (int) (270.0D * maxHeight)}};
        rcstpair3 = new int[][]{{(int) (434.0D * maxWidth), (int) (282.0D * maxHeight)},
                {(int) (440.0D * maxWidth), (int) (288.0D * maxHeight)}};
        rcstpair4 = new int[][]{{(int) (406.0D * maxWidth), (int) (300.0D * maxHeight)},
                {(int) (413.0D * maxWidth), (int) (310.0D * maxHeight)}};
        rcstpair5 = new int[][]{{(int) (377.0D * maxWidth), (int) (323.0D * maxHeight)},
                {(int) (383.0D * maxWidth), (int) (327.0D * maxHeight)}};
        rcstpair6 = new int[][]{{(int) (348.0D * maxWidth), (int) (341.0D * maxHeight)},
                {(int) (353.0D * maxWidth), (int) (346.0D * maxHeight)}};
        rcstpair7 = new int[][]{{(int) (318.0D * maxWidth), (int) (362.0D * maxHeight)},
                {(int) (321.0D * maxWidth), (int) (369.0D * maxHeight)}};
        rcstpair8 = new int[][]{{(int) (286.0D * maxWidth), (int) (381.0D * maxHeight)},
                {(int) (290.0D * maxWidth), (int) (388.0D * maxHeight)}};
        rcstpair9 = new int[][]{{(int) (254.0D * maxWidth), (int) (405.0D * maxHeight)},
                {(int) (261.0D * maxWidth), (int) (408.0D * maxHeight)}};
        rcstpair10 = new int[][]{{(int) (221.0D * maxWidth), (int) (424.0D * maxHeight)},
                {(int) (226.0D * maxWidth), (int) (430.0D * maxHeight)}};
        rcstpair11 = new int[][]{{(int) (187.0D * maxWidth), (int) (448.0D * maxHeight)},
                {(int) (191.0D * maxWidth), (int) (454.0D * maxHeight)}};
    }


   // Restores every polygon vertex and hot-spot coordinate of the table layout to its default position.
   private void resetPolyPts()  {

         // Gives each point a fresh array with fixed default coordinates. Scale factors play no
         // part, so after a reset the layout is the same on every screen. setRegPoints must run
         // next for the groups to see these arrays.
         jO1   = new int[]{421,140};
         jO2   = new int[]{402,154};
         jO3   = new int[]{455,187};
         jO4   = new int[]{477,173};

         p001 = new int[]{483,177};
         p002 = new int[]{461,191};
         p003 = new int[]{517,226};
         p004 = new int[]{536,213};

         jc1  = new int[]{396,158};
         jc2   = new int[]{377,170};
         jc3   = new int[]{409,190};
         jc4  = new int[]{427,179};
         qc1   = new int[]{435,184};
         qc2  = new int[]{415,195};
         qc3  = new int[]{449,218};
         qc4  = new int[]{468,205};
         kc1   = new int[]{477,211};
         kc2   = new int[]{456,222};
         kc3  = new int[]{492,245};
         kc4  = new int[]{511,232};

         js1  = new int[]{369,175};
         js2   = new int[]{349,186};
         js3   = new int[]{380,206};
         js4  = new int[]{400,195};
         qs1   = new int[]{410,201};
         qs2  = new int[]{390,213};
         qs3 =  new int[]{423,235};
         qs4   = new int[]{442,222};
         ks1   = new int[]{449,227};
         ks2   = new int[]{430,240};
         ks3  = new int[]{464,262};
         ks4   = new int[]{484,249};

         jh1   = new int[]{342,189};
         jh2  = new int[]{322,202};
         jh3   = new int[]{354,225};
         jh4   = new int[]{375,211};
         qh1   =new int[]{382,218};
         qh2   =new int[]{360,229};
         qh3  = new int[]{393,252};
         qh4   =new int[] {415,239};
         kh1   = new int[]{423,244};
         kh2   =new int[]{401,257};
         kh3   =new int[]{437,281};
         kh4   =new int[]{457,267};

         jd1   =new int[]{315,207};
         jd2  = new int[]{294,219};
         jd3   = new int[]{326,241};
         jd4  = new int[]{347,228};
         qd1   = new int[]{354,234};
         qd2  = new int[]{333,247};
         qd3  = new int[]{367,270};
         qd4  = new int[]{387,256};
         kd1   = new int[]{395,262};
         kd2  = new int[]{373,275};
         kd3  = new int[]{408,300};
         kd4   = new int[]{430,286};

         p131 =   new int[]{287,222};
         p132 =   new int[]{265,236};
         p133 =   new int[]{297,259};
         p134 =   new int[]{319,244};

         p141 =  new int[]{325,250};
         p142 =   new int[]{304,264};
         p143 =   new int[]{337,289};
         p144 =   new int[]{358,273};

         p151 =  new int[]{367,280};
         p152 =   new int[]{345,293};
         p153 =   new int[]{378,319};
         p154 =  new int[]{401,304};

         p161  = new int[]{258,240};
         p162 =  new int[]{235,253};
         p163 =   new int[]{267,277};
         p164 =   new int[]{290,264};

         p171 =   new int[]{296,269};
         p172 =   new int[]{275,282};
         p173 =   new int[]{308,307};
         p174 =  new int[]{331,293};

         // The declared poly18 corners are zeros, but a reset gives them real coordinates, so
         // poly18 covers an area only after a reset.
         p181 =  new int[]{338,298};
         p182 =   new int[]{315,313};
         p183 =   new int[]{350,339};
         p184 =   new int[]{372,323};

         p191 =   new int[]{229,258};
         p192 =   new int[]{204,272};
         p193 =   new int[]{237,297};
         p194 =   new int[]{261,281};

         p201 =   new int[]{267,286};
         p202 =  new int[]{243,302};
         p203 =   new int[]{277,326};
         p204 =   new int[]{300,311};

         p211  = new int[]{308,317};
         p212  = new int[]{284,331};
         p213  = new int[]{320,359};
         p214  = new int[]{343,344};

         p221  = new int[]{199,276};
         p222  = new int[]{174,290};
         p223  = new int[]{205,315};
         p224 =  new int[]{230,300};

         p231  = new int[]{237,306};
         p232  = new int[]{213,321};
         p233  = new int[]{246,347};
         p234  = new int[]{270,331};

         p241  = new int[]{276,337};
         p242  = new int[]{252,351};
         p243  = new int[]{287,380};
         p244  = new int[]{311,363};

         p251  = new int[]{167,294};
         p252  = new int[]{142,309};
         p253  = new int[]{173,334};
         p254  = new int[]{200,319};

         p261  = new int[]{206,324};
         p262  = new int[]{180,339};
         p263  = new int[]{213,367};
         p264  = new int[]{240,351};

         p271  = new int[]{246,356};
         p272  = new int[]{221,372};
         p273  = new int[]{255,400};
         p274  = new int[]{279,384};

         p281  = new int[]{134,314};
         p282  = new int[]{109,328};
         p283  = new int[]{140,354};
         p284  = new int[]{167,338};

         p291  = new int[]{173,344};
         p292  = new int[]{147,361};
         p293  = new int[]{181,387};
         p294  = new int[]{207,371};

         p301 =   new int[]{214,377};
         p302  = new int[]{187,394};
         p303  = new int[]{222,424};
         p304  = new int[]{248,405};

         p311  = new int[]{102,332};
         p312  = new int[]{76,349};
         p313  = new int[]{107,375};
         p314  = new int[]{134,358};

         p321  = new int[]{141,365};
         p322  = new int[]{114,381};
         p323  = new int[]{148,410};
         p324  = new int[]{174,392};

         p331  = new int[]{180,398};
         p332  = new int[]{154,415};
         p333  = new int[]{189,444};
         p334  = new int[]{215,427};

         p341  = new int[]{68,353};
         p342  = new int[]{42,368};
         p343  = new int[]{72,397};
         p344  = new int[]{99,379};

         p351  = new int[]{107,387};
         p352  = new int[]{79,402};
         p353  = new int[]{112,431};
         p354  = new int[]{140,413};

         p361  = new int[]{147,420};
         p362  = new int[]{120,438};
         p363  = new int[]{152,467};
         p364  = new int[]{180,449};

         // The all_jack, all_queen and all_king corners return to their declared values.
         all_jack_1  = new int[]{140,377};
         all_jack_2  = new int[]{190,357};
         all_jack_3 =   new int[]{245,457};
         all_jack_4  = new int[]{192,480};

         all_queen_1 = new int[]{195,487};
         all_queen_2  = new int[]{250,465};
         all_queen_3  = new int[]{310,575};
         all_queen_4  = new int[]{255,602};

         all_king_1  = new int[]{260,610};
         all_king_2  = new int[]{315,583};
         all_king_3  = new int[]{385,709};
         all_king_4  = new int[]{325,738};

         p3_12_1  = new int[]{160,473};
         p3_12_2  = new int[]{197,505};
         p3_12_3  = new int[]{320,418};
         p3_12_4  = new int[]{286,391};

         p2_12_1  = new int[]{297,384};
         p2_12_2  = new int[]{332,413};
         p2_12_3  = new int[]{444,335};
         p2_12_4  = new int[]{409,310};

         p1_12_1  = new int[]{418,305};
         p1_12_2  = new int[]{451,328};
         p1_12_3  = new int[]{554,260};
         p1_12_4  = new int[]{518,237};

         p19_36_1 =   new int[]{204,514};
         p19_36_2 =   new int[]{241,545};
         p19_36_3 =   new int[]{303,502};
         p19_36_4 =   new int[]{265,470};

         pODD_1 =   new int[]{274,464};
         pODD_2 =   new int[]{311,497};
         pODD_3  = new int[]{368,455};
         pODD_4 =   new int[]{331,425};

         red_1 =   new int[]{339,419};
         red_2 =   new int[]{375,447};
         red_3 =   new int[]{431,410};
         red_4 =   new int[]{394,381};

         black_1 =   new int[]{401,376};
         black_2 =   new int[]{440,405};
         black_3 =   new int[]{490,367};
         black_4 =   new int[]{453,341};

         pEVEN1 =  new int[]{458,336};
         pEVEN2 =   new int[]{499,363};
         pEVEN3 =  new int[]{545,327};
         pEVEN4 =   new int[]{508,302};

         p1_18_1 =   new int[]{515,297};
         p1_18_2 =   new int[]{554,323};
         p1_18_3 =   new int[]{599,289};
         p1_18_4 =   new int[]{563,266};

         // Replaces region_coords with the default list; entries 1 to 37 repeat numberCoordsAlt,
         // e.g. entry 1 is {390,164} and entry 37 is {491,194}.
         region_coords = new int[][]{{460,170},{390,164},{431,190},{471,215},
                                     {366,182},{406,207},{446,234},{334,196},
                                     {379,224},{418,252},{309,214},{350,243},
                                     {388,269},{282,229},{321,259},{363,287},
                                     {250,251},{293,279},{334,304},{224,269},
                                     {261,296},{301,329},{191,283},{232,315},
                                     {270,344},{162,302},{197,337},{240,368},
                                     {129,320},{167,355},{208,391},{96,342},
                                     {132,379},{172,411},{60,364},{98,399},
                                     {138,435},{491,194},{25,392},{57,424},
                                     {98,459},{224,450},{342,372},{461,289},
                                     {238,505},{305,461},{370,414},{430,371},
                                     {490,330},{544,292},{410,176},{383,194},
                                     {355,210},{328,227},{300,245},{266,262},
                                     {239,281},{208,299},{177,321},{147,337},
                                     {110,360},{75,381},{450,203},{422,219},
                                     {394,239},{365,257},{338,274},{310,291},
                                     {281,313},{250,330},{216,353},{185,373},
                                     {150,394},{116,419},{456,183},{404,156},
                                     {378,173},{349,187},{322,205},{297,220},
                                     {264,237},{238,257},{206,276},{177,296},
                                     {143,314},{109,333},{75,353},{441,185},
                                     {416,198},{393,215},{363,232},{335,250},
                                     {305,267},{276,286},{242,307},{214,326},
                                     {181,345},{149,368},{115,390},{483,206},
                                     {458,226},{433,243},{403,260},{376,279},
                                     {347,299},{314,317},{285,336},{254,357},
                                     {221,378},{190,397},{156,422},{456,197},
                                     {448,188},{424,173},{468,201},{372,152},
                                     {345,165},{319,181},{290,200},{261,216},
                                     {233,234},{201,252},{171,271},{140,287},
                                     {107,307},{74,328},{40,346},{396,185},
                                     {370,203},{342,219},{315,236},{284,253},
                                     {254,272},{223,290},{193,307},{159,330},
                                     {127,350},{93,367},{440,211},{409,229},
                                     {381,247},{353,267},{325,285},{295,301},
                                     {268,319},{231,341},{198,362},{166,381},
                                     {136,406},{492,251},{465,269},{437,287},
                                     {409,306},{380,325},{350,345},{320,365},
                                     {288,386},{255,407},{222,429},{188,452},
                                     {518,233}};

         // cor1 to cor3 and cor12 to cor14, the cor groups in REG_POINTS, get values that differ
         // from their declarations; cor4 to cor11 and cor15 to cor22 match their declared values.
         cor1  = new int[][]{{404,193},{412,198}};
         cor2 = new int[][]{{379,211},{385,216}};
         cor3  = new int[][]{{351,227},{357,234}};
         cor4 =  new int[][]{{320,245},{331,248}};
         cor5  = new int[][]{{292,263},{301,268}};
         cor6 = new int[][]{{262,281},{272,286}};
         cor7 = new int[][]{{233,299},{241,303}};
         cor8 = new int[][]{{201,318},{210,323}};
         cor9 = new int[][]{{169,338},{178,341}};
         cor10 = new int[][]{{136,358},{144,363}};
         cor11 = new int[][]{{103,379},{111,384}};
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

         // The all_ corners get values other than their declarations, {705,557} here against
         // {665,455} at load, so after a reset these areas are not where they were at class load.
         all_clubs1 = new int[]{705,557};
         all_clubs2  = new int[]{797,508};
         all_clubs3  = new int[]{815,530};
         all_clubs4  = new int[]{722,583};

         all_spades1=new int[]{600,615};
         all_spades2  = new int[]{697,562};
         all_spades3  = new int[]{715,587};
         all_spades4  = new int[]{618,643};

         all_hearts1  = new int[]{490,676};
         all_hearts2  = new int[]{592,620};
         all_hearts3  = new int[]{608,647};
         all_hearts4  = new int[]{506,705};

         all_diamonds1  = new int[]{372,740};
         all_diamonds2  = new int[]{480,680};
         all_diamonds3  = new int[]{497,711};
         all_diamonds4  = new int[]{387,770};

         // ptsts5 to ptsts12 return to their declared values.
         ptsts5_1  = new int[]{264,232};
         ptsts5_2  = new int[]{283,221};

         ptsts6_1  = new int[]{233,251};
         ptsts6_2  = new int[]{254,238};

         ptsts7_1  = new int[]{204,268};
         ptsts7_2  = new int[]{225,256};

         ptsts8_1  = new int[]{173,287};
         ptsts8_2  = new int[]{193,275};

         ptsts9_1  =  new int[]{143,305};
         ptsts9_2  = new int[]{164,292};

         ptsts10_1  = new int[]{110,324};
         ptsts10_2  = new int[]{131,311};

         ptsts11_1  = new int[]{77,344};
         ptsts11_2  = new int[]{98,331};

         ptsts12_1  =new int[]{37,367};
         ptsts12_2  =  new int[]{63,351};

         // The ptsts2 and ptsts3 points return to their declared values, replacing the new bases
         // that maxPolyPts gave the first four of each run.
         ptsts2_1_1 =new int[]{414,194};
         ptsts2_1_2=new int[]{431,182};

         ptsts2_2_1  =new int[]{386,211};
         ptsts2_2_2  =new int[]{407,198};

         ptsts2_3_1  =new int[]{359,227};
         ptsts2_3_2  =new int[]{378,215};

         ptsts2_4_1 =new int[]{331,244};
         ptsts2_4_2  =new int[]{351,232};

         ptsts2_5_1  =new int[]{302,262};
         ptsts2_5_2  =new int[]{323,249};

         ptsts2_6_1  =new int[]{272,280};
         ptsts2_6_2 =new int[]{291,269};

         ptsts2_7_1  =new int[]{241,300};
         ptsts2_7_2  =new int[]{262,287};

         ptsts2_8_1  =new int[]{212,316};
         ptsts2_8_2  =new int[]{233,304};

         ptsts2_9_1 =new int[]{180,337};
         ptsts2_9_2  =new int[]{201,324};

         ptsts2_10_1 =new int[]{144,359};
         ptsts2_10_2  =new int[]{171,342};

         ptsts2_11_1 =  new int[]{111,379};
         ptsts2_11_2  =new int[]{138,363};

         ptsts2_12_1  =new int[]{73,402};
         ptsts2_12_2  =new int[]{103,384};

         ptsts3_1_1  =new int[]{454,221};
         ptsts3_1_2  = new int[]{472,209};

         ptsts3_2_1  =new int[]{427,237};
         ptsts3_2_2  =new int[]{445,226};

         ptsts3_3_1  =new int[]{399,256};
         ptsts3_3_2  = new int[]{418,243};

         ptsts3_4_1  =new int[]{370,274};
         ptsts3_4_2  =new int[]{392,260};

         ptsts3_5_1  =new int[]{342,292};
         ptsts3_5_2  = new int[]{363,278};

         ptsts3_6_1  =new int[]{312,311};
         ptsts3_6_2  =new int[]{334,297};

         ptsts3_7_1  = new int[]{282,330};
         ptsts3_7_2  = new int[]{305,315};

         ptsts3_8_1  =new int[]{249,351};
         ptsts3_8_2 = new int[]{272,336};

         ptsts3_9_1  =new int[]{218,371};
         ptsts3_9_2 = new int[]{242,355};

         ptsts3_10_1  =new int[]{185,392};
         ptsts3_10_2 = new int[]{211,375};

         ptsts3_11_1  = new int[]{152,413};
         ptsts3_11_2 = new int[]{177,397};

         ptsts3_12_1  =new int[]{113,438};
         ptsts3_12_2 = new int[]{143,419};

         // The ptrspt points likewise return to their declared values.
         ptrspt0_00_1  = new int[]{460,190};
         ptrspt0_00_2 =new int[]{473,180};

         ptrspt0_1_1 = new int[]{397,155};
         ptrspt0_1_2  = new int[]{431,176};

         ptrspt1_2_1 =new int[]{373,172};
         ptrspt1_2_2 = new int[]{404,192};

         ptrspt1_3_1 = new int[]{347,189};
         ptrspt1_3_2 = new int[]{378,209};

         ptrspt1_4_1 = new int[]{318,204};
         ptrspt1_4_2 =new int[]{350,226};

         ptrspt1_5_1 = new int[]{290,221};
         ptrspt1_5_2 = new int[]{322,243};

         ptrspt1_6_1 = new int[]{260,237};
         ptrspt1_6_2 = new int[]{292,260};

         ptrspt1_7_1 = new int[]{232,256};
         ptrspt1_7_2 =  new int[]{264,279};

         ptrspt1_8_1 = new int[]{200,272};
         ptrspt1_8_2 =  new int[]{232,297};

         ptrspt1_9_1 = new int[]{170,292};
         ptrspt1_9_2 = new int[]{202,316};

         ptrspt1_10_1 = new int[]{139,311};
         ptrspt1_10_2 = new int[]{170,337};

         ptrspt1_11_1 = new int[]{103,328};
         ptrspt1_11_2 =new int[]{137,356};

         ptrspt1_12_1 = new int[]{72,350};
         ptrspt1_12_2  = new int[]{105,377};

         ptrspt2_2_1 = new int[]{412,198};
         ptrspt2_2_2 = new int[]{445,219};

         ptrspt2_3_1 = new int[]{385,214};
         ptrspt2_3_2 = new int[]{418,236};

         ptrspt2_4_1 = new int[]{359,233};
         ptrspt2_4_2  = new int[]{390,254};

         ptrspt2_5_1 = new int[]{331,250};
         ptrspt2_5_2 = new int[]{364,273};

         ptrspt2_6_1 = new int[]{301,267};
         ptrspt2_6_2  = new int[]{331,288};

         ptrspt2_7_1 = new int[]{271,286};
         ptrspt2_7_2 = new int[]{304,310};

         ptrspt2_8_1 = new int[]{240,303};
         ptrspt2_8_2  = new int[]{275,330};

         ptrspt2_9_1 = new int[]{209,323};
         ptrspt2_9_2 = new int[]{243,349};

         ptrspt2_10_1 = new int[]{177,342};
         ptrspt2_10_2  = new int[]{209,368};

         ptrspt2_11_1 = new int[]{144,363};
         ptrspt2_11_2 = new int[]{177,390};

         ptrspt2_12_1 = new int[]{111,384};
         ptrspt2_12_2 = new int[]{145,412};

         ptrspt3_1_1 = new int[]{478,207};
         ptrspt3_1_2 = new int[]{516,232};

         ptrspt3_2_1 = new int[]{454,226};
         ptrspt3_2_2 = new int[]{489,248};

         ptrspt3_3_1 = new int[]{426,242};
         ptrspt3_3_2 = new int[]{457,262};

         ptrspt3_4_1 = new int[]{399,260};
         ptrspt3_4_2  = new int[]{434,283};

         ptrspt3_5_1 = new int[]{371,278};
         ptrspt3_5_2  = new int[]{405,303};

         ptrspt3_6_1 = new int[]{342,297};
         ptrspt3_6_2 = new int[]{376,321};

         ptrspt3_7_1 = new int[]{311,315};
         ptrspt3_7_2 = new int[]{342,337};

         ptrspt3_8_1 = new int[]{282,336};
         ptrspt3_8_2 = new int[]{318,363};

         ptrspt3_9_1 = new int[]{249,355};
         ptrspt3_9_2 = new int[]{285,383};

         ptrspt3_10_1 = new int[]{218,375};
         ptrspt3_10_2 = new int[]{254,405};

         ptrspt3_11_1 = new int[]{185,396};
         ptrspt3_11_2 = new int[]{220,426};

         ptrspt3_12_1 = new int[]{151,419};
         ptrspt3_12_2 = new int[]{187,449};


         ptrspt2_2_0_1 = new int[]{438, 181};
         ptrspt2_2_0_2 = new int[]{451,189};

         ptrspt2_2_00_1 = new int[]{458,195};
         ptrspt2_2_00_2 = new int[]{473,204};


         // REG_POINTS entry 55 gets {{515,231},{524,234}} here rather than its declared
         // {{711,363},{719,371}}, so that area moves after a reset.
         rc_0_00_1_2_3 = new int[][]{{515,231},{524,234}};
         // The rcstpair arrays are new objects holding the declared values; reg_six_nos sees them
         // only after setRegPoints copies them in.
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

	/**
	 * Result marker position of each of the 13 results.
	 */
	public static final int[][] b = { { 700, 220 }, { 520, 200 }, { 590, 275 }, { 655, 365 }, { 430, 230 }, { 500, 310 }, { 565, 405 }, { 350, 270 },
			{ 400, 350 }, { 450, 445 }, { 270, 310 }, { 335, 370 }, { 365, 485 } };

	// returns the registration points in integer pairs
	public static int[][] getRegPoints(int buttonType)
	{
		// Returns the live group, not a copy, so writes through the result change the shared
		// layout. Indexes run from 0 to 55; any other value throws ArrayIndexOutOfBoundsException.
		// The returned group stops following the layout after the next setRegPoints, which
		// installs new groups.
		return REG_POINTS[buttonType];
	}
}
