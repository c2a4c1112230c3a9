/*
 * Builds the move text for an Under the Sea play, and its handleAction routes to the visitor's
 * generic play handler. getMoveDetails encodes only the game state and the bet amount.
 */
package com.norbetro.actions;

/**
 * 
 * UnderTheSeaPlayAction on Under the sea game
 */
public class UnderTheSeaPlayAction extends Action{

	 private double betamt=0;
	 private int noLinesBet=0;
	 private int noTimes=0;	
	 private int gState = 0;
	 private int[] coinPerLine;
	
	public UnderTheSeaPlayAction(int id,double betamt,int noLinesBet,int noTimes,int gState,int[] coinPerLine){
		 super(id,1008,0);
		 this.betamt=betamt;
		 this.noLinesBet=noLinesBet;
		 this.noTimes=noTimes;
		 this.gState = gState;
		 this.coinPerLine = coinPerLine;
		 
	 }
	 public double getBet(){
		 return betamt;
	 }
		 
	 
	/**
	 * State 0 yields "0:" plus the bet (a bet of 2.5 gives "0:2.5"), state 1 yields "1", and any
	 * other state yields an empty string.
	 */
	public String getMoveDetails() {
		
		StringBuffer md=new StringBuffer("");
		
		if( gState == 0 ){
			md.append("0:").append(betamt);
			System.out.println(" Play Action for Spin ---------------------- > md = "+md.toString());
		}
		else if(gState == 1) {
			md.append("1");
			System.out.println("Play Action for Collect ------------------>  "+md.toString());
		}
			
		return md.toString();
	}
	
	@Override
	public void handleAction(ActionVisitor visitor) {
		 visitor.handlePlayAction(this);
		
	}
}
