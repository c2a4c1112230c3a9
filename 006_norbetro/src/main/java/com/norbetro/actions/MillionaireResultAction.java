/*
 * Builds a Millionaire result from the strings a round supplies, exposes the parsed fields through
 * getters and passes itself to the visitor's result handler. A second constructor records only
 * chips and sets isResultNull.
 */
package com.norbetro.actions;

public class MillionaireResultAction extends Action {

	private int state;
	private String[] result;
	private int jackpot;
	private int halftake;
	private double win_amt;
	private int payout;
	private String doubleup;
	private int bonus;
	private double jpAmt;
	private int grid;
	private boolean isResultNull = false;
	private double chips;
	private double mainJackPot;
	private double mainJackPotAmt;

	public MillionaireResultAction(int id, String state, String result,
			int grid, String jackpotHand, double chips, String doubleup,
			String jpAmt, String bonus,int halftake,double mainJackPot,double mainJackPotAmt) {
		super(id, 1009, 0);
		this.grid = grid;
		this.mainJackPot = mainJackPot;
		this.mainJackPotAmt= mainJackPotAmt;

		// Each optional string is parsed only when non-null, so a missing value leaves its field
		// at 0 or null. A non-numeric value throws NumberFormatException.
		if (state != null)
			this.state = Integer.parseInt(state);		
		
		this.halftake = halftake;
		if (jackpotHand != null)
			this.jackpot = Integer.parseInt(jackpotHand);

		if (jpAmt != null)
			this.jpAmt = Double.parseDouble(jpAmt);

		if (bonus != null)
			this.bonus = Integer.parseInt(bonus);

		if (result != null) {

			// result has the form "cells:payout|win". "3'7'1:5|25.0" gives payout 5, win_amt 25.0
			// and result {"3","7","1"}. Without ":" or "|", the indexing throws
			// ArrayIndexOutOfBoundsException.
			String[] rs = result.split("\\:");
			String[] rs1 = rs[1].split("\\|");
			payout = Integer.parseInt(rs1[0]);
			win_amt = Double.parseDouble(rs1[1]);

			String[] rslt = rs[0].split("'");

			_cat.debug(rs[0]);
			_cat.debug("" + rslt.length);

			this.result = new String[rslt.length];
			for (int i = 0; i < rslt.length; i++)
				this.result[i] = rslt[i];

		}

		if (jackpotHand != null) {
			System.out.println("jackpotHand  " + jackpotHand);
			jackpotHand.replace("|", "").split("'");

		}

		if (doubleup != null)
			this.doubleup = doubleup;
		this.chips = chips;

	}

	/**
	 * Used when there is no result: state, amounts and the result array stay at their defaults, so
	 * getRouletteResult returns null.
	 */
	public MillionaireResultAction(int id, double chips) {
		super(id, 1009, 0);
		this.isResultNull = true;
		this.chips = chips;
	}

	public int getState() {
		return state;
	}

	public String[] getRouletteResult() {
		return result;
	}

	public int getJackpot() {
		return jackpot;
	}

	public int gethalftake() {
		return halftake;
	}

	public double getWinAmt() {
		return win_amt;
	}

	public String getDoubleup() {
		return doubleup;
	}

	public int getHandId() {
		return grid;
	}

	public int getPayout() {
		return payout;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}

	public double getChips() {
		return chips;
	}

	/**
	 * @return Returns the jpAmt.
	 */
	public double getJpAmt() {
		return jpAmt;
	}

	/**
	 * @return Returns the bonus.
	 */
	public int getBonus() {
		return bonus;
	}

	public void handleAction(ActionVisitor v) {

		v.handleMillionaireResultAction(this);
	}

	public double getMainJackPot() {
		return mainJackPot;
	}

	public double getMainJackPotAmt() {
		return mainJackPotAmt;
	}


}
