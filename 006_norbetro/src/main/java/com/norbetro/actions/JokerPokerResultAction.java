/*
 * Holds a joker poker message for an ActionVisitor, in one of three forms. The full constructor
 * carries a dealt hand, held cards, hand id, bonus values, balance and bonus bet, and parses the
 * result string into a double. The (id, money) form flags a null result and keeps just the
 * balance. The (id, movedetails) form carries only a move string and raises hasMoveDetails. Each
 * form passes type 1009 and target 0 to Action.
 */
package com.norbetro.actions;

public class JokerPokerResultAction extends Action {

	private double result;
	private String hand;
	private double win_amt;
	private int grid;
	private String HoldString;
	private boolean isResultNull = false;
	private double _chips = 0.0;
	private int bonusImage = -1;
	private int winOn = -1;
	private int suite = -1;
	private int bonus = -1;
	private double _bonusbet = 0.0;
	String movedetails = null;
	
	/**
	 * True only after the (id, movedetails) constructor or after setMoveDetails(true); the other
	 * constructors leave it false.
	 */
	boolean hasMoveDetails = false;
	
	public JokerPokerResultAction(int id,String hand,String HoldString,String result,int grid,int bonusImage,int winOn,int suite,int bonus,double _chips,double bonusbet)
	{
		super(id, 1009, 0);
		this.hand = hand;
		this.grid = grid;
		this.HoldString = HoldString;
		this._chips = _chips;
		this.bonusImage = bonusImage;
		this.winOn = winOn;
		this.bonus = bonus;
		this.suite = suite;
		_bonusbet = bonusbet;
		// A null or empty result leaves result at 0.0; other text must parse as a double, or
		// NumberFormatException is thrown.
		if(result != null && result.length() > 0) {
			this.result = Double.parseDouble(result);	
		}
	}
	
	/**
	 * Null-result form: bonusImage, winOn, suite and bonus stay -1.
	 */
	public JokerPokerResultAction(int id,double money) {
		super(id, 1009, 0);
		isResultNull = true;
		_chips = money;
	}
	
	public JokerPokerResultAction(int id,String movedetails) {
		super(id, 1009, 0);
		this.hasMoveDetails = true;
		this.movedetails = movedetails;
	}
	
	public boolean hasMoveDetails() {
		return this.hasMoveDetails;
	}
	
	public String getMoveDetails() {
		return this.movedetails;
	}
	
	/**
	 * Sets the hasMoveDetails flag, not the move string, and returns the value just assigned.
	 */
	public boolean setMoveDetails(boolean flag){
		return this.hasMoveDetails = flag;
	}
	
	public String getCards() {
		return hand;
	}
	
	public String getHoldCards() {
		return HoldString;
	}
	
	public double getVPResult() {
		return this.result;
	}
	
	public double getWinAmt() {
		return this.win_amt;
	}
	
	public int getHandId() {
		return this.grid;
	}
	public int getSuite() {
		return this.suite;
	}
	public int getBonus() {
		return this.bonus;
	}
	public int getBonusImage() {
		return this.bonusImage;
	}
	public double getBonusBet() {
		return this._bonusbet;
	}
	public int getWinOn() {
		return this.winOn;
	}
	
	public double getChips() {
		return this._chips;
	}
	
	public boolean isResultNull() {
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean isResultNull) {
		this.isResultNull = isResultNull;
	}
	
	/**
	 * Double dispatch to the visitor's handleJokerPokerResultAction.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleJokerPokerResultAction(this);

	}
}
