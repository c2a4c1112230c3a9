/*
 * Builds the roulette mini-timer room skin as one shared instance. Its constructor reads the
 * screen size, writes it into ClientConfig, and scales the background and wheel strip images up
 * from an 800 by 600 base. The two apply methods switch between the normal and maximised layouts:
 * each one first resets or enlarges the hit-area points and then calls setRegPoints, which wraps
 * the static corner arrays into polygons and collects them in REG_POINTS. The static int pairs at
 * the end are the base coordinates of those betting areas. Callers get the skin through
 * getInstance; the String form loads a named class by reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class RouletteMiniTimerRoomSkin extends RoomSkin implements Serializable
{
	/**
	 * Only the reflective getInstance writes to this logger, at fatal level, when a skin class
	 * cannot be loaded, called or cast.
	 */
	static Logger _cat = Logger.getLogger ( BJRoomSkin.class.getName ( ) ) ;

	/**
	 * Stays null until the first call to getInstance(); after that, every no-argument call returns
	 * this same object.
	 */
	public static RouletteMiniTimerRoomSkin instance ;

	/**
	 * Set by the constructor and by both apply methods; within this class only the constructor
	 * reads it.
	 */
	private Dimension scrnsize ;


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
	 * Ratio of screen width to the 800-pixel base, for example 1024 / 800 = 1.28; it is set once
	 * in the constructor and sizes the wheel strip.
	 */
	private double maxWidth = 0 ;
	/**
	 * Ratio of screen height to the 600-pixel base, for example 768 / 600 = 1.28.
	 */
	private double maxHeight = 0 ;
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

		maxWidth = w / 800 ;
		maxHeight = h / 600 ;

		int newScrWidth = scrnsize.width ;
		int newScrHeight = scrnsize.height ;



		background = Utils.getIcon ( "images/Roulette/rouletteback_minitimer.jpg" ) ;
		// Integer arithmetic multiplies before dividing, so a 1024 by 768 screen scales an 800 by
		// 600 image to 800 * 1024 / 800 = 1024 by 600 * 768 / 600 = 768 with no truncation of the
		// ratio.
		background.setImage ( Scalr.resize ( background , background.getIconWidth ( ) * newScrWidth / 800 , background.getIconHeight ( ) * newScrHeight / 600 , null ) ) ;
		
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
	 * Base x, y coordinates in pixels. They are public, static and mutable, so every instance
	 * shares them. All the literals shown lie inside the 800 by 600 base that the constructor
	 * scales from.
	 */
	public static int[ ] p01 = new int[]{ 421, 140 } ;
	public static int[ ] p02 = new int[]{ 402, 154 } ;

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


	
	
}
