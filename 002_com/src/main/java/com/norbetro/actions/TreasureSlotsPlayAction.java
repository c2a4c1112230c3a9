/*
 * Holds a Treasure Slots spin request, made of the total bet, a line choice and a run count, and
 * turns it into a move-details string for handlePlayAction on an ActionVisitor.
 */
package com.norbetro.actions;

public class TreasureSlotsPlayAction extends Action {

	private double betamt = 0;
	private int countLines = 0;
	private int countRuns = 0;
	

	public TreasureSlotsPlayAction(int protocolId, double betamt,
			int countLinesbet, int noTimes) {
		super(protocolId, 1008, 0);
		this.betamt = betamt;
		this.countLines =countLinesbet;
		this.countRuns  = noTimes;
	}

	public double getBet() {
		return this.betamt;
	}

	public String getMoveDetails() {
		double betOnLine = 0.0d;
		
		// A countLines of 0 or 1 means 9 lines and any other value means 18. For example, a bet
		// of 18 on 18 lines gives 1.0 per line.
		betOnLine = (this.betamt/(this.countLines==0||this.countLines==1?9:18));
		
		StringBuffer md = new StringBuffer("");

		// The format is runs, line count, then line'amount pairs; for example runs 1, countLines 0
		// and bet 9 give "1,9,1'1.0,2'1.0,...,9'1.0".
		md.append(this.countRuns+",");	
		
		md.append(this.countLines==0||this.countLines==1?9:18);	
		
		md.append(",");
		

				if(this.countLines==0){
						for(int i=0;i<9;i++) {
							md.append((i+1)+"'"+betOnLine+",");
						}
				}else if(this.countLines==1){
						for(int i=0;i<9;i++) {
							md.append((i+10)+"'"+betOnLine+",");
						}				
				}	
				else{
						for(int i=0;i<18;i++) {
							md.append((i+1)+"'"+betOnLine+",");
						}				
					}	
				// Drops the trailing comma left after the last pair.
				md.replace(md.length()-1,md.length(),"");
		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);

	}
}
