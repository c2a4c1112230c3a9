/*
 * Provides the slots room's single skin object. The no-arg getInstance builds it on first call.
 * The constructor then runs super.init(), writes the screen size to ClientConfig's
 * maximised-screen fields, derives width and height ratios and scales the slots background to the
 * screen. The String overload lets a subclass with its own static getInstance be chosen by name at
 * run time.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class AstroSlotsRoomSkin extends RoomSkin implements Serializable 
{
	static Logger _cat = Logger.getLogger(AstroSlotsRoomSkin.class.getName());
	public static AstroSlotsRoomSkin instance;
	private Dimension scrnsize;
	/**
	 * The constructor sets this to screen width over 1000, so a 1920-wide screen gives 1.92;
	 * maxHeight likewise divides the screen height by 581.
	 */
	private double maxWidth = (double) 0;
	private double maxHeight = (double) 0;

	/**
	 * Looks up a static no-arg getInstance on the named class and casts its result. A null name
	 * falls back to this class. Any failure, including a failed cast, is logged and gives null.
	 */
	public static AstroSlotsRoomSkin getInstance(String className) 
	{
		if (className == null) 
		{
			className = AstroSlotsRoomSkin.class.getName();
		}
		AstroSlotsRoomSkin result = null;
		try 
		{
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (AstroSlotsRoomSkin) getInstance.invoke(null, null);
		} catch (Exception e) 
		{
			_cat.error("Could not get room skin instance for " + className, e);
		}
		return result;
	}

	public static AstroSlotsRoomSkin getInstance() 
	{
		// Only the first call builds the skin, so the screen is measured and the background scaled
		// once; later calls return that same object.
		if (instance == null) 	{
			instance = new AstroSlotsRoomSkin();
		}
		return instance;
	}


	protected AstroSlotsRoomSkin() 
	{
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();	
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT =scrnsize.height;		
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;

		this.maxWidth = w / 1000;
		this.maxHeight = h / 581;
		
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;	
		background = Utils.getIcon("images/AstroSlots/slotsback.png");		
		// Multiplying before dividing keeps int precision. A 1000x581 image on a 1366x768 screen
		// becomes 1000*1366/1000 = 1366 wide and 581*768/581 = 768 high, filling the screen.
		background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
	}

	public ImageIcon getMaximizeButImage() 
	{
		return maximizeButImage;
	}
}
