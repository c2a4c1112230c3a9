/*
 * Carries a Video Poker result to a visitor in one of four shapes, chosen by constructor: cards
 * with result, chips and winning line; cards with result only; a chips-only result marked by
 * isResultNull; or a bare move-details string. Fields that the chosen constructor does not set
 * keep their Java defaults.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class VideoPokerResultAction extends Action
{

	private double result, win_amt;
	private boolean isResultNull = false;

	private double _chips = 0;  
	private int grid;
	private Card[] cards;
	private int winOn;
	String movedetails=null;
	boolean hasMoveDetails=false;

	// Action Result ID + Action Parameters
	public VideoPokerResultAction(int id, Card[] cards_, String result_,
			int handid_, double chips,int winOn)
	{
		super(id, 1009, 0); 

		cards = cards_;
		grid = handid_;
		_chips = chips;
		this.winOn=winOn;
		// A null or empty result_ leaves result at 0.0. A non-numeric string throws
		// NumberFormatException.
		if (result_ != null && result_.length() > 0)
			result = Double.parseDouble(result_);
	}

	/**
	 * This shorter form leaves _chips and winOn at 0.
	 */
	public VideoPokerResultAction(int id, Card[] cards, String result, int grid)
	{
		super(id, 1009, 0);
    	this.cards = cards;
		this.grid = grid;
		if(result != null && result.length() > 0)
				{
					this.result =Double.parseDouble(result);
				}
	}

	// Action Result Parameters
	public VideoPokerResultAction(int id, double result_) {
		super(id, 1009, 0);
		isResultNull = true;
		// The double is the chip count, and result stays 0.0.
		_chips = result_;
	}
	public VideoPokerResultAction(int id,String movedet){
		super(id, 1009, 0);
		hasMoveDetails=true;
		movedetails=movedet;
		
	}
	public boolean hasMoveDetails(){
		return hasMoveDetails;
	}
	public String getMoveDetails(){
		return movedetails;
	}
	/**
	 * Returns the flag value it has just set.
	 */
	public boolean setMoveDetails(boolean val){
		return hasMoveDetails=val;
		
	}

	public Card[] getCards()
	{
		return cards;
	}
	
	

	public double getVPResult()
	{
		return result;
	}

	public double getWinAmt() {
		return win_amt;
	}

	public int getHandId() {
		return grid;
	}

	public double getChips() {
		return _chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag( boolean _resultnull) {
		isResultNull = _resultnull;
	}
	public int getWinOn(){
		return winOn;
	}

	public void handleAction(ActionVisitor visitor)
	{
		visitor.handleVideoPokerResultAction(this);
	}
}
