/*
 * Keeps a shared static table of int point arrays, read by reg through getRegPoints.
 */
package com.norbetro;
import java.io.Serializable;

public class RouletteTimerRoomSkin extends RoomSkin implements Serializable {
    
    public static int[][] getRegPoints(int reg) {
        // Throws if REG_POINTS is unset or reg is outside its range.
        return REG_POINTS[reg];
    }
    
    public static int[][][] REG_POINTS;
    
}
