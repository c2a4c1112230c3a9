/*
 * Provides one shared skin for a fun target room. It builds twelve click rectangles, a table keyed
 * by digit strings and a background, all scaled from an 800x600 design to the current screen. The
 * scale factors are first computed in field initializers, which the rectangles use, and then again
 * in the constructor, which uses them for the background and for ClientConfig. Callers get the
 * skin through getInstance(), which creates it lazily, or through getInstance(String), which
 * dispatches by reflection to another class's static getInstance.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class FunTargetRoomSkin extends RoomSkin implements Serializable{		
	static Logger _cat = Logger.getLogger(FunTargetRoomSkin.class.getName());

	public static FunTargetRoomSkin instance = null; // SINGLETON 
	
     /**
      * Field initializers run after RoomSkin's constructor and before this constructor's body, so
      * the rectangles below use these scale factors, and later changes to maxWidth or maxHeight do
      * not move them.
      */
     Toolkit toolkit =  Toolkit.getDefaultToolkit ();
     Dimension scrnsize = toolkit.getScreenSize();
     
     double w = (double)scrnsize.width;
     double h = (double)scrnsize.height;
     
     /**
      * On a 1600x1200 screen both factors are 2.0, so ro1 becomes x 40, y 968, width 80, height
      * 80.
      */
     double maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
     double maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
     
     	// bet areas: x, y, width, height
    Rectangle ro1 = new Rectangle ((int)(20 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    Rectangle ro2 = new Rectangle ((int)(100 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    Rectangle ro3 = new Rectangle ((int)( 180 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    
    Rectangle ro4 = new Rectangle ((int)( 262 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    Rectangle ro5 = new Rectangle ((int)(340 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    Rectangle ro6 = new Rectangle ((int)( 418 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    
    Rectangle ro7 = new Rectangle ((int)( 499 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    Rectangle ro8 = new Rectangle ((int)( 579 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    Rectangle ro9 = new Rectangle ((int)( 657 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    
    Rectangle ro10 = new Rectangle ((int)( 736 *maxWidth),(int)( 484 * maxHeight),(int)( 40 *maxWidth ),(int)( 40 *maxHeight));
    /**
     * The odd and even areas are wider and shorter than the ten number boxes, and sit above them
     * at design y 415.
     */
    Rectangle rodd = new Rectangle ((int)( 113 *maxWidth),(int)( 415 * maxHeight),(int)( 64 *maxWidth ),(int)( 25 *maxHeight));
    Rectangle reven = new Rectangle ((int)( 200 *maxWidth),(int)( 415 * maxHeight),(int)( 62 *maxWidth ),(int)( 25 *maxHeight));

     /**
      * getRect depends on this order: positions 0 to 9 are ro1 to ro10, 10 is rodd and 11 is
      * reven.
      */
     public Rectangle[] rec ={ro1,ro2,ro3,ro4,ro5,ro6,ro7,ro8,ro9,ro10,rodd,reven};
	
     /**
      * Returns the shared Rectangle object itself, so a caller that changes it changes it for
      * every later caller; a pos outside 0 to 11 throws ArrayIndexOutOfBoundsException.
      */
     public Rectangle getRect (int pos){
    	
    	 return rec[pos];
     }

    /**
     * Keys are one-character digit strings and values are autoboxed Integers, so get("0") yields
     * 90 while get(0) with an int key returns null.
     */
    public static HashMap resultAngle = new HashMap();
    
    static
    {
    	resultAngle.put("2",18);
    	resultAngle.put("1",53);
    	resultAngle.put("0",90);
    	resultAngle.put("9",126);
    	resultAngle.put("8",164);
    	resultAngle.put("7",198);
    	resultAngle.put("6",234);
    	resultAngle.put("5",269);
    	resultAngle.put("4",304);
    	resultAngle.put("3",341);
    	
    }
    
    /**
     * Loads the named class, finds its public static no-argument getInstance and calls it; a null
     * name routes back to this class's getInstance(). Any failure, including a result that is not
     * a FunTargetRoomSkin, is logged as fatal and yields null.
     */
    public static FunTargetRoomSkin getInstance(String className)
    {
        if (className == null) 
	{
            className = FunTargetRoomSkin.class.getName();
	}
		
	FunTargetRoomSkin result = null;	
		
	try
	{
            Class roomClass = Class.forName(className);
			
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (FunTargetRoomSkin)getInstance.invoke(null, null);
	}
		
	catch(Exception ex) 
	{
            _cat.fatal("get instance of room skin",ex);
	}
		
	return result;
    }

    /**
     * Creates the skin on the first call and returns that same object on every later call.
     */
    public static FunTargetRoomSkin getInstance()
    {
        if (instance == null) 
	{
            instance = new FunTargetRoomSkin();
	}
			
	return instance;			
    }	
	    
	
    protected FunTargetRoomSkin()
    {
	super.init();

      Toolkit toolkit =  Toolkit.getDefaultToolkit ();
      scrnsize = toolkit.getScreenSize();
      // Publishes the screen size in ClientConfig's static fields, replacing whatever was stored
      // there before.
      ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
      ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

      double w = (double)scrnsize.width;
      double h = (double)scrnsize.height;

      maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
      maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;

      int newScrWidth = scrnsize.width;
      int newScrHeight = scrnsize.height;

	// Multiplying before dividing keeps integer precision: an 800x600 image on a 1366x768 screen
	// becomes 800*1366/800 = 1366 by 600*768/600 = 768.
	background = Utils.getIcon("images/FunTarget/background.jpg");
        background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/ClientConfig.DEFAULT_SCREEN_WIDTH,
				 background.getIconHeight()*newScrHeight/ClientConfig.DEFAULT_SCREEN_HEIGHT, null));

    }

    /**
     * Returns the inherited maximizeButImage field as it is; no code in this class assigns it.
     */
    public ImageIcon getMaximizeButImage() 
    {
	return this.maximizeButImage;
    }   
    
    
}
