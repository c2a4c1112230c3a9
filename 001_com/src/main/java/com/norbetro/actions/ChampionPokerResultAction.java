/*
 * Carries one poker round result to an ActionVisitor, built by one of three constructors: a full
 * hand result, a balance-only result that sets isResultNull, or a move-details-only result that
 * sets hasMoveDetails. The visitor tells the forms apart by those two flags. Every field the
 * chosen constructor skips keeps its declared default, often -1 or -1.0.
 */
package com.norbetro.actions;

public class ChampionPokerResultAction extends Action {

	private double result;
	private String hand, HoldString;
	private double win_amt;
	private int grid;
	private boolean isResultNull = false;
	private double _chips = 0.00;
	private int bonusImage = -1;
	private int winOn = -1;
	private int suite = -1;
	private int bonus = -1;
	private double bonusamt = 0.0;
	private double bonusBetAmt = -1.0;
	private int jackpot = 0;
	private double jackpotAmt = -1.0;
	private int multi = -1;
	String movedetails = null;
	boolean hasMoveDetails = false;
	
	/**
	 * Result, jackpot and jackpotAmt arrive as strings and are parsed here, so a non-numeric value
	 * makes the constructor throw NumberFormatException.
	 */
	public ChampionPokerResultAction(int id, String hand, String HoldString,String result, int grid,int image,int winOn,int suit,int bonus,double _chips,double bonusamt,double betamt,String jackpot,String jackpotAmt, int multi) {
		super(id, 1009, 0);
		this.hand = hand;
		this.grid = grid;
		this.HoldString = HoldString;
		this._chips = _chips;
		this.bonusImage = image;
		this.winOn = winOn;
		this.bonus = bonus;
		this.suite = suit;
		this.bonusamt = bonusamt;
		this.bonusBetAmt = betamt;
		// A null or empty result leaves the field at 0.0, while "12.5" becomes 12.5.
		if(result!=null && result.length()>0)
			this.result = Double.parseDouble(result);
		// Only null is skipped for the two jackpot strings, so an empty string still reaches the
		// parser and throws.
		if(jackpot!=null)
			this.jackpot = Integer.parseInt(jackpot);
		if(jackpotAmt !=null)
			this.jackpotAmt = Double.parseDouble(jackpotAmt);
		if(multi != -1)
			this.multi = multi;
	}
	
	public ChampionPokerResultAction(int id, double money) {
		super(id, 1009, 0);
		isResultNull = true;
		_chips = money;
	}
	
	public ChampionPokerResultAction(int id, String movedetails) {
		super(id, 1009, 0);
		hasMoveDetails = true;
		this.movedetails = movedetails;	
	}
	
	public boolean hasMoveDetails() {
		return hasMoveDetails;
	}

	public String getMoveDetails() {
		return movedetails;
	}
	
	/**
	 * Assigns the new flag and returns it in one expression.
	 */
	public boolean setMoveDetails(boolean flag) {
		return (hasMoveDetails = flag);
	}
	
	public String getCards() {
		return hand;
	}
	
	public String getHoldCards() {
		return HoldString;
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
	public int getSuite() {
		return suite;
	}
	
	public int getBonus() {
		return bonus;
	}
	public double getBonusAmt() {
		return bonusamt;
	}
	
	public double getBonusBetAmt() {	
	   return bonusBetAmt;
	}
	
	public int getBonusImage() {
		return bonusImage;
	}
	
	public int getWinOn() {
		return winOn;
	}
	
	public double getChips() {
		return _chips;
	}
	
	public boolean isResultNull() {
		return isResultNull;
	}
	
	/**
	 * Lets a caller set or clear the balance-only marker after construction.
	 */
	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}
	
	public int getJackpot() {
		return jackpot;
	}
	
	public double getJackpotAmt() {
		return jackpotAmt;	
	}

	public int getMulti(){
		return multi;
	}
	
	public void handleAction(ActionVisitor v) {
		v.handleChampionPokerResultAction(this);
	}
	
}
