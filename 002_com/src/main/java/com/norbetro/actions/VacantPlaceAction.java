/*
 * Table-server action that carries the claim start time given to its constructor and returns it
 * unchanged.
 */
package com.norbetro.actions;

public class VacantPlaceAction extends TableServerAction 
{
	private long claimStartTime;
	
	public VacantPlaceAction(long claimStartTime)
	{
		super(213);
		this.claimStartTime = claimStartTime;
	}
	
	public final long getClaimStartTime()
	{
		return claimStartTime;
	}
}
