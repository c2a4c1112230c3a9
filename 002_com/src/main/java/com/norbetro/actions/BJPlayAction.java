/*
 * Play action of type 1003 that keeps per-hand rounds and bets and formats them into a move
 * string.
 */
package com.norbetro.actions;

public class BJPlayAction extends Action {

	private double betamt [];
	private int rounds[];
	private int[] selections = null;
	
	public BJPlayAction(int id,int target,int rounds[],double betamt[])
	{
		super(id,1003,target);
		this.betamt = betamt;
		this.rounds = rounds;
	}
	
	public String getMoveDetails() 
	{
		StringBuffer md = new StringBuffer("");

		// betamt needs at least two entries; with a zero second bet, rounds[0] 2 and bet 10.0 give
		// "2,10.0", otherwise rounds[1] and both bets joined by an apostrophe, like "3,10.0'5.0".
		if(betamt[1] <= 0)
		{
			md.append(rounds[0]+","+betamt[0]);
		}
		else
		{
			md.append(rounds[1]+","+betamt[0]+"'"+betamt[1]);
		}
		
		return md.toString();
	}
	
	public void handleAction(ActionVisitor v)
	{
		v.handlePlayAction(this);
	}
}
