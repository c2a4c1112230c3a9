/*
 * Carries one play bet as an action of type 1008 and renders its bet, position and order for the
 * visitor as a comma-separated move string.
 */
package com.norbetro.actions;

public class AarPaarPlayAction extends Action
{
	private double betamt = 0.0;
	int pos = -1;
	int order = -1;
	
	public AarPaarPlayAction(int id,int target,int pos,double betamt,int order)
	{
		super(id,1008,target);
		this.betamt = betamt;
		this.pos = pos;
		this.order = order;
	}
	
	public double getBet() 
	{
		return betamt;
	}
	
	public String getMoveDetails() 
	{
		StringBuffer md = new StringBuffer("");
		
		// Example: betamt 50.0, pos 2, order 1 yields "50.0,2,1".
		md.append(betamt+","+pos+","+order);
		
		return md.toString();
	}
	
	public void handleAction(ActionVisitor v)
	{
		v.handlePlayAction(this);
	}
}
