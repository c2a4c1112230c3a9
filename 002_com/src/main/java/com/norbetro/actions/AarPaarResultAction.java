/*
 * Holds a round outcome as an action of type 1009: player and dealer cards, a hand id, a chip
 * total and the result parsed as a number. The second constructor instead marks the result as
 * absent and keeps only the chip amount, and visitors receive either form through
 * handleAarPaarResultAction.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class AarPaarResultAction extends Action
{
	private double result;
	private Card[] pcards;
	private Card[] dcards;
	private int grid;
	private boolean isResultNull = false;
	private double _chips = 0.0;
	
	public AarPaarResultAction(int id,Card[] pcards,
			Card[] dcards,String result,int grid,double _chips)
	{
		super(id,1009,0);
		this.pcards = pcards;
		this.dcards = dcards;
		this.grid = grid;
		this._chips = _chips;
		// A null result leaves result at 0.0 without setting the null flag; a non-numeric string
		// throws NumberFormatException.
		if(result!=null)
		this.result  = Double.parseDouble(result);
	}
	
	/**
	 * Cards stay null here, so readers should check isResultNull before using them.
	 */
	public AarPaarResultAction(int id, double money) {
		super(id, 1009, 0);
		this.isResultNull = true;
		this._chips = money;
	}

	public Card[] getPlayerCards()
	{
		return pcards;
	}
	
	public Card[] getDealerCards()
	{
		return dcards;
	}
	
	public double getResult()
	{
		return result;
	}
	
	public int getHandId()
	{
		return grid;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}

	public double getChips() {
		return _chips;
	}

	public void handleAction(ActionVisitor v)
	{
		v.handleAarPaarResultAction(this);
	}
}
