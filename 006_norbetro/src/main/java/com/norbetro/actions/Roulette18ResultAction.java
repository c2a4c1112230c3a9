/*
 * Holds a round's parsed grid, result numbers and win amount for an ActionVisitor, or, through the
 * two-argument constructor, only a chip balance marked as a null result. Unlike the timer variants
 * it keeps a single chip field, which getTotAmt and getChips both return.
 */
package com.norbetro.actions;

public class Roulette18ResultAction extends Action{
	private int[][] roulette;
	private int[] result;
	private double win_amt;
	private int grid;
	private boolean isResultNull = false;
	private double _chips = 0;
	
	public Roulette18ResultAction(int num, String knos, String result, int grid, double chips){
		super(num,1009,0);
		this.grid = grid;
		_chips = chips;
		if(knos!=null){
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
			// Text before the escaped pipe becomes ints split on "'", and text after it becomes
			// win_amt, so "3|0.5" gives result {3} and win_amt 0.5.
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

	public Roulette18ResultAction(int num, double money){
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
		return _chips;
	}

	public int getHandId(){
		return grid;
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
		v.handleRoulette18ResultAction(this);
	}
}
