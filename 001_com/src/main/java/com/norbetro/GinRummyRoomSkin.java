/*
 * Supplies the room skin whose background is scaled from a 1000x581 design to the current screen.
 * It has a lazily created single instance and a reflective lookup by class name that logs any
 * failure and returns null.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class GinRummyRoomSkin extends RoomSkin implements Serializable {
    static Logger _cat = Logger.getLogger(GinRummyRoomSkin.class.getName());

    
    public static GinRummyRoomSkin getInstance(String className) {
        if (className == null)
            className = GinRummyRoomSkin.class.getName();
        GinRummyRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (GinRummyRoomSkin) getInstance.invoke(null, null);
        }
        catch (Exception e) {
            _cat.fatal("get instance of room skin", e);
        }
        return result;
    }

    
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension scrnsize = toolkit.getScreenSize();
    double w = scrnsize.width;
    double h = scrnsize.height;
    /**
     * Scale factors for the 1000x581 layout. The constructor does not read these fields; it scales
     * from the screen size directly.
     */
    double maxWidth = (w/1000);
    double maxHeight = (h/581);
        
    public static GinRummyRoomSkin getInstance() {
        if (instance == null)
            instance = new GinRummyRoomSkin();
        return instance;
    }
    
    public static GinRummyRoomSkin instance;

    protected GinRummyRoomSkin() {
      super.init();
        
     Toolkit toolkit = Toolkit.getDefaultToolkit();        
     Dimension scrnsize = toolkit.getScreenSize();
     double w = scrnsize.width;
     double h = scrnsize.height;
       
      int newScrWidth =scrnsize.width;
     int newScrHeight =scrnsize.height;
      background = Utils.getIcon("images/GinRummy/background.png");
  // Multiplying before dividing keeps integer rounding to one step; for example, a 1000x581 image
  // on a 2000x1162 screen becomes 2000x1162.
  background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));   
    }
}
