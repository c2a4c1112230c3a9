/*
 * Holds a round's parsed grid and result for an ActionVisitor, with its win amount and round
 * details, or, through the two-argument constructor, only a balance marked as a null result. That
 * balance is kept in _chips, apart from the total in chips, so getChips and getTotAmt read
 * different fields.
 */
package com.norbetro.actions;

public class RouletteFiveMinTimerResultAction extends Action{
	private int[][] roulette;
	private int[] result;
	private double win_amt;
	private double chips;
	private int grid;
	private boolean dropFlag;
	private boolean isResultNull = false;
	private double _chips = 0;
	
	public RouletteFiveMinTimerResultAction(int num, String knos, String result, int grid, boolean flagDrop, double chips){
		super(num,1009,0);
		this.grid = grid;
		this.chips = chips;
		this.dropFlag = flagDrop;
		if(knos!=null){
			// Grid rows are split on '@' and values on "'", so "4'9@2" gives {{4,9},{2}}.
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
			// rs[0] holds the "'"-separated result numbers and rs[1] holds the win amount; input
			// with no pipe throws ArrayIndexOutOfBoundsException.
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

	public RouletteFiveMinTimerResultAction(int num, double money){
		super(num,1009,0);
		this.isResultNull = true;
		_chips = money;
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
		v.handleRouletteFiveMinTimerResultAction(this);
	}
}
