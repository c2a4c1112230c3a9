/*
 * Carries one slot result to a visitor. The constructors set a win amount and chips, optionally
 * the per-line arrays, scatter data and a Card, or else a null-result flag or a move-details
 * string. handleAction hands the object to ActionVisitor.handleSlotsSpaceResultAction. Any field a
 * constructor does not set reads back as 0, null or false. The move-details form passes 1009 to
 * the superclass, and the others pass 1008.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class SlotsSpaceResultAction extends Action {

	private boolean isResultNull = false;
	private double  win_amt;
	private int grid;
	private double chips;
	int resultIcons[] = null,winNos[],winLen[];
	String[] strWinOnpayBlink = null;
	double winLines[];
	Card c = null;
	int numScatter;
	double winScatter;
	int posScatter[] = null; 
	String movedetails=null;
	boolean hasMoveDetails=false;
	
	public SlotsSpaceResultAction(int id,String result,int grid,double chips,double winAmount) {
		super(id, 1008,0);
		// A grid of -1 leaves the field at its default 0.
		if (grid!=-1)
			this.grid = grid;
		
		if (result!=null){
			// The pipe is escaped because split takes a regex. For "a|4.0" the parse gives 4.0,
			// and a missing or non-numeric second field throws.
			String []r=result.split("\\|");

			win_amt = Double.parseDouble(r[1]);
		}
		// The parsed value is replaced here, so getWinAmt returns winAmount.
		this.win_amt=winAmount;
		this.chips = chips;
	}

	public SlotsSpaceResultAction(int id,int[] resultIcons,int[] winNos,int[] winLen,double[] winLines,double winAmount,int grid,double chips,int numScat,
			double winScat,int posScat[],String[] strWinOnpayBlink,Card c) {
		super(id, 1008,0);
		if (grid!=-1)
			this.grid = grid;
		
		this.win_amt = winAmount;
		// The arrays are stored by reference, so later changes by the caller show through the
		// getters.
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.chips = chips;
		this.strWinOnpayBlink = strWinOnpayBlink;
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter = posScat;
		if(this.c == null) this.c = new Card();
		this.c = c; 
	}
	
	
	public SlotsSpaceResultAction(int id, double chips) {
		super(id, 1008,0);
		// Only this constructor sets isResultNull, and it also sets chips and nothing else.
		isResultNull = true;
		this.chips = chips;
	}
	
	public SlotsSpaceResultAction(int id, String movedetails) {
		super(id, 1009,0);
		hasMoveDetails=true;
		this.movedetails = movedetails;
	}
	public boolean hasMoveDetails(){
		return hasMoveDetails;
	}
	public String getMoveDetails(){
		return movedetails;
	}
	/**
	 * Returns the flag it was given.
	 */
	public boolean setMoveDetails(boolean flag){
		hasMoveDetails = flag;
		return flag;
	}

	public String[] getStrWinOnpayBlink(){
		return strWinOnpayBlink;
	}
	public double getWinAmt(){
		return win_amt;
	}
	
	public double getChips() {
		return chips;
	}

	public Card getCards(){
		return c;
	}
	
	public int getHandId() {
		return grid;
	}
	
	public boolean isResultNull() {
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}
	
	
	public int[] getResultIcons(){
		return resultIcons;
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
	
	public int getNumScatter(){
		return numScatter;
	}
	
	public double getWinScatter(){
		return winScatter;
	}
	public int[] getPosScatter(){
		return posScatter;
	}
	
	public void handleAction(ActionVisitor v) {
		// Prints a debug line to standard output, then dispatches to the visitor.
		System.out.println("\n\n In handle Event Of Action ");
		v.handleSlotsSpaceResultAction(this);
	}
	
	
}
