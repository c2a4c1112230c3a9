/*
 * Holds the outcome of one City Gold slot spin: icons, line wins, scatter data, a card and chips.
 * Three constructors cover a bare win amount, a full result and an empty result marked by
 * isResultNull. The visitor receives it through handleSlotsCityGoldResultAction.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class SlotsCityGoldResultAction extends Action {

	/**
	 * True only from the (id, chips) constructor or the setter, and then only chips carries data.
	 */
	private boolean isResultNull = false;

	private double win_amt;

	private int grid;

	private double chips;
	int[] resultIcons=null;
	String[] strWinOnpayBlink=null;
	int[] winNos;
	int[] winLen;
	double[] winLines;
	Card c = null;
	int numScatter;
	double winScatter;
	int[] posScatter = null;
	
	public SlotsCityGoldResultAction(int id, String result, int grid,double chips, double winAmount) {
		super(id, 1008, 0);
		// A grid of -1 leaves the hand id at its default 0.
		if (grid != -1)
			this.grid = grid;
		if (result != null) {
			// result needs a numeric field after the first '|', or an exception is thrown.
			String[] resultSplit = result.split("\\|");
			win_amt = Double.parseDouble(resultSplit[1]);
		}
		this.win_amt = winAmount;
		this.chips = chips;
	}

	/**
	 * The arrays are stored as given, so they remain shared with the caller.
	 */
	public SlotsCityGoldResultAction(int id, int[] resultIcons, int[] winNos,
			int[] winLen, double[] winLines, double winAmount,
			int grid,double chips, int numScat, double winScat, 
			int[] posScat,String[] strWinOnpayBlink, Card card) {
		super(id, 1008, 0);
		if (grid != -1)
			this.grid = grid;
		this.win_amt = winAmount;
		this.resultIcons=resultIcons;
		this.winNos=winNos;
		this.winLen=winLen;
		this.winLines=winLines;
		this.chips = chips;
		this.strWinOnpayBlink= strWinOnpayBlink;
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter = posScat;
		if(c == null) c = new Card();
		c = card;
	}
	
	
	
	/**
	 * Empty-result form: grid, win amount and the arrays keep their defaults.
	 */
	public SlotsCityGoldResultAction(int id, double chips) {
		super(id, 1008, 0);
		this.isResultNull = true;
		this.chips = chips;
	}

	public String[] getStrWinOnpayBlink() {
		return this.strWinOnpayBlink;
	}
	/**
	 * @return Returns the win_amt.
	 */
	public double getWinAmt() {
		return this.win_amt;
	}

	public double getChips() {
		return chips;
	}
	
	     /**
	      * Returns null unless the full constructor was given a card.
	      */
	     public Card getCards() {
			return  c;
		}

	public int getHandId() {
		return this.grid;
	}

	/**
	 * @return Returns the isResultNull.
	 */
	public boolean isResultNull() {
		return isResultNull;
	}

	/**
	 * @param isResultNull
	 *            The isResultNull to set.
	 */
	public void setResultNullFlag(boolean isResultNull) {
		this.isResultNull = isResultNull;
	}
	public int[] getResultIcons() {
		return this.resultIcons;
	}
	public int[] getWinNos() {
		return this.winNos;
	}
	public int[] getWinLen() {
		return this.winLen;
	}
	public double[] getWinLinesAmt() {
		return this.winLines;
	}
	
	public int getNumScatter() {
		return numScatter;
	}
	public double getWinScatter() {
		return winScatter;
	}
	public int[] getPosScatter() {
		return posScatter;
	}
	/**
	 * Prints a trace line, then dispatches to the visitor.
	 */
	@Override
	public void handleAction(ActionVisitor v) {
		System.out.println("\n\n In handle Event Of Action ");
		v.handleSlotsCityGoldResultAction(this);

	}

}
