/*
 * Holds one timed roulette result built in one of three ways. One way keeps parsed result numbers
 * with the win amount, grid, chips and drop flag. A second keeps only money, flagged by
 * isResultNull, and a third keeps a move string, flagged by initMsg. Unused fields stay at their
 * defaults, so callers test isResultNull and getInitMsg before the other getters. handleAction
 * forwards the object to the visitor's timer result handler.
 */
package com.norbetro.actions;

public class RouletteTimerResultAction extends Action {
	private int[] result;

	private int[][] roulette;

	private double win_amt;

	private double chips;
	
	private int grid;
	
	private boolean dropFlag;
	
	private boolean isResultNull = false;
	
	private double _chips = 0.0;
	
	private boolean initMsg = false;
	
	private String moveDet = "";
	
	public RouletteTimerResultAction(int id, String knos, String result, int grid, boolean flagDrop, double chips) {
		super(id, 1009, 0);
		this.grid = grid;
		this.chips = chips;
		this.dropFlag = flagDrop;
		
		// Groups are separated by '@' and numbers by an apostrophe, so "4@5'6" gives {{4},{5,6}}.
		// A null knos leaves roulette null, and a non-numeric piece makes Integer.parseInt throw.
		if(knos != null) {
			String[] kenos = knos.split("@");
			roulette = new int[kenos.length][];
			for(int i=0; i<kenos.length; i++) {
				String[]ks = kenos[i].split("'");
				roulette[i] = new int[ks.length];
				for(int j=0; j<ks.length; j++) {
					roulette[i][j] = Integer.parseInt(ks[j]);
				}
			}
		}
		if(result != null) {
			// split takes a regex, hence the escaped pipe. "2'30|15.0" yields result {2,30} and
			// win_amt 15.0, and input lacking a pipe makes rs[1] throw
			// ArrayIndexOutOfBoundsException.
			String[] rs = result.split("\\|");
			win_amt = Double.parseDouble(rs[1]);
			String[] rslt = rs[0].split("'");
			_cat.debug(rs[0]);
			_cat.debug(rslt.length+"");
			this.result = new int[rslt.length];
			for(int i=0; i<rslt.length; i++) {
				this.result[i] = Integer.parseInt(rslt[i]);
			}
		}
	}
	
	public RouletteTimerResultAction(int id, double money) {
		super(id, 1009, 0);
		isResultNull = true;
		_chips = money;
	}
	
	public RouletteTimerResultAction(int id, String moves) {
		super(id, 1009, 0);
		initMsg = true;
		moveDet = moves;
	}
	
	public boolean getInitMsg(){
		return initMsg;
	}
	
	public String getMoveDet(){
		return moveDet;
	}
	
	/**
	 * @return the roulette
	 */
	public int[][] getRoulette() {
		return roulette;
	}

	/**
	 * @return the roulette result
	 */
	public int[] getRouletteResult() {
		return result;
	}
	
	public double getWinAmt() {
		return win_amt;
	}
	
	public double getTotAmt() {
		return chips;
	}
	
	/**
	 * @return grid
	 */
	public int getHandId() {
		return grid;
	}
	
	public boolean getDropFlag(){
		return dropFlag;
	}
	
	public double getChips(){
		return _chips;
	}
	
	public boolean isResultNull(){
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean flag){
		isResultNull = flag;
	}

	/**
	 * @see com.norbetro.actions.Action#handleAction(ActionVisitor)
	 */
	public void handleAction(ActionVisitor v) {
		v.handleRouletteTimerResultAction(this);
	}

}
