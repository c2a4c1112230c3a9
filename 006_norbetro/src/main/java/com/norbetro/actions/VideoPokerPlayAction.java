/*
 * Encodes a video poker move by round number and sends itself to the visitor's play handler; a
 * round of 0 or below gives an empty string.
 */
package com.norbetro.actions;

public class VideoPokerPlayAction extends Action
{
	private double betamt = 0.0d;
	private int rounds = 0;
	private boolean selections[] = null;

	public VideoPokerPlayAction(int id, int target, double betamt, int rounds, boolean[] selections)
	{
		super(id, 1008, target);
		this.betamt = betamt;
		this.rounds = rounds;
		this.selections= selections;
		
	}

	public double getBet()
	{
		return betamt;
	}

	public String getMoveDetails()
	{
		StringBuffer md = new StringBuffer("");
		if (rounds == 1)
		{
			md.append("1,"+betamt);
		}
		
		else if (rounds == 2)
		{
			md.append("2,");
			// Appends one flag per card, 1 if selected and 0 if not, each followed by an
			// apostrophe.
			for (int i = 0; i < selections.length; i++)
			{
				if (selections[i]==true)
				{
					md.append("1'");
				}	
				
				else
				{
					md.append("0'");
				}	
				md.substring(0,md.length()-1);
			}
		}
		
		else if (rounds == 3)
		{
			md.append(rounds+","+"");
			md.append(betamt);
		}
		
		else if (rounds > 3)
		{
			md.append(rounds+","+"");
			// Lists the indices of selected cards with no separator, so round 4 with cards 0 and 2
			// selected gives "4,02".
			for (int i = 0; i < selections.length; i++)
			{
				if (selections[i])
				{
					md.append(i);
				}	
			}
		}
		
		System.out.println("md------------------------>" + md);
		return md.toString();
	}

	public void handleAction(ActionVisitor v)
	{
		v.handlePlayAction(this);
	}
}
