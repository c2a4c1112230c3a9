/*
 * Provides the single skin for the beach slots room, built lazily by the no-arg getInstance and
 * also reachable by class name through reflection. Its constructor runs super.init(), records the
 * screen size in ClientConfig's maximised-screen fields, derives width and height ratios, and
 * scales the background from the RainForest folder to the screen.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class BeachSlotRoomSkin extends RoomSkin implements Serializable 
{
	static Logger _cat = Logger.getLogger(BeachSlotRoomSkin.class.getName());
	public static BeachSlotRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = (double) 0;
	private double maxHeight = (double) 0;

	/**
	 * A null name falls back to this class. Every exception, including a failed cast, is swallowed
	 * with a log entry and gives null.
	 */
	public static BeachSlotRoomSkin getInstance(String className) 
	{
		if (className == null) 
		{
			className = BeachSlotRoomSkin.class.getName();
		}
		BeachSlotRoomSkin result = null;
		try 
		{
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (BeachSlotRoomSkin) getInstance.invoke(null, null);
		} catch (Exception e) 
		{
			_cat.error("Could not get room skin instance for " + className, e);
		}
		return result;
	}

	public static BeachSlotRoomSkin getInstance() 
	{
		if (instance == null) 	{
			instance = new BeachSlotRoomSkin();
		}
		return instance;
	}


	protected BeachSlotRoomSkin() 
	{
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();	
		// These are static fields, so whichever skin constructor runs last sets the values other
		// code reads.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT =scrnsize.height;		
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;

		this.maxWidth = w / 1000;
		this.maxHeight = h / 581;
		
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;	
		background = Utils.getIcon("images/RainForest/slotsback.png");		
		// An image 500 pixels wide on a 1920-wide screen becomes 500*1920/1000 = 960. The products
		// are formed before the division, so int truncation happens only once.
		background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
	}

	public ImageIcon getMaximizeButImage() 
	{
		return maximizeButImage;
	}
}
