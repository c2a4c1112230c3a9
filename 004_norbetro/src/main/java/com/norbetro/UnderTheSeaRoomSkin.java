/*
 * Sets up one shared room skin that records the screen size and loads a background scaled against
 * a 1000×581 reference with smooth resampling. The constructor also writes the screen width and
 * height into ClientConfig's static fields, so building this skin overwrites those shared values
 * with the current screen size.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class UnderTheSeaRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(UnderTheSeaRoomSkin.class.getName());

	public static UnderTheSeaRoomSkin instance;
	private Dimension scrnsize;


	private double maxWidth = 0;
	private double maxHeight = 0;

	public ImageIcon getMaximizeButImage()
    {
        return maximizeButImage;
    }
	/**
	 * Reflective lookup of a skin class's static getInstance; a null name means this class. Any
	 * exception is logged and null is returned.
	 */
	public static UnderTheSeaRoomSkin getInstance(String skinClass)
	{
		if(skinClass == null)
		{
			skinClass = UnderTheSeaRoomSkin.class.getName();
		}

		UnderTheSeaRoomSkin roomSkin = null;
		try{
			Class skinCls = Class.forName(skinClass);
			Method m = skinCls.getMethod("getInstance", null);
			// getMethod with no parameter types selects the no-argument getInstance. A result of
			// another type fails the cast and lands in the catch, so callers must handle a null
			// return.
			roomSkin = (UnderTheSeaRoomSkin)m.invoke(null, null);
		}catch(Exception e)
		{
			_cat.error("Could not get room skin instance for " + skinClass, e);
		}

		return roomSkin;
	}

	public static UnderTheSeaRoomSkin getInstance()
	{
		if(instance == null)
		{
			instance = new UnderTheSeaRoomSkin();
		}

		return instance;
	}

	protected UnderTheSeaRoomSkin()
	{

	super.init();
	Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Stored per-axis factors; for example, a 1366×768 screen gives 1.366 and about 1.32.
		maxWidth = w/1000;
		maxHeight = h/581;

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;


		background = Utils.getIcon("images/UnderTheSeaSlots/tableBackground.jpg");
		// Width and height are scaled separately, so the result follows the screen's aspect ratio
		// rather than the image's. For example, a 1000-wide image on a 1366-wide screen becomes
		// 1366 wide.
		background.setImage(background.getImage().getScaledInstance(background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH));
	}

}
