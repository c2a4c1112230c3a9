/*
 * Holds a large set of integer x,y coordinate pairs and rescales them by two factors. In every
 * pair, index 0 is multiplied by maxWidth and index 1 by maxHeight, and each product is cut to int
 * by truncation toward zero. Points p01 through p273 are public static fields declared here with
 * their unscaled values; every other name maxPolyPts writes is an inherited field, shown only in
 * scaled form. maxPolyPts rebuilds each array from fixed literals, never from current values, so a
 * later call with new factors does not compound an earlier one. The static arrays it replaces are
 * shared by all instances, so the last call on any object sets them for everyone.
 */
package com.norbetro;
import java.io.Serializable;

/**
 * Serialization writes instance fields such as maxWidth and maxHeight but never static fields, so
 * the p01 to p273 arrays are not part of an instance's saved form. Reading an object back restores
 * its two factors but leaves the shared points as the running JVM holds them. Calling maxPolyPts
 * on the restored object is what brings the points in line with its factors.
 */
public class RouletteTimerRoomSkin extends RoomSkin implements Serializable {

    /**
     * Horizontal factor: maxPolyPts multiplies index 0 of every point by it. While it is still 0,
     * a call turns every x into 0. At 1.0 it reproduces the declared literals exactly, because a
     * whole-number product loses nothing in the int cast.
     */
    private double maxWidth = 0;
    /**
     * Vertical counterpart of maxWidth, applied to index 1 of every point. The two factors are
     * independent, so unequal values stretch the layout: with maxWidth 1.0 and maxHeight 0.5, p01
     * becomes {421, 70}.
     */
    private double maxHeight = 0;

    /**
     * Public, static and not final, so any code can replace or write into these arrays, and every
     * instance reads the same ones. The literals equal those maxPolyPts scales, so the class holds
     * the unscaled layout until the first call. A call with both factors at 1.0 keeps the numbers
     * but still installs new array objects.
     */
    public static int[] p01 = {421, 140};
    public static int[] p02 = {402, 154};
    public static int[] p03 = {455, 187};
    public static int[] p04 = {477, 173};
    /**
     * The p0 stem (p01 to p04) and the p00 stem (p001 to p004) are the two groups before the
     * numbered stems. Each of them, like every group down to p273, is four points with suffixes 1
     * to 4, and maxPolyPts writes them in the same order.
     */
    public static int[] p001 = {483, 177};
    public static int[] p002 = {461, 191};
    public static int[] p003 = {517, 226};
    public static int[] p004 = {536, 213};
    /**
     * Stems 1 to 27 follow, four points each. Measured from suffix 1 of stem 1, suffix 2 is at x
     * -19, y +12, suffix 3 at +13, +32, and suffix 4 at +31, +21. These offsets differ from stem
     * to stem, so each point is its own literal rather than a template plus a shift.
     */
    public static int[] p11 = {396, 158};
    public static int[] p12 = {377, 170};
    public static int[] p13 = {409, 190};
    public static int[] p14 = {427, 179};
    /**
     * Names join the stem and the point suffix with no separator, so the digits alone don't split
     * them: p21 is stem 2, point 1, while p211 is stem 21, point 1. When searching or renaming,
     * read the stem from its group of four, not from the leading digits.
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
     * From stem 10 on the stem has two digits, so p101 through p104 are the four points of stem
     * 10, in the same layout as p11 through p14 for stem 1.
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
    /**
     * For stem 19, the offsets of suffixes 2, 3 and 4 from suffix 1 are -25,+14; +8,+39; and
     * +32,+23. These are wider than stem 1's, so shifting one group's shape to place another would
     * not reproduce these values.
     */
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
    public static int[] p271 = {246, 356};
    public static int[] p272 = {221, 372};
    /**
     * The declared list ends at p273. p274, the fourth point of stem 27, and every later name
     * maxPolyPts assigns are not declared here, so only three points of that group start with
     * values from this class.
     */
    public static int[] p273 = {255, 400};
    

