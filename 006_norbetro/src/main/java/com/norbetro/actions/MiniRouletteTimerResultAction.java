/*
 * Holds a timed mini roulette result parsed from strings, plus a drop flag, and passes itself to
 * the visitor's timer result handler. The constructors build a full result, a chips-only result
 * with isResultNull set, or a move-details echo with hasMoveDetails set.
 */
package com.norbetro.actions;

public class MiniRouletteTimerResultAction extends Action {
	private int[][] roulette;
	private int[] result;
	private double win_amt;
	private boolean isResultNull=false;
	private double _chips=0;
	private int grid;
	private boolean dropFlag;

	String movedetails=null;
	boolean hasMoveDetails=false;

	public MiniRouletteTimerResultAction(int id, String knos, String result,
			int grid, boolean flagDrop, double chips) {
		super(id, 1009, 0);
		this.grid = grid;
		this.dropFlag = flagDrop;
		this._chips = chips;

		// Rows are split on "@" and numbers on "'", so "0'5@9" gives {{0,5},{9}}.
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
			// "2'8|40.0" gives result {2,8} and win_amt 40.0. A missing "|" throws
			// ArrayIndexOutOfBoundsException, and a non-integer throws NumberFormatException.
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

	/**
	 * Leaves roulette and result null and dropFlag false.
	 */
	public MiniRouletteTimerResultAction(int id, double money) {
		super(id, 1009, 0);
		this.isResultNull = true;
		this._chips = money;
	}

	public MiniRouletteTimerResultAction(int id, String movedetails) {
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
		 * Stores the flag and returns its argument.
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

	public boolean getDropFlag() {
		return dropFlag;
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
		v.handleMiniRouletteTimerResultAction(this);
	}

}
