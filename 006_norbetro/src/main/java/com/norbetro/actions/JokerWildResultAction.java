/*
 * Holds one joker wild result for an ActionVisitor. The full constructor stores the hand, held
 * cards, winning cards, hand id, bonus and suit values and balance, and parses the result string
 * into a double. The (id, money) form flags a null result and keeps just the balance. Both forms
 * pass type 1009 and target 0 to Action.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class JokerWildResultAction extends Action  {

	private double result;
	/**
	 * Static, so every full constructor call overwrites this one value shared by all instances;
	 * the instance field winOn keeps each object's own value.
	 */
	public static int _winOn;
	private Card[] cards;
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
	private String winCards = "";
	
	public JokerWildResultAction(int id,String hand,String HoldString,String result,int grid,int winOn,int suite,int bonus,double _chips,String winCards)
	{
		super(id, 1009, 0);
		this.grid = grid;
		this._chips = _chips;
		_winOn = winOn;
		this.bonusImage = bonusImage;
		this.winOn = winOn;
		this.bonus = bonus;
		this.suite = suite;
		
		// A null or empty result leaves result at 0.0; other text must parse as a double, or
		// NumberFormatException is thrown.
		if(result != null && result.length() > 0) {
			this.result = Double.parseDouble(result);
		}
		
		this.hand = hand;
		
		this.HoldString = HoldString;
		
		this.winCards = winCards;
	}
	
	/**
	 * Null-result form: _winOn is left as the last full constructor set it, and winOn, suite and
	 * bonus stay -1.
	 */
	public JokerWildResultAction(int id,double money) {
		super(id, 1009, 0);
		isResultNull = true;
		_chips = money;
	}
	
	public String getWinCards() {
		return this.winCards;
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
	 * Double dispatch to the visitor's handleJokerWildResultAction.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleJokerWildResultAction(this);

	}
	
	
}
