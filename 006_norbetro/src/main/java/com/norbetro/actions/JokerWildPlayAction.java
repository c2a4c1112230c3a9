/*
 * Builds the move string for a joker wild play from the stored round, bet, held-card flags and the
 * value set by setDupNum; nothing is computed until getMoveDetails is called.
 */
package com.norbetro.actions;

/**
 * Play request, sent with type 1008, that is routed through handlePlayAction. Round 4 also
 * sends the value stored by setDupNum.
 */
public class JokerWildPlayAction extends Action {

	private double betamt =0.0;
	private int rounds = 0;
	private boolean[] selections=null;
	private String[] hold;
	String str = "";
	/**
	 * Stays -1 until setDupNum is called; only round 4 reads it.
	 */
	int dupNum =-1;
	
	public JokerWildPlayAction(int id, int target, double betamt, int rounds, boolean selections[],String[] hold) {
		super(id, 1008, target);
		System.out.println("IN PLAY ACTION");
		this.betamt = betamt;
		this.rounds = rounds;
		this.selections = selections;
		this.hold = hold;
	}
	
	public double getBet() {
		return this.betamt;
	}
	
	/**
	 * Must be called before getMoveDetails for round 4 to carry the chosen value.
	 */
	public void setDupNum(int dup){
		this.dupNum = dup; 
	}
	
	
	public String getMoveDetails() {
		
		StringBuffer md = new StringBuffer("");

		if(rounds == 0) {
			md.append("0,"+betamt);
		}else if(rounds == 1) {
			md.append("1,");
		
				// Marks each selected position with "1" in the caller's hold array; selections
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
					str = str + hold[i] +"'";
				}
				
			md.append(str);
			str = "";
			// Removes the trailing apostrophe, e.g. hold {"1","0","0"} gives "1,1'0'0".
			md.deleteCharAt(md.length()-1);
		}else if(rounds == 2) {
			md.append("2");
		}else if(rounds == 3) {
			md.append(rounds+",0");
		}else if(rounds == 4) {
			// Sends one less than dupNum, e.g. dupNum 3 gives "4,2"; without setDupNum it gives
			// "4,-2".
			md.append("4,"+(dupNum-1));
		}
		
		System.out.println("md------------------------>"+md);
		
		return md.toString();
	}
	
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
	
}
