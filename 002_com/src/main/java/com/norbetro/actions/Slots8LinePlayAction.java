/*
 * Encodes an 8-line slot request as a state-prefixed move string. In the bet state it lists each
 * selected line with an equal share of the total bet; the other states send fixed codes.
 */
package com.norbetro.actions;

public class Slots8LinePlayAction extends Action {
	private double betamt = 0;
	private int countLines = 0;
	private int countRuns = 0;
	private int gState = 0;
	private int[] coinsPerLine;

	public Slots8LinePlayAction(int id, double betamt, int countLinesBet, int noTimes, int gState, int[] coinPerLine) {
		super(id, 1008, 0);
		this.betamt = betamt;
		this.countLines = countLinesBet;
		this.countRuns = noTimes;
		this.gState = gState;
		this.coinsPerLine = coinPerLine;
		
	}

	public double getBet() {
		return betamt;
	}

	public String getMoveDetails(){
		StringBuffer md = new StringBuffer("");
		int countOfLinesBet = 0;
		if(gState==0){
			// coinsPerLine needs at least 8 entries, and a value of 1 marks a line that carries a
			// bet.
			for (int i = 0; i < 8; i++) {
				if (coinsPerLine[i] == 1)
					countOfLinesBet++;
			}
			double betOnLine = betamt / countOfLinesBet;
			md.append("0:");
			md.append(countRuns+",");
			md.append(countOfLinesBet);
			md.append(",");
			for (int i = 0; i < 8; i++) {
				if (coinsPerLine[i] == 1)
					md.append((i+1) + "'" + betOnLine+",");
			}
			// Drops the trailing comma left by the loop.
			md.replace(md.length()-1,md.length(),"");
		}else if(gState==2){
			md.append("2:0");
		}else if(gState==3){
			md.append("2:1");
		}else if(gState==4){
			md.append("2:2");
		}
		else if(gState==1){
			md.append("1:0");
		}
		
		if(gState==0){
			md.append(",totalBet="+betamt);
		}
		
		System.out.println("md ------------------>  " + md.toString());
		return md.toString();
	}
	

	@Override
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);

	}

}
