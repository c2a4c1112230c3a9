/*
 * Carries one slot result to a visitor. The constructors fill different subsets of fields: a win
 * amount parsed from a string or given directly, the chip balance, a hand id, and in the fuller
 * forms the per-line arrays, scatter data and a Card. handleAction passes the object to
 * ActionVisitor.handleSlotsFSResultAction. Getters return the defaults (0, null, false, or -1 for
 * free spins) for any field the chosen constructor did not set. The first two constructors pass
 * 1012 to the superclass, the next three pass 1008 and the move-details form passes 1009.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class SlotsFSResultAction extends Action {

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
	/**
	 * freespin stays -1 unless the constructor that takes freesp sets it.
	 */
	int posScatter[] = null,freespin = -1; 
	String movedetails=null;
	boolean hasMoveDetails=false;
	
	public SlotsFSResultAction(int id,String result,int grid,double chips) {
		super(id, 1012,0);
		// A grid of -1 leaves the field at its default 0, so getHandId then returns 0.
		if (grid!=-1)
			this.grid = grid;
		
		if (result!=null){
			// split takes a regex, so the pipe is escaped to split on a literal '|'. For "x|2.5",
			// r[1] is "2.5" and win_amt becomes 2.5. Fewer than two fields, or a non-numeric
			// second field, throws.
			String []r=result.split("\\|");

			win_amt = Double.parseDouble(r[1]);
		}
		this.chips = chips;
	}

	public SlotsFSResultAction(int id,int[] resultIcons,int[] winNos,int[] winLen,double[] winLines,double winAmount,int grid,double chips,int freesp) {
		super(id, 1012,0);
		if (grid!=-1)
			this.grid = grid;
		
		this.win_amt = winAmount;
		// The arrays are stored by reference, so the caller and the getters share the same arrays.
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.chips = chips;
		freespin = freesp;
	}
	
	public SlotsFSResultAction(int id,String result,int grid,double chips,double winAmount) {
		super(id, 1008,0);
		if (grid!=-1)
			this.grid = grid;
		
		if (result!=null){
			String []r=result.split("\\|");

			win_amt = Double.parseDouble(r[1]);
		}
		// win_amt ends up as winAmount whatever result holds, but result is still parsed above and
		// can still throw.
		this.win_amt=winAmount;
		this.chips = chips;
	}

	public SlotsFSResultAction(int id,int[] resultIcons,int[] winNos,int[] winLen,double[] winLines,double winAmount,int grid,double chips,int numScat,
			double winScat,int posScat[],String[] strWinOnpayBlink,Card c) {
		super(id, 1008,0);
		if (grid!=-1)
			this.grid = grid;
		
		this.win_amt = winAmount;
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
	
	public SlotsFSResultAction(int id, double chips) {
		super(id, 1008,0);
		// Only this constructor sets isResultNull, and every field except chips keeps its default.
		isResultNull = true;
		this.chips = chips;
	}
	public SlotsFSResultAction(int id, String movedetails ) {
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
	 * Returns the flag it was given, so callers can set and test in one expression.
	 */
	public boolean setMoveDetails(boolean flag){
		hasMoveDetails = flag;
		return flag;
	}
	public int getFreeSpins(){
		return freespin;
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
		// Prints a debug line to standard output, then hands this object to the visitor.
		System.out.println("\n\n In handle Event Of Action ");
		v.handleSlotsFSResultAction(this);
	}
	
	
}
