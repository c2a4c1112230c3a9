/*
 * Holds the outcome of one 8-line slot spin: icons, line wins, scatter data, jackpot values and
 * chips. Three constructors cover a bare win amount, a full result and an empty result marked by
 * isResultNull. handleAction passes the object to handleSlots8LineResultAction.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class Slots8LineResultAction extends Action {

	/**
	 * Set only by the (id, chips) constructor or the setter, and then chips is the only meaningful
	 * field.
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
	Card gambleCard = null;
	/**
	 * Both jackpot values are filled only by the full constructor and are 0 otherwise.
	 */
	double jackPotAmt;
	double jackpot;
	int numScatter;
	double winScatter;
	int[] posScatter = null;
	
	public Slots8LineResultAction(int id, String result, int grid,double chips, double winAmount) {
		super(id, 1008, 0);
		// A grid of -1 leaves the hand id at 0.
		if (grid != -1)
			this.grid = grid;
		if (result != null) {
			// result needs a numeric second '|' field, or the split index or parseDouble throws.
			String[] resultSplit = result.split("\\|");
			win_amt = Double.parseDouble(resultSplit[1]);
		}
		this.win_amt = winAmount;
		this.chips = chips;
	}

	public Slots8LineResultAction(int id, int[] resultIcons, int[] winNos,
			int[] winLen, double[] winLines, double winAmount,
			int grid,double chips, int numScat, double winScat, 
			int[] posScat,String[] strWinOnpayBlink, Card card,double jackpot,double jackPotAmt) {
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
		this.jackpot = jackpot;
		this.jackPotAmt = jackPotAmt;
		if(gambleCard == null) gambleCard = new Card();
		gambleCard = card;
	}
	
	
	
	/**
	 * Empty-result form: the arrays and the card stay null.
	 */
	public Slots8LineResultAction(int id, double chips) {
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
			return  gambleCard;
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
	public double getJackpot() {
		return jackpot;
	}
	public double getJackPotAmt() {
		return jackPotAmt;
	}
	/**
	 * Prints a trace line, then dispatches to the visitor.
	 */
	@Override
	public void handleAction(ActionVisitor v) {
		System.out.println("\n\n In handle Event Of Action ");
		v.handleSlots8LineResultAction(this);

	}

}
