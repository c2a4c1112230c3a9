/*
 * Singleton skin for the Teen Patti room that loads its background and scales it to the screen in
 * the constructor. A reflective lookup by class name and direct lazy creation both hand back a
 * shared instance.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class TeenPattiNewRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(TeenPattiNewRoomSkin.class.getName());

	public static TeenPattiNewRoomSkin instance;
	/**
	 * Field initializers run after the RoomSkin constructor and before the constructor body, so
	 * these screen values and ratios are fixed per instance at creation.
	 */
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * A null name falls back to this class. Any class-loading, lookup, invocation or cast failure
	 * is logged at fatal level and yields null.
	 */
	public static TeenPattiNewRoomSkin getInstance( String className )
	{
		if( className == null ) {
			className = TeenPattiNewRoomSkin.class.getName();
		}
		
		TeenPattiNewRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod( "getInstance", null );
			result = (TeenPattiNewRoomSkin) getInstance.invoke( null, null );
		}
		catch( Exception ex ) {
			_cat.fatal( "get instance of room skin", ex );
		}
		return result;
	}
	
	public static TeenPattiNewRoomSkin getInstance( )
	{
		// The instance is created on the first call only and returned unchanged afterwards.
		if (instance == null)
			instance = new TeenPattiNewRoomSkin();
		return instance;
	}

	protected TeenPattiNewRoomSkin()
	{
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/TeenPatti/background.jpg");
		// The scale uses integer multiply-then-divide: a 1000 by 581 image becomes 1920 by 1080 on
		// a screen of that size.
		background.setImage(Scalr.resize(background,
		        background.getIconWidth() * newScrWidth /1000,
		        background.getIconHeight() * newScrHeight /581, null));
		
	}
}
