/*
 * Holds a Wish Slot request and renders it as a move-details string for handlePlayAction on an
 * ActionVisitor. The game state picks the format. State 0 is a paid spin that lists each selected
 * line with an equal share of the bet. States 1 to 4 send fixed bonus codes.
 */
package com.norbetro.actions;

public class WishSlotPlayAction extends Action {

	private double betamt = 0;
	private int countLines = 0;
	private int countRuns = 0;
	private int gState = 0;
	private int coinsPerLine[];
	
	public WishSlotPlayAction(int protocolId, double betamt,
			int countLinesbet, int noTimes,int gState,int coinPerLine[]) {
		super(protocolId, 1008, 0);
		this.betamt = betamt;
		this.countLines =countLinesbet;
		this.countRuns  = noTimes;
		this.gState = gState;
		this.coinsPerLine = coinPerLine;
	}

	public double getBet() {
		return this.betamt;
	}

	public String getMoveDetails() {
		int countOfLinesBet = 0;
		double betOnLine = 0.0d;
		
		StringBuffer md = new StringBuffer("");
		
		if(gState == 0)
		{
			for(int i =0;i<30;i++)					
			{
				if(coinsPerLine[i]==1){
					countOfLinesBet++;
				}
			}
			// With no marked line this is a double division by zero, so betOnLine becomes
			// Infinity, or NaN for a zero bet, instead of throwing.
			betOnLine = (this.betamt/countOfLinesBet);
			
			md.append(0+":");
			
			md.append(this.countRuns+",");	
			
			md.append(countOfLinesBet);	
			
			md.append(",");
			System.out.println("_________---------------------- > md = "+md.toString());

			for(int i =0;i<30;i++){	
				
				if(coinsPerLine[i]==1){
						md.append((i+1)+"'"+betOnLine+",");
				}
			}				
			// Drops the trailing comma after the last pair.
			md.replace(md.length()-1,md.length(),"");
			System.out.println("_________---------------------------> md = "+md.toString());
		}
		else if(gState == 2)
		{
			/* This is for WHEEL OF FORTUNE */
			md.append("2:0");
		}
		else if(gState == 3)
		{
			/* This is for PICK THREE*/
			md.append("2:1");
		}
		else if(gState == 4)
		{
			/* This is for NEXT ROUND*/
			md.append("2:2");
		}
		else if(gState == 1)
		{
			/* This is for SCATTER MONEY*/
			md.append("1:0");
		}
		
		
		// Only the paid spin gets the totalBet suffix; a state outside 0 to 4 returns an empty
		// string.
		if(gState == 0){			
		md.append(",totalBet="+this.betamt);
		}
		System.out.println("md ------------------>  "+md.toString());
		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
