/*
 * Builds the move-details string a slot play sends, chosen by the game state given at
 * construction. getMoveDetails reads only the bet, the run count, the state and the per-line
 * flags, and handleAction hands the action to the visitor's play handler. In states 0 and 3 the
 * bet is split evenly over the lines flagged 1, and each such line is listed with its share.
 */
package com.norbetro.actions;

public class WishSlotPlayAction extends Action 
{
	private double betamt = 0;
	private int countLines = 0;
	private int countRuns = 0;
	private int gState = 0;
	/**
	 * Read as 30 flags, one per line; an entry of 1 marks that line as bet, so the array needs at
	 * least 30 entries in states 0 and 3.
	 */
	private int[] coinsPerLine;

	public WishSlotPlayAction(int id, double betamt, int countLinesBet, int noTimes,int gState,int[] coinPerLine) 
	{
		super(id, 1008, 0);
		this.betamt = betamt;
		this.countLines = countLinesBet;
		this.countRuns = noTimes;
		this.gState = gState;
		this.coinsPerLine = coinPerLine;		
	}
	
	public double getBet()
	{
		return betamt;
	}
	
	public String getMoveDetails()
	{				
		StringBuffer md = new StringBuffer("");
		if(gState == 0)
		{
			int countOfLinesBet = 0;
			for (int i = 0; i < 30; i++) 
			{
			    if(coinsPerLine[i]==1)
			    	countOfLinesBet++;
			}
			double betOnLine = betamt / countOfLinesBet;
			md.append("0:");
			md.append(countRuns+",");
			md.append(countOfLinesBet);
			md.append(",");
			
			System.out.println("_________---------------------- > md = "+md.toString());
			for (int i = 0; i < 30; i++) 
			{
			    if(coinsPerLine[i]==1)
			    	md.append((i+1)+"'"+betOnLine+",");
			}
			// Drops the trailing comma; with no line flagged, it drops the comma after the count
			// instead.
			md.replace(md.length()-1, md.length(), "");
			System.out.println("_________---------------------------> md = "+ md.toString());
		}		
		else if(gState == 2)
		{
			md.append("2:0");
		}
		else if(gState == 3)
		{
			int countOfLinesBet = 0;
			for (int i = 0; i < 30; i++) 
			{
			    if(coinsPerLine[i]==1)
			    	countOfLinesBet++;
			}
			double betOnLine = betamt / countOfLinesBet;
			md.append("3:");
			md.append(countRuns+",");
			md.append(countOfLinesBet);
			md.append(",");
			System.out.println("_________---------------------- > md = "+md.toString());
			
			for (int i = 0; i < 30; i++) 
			{
			    if(coinsPerLine[i]==1)
			    	md.append((i+1)+"'"+betOnLine+",");
			}
			md.replace(md.length()-1, md.length(), "");
			System.out.println("_________---------------------------> md = "+ md.toString());
		}
		else if(gState == 4)
		{
			md.append("2:2");
		}
		else if(gState == 1)
		{
			md.append("1:0");
		}
		else if(gState == 7)
		{
			md.append("7");
		}
		else if(gState == 5)
		{
			md.append("5");
		}
		
		// Only state 0 adds the total; a state with no branch above returns an empty string.
		if(gState == 0)
			md.append(",totalBet="+betamt);
		
		System.out.println("md ------------------>  "+md.toString());	
		return md.toString(); 
	}

	public void handleAction(ActionVisitor visitor) 
	{
		visitor.handlePlayAction(this);
	}
}
