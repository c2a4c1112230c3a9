/*
 * Supplies the skin for one game room: a background scaled from an 800x600 design to the current
 * screen, twelve hit rectangles scaled the same way, and a static map from result digit to wheel
 * angle. The single instance is created lazily by getInstance(), or looked up by class name
 * through reflection in getInstance(String). Instance field initializers compute the scale factors
 * and rectangles before the constructor body runs. The constructor also writes the screen size
 * into ClientConfig for other code to read.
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

public class FunTargetRoomSkin extends RoomSkin implements Serializable {
    static Logger _cat = Logger.getLogger(FunTargetRoomSkin.class.getName());

    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension scrnsize = toolkit.getScreenSize();
    double w = scrnsize.width;
    double h = scrnsize.height;
    /**
     * Scale factors from the 800x600 layout. On a 1600x1200 screen both are 2.0, so ro1 becomes x
     * 40, y 968, size 80x80.
     */
    double maxWidth = (w/800);
    double maxHeight = (h/600);
    Rectangle ro1 = new Rectangle((int)(20  * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro2 = new Rectangle((int)(100 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro3 = new Rectangle((int)(180 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro4 = new Rectangle((int)(262 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro5 = new Rectangle((int)(340 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro6 = new Rectangle((int)(418 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro7 = new Rectangle((int)(499 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro8 = new Rectangle((int)(579 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro9 = new Rectangle((int)(657 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle ro10 = new Rectangle((int)(736 * maxWidth), (int)(484 * maxHeight),(int)(40 * maxWidth), (int)(40 * maxHeight));
    Rectangle rodd = new Rectangle((int)(113 * maxWidth), (int)(415 * maxHeight),(int)(64 * maxWidth), (int)(25 * maxHeight));
    Rectangle reven = new Rectangle((int)(200 * maxWidth), (int)(415 * maxHeight),(int)(62 * maxWidth), (int)(25 * maxHeight));
    /**
     * getRect relies on this order: indexes 0 to 9 are ro1 to ro10 along one row, 10 is rodd and
     * 11 is reven.
     */
    public Rectangle rec[] = {ro1,ro2,ro3,ro4,ro5,ro6,ro7,ro8,ro9,ro10,rodd,reven};
    
    
    /**
     * There is no bounds check, so any pos outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public Rectangle getRect(int pos){
        return rec[pos];
    }

    

    // wheel angle for each result digit
    public static HashMap resultAngle = new HashMap();
    static{
        // Keys are Strings and values are boxed Integers, so a lookup must use "7" rather than 7.
        // Each digit one lower sits 36 degrees further round, so the ten digits cover the full 360
        // degrees.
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
     * Loads the named class, calls its static no-argument getInstance and casts the result; a null
     * name means this class. Any failure, including a missing class or a result of another type,
     * is logged as fatal and null is returned.
     */
    public static FunTargetRoomSkin getInstance(String className) {
        if (className == null)
            className = FunTargetRoomSkin.class.getName();
        FunTargetRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (FunTargetRoomSkin) getInstance.invoke(null, null);
        }
        catch (Exception e) {
            _cat.fatal("get instance of room skin", e);
        }
        return result;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static FunTargetRoomSkin getInstance() {
        if (instance == null)
            instance = new FunTargetRoomSkin();
        return instance;
    }
    
    public static FunTargetRoomSkin instance;

    protected FunTargetRoomSkin() {
      // The parent's init runs first, and background is assigned after it, so the value set below
      // replaces any set there.
      super.init();
        
     Toolkit toolkit = Toolkit.getDefaultToolkit();        
     scrnsize = toolkit.getScreenSize();
            ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
            ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        
     double w = scrnsize.width;
     double h = scrnsize.height;
     // These are recomputed from the same screen size, so they match the initializer values; the
     // rectangles were already built from those.
     maxWidth = (w/800);
     maxHeight = (h/600);
     int newScrWidth =(int)scrnsize.width;
     int newScrHeight =(int)scrnsize.height;
     background = Utils.getIcon("images/FunTarget/background.jpg");
    // Width and height are multiplied before dividing, so integer rounding happens only once. An
    // 800x600 image on a 1366x768 screen is resized to 1366x768.
    background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/800 ,background.getIconHeight()*newScrHeight/600 , null));
    }

    public ImageIcon getMaximizeButImage () {
        return maximizeButImage;
    }
}
