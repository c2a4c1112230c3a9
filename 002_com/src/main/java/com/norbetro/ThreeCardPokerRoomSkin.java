/*
 * Singleton skin for the three card poker room. Construction loads its background and scales it to
 * the screen size with SCALE_SMOOTH, and the String overload reaches a singleton by class name
 * through reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class ThreeCardPokerRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	public static ThreeCardPokerRoomSkin instance;

	/**
	 * Falls back to this class when the name is null. Any exception from loading, looking up,
	 * invoking or casting is logged at fatal level and null is returned.
	 */
	public static ThreeCardPokerRoomSkin getInstance( String className )
	{
		if( className == null ) {
			className = ThreeCardPokerRoomSkin.class.getName();
		}
		
		ThreeCardPokerRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod( "getInstance", null );
			result = (ThreeCardPokerRoomSkin) getInstance.invoke( null, null );
		}
		catch( Exception ex ) {
			_cat.fatal( "get instance of room skin", ex );
		}
		return result;
	}
	
	public static ThreeCardPokerRoomSkin getInstance( )
	{
		// The first call constructs the skin, and later calls return that object.
		if (instance == null)
			instance = new ThreeCardPokerRoomSkin();
		return instance;
	}

	protected ThreeCardPokerRoomSkin()
	{
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/ThreeCardPoker/background.jpg");
		// Int arithmetic truncates: an 800 wide image on a 1366 wide screen gets 800*1366/1000 =
		// 1092 pixels.
		background.setImage(background.getImage().getScaledInstance(background.getIconWidth() * newScrWidth /1000,
		background.getIconHeight() * newScrHeight /581,Image.SCALE_SMOOTH));
	}
}
