package com.norbetro.actions;

/**
 * Result action for RoulChakra, in the form of the mini roulette result: '@'-separated rows of
 * '-separated integers plus a "values|win" string. The server may instead send the move details
 * and the player details of the table.
 */
public class RoulChakraResultAction extends Action {
	private int[][] roulette;
	private int[] result;
	private double win_amt;
	private int grid;
	private boolean isResultNull = false;
	private double _chips = 0;

	String movedetails = null;
	String playerDetails = null;

	public RoulChakraResultAction(int id, String knos, String result,
			int grid, double chips) {
		super(id, 1009, 0);
		this.grid = grid;
		this._chips = chips;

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
			// result needs a '|' followed by the win amount, e.g. "3'7|20.0" gives result {3,7}
			// and win 20.0.
			String[] rs = result.split("\\|");
			win_amt = Double.parseDouble(rs[1]);

			String[] rslt = rs[0].split("'");

			_cat.debug(rs[0]);

			this.result = new int[rslt.length];
			for (int i = 0; i < rslt.length; i++)
				this.result[i] = Integer.parseInt(rslt[i]);
		}
	}

	/**
	 * Carries only the move details and the player details; all result fields keep their
	 * defaults.
	 */
	public RoulChakraResultAction(int id, String movedetails, String playerDetails) {
		super(id, 1009, 0);
		this.movedetails = movedetails;
		this.playerDetails = playerDetails;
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
		v.handleRoulChakraResultAction(this);
	}

}
