package com.norbetro;

import java.awt.Dimension;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Coordinate tables for hit areas. Every table is static, so all instances and callers share one
 * copy; editing a value here changes it for every user of the class.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(RoulChakraRoomSkin.class.getName());
	public static RoulChakraRoomSkin instance;

	/**
	 * Only the instance fields below travel with serialization. The static tables are not written
	 * with the object; a deserialized skin sees whatever the receiving JVM's class holds.
	 */
	private Dimension scrnsize;
	private double maxWidth = 0.0;
	private double maxHeight = 0.0;
	
	/**
	 * Each point is a two-element array. The polyN tables further down store references to these
	 * same arrays, not copies. Writing p131[0] = 300 changes poly13 as well. Assigning a new array
	 * to p131 after class load leaves poly13 holding the old one.
	 */
	public static int[] jO1 = {421,140};
	public static int[] jO2 = {402,154};
	public static int[] jO3 = {455,187};
	public static int[] jO4 = {477,173};
	public static int[] p001 = {483,177};
	public static int[] p002 = {461,191};
	public static int[] p003 = {517,226};
	public static int[] p004 = {536,213};
	public static int[] jc1 = {396,158};
	public static int[] jc2 = {377,170};
	public static int[] jc3 = {409,190};
	public static int[] jc4 = {427,179};
	public static int[] qc1 = {435,184};
	public static int[] qc2 = {415,195};
	public static int[] qc3 = {449,218};
	public static int[] qc4 = {468,205};
	public static int[] kc1 = {477,211};
	public static int[] kc2 = {456,222};
	public static int[] kc3 = {492,245};
	public static int[] kc4 = {511,232};
	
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
    public static int[] jh1 = {342,189};
    public static int[] jh2 = {322,202};
    public static int[] jh3 = {354,225};
    public static int[] jh4 = {375,211};
    
    public static int[] qh1 = {382,218};
    public static int[] qh2 = {360,229};
    public static int[] qh3 = {393,252};
    public static int[] qh4 = {415,239};
    public static int[] kh1 = {423,244};
    public static int[] kh2 = {401,257};
    public static int[] kh3 = {437,281};
    public static int[] kh4 = {457,267};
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
     * These four start as {0,0} because Java zero-fills new int arrays. poly18 holds these exact
     * array objects, so values must be written into their elements. Replacing the arrays would not
     * reach poly18.
     */
    public static int[] p181 = new int[2];
    public static int[] p182 = new int[2];
    public static int[] p183 = new int[2];
    public static int[] p184 = new int[2];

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
     * Same four-point layout as the smaller areas. For example, all_jack_1 to all_jack_2 steps
     * (+50,-20), and all_jack_4 to all_jack_3 steps (+53,-23).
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
    public static int[] p19_36_1 = {204,514};
    public static int[] p19_36_2 = {241,545};
    public static int[] p19_36_3 = {303,502};
    public static int[] p19_36_4 = {265,470};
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
     * The poly tables must stay below the point fields they list. Static fields initialize in
     * textual order, and a simple-name forward reference in an initializer does not compile.
     */
    public static int[][] poly00 = {p001,p002,p003,p004};
    /**
     * Corners are listed in the order that walks the outline. For poly0, jO1→jO2 is (-19,+14) and
     * jO4→jO3 is (-22,+14), which gives a near-parallelogram. Swapping two middle entries would
     * make the edges cross.
     */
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
     * Numbered areas follow the same 1-2-3-4 corner order as the lettered groups above. Keep that
     * order when adding or editing an entry, or a shape drawn from the list will twist.
     */
    public static int[][] poly13 = {p131,p132,p133,p134};
    public static int[][] poly14 = {p141,p142,p143,p144};
    public static int[][] poly15 = {p151,p152,p153,p154};
    public static int[][] poly16 = {p161,p162,p163,p164};
    public static int[][] poly17 = {p171,p172,p173,p174};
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
     * all_jack, all_queen and all_king reuse the point arrays declared above by reference, like
     * the other poly tables.
     */
    public static int[][] all_jack = {all_jack_1,all_jack_2,all_jack_3,all_jack_4};
    public static int[][] all_queen = {all_queen_1,all_queen_2,all_queen_3,all_queen_4};
    public static int[][] all_king = {all_king_1,all_king_2,all_king_3,all_king_4};

    /**
     * These outside areas keep the same corner order as the others. Each table's points are
     * separate arrays from the poly tables, so editing one set never moves the other.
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
	 * final fixes only the array reference; the four elements can still be changed at runtime. In
	 * every entry the third value is larger than the first and the fourth is larger than the
	 * second. For rc0 that is 452 > 433 and 174 > 158, a difference of 19 and 16. No poly table
	 * refers to these arrays.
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

}
