package com.norbetro.actions;

/**
 * Client request for one Rain Forest slots move. The machine has the 25 lines and the play types
 * of the Beach slot (0 a normal spin), so the move is sent as a Beach slot play.
 */
public class RainForestPlayAction extends BeachSlotPlayAction
{
	public RainForestPlayAction(int id, double betamt, int countLinesBet, int noTimes, int gState, int coinPerLine[])
	{
		super(id, betamt, countLinesBet, noTimes, gState, coinPerLine);
	}
}
