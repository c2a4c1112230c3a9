/*
 * Holds the pool rummy 201 room's resources as a singleton created on first use, with the
 * background stretched to the screen size relative to a 1000 by 581 base. getInstance(String)
 * loads the named class by reflection and calls its static no-argument getInstance; a null name
 * means this class. Any failure is logged as fatal and returns null. The constructor runs
 * super.init() before loading and resizing the background.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * This class stores resources associated with the pool rummy 201 room
 */
public class PoolRummy201RoomSkin extends RoomSkin implements Serializable{
	static Logger _cat = Logger.getLogger(PoolRummy201RoomSkin.class.getName());
	
    public static PoolRummy201RoomSkin instance;
    
    Toolkit toolkit =  Toolkit.getDefaultToolkit (); 
	Dimension scrnsize = toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;
	/**
	 * Per-instance ratios of the screen to the 1000x581 base; for example, a 1280-wide screen
	 * gives a maxWidth of 1.28.
	 */
	double maxWidth  = w / 1000 ;
	double maxHeight = h / 581;
	
    public static PoolRummy201RoomSkin getInstance(String className){
	    	if(className == null){
				className = PoolRummy201RoomSkin.class.getName();
			}
			PoolRummy201RoomSkin result = null;
			try{
				Class roomClass = Class.forName(className);
				Method getInstance = roomClass.getMethod("getInstance", null);
				// If the named class returns some other skin type, the cast throws, the exception
				// is caught, and the method returns null.
				result = (PoolRummy201RoomSkin)getInstance.invoke(null, null);
			}catch(Exception ex){
				_cat.fatal("get instance of room skin", ex);
			}
			return result;
	    }

	    public static PoolRummy201RoomSkin getInstance(){
	    	if( instance == null )
	    		instance = new PoolRummy201RoomSkin();
	    	return instance;
	    } 

    protected PoolRummy201RoomSkin(){
        // Inits current skin
        super.init();
        Toolkit toolkit = Toolkit.getDefaultToolkit (); 
		Dimension scrnsize = toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
        background = Utils.getIcon("images/PoolRummy201/background.png");
        // Integer arithmetic multiplies before dividing. For example, a 1000-pixel-wide image on a
        // 2000-pixel screen becomes 1000*2000/1000 = 2000 wide.
        background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581,null));
	
    }
}
