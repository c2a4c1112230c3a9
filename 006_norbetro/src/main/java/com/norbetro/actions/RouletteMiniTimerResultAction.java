/*
 * Carries one roulette result in one of three forms picked by the constructor. The first holds
 * parsed result numbers with the win amount, grid, chips and drop flag. The second holds only
 * money and is marked by isResultNull, and the third holds a move string and is marked by initMsg.
 * Each form leaves the other forms' fields at their defaults, so a reader checks isResultNull and
 * getInitMsg first. handleAction passes the object to the visitor's mini-timer result handler.
 */
package com.norbetro.actions;

public class RouletteMiniTimerResultAction extends Action {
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
	
	public RouletteMiniTimerResultAction(int id, String knos, String result, int grid, boolean flagDrop, double chips) {
		super(id, 1009, 0);
		this.grid = grid;
		this.chips = chips;
		this.dropFlag = flagDrop;
		
		// Rows are split on '@' and numbers within a row on an apostrophe, so "1'2@3" gives
		// {{1,2},{3}}. A null knos leaves roulette null, and a non-numeric token makes
		// Integer.parseInt throw.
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
			// The pipe is escaped because split takes a regex. "7'19|40.5" yields result {7,19}
			// and win_amt 40.5, and text without a pipe makes rs[1] throw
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
	
	public RouletteMiniTimerResultAction(int id, double money) {
		super(id, 1009, 0);
		isResultNull = true;
		_chips = money;
	}
	
	public RouletteMiniTimerResultAction(int id, String moves) {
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
		v.handleRouletteMiniTimerResultAction(this);
	}

}
