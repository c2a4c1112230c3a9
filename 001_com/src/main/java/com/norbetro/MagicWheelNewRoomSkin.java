/*
 * Layout of the MagicWheelNew table: the two digit strips and the 10 by 10 board with its pairs,
 * blocks of four and board bets, in the slot order MagicWheelNewPlayAction reads (0 to 388), which
 * is the board of the new magic timer table; its skin lays it out, and the timer's row and column
 * groups from slot 389 on are not played here.
 */
package com.norbetro;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class MagicWheelNewRoomSkin extends MagicTimerNewRoomSkin
{
	static Logger _cat = Logger.getLogger( MagicWheelNewRoomSkin.class.getName() );

	public static MagicWheelNewRoomSkin instance;

	public static MagicWheelNewRoomSkin getInstance( String className )
	{
		if ( className == null )
		{
			className = MagicWheelNewRoomSkin.class.getName();
		}
		MagicWheelNewRoomSkin result = null;

		try
		{
			Class roomClass = Class.forName( className );
			Method getInstance = roomClass.getMethod( "getInstance", null );
			result = ( MagicWheelNewRoomSkin ) getInstance.invoke( null, null );
		}
		catch (Exception ex)
		{
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static MagicWheelNewRoomSkin getInstance()
	{
		if ( instance == null )
		{
			instance = new MagicWheelNewRoomSkin();
		}
		return instance;
	}

	protected MagicWheelNewRoomSkin()
	{
		super();
	}
}
