/*
 * Supplies one shared aar paar room skin: either this class's own, or the one returned by a static
 * no-argument getInstance of a class named at run time. The constructor runs the base init, then
 * loads the background and stretches it to the screen.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Singleton aar paar room skin whose background is scaled to the screen at construction.
 */
public class AarPaarRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	public static AarPaarRoomSkin instance;

	public static AarPaarRoomSkin getInstance( String className )
	{
		if( className == null ) {
			className = AarPaarRoomSkin.class.getName();
		}
		
		AarPaarRoomSkin result = null;
		try {
			// Any failure is logged and gives null, including a named class that is missing, has
			// no such method, or returns another type.
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod( "getInstance", null );
			result = (AarPaarRoomSkin) getInstance.invoke( null, null );
		}
		catch( Exception ex ) {
			_cat.fatal( "get instance of room skin", ex );
		}
		return result;
	}
	
	public static AarPaarRoomSkin getInstance( )
	{
		if (instance == null)
			instance = new AarPaarRoomSkin();
		return instance;
	}

	protected AarPaarRoomSkin()
	{
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		// scale the background from its 1000x581 layout to the screen size
		background = Utils.getIcon("images/AarPaar/background.jpg");
		// Multiplying before dividing keeps int precision; a 1000x581 image on a 1920x1080 screen
		// comes out as 1920x1080.
		background.setImage(background.getImage().getScaledInstance(background.getIconWidth() * newScrWidth /1000,
		background.getIconHeight() * newScrHeight /581,Image.SCALE_SMOOTH));
	}
}
