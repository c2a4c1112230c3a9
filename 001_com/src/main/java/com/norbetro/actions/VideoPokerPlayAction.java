/*
 * Builds the move string for a Video Poker play request from the round number: 5 sends "5", 1 and
 * 3 send the bet, 2 sends one 0 or 1 flag per card, and rounds above 3 send the indices of the
 * selected cards. Round 0 or a negative round gives an empty string.
 */
package com.norbetro.actions;

public class VideoPokerPlayAction extends Action
{
	private double betamt = 0;
	private int rounds = 0;
	private boolean[] selections = null;

	public VideoPokerPlayAction(int id, int target, double betamt, int rounds, boolean[] selections)
	{
		super(id, 1008, target);
		this.betamt = betamt;
		this.rounds = rounds;
		this.selections = selections;
	}

	public double getBet()
	{
		return betamt;
	}

	public String getMoveDetails()
	{
		StringBuffer md = new StringBuffer("");

		if (rounds == 5) {
			md.append("5");
		}
		else if (rounds == 1) {
			md.append("1,"+betamt);
		}
		else if (rounds == 2) {
			md.append("2,");           
			for(int i=0; i<this.selections.length; i++)
				if (this.selections[i]){
					md.append("1'");
				}
				else{
					md.append("0'");
				}
			// Drop the trailing apostrophe, e.g. "2,1'0'" becomes "2,1'0".
			md.setLength(md.length()-1);			
		}
		else if(rounds==3){
			md.append(rounds+",");
			md.append(betamt);
		}
		else if(rounds>3){
			// Indices are joined with no separator. For example, round 4 with selections
			// {true,false,true} gives "4,02", and indices of 10 or more cannot be told apart.
			md.append(rounds+",");
			int i =0;
			for(i=0; i<this.selections.length; i++)
				if (this.selections[i]){
					md.append(i);
				}
		}
		System.out.println("md------------------------>"+md);
		return md.toString();
	}

	public void handleAction(ActionVisitor visitor)
	{
		visitor.handlePlayAction(this);
	}
}
