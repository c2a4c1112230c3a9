/*
 * Lazily creates one shared room skin whose background image is scaled from a 1000x581 design size
 * to the current screen. getInstance(String) looks up a class by name and reflectively calls its
 * static no-argument getInstance, so a subclass can supply its own skin. The no-argument
 * getInstance creates and caches this class's instance. Field initializers also derive three
 * screen-scaled rectangles from the same design size.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Holds the precalculated images for the Head or Tail skin of the Casino room
 */
public class HeadOrTailRoomSkin extends RoomSkin implements Serializable {
	
	static Logger _cat = Logger.getLogger(HeadOrTailRoomSkin.class.getName());
        
    public static HeadOrTailRoomSkin instance;
    Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();
	double w = scrnsize.width, h = scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;
	/**
	 * The rectangles sit at design x 636, 741 and 850, y 473, each 83x65. On a 2000x1162 screen
	 * (factors 2.0 and 2.0), r1 is (1272, 946, 166, 130).
	 */
	Rectangle r1 = new Rectangle((int) (maxWidth * 636), (int) (maxHeight * 473), (int)(maxWidth*83), (int)(maxHeight*65)); 
	Rectangle r2 = new Rectangle((int)(maxWidth * 741), (int)(maxHeight * 473), (int)(maxWidth*83), (int)(maxHeight*65));
	Rectangle r3 = new Rectangle((int)(maxWidth * 850), (int)(maxHeight * 473), (int)(maxWidth*83), (int)(maxHeight*65));
		
	/**
	 * A null name falls back to this class. Any failure, such as an unknown class, no getInstance
	 * method or a result that is not a HeadOrTailRoomSkin, is logged as fatal and null is
	 * returned.
	 */
	public static HeadOrTailRoomSkin getInstance(String className) {
		if (className == null) {
			className = HeadOrTailRoomSkin.class.getName();
		}
		HeadOrTailRoomSkin result = null;
		try {
			final Class roomClass = Class.forName(className);
			// A null parameter-type array selects the no-argument method, and invoke with a null
			// target calls it as a static method.
			final Method getInstance = roomClass.getMethod("getInstance", null);
			result = (HeadOrTailRoomSkin) getInstance.invoke(null, null);
		}
		catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		};
		return result;
	}

        public static HeadOrTailRoomSkin getInstance() {
            // The first call creates the instance, and later calls return that same object.
            if (instance == null) {
                instance = new HeadOrTailRoomSkin();
            }
            return instance;
        }
	
        protected HeadOrTailRoomSkin () {
        	
        	// init is called first, so the background assigned below is set after it.
        	super.init();
        	Toolkit toolkit = Toolkit.getDefaultToolkit();
        	Dimension scrnsize = toolkit.getScreenSize();
        	double w = scrnsize.width, h = scrnsize.height;
        	int newScrWidth = scrnsize.width;
                int newScrHeight = scrnsize.height;
                background = Utils.getIcon("images/HeadOrTail/HeadTailBackground.jpg");
                // The target size is the image size times the screen size over 1000 and 581,
                // multiplied before the integer division. A 1000x581 image on a 1366x768 screen
                // becomes 1366x768.
                background.setImage(Scalr.resize(background, (background.getIconWidth() * newScrWidth)/1000, (background.getIconHeight() *newScrHeight)/581, null));
                
        }
        
}
