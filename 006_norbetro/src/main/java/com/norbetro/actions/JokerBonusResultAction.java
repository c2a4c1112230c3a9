/*
 * Holds one joker bonus result for an ActionVisitor. The full constructor stores the hand, held
 * cards, hand id, bonus and suit values, balance and joker details, and parses only the result
 * string into a double. The (id, money) form flags a null result and keeps just the balance. Both
 * forms pass type 1009 and target 0 to Action.
 */
package com.norbetro.actions;

public class JokerBonusResultAction extends Action {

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
	private double bonusamt = 0.0;
	private double bonusBetAmt = -1;

	/**
	 * "JO" remains only when the (id, money) constructor is used; the full constructor overwrites
	 * it with whatever it is given, including null.
	 */
	String jokercard = "JO";
	
	private int jokerCardNo = -1;
	
	public JokerBonusResultAction(int id,String hand,String HoldString,String result,int grid,int bonusImage,int winOn,int suite,int bonus,double _chips,double bonusamt,double bonusBetAmount,String jokercard,int jokerCardNo)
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
		this.bonusamt = bonusamt;
		bonusBetAmt = bonusBetAmount;
		
		this.jokercard = jokercard;
		
		this.jokerCardNo = jokerCardNo;
		
		// A null or empty result leaves result at 0.0; any other text must parse as a double, or
		// the constructor throws NumberFormatException.
		if(result != null && result.length() > 0) {
			this.result = Double.parseDouble(result);	
		}
	}
	
	/**
	 * Null-result form: bonusImage, winOn, suite, bonus and jokerCardNo stay -1, and result stays
	 * 0.0.
	 */
	public JokerBonusResultAction(int id,double money) {
		super(id, 1009, 0);
		isResultNull = true;
		_chips = money;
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
	public double getBonusAmt() {
		return this.bonusamt;
	}
	
	public double getBonusBetAmt() {
		return this.bonusBetAmt;
	}

	public int getBonusImage() {
		return this.bonusImage;
	}
	
	public int getWinOn() {
		return this.winOn;
	}
	public String getJoker() {
		return this.jokercard;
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
	
	public int getJokerCardNo()
	{
		return jokerCardNo;
	}
	
	
	/**
	 * Double dispatch to the visitor's handleJokerBonusResultAction.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleJokerBonusResultAction(this);

	}
}
