/*
 * Builds one lazily created skin holding a background scaled to the screen and a fixed table of
 * ten string keys to angle values. The constructor reads the screen size, publishes it to
 * ClientConfig's maximised-size fields, and derives width and height factors by dividing by 1000
 * and 581. getInstance(String) can return another class's instance by calling its static
 * getInstance reflectively.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class TargetRoomSkin extends RoomSkin implements Serializable {
	
	static Logger _cat = Logger.getLogger(TargetRoomSkin.class.getName());
	
	public static TargetRoomSkin instance;

	private Dimension scrnsize;
	private double maxWidth = 0;
	private double maxHeight = 0;
	/**
	 * Keys "1" to "10" map to values 36 apart, from 18 for "7" up to 342 for "8"; each value is
	 * stored as an autoboxed Integer.
	 */
	public static HashMap resultAngle = new HashMap();
	static {
		resultAngle.put("7", 18);
		resultAngle.put("6", 54);		
		resultAngle.put("5", 90);
		resultAngle.put("4", 126);
		resultAngle.put("3", 162);
		resultAngle.put("2", 198);
		resultAngle.put("1", 234);
		resultAngle.put("10", 270);
		resultAngle.put("9", 306);
		resultAngle.put("8", 342);
	}
	

	public static TargetRoomSkin getInstance(String className) {
		if (className == null)
			className = TargetRoomSkin.class.getName();
		Class clazz = null;
		Method m = null;
		TargetRoomSkin res = null;
		try {
			clazz = Class.forName(className);
			m = clazz.getMethod("getInstance", (Class[]) null);
			// A missing class, an absent public static no-argument getInstance, or a result that
			// is not a TargetRoomSkin is logged as fatal, and the caller gets null.
			res = (TargetRoomSkin)m.invoke(null, (Object[]) null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);			
		}
		return res;
	}
	
	public static TargetRoomSkin getInstance() {
		if(instance == null) {
			instance = new TargetRoomSkin();
		}
		return instance;
	}
	
	protected TargetRoomSkin() {
		super.init();
		 Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		 scrnsize = toolkit.getScreenSize();
		 
	     ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	     ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	        
		 
		 double w = scrnsize.width;
		 double h = scrnsize.height;
		 
		 maxWidth = w / 1000;
		 maxHeight = h / 581;
		 
	     int newScrWidth = scrnsize.width;
	     int newScrHeight = scrnsize.height;
	     background = Utils.getIcon("images/Target/bullseyeback.jpg");
	     // Multiplying before dividing keeps integer precision: a 1000-pixel-wide image on a
	     // 1920-pixel screen becomes 1000*1920/1000 = 1920.
	     background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
	}
	public ImageIcon getMaximizeButImage() { return maximizeButImage; }

}
