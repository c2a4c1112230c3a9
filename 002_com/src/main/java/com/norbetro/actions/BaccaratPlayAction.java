/*
 * Play action of type 1008 carrying a total bet and a map of per-position bet amounts, which
 * getMoveDetails flattens into a comma string for the visitor.
 */
package com.norbetro.actions;

import java.util.HashMap;

public class BaccaratPlayAction extends Action 
{
	private double betamt = 0.0;
	private HashMap bettingDetails = null;
	
	public BaccaratPlayAction(int id,int target,double betamt,HashMap bettingDetails)
	{
		super(id,1008,target);
		this.betamt = betamt;
		this.bettingDetails = bettingDetails;
	}
	
	public double getBet() 
	{
		return betamt;
	}
	
	public String getMoveDetails() 
	{
		// Returns null for a null or empty map; otherwise keys 2, 1 and 0 are read in that order
		// with 0 for a missing key, so {0:10, 2:5} gives "5,0,10". Lookups autobox the int keys,
		// so the map must use Integer keys.
		if(bettingDetails!=null && bettingDetails.size() > 0)
		{
			StringBuffer md = new StringBuffer("");
			if(bettingDetails.get(2) != null)
				md.append(bettingDetails.get(2)+",");
			else md.append("0"+",");
			if(bettingDetails.get(1) != null)
				md.append(bettingDetails.get(1)+",");
			else md.append("0"+",");
			if(bettingDetails.get(0) != null)
				md.append(bettingDetails.get(0));
			else md.append("0");
			System.out.println("md------------>" + md);
			return md.toString();
				}
		return null;
	}
	
	public void handleAction(ActionVisitor v)
	{
		v.handlePlayAction(this);
	}
}
