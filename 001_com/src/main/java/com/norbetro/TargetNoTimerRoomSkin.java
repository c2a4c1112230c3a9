/*
 * Supplies one shared skin object for a room laid out at ClientConfig's default screen size and
 * stretched to the real screen. Field initializers derive per-axis scale factors and build twelve
 * hit rectangles from them, which getRect hands out by index. The constructor then recomputes the
 * factors, publishes the screen size to ClientConfig, and loads and resizes the background. A
 * static table maps ten digit strings to angles, and getInstance(String) reaches a singleton
 * through reflection.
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

public class TargetNoTimerRoomSkin extends RoomSkin implements Serializable{
    static Logger _cat = Logger.getLogger(TargetNoTimerRoomSkin.class.getName());
    public static TargetNoTimerRoomSkin instance;
    
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension scrnsize = toolkit.getScreenSize();
    
    double w = scrnsize.width;
    double h = scrnsize.height;
    
    /**
     * Ratio of real screen to design size on each axis; on a screen twice the default width
     * maxWidth is 2.0, so every x and width below doubles.
     */
    double maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
    double maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
    
    /**
     * Design coordinates are multiplied by the factors and truncated by the int cast; with both
     * factors at 1.5, ro1 becomes x 30, y 726, width and height 60. These initializers run before
     * the constructor body, so rec keeps the factors computed here even after the constructor
     * recomputes them.
     */
    Rectangle ro1 = new Rectangle((int)(20 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro2 = new Rectangle((int)(100 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro3 = new Rectangle((int)(180 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro4 = new Rectangle((int)(262 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro5 = new Rectangle((int)(340 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro6 = new Rectangle((int)(418 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro7 = new Rectangle((int)(499 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro8 = new Rectangle((int)(579 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro9 = new Rectangle((int)(657 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    Rectangle ro10 = new Rectangle((int)(736 * maxWidth),(int) ( 484 * maxHeight),(int)( 40 * maxWidth),(int) (40 * maxHeight));
    
    Rectangle rodd = new Rectangle((int)(633 * maxWidth),(int) ( 395 * maxHeight),(int)( 64 * maxWidth),(int) (25 * maxHeight));
    Rectangle reven = new Rectangle((int)(720 * maxWidth),(int) ( 395 * maxHeight),(int)( 62 * maxWidth),(int) (25 * maxHeight));
    
    /**
     * Indices 0 to 9 are ro1 to ro10 along one row, 10 is rodd and 11 is reven; any other pos
     * makes getRect throw ArrayIndexOutOfBoundsException.
     */
    public Rectangle []rec ={ro1,ro2,ro3,ro4,ro5,ro6,ro7,ro8,ro9,ro10,rodd,reven};
    public Rectangle getRect(int pos){
        return rec[pos];
    }
    
    /**
     * Raw map from a digit string to an Integer angle; the values step by 36, from 20 for "2" down
     * through "0" and round to 344 for "3", covering a full 360.
     */
    public static HashMap resultAngle = new HashMap();
    
    static{
    	resultAngle.put("2",20);
    	resultAngle.put("1",56);
    	resultAngle.put("0",92);
    	resultAngle.put("9",128);
    	resultAngle.put("8",164);
    	resultAngle.put("7",200);
    	resultAngle.put("6",236);
    	resultAngle.put("5",272);
    	resultAngle.put("4",308);
    	resultAngle.put("3",344);
    }
    /**
     * Loads the named class, finds its public static no-argument getInstance and invokes it with
     * no receiver; a missing class or method, or a result not of this type, is logged as fatal and
     * null is returned. A null name resolves to this class and so to getInstance().
     */
    public static TargetNoTimerRoomSkin getInstance(String className) {
        if (className==null) {
            className = TargetNoTimerRoomSkin.class.getName();
        } 
        TargetNoTimerRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (TargetNoTimerRoomSkin) getInstance.invoke(null, null);                        
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }    
    public static TargetNoTimerRoomSkin getInstance() {
         if (instance==null) {
            instance = new TargetNoTimerRoomSkin();
        }
        return instance;
    }
    
    protected TargetNoTimerRoomSkin() {
        super.init();

         Toolkit toolkit=Toolkit.getDefaultToolkit();
         scrnsize = toolkit.getScreenSize();
         // Writes static ClientConfig fields, so other code reading them sees this screen size
         // once the skin exists.
         ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		 ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		 double w = scrnsize.width;
	     double h = scrnsize.height;
	
	     maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
	     maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
	
         int newScrWidth = scrnsize.width;
         int newScrHeight = (scrnsize.height);
         
         background = Utils.getIcon("images/TargetNoTimer/background.jpg");
         // Multiplies before dividing in integer arithmetic: an 800-pixel-wide image on a screen
         // twice the default width is resized to 1600.
         background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/ClientConfig.DEFAULT_SCREEN_WIDTH,background.getIconHeight()*
        		 																						 newScrHeight/ClientConfig.DEFAULT_SCREEN_HEIGHT, null));
    }
    
    public ImageIcon getMaximizeButImage(){
        return maximizeButImage;
    }
}
