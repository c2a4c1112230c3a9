/*
 * Carries one round's outcome to an ActionVisitor, built in one of three ways: from delimited grid
 * and result strings, as a null result that holds only a chip balance, or as an initial message
 * that holds a move string. Each constructor sets only its own fields and the rest keep their
 * defaults, so callers check isResultNull and getInitMsg before reading the others.
 */
package com.norbetro.actions;

public class Roulette18NewTimerResultAction extends Action{
	private int[][] roulette;
	private int[] result;
	private double win_amt;
	private double chips;
	private int grid;
	private boolean isResultNull = false;
	private double _chips = 0;
	private boolean dropFlag;
	private boolean initMsg = false;
	private String moveDet = "";

	public Roulette18NewTimerResultAction(int num, String knos, String result, int grid, boolean flagDrop, double chips){
		super(num,1009,0);
		this.grid = grid;
		this.chips = chips;
		dropFlag = flagDrop;
		if(knos!=null){
			// Rows are split on '@' and values on "'", so "1'2@3'4" gives {{1,2},{3,4}}; any
			// segment that is not an integer makes Integer.parseInt throw NumberFormatException.
			String[] kenos = knos.split("@");
			this.roulette = new int[kenos.length][];
			for(int i=0;i<kenos.length;i++){
				String[] ks = kenos[i].split("'");
				this.roulette[i] = new int[ks.length];
				for(int j=0;j<ks.length;j++){
					this.roulette[i][j] = Integer.parseInt(ks[j]);					
				}
			}
		}
		if(result!=null){
			// The pipe is escaped because split takes a regex; "5'7|20.0" gives result {5,7} and
			// win_amt 20.0, and input with no pipe throws ArrayIndexOutOfBoundsException on rs[1].
			String[] rs = result.split("\\|");
			this.win_amt = Double.parseDouble(rs[1]);
			String[] rslt = (rs[0]).split("'");
			_cat.debug(rs[0]);
			_cat.debug(""+rslt.length);
			this.result = new int[rslt.length];
			for(int i=0;i<rslt.length;i++){
				this.result[i] = Integer.parseInt(rslt[i]);					
			}
		}
	}

	public Roulette18NewTimerResultAction(int num, double money){
		super(num,1009,0);
		this.isResultNull = true;
		_chips = money;
	}

	public Roulette18NewTimerResultAction(int num, String moves){
		super(num,1009,0);
		this.initMsg = true;
		moveDet = moves;		
	}

	public boolean getInitMsg(){
		return initMsg;
	}

	public String getMoveDet(){
		return moveDet;
	}

	public int[][] getRoulette(){
		return roulette;
	}

	public int[] getRouletteResult(){
		return result;
	}
	
	public double getWinAmt(){
		return win_amt;
	}

	public double getTotAmt(){
		return chips;
	}

	public int getHandId(){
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
	public void handleAction(ActionVisitor v){
		v.handleRoulette18NewTimerResultAction(this);
	}
}
