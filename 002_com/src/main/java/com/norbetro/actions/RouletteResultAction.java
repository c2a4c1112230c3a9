/*
 * Parses a roulette result sent as strings into integer arrays, together with the win amount, chip
 * total and hand id. A second constructor builds an empty result that carries only the money
 * value.
 */
package com.norbetro.actions;

public class RouletteResultAction extends Action {
	private int[] result;

	private int[][] roulette;

	private double win_amt;

	private int grid;

	private boolean isResultNull = false;

	private double _chips = 0.0;

	private String movedetails = null;

	public RouletteResultAction(int id, String knos, String result, int grid,
			double chips) {
		super(id, 1009, 0);
		this.grid = grid;
		this._chips = chips;
		if (knos != null) {
			// knos groups are split on '@' and their numbers on the quote character into a jagged
			// array, so "1'2@3" becomes {{1,2},{3}}. Any non-integer piece throws
			// NumberFormatException.
			String[] kenos = knos.split("@");
			roulette = new int[kenos.length][];
			for (int i = 0; i < kenos.length; i++) {
				String[] ks = kenos[i].split("'");
				roulette[i] = new int[ks.length];
				for (int j = 0; j < ks.length; j++) {
					roulette[i][j] = Integer.parseInt(ks[j]);
				}
			}
		}
		if (result != null) {
			// result must contain '|'. For example, "5'12|40.0" gives win_amt 40.0 and result
			// {5,12}.
			String[] rs = result.split("\\|");
			win_amt = Double.parseDouble(rs[1]);

			String[] rslt = rs[0].split("'");
			_cat.debug("" + rs[0]);
			_cat.debug("" + rslt.length);
			this.result = new int[rslt.length];
			for (int i = 0; i < rslt.length; i++) {
				this.result[i] = Integer.parseInt(rslt[i]);
			}
		}

	}

	/**
	 * Marks the empty-result form. roulette and result stay null and grid stays 0.
	 */
	public RouletteResultAction(int id, double money) {
		super(id, 1009, 0);
		this.isResultNull = true;
		this._chips = money;
	}

	/**
	 * Carries only the move details of the table; all result fields keep their defaults.
	 */
	public RouletteResultAction(int id, String movedetails) {
		super(id, 1009, 0);
		this.movedetails = movedetails;
	}

	public int[][] getRoulette() {
		return roulette;
	}
	
	public int[] getRouletteResult() {
		return this.result;
	}

	/**
	 * @return Returns the win_amt.
	 */
	public double getWinAmt() {
		return this.win_amt;
	}
	
	/**
	 * Returns the same value as getChips.
	 */
	public double getTotAmt() {
		return _chips;
	}

	public int getHandId() {
		return this.grid;
	}

	public double getChips() {
		return _chips;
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

	@Override
	public void handleAction(ActionVisitor v) {
		v.handleRouletteResultAction(this);

	}
}
