/*
 * Keeps a fixed set of coordinate points in public static int arrays and rebuilds all of them from
 * built-in base numbers, scaled by two factors held on the instance. Each point is a two-element
 * array: index 0 is multiplied by maxWidth, index 1 by maxHeight, and the product is cut to an
 * int. maxPolyPts is the only method. It gives a fresh array to every point field it touches: the
 * four-corner groups, the two-point _1/_2 pairs, the two-corner small boxes and the long
 * region_coords table. Because the fields are static, the instance that last calls maxPolyPts sets
 * the values every reader sees.
 */
package com.norbetro;

import java.io.Serializable;

/**
 * Java serialization writes only the instance fields maxWidth and maxHeight. Static point arrays
 * are never serialized, so a deserialized instance brings back its factors, but the points keep
 * whatever values the running class last assigned until maxPolyPts runs again.
 */
public class RouletteRoomSkin extends RoomSkin  implements Serializable
{
  /**
   * Scale factors read by maxPolyPts: every x base is multiplied by maxWidth and every y base by
   * maxHeight. Both start at 0.0. A factor of 0.0 turns every coordinate into 0, 1.0 gives back
   * the base numbers unchanged, and 2.0 doubles them, so the base x 421 becomes 842.
   */
  private double maxWidth=0.0,maxHeight=0.0;
  
  /**
   * These initial values equal the bases that maxPolyPts scales, so before any call the points
   * read as if both factors were 1.0. Each group shares a stem and takes suffixes 1 to 4. Going
   * 1→2→3→4 here, x runs 421→402→455→477 and y runs 140→154→187→173. That is down-left, then
   * down-right, then up-right, and anything reading the corners in sequence depends on that order.
   */
  public static int[] p01 = {421,140};
  public static int[] p02 = {402,154};    
  public static int[] p03 = {455,187};
  public static int[] p04 = {477,173};
  
  /**
   * Same four-corner layout as p01..p04, moved about 60 to the right and 37 to 40 lower. For
   * example, p001 (483,177) against p01 (421,140) is 62 right and 37 down, and p004 (536,213)
   * against p04 (477,173) is 59 right and 40 down.
   */
  public static int[] p001 = {483,177};
  public static int[] p002 = {461,191};    
  public static int[] p003 = {517,226};
  public static int[] p004 = {536,213};
  
  /**
   * From here the groups lie on a rough grid. Going p11 → p21 → p31 adds about 40 to x and 26 to y
   * (396→435→477, 158→184→211). Going p11 → p41 → p71 takes about 27 from x and adds 14 to 17 to y
   * (396→369→342, 158→175→189).
   */
  public static int[] p11 = {396,158};
  public static int[] p12 = {377,170};    
  public static int[] p13 = {409,190};
  public static int[] p14 = {427,179};
  
  public static int[] p21 = {435,184};
  public static int[] p22 = {415,195};    
  public static int[] p23 = {449,218};
  public static int[] p24 = {468,205};
    
  public static int[] p31 = {477,211};
  public static int[] p32 = {456,222};    
  public static int[] p33 = {492,245};
  public static int[] p34 = {511,232};
  
  public static int[] p41 = {369,175};
  public static int[] p42 = {349,186};    
  public static int[] p43 = {380,206};
  public static int[] p44 = {400,195};
   
  public static int[] p51 = {410,201};
  public static int[] p52 = {390,213};    
  public static int[] p53 = {423,235};
  public static int[] p54 = {442,222};
  
  public static int[] p61 = {449,227};
  public static int[] p62 = {430,240};    
  public static int[] p63 = {464,262};
  public static int[] p64 = {484,249};
  
  public static int[] p71 = {342,189};
  public static int[] p72 = {322,202};    
  public static int[] p73 = {354,225};
  public static int[] p74 = {375,211};
  
  public static int[] p81 = {382,218};
  public static int[] p82 = {360,229};    
  public static int[] p83 = {393,252};
  public static int[] p84 = {415,239};
  
  public static int[] p91 = {423,244};
  public static int[] p92 = {401,257};    
  public static int[] p93 = {437,281};
  public static int[] p94 = {457,267};
  
  /**
   * p101 begins the next row. It sits 27 left and 18 down from p71 (342,189), which is within a
   * few units of the p41→p71 step of 27 left and 14 down.
   */
  public static int[] p101 = {315,207};
  public static int[] p102 = {294,219};    
  public static int[] p103 = {326,241};
  public static int[] p104 = {347,228};
  
  public static int[] p111 = {354,234};
  public static int[] p112 = {333,247};    
  public static int[] p113 = {367,270};
  public static int[] p114 = {387,256};
  
  public static int[] p121 = {395,262};
  public static int[] p122 = {373,275};    
  public static int[] p123 = {408,300};
  public static int[] p124 = {430,286};
  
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
  	
  public static int[] p181 = {338,298};
  public static int[] p182 = {315,313};    
  public static int[] p183 = {350,339};
  public static int[] p184 = {372,323};
  	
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
  	
  /**
   * The row step grows toward the later rows. p221 (199,276) to p251 (167,294) is 32 left and 18
   * down, against 27 left near p11. The positions do not follow one fixed stride, so each base
   * number has to be kept exactly as written rather than computed.
   */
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
  /**
   * This is the last group given a declared initial value in this class. maxPolyPts keeps going
   * past it with p274 and the later groups, all scaled the same way.
   */
  public static int[] p273 = {255,400};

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

}
