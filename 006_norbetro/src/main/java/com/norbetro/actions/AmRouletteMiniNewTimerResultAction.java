/*
 * Carries one roulette round's outcome to the visitor's matching handler, built in one of three
 * shapes: a full result parsed from delimited strings, a chips only record flagged by
 * isResultNull, or an initial message holding move details flagged by initMsg. Fields a
 * constructor does not set keep their defaults, so readers should check the flags before using the
 * arrays, which stay null otherwise.
 */
package com.norbetro.actions;

public class AmRouletteMiniNewTimerResultAction extends Action {        // used in roulette

	private int[] result;
	private int[][] roulette;
	private double win_amt;
	/**
	 * chips is filled by the full result constructor and read by getTotAmt, while _chips is filled
	 * only by the money constructor and read by getChips.
	 */
	private double chips;
	private int grid;

	private boolean isResultNull = false;
	private double _chips = 0.0;
	private boolean dropFlag;
	private boolean initMsg = false;
	private String moveDet = "";
	private int idHand = -1;
	
	public AmRouletteMiniNewTimerResultAction(int id, String knos,String result, int grid,boolean flagDrop,double chips,int idForHand) {
		super(id, 1009, 0);
		this.grid = grid; 
		this.chips = chips;
		this.dropFlag = flagDrop;
		this.idHand = idForHand;
		
		if (knos != null) {
			// Each @ separated group becomes one row of ints split on apostrophes, so "1'2@3"
			// gives {{1,2},{3}}; a non numeric piece throws NumberFormatException.
			String[] kenos = knos.split("@"); //each move info will be @ delimited
			this.roulette = new int[kenos.length][];
			for (int i = 0; i < kenos.length; i++) {
				String[] ks = kenos[i].split("'");
				this.roulette[i] = new int[ks.length];
				for (int j = 0; j < ks.length; j++)
					this.roulette[i][j] = Integer.parseInt(ks[j]);
			}
		}
		
		if (result != null) {
			// Text before the bar is the apostrophe separated outcome and text after it the win
			// amount: "17'1|250.0" gives result {17,1} and win 250.0, while a string with no bar
			// throws ArrayIndexOutOfBoundsException.
			String[] rs = result.split("\\|");
			this.win_amt = Double.parseDouble(rs[1]);
			String[] rslt = rs[0].split("'");
			_cat.debug(rs[0]);
			_cat.debug(rslt.length);
			this.result = new int[rslt.length];
			for (int i = 0; i < rslt.length ; i++)
				this.result[i] = Integer.parseInt(rslt[i]);
		}
		
	}

	public AmRouletteMiniNewTimerResultAction(int id, double money) {
		super(id, 1009, 0);
		isResultNull = true;
		this._chips = money;
	}
	
	public AmRouletteMiniNewTimerResultAction(int id,String moves) {
		super(id, 1009, 0);
		initMsg = true;
		this.moveDet = moves;
	}
	
	public boolean getInitMsg() {
		return initMsg;
	} 
	
	public String getMoveDet() {
		return this.moveDet;
	} 
	
	public int getIdForHand() {
		return this.idHand;
	}
	
	public int[][] getRoulette() {
		return this.roulette;
	}

	public int[] getRouletteResult(){
		return this.result;
	}

	public double getWinAmt(){
		return this.win_amt;
	}

	public double getTotAmt(){
		return this.chips;
	}
	public int getHandId(){
		return this.grid;
	}
	
	public boolean getDropFlag(){
		return this.dropFlag;
	}
	
	public double getChips(){
		return this._chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}

	public void handleAction(ActionVisitor v){
		v.handleAmRouletteMiniNewTimerResultAction(this);
	}
}
