/*
 * Room skin whose static point tables are shared by all instances.
 */
package com.norbetro;
import java.io.Serializable;

public class RouletteMiniTimerRoomSkin extends RoomSkin implements Serializable
{
	public static int[][][] REG_POINTS;
	
	public static int[][] getRegPoints(int i)
	{
		// Returns the shared array itself, not a copy; throws if unset or out of range.
		return REG_POINTS[i];
	}
}
