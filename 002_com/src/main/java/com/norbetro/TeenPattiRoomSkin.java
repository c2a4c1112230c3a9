/*
 * Singleton skin for the 3patti room. Its constructor loads the background and resizes it to the
 * screen with AWT smooth scaling, and getInstance(String) reaches a singleton by class name
 * through reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class TeenPattiRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	public static TeenPattiRoomSkin instance;

	/**
	 * A null name means this class. Failures from class loading, method lookup, invocation or the
	 * cast are logged and give null.
	 */
	public static TeenPattiRoomSkin getInstance( String className )
	{
		if( className == null ) {
			className = TeenPattiRoomSkin.class.getName();
		}
		
		TeenPattiRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod( "getInstance", null );
			result = (TeenPattiRoomSkin) getInstance.invoke( null, null );
		}
		catch( Exception ex ) {
			_cat.fatal( "get instance of room skin", ex );
		}
		return result;
	}
	
	public static TeenPattiRoomSkin getInstance( )
	{
		// Lazily creates the single instance, then returns the same one on later calls.
		if (instance == null)
			instance = new TeenPattiRoomSkin();
		return instance;
	}

	protected TeenPattiRoomSkin()
	{
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		background = Utils.getIcon("images/3patti/background.jpg");
		// Target sizes are computed in int, multiplying then dividing, so fractions are dropped
		// before getScaledInstance receives them.
		background.setImage(background.getImage().getScaledInstance(background.getIconWidth() * newScrWidth /1000,
			background.getIconHeight() * newScrHeight /581,Image.SCALE_SMOOTH));
		
	}
}
