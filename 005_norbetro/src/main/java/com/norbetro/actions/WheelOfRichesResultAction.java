/*
 * Holds a Wheel of Riches spin outcome for the client. The normal constructor parses the grid
 * groups and a "<result>|<win>" string. The drop constructor only flags a null result with chips.
 * The init constructor restores moves, history, free spins and bonus, plus an optional result.
 * hasHistory is set only by the init form, so it tells that form apart from the others.
 */
package com.norbetro.actions;

public class WheelOfRichesResultAction extends Action {
	private int result;

	private int[][] roulette;

	private double win_amt;

	private int grid;

	/**
	 * Keeps the constructor id separately so getPlayerId can return it.
	 */
	private int id;

	private boolean isResultNull = false;

	private double _chips = 0;

	private boolean dropFlag;

	private boolean initMsg = false;

	private String moveDet = "";

	private String freeSpinDet = "";

	private boolean hasHistory = false;

	private String history = "";

	private int spins = 0;

	private double bonus = 0;
	

	public WheelOfRichesResultAction(int id, String knos, String result,
			int grid, double chips, boolean flagDrop) {
		// For normal Result... specify result in output
		super(id, 1009, 0);
		this.grid = grid;
		this.id = id;
		_chips = chips;
		dropFlag = flagDrop;
		// Same grid format as triple roulette: "3'4@5" becomes {{3,4},{5}}.
		if (knos != null) {
			String kenos[] = knos.split("@");
			roulette = new int[kenos.length][];
			for (int i = 0; i < kenos.length; i++) {
				String ks[] = kenos[i].split("'");
				roulette[i] = new int[ks.length];
				for (int j = 0; j < ks.length; j++) {
					roulette[i][j] = Integer.parseInt(ks[j]);
				}
			}
		}
		if (result != null) {
			// <result>|<win amount>
			String rs[] = result.split("\\|");
			win_amt = Double.parseDouble(rs[1]);
			this.result = Integer.parseInt(rs[0]);
			System.out.println("win_amt : " + win_amt + " , result : " + result
					+ " ------------------------------------>>>>>>>>>>>");
		}
	}

	/**
	 * Drop form: dropFlag and the result fields stay at their defaults.
	 */
	public WheelOfRichesResultAction(int id, double money) {
		// For Droppers only... specify no result in output
		super(id, 1009, 0);
		this.isResultNull = true;
		_chips = money;
	}

	// For INIT messages
	public WheelOfRichesResultAction(int id, String result, int grid,
			double chips, String moves, String history, int spins, double bonus, String freeSpinDet) {
		super(id, 1009, 0);
		this.initMsg = true;
		this.moveDet = moves;
		this.history = history;
		this.spins = spins;
		this.bonus = bonus;
		this.freeSpinDet = freeSpinDet;
		// Set to true whenever this constructor runs, even when the history argument is null or
		// empty.
		this.hasHistory = true;


		this.grid = grid;
		this.id = id;
		_chips = chips;

		if (result != null) {
			String rs[] = result.split("\\|");
			win_amt = Double.parseDouble(rs[1]);
			this.result = Integer.parseInt(rs[0]);
			System.out.println("win_amt : " + win_amt + " , result : " + result
					+ " ------------------------------------>>>>>>>>>>>");
		}
	}

	public boolean getInitMsg() {
		return this.initMsg;
	}

	public String getMoveDet() {
		return this.moveDet;
	}

	
	public int[][] getRoulette() {
		return this.roulette;
	}

	public int getRouletteResult() {
		return this.result;
	}
	
	public String getFreeSpinsResult() {
		return this.freeSpinDet;
	}

	public int getFreeSpinsValue() {
		return spins;
	}

	public double getBonusValue() {
		return bonus;
	}

	public double getWinAmt() {
		return win_amt;
	}

	/**
	 * getTotAmt and getChips both return the same chips value.
	 */
	public double getTotAmt() {
		// returns total amount of the hand
		return this._chips;
	}

	public int getHandId() {
		return this.grid;
	}

	public int getPlayerId() {
		return this.id;
	}

	public double getChips() {
		return this._chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public boolean getDropFlag() {
		return dropFlag;
	}

	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}

	public String getHistory() {
		return history;
	}
	
	public boolean hasHistory() {
		return hasHistory;
	}


	public void handleAction(ActionVisitor v) {
		v.handleWheelOfRichesResultAction(this);
	}

}
