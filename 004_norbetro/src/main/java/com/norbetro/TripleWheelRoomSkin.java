/*
 * Loads the triple wheel background and resizes it to fit the screen, with one skin object per
 * class. getInstance() makes that object on first use and then reuses it. getInstance(String)
 * picks a skin class by name through reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Background skin for the triple wheel room, scaled at construction to the current screen size.
 */
public class TripleWheelRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(TripleWheelRoomSkin.class.getName());

	public static TripleWheelRoomSkin instance;

	Toolkit toolkit =  Toolkit.getDefaultToolkit();
	Dimension scrnsize =  toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;

	/**
	 * Ratios of screen size to the 1000 x 581 base layout the artwork is drawn for.
	 */
	double maxWidth = w/1000;
	double maxHeight = h/581;

	/**
	 * Reflectively invokes the named class's static no-argument getInstance. With a null name this
	 * class is used, and any exception, including a result of another type, is logged and yields
	 * null.
	 */
	public static TripleWheelRoomSkin getInstance(String skinClass) {
		if(skinClass == null)
		{
			skinClass = TripleWheelRoomSkin.class.getName();
		}

		TripleWheelRoomSkin roomSkin = null;
		try{
			Class skinCls = Class.forName(skinClass);
			Method m = skinCls.getMethod("getInstance", null);
			roomSkin = (TripleWheelRoomSkin) m.invoke(null, null);
		}catch(Exception e)
		{
			_cat.fatal("get instance of room skin", e);
		}

		return roomSkin;
	}

	public static TripleWheelRoomSkin getInstance()
	{
		if(instance == null)
		{
			instance = new TripleWheelRoomSkin();
		}

		return instance;
	}

	protected TripleWheelRoomSkin()
	{
		super.init();

		Toolkit toolkit =  Toolkit.getDefaultToolkit();
		Dimension scrnsize =  toolkit.getScreenSize();

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		background = Utils.getIcon("images/TripleWheel/background.png");
		// The image is scaled by the ratio of screen size to the 1000 by 581 base, with integer
		// truncation: a 500 wide image on a 1366 wide screen becomes 500*1366/1000 = 683.
		background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581,null));
	}
}
