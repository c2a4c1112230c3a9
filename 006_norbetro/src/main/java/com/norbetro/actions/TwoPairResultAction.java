/*
 * Holds a poker hand result with held cards, bonus data, a bonus bet amount and a joker card
 * string, or a chips-only result flagged by isResultNull. Either form routes itself to the
 * visitor's handleTwoPairResultAction.
 */
package com.norbetro.actions;

public class TwoPairResultAction extends Action
{
	private double result;
	private String hand;
	private double win_amt;
	private int grid;
	private String HoldString;
	private boolean isResultNull = false;
	private double _chips = 0.0d;
	private int bonusImage = -1;
	private int winOn = -1;
	private int suite = -1;
	private int bonus = -1;
	private double bonusamt = 0.0d;
	/**
	 * Stays -1 in the chips-only form; the full constructor overwrites it with whatever value was
	 * passed.
	 */
	private double bonusBetAmt = -1d;
	/**
	 * "JO" survives only in the chips-only form, because the full constructor replaces it even
	 * with null.
	 */
	String jokercard = "JO";

	public TwoPairResultAction(int id, String hand, String HoldString, String result, int grid, int bonusImage, int winOn, int suite, int bonus, double _chips, double bonusamt,double bonusBetAmount,String jokercard)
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
		this.bonusBetAmt = bonusBetAmount;
		this.jokercard = jokercard;
		// Null or empty result text leaves the payout at 0.0, and non-numeric text throws
		// NumberFormatException.
		if (result != null && result.length() > 0)
		{
			this.result = Double.parseDouble(result);
		}
	}

	//Result without an outcome, carrying only the chip balance
	public TwoPairResultAction(int id, double money)
	{
		super(id, 1009, 0);
		this.isResultNull = true;
		this._chips = money;
	}

	public String getCards()
	{
		return this.hand;
	}

	public String getHoldCards()
	{
		return this.HoldString;
	}

	public double getVPResult()
	{
		return this.result;
	}

	public double getWinAmt()
	{
		return this.win_amt;
	}

	public int getHandId()
	{
		return this.grid;
	}

	public int getSuite()
	{
		return this.suite;
	}

	public int getBonus()
	{
		return this.bonus;
	}

	public double getBonusAmt()
	{
		return this.bonusamt;
	}
	public double getBonusBetAmt()
	{
		return this.bonusBetAmt;
	}

	public int getBonusImage()
	{
		return this.bonusImage;
	}

	public int getWinOn()
	{
		return this.winOn;
	}
	/**
	 * Returns "JO" unless the full constructor set another value.
	 */
	public String getJoker()
	{
		return this.jokercard;
	}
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
		v.handleTwoPairResultAction(this);
	}

}
