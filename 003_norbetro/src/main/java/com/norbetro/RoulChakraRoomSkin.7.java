/*
 * Keeps one static table of registration points, shared by all instances, that callers look up by
 * button type.
 */
package com.norbetro;

import java.io.Serializable;

public class RoulChakraRoomSkin extends RoomSkin implements Serializable
{
	// registration points, indexed first by the value passed to getRegPoints
	public static int REG_POINTS[][][];
	
	// returns the registration points in integer pairs
	public static int[][] getRegPoints(int buttonType)
	{
		// REG_POINTS must be assigned before this call, or a NullPointerException follows; an
		// out-of-range buttonType throws ArrayIndexOutOfBoundsException.
		return REG_POINTS[buttonType];
	}
}
