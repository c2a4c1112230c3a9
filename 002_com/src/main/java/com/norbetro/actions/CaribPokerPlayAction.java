/*
 * Play action of type 1008 with target 0 that turns a bet map and an action code into a move
 * string: a leading count followed by type'amount pairs. Deal, fold and play each have their own
 * layout, and any other code or a null map yields an empty string.
 */
package com.norbetro.actions;

import java.util.HashMap;

public class CaribPokerPlayAction  extends Action 
{
	protected HashMap bettingDeatails;
	double betamt;
	int action;
	private static final int DEAL = 7;
	private static final int FOLD = 9;
	private static final int PLAY = 10;
	//bet type
	private static final int BETTYPE_JACKPOT = 1;
	private static final int BETTYPE_ANTE = 2;
	private static final int BETTYPE_PLAY = 3;
	private static final int BETTYPE_FOLD = 4;
	
	
	public CaribPokerPlayAction(int id ,HashMap bettingDeatails, double betAmt,int action)
	{
		super(id , 1008 , 0 );
		this.bettingDeatails = bettingDeatails;
		this.betamt = betAmt;
		this.action = action;
	}
	
	public double getBet() 
	{
		return betamt;
	}
	
	public String getMoveDetails() 
	{
		StringBuffer md = new StringBuffer("");
		
		if(bettingDeatails!=null )
		{
		
		// Deal writes the map size, then key 1 as type 2 and key 0 as type 1; with {0:5, 1:10}
		// this gives "2,2'10,1'5".
		if(action==DEAL)
		{
			md.append(""+bettingDeatails.size());
			
			if(bettingDeatails.get(1) != null){
			md.append(","+"2"+"'"+bettingDeatails.get(1));
			}
			else{
			md.append(""); 
			}
			if(bettingDeatails.get(0) != null){
			md.append(","+"1"+"'"+bettingDeatails.get(0));
			}
			else{
			md.append("");
			}
		}
		else if(action==FOLD)
		{
			// Fold always writes count 1 and, if key 1 exists, type 4 with amount 0, giving
			// "1,4'0".
			md.append("1");
			if(bettingDeatails.get(1) != null){
			md.append(","+"4"+"'"+0); //FOLD
			}
			else{
			md.append("");
			}
		}else if(action==PLAY)
		{
			// Play writes count 1 and key 1's amount as type 3, so {1:20} gives "1,3'20"; without
			// key 1 only "1" remains.
			md.append("1");
			if(bettingDeatails.get(1) != null){
			md.append(","+"3"+"'"+bettingDeatails.get(1)); //PLAY
			}
			else{
			md.append("");
			}
		}
			
		}
		
		System.out.println("After while md--------------------"+md);
		return md.toString();
	}

	public void handleAction(ActionVisitor v)
	{
		v.handlePlayAction(this);
	}

}
