/*
 * Result action of type 1009 for a baccarat round, holding the dealt cards, a score, a hand id, a
 * chip total and a result label split from its win amount. The third constructor marks the result
 * absent and keeps only the chip total; visitors receive any form through
 * handleBaccaratResultAction.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class BaccaratResultAction extends Action 
{
	private String result;
	private int[][] roulette;
	private Card[] cards;
	public int bc_score;
	private double win_amt;
	private int grid;
	private boolean isResultNull = false;
	private double _chips = 0.0;
	public BaccaratResultAction(int id,int target,Card[] cards,String bs,String result,int grid,double chips)
	{
		super(id,1009,target);
		this.cards = cards;
		this.grid = grid;
		// A null score string gives -1 here, whereas the six-argument constructor stores 0.
		this.bc_score = bs != null ? Integer.parseInt(bs) : -1;
		this._chips = chips;
		if(result!=null)
		{
			// The pipe is escaped because split takes a regex; "B|25.5" yields result "B" and
			// win_amt 25.5, while a string without a pipe throws ArrayIndexOutOfBoundsException.
			String[] rs = result.split("\\|");
			win_amt = Double.parseDouble(rs[1]);
			_cat.debug(""+rs[0]);
			this.result = rs[0];
		}
	}
	
	/**
	 * Leaves _chips at 0.0 and the null flag false.
	 */
	public BaccaratResultAction(int id,int target,Card[] cards,String bs,String result,int grid)
	{
		super(id,1009,target);
		this.cards = cards;
		this.grid=grid;
		
		bc_score=(bs!=null?Integer.parseInt(bs):0);
		
		if(result!=null)
		{
			// format: result|winAmount
			String[] rs = result.split("\\|");
			win_amt=Double.parseDouble(rs[1]);
			_cat.debug(rs[0]);
			this.result=rs[0];
			
		}
	}
	
	public BaccaratResultAction(int id, double money) {
		super(id, 1009, 0);
		this.isResultNull = true;
		this._chips = money;
	}

	public int[][] getBaccarat()
	{
		return roulette;
	}
	
	public String getBaccaratResult()
	{
		return result;
	}
	
	public double getWinAmt()
	{
		return win_amt;
	}

	public int getHandId()
	{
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

	public Card[] getCards() {
		return cards;
	}

	public int getScore() {
		return bc_score;
	}

	public void handleAction(ActionVisitor v)
	{
		v.handleBaccaratResultAction(this);
	}
}