   // Rescales all table hit-area points by maxWidth / maxHeight.
   public void maxPolyPts() {
   
        // Each coordinate is its literal times a factor, cast to int, which drops the fraction
        // toward zero. With both factors at 0.5, 421 gives 210.5 and becomes 210, and 140 becomes
        // 70; at 1.5 they give 631 and 210. A negative factor also truncates toward zero, so
        // -210.5 becomes -210. A product beyond Integer.MAX_VALUE is clamped to that value, and a
        // NaN factor makes the coordinate 0.
        p01 = new int[] {(int)(421 * maxWidth), (int)(140 * maxHeight)};
        p02 = new int[] {(int)(402 * maxWidth), (int)(154 * maxHeight)};
        p03 = new int[] {(int)(455 * maxWidth), (int)(187 * maxHeight)};
        p04 = new int[] {(int)(477 * maxWidth), (int)(173 * maxHeight)};
        p001 = new int[] {(int)(483 * maxWidth), (int)(177 * maxHeight)};
        p002 = new int[] {(int)(461 * maxWidth), (int)(191 * maxHeight)};
        p003 = new int[] {(int)(517 * maxWidth), (int)(226 * maxHeight)};
        p004 = new int[] {(int)(536 * maxWidth), (int)(213 * maxHeight)};
        
        // No statement reads another point or the field it overwrites; each uses only its own
        // literals and the two factors. The assignments can therefore run in any order, and the
        // result depends only on the factors at the time of the call. Scaling by 2.0 and then
        // calling again at 1.0 gives back the declared values, not the doubled ones.
        p11 = new int[] {(int)(396 * maxWidth), (int)(158 * maxHeight)};
        p12 = new int[] {(int)(377 * maxWidth), (int)(170 * maxHeight)};
        p13 = new int[] {(int)(409 * maxWidth), (int)(190 * maxHeight)};
        p14 = new int[] {(int)(427 * maxWidth), (int)(179 * maxHeight)};
        
        p21 = new int[] {(int)(435 * maxWidth), (int)(184 * maxHeight)};
        p22 = new int[] {(int)(415 * maxWidth), (int)(195 * maxHeight)};
        p23 = new int[] {(int)(449 * maxWidth), (int)(218 * maxHeight)};
        p24 = new int[] {(int)(468 * maxWidth), (int)(205 * maxHeight)};
        
        p31 = new int[] {(int)(477 * maxWidth), (int)(211 * maxHeight)};
        p32 = new int[] {(int)(456 * maxWidth), (int)(222 * maxHeight)};
        p33 = new int[] {(int)(492 * maxWidth), (int)(245 * maxHeight)};
        p34 = new int[] {(int)(511 * maxWidth), (int)(232 * maxHeight)};
    
        // The literals in this method repeat those in the field declarations for p01 to p273.
        // Editing a coordinate in only one place makes the starting layout differ from what a call
        // at factors 1.0 and 1.0 produces, so both copies have to change together.
        p41 = new int[] {(int)(369 * maxWidth), (int)(175 * maxHeight)};
        p42 = new int[] {(int)(349 * maxWidth), (int)(186 * maxHeight)};
        p43 = new int[] {(int)(380 * maxWidth), (int)(206 * maxHeight)};
        p44 = new int[] {(int)(400 * maxWidth), (int)(195 * maxHeight)};
        
        p51 = new int[] {(int)(410 * maxWidth), (int)(201 * maxHeight)};
        p52 = new int[] {(int)(390 * maxWidth), (int)(213 * maxHeight)};
        p53 = new int[] {(int)(423 * maxWidth), (int)(235 * maxHeight)};
        p54 = new int[] {(int)(442 * maxWidth), (int)(222 * maxHeight)};
        
        p61 = new int[] {(int)(449 * maxWidth), (int)(227 * maxHeight)};
        p62 = new int[] {(int)(430 * maxWidth), (int)(240 * maxHeight)};
        p63 = new int[] {(int)(464 * maxWidth), (int)(262 * maxHeight)};
        p64 = new int[] {(int)(484 * maxWidth), (int)(249 * maxHeight)};
        
        p71 = new int[] {(int)(342 * maxWidth), (int)(189 * maxHeight)};
        p72 = new int[] {(int)(322 * maxWidth), (int)(202 * maxHeight)};
        p73 = new int[] {(int)(354 * maxWidth), (int)(225 * maxHeight)};
        p74 = new int[] {(int)(375 * maxWidth), (int)(211 * maxHeight)};
        
        p81 = new int[] {(int)(382 * maxWidth), (int)(218 * maxHeight)};
        p82 = new int[] {(int)(360 * maxWidth), (int)(229 * maxHeight)};
        p83 = new int[] {(int)(393 * maxWidth), (int)(252 * maxHeight)};
        p84 = new int[] {(int)(415 * maxWidth), (int)(239 * maxHeight)};

        p91 = new int[] {(int)(423 * maxWidth), (int)(244 * maxHeight)};
        p92 = new int[] {(int)(401 * maxWidth), (int)(257 * maxHeight)};
        p93 = new int[] {(int)(437 * maxWidth), (int)(281 * maxHeight)};
        p94 = new int[] {(int)(457 * maxWidth), (int)(267 * maxHeight)};
        
        // Every statement allocates a new array rather than writing into the current one. A caller
        // that kept a reference to the old p101 still sees the old numbers after this call; only
        // code that reads the field again sees the rescaled point.
        p101 = new int[] {(int)(315 * maxWidth), (int)(207 * maxHeight)}; 
        p102 = new int[] {(int)(294 * maxWidth), (int)(219 * maxHeight)};
        p103 = new int[] {(int)(326 * maxWidth), (int)(241 * maxHeight)};
        p104 = new int[] {(int)(347 * maxWidth), (int)(228 * maxHeight)};
        
        p111 = new int[] {(int)(354 * maxWidth), (int)(234 * maxHeight)};
        p112 = new int[] {(int)(333 * maxWidth), (int)(247 * maxHeight)};
        p113 = new int[] {(int)(367 * maxWidth), (int)(270 * maxHeight)};
        p114 = new int[] {(int)(387 * maxWidth), (int)(256 * maxHeight)};
        
        p121 = new int[] {(int)(395 * maxWidth), (int)(262 * maxHeight)};
        p122 = new int[] {(int)(373 * maxWidth), (int)(275 * maxHeight)};
        p123 = new int[] {(int)(408 * maxWidth), (int)(300 * maxHeight)};
        p124 = new int[] {(int)(430 * maxWidth), (int)(286 * maxHeight)};

        p131 = new int[] {(int)(287 * maxWidth), (int)(222 * maxHeight)};
        p132 = new int[] {(int)(265 * maxWidth), (int)(236 * maxHeight)};
        p133 = new int[] {(int)(297 * maxWidth), (int)(259 * maxHeight)};
        p134 = new int[] {(int)(319 * maxWidth), (int)(244 * maxHeight)};
        
        p141 = new int[] {(int)(325 * maxWidth), (int)(250 * maxHeight)};
        p142 = new int[] {(int)(304 * maxWidth), (int)(264 * maxHeight)};
        p143 = new int[] {(int)(337 * maxWidth), (int)(289 * maxHeight)};
        p144 = new int[] {(int)(358 * maxWidth), (int)(273 * maxHeight)};
        
        p151 = new int[] {(int)(367 * maxWidth), (int)(280 * maxHeight)};
        p152 = new int[] {(int)(345 * maxWidth), (int)(293 * maxHeight)};
        p153 = new int[] {(int)(378 * maxWidth), (int)(319 * maxHeight)};
        p154 = new int[] {(int)(401 * maxWidth), (int)(304 * maxHeight)};
        
        p161 = new int[] {(int)(258 * maxWidth), (int)(240 * maxHeight)};
        p162 = new int[] {(int)(235 * maxWidth), (int)(253 * maxHeight)};
        p163 = new int[] {(int)(267 * maxWidth), (int)(277 * maxHeight)};
        p164 = new int[] {(int)(290 * maxWidth), (int)(264 * maxHeight)};
        
        p171 = new int[] {(int)(296 * maxWidth), (int)(269 * maxHeight)};
        p172 = new int[] {(int)(275 * maxWidth), (int)(282 * maxHeight)};
        p173 = new int[] {(int)(308 * maxWidth), (int)(307 * maxHeight)};
        p174 = new int[] {(int)(331 * maxWidth), (int)(293 * maxHeight)};
        
        p181 = new int[] {(int)(338 * maxWidth), (int)(298 * maxHeight)};
        p182 = new int[] {(int)(315 * maxWidth), (int)(313 * maxHeight)};
        p183 = new int[] {(int)(350 * maxWidth), (int)(339 * maxHeight)};
        p184 = new int[] {(int)(372 * maxWidth), (int)(323 * maxHeight)};
        
        p191 = new int[] {(int)(229 * maxWidth), (int)(258 * maxHeight)};
        p192 = new int[] {(int)(204 * maxWidth), (int)(272 * maxHeight)};
        p193 = new int[] {(int)(237 * maxWidth), (int)(297 * maxHeight)};
        p194 = new int[] {(int)(261 * maxWidth), (int)(281 * maxHeight)};
        
        p201 = new int[] {(int)(267 * maxWidth), (int)(286 * maxHeight)};
        p202 = new int[] {(int)(243 * maxWidth), (int)(302 * maxHeight)};
        p203 = new int[] {(int)(277 * maxWidth), (int)(326 * maxHeight)};
        p204 = new int[] {(int)(300 * maxWidth), (int)(311 * maxHeight)};
        
        p211 = new int[] {(int)(308 * maxWidth), (int)(317 * maxHeight)};
        p212 = new int[] {(int)(284 * maxWidth), (int)(331 * maxHeight)};
        p213 = new int[] {(int)(320 * maxWidth), (int)(359 * maxHeight)};
        p214 = new int[] {(int)(343 * maxWidth), (int)(344 * maxHeight)};
    
        p221 = new int[] {(int)(199 * maxWidth), (int)(276 * maxHeight)};  
        p222 = new int[] {(int)(174 * maxWidth), (int)(290 * maxHeight)};
        p223 = new int[] {(int)(205 * maxWidth), (int)(315 * maxHeight)};
        p224 = new int[] {(int)(230 * maxWidth), (int)(300 * maxHeight)};
        
        p231 = new int[] {(int)(237 * maxWidth), (int)(306 * maxHeight)};
        p232 = new int[] {(int)(213 * maxWidth), (int)(321 * maxHeight)};
        p233 = new int[] {(int)(246 * maxWidth), (int)(347 * maxHeight)};
        p234 = new int[] {(int)(270 * maxWidth), (int)(331 * maxHeight)};
        
        p241 = new int[] {(int)(276 * maxWidth), (int)(337 * maxHeight)};
        p242 = new int[] {(int)(252 * maxWidth), (int)(351 * maxHeight)};
        p243 = new int[] {(int)(287 * maxWidth), (int)(380 * maxHeight)};
        p244 = new int[] {(int)(311 * maxWidth), (int)(363 * maxHeight)};
        
        p251 = new int[] {(int)(167 * maxWidth), (int)(294 * maxHeight)};
        p252 = new int[] {(int)(142 * maxWidth), (int)(309 * maxHeight)};
        p253 = new int[] {(int)(173 * maxWidth), (int)(334 * maxHeight)};
        p254 = new int[] {(int)(200 * maxWidth), (int)(319 * maxHeight)};
        
        p261 = new int[] {(int)(206 * maxWidth), (int)(324 * maxHeight)};
        p262 = new int[] {(int)(180 * maxWidth), (int)(339 * maxHeight)};
        p263 = new int[] {(int)(213 * maxWidth), (int)(367 * maxHeight)};
        p264 = new int[] {(int)(240 * maxWidth), (int)(351 * maxHeight)};
        
        p271 = new int[] {(int)(246 * maxWidth), (int)(356 * maxHeight)};
        p272 = new int[] {(int)(221 * maxWidth), (int)(372 * maxHeight)};
        p273 = new int[] {(int)(255 * maxWidth), (int)(400 * maxHeight)};
        // p274 has no declaration in this class, and neither has any name assigned from here to
        // the end. The compiler therefore binds them to fields inherited from RoomSkin or its
        // ancestors, and their starting values come from those declarations, not from this class.
        p274 = new int[] {(int)(279 * maxWidth), (int)(384 * maxHeight)};
        
        // Stems 28 to 36 keep the four-point form of the declared stems. Whether each inherited
        // field is static, and so whether this call changes it for every instance or only for this
        // object, follows from its declaration in the superclass.
        p281 = new int[] {(int)(134 * maxWidth), (int)(314 * maxHeight)};
        p282 = new int[] {(int)(109 * maxWidth), (int)(328 * maxHeight)};
        p283 = new int[] {(int)(140 * maxWidth), (int)(354 * maxHeight)};
        p284 = new int[] {(int)(167 * maxWidth), (int)(338 * maxHeight)};
        
        p291 = new int[] {(int)(173 * maxWidth), (int)(344 * maxHeight)};
        p292 = new int[] {(int)(147 * maxWidth), (int)(361 * maxHeight)};
        p293 = new int[] {(int)(181 * maxWidth), (int)(387 * maxHeight)};
        p294 = new int[] {(int)(207 * maxWidth), (int)(371 * maxHeight)};
        
        p301 = new int[] {(int)(214 * maxWidth), (int)(377 * maxHeight)};
        p302 = new int[] {(int)(187 * maxWidth), (int)(394 * maxHeight)};
        p303 = new int[] {(int)(222 * maxWidth), (int)(424 * maxHeight)};
        p304 = new int[] {(int)(248 * maxWidth), (int)(405 * maxHeight)};
        
        // Every literal in the method is a non-negative integer; the smallest x values are 42 for
        // p342 and 6 for p1_2to1_2 below. Non-negative factors therefore always give coordinates
        // of 0 or more, and only a negative factor can make one negative.
        p311 = new int[] {(int)(102 * maxWidth), (int)(332 * maxHeight)};
        p312 = new int[] {(int)(76 * maxWidth), (int)(349 * maxHeight)};
        p313 = new int[] {(int)(107 * maxWidth), (int)(375 * maxHeight)};
        p314 = new int[] {(int)(134 * maxWidth), (int)(358 * maxHeight)};
        
        p321 = new int[] {(int)(141 * maxWidth), (int)(365 * maxHeight)};
        p322 = new int[] {(int)(114 * maxWidth), (int)(381 * maxHeight)};
        p323 = new int[] {(int)(148 * maxWidth), (int)(410 * maxHeight)};
        p324 = new int[] {(int)(174 * maxWidth), (int)(392 * maxHeight)};
        
        p331 = new int[] {(int)(180 * maxWidth), (int)(398 * maxHeight)};
        p332 = new int[] {(int)(154 * maxWidth), (int)(415 * maxHeight)};
        p333 = new int[] {(int)(189 * maxWidth), (int)(444 * maxHeight)};
        p334 = new int[] {(int)(215 * maxWidth), (int)(427 * maxHeight)};
        
        p341 = new int[] {(int)(68 * maxWidth), (int)(353 * maxHeight)}; 
        p342 = new int[] {(int)(42 * maxWidth), (int)(368 * maxHeight)};
        p343 = new int[] {(int)(72 * maxWidth), (int)(397 * maxHeight)};
        p344 = new int[] {(int)(99 * maxWidth), (int)(379 * maxHeight)};
        
        p351 = new int[] {(int)(107 * maxWidth), (int)(387 * maxHeight)};
        p352 = new int[] {(int)(79 * maxWidth), (int)(402 * maxHeight)};
        p353 = new int[] {(int)(112 * maxWidth), (int)(431 * maxHeight)};
        p354 = new int[] {(int)(140 * maxWidth), (int)(413 * maxHeight)};
        
        p361 = new int[] {(int)(147 * maxWidth), (int)(420 * maxHeight)};
        p362 = new int[] {(int)(120 * maxWidth), (int)(438 * maxHeight)};
        p363 = new int[] {(int)(152 * maxWidth), (int)(467 * maxHeight)};
        p364 = new int[] {(int)(180 * maxWidth), (int)(449 * maxHeight)};
        
        // From here the point index follows a final underscore, _1 to _4, so it never runs into
        // the digits of stems such as 1_2to1. pEVEN1 to pEVEN4 further down are the one group that
        // appends the index straight to the stem.
        p1_2to1_1 = new int[] {(int)(34 * maxWidth), (int)(372 * maxHeight)};
        p1_2to1_2 = new int[] {(int)(6 * maxWidth), (int)(389 * maxHeight)};
        p1_2to1_3 = new int[] {(int)(37 * maxWidth), (int)(416 * maxHeight)};
        p1_2to1_4 = new int[] {(int)(65 * maxWidth), (int)(400 * maxHeight)};
        
        p2_2to1_1 = new int[] {(int)(72 * maxWidth), (int)(406 * maxHeight)};
        p2_2to1_2 = new int[] {(int)(43 * maxWidth), (int)(424 * maxHeight)};
        p2_2to1_3 = new int[] {(int)(77 * maxWidth), (int)(454 * maxHeight)};
        p2_2to1_4 = new int[] {(int)(105 * maxWidth), (int)(435 * maxHeight)};
        
        p3_2to1_1 = new int[] {(int)(111 * maxWidth), (int)(441 * maxHeight)};
        p3_2to1_2 = new int[] {(int)(82 * maxWidth), (int)(460 * maxHeight)};
        p3_2to1_3 = new int[] {(int)(117 * maxWidth), (int)(491 * maxHeight)};
        p3_2to1_4 = new int[] {(int)(145 * maxWidth), (int)(472 * maxHeight)};
        
        // These groups span far more than the numbered ones. p3_12_1 to p3_12_3 covers 160 in x
        // and p3_12_2 to p3_12_4 covers 114 in y, against roughly 20 to 40 for a numbered group,
        // so the loss from truncation is a smaller share of their size.
        p3_12_1 = new int[] {(int)(160 * maxWidth), (int)(473 * maxHeight)};
        p3_12_2 = new int[] {(int)(197 * maxWidth), (int)(505 * maxHeight)};
        p3_12_3 = new int[] {(int)(320 * maxWidth), (int)(418 * maxHeight)};
        p3_12_4 = new int[] {(int)(286 * maxWidth), (int)(391 * maxHeight)};
        
        p2_12_1 = new int[] {(int)(297 * maxWidth), (int)(384 * maxHeight)};
        p2_12_2 = new int[] {(int)(332 * maxWidth), (int)(413 * maxHeight)};
        p2_12_3 = new int[] {(int)(444 * maxWidth), (int)(335 * maxHeight)};
        p2_12_4 = new int[] {(int)(409 * maxWidth), (int)(310 * maxHeight)};
        
        p1_12_1 = new int[] {(int)(418 * maxWidth), (int)(305 * maxHeight)};
        p1_12_2 = new int[] {(int)(451 * maxWidth), (int)(328 * maxHeight)};
        p1_12_3 = new int[] {(int)(554 * maxWidth), (int)(260 * maxHeight)};
        p1_12_4 = new int[] {(int)(518 * maxWidth), (int)(237 * maxHeight)};
        
        // The groups from p19_36 to p1_18 sit side by side: p19_36_4 at 265,470 and pODD_1 at
        // 274,464 lie within 9 in x and 6 in y. Because all groups use the same two factors,
        // scaling keeps that closeness in proportion.
        p19_36_1 = new int[] {(int)(204 * maxWidth), (int)(514 * maxHeight)};
        p19_36_2 = new int[] {(int)(241 * maxWidth), (int)(545 * maxHeight)};
        p19_36_3 = new int[] {(int)(303 * maxWidth), (int)(502 * maxHeight)};
        p19_36_4 = new int[] {(int)(265 * maxWidth), (int)(470 * maxHeight)};
        
        pODD_1 = new int[] {(int)(274 * maxWidth), (int)(464 * maxHeight)};
        pODD_2 = new int[] {(int)(311 * maxWidth), (int)(497 * maxHeight)};
        pODD_3 = new int[] {(int)(368 * maxWidth), (int)(455 * maxHeight)};
        pODD_4 = new int[] {(int)(331 * maxWidth), (int)(425 * maxHeight)};
        
        pRED_1 = new int[] {(int)(339 * maxWidth), (int)(419 * maxHeight)};
        pRED_2 = new int[] {(int)(375 * maxWidth), (int)(447 * maxHeight)};
        pRED_3 = new int[] {(int)(431 * maxWidth), (int)(410 * maxHeight)};
        pRED_4 = new int[] {(int)(394 * maxWidth), (int)(381 * maxHeight)}; 
        
        pBLACK_1 = new int[] {(int)(401 * maxWidth), (int)(376 * maxHeight)};
        pBLACK_2 = new int[] {(int)(440 * maxWidth), (int)(405 * maxHeight)};
        pBLACK_3 = new int[] {(int)(490 * maxWidth), (int)(367 * maxHeight)};
        pBLACK_4 = new int[] {(int)(453 * maxWidth), (int)(341 * maxHeight)};
                
        pEVEN1 = new int[] {(int)(458 * maxWidth), (int)(336 * maxHeight)};
        pEVEN2 = new int[] {(int)(499 * maxWidth), (int)(363 * maxHeight)};
        pEVEN3 = new int[] {(int)(545 * maxWidth), (int)(327 * maxHeight)};
        pEVEN4 = new int[] {(int)(508 * maxWidth), (int)(302 * maxHeight)};
        
        // The largest literals in the method are 599 for x, in p1_18_3, and 545 for y, in
        // p19_36_2. The scaled extent is therefore 599 times maxWidth by 545 times maxHeight, for
        // example 898 by 817 at 1.5 after truncation.
        p1_18_1 = new int[] {(int)(515 * maxWidth), (int)(297 * maxHeight)};
        p1_18_2 = new int[] {(int)(554 * maxWidth), (int)(323 * maxHeight)};
        p1_18_3 = new int[] {(int)(599 * maxWidth), (int)(289 * maxHeight)};
        p1_18_4 = new int[] {(int)(563 * maxWidth), (int)(266 * maxHeight)}; 
        
        // A new two-dimensional array of unnamed x,y pairs, each row built like the named points.
        // Because the rows carry no names, each one's meaning rests only on its index: inserting,
        // deleting or moving a row shifts every later index. The same literals can occur in
        // several rows, as 441 and 185 do, so equal coordinates do not mean the rows are
        // interchangeable.
        region_coords = new int[][] {{(int)(460 * maxWidth), (int)(168 * maxHeight)},
        {(int)(390 * maxWidth), (int)(162 * maxHeight)},{(int)(431 * maxWidth), (int)(188 * maxHeight)},{(int)(471 * maxWidth), (int)(213 * maxHeight)},
        {(int)(366 * maxWidth), (int)(180 * maxHeight)},{(int)(406 * maxWidth), (int)(205 * maxHeight)},{(int)(446 * maxWidth), (int)(232 * maxHeight)},
        {(int)(333 * maxWidth), (int)(192 * maxHeight)},{(int)(379 * maxWidth), (int)(223 * maxHeight)},{(int)(418 * maxWidth), (int)(250 * maxHeight)},
		{(int)(309 * maxWidth), (int)(212 * maxHeight)},{(int)(350 * maxWidth), (int)(240 * maxHeight)},{(int)(388 * maxWidth), (int)(267 * maxHeight)},
        {(int)(282 * maxWidth), (int)(229 * maxHeight)},{(int)(321 * maxWidth), (int)(259 * maxHeight)},{(int)(363 * maxWidth), (int)(287 * maxHeight)},
        {(int)(250 * maxWidth), (int)(246 * maxHeight)},{(int)(293 * maxWidth), (int)(278 * maxHeight)},{(int)(334 * maxWidth), (int)(304 * maxHeight)},
        {(int)(224 * maxWidth), (int)(267 * maxHeight)},{(int)(261 * maxWidth), (int)(296 * maxHeight)},{(int)(301 * maxWidth), (int)(326 * maxHeight)},
		{(int)(191 * maxWidth), (int)(283 * maxHeight)},{(int)(232 * maxWidth), (int)(315 * maxHeight)},{(int)(270 * maxWidth), (int)(344 * maxHeight)},
		{(int)(162 * maxWidth), (int)(302 * maxHeight)},{(int)(197 * maxWidth), (int)(335 * maxHeight)},{(int)(240 * maxWidth), (int)(368 * maxHeight)},
		{(int)(129 * maxWidth), (int)(320 * maxHeight)},{(int)(167 * maxWidth), (int)(355 * maxHeight)}, {(int)(208 * maxWidth), (int)(391 * maxHeight)},
		{(int)(96 * maxWidth), (int)(342 * maxHeight)},{(int)(132 * maxWidth), (int)(379 * maxHeight)}, {(int)(172 * maxWidth), (int)(411 * maxHeight)},
		{(int)(60 * maxWidth), (int)(364 * maxHeight)}, {(int)(98 * maxWidth), (int)(399 * maxHeight)},  {(int)(138 * maxWidth), (int)(433 * maxHeight)},
        {(int)(491 * maxWidth), (int)(194 * maxHeight)}, {(int)(25 * maxWidth), (int)(392 * maxHeight)}, {(int)(57 * maxWidth), (int)(424 * maxHeight)},
        {(int)(98 * maxWidth), (int)(459 * maxHeight)},{(int)(224 * maxWidth), (int)(442 * maxHeight)},{(int)(340 * maxWidth), (int)(363 * maxHeight)},
        {(int)(459 * maxWidth), (int)(279 * maxHeight)},{(int)(238 * maxWidth), (int)(505 * maxHeight)},{(int)(305 * maxWidth), (int)(461 * maxHeight)},
        {(int)(370 * maxWidth), (int)(414 * maxHeight)},{(int)(430 * maxWidth), (int)(371 * maxHeight)},{(int)(490 * maxWidth), (int)(330 * maxHeight)},
        {(int)(544 * maxWidth), (int)(292 * maxHeight)},{(int)(410 * maxWidth), (int)(176 * maxHeight)},{(int)(383 * maxWidth), (int)(194 * maxHeight)},
        {(int)(355 * maxWidth), (int)(210 * maxHeight)},{(int)(328 * maxWidth), (int)(227 * maxHeight)},{(int)(300 * maxWidth), (int)(245 * maxHeight)},
        {(int)(266 * maxWidth), (int)(262 * maxHeight)},{(int)(239 * maxWidth), (int)(281 * maxHeight)},{(int)(208 * maxWidth), (int)(299 * maxHeight)},
        {(int)(177 * maxWidth), (int)(321 * maxHeight)},{(int)(147 * maxWidth), (int)(337 * maxHeight)},{(int)(110 * maxWidth), (int)(360 * maxHeight)},
        {(int)(75 * maxWidth), (int)(381 * maxHeight)},{(int)(450 * maxWidth), (int)(203 * maxHeight)},{(int)(422 * maxWidth), (int)(219 * maxHeight)},
        {(int)(394 * maxWidth), (int)(239 * maxHeight)},{(int)(365 * maxWidth), (int)(257 * maxHeight)},{(int)(338 * maxWidth), (int)(274 * maxHeight)},
        {(int)(310 * maxWidth), (int)(291 * maxHeight)},{(int)(281 * maxWidth), (int)(313 * maxHeight)},{(int)(250 * maxWidth), (int)(330 * maxHeight)},
        {(int)(216 * maxWidth), (int)(353 * maxHeight)},{(int)(185 * maxWidth), (int)(373 * maxHeight)},{(int)(150 * maxWidth), (int)(394 * maxHeight)},
        {(int)(116 * maxWidth), (int)(419 * maxHeight)},{(int)(456 * maxWidth), (int)(183 * maxHeight)},{(int)(404 * maxWidth), (int)(156 * maxHeight)},
        {(int)(378 * maxWidth), (int)(173 * maxHeight)},{(int)(349 * maxWidth), (int)(187 * maxHeight)},{(int)(322 * maxWidth), (int)(205 * maxHeight)},
        {(int)(297 * maxWidth), (int)(220 * maxHeight)},{(int)(264 * maxWidth), (int)(237 * maxHeight)},{(int)(238 * maxWidth), (int)(257 * maxHeight)},
        {(int)(206 * maxWidth), (int)(276 * maxHeight)},{(int)(177 * maxWidth), (int)(296 * maxHeight)},{(int)(143 * maxWidth), (int)(314 * maxHeight)},
        {(int)(109 * maxWidth), (int)(333 * maxHeight)},{(int)(75 * maxWidth), (int)(353 * maxHeight)},{(int)(441 * maxWidth), (int)(185 * maxHeight)},
        {(int)(416 * maxWidth), (int)(198 * maxHeight)},{(int)(393 * maxWidth), (int)(215 * maxHeight)},
        {(int)(363 * maxWidth), (int)(232 * maxHeight)},{(int)(335 * maxWidth), (int)(250 * maxHeight)},{(int)(305 * maxWidth), (int)(267 * maxHeight)},
        {(int)(276 * maxWidth), (int)(286 * maxHeight)},{(int)(242 * maxWidth), (int)(307 * maxHeight)},{(int)(214 * maxWidth), (int)(326 * maxHeight)},
        {(int)(181 * maxWidth), (int)(345 * maxHeight)},{(int)(149 * maxWidth), (int)(368 * maxHeight)},{(int)(115 * maxWidth), (int)(390 * maxHeight)},
        {(int)(483 * maxWidth), (int)(206 * maxHeight)},{(int)(458 * maxWidth), (int)(226 * maxHeight)},{(int)(433 * maxWidth), (int)(243 * maxHeight)},
        {(int)(403 * maxWidth), (int)(260 * maxHeight)},{(int)(376 * maxWidth), (int)(279 * maxHeight)},{(int)(347 * maxWidth), (int)(299 * maxHeight)},
        {(int)(314 * maxWidth), (int)(317 * maxHeight)},{(int)(285 * maxWidth), (int)(336 * maxHeight)},{(int)(254 * maxWidth), (int)(357 * maxHeight)},
        {(int)(221 * maxWidth), (int)(378 * maxHeight)},{(int)(190 * maxWidth), (int)(397 * maxHeight)},{(int)(156 * maxWidth), (int)(422 * maxHeight)},
        {(int)(441 * maxWidth), (int)(185 * maxHeight)},{(int)(441 * maxWidth), (int)(185 * maxHeight)},{(int)(424 * maxWidth), (int)(173 * maxHeight)},
        {(int)(468 * maxWidth), (int)(201 * maxHeight)},{(int)(372 * maxWidth), (int)(152 * maxHeight)},{(int)(345 * maxWidth), (int)(165 * maxHeight)},
        {(int)(319 * maxWidth), (int)(181 * maxHeight)},{(int)(290 * maxWidth), (int)(200 * maxHeight)},{(int)(261 * maxWidth), (int)(216 * maxHeight)},
        {(int)(233 * maxWidth), (int)(234 * maxHeight)},{(int)(201 * maxWidth), (int)(252 * maxHeight)},{(int)(171 * maxWidth), (int)(271 * maxHeight)},
        {(int)(140 * maxWidth), (int)(287 * maxHeight)},{(int)(107 * maxWidth), (int)(307 * maxHeight)},{(int)(74 * maxWidth), (int)(328 * maxHeight)},
        {(int)(40 * maxWidth), (int)(346 * maxHeight)},{(int)(396 * maxWidth), (int)(185 * maxHeight)},{(int)(370 * maxWidth), (int)(203 * maxHeight)},
        {(int)(342 * maxWidth), (int)(219 * maxHeight)},{(int)(315 * maxWidth), (int)(236 * maxHeight)},{(int)(284 * maxWidth), (int)(253 * maxHeight)},
        {(int)(254 * maxWidth), (int)(272 * maxHeight)},{(int)(223 * maxWidth), (int)(290 * maxHeight)},{(int)(193 * maxWidth), (int)(307 * maxHeight)},
        {(int)(159 * maxWidth), (int)(330 * maxHeight)},{(int)(127 * maxWidth), (int)(350 * maxHeight)},{(int)(93 * maxWidth), (int)(367 * maxHeight)},
        {(int)(440 * maxWidth), (int)(211 * maxHeight)},{(int)(409 * maxWidth), (int)(229 * maxHeight)},{(int)(381 * maxWidth), (int)(247 * maxHeight)},
        {(int)(353 * maxWidth), (int)(267 * maxHeight)},{(int)(325 * maxWidth), (int)(285 * maxHeight)},{(int)(295 * maxWidth), (int)(301 * maxHeight)},
        {(int)(268 * maxWidth), (int)(319 * maxHeight)},{(int)(231 * maxWidth), (int)(341 * maxHeight)},{(int)(198 * maxWidth), (int)(362 * maxHeight)},
        {(int)(166 * maxWidth), (int)(381 * maxHeight)},{(int)(136 * maxWidth), (int)(406 * maxHeight)},{(int)(489 * maxWidth), (int)(243 * maxHeight)},
        {(int)(461 * maxWidth), (int)(260 * maxHeight)},{(int)(434 * maxWidth), (int)(278 * maxHeight)},{(int)(406 * maxWidth), (int)(296 * maxHeight)},
        {(int)(377 * maxWidth), (int)(318 * maxHeight)},{(int)(346 * maxWidth), (int)(332 * maxHeight)},{(int)(313 * maxWidth), (int)(357 * maxHeight)},
        {(int)(283 * maxWidth), (int)(373 * maxHeight)},{(int)(253 * maxWidth), (int)(396 * maxHeight)},{(int)(216 * maxWidth), (int)(418 * maxHeight)},
        {(int)(181 * maxWidth), (int)(441 * maxHeight)},{(int)(513 * maxWidth), (int)(228 * maxHeight)}};
        
         // cor1 to cor22, the rc arrays and the rcstpair arrays are all 2-by-2. In every one, row
         // 0 has both the smaller x and the smaller y; here 404,193 comes before 412,198.
         // Truncation with positive factors is monotone, so the order survives scaling, although
         // the two rows can become equal in a coordinate.
         cor1 = new int[][] {{(int)(404 * maxWidth),(int)(193 * maxHeight)},
                        {(int)(412 * maxWidth),(int)(198 * maxHeight)}};
    
        cor2 = new int[][] {{(int)(379 * maxWidth), (int)(211 * maxHeight)},
	                {(int)(385 * maxWidth),(int)(216 * maxHeight)}};
    
        cor3 = new int[][] {{(int)(351  * maxWidth), (int)(227 * maxHeight)},
                    {(int)(357 * maxWidth),(int)(234 * maxHeight)}}; 

        cor4 = new int[][] {{(int)(320 * maxWidth), (int)(245 * maxHeight)},
                    {(int)(331 * maxWidth),(int)(248 * maxHeight)}};
    
        cor5 = new int[][] {{(int)(292  * maxWidth), (int)(263 * maxHeight)},
                    {(int)(301 * maxWidth),(int)(268 * maxHeight)}}; 

        cor6 = new int[][] {{(int)(262 * maxWidth), (int)(281 * maxHeight)},
                    {(int)(272 * maxWidth),(int)(286 * maxHeight)}};
    
        cor7 = new int[][] {{(int)(233 * maxWidth), (int)(299 * maxHeight)},
                    {(int)(241 * maxWidth),(int)(303 * maxHeight)}}; 

        cor8 = new int[][] {{(int)(201 * maxWidth), (int)(318 * maxHeight)},
                    {(int)(210 * maxWidth),(int)(323 * maxHeight)}};
    
        cor9 = new int[][] {{(int)(169  * maxWidth), (int)(338 * maxHeight)},
                    {(int)(178 * maxWidth),(int)(341 * maxHeight)}}; 


        cor10 = new int[][] {{(int)(136 * maxWidth), (int)(358 * maxHeight)},
                    {(int)(144 * maxWidth),(int)(363 * maxHeight)}};
    
        cor11 = new int[][] {{(int)(103 * maxWidth), (int)(379 * maxHeight)},
                    {(int)(111 * maxWidth),(int)(384 * maxHeight)}}; 

        // cor1 to cor11 step down in x from 404 to 103 while y rises from 193 to 379. cor12 starts
        // a second run at 445 and 221 and repeats that pattern down to cor22 at 144 and 414.
        cor12 = new int[][] {{(int)(445 * maxWidth), (int)(221 * maxHeight)},
                    {(int)(454 * maxWidth),(int)(226 * maxHeight)}};
    
        cor13 = new int[][] {{(int)(418 * maxWidth), (int)(238 * maxHeight)},
                    {(int)(426 * maxWidth),(int)(243 * maxHeight)}}; 

        cor14 = new int[][] {{(int)(389 * maxWidth), (int)(255 * maxHeight)},
                    {(int)(398 * maxWidth),(int)(260 * maxHeight)}};
    
        cor15 = new int[][] {{(int)(362 * maxWidth), (int)(274 * maxHeight)},
                    {(int)(369 * maxWidth),(int)(278 * maxHeight)}}; 

        cor16 = new int[][] {{(int)(331 * maxWidth), (int)(290 * maxHeight)},
                    {(int)(342 * maxWidth),(int)(297 * maxHeight)}};
    
        cor17 = new int[][] {{(int)(304 * maxWidth), (int)(311 * maxHeight)},
                    {(int)(311 * maxWidth),(int)(315 * maxHeight)}};

        cor18 = new int[][] {{(int)(273 * maxWidth), (int)(331 * maxHeight)},
                    {(int)(282 * maxWidth),(int)(336 * maxHeight)}};
    
        cor19 = new int[][] {{(int)(242 * maxWidth), (int)(351 * maxHeight)},
                    {(int)(249 * maxWidth),(int)(355 * maxHeight)}};
        
        cor20 = new int[][] {{(int)(213 * maxWidth), (int)(370 * maxHeight)},
                    {(int)(217 * maxWidth),(int)(375 * maxHeight)}}; 

        cor21 = new int[][] {{(int)(177 * maxWidth), (int)(391 * maxHeight)},
                    {(int)(185 * maxWidth),(int)(397 * maxHeight)}};
    
        cor22 = new int[][] {{(int)(144 * maxWidth), (int)(414 * maxHeight)},
                    {(int)(151 * maxWidth),(int)(420 * maxHeight)}};
    
        rc2_0_00 = new int[][] {{(int)(455 * maxWidth), (int)(189 * maxHeight)},
                        {(int)(459 * maxWidth), (int)(194 * maxHeight)}};
    
        // This pair is only 2 apart in x and 3 in y, so small factors erase the gap: at 0.25, x
        // 433 gives 108.25 and 435 gives 108.75, and both truncate to 108. The y values, 178 and
        // 181, become 44 and 45.
        rc_0_1_2 = new int[][] {{(int)(433 * maxWidth), (int)(178 * maxHeight)},
                        {(int)(435 * maxWidth), (int)(181 * maxHeight)}};
        rc_00_2_3 = new int[][] {{(int)(473 * maxWidth), (int)(203 * maxHeight)},
                        {(int)(479 * maxWidth), (int)(205 * maxHeight)}};
    
        // ptsts fields store each pair as two separate one-dimensional arrays, _1 and _2, instead
        // of as rows of one nested array like cor1. In all three ptsts runs, _1 always has the
        // smaller x and the larger y of its pair; here that is 376,166 against 394,156.
        ptsts1_1 =   new int[] {(int)(376 * maxWidth), (int)(166 * maxHeight)};
        ptsts1_2 =   new int[] {(int)(394 * maxWidth), (int)(156 * maxHeight)};
    
        ptsts2_1 =   new int[] {(int)(348 * maxWidth), (int)(183 * maxHeight)};
        ptsts2_2 =   new int[] {(int)(364 * maxWidth), (int)(174 * maxHeight)};
        
        ptsts3_1 =   new int[] {(int)(320 * maxWidth), (int)(200 * maxHeight)};
        ptsts3_2 =   new int[] {(int)(340 * maxWidth), (int)(188 * maxHeight)};
        
        ptsts4_1 =   new int[] {(int)(291 * maxWidth), (int)(216 * maxHeight)};
        ptsts4_2 =   new int[] {(int)(311 * maxWidth), (int)(204 * maxHeight)};
        
        ptsts5_1 =   new int[] {(int)(264 * maxWidth), (int)(232 * maxHeight)};
        ptsts5_2 =   new int[] {(int)(283 * maxWidth), (int)(221 * maxHeight)};
        
        ptsts6_1 =   new int[] {(int)(233 * maxWidth), (int)(251 * maxHeight)};
        ptsts6_2 =   new int[] {(int)(254 * maxWidth), (int)(238 * maxHeight)};
    
        ptsts7_1 =   new int[] {(int)(204 * maxWidth), (int)(268 * maxHeight)};
        ptsts7_2 =   new int[] {(int)(225 * maxWidth), (int)(256 * maxHeight)};
    
        ptsts8_1 =   new int[] {(int)(173 * maxWidth), (int)(287 * maxHeight)};
        ptsts8_2 =   new int[] {(int)(193 * maxWidth), (int)(275 * maxHeight)};
    
        ptsts9_1 =   new int[] {(int)(143 * maxWidth), (int)(305 * maxHeight)};
        ptsts9_2 =   new int[] {(int)(164 * maxWidth), (int)(292 * maxHeight)};
    
        ptsts10_1 =  new int[] {(int)(110 * maxWidth), (int)(324 * maxHeight)};
        ptsts10_2 =  new int[] {(int)(131 * maxWidth), (int)(311 * maxHeight)};
    
        ptsts11_1 =  new int[] {(int)(77 * maxWidth), (int)(344 * maxHeight)};
        ptsts11_2 =  new int[] {(int)(98 * maxWidth), (int)(331 * maxHeight)};
    
        // The last pair of this run is the widest, 26 apart in x and 16 in y, against 18 and 10
        // for ptsts1.
        ptsts12_1 =  new int[] {(int)(37 * maxWidth), (int)(367 * maxHeight)};
        ptsts12_2 =  new int[] {(int)(63 * maxWidth), (int)(351 * maxHeight)};
    
    
        // A second run, again numbered 1 to 12, in the same _1 and _2 layout. The y of _1 exceeds
        // the y of _2 by between 11 and 18 across the run, and _1 keeps the smaller x throughout.
        ptsts2_1_1 = new int[] {(int)(414 * maxWidth), (int)(194 * maxHeight)};
        ptsts2_1_2 = new int[] {(int)(431 * maxWidth), (int)(182 * maxHeight)};
    
        ptsts2_2_1 = new int[] {(int)(386 * maxWidth), (int)(211 * maxHeight)};
        ptsts2_2_2 = new int[] {(int)(407 * maxWidth), (int)(198 * maxHeight)};
    
        ptsts2_3_1 = new int[] {(int)(359 * maxWidth), (int)(227 * maxHeight)};
        ptsts2_3_2 = new int[] {(int)(378 * maxWidth), (int)(215 * maxHeight)};
        
        ptsts2_4_1 = new int[] {(int)(331 * maxWidth), (int)(244 * maxHeight)};
        ptsts2_4_2 = new int[] {(int)(351 * maxWidth), (int)(232 * maxHeight)};
        
        ptsts2_5_1 = new int[] {(int)(302 * maxWidth), (int)(262 * maxHeight)};
        ptsts2_5_2 = new int[] {(int)(323 * maxWidth), (int)(249 * maxHeight)};
        
        ptsts2_6_1 = new int[] {(int)(272 * maxWidth), (int)(280 * maxHeight)};
        ptsts2_6_2 = new int[] {(int)(291 * maxWidth), (int)(269 * maxHeight)};
    
        ptsts2_7_1 = new int[] {(int)(241 * maxWidth), (int)(300 * maxHeight)};
        ptsts2_7_2 = new int[] {(int)(262 * maxWidth), (int)(287 * maxHeight)};
    
        ptsts2_8_1 = new int[] {(int)(212 * maxWidth), (int)(316 * maxHeight)};
        ptsts2_8_2 = new int[] {(int)(233 * maxWidth), (int)(304 * maxHeight)};
    
        ptsts2_9_1 = new int[] {(int)(180 * maxWidth), (int)(337 * maxHeight)};
        ptsts2_9_2 = new int[] {(int)(201 * maxWidth), (int)(324 * maxHeight)};
    
        ptsts2_10_1 =  new int[] {(int)(144 * maxWidth), (int)(359 * maxHeight)};
        ptsts2_10_2 =  new int[] {(int)(171 * maxWidth), (int)(342 * maxHeight)};
    
        ptsts2_11_1 =  new int[] {(int)(111 * maxWidth), (int)(379 * maxHeight)};
        ptsts2_11_2 =  new int[] {(int)(138 * maxWidth), (int)(363 * maxHeight)};
    
        ptsts2_12_1 =  new int[] {(int)(73 * maxWidth), (int)(402 * maxHeight)};
        ptsts2_12_2 =  new int[] {(int)(103 * maxWidth), (int)(384 * maxHeight)};
    
        // A third run, numbered 1 to 12, in the same order: smaller x and larger y in _1. It ends
        // at ptsts3_12 with 113,438 and 143,419.
        ptsts3_1_1 =    new int[] {(int)(454 * maxWidth),(int)(221 * maxHeight)};
        ptsts3_1_2 =    new int[] {(int)(472 * maxWidth),(int)(209 * maxHeight)};
    
        ptsts3_2_1 =    new int[] {(int)(427 * maxWidth),(int)(237 * maxHeight)};
        ptsts3_2_2 =    new int[] {(int)(445 * maxWidth),(int)(226 * maxHeight)};
    
        ptsts3_3_1 =    new int[] {(int)(399 * maxWidth),(int)(256 * maxHeight)};
        ptsts3_3_2 =    new int[] {(int)(418 * maxWidth),(int)(243 * maxHeight)};
        
        ptsts3_4_1 =    new int[] {(int)(370 * maxWidth),(int)(274 * maxHeight)};
        ptsts3_4_2 =    new int[] {(int)(392 * maxWidth),(int)(260 * maxHeight)};
        
        ptsts3_5_1 =    new int[] {(int)(342 * maxWidth),(int)(292 * maxHeight)};
        ptsts3_5_2 =    new int[] {(int)(363 * maxWidth),(int)(278 * maxHeight)};
        
        ptsts3_6_1 =    new int[] {(int)(312 * maxWidth),(int)(311 * maxHeight)};
        ptsts3_6_2 =    new int[] {(int)(334 * maxWidth),(int)(297 * maxHeight)};
    
        ptsts3_7_1 =    new int[] {(int)(282 * maxWidth),(int)(330 * maxHeight)};
        ptsts3_7_2 =    new int[] {(int)(305 * maxWidth),(int)(315 * maxHeight)};
    
        ptsts3_8_1 =    new int[] {(int)(249 * maxWidth),(int)(351 * maxHeight)};
        ptsts3_8_2 =    new int[] {(int)(272 * maxWidth),(int)(336 * maxHeight)};
    
        ptsts3_9_1 =    new int[] {(int)(218 * maxWidth),(int)(371 * maxHeight)};
        ptsts3_9_2 =    new int[] {(int)(242 * maxWidth),(int)(355 * maxHeight)};
    
        ptsts3_10_1 =   new int[] {(int)(185 * maxWidth),(int)(392 * maxHeight)};
        ptsts3_10_2 =   new int[] {(int)(211 * maxWidth),(int)(375 * maxHeight)};
    
        ptsts3_11_1 =   new int[] {(int)(152 * maxWidth),(int)(413 * maxHeight)};
        ptsts3_11_2 =   new int[] {(int)(177 * maxWidth),(int)(397 * maxHeight)};
    
        ptsts3_12_1 =   new int[] {(int)(113 * maxWidth),(int)(438 * maxHeight)};
        ptsts3_12_2 =   new int[] {(int)(143 * maxWidth),(int)(419 * maxHeight)};
    
        //straight 1st substrip
        ptrspt0_00_1 =  new int[] {(int)(460 * maxWidth),(int)(190 * maxHeight)};
        // ptrspt pairs reverse the ptsts order in y: _1 has both the smaller x and the smaller y.
        // The one exception is ptrspt0_00, whose _1 y of 190 is larger than its _2 y of 180.
        ptrspt0_00_2 =  new int[] {(int)(473 * maxWidth),(int)(180 * maxHeight)};
    
        // The first run continues from ptrspt0_1 through ptrspt1_12, which with ptrspt0_00 makes
        // thirteen pairs, each about 31 to 34 wide in x.
        ptrspt0_1_1 =   new int[] {(int)(397 * maxWidth),(int)(155 * maxHeight)};
        ptrspt0_1_2 =   new int[] {(int)(431 * maxWidth),(int)(176 * maxHeight)};
        
        ptrspt1_2_1 =   new int[] {(int)(373 * maxWidth),(int)(172 * maxHeight)};
        ptrspt1_2_2 =   new int[] {(int)(404 * maxWidth),(int)(192 * maxHeight)};
        
        ptrspt1_3_1 =   new int[] {(int)(347 * maxWidth),(int)(189 * maxHeight)};
        ptrspt1_3_2 =   new int[] {(int)(378 * maxWidth),(int)(209 * maxHeight)};
        
        ptrspt1_4_1 =   new int[] {(int)(318 * maxWidth),(int)(204 * maxHeight)};
        ptrspt1_4_2 =   new int[] {(int)(350 * maxWidth),(int)(226 * maxHeight)};
                        
        ptrspt1_5_1 =   new int[] {(int)(290 * maxWidth),(int)(221 * maxHeight)};
        ptrspt1_5_2 =   new int[] {(int)(322 * maxWidth),(int)(243 * maxHeight)};
        
        ptrspt1_6_1 =   new int[] {(int)(260 * maxWidth),(int)(237 * maxHeight)};
        ptrspt1_6_2 =   new int[] {(int)(292 * maxWidth),(int)(260 * maxHeight)};
        
        ptrspt1_7_1 =   new int[] {(int)(232 * maxWidth),(int)(256 * maxHeight)};
        ptrspt1_7_2 =   new int[] {(int)(264 * maxWidth),(int)(279 * maxHeight)};
    
        ptrspt1_8_1 =   new int[] {(int)(200 * maxWidth),(int)(272 * maxHeight)};
        ptrspt1_8_2 =   new int[] {(int)(232 * maxWidth),(int)(297 * maxHeight)};
    
        ptrspt1_9_1 =   new int[] {(int)(170 * maxWidth),(int)(292 * maxHeight)};
        ptrspt1_9_2 =   new int[] {(int)(202 * maxWidth),(int)(316 * maxHeight)};
    
        ptrspt1_10_1 =  new int[] {(int)(139 * maxWidth),(int)(311 * maxHeight)};
        ptrspt1_10_2 =  new int[] {(int)(170 * maxWidth),(int)(337 * maxHeight)};
    
        ptrspt1_11_1 =  new int[] {(int)(103 * maxWidth),(int)(328 * maxHeight)};
        ptrspt1_11_2 =  new int[] {(int)(137 * maxWidth),(int)(356 * maxHeight)};
    
        ptrspt1_12_1 =  new int[] {(int)(72 * maxWidth),(int)(350 * maxHeight)};
        ptrspt1_12_2 =  new int[] {(int)(105 * maxWidth),(int)(377 * maxHeight)};
    
        //straight 2nd substrip
        ptrspt2_2_1 =   new int[] {(int)(412 * maxWidth),(int)(198 * maxHeight)};
        // The second run covers ptrspt2_2 to ptrspt2_12, eleven pairs, one fewer than the third
        // run. Its pairs keep the smaller-x, smaller-y-first order.
        ptrspt2_2_2 =   new int[] {(int)(445 * maxWidth),(int)(219 * maxHeight)};
        
        ptrspt2_3_1 =   new int[] {(int)(385 * maxWidth),(int)(214 * maxHeight)};
        ptrspt2_3_2 =   new int[] {(int)(418 * maxWidth),(int)(236 * maxHeight)};
        
        ptrspt2_4_1 =   new int[] {(int)(359 * maxWidth),(int)(233 * maxHeight)};
        ptrspt2_4_2 =   new int[] {(int)(390 * maxWidth),(int)(254 * maxHeight)};
        
        ptrspt2_5_1 =   new int[] {(int)(331 * maxWidth),(int)(250 * maxHeight)};
        ptrspt2_5_2 =   new int[] {(int)(364 * maxWidth),(int)(273 * maxHeight)};       
        
        ptrspt2_6_1 =   new int[] {(int)(301 * maxWidth),(int)(267 * maxHeight)};
        ptrspt2_6_2 =   new int[] {(int)(331 * maxWidth),(int)(288 * maxHeight)};
        
        ptrspt2_7_1 =   new int[] {(int)(271 * maxWidth),(int)(286 * maxHeight)};
        ptrspt2_7_2 =   new int[] {(int)(304 * maxWidth),(int)(310 * maxHeight)};
    
        ptrspt2_8_1 =   new int[] {(int)(240 * maxWidth),(int)(303 * maxHeight)};
        ptrspt2_8_2 =   new int[] {(int)(275 * maxWidth),(int)(330 * maxHeight)};
    
        ptrspt2_9_1 =   new int[] {(int)(209 * maxWidth),(int)(323 * maxHeight)};
        ptrspt2_9_2 =   new int[] {(int)(243 * maxWidth),(int)(349 * maxHeight)};
    
        ptrspt2_10_1 =  new int[] {(int)(177 * maxWidth),(int)(342 * maxHeight)};
        ptrspt2_10_2 =  new int[] {(int)(209 * maxWidth),(int)(368 * maxHeight)};
    
        ptrspt2_11_1 =  new int[] {(int)(144 * maxWidth),(int)(363 * maxHeight)};
        ptrspt2_11_2 =  new int[] {(int)(177 * maxWidth),(int)(390 * maxHeight)};
    
        ptrspt2_12_1 =  new int[] {(int)(111 * maxWidth),(int)(384 * maxHeight)};
        ptrspt2_12_2 =  new int[] {(int)(145 * maxWidth),(int)(412 * maxHeight)};
        
        //straight 3rd substrip
        ptrspt3_1_1 =   new int[] {(int)(478 * maxWidth),(int)(207 * maxHeight)};
        // The third run has twelve pairs, ptrspt3_1 to ptrspt3_12. Its first pair spans 38 by 25,
        // the widest x span among the ptrspt pairs.
        ptrspt3_1_2 =   new int[] {(int)(516 * maxWidth),(int)(232 * maxHeight)};
        
        ptrspt3_2_1 =   new int[] {(int)(454 * maxWidth),(int)(226 * maxHeight)};
        ptrspt3_2_2 =   new int[] {(int)(489 * maxWidth),(int)(248 * maxHeight)};
        
        ptrspt3_3_1 =   new int[] {(int)(426 * maxWidth),(int)(242 * maxHeight)};
        ptrspt3_3_2 =   new int[] {(int)(457 * maxWidth),(int)(262 * maxHeight)};
        
        ptrspt3_4_1 =   new int[] {(int)(399 * maxWidth),(int)(260 * maxHeight)};
        ptrspt3_4_2 =   new int[] {(int)(434 * maxWidth),(int)(283 * maxHeight)};
        
        ptrspt3_5_1 =   new int[] {(int)(371 * maxWidth),(int)(278 * maxHeight)};
        ptrspt3_5_2 =   new int[] {(int)(405 * maxWidth),(int)(303 * maxHeight)};
        
        ptrspt3_6_1 =   new int[] {(int)(342 * maxWidth),(int)(297 * maxHeight)};
        ptrspt3_6_2 =   new int[] {(int)(376 * maxWidth),(int)(321 * maxHeight)};
        
        ptrspt3_7_1 =   new int[] {(int)(311 * maxWidth),(int)(315 * maxHeight)};
        ptrspt3_7_2 =   new int[] {(int)(342 * maxWidth),(int)(337 * maxHeight)};
    
        ptrspt3_8_1 =   new int[] {(int)(282 * maxWidth),(int)(336 * maxHeight)};
        ptrspt3_8_2 =   new int[] {(int)(318 * maxWidth),(int)(363 * maxHeight)};
    
        ptrspt3_9_1 =   new int[] {(int)(249 * maxWidth),(int)(355 * maxHeight)};
        ptrspt3_9_2 =   new int[] {(int)(285 * maxWidth),(int)(383 * maxHeight)};
    
        ptrspt3_10_1 =  new int[] {(int)(218 * maxWidth),(int)(375 * maxHeight)};
        ptrspt3_10_2 =  new int[] {(int)(254 * maxWidth),(int)(405 * maxHeight)};
    
        ptrspt3_11_1 =  new int[] {(int)(185 * maxWidth),(int)(396 * maxHeight)};
        ptrspt3_11_2 =  new int[] {(int)(220 * maxWidth),(int)(426 * maxHeight)};
    
        ptrspt3_12_1 =  new int[] {(int)(151 * maxWidth),(int)(419 * maxHeight)};
        ptrspt3_12_2 =  new int[] {(int)(187 * maxWidth),(int)(449 * maxHeight)};
    
        // Two more pairs written after the numbered runs. Like the rest they depend only on their
        // literals, so their position in the method has no effect on the result.
        ptrspt2_2_0_1 = new int[] {(int)(438 * maxWidth), (int)(181 * maxHeight)};
        ptrspt2_2_0_2 = new int[] {(int)(451 * maxWidth), (int)(189 * maxHeight)};
    
    
        ptrspt2_2_00_1 =new int[] {(int)(458 * maxWidth), (int)(195 * maxHeight)};
        ptrspt2_2_00_2 =new int[] {(int)(473 * maxWidth), (int)(204 * maxHeight)};
    
        // Another 2-by-2 array in the smaller-corner-first order, spanning 9 in x and 3 in y. At a
        // factor of 0.25 the y values 231 and 234 become 57 and 58.
        rc_0_00_1_2_3 = new int[][] {{(int)(515 * maxWidth), (int)(231 * maxHeight)},
                    {(int)(524 * maxWidth), (int)(234 * maxHeight)}};
        
        // rcstpair1 to rcstpair11 step down in x from 489 to 187 and up in y from 247 to 448. Each
        // spans at most 7 in x and 10 in y, so these are the first to collapse under small
        // factors: rcstpair2's x values 464 and 467 both become 116 at 0.25.
        rcstpair1 = new int[][] {{(int)(489 * maxWidth), (int)(247 * maxHeight)},
                        {(int)(494 * maxWidth), (int)(254 * maxHeight)}};
        
        rcstpair2 = new int[][] {{(int)(464 * maxWidth), (int)(266 * maxHeight)},
                        {(int)(467 * maxWidth), (int)(270 * maxHeight)}};
        
        rcstpair3 = new int[][] {{(int)(434 * maxWidth), (int)(282 * maxHeight)},
                        {(int)(440 * maxWidth), (int)(288 * maxHeight)}};
        
        rcstpair4 = new int[][] {{(int)(406 * maxWidth), (int)(300 * maxHeight)},
                        {(int)(413 * maxWidth), (int)(310 * maxHeight)}};
        
        rcstpair5 = new int[][] {{(int)(377 * maxWidth), (int)(323 * maxHeight)},
                        {(int)(383 * maxWidth), (int)(327 * maxHeight)}};
        
        rcstpair6 = new int[][] {{(int)(348 * maxWidth), (int)(341 * maxHeight)},
                        {(int)(353 * maxWidth), (int)(346 * maxHeight)}};
        
        rcstpair7 = new int[][] {{(int)(318 * maxWidth), (int)(362 * maxHeight)},
                        {(int)(321 * maxWidth), (int)(369 * maxHeight)}};
        
        rcstpair8 = new int[][] {{(int)(286 * maxWidth), (int)(381 * maxHeight)},
                        {(int)(290 * maxWidth), (int)(388 * maxHeight)}};
        
        rcstpair9 = new int[][] {{(int)(254 * maxWidth), (int)(405 * maxHeight)},
                        {(int)(261 * maxWidth), (int)(408 * maxHeight)}};
        
        rcstpair10 = new int[][] {{(int)(221 * maxWidth), (int)(424 * maxHeight)},
                        {(int)(226 * maxWidth), (int)(430 * maxHeight)}};
        
        // This is the final assignment, and the method returns nothing. Results reach callers only
        // through the fields it has replaced, so they must read those fields after the call rather
        // than keep arrays fetched before it.
        rcstpair11 = new int[][] {{(int)(187 * maxWidth), (int)(448 * maxHeight)},
                        {(int)(191 * maxWidth), (int)(454 * maxHeight)}};
    }

}
