/*
 * Builds the move string for a joker bonus play from the stored round number, bet and card flags;
 * nothing is computed until getMoveDetails is called.
 */
package com.norbetro.actions;

/**
 * Play request, sent with type 1008, that is routed through handlePlayAction.
 */
public class JokerBonusPlayAction extends Action {

	private double betamt =0.0;
	private int rounds = 0;
	private boolean[] selections=null;
	private String[] hold;
	String str = "";
	
	public JokerBonusPlayAction(int id, int target, double betamt, int rounds, boolean selections[],String[] hold) {
		super(id, 1008, target);
		this.betamt = betamt;
		this.rounds = rounds;
		this.hold = hold;
		this.selections = selections;
	}

	
	public double getBet() {
		return this.betamt;
	}
	
	/**
	 * Round 0 gives "0," plus the bet, e.g. "0,5.0". Rounds 2, 3 and 4 give "2", "3,0" and "3,1".
	 * Any other value gives an empty string.
	 */
	public String getMoveDetails() {
		
		StringBuffer md = new StringBuffer("");

		if(rounds == 0) {
			md.append("0,"+betamt);
		}else if(rounds == 1) {
			md.append("1,");
		
				// Writes "1" into the caller's hold array at each selected position, so selections
				// must not be longer than hold.
				for(int i=0;i<selections.length;i++)
				{
					if(selections[i])
					{
						hold[i] = "1";
					}  
				}
				
				for(int i=0; i<hold.length;i++)
				{
					str =str+hold[i] +"'";
				}
				
			md.append(str);
			str = "";
			// Removes the trailing apostrophe. Hold {0,0,0,0,0} with selections
			// {true,false,true,false,false} gives "1,1'0'1'0'0"; an empty hold removes the comma
			// instead, giving "1".
			md.deleteCharAt(md.length()-1);
		}else if(rounds == 2) {
			md.append("2");
		}else if(rounds == 3) {
			md.append(rounds+",0");
		}else if(rounds == 4) {
			md.append("3,1");
		}
		
		System.out.println("md------------------------>"+md);
		
		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
	
}
