/*
 * Supplies the single skin for the PoolRummy201_2 room. The constructor lets RoomSkin.init() set
 * up every seat, card and chip position, then swaps in this room's background, scaled from a 1000
 * by 581 design size to the current screen. getInstance(String) resolves a class by name and
 * delegates to that class's no-argument getInstance, which builds the instance once and caches it.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class PoolRummy201_2RoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(PoolRummy201_2RoomSkin.class.getName());
    public static PoolRummy201_2RoomSkin instance;

    Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();
	
	double w = scrnsize.width;
	double h = scrnsize.height;
	
	/**
	 * Screen pixels per design pixel, e.g. a 1920 by 1080 screen gives 1920 / 1000 = 1.92 and 1080
	 * / 581, about 1.86.
	 */
	double maxWidth = w/(double)1000;
	double maxHeight = h/(double)581;
    
    public static PoolRummy201_2RoomSkin getInstance(String className)
    {
    	if (className == null)
    	    className = PoolRummy201_2RoomSkin.class.getName();
    	
    	PoolRummy201_2RoomSkin result = null;
    	try
    	{
    	    Class roomClass = Class.forName(className);
    	    Method getInstance = roomClass.getMethod("getInstance",null);  
    	    // A null target suffices because getInstance is static; if the named class returns
    	    // some other skin type, the cast throws, the catch logs it and null comes back.
    	    result = (PoolRummy201_2RoomSkin)getInstance.invoke(null,null);    	    
    	}
    	catch(Exception ex)
    	{
    	    _cat.fatal("get instance of room skin",ex);    	    
    	}
        
        return result;
    }

    public static PoolRummy201_2RoomSkin getInstance()
    {
        if (instance == null)
        {
            instance = new PoolRummy201_2RoomSkin();
        }

        return instance;
    }
    
    protected PoolRummy201_2RoomSkin()
    {
        // Must come first: init() sets the default background and all layout points, and the lines
        // below overwrite only the background.
        super.init();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();

        double w = scrnsize.width;
        double h = scrnsize.height;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

         background = Utils.getIcon("images/PoolRummy201_2/background.png");
         // Multiplying before the integer division keeps the ratio, e.g. a 1000-wide image on a
         // 1366-wide screen becomes 1000 * 1366 / 1000 = 1366, where 1366 / 1000 alone would
         // truncate to 1.
         background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
    }    
}
