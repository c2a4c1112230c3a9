/*
 * Provides one lazily created skin whose 26 hit rectangles repeat TeenPaaseRoomSkin's table,
 * differing only in its background image and its own singleton. Field initializers scale each
 * layout coordinate by screen width over 1000 and screen height over 581 once, at construction,
 * before the constructor body runs. The rectangles do not follow later screen changes. getRect
 * hands them out by index, and getInstance(String) can delegate reflectively to another class's
 * static getInstance.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class TeenPaaseTimerRoomSkin extends RoomSkin implements Serializable {
	
	static Logger _cat = Logger.getLogger(TeenPaaseTimerRoomSkin.class.getName());
	
	public static TeenPaaseTimerRoomSkin instance;

	
	Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	Dimension scrnsize = toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;	
	/**
	 * On an 800 by 600 screen the factors are 0.8 and about 1.033, so layouts shrink horizontally
	 * and stretch slightly vertically.
	 */
	double maxWidth = w / 1000;
	double maxHeight = h / 581;
	
	/**
	 * One row of six boxes at layout y 370, with x stepping by 90; at factor 0.8, r6's x is
	 * (int)(602*0.8) = 481.
	 */
	Rectangle r1 = new Rectangle((int)(152*maxWidth), (int)(370*maxHeight),(int)(83*maxWidth), (int)(65*maxHeight));
	Rectangle r2 = new Rectangle((int)(242*maxWidth), (int)(370*maxHeight),(int)(83*maxWidth), (int)(65*maxHeight));
	Rectangle r3 = new Rectangle((int)(332*maxWidth), (int)(370*maxHeight),(int)(83*maxWidth), (int)(65*maxHeight));
	Rectangle r4 = new Rectangle((int)(422*maxWidth), (int)(370*maxHeight),(int)(83*maxWidth), (int)(65*maxHeight));
	Rectangle r5 = new Rectangle((int)(512*maxWidth), (int)(370*maxHeight),(int)(83*maxWidth), (int)(65*maxHeight));
	Rectangle r6 = new Rectangle((int)(602*maxWidth), (int)(370*maxHeight),(int)(83*maxWidth), (int)(65*maxHeight));
		
	/**
	 * Fourteen boxes form two columns, at layout x 20 and 70, with rows spaced about 53 apart from
	 * y 70 to y 390.
	 */
	Rectangle r2_17 = new Rectangle((int)(20*maxWidth), (int)(70*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_16 = new Rectangle((int)(70*maxWidth), (int)(70*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_15 = new Rectangle((int)(20*maxWidth), (int)(123*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_14 = new Rectangle((int)(70*maxWidth), (int)(123*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_13 = new Rectangle((int)(20*maxWidth), (int)(177*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_12 = new Rectangle((int)(70*maxWidth), (int)(177*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_11 = new Rectangle((int)(20*maxWidth), (int)(230*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_10 = new Rectangle((int)(70*maxWidth), (int)(230*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_9 = new Rectangle((int)(20*maxWidth), (int)(283*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_8 = new Rectangle((int)(70*maxWidth), (int)(283*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_7 = new Rectangle((int)(20*maxWidth), (int)(337*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_6 = new Rectangle((int)(70*maxWidth), (int)(337*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_5 = new Rectangle((int)(20*maxWidth), (int)(390*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	Rectangle r2_4 = new Rectangle((int)(70*maxWidth), (int)(390*maxHeight),(int)(44*maxWidth), (int)(47*maxHeight));
	
	/**
	 * The first three-box stack at layout x 717 starts at y 83, and the second, from r4_1, starts
	 * at y 297.
	 */
	Rectangle r3_1 = new Rectangle((int)(717*maxWidth), (int)(83*maxHeight),(int)(103*maxWidth), (int)(40*maxHeight));
	Rectangle r3_2 = new Rectangle((int)(717*maxWidth), (int)(133*maxHeight),(int)(103*maxWidth), (int)(40*maxHeight));
	Rectangle r3_3 = new Rectangle((int)(717*maxWidth), (int)(182*maxHeight),(int)(103*maxWidth), (int)(40*maxHeight));
	
	Rectangle r4_1 = new Rectangle((int)(717*maxWidth), (int)(297*maxHeight),(int)(103*maxWidth), (int)(40*maxHeight));
	Rectangle r4_2 = new Rectangle((int)(717*maxWidth), (int)(345*maxHeight),(int)(103*maxWidth), (int)(40*maxHeight));
	Rectangle r4_3 = new Rectangle((int)(717*maxWidth), (int)(393*maxHeight),(int)(103*maxWidth), (int)(40*maxHeight));
	
	/**
	 * Array position is the key used by getRect: r1 to r6 come first at 0 to 5, the grid fills 6
	 * to 19 from r2_17 to r2_4, and the two stacks follow at 20 to 25.
	 */
	Rectangle [] rec = {r1,r2,r3,r4,r5,r6, r2_17, r2_16, r2_15, r2_14, r2_13, r2_12, r2_11, r2_10, r2_9, r2_8, r2_7, r2_6, r2_5, r2_4,r3_1,r3_2,r3_3, r4_1, r4_2, r4_3} ;
	
	/**
	 * Any pos outside 0 to 25 throws ArrayIndexOutOfBoundsException. The shared Rectangle is
	 * returned directly, not a copy.
	 */
	public Rectangle getRect(int pos){
		return rec[pos];
	}

	public static TeenPaaseTimerRoomSkin getInstance(String className) {
		if (className == null)
			className = TeenPaaseTimerRoomSkin.class.getName();
		Class clazz = null;
		Method m = null;
		TeenPaaseTimerRoomSkin res = null;
		try {
			clazz = Class.forName(className);
			m = clazz.getMethod("getInstance", (Class[]) null);
			// If Class.forName, getMethod, invoke or the cast fails, the exception is logged as
			// fatal and null is returned.
			res = (TeenPaaseTimerRoomSkin)m.invoke(null, (Object[]) null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);			
		}
		return res;
	}
	
	public static TeenPaaseTimerRoomSkin getInstance() {
		if(instance == null) {
			// The first call creates the instance, and every later call returns that same object.
			instance = new TeenPaaseTimerRoomSkin();
		}
		return instance;
	}
	
	protected TeenPaaseTimerRoomSkin() {
		super.init();
		 Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		 Dimension scrnsize = toolkit.getScreenSize();
		 double w = scrnsize.width;
		 double h = scrnsize.height;
	     int newScrWidth = scrnsize.width;
	     int newScrHeight = scrnsize.height;
	     background = Utils.getIcon("images/3paaseTimer/background.jpg");
	     // Width and height are scaled by integer multiply-then-divide; for example, a
	     // 500-pixel-high image on a 1162-pixel-high screen becomes 500*1162/581 = 1000.
	     background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
	}

}
