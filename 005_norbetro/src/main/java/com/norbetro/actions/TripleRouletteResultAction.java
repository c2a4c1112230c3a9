/*
 * Parses a triple-roulette outcome sent as delimited strings into int and double arrays for the
 * client, or marks a drop or an initialisation message instead. The constructor chosen decides
 * which fields are filled: a normal result fills the grid, parsed numbers and wins; the drop form
 * sets only chips and the null flag; the init form stores only the move string.
 */
package com.norbetro.actions;

public class TripleRouletteResultAction extends Action {
	private int result[];

	private double[] winamtInd;

	private int TripleRoulette[][];

	private double win_amt;

	private int grid;

	private boolean isResultNull = false;

	private double _chips = 0;

	private boolean initMsg = false;

	private String moveDet = "";

	public TripleRouletteResultAction(int id, String knos, String result,
			int grid, double chips) {
		// For normal Result... specify result in output
		super(id, 1009, 0);
		this.grid = grid;
		_chips = chips;
		// Groups are split on '@' and the numbers inside a group on an apostrophe, so "1'2'3@4'5"
		// becomes {{1,2,3},{4,5}}; a non-numeric token throws NumberFormatException.
		if (knos != null) {
			String kenos[] = knos.split("@");
			TripleRoulette = new int[kenos.length][];
			for (int i = 0; i < kenos.length; i++) {
				String ks[] = kenos[i].split("'");
				TripleRoulette[i] = new int[ks.length];
				for (int j = 0; j < ks.length; j++) {
					TripleRoulette[i][j] = Integer.parseInt(ks[j]);
				}
			}
		}
		if (result != null) {
			// <number>`<win>'<number>`<win>...|<total win>
			String rs[] = result.split("\\|");
			win_amt = Double.parseDouble(rs[1]);
			String[] rslt = rs[0].split("'");
			_cat.debug(rs[0] + "");
			_cat.debug(rslt.length + "");
			this.result = new int[rslt.length];
			this.winamtInd = new double[rslt.length];

			for (int m = 0; m < rslt.length; m++) {
				String toks[] = rslt[m].split("\\`");
				this.result[m] = Integer.parseInt(toks[0]);

				winamtInd[m] = Double.parseDouble(toks[1]);
			}

		}
	}

	public TripleRouletteResultAction(int id, double money) {
		// For Droppers only... specify no result in output
		super(id, 1009, 0);
		this.isResultNull = true;
		_chips = money;
	}

	// For INIT messages
	public TripleRouletteResultAction(int id, String moves) {
		super(id, 1009, 0);
		this.initMsg = true;
		this.moveDet = moves;
	}

	public boolean getInitMsg() {
		return this.initMsg;
	}

	public String getMoveDet() {
		return this.moveDet;
	}

	/**
	 * Returns the internal arrays themselves, so callers share them with this action.
	 */
	public int[][] getTripleRoulette() {
		return this.TripleRoulette;
	}

	public int[] getRouletteResult() {
		return this.result;
	}

	public double[] getRouletteWinAmt() {
		return this.winamtInd;

	}

	public double getWinAmt() {
		return win_amt;
	}

	public double getTotAmt() {
		// returns total amount of the hand
		return this._chips;
	}

	public int getHandId() {
		return this.grid;
	}

	public double getChips() {
		return this._chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}

	public void handleAction(ActionVisitor v) {
		v.handleTripleRouletteResultAction(this);
	}

}
