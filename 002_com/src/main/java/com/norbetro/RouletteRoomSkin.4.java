/*
 * Keeps a layout of screen coordinates as {x, y} int arrays and recomputes them by scaling fixed
 * base numbers. The static points declared here start with one preset layout. maxPolyPts replaces
 * them, and many fields inherited through RoomSkin, with new arrays: each x is a base number times
 * maxWidth and each y a base number times maxHeight, cast to int. The outlines, the region_coords
 * list and the two-point pairs are all written in that one call, so they share one scale. Most
 * targets are static, so a call on any instance changes what every instance sees, and the set is
 * consistent only after the call returns.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * The room skin whose maxPolyPts writes both its own static points and fields inherited through
 * RoomSkin. As a Serializable, its serialized form carries only instance state such as maxWidth
 * and maxHeight. Java never serializes static fields, so the p-prefixed arrays are not saved with
 * an instance and are not restored from one.
 */
public class RouletteRoomSkin extends RoomSkin implements Serializable {
  /**
   * Horizontal scale factor that maxPolyPts multiplies into every x base number. It is private and
   * starts at 0.0, and while it stays 0.0 every x comes out as 0. Java's cast gives 0 for NaN and
   * clamps any product above Integer.MAX_VALUE to Integer.MAX_VALUE, so extreme factors never
   * throw.
   */
  private double maxWidth = 0.0D;
  /**
   * Vertical scale factor applied the same way to every y base number. With 0.75 here and in
   * maxWidth, the base {343, 214} for p11 becomes {257, 160}: 343 × 0.75 = 257.25 and 214 × 0.75 =
   * 160.5, and the cast drops the fraction from both.
   */
  private double maxHeight = 0.0D;
  /**
   * p01 to p05 form one group of five {x, y} points. They are public, static and non-final, which
   * lets maxPolyPts swap in new arrays. These starting values hold only until that call, and it
   * does not scale them: p01 becomes {306 × maxWidth, 203 × maxHeight}, not a scaled {421, 140}.
   */
  public static int[] p01 = {421, 140};
	public static int[] p02 = {402, 154};
	public static int[] p03 = {455, 187};
	public static int[] p04 = {477, 173};
	/**
	 * p05 starts equal to p04, both {477, 173}. After maxPolyPts they differ: at a scale of 1.0
	 * they become {304, 237} and {318, 251}.
	 */
	public static int[] p05 = {477, 173};
	
	/**
	 * p001 to p005 form the only other five-point group. Its starting p005 repeats p04's {477,
	 * 173} rather than following p001 to p004, which run from {483, 177} to {536, 213}.
	 */
	public static int[] p001 = {483, 177};
	public static int[] p002 = {461, 191};
	public static int[] p003 = {517, 226};
	public static int[] p004 = {536, 213};
	public static int[] p005 = {477, 173};
	
	/**
	 * From here on each group has four points, named by a group number followed by 1 to 4, so p11
	 * to p14 belong together and p21 to p24 form the next group. Code that walks a group must stop
	 * at four here, unlike the five-point p01 and p001 groups.
	 */
	public static int[] p11 = {396, 158};
	public static int[] p12 = {377, 170};
	public static int[] p13 = {409, 190};
	public static int[] p14 = {427, 179};
	
	/**
	 * In this starting layout, each step from p11 to p21 to p31 raises x by about 40 and y by
	 * about 26. Each step from p11 to p41 to p71 lowers x by about 27 and raises y by about 17.
	 * maxPolyPts puts the groups in a different arrangement.
	 */
	public static int[] p21 = {435, 184};
	public static int[] p22 = {415, 195};
	public static int[] p23 = {449, 218};
	public static int[] p24 = {468, 205};
	
	public static int[] p31 = {477, 211};
	public static int[] p32 = {456, 222};
	public static int[] p33 = {492, 245};
	public static int[] p34 = {511, 232};
	
	public static int[] p41 = {369, 175};
	public static int[] p42 = {349, 186};
	public static int[] p43 = {380, 206};
	public static int[] p44 = {400, 195};
	
	public static int[] p51 = {410, 201};
	public static int[] p52 = {390, 213};
	public static int[] p53 = {423, 235};
	public static int[] p54 = {442, 222};
	
	public static int[] p61 = {449, 227};
	public static int[] p62 = {430, 240};
	public static int[] p63 = {464, 262};
	public static int[] p64 = {484, 249};
	
	public static int[] p71 = {342, 189};
	public static int[] p72 = {322, 202};
	public static int[] p73 = {354, 225};
	public static int[] p74 = {375, 211};
	
	public static int[] p81 = {382, 218};
	public static int[] p82 = {360, 229};
	public static int[] p83 = {393, 252};
	public static int[] p84 = {415, 239};
	
	public static int[] p91 = {423, 244};
	public static int[] p92 = {401, 257};
	public static int[] p93 = {437, 281};
	public static int[] p94 = {457, 267};
	
	/**
	 * p101 reads as group 10, point 1, in the same pattern as p11 for group 1. A search for p1
	 * followed by a digit also turns up p101 to p194, so match the whole group number.
	 */
	public static int[] p101 = {315, 207};
	public static int[] p102 = {294, 219};
	public static int[] p103 = {326, 241};
	public static int[] p104 = {347, 228};
	
	public static int[] p111 = {354, 234};
	public static int[] p112 = {333, 247};
	public static int[] p113 = {367, 270};
	public static int[] p114 = {387, 256};
	
	public static int[] p121 = {395, 262};
	public static int[] p122 = {373, 275};
	public static int[] p123 = {408, 300};
	public static int[] p124 = {430, 286};
	
	public static int[] p131 = {287, 222};
	public static int[] p132 = {265, 236};
	public static int[] p133 = {297, 259};
	public static int[] p134 = {319, 244};

	public static int[] p141 = {325, 250};
	public static int[] p142 = {304, 264};
	public static int[] p143 = {337, 289};
	public static int[] p144 = {358, 273};
	
	public static int[] p151 = {367, 280};
	public static int[] p152 = {345, 293};
	public static int[] p153 = {378, 319};
	public static int[] p154 = {401, 304};
	
	public static int[] p161 = {258, 240};
	public static int[] p162 = {235, 253};
	public static int[] p163 = {267, 277};
	public static int[] p164 = {290, 264};
	
	public static int[] p171 = {296, 269};
	public static int[] p172 = {275, 282};
	public static int[] p173 = {308, 307};
	public static int[] p174 = {331, 293};

	public static int[] p181 = {338, 298};
	public static int[] p182 = {315, 313};
	public static int[] p183 = {350, 339};
	public static int[] p184 = {372, 323};

	public static int[] p191 = {229, 258};
	public static int[] p192 = {204, 272};
	public static int[] p193 = {237, 297};
	public static int[] p194 = {261, 281};
	
	public static int[] p201 = {267, 286};
	public static int[] p202 = {243, 302};
	public static int[] p203 = {277, 326};
	public static int[] p204 = {300, 311};
	
	public static int[] p211 = {308, 317};
	public static int[] p212 = {284, 331};
	public static int[] p213 = {320, 359};
	public static int[] p214 = {343, 344};
	
	public static int[] p221 = {199, 276};
	public static int[] p222 = {174, 290};
	public static int[] p223 = {205, 315};
	public static int[] p224 = {230, 300};
	
	public static int[] p231 = {237, 306};
	public static int[] p232 = {213, 321};
	public static int[] p233 = {246, 347};
	public static int[] p234 = {270, 331};
	
	public static int[] p241 = {276, 337};
	public static int[] p242 = {252, 351};
	public static int[] p243 = {287, 380};
	public static int[] p244 = {311, 363};
	
	public static int[] p251 = {167, 294};
	public static int[] p252 = {142, 309};
	public static int[] p253 = {173, 334};
	public static int[] p254 = {200, 319};
	
	public static int[] p261 = {206, 324};
	public static int[] p262 = {180, 339};
	public static int[] p263 = {213, 367};
	public static int[] p264 = {240, 351};	
	
	/**
	 * p271 is the only point of its group with a starting value in this class. maxPolyPts replaces
	 * it with {767 × maxWidth, 263 × maxHeight} and also writes p272 to p274, which resolve to
	 * fields inherited through RoomSkin.
	 */
	public static int[] p271 = {246, 356};
	
