/*
 * Carries one SevenUpSevenDown outcome to an ActionVisitor. It is either a full result built by
 * the long constructor or a chips-only update flagged by isResultNull. The long constructor copies
 * most arguments directly and converts the text arguments result, jackpot and jackpotAmt into
 * numbers. Fields it does not set keep their declared defaults.
 */
package com.norbetro.actions;

public class SevenUpSevenDownResultAction extends Action {
	private double result;
	private String hand, HoldString;
	private double win_amt;
	private int grid;
	private boolean isResultNull = false;
	private double _chips = 0.0;
	private int bonusImage = -1;
	private int winOn[] = null;
	private int suite = -1;
	private int bonus = -1;
	private double bonusamt = 0.0;
	/**
	 * The -1 defaults on bonusBetAmt, jackpotAmt and multi remain whenever the matching argument
	 * is not applied.
	 */
	private double bonusBetAmt = -1;
	private int jackpot = 0;
	private double jackpotAmt = -1;
	private int multi = -1;

	public SevenUpSevenDownResultAction(int id, String hand, String HoldString,
			String result, int grid, int bonusImage, int winOn[], int suite,
			int bonus, double _chips, double bonusamt, double bonusBetAmount,
			String jackpot, String jackpotAmt, int multi) {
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

		// A null or empty result leaves the field at 0.0. Text such as "12.5" becomes 12.5, and
		// non-numeric text throws NumberFormatException.
		if (result != null && result.length() > 0)
			this.result = Double.parseDouble(result);

		// An empty jackpot is skipped like a null one. With null, jackpot
		// stays 0 and jackpotAmt stays -1.
		if (jackpot != null && jackpot.length() > 0)
			this.jackpot = Integer.parseInt(jackpot);

		// A null jackpotAmt keeps the -1 default. Any other value goes straight to
		// Double.parseDouble.
		if (jackpotAmt != null)
			this.jackpotAmt = Double.parseDouble(jackpotAmt);

		// Skipping -1 leaves multi at its default -1, so the result is the same as assigning it.
		if (multi != -1)
			this.multi = multi;
	}

	public SevenUpSevenDownResultAction(int id, double money) {
		super(id, 1009, 0);
		// Only the flag and chips are set, so getCards and getHoldCards return null and the
		// numeric getters return their defaults.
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

	public int[] getWinOn() {
		return winOn;
	}

	public double getChips() {
		return _chips;
	}

	public boolean isResultNull() {
		return isResultNull;
	}

	public void setResultNullFlag(boolean flag) {
		isResultNull = flag;
	}

	public int getJackpot() {
		return jackpot;
	}

	public double getJackpotAmt() {
		return jackpotAmt;
	}

	public int getMulti() {
		return multi;
	}

	/**
	 * Hands this object to the visitor's handleSevenUpSevenDownResultAction.
	 */
	public void handleAction(ActionVisitor v) {
		v.handleSevenUpSevenDownResultAction(this);
	}
}
