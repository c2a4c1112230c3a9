/*
 * Carries a single slots result or a move-details message to an ActionVisitor. Each of the four
 * constructors sets its own group of fields: win amount with balance; the full spin data (icons,
 * win lines and amounts, scatter count, win and positions, pay-blink strings, Card); a
 * balance-only update flagged through isResultNull; or a move-details string flagged through
 * hasMoveDetails. All other fields keep their declared defaults.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class SlotsCleoResultAction extends Action {

	private boolean isResultNull = false;
	private double win_amt;
	private int grid;
	private double chips;
	int resultIcons[] = null;
	String strWinOnpayBlink[] = null;
	int[] winNos;
	int[] winLen; // Represents for how many lines the particular set of wins
					// are.
	double[] winLines; // total win value for a particular win
	Card c = null;
	int numScatter; // number of scatter tiles in the combination
	double winScatter; // total win from scattered tiles
	int[] posScatter = null; // position of the scattered tiles
	String movedetails = null;
	boolean hasMoveDetails = false;

	public SlotsCleoResultAction(int id, String result, int grid, double chips,
			double winAmount) {
		super(id, 1008, 0);
		// Passing grid -1 leaves grid at 0, so getHandId returns 0 in that case.
		if (grid != -1) {
			this.grid = grid;
		}
		if (result != null) {
			// The pipe is escaped because split uses a regex. For "x|20.0", element [1] parses to
			// 20.0. Input without a pipe throws ArrayIndexOutOfBoundsException.
			String[] resultSplit = result.split("\\|");
			this.win_amt = Double.parseDouble(resultSplit[1]);
		}
		this.win_amt = winAmount;
		this.chips = chips;
	}

	public SlotsCleoResultAction(int id, int[] resultIcons, int[] winNos,
			int[] winLen, double[] winLines, double winAmount, int grid,
			double chips, int numScat, double winScat, int[] posScat,
			String[] strWinOnpayBlink, Card card) {
		super(id, 1008, 0);
		if (grid != -1) {
			this.grid = grid;
		}
		this.win_amt = winAmount;
		// These arrays are stored by reference, so later changes the caller makes to them are
		// visible through the getters.
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this.winLen = winLen;
		this.winLines = winLines;
		this.chips = chips;
		this.strWinOnpayBlink = strWinOnpayBlink;
		this.numScatter = numScat;
		this.winScatter = winScat;
		this.posScatter = posScat;
		if (c == null)
			c = new Card();
		c = card;
	}

	public SlotsCleoResultAction(int id, double chips) {
		super(id, 1008, 0);
		// This constructor sets just the flag and the balance. The arrays, the Card and
		// movedetails remain null.
		isResultNull = true;
		this.chips = chips;
	}

	public SlotsCleoResultAction(int id, String movedetails) {
		// Uses 1009 in the Action call, while the other constructors here use 1008.
		super(id, 1009, 0);
		hasMoveDetails = true;
		this.movedetails = movedetails;
	}

	public boolean hasMoveDetails() {
		return hasMoveDetails;
	}

	public String getMoveDetails() {
		return movedetails;
	}

	
	/**
	 * Stores the flag and returns it unchanged.
	 */
	public boolean setMoveDetails(boolean flag) {

		hasMoveDetails = flag;
		return flag;
	}

	public String[] getStrWinOnpayBlink() {
		return strWinOnpayBlink;
	}
	
	public double getWinAmt() {
		return win_amt;
	}

	public double getChips() {
		return chips;
	}
	
	public Card getCards() {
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

	public int[] getResultIcons() {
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
		// Prints a log line, then calls the visitor's handleSlotsCleoResultAction with this
		// object.
		System.out.println("\n\n In handle Event Of Action ");
		v.handleSlotsCleoResultAction(this);
	}
}
