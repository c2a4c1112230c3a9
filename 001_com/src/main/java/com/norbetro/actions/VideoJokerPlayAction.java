/*
 * Builds the move string for a Video Joker play request from the round number: 0 sends the bet, 1
 * sends the hold list, 2 sends "2", 3 sends "3,0" and 4 sends "3,1". Any other round returns an
 * empty string.
 */
package com.norbetro.actions;

public class VideoJokerPlayAction extends Action
{
	private double betamt = 0;
	private int rounds = 0;
	private boolean[] selections = null;
	private String[] hold ;
	String str="";
	
	public VideoJokerPlayAction(int id, int target, double betamt, int rounds, boolean[] selections, String holdString[])
	{
		super(id, 1008, target);
		this.betamt = betamt;
		this.rounds = rounds;
		hold= holdString;
		this.selections = selections;
	}

	public double getBet()
	{
		return betamt;
	}

	public String getMoveDetails()
	{
		StringBuffer md = new StringBuffer("");

		if (rounds == 0) {
			md.append("0,"+betamt);
		}
		else if (rounds == 1) {
			// Selected slots are written as "1" into the caller's hold array. The joined list then
			// drops its trailing apostrophe, so {"1","0"} becomes "1,1'0".
			md.append("1,");           
			for(int i=0; i<selections.length; i++)
				if (selections[i])
					hold[i]="1";			
			str="";
			for(int i=0;i<hold.length;i++)
				str+=hold[i]+"'";
			md.append(str);	
			md.deleteCharAt(md.length()-1);
		}
		else if (rounds == 2) {
			md.append("2");
		}
		else if(rounds==3){
			md.append(rounds+",0");
		}
		else if(rounds==4){
			md.append("3,1");
		}
		System.out.println("md------------------------>"+md);        
		return md.toString();
	}

	public void handleAction(ActionVisitor visitor)
	{
		visitor.handlePlayAction(this);
	}
}
