/*
 * Carries a roulette round's outcome to its own visitor handler, built in one of three shapes: a
 * full result parsed from delimited strings, a chips only record flagged by isResultNull, or an
 * initial message with move details and history flagged by initMsg and hasHistory. Fields a
 * constructor leaves unset keep their defaults, so readers check the flags before using the parsed
 * arrays.
 */
package com.norbetro.actions;

public class AmRouletteNewResultAction extends Action {        // used in roulette

	private int[] result;
	private int[][] roulette;
	private double win_amt;
	private int grid;

	private boolean isResultNull = false;
	private double _chips = 0.0;
	private boolean dropFlag;
	private boolean initMsg = false;
	private String moveDet = "";
	private boolean hasHistory = false;
	private String history = "";
	
	public AmRouletteNewResultAction(int id, String knos,String result, int grid,double chips,boolean flagDrop) {
		super(id, 1009, 0);
		this.grid = grid; 
		// _chips serves both getTotAmt and getChips here, filled by either the full or the money
		// constructor.
		this._chips = chips;
		this.dropFlag = flagDrop;
		
		if (knos != null) {
			// "4'9@2" becomes {{4,9},{2}}; a non numeric piece throws NumberFormatException.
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
			// "17'1|250.0" gives result {17,1} and win 250.0; missing the bar throws
			// ArrayIndexOutOfBoundsException.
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

	public AmRouletteNewResultAction(int id, double money) {
		super(id, 1009, 0);
		isResultNull = true;
		this._chips = money;
	}
	
	/**
	 * Only this constructor sets hasHistory, so history stays empty in the other shapes.
	 */
	public AmRouletteNewResultAction(int id,String moves,String history) {
		super(id, 1009, 0);
		initMsg = true;
		this.moveDet = moves;
		this.history = history;
		this.hasHistory = true;
	}
	
	public boolean getInitMsg() {
		return initMsg;
	} 
	
	public String getMoveDet() {
		return this.moveDet;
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
		return this._chips;
	}
	public int getHandId(){
		return this.grid;
	}
	
	public double getChips(){
		return this._chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public boolean getDropFlag() {
		return dropFlag;
	}
	
	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}

	public String getHistory() {
		return history;
	}

	public boolean hasHistory() {
		return hasHistory;
	}

	public void handleAction(ActionVisitor v){
		v.handleAmRouletteNewResultAction(this);
	}
}
