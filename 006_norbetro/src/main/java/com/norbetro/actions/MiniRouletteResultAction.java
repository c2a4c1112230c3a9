/*
 * Holds a mini roulette result parsed from strings and passes itself to the visitor's result
 * handler. The three constructors build a full result, a chips-only result with isResultNull set,
 * or a move-details echo with hasMoveDetails set.
 */
package com.norbetro.actions;

public class MiniRouletteResultAction extends Action {
	private int[][] roulette;
	private int[] result;
	private double win_amt;
	private int grid;
	private boolean isResultNull=false;
	private double _chips=0;

	/**
	 * Package-visible and set only by the move-details constructor.
	 */
	String movedetails=null;
	boolean hasMoveDetails=false;

	public MiniRouletteResultAction(int id, String knos, String result,
			int grid, double chips) {
		super(id, 1009, 0);
		this.grid = grid;
		this._chips = chips;

		// Rows are split on "@" and numbers on "'", so "1'2@3" gives {{1,2},{3}}. A non-integer
		// throws NumberFormatException.
		if (knos != null) {
			String[] kenos = knos.split("@");
			this.roulette = new int[kenos.length][];
			for (int i = 0; i < kenos.length; i++) {
				String[] ks = kenos[i].split("'");
				this.roulette[i] = new int[ks.length];
				for (int j = 0; j < ks.length; j++)
					this.roulette[i][j] = Integer.parseInt(ks[j]);
			}
		}
		if (result != null) {
			// result reads "numbers|win", so "4'7|12.5" gives result {4,7} and win_amt 12.5.
			// Without "|", reading rs[1] throws ArrayIndexOutOfBoundsException.
			String[] rs = result.split("\\|");
			win_amt = Double.parseDouble(rs[1]);

			String[] rslt = rs[0].split("'");

			_cat.debug(rs[0]);
			_cat.debug("" + rslt.length);

			this.result = new int[rslt.length];
			for (int i = 0; i < rslt.length; i++)
				this.result[i] = Integer.parseInt(rslt[i]);

		}

	}

	public MiniRouletteResultAction(int id, double money) {
		super(id, 1009, 0);
		this.isResultNull = true;
		this._chips = money;
	}

	public MiniRouletteResultAction(int id, String movedetails) {
		super(id,1009,0);
		this.hasMoveDetails = true;
		this.movedetails = movedetails;
		}
				
		public boolean hasMoveDetails(){
		return hasMoveDetails;
		}
				
		public String getMoveDetails(){
		return movedetails;
		}

		/**
		 * Stores the flag and returns the same value.
		 */
		public boolean setMoveDetails(boolean flag){
		this.hasMoveDetails =flag;
		return flag;
		}

	public int[][] getRoulette() {
		return roulette;
	}

	public int[] getRouletteResult() {
		return result;
	}

	public double getWinAmt() {
		return win_amt;
	}

	/**
	 * Returns the same chips value as getChips.
	 */
	public double getTotAmt() {
		return _chips;
	}

	public int getHandId() {
		return grid;
	}

	public double getChips() {
		return _chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}
	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}

	public void handleAction(ActionVisitor v) {
		v.handleMiniRouletteResultAction(this);
	}

}
