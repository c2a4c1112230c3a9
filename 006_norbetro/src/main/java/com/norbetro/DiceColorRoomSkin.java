package com.norbetro;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Singleton skin for the dice colour table: six hit rectangles laid out on a 1000x581 reference and
 * scaled to the screen size read when the instance is built.
 */
public class DiceColorRoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(DiceColorRoomSkin.class.getName());

	public static DiceColorRoomSkin instance;

	/**
	 * These initializers run before the constructor body, so the rectangles use the screen size at
	 * construction. They are never recomputed afterwards.
	 */
	Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	Dimension scrnsize = toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * One hit area per colour, in the order of the model's region_coords (yellow, green, black, red,
	 * white, blue); each is placed around that region's chip anchor on the 1000x581 layout.
	 */
	Rectangle r1 = new Rectangle((int)(168*maxWidth), (int)(375*maxHeight),(int)(80*maxWidth), (int)(60*maxHeight));
	Rectangle r2 = new Rectangle((int)(252*maxWidth), (int)(421*maxHeight),(int)(80*maxWidth), (int)(60*maxHeight));
	Rectangle r3 = new Rectangle((int)(331*maxWidth), (int)(375*maxHeight),(int)(80*maxWidth), (int)(60*maxHeight));
	Rectangle r4 = new Rectangle((int)(425*maxWidth), (int)(421*maxHeight),(int)(80*maxWidth), (int)(60*maxHeight));
	Rectangle r5 = new Rectangle((int)(513*maxWidth), (int)(375*maxHeight),(int)(80*maxWidth), (int)(60*maxHeight));
	Rectangle r6 = new Rectangle((int)(604*maxWidth), (int)(421*maxHeight),(int)(80*maxWidth), (int)(60*maxHeight));

	Rectangle [] rec = {r1,r2,r3,r4,r5,r6} ;

	/**
	 * pos must lie inside rec; any other value throws ArrayIndexOutOfBoundsException.
	 */
	public Rectangle getRect(int pos){
		return rec[pos];
	}

	/**
	 * Reflective lookup of the named class's static getInstance; null name means this class, and
	 * any failure is logged and yields null.
	 */
	public static DiceColorRoomSkin getInstance(String className) {
		if (className == null)
			className = DiceColorRoomSkin.class.getName();
		Class clazz = null;
		Method m = null;
		DiceColorRoomSkin res = null;
		try {
			clazz = Class.forName(className);
			m = clazz.getMethod("getInstance", (Class[]) null);
			res = (DiceColorRoomSkin)m.invoke(null, (Object[]) null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return res;
	}

	public static DiceColorRoomSkin getInstance() {
		if(instance == null) {
			instance = new DiceColorRoomSkin();
		}
		return instance;
	}

	protected DiceColorRoomSkin() {
		super.init();
		 Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		 Dimension scrnsize = toolkit.getScreenSize();
	     int newScrWidth = scrnsize.width;
	     int newScrHeight = scrnsize.height;
	     background = Utils.getIcon("images/DiceColor/background.png");
	     background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
	}

}
