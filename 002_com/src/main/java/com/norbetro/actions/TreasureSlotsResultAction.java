/*
 * Carries a Treasure Slots spin result to an ActionVisitor through
 * handleTreasureSlotsResultAction. One constructor takes the win from a pipe-separated string.
 * Another takes the reel icons, winning line numbers, lengths and per-line amounts as arrays. A
 * third builds a chips-only message with the result-null flag set.
 */
package com.norbetro.actions;

public class TreasureSlotsResultAction extends Action {
	
	private boolean isResultNull = false;

	private double win_amt; // Amount credited to player sbalance.

	private int grid; // Result Id

	private double chips; // ChipsInHand
	
	int[] resultIcons = null;
	int[] winNos;
	int[] winLen;
	double[] winLines;
	
	
	public TreasureSlotsResultAction(int protocolId, String result, int grid,double cInHand) {
		super(protocolId, 1009, 0);
		// A grid of -1 is skipped, so getHandId returns 0 for it.
		if(grid!=-1)
		this.grid = grid;	
		if(result!=null){
			// The win is the second pipe-separated field, so "a|7.5" gives 7.5. A non-null string
			// with no pipe throws ArrayIndexOutOfBoundsException, and a null result leaves win_amt
			// at 0.
			String resultSplit[] = result.split("\\|");
			this.win_amt    = Double.parseDouble(resultSplit[1]);
		}
		
		this.chips = cInHand;
	}
	
	public TreasureSlotsResultAction(int protocolId, int[] resultIcons, int[] winNos, int[] winLen, double[] winLines,double winAmount, int grid,double cInHand) {
		super(protocolId, 1009, 0);
		if(grid!=-1)
			this.grid = grid;
		
		this.win_amt    = winAmount;
		
		// The arrays are kept by reference, so the getters return the caller's own arrays.
		this.resultIcons = resultIcons;
		this.winNos =  winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.chips = cInHand;
	}
	
	public TreasureSlotsResultAction(int protocolId, double cInHand) {
		super(protocolId, 1009, 0);
		this.isResultNull = true;
		this.chips = cInHand;
	}

	public double getWinAmt() {
		return win_amt;
	}
	
	public double getChips() {
		return this.chips;
	}

	public int getHandId() {
		return this.grid;
	}

	public boolean isResultNull() {
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}
	
	public int[] getResultIcons(){
		return resultIcons	;
	}
	
	public int[] getWinNos(){
		return winNos;
	}
	
	public int[] getWinLen(){
		return winLen;
	}
	
	public double[] getWinLinesAmt(){
		return winLines;
	}
	
	
	public void handleAction(ActionVisitor v) {
		System.out.println("\n\n In handle Event Of Action ");
		v.handleTreasureSlotsResultAction(this);
	}
}
