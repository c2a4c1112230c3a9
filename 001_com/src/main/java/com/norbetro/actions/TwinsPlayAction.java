/*
 * Builds the move string for a Twins play request from the round number: 0 sends the bet, 1 sends
 * the hold list, 2 sends a bare "2", 3 sends "3,0" and 4 sends "3,1". Any other round yields an
 * empty string.
 */
package com.norbetro.actions;

public class TwinsPlayAction extends Action
{
	private double betamt = 0;
	private int rounds = 0;
	private boolean[] selections = null;
	private String[] hold ;
	String str="";
	public TwinsPlayAction(int id, int target, double betamt, int rounds, boolean[] selections, String holdString[])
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
			// Selected positions overwrite the caller's hold array with "1" before the join. For
			// example, hold {"0","0"} with only the second selected gives "1,0'1".
			md.append("1,");           
			for(int i=0; i<selections.length; i++)
				if (selections[i])
					hold[i]="1";			
			for(int i=0;i<hold.length;i++)
				str+=hold[i]+"'";
			md.append(str);	
			// str is a field, so it is cleared here or the next call would append onto this join.
			str="";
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
