/*
 * Holds a video poker result as a Card array plus a payout parsed from text, or a chips-only
 * result flagged by isResultNull. Either form routes itself to handleVideoPokerResultAction.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class VideoPokerResultAction extends Action
{
	private  double result;
	private  Card[] cards;
	private  double win_amt;
	private  int grid;
	private  boolean isResultNull = false;
	private  double _chips = 0.0d;

	public VideoPokerResultAction(int id, Card[] cards, String result, int grid)
	{
		super(id, 1009, 0);
    	this.cards = cards;
		this.grid = grid;
		// Null or empty result text leaves the payout at 0.0, and non-numeric text throws
		// NumberFormatException.
		if(result != null && result.length() > 0)
				{
					this.result =Double.parseDouble(result);
				}
	}
	//Result without an outcome, carrying only the chip balance
	public VideoPokerResultAction(int id, double money)
	{
		super(id, 1009, 0);
		this.isResultNull = true;
		this._chips = money;
	}

	public Card[] getCards() {
		return cards;
	}

	public double getVPResult() {
		return result;
	}

	public double getWinAmt() {
		return win_amt;
	}

	public int getHandId() {
		return grid;
	}

	/**
	 * Only the chips-only constructor sets this, so the full form returns 0.0.
	 */
	public double getChips()
	{
		return this._chips;
	}

	public boolean isResultNull()
	{
		return this.isResultNull;
	}

	public void setResultNullFlag(boolean flag)
	{
		this.isResultNull = flag;
	}

	public void handleAction(ActionVisitor v)
	{
		v.handleVideoPokerResultAction(this);
	}

}
