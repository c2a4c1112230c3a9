/*
 * Holds a slot-spin outcome in one of four forms: a win amount parsed from a pipe-separated
 * string, icon and win-line arrays, a chips-only result flagged by isResultNull, or raw move
 * details flagged by hasMoveDetails. handleAction hands every form to the visitor's
 * handleTreasureSlotsResultAction.
 */
package com.norbetro.actions;

public class TreasureSlotsResultAction extends Action
{
	private boolean isResultNull = false;
	private double win_amt;
	private int grid;
	private double chips;
	int[] resultIcons = null;
	int[] winNos;
	int[] winLen;
	double[] winLines;
	String movedetails = null;
	boolean hasMoveDetails = false;

	public TreasureSlotsResultAction(int id, String result, int grid, double chips)
	{
		super(id, 1012, 0);
		// A grid of -1 leaves the hand id at its default of 0.
		if (grid != -1) this.grid = grid;
		if (result != null){
		// The win amount is the second pipe-separated field, so "x|12.5" gives 12.5. Text without
		// a pipe throws ArrayIndexOutOfBoundsException, and a null result leaves the amount at
		// 0.0.
		String[] resultSplit = result.split("\\|");
		this.win_amt = Double.parseDouble(resultSplit[1]);
		}
		this.chips = chips;
	}

	public TreasureSlotsResultAction(int id, int[] resultIcons, int[] winNos, int[] winLen, double[] winLines, double winAmount, int grid, double chips)
	{
		super(id, 1012, 0);
		if (grid != -1) this.grid = grid;
		this.win_amt = winAmount;
		// Arrays are kept by reference and the getters return them as they are, so later changes
		// by either side are shared.
		this.resultIcons = resultIcons;
		this.winNos = winNos;
		this.winLen =	winLen;
		this.winLines = winLines;
		this.chips = chips;
	}

	//Result without an outcome, carrying only the chip balance
	public TreasureSlotsResultAction(int id, double chips)
	{
		super(id, 1012, 0);
		this.isResultNull = true;
		this.chips = chips;
	}
	public TreasureSlotsResultAction(int id,String movedetails) {
		// Passes 1009 where the other constructors pass 1012; chips and win amount stay 0.
		super(id, 1009, 0);
		this.hasMoveDetails = true;
		this.movedetails = movedetails;
	}

	public boolean hasMoveDetails(){return this.hasMoveDetails;};

	public String getMoveDetails(){return this.movedetails;}

	public boolean setMoveDetails(boolean flag){return this.hasMoveDetails = flag;}

	public double getWinAmt() {
		return this.win_amt;
	}

	public double getChips()
	{
		return this.chips;
	}

	public int getHandId() {
		return this.grid;
	}

	public boolean isResultNull()
	{
		return this.isResultNull;
	}

	public void setResultNullFlag(boolean flag)
	{
		this.isResultNull = flag;
	}


	public int[] getResultIcons() {
		return resultIcons;
	}


	public int[] getWinNos() {
		return winNos;
	}

	public int[] getWinLen() {
		return winLen;
	}


	public double[] getWinLinesAmt() {
		return winLines;
	}

	public void handleAction(ActionVisitor v)
	{
		System.out.println("\n\n In handle Event Of Action ");
		v.handleTreasureSlotsResultAction(this);
	}

}