	/**
	 * Rebuilds every point from fixed base numbers. Each x is the base times maxWidth and each y
	 * the base times maxHeight, and the int cast drops the fraction. It reads nothing but those
	 * two factors, so repeated calls with the same factors give equal numbers. Each field receives
	 * a fresh array rather than having its old one changed, so a caller holding an earlier array
	 * keeps the old coordinates and must read the field again after the call.
	 */
	public void maxPolyPts()
	{
		// The p01 group's five base corners at scale 1.0 are {306, 203}, {337, 184}, {348, 186},
		// {318, 251} and {304, 237}. Joined in that order they go around the outline and end near
		// the start.
		p01 = new int[] { ((int)(306* maxWidth)), ((int)(203*maxHeight)) };
		p02 = new int[] { ((int)(337*maxWidth)), ((int)(184*maxHeight)) };
		p03 = new int[] { ((int)(348*maxWidth)), ((int)(186*maxHeight)) };
		p04 = new int[] { ((int)(318*maxWidth)), ((int)(251*maxHeight)) };
		p05 = new int[] { ((int)(304*maxWidth)), ((int)(237*maxHeight)) };
		
		// The p001 group sits above the p01 group. Its base y runs from 116 to 178, while the p01
		// group's runs from 184 to 251, over a similar x range of about 336 to 380.
		p001 = new int[] { ((int)(339*maxWidth)), ((int)(135*maxHeight)) };
		p002 = new int[] { ((int)(365*maxWidth)), ((int)(116*maxHeight)) };
		p003 = new int[] { ((int)(380*maxWidth)), ((int)(118*maxHeight)) };
		p004 = new int[] { ((int)(352*maxWidth)), ((int)(178*maxHeight)) };
		p005 = new int[] { ((int)(336*maxWidth)), ((int)(161*maxHeight)) };
		
		// Each four-point group lists its corners in order around its outline. For p11 at scale
		// 1.0 they are {343, 214}, {384, 229}, {367, 269} and {325, 253}, so the group spans x 325
		// to 384 and y 214 to 269.
		p11 = new int[] { ((int)(343*maxWidth)), ((int)(214*maxHeight)) };
		p12 = new int[] { ((int)(384*maxWidth)), ((int)(229*maxHeight)) };
		p13 = new int[] { ((int)(367*maxWidth)), ((int)(269*maxHeight)) };
		p14 = new int[] { ((int)(325*maxWidth)), ((int)(253*maxHeight)) };
		
		// Groups 1, 2 and 3 stack upward at about the same x: their first corners have base y 214,
		// 164 and 118.
		p21 = new int[] { ((int)(366*maxWidth)), ((int)(164*maxHeight)) };
		p22 = new int[] { ((int)(407*maxWidth)), ((int)(180*maxHeight)) };
		p23 = new int[] { ((int)(388*maxWidth)), ((int)(221*maxHeight)) };
		p24 = new int[] { ((int)(345*maxWidth)), ((int)(205*maxHeight)) };
		
		p31 = new int[] { ((int)(386*maxWidth)), ((int)(118*maxHeight)) };
		p32 = new int[] { ((int)(427*maxWidth)), ((int)(134*maxHeight)) };
		p33 = new int[] { ((int)(409*maxWidth)), ((int)(174*maxHeight)) };
		p34 = new int[] { ((int)(367*maxWidth)), ((int)(158*maxHeight)) };
		
		// Group 4 starts the next column, with p41 at base x 390, 47 to the right of p11's 343.
		// Later columns keep that step: p71 is at 437 and p101 at 486.
		p41 = new int[] { ((int)(390*maxWidth)), ((int)(231*maxHeight)) };
		p42 = new int[] { ((int)(432*maxWidth)), ((int)(247*maxHeight)) };
		p43 = new int[] { ((int)(414*maxWidth)), ((int)(287*maxHeight)) };
		p44 = new int[] { ((int)(372*maxWidth)), ((int)(271*maxHeight)) };
		
		p51 = new int[] { ((int)(412*maxWidth)), ((int)(182*maxHeight)) };
		p52 = new int[] { ((int)(454*maxWidth)), ((int)(197*maxHeight)) };
		p53 = new int[] { ((int)(435*maxWidth)), ((int)(239*maxHeight)) };
		p54 = new int[] { ((int)(394*maxWidth)), ((int)(222*maxHeight)) };
		
		p61 = new int[] { ((int)(432*maxWidth)), ((int)(135*maxHeight)) };
		p62 = new int[] { ((int)(473*maxWidth)), ((int)(151*maxHeight)) };
		p63 = new int[] { ((int)(456*maxWidth)), ((int)(192*maxHeight)) };
		p64 = new int[] { ((int)(414*maxWidth)), ((int)(176*maxHeight)) };
		
		p71 = new int[] { ((int)(437*maxWidth)), ((int)(249*maxHeight)) };
		p72 = new int[] { ((int)(480*maxWidth)), ((int)(265*maxHeight)) };
		p73 = new int[] { ((int)(462*maxWidth)), ((int)(306*maxHeight)) };
		p74 = new int[] { ((int)(419*maxWidth)), ((int)(289*maxHeight)) };
		
		p81 = new int[] { ((int)(458*maxWidth)), ((int)(200*maxHeight)) };
		p82 = new int[] { ((int)(502*maxWidth)), ((int)(216*maxHeight)) };
		p83 = new int[] { ((int)(484*maxWidth)), ((int)(257*maxHeight)) };
		p84 = new int[] { ((int)(440*maxWidth)), ((int)(240*maxHeight)) };
		
		p91 = new int[] { ((int)(479*maxWidth)), ((int)(153*maxHeight)) };
		p92 = new int[] { ((int)(522*maxWidth)), ((int)(170*maxHeight)) };
		p93 = new int[] { ((int)(504*maxWidth)), ((int)(210*maxHeight)) };
		p94 = new int[] { ((int)(461*maxWidth)), ((int)(193*maxHeight)) };
		
		// Column order continues through group 36. The first base x of each column grows by about
		// 47 to 50, and within a column y falls by about 45 to 50 per group, as with p101 at y
		// 268, p111 at 218 and p121 at 172.
		p101 = new int[] { ((int)(486*maxWidth)), ((int)(268*maxHeight)) };
		p102 = new int[] { ((int)(530*maxWidth)), ((int)(284*maxHeight)) };
		p103 = new int[] { ((int)(512*maxWidth)), ((int)(325*maxHeight)) };
		p104 = new int[] { ((int)(468*maxWidth)), ((int)(308*maxHeight)) };
		
		p111 = new int[] { ((int)(507*maxWidth)), ((int)(218*maxHeight)) };
		p112 = new int[] { ((int)(551*maxWidth)), ((int)(235*maxHeight)) };
		p113 = new int[] { ((int)(533*maxWidth)), ((int)(276*maxHeight)) };
		p114 = new int[] { ((int)(489*maxWidth)), ((int)(259*maxHeight)) };
		
		p121 = new int[] { ((int)(527*maxWidth)), ((int)(172*maxHeight)) };
		p122 = new int[] { ((int)(570*maxWidth)), ((int)(188*maxHeight)) };
		p123 = new int[] { ((int)(553*maxWidth)), ((int)(229*maxHeight)) };
		p124 = new int[] { ((int)(509*maxWidth)), ((int)(212*maxHeight)) };
		
		p131 = new int[] { ((int)(535*maxWidth)), ((int)(286*maxHeight)) };
		p132 = new int[] { ((int)(577*maxWidth)), ((int)(303*maxHeight)) };
		p133 = new int[] { ((int)(560*maxWidth)), ((int)(344*maxHeight)) };
		p134 = new int[] { ((int)(517*maxWidth)), ((int)(327*maxHeight)) };
		
		p141 = new int[] { ((int)(555*maxWidth)), ((int)(237*maxHeight)) };
		p142 = new int[] { ((int)(598*maxWidth)), ((int)(253*maxHeight)) };
		p143 = new int[] { ((int)(581*maxWidth)), ((int)(294*maxHeight)) };
		p144 = new int[] { ((int)(538*maxWidth)), ((int)(278*maxHeight)) };
		
		p151 = new int[] { ((int)(575*maxWidth)), ((int)(190*maxHeight)) };
		p152 = new int[] { ((int)(617*maxWidth)), ((int)(206*maxHeight)) };
		p153 = new int[] { ((int)(600*maxWidth)), ((int)(246*maxHeight)) };
		p154 = new int[] { ((int)(558*maxWidth)), ((int)(230*maxHeight)) };
		
		p161 = new int[] { ((int)(582*maxWidth)), ((int)(304*maxHeight)) };
		p162 = new int[] { ((int)(626*maxWidth)), ((int)(321*maxHeight)) };
		p163 = new int[] { ((int)(608*maxWidth)), ((int)(362*maxHeight)) };
		p164 = new int[] { ((int)(565*maxWidth)), ((int)(346*maxHeight)) };
		
		p171 = new int[] { ((int)(603*maxWidth)), ((int)(255*maxHeight)) };
		p172 = new int[] { ((int)(646*maxWidth)), ((int)(271*maxHeight)) };
		p173 = new int[] { ((int)(629*maxWidth)), ((int)(313*maxHeight)) };
		p174 = new int[] { ((int)(587*maxWidth)), ((int)(296*maxHeight)) };
		
		p181 = new int[] { ((int)(622*maxWidth)), ((int)(208*maxHeight)) };
		p182 = new int[] { ((int)(664*maxWidth)), ((int)(225*maxHeight)) };
		p183 = new int[] { ((int)(648*maxWidth)), ((int)(265*maxHeight)) };
		p184 = new int[] { ((int)(606*maxWidth)), ((int)(248*maxHeight)) };
		
		p191 = new int[] { ((int)(632*maxWidth)), ((int)(323*maxHeight)) };
		p192 = new int[] { ((int)(675*maxWidth)), ((int)(340*maxHeight)) };
		p193 = new int[] { ((int)(658*maxWidth)), ((int)(381*maxHeight)) };
		p194 = new int[] { ((int)(615*maxWidth)), ((int)(364*maxHeight)) };
		
		p201 = new int[] { ((int)(652*maxWidth)), ((int)(274*maxHeight)) };
		p202 = new int[] { ((int)(695*maxWidth)), ((int)(290*maxHeight)) };
		p203 = new int[] { ((int)(678*maxWidth)), ((int)(332*maxHeight)) };
		p204 = new int[] { ((int)(635*maxWidth)), ((int)(315*maxHeight)) };
		
		p211 = new int[] { ((int)(671*maxWidth)), ((int)(226*maxHeight)) };
		p212 = new int[] { ((int)(713*maxWidth)), ((int)(243*maxHeight)) };
		p213 = new int[] { ((int)(697*maxWidth)), ((int)(283*maxHeight)) };
		p214 = new int[] { ((int)(655*maxWidth)), ((int)(267*maxHeight)) };
		
		p221 = new int[] { ((int)(681*maxWidth)), ((int)(343*maxHeight)) };
		p222 = new int[] { ((int)(724*maxWidth)), ((int)(359*maxHeight)) };
		p223 = new int[] { ((int)(708*maxWidth)), ((int)(400*maxHeight)) };
		p224 = new int[] { ((int)(665*maxWidth)), ((int)(383*maxHeight)) };
		
		p231 = new int[] { ((int)(701*maxWidth)), ((int)(292*maxHeight)) };
		p232 = new int[] { ((int)(743*maxWidth)), ((int)(308*maxHeight)) };
		p233 = new int[] { ((int)(727*maxWidth)), ((int)(351*maxHeight)) };
		p234 = new int[] { ((int)(684*maxWidth)), ((int)(334*maxHeight)) };
		
		p241 = new int[] { ((int)(719*maxWidth)), ((int)(246*maxHeight)) };
		p242 = new int[] { ((int)(761*maxWidth)), ((int)(262*maxHeight)) };
		p243 = new int[] { ((int)(746*maxWidth)), ((int)(302*maxHeight)) };
		p244 = new int[] { ((int)(703*maxWidth)), ((int)(286*maxHeight)) };
		
		p251 = new int[] { ((int)(730*maxWidth)), ((int)(361*maxHeight)) };
		p252 = new int[] { ((int)(772*maxWidth)), ((int)(378*maxHeight)) };
		p253 = new int[] { ((int)(757*maxWidth)), ((int)(419*maxHeight)) };
		p254 = new int[] { ((int)(714*maxWidth)), ((int)(402*maxHeight)) };
		
		p261 = new int[] { ((int)(749*maxWidth)), ((int)(311*maxHeight)) };
		p262 = new int[] { ((int)(791*maxWidth)), ((int)(327*maxHeight)) };
		p263 = new int[] { ((int)(775*maxWidth)), ((int)(368*maxHeight)) };
		p264 = new int[] { ((int)(732*maxWidth)), ((int)(353*maxHeight)) };
		
		// p272 to p274 resolve to fields inherited through RoomSkin, while p271 is the static
		// field declared in this class. Code reading group 27 therefore reads across that
		// boundary, though all four are written here together.
		p271 = new int[] { ((int)(767*maxWidth)), ((int)(263*maxHeight)) };
		p272 = new int[] { ((int)(810*maxWidth)), ((int)(279*maxHeight)) };
		p273 = new int[] { ((int)(794*maxWidth)), ((int)(320*maxHeight)) };
		p274 = new int[] { ((int)(751*maxWidth)), ((int)(304*maxHeight)) };
		
		p281 = new int[] { ((int)(779*maxWidth)), ((int)(381*maxHeight)) };
		p282 = new int[] { ((int)(822*maxWidth)), ((int)(397*maxHeight)) };
		p283 = new int[] { ((int)(807*maxWidth)), ((int)(439*maxHeight)) };
		p284 = new int[] { ((int)(763*maxWidth)), ((int)(421*maxHeight)) };
		
		p291 = new int[] { ((int)(797*maxWidth)), ((int)(329*maxHeight)) };
		p292 = new int[] { ((int)(841*maxWidth)), ((int)(346*maxHeight)) };
		p293 = new int[] { ((int)(825*maxWidth)), ((int)(388*maxHeight)) };
		p294 = new int[] { ((int)(782*maxWidth)), ((int)(371*maxHeight)) };
		
		p301 = new int[] { ((int)(815*maxWidth)), ((int)(282*maxHeight)) };
		p302 = new int[] { ((int)(858*maxWidth)), ((int)(298*maxHeight)) };
		p303 = new int[] { ((int)(843*maxWidth)), ((int)(339*maxHeight)) };
		p304 = new int[] { ((int)(800*maxWidth)), ((int)(322*maxHeight)) };
		
		p311 = new int[] { ((int)(829*maxWidth)), ((int)(400*maxHeight)) };
		p312 = new int[] { ((int)(871*maxWidth)), ((int)(416*maxHeight)) };
		p313 = new int[] { ((int)(857*maxWidth)), ((int)(459*maxHeight)) };
		p314 = new int[] { ((int)(814*maxWidth)), ((int)(443*maxHeight)) };
		
		p321 = new int[] { ((int)(848*maxWidth)), ((int)(347*maxHeight)) };
		p322 = new int[] { ((int)(890*maxWidth)), ((int)(366*maxHeight)) };
		p323 = new int[] { ((int)(874*maxWidth)), ((int)(409*maxHeight)) };
		p324 = new int[] { ((int)(832*maxWidth)), ((int)(390*maxHeight)) };
		
		p331 = new int[] { ((int)(865*maxWidth)), ((int)(302*maxHeight)) };
		p332 = new int[] { ((int)(906*maxWidth)), ((int)(317*maxHeight)) };
		p333 = new int[] { ((int)(892*maxWidth)), ((int)(358*maxHeight)) };
		p334 = new int[] { ((int)(850*maxWidth)), ((int)(343*maxHeight)) };
		
		p341 = new int[] { ((int)(878*maxWidth)), ((int)(419*maxHeight)) };
		p342 = new int[] { ((int)(920*maxWidth)), ((int)(436*maxHeight)) };
		p343 = new int[] { ((int)(906*maxWidth)), ((int)(478*maxHeight)) };
		p344 = new int[] { ((int)(862*maxWidth)), ((int)(462*maxHeight)) };
		
		p351 = new int[] { ((int)(896*maxWidth)), ((int)(367*maxHeight)) };
		p352 = new int[] { ((int)(938*maxWidth)), ((int)(384*maxHeight)) };
		p353 = new int[] { ((int)(924*maxWidth)), ((int)(427*maxHeight)) };
		p354 = new int[] { ((int)(881*maxWidth)), ((int)(411*maxHeight)) };
		
		p361 = new int[] { ((int)(913*maxWidth)), ((int)(320*maxHeight)) };
		p362 = new int[] { ((int)(955*maxWidth)), ((int)(337*maxHeight)) };
		p363 = new int[] { ((int)(941*maxWidth)), ((int)(378*maxHeight)) };
		p364 = new int[] { ((int)(898*maxWidth)), ((int)(361*maxHeight)) };
		
		// Three narrow outlines at the right edge of the layout, base x 912 to 990, are stacked
		// one above another. p1_2to1 is lowest at y 437 to 492, p2_2to1 is at y 385 to 441 and
		// p3_2to1 is highest at y 337 to 392.
		p1_2to1_1 = new int[] { ((int)(912*maxWidth)), ((int)(480*maxHeight)) };
		p1_2to1_2 = new int[] { ((int)(927*maxWidth)), ((int)(437*maxHeight)) };
		p1_2to1_3 = new int[] { ((int)(957*maxWidth)), ((int)(449*maxHeight)) };
		p1_2to1_4 = new int[] { ((int)(943*maxWidth)), ((int)(492*maxHeight)) };
		
		p2_2to1_1 = new int[] { ((int)(929*maxWidth)), ((int)(430*maxHeight)) };
		p2_2to1_2 = new int[] { ((int)(944*maxWidth)), ((int)(385*maxHeight)) };
		p2_2to1_3 = new int[] { ((int)(974*maxWidth)), ((int)(398*maxHeight)) };
		p2_2to1_4 = new int[] { ((int)(958*maxWidth)), ((int)(441*maxHeight)) };
		
		p3_2to1_1 = new int[] { ((int)(947*maxWidth)), ((int)(380*maxHeight)) };
		p3_2to1_2 = new int[] { ((int)(961*maxWidth)), ((int)(337*maxHeight)) };
		p3_2to1_3 = new int[] { ((int)(990*maxWidth)), ((int)(350*maxHeight)) };
		p3_2to1_4 = new int[] { ((int)(977*maxWidth)), ((int)(392*maxHeight)) };
		
		// Three wide outlines, each about 200 units across, lie end to end. p1_12 spans x 306 to
		// 509, p2_12 501 to 706 and p3_12 699 to 903, and each one's right end sits a few units
		// from the next one's left end.
		p3_12_1 = new int[] { ((int)(699*maxWidth)), ((int)(445*maxHeight)) };
		p3_12_2 = new int[] { ((int)(712*maxWidth)), ((int)(412*maxHeight)) };
		p3_12_3 = new int[] { ((int)(903*maxWidth)), ((int)(486*maxHeight)) };
		p3_12_4 = new int[] { ((int)(891*maxWidth)), ((int)(520*maxHeight)) };
		
		p2_12_1 = new int[] { ((int)(501*maxWidth)), ((int)(370*maxHeight)) };
		p2_12_2 = new int[] { ((int)(516*maxWidth)), ((int)(337*maxHeight)) };
		p2_12_3 = new int[] { ((int)(706*maxWidth)), ((int)(409*maxHeight)) };
		p2_12_4 = new int[] { ((int)(693*maxWidth)), ((int)(442*maxHeight)) };
		
		p1_12_1 = new int[] { ((int)(306*maxWidth)), ((int)(294*maxHeight)) };
		p1_12_2 = new int[] { ((int)(322*maxWidth)), ((int)(262*maxHeight)) };
		p1_12_3 = new int[] { ((int)(509*maxWidth)), ((int)(335*maxHeight)) };
		p1_12_4 = new int[] { ((int)(495*maxWidth)), ((int)(366*maxHeight)) };

		// p19_36 spans x 674 to 968 along the upper side. p1_18, assigned later, spans 389 to 680
		// next to it. Assignment order here does not follow left-to-right position.
		p19_36_1 = new int[] { ((int)(674*maxWidth)), ((int)(221*maxHeight)) };
		p19_36_2 = new int[] { ((int)(687*maxWidth)), ((int)(191*maxHeight)) };
		p19_36_3 = new int[] { ((int)(968*maxWidth)), ((int)(299*maxHeight)) };
		p19_36_4 = new int[] { ((int)(957*maxWidth)), ((int)(329*maxHeight)) };
		
		// Four outlines lie along the lower side: pEVEN at x 286 to 444, pRED at 433 to 590,
		// pBLACK at 583 to 740 and pODD at 733 to 888. They are assigned in the order ODD, RED,
		// BLACK, EVEN, and region_coords follows that order rather than their position.
		pODD_1 = new int[] { ((int)(733*maxWidth)), ((int)(507*maxHeight)) };
		pODD_2 = new int[] { ((int)(746*maxWidth)), ((int)(471*maxHeight)) };
		pODD_3 = new int[] { ((int)(888*maxWidth)), ((int)(526*maxHeight)) };
		pODD_4 = new int[] { ((int)(876*maxWidth)), ((int)(563*maxHeight)) };
		
		pRED_1 = new int[] { ((int)(433*maxWidth)), ((int)(392*maxHeight)) };
		pRED_2 = new int[] { ((int)(450*maxWidth)), ((int)(356*maxHeight)) };
		pRED_3 = new int[] { ((int)(590*maxWidth)), ((int)(411*maxHeight)) };
		pRED_4 = new int[] { ((int)(577*maxWidth)), ((int)(447*maxHeight)) };
		
		pBLACK_1 = new int[] { ((int)(583*maxWidth)), ((int)(450*maxHeight)) };
		pBLACK_2 = new int[] { ((int)(597*maxWidth)), ((int)(414*maxHeight)) };
		pBLACK_3 = new int[] { ((int)(740*maxWidth)), ((int)(469*maxHeight)) };
		pBLACK_4 = new int[] { ((int)(726*maxWidth)), ((int)(505*maxHeight)) };
		
		pEVEN1 = new int[] { ((int)(286*maxWidth)), ((int)(337*maxHeight)) };
		pEVEN2 = new int[] { ((int)(304*maxWidth)), ((int)(301*maxHeight)) };
		pEVEN3 = new int[] { ((int)(444*maxWidth)), ((int)(354*maxHeight)) };
		pEVEN4 = new int[] { ((int)(428*maxWidth)), ((int)(390*maxHeight)) };
		
		// p1_18 is the last outline written. Its base y reaches 83, the smallest y in the method,
		// so it is the highest outline in the layout.
		p1_18_1 = new int[] { ((int)(389*maxWidth)), ((int)(113*maxHeight)) };
		p1_18_2 = new int[] { ((int)(404*maxWidth)), ((int)(83*maxHeight)) };
		p1_18_3 = new int[] { ((int)(680*maxWidth)), ((int)(189*maxHeight)) };
		p1_18_4 = new int[] { ((int)(668*maxWidth)), ((int)(220*maxHeight)) };
		
		// Builds one scaled {x, y} point per entry. Entries 0 to 49 follow the outline assignment
		// order above, each inside one outline: entry 0 {307, 202} in p01's group, entry k for k
		// from 1 to 36 in group k, and 37 in p001's group. Entry 1 {342, 228}, for example, falls
		// within p11's x 325 to 384 and y 214 to 269. Then come the three 2to1 outlines, 3_12,
		// 2_12, 1_12, 19_36, ODD, RED, BLACK, EVEN and 1_18. Later entries sit near shared edges,
		// as {354, 205} between groups 2 and 1. Inserting an entry shifts every later index.
		region_coords = new int[][] { { ((int)(307*maxWidth)), ((int)(202*maxHeight))}, 
											{ ((int)(342*maxWidth)), ((int)(228*maxHeight))}, 
											{ ((int)(365*maxWidth)), ((int)(182*maxHeight))}, 
											{ ((int)(384*maxWidth)), ((int)(133*maxHeight))}, 
											{ ((int)(387*maxWidth)), ((int)(247*maxHeight))}, 
											{ ((int)(410*maxWidth)), ((int)(199*maxHeight))}, 
											{ ((int)(431*maxWidth)), ((int)(153*maxHeight))}, 
											{ ((int)(438*maxWidth)), ((int)(265*maxHeight))}, 
											{ ((int)(460*maxWidth)), ((int)(218*maxHeight))}, 
											{ ((int)(481*maxWidth)), ((int)(169*maxHeight))}, 
											{ ((int)(487*maxWidth)), ((int)(286*maxHeight))}, 
											{ ((int)(508*maxWidth)), ((int)(236*maxHeight))}, 
											{ ((int)(527*maxWidth)), ((int)(188*maxHeight))}, 
											{ ((int)(534*maxWidth)), ((int)(304*maxHeight))}, 
											{ ((int)(555*maxWidth)), ((int)(254*maxHeight))}, 
											{ ((int)(574*maxWidth)), ((int)(208*maxHeight))}, 
											{ ((int)(584*maxWidth)), ((int)(323*maxHeight))}, 
											{ ((int)(604*maxWidth)), ((int)(274*maxHeight))}, 
											{ ((int)(623*maxWidth)), ((int)(225*maxHeight))}, 
											{ ((int)(635*maxWidth)), ((int)(341*maxHeight))}, 
											{ ((int)(654*maxWidth)), ((int)(291*maxHeight))}, 
											{ ((int)(674*maxWidth)), ((int)(241*maxHeight))}, 
											{ ((int)(683*maxWidth)), ((int)(360*maxHeight))}, 
											{ ((int)(703*maxWidth)), ((int)(309*maxHeight))}, 
											{ ((int)(721*maxWidth)), ((int)(262*maxHeight))}, 
											{ ((int)(731*maxWidth)), ((int)(379*maxHeight))}, 
											{ ((int)(751*maxWidth)), ((int)(330*maxHeight))}, 
											{ ((int)(770*maxWidth)), ((int)(277*maxHeight))},
											{ ((int)(781*maxWidth)), ((int)(398*maxHeight))},
											{ ((int)(799*maxWidth)), ((int)(347*maxHeight))},
											{ ((int)(818*maxWidth)), ((int)(298*maxHeight))},
											{ ((int)(828*maxWidth)), ((int)(416*maxHeight))},
											{ ((int)(849*maxWidth)), ((int)(365*maxHeight))},
											{ ((int)(865*maxWidth)), ((int)(317*maxHeight))},
											{ ((int)(881*maxWidth)), ((int)(434*maxHeight))},
											{ ((int)(898*maxWidth)), ((int)(385*maxHeight))},
											{ ((int)(916*maxWidth)), ((int)(335*maxHeight))},
											
											{ ((int)(341*maxWidth)), ((int)(131*maxHeight))},
											{ ((int)(922*maxWidth)), ((int)(453*maxHeight))},
											{ ((int)(939*maxWidth)), ((int)(401*maxHeight))},
											{ ((int)(956*maxWidth)), ((int)(352*maxHeight))},
											{ ((int)(789*maxWidth)), ((int)(454*maxHeight))},
											
											{ ((int)(591*maxWidth)), ((int)(378*maxHeight))},
											{ ((int)(393*maxWidth)), ((int)(300*maxHeight))},
											{ ((int)(807*maxWidth)), ((int)(248*maxHeight))},
											{ ((int)(793*maxWidth)), ((int)(506*maxHeight))},
											{ ((int)(497*maxWidth)), ((int)(391*maxHeight))},
											{ ((int)(653*maxWidth)), ((int)(453*maxHeight))},
											{ ((int)(352*maxWidth)), ((int)(335*maxHeight))},
											{ ((int)(520*maxWidth)), ((int)(140*maxHeight))},
											
											{ ((int)(354*maxWidth)), ((int)(205*maxHeight))},
											{ ((int)(400*maxWidth)), ((int)(223*maxHeight))},
											{ ((int)(449*maxWidth)), ((int)(241*maxHeight))},
											{ ((int)(497*maxWidth)), ((int)(260*maxHeight))},
											{ ((int)(546*maxWidth)), ((int)(279*maxHeight))},
											{ ((int)(594*maxWidth)), ((int)(297*maxHeight))},
											{ ((int)(644*maxWidth)), ((int)(316*maxHeight))},
											{ ((int)(693*maxWidth)), ((int)(335*maxHeight))},
											{ ((int)(742*maxWidth)), ((int)(354*maxHeight))},
											{ ((int)(791*maxWidth)), ((int)(372*maxHeight))},
											{ ((int)(841*maxWidth)), ((int)(391*maxHeight))},
											{ ((int)(889*maxWidth)), ((int)(410*maxHeight))},
											{ ((int)(376*maxWidth)), ((int)(157*maxHeight))},
											{ ((int)(420*maxWidth)), ((int)(173*maxHeight))},
											{ ((int)(470*maxWidth)), ((int)(193*maxHeight))},
											{ ((int)(518*maxWidth)), ((int)(211*maxHeight))},
											{ ((int)(567*maxWidth)), ((int)(230*maxHeight))},
											{ ((int)(614*maxWidth)), ((int)(249*maxHeight))},
											{ ((int)(663*maxWidth)), ((int)(267*maxHeight))},
											{ ((int)(713*maxWidth)), ((int)(286*maxHeight))},
											{ ((int)(761*maxWidth)), ((int)(304*maxHeight))},
											{ ((int)(809*maxWidth)), ((int)(323*maxHeight))},
											{ ((int)(860*maxWidth)), ((int)(342*maxHeight))},
											{ ((int)(907*maxWidth)), ((int)(360*maxHeight))},
											{ ((int)(334*maxWidth)), ((int)(168*maxHeight))},
											{ ((int)(317*maxWidth)), ((int)(224*maxHeight))},
											{ ((int)(367*maxWidth)), ((int)(238*maxHeight))},
											{ ((int)(414*maxWidth)), ((int)(257*maxHeight))},
											{ ((int)(463*maxWidth)), ((int)(275*maxHeight))},
											{ ((int)(512*maxWidth)), ((int)(294*maxHeight))},
											{ ((int)(560*maxWidth)), ((int)(311*maxHeight))},
											{ ((int)(609*maxWidth)), ((int)(331*maxHeight))},
											{ ((int)(658*maxWidth)), ((int)(350*maxHeight))},
											{ ((int)(707*maxWidth)), ((int)(369*maxHeight))},
											{ ((int)(756*maxWidth)), ((int)(388*maxHeight))},
											{ ((int)(806*maxWidth)), ((int)(408*maxHeight))},
											{ ((int)(855*maxWidth)), ((int)(426*maxHeight))},
											{ ((int)(336*maxWidth)), ((int)(184*maxHeight))},
											{ ((int)(389*maxWidth)), ((int)(188*maxHeight))},
											{ ((int)(435*maxWidth)), ((int)(206*maxHeight))},
											{ ((int)(485*maxWidth)), ((int)(224*maxHeight))},
											{ ((int)(532*maxWidth)), ((int)(242*maxHeight))},
											{ ((int)(581*maxWidth)), ((int)(261*maxHeight))},
											{ ((int)(629*maxWidth)), ((int)(279*maxHeight))},
											{ ((int)(678*maxWidth)), ((int)(299*maxHeight))},
											{ ((int)(727*maxWidth)), ((int)(317*maxHeight))},
											{ ((int)(776*maxWidth)), ((int)(335*maxHeight))},
											{ ((int)(825*maxWidth)), ((int)(354*maxHeight))},
											{ ((int)(874*maxWidth)), ((int)(373*maxHeight))},
											{ ((int)(363*maxWidth)), ((int)(124*maxHeight))},
											{ ((int)(410*maxWidth)), ((int)(141*maxHeight))},
											{ ((int)(457*maxWidth)), ((int)(157*maxHeight))},
											{ ((int)(504*maxWidth)), ((int)(178*maxHeight))},
											{ ((int)(553*maxWidth)), ((int)(196*maxHeight))},
											{ ((int)(601*maxWidth)), ((int)(214*maxHeight))},
											{ ((int)(648*maxWidth)), ((int)(233*maxHeight))},
											{ ((int)(697*maxWidth)), ((int)(252*maxHeight))},
											{ ((int)(745*maxWidth)), ((int)(270*maxHeight))},
											{ ((int)(794*maxWidth)), ((int)(287*maxHeight))},
											{ ((int)(843*maxWidth)), ((int)(307*maxHeight))},
											{ ((int)(890*maxWidth)), ((int)(326*maxHeight))},
											{ ((int)(347*maxWidth)), ((int)(158*maxHeight))},
											{ ((int)(341*maxWidth)), ((int)(170*maxHeight))},
											{ ((int)(330*maxWidth)), ((int)(196*maxHeight))},
											{ ((int)(352*maxWidth)), ((int)(148*maxHeight))},
											{ ((int)(394*maxWidth)), ((int)(110*maxHeight))},
											{ ((int)(441*maxWidth)), ((int)(128*maxHeight))},
											{ ((int)(490*maxWidth)), ((int)(147*maxHeight))},
											{ ((int)(538*maxWidth)), ((int)(165*maxHeight))},
											{ ((int)(585*maxWidth)), ((int)(183*maxHeight))},
											{ ((int)(632*maxWidth)), ((int)(201*maxHeight))},
											{ ((int)(683*maxWidth)), ((int)(220*maxHeight))},
											{ ((int)(729*maxWidth)), ((int)(238*maxHeight))},
											{ ((int)(777*maxWidth)), ((int)(256*maxHeight))},
											{ ((int)(826*maxWidth)), ((int)(275*maxHeight))},
											{ ((int)(875*maxWidth)), ((int)(293*maxHeight))},
											{ ((int)(923*maxWidth)), ((int)(311*maxHeight))},
											{ ((int)(378*maxWidth)), ((int)(213*maxHeight))},
											{ ((int)(424*maxWidth)), ((int)(231*maxHeight))},
											{ ((int)(473*maxWidth)), ((int)(250*maxHeight))},
											{ ((int)(522*maxWidth)), ((int)(269*maxHeight))},
											{ ((int)(570*maxWidth)), ((int)(288*maxHeight))},
											{ ((int)(619*maxWidth)), ((int)(306*maxHeight))},
											{ ((int)(669*maxWidth)), ((int)(325*maxHeight))},
											{ ((int)(717*maxWidth)), ((int)(344*maxHeight))},
											{ ((int)(763*maxWidth)), ((int)(363*maxHeight))},
											{ ((int)(816*maxWidth)), ((int)(382*maxHeight))},
											{ ((int)(864*maxWidth)), ((int)(401*maxHeight))},
											{ ((int)(399*maxWidth)), ((int)(166*maxHeight))},
											{ ((int)(446*maxWidth)), ((int)(184*maxHeight))},
											{ ((int)(494*maxWidth)), ((int)(203*maxHeight))},
											{ ((int)(543*maxWidth)), ((int)(221*maxHeight))},
											{ ((int)(590*maxWidth)), ((int)(239*maxHeight))},
											{ ((int)(639*maxWidth)), ((int)(258*maxHeight))},
											{ ((int)(687*maxWidth)), ((int)(276*maxHeight))},
											{ ((int)(736*maxWidth)), ((int)(295*maxHeight))},
											{ ((int)(785*maxWidth)), ((int)(313*maxHeight))},
											{ ((int)(834*maxWidth)), ((int)(332*maxHeight))},
											{ ((int)(882*maxWidth)), ((int)(351*maxHeight))},
											{ ((int)(356*maxWidth)), ((int)(263*maxHeight))},
											{ ((int)(403*maxWidth)), ((int)(281*maxHeight))},
											{ ((int)(453*maxWidth)), ((int)(299*maxHeight))},
											{ ((int)(502*maxWidth)), ((int)(318*maxHeight))},
											{ ((int)(550*maxWidth)), ((int)(338*maxHeight))},
											{ ((int)(599*maxWidth)), ((int)(356*maxHeight))},
											{ ((int)(648*maxWidth)), ((int)(375*maxHeight))},
											{ ((int)(698*maxWidth)), ((int)(394*maxHeight))},
											{ ((int)(747*maxWidth)), ((int)(413*maxHeight))},
											{ ((int)(797*maxWidth)), ((int)(432*maxHeight))},
											{ ((int)(846*maxWidth)), ((int)(452*maxHeight))},
											{ ((int)(308*maxWidth)), ((int)(244*maxHeight))}
                            };
		
		// cor1 to cor22 are two-point pairs, each surrounding a spot where four outlines nearly
		// meet. cor1 spans {381, 223} to {398, 230}, which holds the corners p12 {384, 229}, p23
		// {388, 221}, p41 {390, 231} and p54 {394, 222}. In every cor pair both x and y grow from
		// the first point to the second.
		cor1 = new int[][] {{((int)(381*maxWidth)), ((int)(223*maxHeight))
										}, 
										{((int)(398*maxWidth)), ((int)(230*maxHeight))
									}};
		
		// cor2 to cor11 repeat cor1 one column to the right each time, moving about 49 right and
		// 19 down. They run along the corners shared by groups 1, 4, 7 and on with groups 2, 5, 8
		// and on, ending at cor11 {865, 407}.
		cor2 = new int[][] {{((int)(430*maxWidth)), ((int)(242*maxHeight))
		},
{((int)(444*maxWidth)), ((int)(247*maxHeight))
}};

cor3 = new int[][] {{((int)(479*maxWidth)), ((int)(260*maxHeight))
		},
{((int)(491*maxWidth)), ((int)(266*maxHeight))
}};

cor4 = new int[][] {{((int)(527*maxWidth)), ((int)(279*maxHeight))
		},
{((int)(540*maxWidth)), ((int)(284*maxHeight))
}};

cor5 = new int[][] {{((int)(577*maxWidth)), ((int)(298*maxHeight))
		},
{((int)(587*maxWidth)), ((int)(303*maxHeight))
}};

cor6 = new int[][] {{((int)(622*maxWidth)), ((int)(313*maxHeight))
		},
{((int)(640*maxWidth)), ((int)(321*maxHeight))
}};

cor7 = new int[][] {{((int)(672*maxWidth)), ((int)(333*maxHeight))
		},
{((int)(692*maxWidth)), ((int)(341*maxHeight))
}};

cor8 = new int[][] {{((int)(717*maxWidth)), ((int)(350*maxHeight))
		},
{((int)(741*maxWidth)), ((int)(360*maxHeight))
}};

cor9 = new int[][] {{((int)(763*maxWidth)), ((int)(369*maxHeight))
		},
{((int)(795*maxWidth)), ((int)(379*maxHeight))
}};

// cor10 spans {818, 389} to {840, 398}, around where p284 {763, 421} and p311 {829, 400} lead into
// the last column. Its width of 22 is narrower than cor9's 32, so pair sizes are not uniform.
cor10 = new int[][] {{((int)(818*maxWidth)), ((int)(389*maxHeight))
		},
{((int)(840*maxWidth)), ((int)(398*maxHeight))
}};

cor11 = new int[][] {{((int)(865*maxWidth)), ((int)(407*maxHeight))
		},
{((int)(890*maxWidth)), ((int)(417*maxHeight))
}};

// cor12 to cor22 run a second line of meeting points, between groups 2, 5, 8 and on and groups 3,
// 6, 9 and on. cor12 spans {399, 173} to {422, 182}, holding p22 {407, 180}, p33 {409, 174}, p51
// {412, 182} and p64 {414, 176}.
cor12 = new int[][] {{((int)(399*maxWidth)), ((int)(173*maxHeight))
		},
{((int)(422*maxWidth)), ((int)(182*maxHeight))
}};

cor13 = new int[][] {{((int)(447*maxWidth)), ((int)(191*maxHeight))
		},
{((int)(469*maxWidth)), ((int)(200*maxHeight))
}};

cor14 = new int[][] {{((int)(495*maxWidth)), ((int)(210*maxHeight))
		},
{((int)(520*maxWidth)), ((int)(218*maxHeight))
}};

cor15 = new int[][] {{((int)(540*maxWidth)), ((int)(227*maxHeight))
		},
{((int)(568*maxWidth)), ((int)(238*maxHeight))
}};

cor16 = new int[][] {{((int)(588*maxWidth)), ((int)(245*maxHeight))
		},
{((int)(616*maxWidth)), ((int)(256*maxHeight))
}};

cor17 = new int[][] {{((int)(637*maxWidth)), ((int)(264*maxHeight))
		},
{((int)(663*maxWidth)), ((int)(274*maxHeight))
}};

cor18 = new int[][] {{((int)(685*maxWidth)), ((int)(282*maxHeight))
		},
{((int)(714*maxWidth)), ((int)(293*maxHeight))
}};

cor19 = new int[][] {{((int)(734*maxWidth)), ((int)(301*maxHeight))
		},
{((int)(764*maxWidth)), ((int)(312*maxHeight))
}};

cor20 = new int[][] {{((int)(784*maxWidth)), ((int)(320*maxHeight))
		},
{((int)(810*maxWidth)), ((int)(330*maxHeight))
}};

cor21 = new int[][] {{((int)(833*maxWidth)), ((int)(339*maxHeight))
		},
{((int)(860*maxWidth)), ((int)(349*maxHeight))
}};

cor22 = new int[][] {{((int)(882*maxWidth)), ((int)(358*maxHeight))
		},
{((int)(909*maxWidth)), ((int)(368*maxHeight))
}};
																
																// Three pairs near the left outlines differ from the
																// cor pairs: from first point to second, x grows
																// while y falls. rc2_0_00 runs {351, 187} to {355,
																// 178}, passing from near p03 {348, 186} toward p004
																// {352, 178}, between the p01 and p001 groups.
																rc2_0_00 = new int[][] {{((int)(351*maxWidth)), ((int)(187*maxHeight))
		},
{((int)(355*maxWidth)), ((int)(178*maxHeight))
}};

// {337, 218} to {346, 198} lies just left of the corners p11 {343, 214} and p24 {345, 205}, along
// the side where the p01 group meets groups 1 and 2.
rc_0_1_2 = new int[][] {{((int)(337*maxWidth)), ((int)(218*maxHeight))
		},
{((int)(346*maxWidth)), ((int)(198*maxHeight))
}};

// {359, 169} to {370, 147} lies just left of the corners p21 {366, 164} and p34 {367, 158}, where
// the p001 group meets groups 2 and 3.
rc_00_2_3 = new int[][] {{((int)(359*maxWidth)), ((int)(169*maxHeight))
		},
{((int)(370*maxWidth)), ((int)(147*maxHeight))
}};

// The ptsts points come in _1 and _2 pairs, each a short stretch along one outline's upper edge.
// ptsts1_1 and ptsts1_2, at {400, 120} and {419, 127}, follow the p31 to p32 edge from {386, 118}
// to {427, 134}. ptsts1 to ptsts12 then step one column right each time, across groups 3, 6, 9 and
// on.
ptsts1_1 = new int[]{((int)(400*maxWidth)), ((int)(120*maxHeight))
		};
ptsts1_2 = new int[]{((int)(419*maxWidth)), ((int)(127*maxHeight))
		};
ptsts2_1 = new int[]{((int)(447*maxWidth)), ((int)(137*maxHeight))
		};
ptsts2_2 = new int[]{((int)(464*maxWidth)), ((int)(144*maxHeight))
		};
ptsts3_1 = new int[]{((int)(495*maxWidth)), ((int)(157*maxHeight))
		};
ptsts3_2 = new int[]{((int)(510*maxWidth)), ((int)(163*maxHeight))
		};
ptsts4_1 = new int[]{((int)(542*maxWidth)), ((int)(175*maxHeight))
		};
ptsts4_2 = new int[]{((int)(559*maxWidth)), ((int)(182*maxHeight))
		};
ptsts5_1 = new int[]{((int)(590*maxWidth)), ((int)(192*maxHeight))
		};
ptsts5_2 = new int[]{((int)(606*maxWidth)), ((int)(198*maxHeight))
		};
ptsts6_1 = new int[]{((int)(637*maxWidth)), ((int)(210*maxHeight))
		};
ptsts6_2 = new int[]{((int)(654*maxWidth)), ((int)(217*maxHeight))
		};
ptsts7_1 = new int[]{((int)(685*maxWidth)), ((int)(229*maxHeight))
		};
ptsts7_2 = new int[]{((int)(702*maxWidth)), ((int)(235*maxHeight))
		};
ptsts8_1 = new int[]{((int)(735*maxWidth)), ((int)(248*maxHeight))
		};
ptsts8_2 = new int[]{((int)(750*maxWidth)), ((int)(254*maxHeight))
		};
ptsts9_1 = new int[]{((int)(782*maxWidth)), ((int)(266*maxHeight))
		};
ptsts9_2 = new int[]{((int)(797*maxWidth)), ((int)(271*maxHeight))
		};
ptsts10_1 = new int[]{((int)(830*maxWidth)), ((int)(285*maxHeight))
		};
ptsts10_2 = new int[]{((int)(845*maxWidth)), ((int)(290*maxHeight))
		};
ptsts11_1 = new int[]{((int)(877*maxWidth)), ((int)(301*maxHeight))
		};
ptsts11_2 = new int[]{((int)(895*maxWidth)), ((int)(309*maxHeight))
		};
ptsts12_1 = new int[]{((int)(927*maxWidth)), ((int)(322*maxHeight))
		};
// ptsts12_2 at {942, 327} ends the first series on the p361 to p362 edge, from {913, 320} to {955,
// 337}. Across the whole series x grows from _1 to _2 in every pair.
ptsts12_2 = new int[]{((int)(942*maxWidth)), ((int)(327*maxHeight))
		};
// ptsts2_1 to ptsts2_12 follow the same pattern along the upper edges of groups 1, 4, 7 and on.
// {358, 214} and {374, 221} sit near the p11 to p12 edge from {343, 214} to {384, 229}.
ptsts2_1_1 = new int[]{((int)(358*maxWidth)), ((int)(214*maxHeight))
		};
ptsts2_1_2 = new int[]{((int)(374*maxWidth)), ((int)(221*maxHeight))
		};
ptsts2_2_1 = new int[]{((int)(403*maxWidth)), ((int)(232*maxHeight))
		};
ptsts2_2_2 = new int[]{((int)(420*maxWidth)), ((int)(239*maxHeight))
		};
ptsts2_3_1 = new int[]{((int)(451*maxWidth)), ((int)(250*maxHeight))
		};
ptsts2_3_2 = new int[]{((int)(469*maxWidth)), ((int)(257*maxHeight))
		};
ptsts2_4_1 = new int[]{((int)(501*maxWidth)), ((int)(269*maxHeight))
		};
ptsts2_4_2 = new int[]{((int)(516*maxWidth)), ((int)(275*maxHeight))
		};
ptsts2_5_1 = new int[]{((int)(548*maxWidth)), ((int)(288*maxHeight))
		};
ptsts2_5_2 = new int[]{((int)(566*maxWidth)), ((int)(294*maxHeight))
		};
ptsts2_6_1 = new int[]{((int)(600*maxWidth)), ((int)(307*maxHeight))
		};
ptsts2_6_2 = new int[]{((int)(616*maxWidth)), ((int)(313*maxHeight))
		};
ptsts2_7_1 = new int[]{((int)(647*maxWidth)), ((int)(326*maxHeight))
		};
ptsts2_7_2 = new int[]{((int)(665*maxWidth)), ((int)(332*maxHeight))
		};
ptsts2_8_1 = new int[]{((int)(695*maxWidth)), ((int)(344*maxHeight))
		};
ptsts2_8_2 = new int[]{((int)(713*maxWidth)), ((int)(351*maxHeight))
		};
ptsts2_9_1 = new int[]{((int)(744*maxWidth)), ((int)(363*maxHeight))
		};
ptsts2_9_2 = new int[]{((int)(762*maxWidth)), ((int)(370*maxHeight))
		};
ptsts2_10_1 = new int[]{((int)(794*maxWidth)), ((int)(382*maxHeight))
		};
ptsts2_10_2 = new int[]{((int)(815*maxWidth)), ((int)(389*maxHeight))
		};
ptsts2_11_1 = new int[]{((int)(843*maxWidth)), ((int)(401*maxHeight))
		};
ptsts2_11_2 = new int[]{((int)(861*maxWidth)), ((int)(408*maxHeight))
		};
ptsts2_12_1 = new int[]{((int)(893*maxWidth)), ((int)(420*maxHeight))
		};
ptsts2_12_2 = new int[]{((int)(910*maxWidth)), ((int)(427*maxHeight))
		};
// ptsts3_1 to ptsts3_12 do the same for groups 2, 5, 8 and on. {379, 166} and {397, 173} sit near
// the p21 to p22 edge from {366, 164} to {407, 180}.
ptsts3_1_1 = new int[]{((int)(379*maxWidth)), ((int)(166*maxHeight))
		};
ptsts3_1_2 = new int[]{((int)(397*maxWidth)), ((int)(173*maxHeight))
		};
ptsts3_2_1 = new int[]{((int)(426*maxWidth)), ((int)(184*maxHeight))
		};
ptsts3_2_2 = new int[]{((int)(440*maxWidth)), ((int)(190*maxHeight))
		};
ptsts3_3_1 = new int[]{((int)(473*maxWidth)), ((int)(202*maxHeight))
		};
ptsts3_3_2 = new int[]{((int)(491*maxWidth)), ((int)(209*maxHeight))
		};
ptsts3_4_1 = new int[]{((int)(522*maxWidth)), ((int)(222*maxHeight))
		};
ptsts3_4_2 = new int[]{((int)(539*maxWidth)), ((int)(227*maxHeight))
		};
ptsts3_5_1 = new int[]{((int)(570*maxWidth)), ((int)(240*maxHeight))
		};
ptsts3_5_2 = new int[]{((int)(585*maxWidth)), ((int)(245*maxHeight))
		};
ptsts3_6_1 = new int[]{((int)(618*maxWidth)), ((int)(258*maxHeight))
		};
ptsts3_6_2 = new int[]{((int)(636*maxWidth)), ((int)(265*maxHeight))
		};
ptsts3_7_1 = new int[]{((int)(666*maxWidth)), ((int)(275*maxHeight))
		};
ptsts3_7_2 = new int[]{((int)(684*maxWidth)), ((int)(283*maxHeight))
		};
ptsts3_8_1 = new int[]{((int)(717*maxWidth)), ((int)(295*maxHeight))
		};
ptsts3_8_2 = new int[]{((int)(732*maxWidth)), ((int)(301*maxHeight))
		};
ptsts3_9_1 = new int[]{((int)(763*maxWidth)), ((int)(313*maxHeight))
		};
ptsts3_9_2 = new int[]{((int)(780*maxWidth)), ((int)(319*maxHeight))
		};
ptsts3_10_1 = new int[]{((int)(812*maxWidth)), ((int)(332*maxHeight))
		};
ptsts3_10_2 = new int[]{((int)(830*maxWidth)), ((int)(338*maxHeight))
		};
ptsts3_11_1 = new int[]{((int)(861*maxWidth)), ((int)(351*maxHeight))
		};
ptsts3_11_2 = new int[]{((int)(877*maxWidth)), ((int)(357*maxHeight))
		};
ptsts3_12_1 = new int[]{((int)(908*maxWidth)), ((int)(368*maxHeight))
		};
ptsts3_12_2 = new int[]{((int)(928*maxWidth)), ((int)(375*maxHeight))
		};
																// The ptrspt pairs lie along the side edges of
																// outlines rather than the upper ones. ptrspt0_00_1
																// {341, 178} and ptrspt0_00_2 {348, 180} sit between
																// the p01 group, whose upper corners are at y 184 to
																// 186, and the p001 group's lower corner p004 {352,
																// 178}.
																ptrspt0_00_1 = new int[]{((int)(341*maxWidth)), ((int)(178*maxHeight))};
ptrspt0_00_2 = new int[]{((int)(348*maxWidth)), ((int)(180*maxHeight))
};
// {337, 220} and {329, 236} follow the p11 to p14 edge from {343, 214} to {325, 253}, the side of
// group 1 facing the p01 group's p03 to p04 edge.
ptrspt0_1_1 = new int[]{((int)(337*maxWidth)), ((int)(220*maxHeight))
};
ptrspt0_1_2 = new int[]{((int)(329*maxWidth)), ((int)(236*maxHeight))
};
// ptrspt1_2 to ptrspt1_12 step along the lowest row, one pair per boundary between neighbours.
// {383, 240} and {374, 259} follow p12 {384, 229} to p13 {367, 269}, where group 1 meets group 4.
// In this series y grows from _1 to _2.
ptrspt1_2_1 = new int[]{((int)(383*maxWidth)), ((int)(240*maxHeight))
};
ptrspt1_2_2 = new int[]{((int)(374*maxWidth)), ((int)(259*maxHeight))
};
ptrspt1_3_1 = new int[]{((int)(427*maxWidth)), ((int)(263*maxHeight))
};
ptrspt1_3_2 = new int[]{((int)(421*maxWidth)), ((int)(279*maxHeight))
};
ptrspt1_4_1 = new int[]{((int)(478*maxWidth)), ((int)(279*maxHeight))
};
ptrspt1_4_2 = new int[]{((int)(470*maxWidth)), ((int)(298*maxHeight))
};
ptrspt1_5_1 = new int[]{((int)(527*maxWidth)), ((int)(298*maxHeight))
};
ptrspt1_5_2 = new int[]{((int)(520*maxWidth)), ((int)(314*maxHeight))
};
ptrspt1_6_1 = new int[]{((int)(576*maxWidth)), ((int)(316*maxHeight))
};
ptrspt1_6_2 = new int[]{((int)(568*maxWidth)), ((int)(335*maxHeight))
};
ptrspt1_7_1 = new int[]{((int)(625*maxWidth)), ((int)(333*maxHeight))
};
ptrspt1_7_2 = new int[]{((int)(617*maxWidth)), ((int)(352*maxHeight))
};
ptrspt1_8_1 = new int[]{((int)(674*maxWidth)), ((int)(353*maxHeight))
};
ptrspt1_8_2 = new int[]{((int)(666*maxWidth)), ((int)(371*maxHeight))
};
ptrspt1_9_1 = new int[]{((int)(722*maxWidth)), ((int)(373*maxHeight))
};
ptrspt1_9_2 = new int[]{((int)(715*maxWidth)), ((int)(391*maxHeight))
};
ptrspt1_10_1 = new int[]{((int)(772*maxWidth)), ((int)(388*maxHeight))
};
ptrspt1_10_2 = new int[]{((int)(766*maxWidth)), ((int)(407*maxHeight))
};
ptrspt1_11_1 = new int[]{((int)(822*maxWidth)), ((int)(408*maxHeight))
};
ptrspt1_11_2 = new int[]{((int)(815*maxWidth)), ((int)(428*maxHeight))
};
ptrspt1_12_1 = new int[]{((int)(870*maxWidth)), ((int)(430*maxHeight))
};
ptrspt1_12_2 = new int[]{((int)(863*maxWidth)), ((int)(446*maxHeight))
};
// ptrspt2_2 to ptrspt2_12 do the same for the middle row, but y falls from _1 to _2, so code must
// not assume one order within a pair. {396, 213} and {405, 191} follow p23 {388, 221} to p22 {407,
// 180}, where group 2 meets group 5.
ptrspt2_2_1 = new int[]{((int)(396*maxWidth)), ((int)(213*maxHeight))
};
ptrspt2_2_2 = new int[]{((int)(405*maxWidth)), ((int)(191*maxHeight))
};
ptrspt2_3_1 = new int[]{((int)(442*maxWidth)), ((int)(230*maxHeight))
};
ptrspt2_3_2 = new int[]{((int)(453*maxWidth)), ((int)(206*maxHeight))
};
ptrspt2_4_1 = new int[]{((int)(491*maxWidth)), ((int)(248*maxHeight))
};
ptrspt2_4_2 = new int[]{((int)(501*maxWidth)), ((int)(226*maxHeight))
};
ptrspt2_5_1 = new int[]{((int)(540*maxWidth)), ((int)(267*maxHeight))
};
ptrspt2_5_2 = new int[]{((int)(549*maxWidth)), ((int)(244*maxHeight))
};
ptrspt2_6_1 = new int[]{((int)(587*maxWidth)), ((int)(286*maxHeight))
};
ptrspt2_6_2 = new int[]{((int)(597*maxWidth)), ((int)(262*maxHeight))
};
ptrspt2_7_1 = new int[]{((int)(637*maxWidth)), ((int)(302*maxHeight))
};
ptrspt2_7_2 = new int[]{((int)(645*maxWidth)), ((int)(282*maxHeight))
};
ptrspt2_8_1 = new int[]{((int)(687*maxWidth)), ((int)(319*maxHeight))
};
ptrspt2_8_2 = new int[]{((int)(694*maxWidth)), ((int)(301*maxHeight))
};
ptrspt2_9_1 = new int[]{((int)(735*maxWidth)), ((int)(341*maxHeight))
};
ptrspt2_9_2 = new int[]{((int)(742*maxWidth)), ((int)(321*maxHeight))
};
ptrspt2_10_1 = new int[]{((int)(783*maxWidth)), ((int)(360*maxHeight))
};
ptrspt2_10_2 = new int[]{((int)(790*maxWidth)), ((int)(341*maxHeight))
};
ptrspt2_11_1 = new int[]{((int)(833*maxWidth)), ((int)(380*maxHeight))
};
ptrspt2_11_2 = new int[]{((int)(841*maxWidth)), ((int)(357*maxHeight))
};
ptrspt2_12_1 = new int[]{((int)(881*maxWidth)), ((int)(399*maxHeight))
};
ptrspt2_12_2 = new int[]{((int)(888*maxWidth)), ((int)(377*maxHeight))
};
// ptrspt3_1 sits on group 3's own left edge, with {381, 121} and {376, 133} near p31 {386, 118} to
// p34 {367, 158}. From ptrspt3_2 on, the pairs lie between neighbours, as {419, 162} and {427,
// 145} along p32 {427, 134} to p33 {409, 174}.
ptrspt3_1_1 = new int[]{((int)(381*maxWidth)), ((int)(121*maxHeight))
};
ptrspt3_1_2 = new int[]{((int)(376*maxWidth)), ((int)(133*maxHeight))
};
ptrspt3_2_1 = new int[]{((int)(419*maxWidth)), ((int)(162*maxHeight))
};
ptrspt3_2_2 = new int[]{((int)(427*maxWidth)), ((int)(145*maxHeight))
};
ptrspt3_3_1 = new int[]{((int)(465*maxWidth)), ((int)(180*maxHeight))
};
ptrspt3_3_2 = new int[]{((int)(473*maxWidth)), ((int)(161*maxHeight))
};
ptrspt3_4_1 = new int[]{((int)(513*maxWidth)), ((int)(198*maxHeight))
};
ptrspt3_4_2 = new int[]{((int)(519*maxWidth)), ((int)(183*maxHeight))
};
ptrspt3_5_1 = new int[]{((int)(561*maxWidth)), ((int)(216*maxHeight))
};
ptrspt3_5_2 = new int[]{((int)(568*maxWidth)), ((int)(201*maxHeight))
};
ptrspt3_6_1 = new int[]{((int)(610*maxWidth)), ((int)(234*maxHeight))
};
ptrspt3_6_2 = new int[]{((int)(616*maxWidth)), ((int)(218*maxHeight))
};
ptrspt3_7_1 = new int[]{((int)(658*maxWidth)), ((int)(252*maxHeight))
};
ptrspt3_7_2 = new int[]{((int)(663*maxWidth)), ((int)(238*maxHeight))
};
ptrspt3_8_1 = new int[]{((int)(706*maxWidth)), ((int)(272*maxHeight))
};
ptrspt3_8_2 = new int[]{((int)(712*maxWidth)), ((int)(256*maxHeight))
};
ptrspt3_9_1 = new int[]{((int)(755*maxWidth)), ((int)(289*maxHeight))
};
ptrspt3_9_2 = new int[]{((int)(762*maxWidth)), ((int)(272*maxHeight))
};
ptrspt3_10_1 = new int[]{((int)(802*maxWidth)), ((int)(310*maxHeight))
};
ptrspt3_10_2 = new int[]{((int)(809*maxWidth)), ((int)(291*maxHeight))
};
ptrspt3_11_1 = new int[]{((int)(851*maxWidth)), ((int)(329*maxHeight))
};
ptrspt3_11_2 = new int[]{((int)(858*maxWidth)), ((int)(310*maxHeight))
};
ptrspt3_12_1 = new int[]{((int)(899*maxWidth)), ((int)(348*maxHeight))
};
ptrspt3_12_2 = new int[]{((int)(906*maxWidth)), ((int)(328*maxHeight))
};
																// Two more pairs follow the left side of group 2
																// from p24 {345, 205} to p21 {366, 164}. They split
																// that edge in two, at {346, 200} to {351, 190} and
																// at {357, 176} to {361, 166}, with y falling within
																// each pair.
																ptrspt2_2_0_1 = new int[]{((int)(346*maxWidth)), ((int)(200*maxHeight))};
ptrspt2_2_0_2 = new int[]{((int)(351*maxWidth)), ((int)(190*maxHeight))};
ptrspt2_2_00_1 = new int[]{((int)(357*maxWidth)), ((int)(176*maxHeight))};
ptrspt2_2_00_2 = new int[]{((int)(361*maxWidth)), ((int)(166*maxHeight))};
																// {317, 255} to {324, 257} lies just below the
																// corners p04 {318, 251} and p14 {325, 253}, where
																// the p01 group's lower end meets group 1.
																rc_0_00_1_2_3 = new int[][] {{((int)(317*maxWidth)), ((int)(255*maxHeight))
																},
																{((int)(324*maxWidth)), ((int)(257*maxHeight))
														}};
// rcstpair1 to rcstpair11 are short pairs along the lower edge of the lowest row, one for each of
// the eleven boundaries from groups 1 and 4 to groups 31 and 34. rcstpair1 spans {363, 272} to
// {372, 275}, around p13 {367, 269} and p44 {372, 271}. Each next pair moves about 48 right and 19
// down.
rcstpair1 = new int[][] {{((int)(363*maxWidth)), ((int)(272*maxHeight))
		},
{((int)(372*maxWidth)), ((int)(275*maxHeight))
}};
rcstpair2 = new int[][] {{((int)(410*maxWidth)), ((int)(290*maxHeight))
		},
{((int)(418*maxWidth)), ((int)(293*maxHeight))
}};
rcstpair3 = new int[][] {{((int)(460*maxWidth)), ((int)(309*maxHeight))
		},
{((int)(469*maxWidth)), ((int)(313*maxHeight))
}};
rcstpair4 = new int[][] {{((int)(508*maxWidth)), ((int)(328*maxHeight))
		},
{((int)(518*maxWidth)), ((int)(332*maxHeight))
}};
rcstpair5 = new int[][] {{((int)(557*maxWidth)), ((int)(346*maxHeight))
		},
{((int)(566*maxWidth)), ((int)(351*maxHeight))
}};
rcstpair6 = new int[][] {{((int)(605*maxWidth)), ((int)(365*maxHeight))
		},
{((int)(616*maxWidth)), ((int)(370*maxHeight))
}};
rcstpair7 = new int[][] {{((int)(655*maxWidth)), ((int)(384*maxHeight))
		},
{((int)(665*maxWidth)), ((int)(388*maxHeight))
}};
rcstpair8 = new int[][] {{((int)(703*maxWidth)), ((int)(403*maxHeight))
		},
{((int)(715*maxWidth)), ((int)(408*maxHeight))
}};
rcstpair9 = new int[][] {{((int)(753*maxWidth)), ((int)(422*maxHeight))
		},
{((int)(764*maxWidth)), ((int)(427*maxHeight))
}};
rcstpair10 = new int[][] {{((int)(803*maxWidth)), ((int)(441*maxHeight))
		},
{((int)(813*maxWidth)), ((int)(445*maxHeight))
}};
// The last pair, {853, 461} to {863, 464}, surrounds p313 {857, 459} and p344 {862, 462}. That is
// the boundary between groups 31 and 34, the last one in the lowest row.
rcstpair11 = new int[][] {{((int)(853*maxWidth)), ((int)(461*maxHeight))
		},
{((int)(863*maxWidth)), ((int)(464*maxHeight))
}};
																
	}
	
}
