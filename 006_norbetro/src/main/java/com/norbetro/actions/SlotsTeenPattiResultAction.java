/*
 * Carries one slot result to a visitor. In this form the icons are Strings, win lengths are
 * doubles, and two jackpot values are added. Either constructor path sets the win amount and
 * chips. The full constructor also fills the arrays, scatter data, Card and jackpot values, while
 * the (id, chips) form only marks a null result. handleAction passes the object to
 * ActionVisitor.handleSlotsTeenPattiResultAction. Unlike the other result actions, there is no
 * move-details constructor, and every constructor passes 1008 to the superclass.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class SlotsTeenPattiResultAction extends Action {

	private boolean isResultNull = false;
	private double  win_amt;
	private int grid;
	private double chips,jackPotAmt,jackpot;
	String resultIcons[] = null;
	String strWinOnpayBlink[] = null;
	int winNos[];
	double winLen[];
	double winLines[];
	Card c = null;
	
	int numScatter;
	double winScatter;
	int posScatter[] = null; 
	
	
	public SlotsTeenPattiResultAction(int id,String result,int grid,double chips,double winAmount) {
		super(id, 1008,0);
		// A grid of -1 leaves the field at 0, so getHandId returns 0.
		if (grid!=-1)
			this.grid = grid;
		
		if (result!=null){
			// The pipe is escaped because split takes a regex. A missing or non-numeric second
			// field throws.
			String []r=result.split("\\|");

			win_amt = Double.parseDouble(r[1]);
		}
		// This overwrites the parsed value, so win_amt equals winAmount.
		this.win_amt=winAmount;
		this.chips = chips;
	}
	
	
	public SlotsTeenPattiResultAction(int id,String[] resultIcons,int[] winNos,double[] winLen,double[] winLines,double winAmount,int grid,double chips,int numScat,
			double winScat,int posScat[],String[] strWinOnpayBlink,Card c,double jackpot,double jackpotAmt) {
		super(id, 1008,0);
		if (grid!=-1)
			this.grid = grid;
		
		this.win_amt = winAmount;
		// The arrays are stored by reference, so the getters return the caller's own arrays.
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.chips = chips;
		this.strWinOnpayBlink = strWinOnpayBlink;
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter = posScat;
		
		// jackpot and jackPotAmt are set only here, so they read 0.0 after the other constructors.
		this.jackpot = jackpot;
		this.jackPotAmt = jackpotAmt;
		
		if(this.c == null) this.c = new Card();
		this.c = c; 
	}
	
	
	public SlotsTeenPattiResultAction(int id, double chips) {
		super(id, 1008,0);
		// Only this constructor sets isResultNull, alongside chips.
		isResultNull = true;
		this.chips = chips;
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
	
	
	public String[] getResultIcons(){
		return resultIcons;
	}
	public int[] getWinNos(){
		return winNos;
	}
	public double[] getWinLen(){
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
	
	public double getJackpot(){
		return jackpot;
	}
	
	public double getJackPotAmt(){
		return jackPotAmt;
	}
	
	public void handleAction(ActionVisitor v) {
		// Prints a debug line to standard output before dispatching to the visitor.
		System.out.println("\n\n In handle Event Of Action ");
		v.handleSlotsTeenPattiResultAction(this);
	}
	
	
}
