/*
 * Holds one round's outcome for the visitor's Royal74 result handler. It keeps the dealt and held
 * cards, the numeric result, and the bonus, lucky, card-bonus and jackpot details along with the
 * player's chips. The long constructor stores every value as passed, while the two-argument one
 * sets only isResultNull and the chips. A reader checks isResultNull before trusting the card and
 * bonus getters.
 */
package com.norbetro.actions;

public class Royal74ResultAction extends Action {
	private double result;

	private String hand;

	private double win_amt;

	private int grid;

	private String HoldString;

	private boolean isResultNull = false;

	private double _chips = 0.0;

	/**
	 * Fields initialised to -1, null or "JO" keep those values in the money-only form, so their
	 * getters return these defaults there.
	 */
	private int bonusImage = -1;

	private int winOn = -1;

	private int suite = -1;

	private int bonus = -1;

	private double bonusamt = 0.0;

	private double bonusBetAmt = -1;

	String jokercard = "JO";

	String[] luckyStr = null;

	String luckyBonusFlag = null;

	String cardBonusFlag = null;

	String jackpotFlag = null;

	double winBonus = -1;

	double cardBonusAmt = -1;

	double winBonusAmt = -1;

	double jackpotAmt = -1;

	int jackPot = -1;

	double dupAmt = -1;

	public Royal74ResultAction(int id, String hand, String HoldString,
			String result, int grid, int bonusImage, int winOn, int suite,
			int bonus, double _chips, double bonusamt, double bonusBetAmount,
			String jokercard, String[] luckyStr, String luckyBonusFlag,
			String cardBonusFlag, String jackpotFlag, double winBonus,
			double cardBonusAmt, double winBonusAmt, double jackpotAmt,
			int jackPot, double dupAmt) {
		super(id, 1009, 0);
		this.hand = hand;
		this.grid = grid;
		this.HoldString = HoldString;
		// _chips is the one value both constructors set, and it is what getChips returns.
		this._chips = _chips;
		this.bonusImage = bonusImage;
		this.winOn = winOn;
		this.bonus = bonus;
		this.suite = suite;
		this.bonusamt = bonusamt;
		this.bonusBetAmt = bonusBetAmount;
		this.jokercard = jokercard;
		this.luckyStr = luckyStr;
		this.luckyBonusFlag = luckyBonusFlag;
		this.cardBonusFlag = cardBonusFlag;
		this.jackpotFlag = jackpotFlag;
		this.winBonus = winBonus;
		this.cardBonusAmt = cardBonusAmt;
		this.winBonusAmt = winBonusAmt;
		this.jackpotAmt = jackpotAmt;
		this.jackPot = jackPot;
		this.dupAmt = dupAmt;

		// A null or empty result string leaves result at 0.0. Any other text must parse as a
		// double or Double.parseDouble throws NumberFormatException, so "12.5" makes getVPResult
		// return 12.5.
		if (result != null && result.length() > 0) {
			this.result = Double.parseDouble(result);
		}
	}

	/**
	 * hand, HoldString, luckyStr and the flag strings stay null here, and result stays 0.0.
	 */
	public Royal74ResultAction(int id, double money) {
		super(id, 1009, 0);
		isResultNull = true;
		_chips = money;
	}

	/**
	 * @return the cards
	 */
	public String getCards() {
		return hand;
	}
	/**
	 * @return the hold cards
	 */
	public String getHoldCards() {
		return HoldString;
	}

	/**
	 * @return the VPResult
	 */
	public double getVPResult() {
		return result;
	}

	public double getWinAmt() {
		return win_amt;
	}

	/**
	 * @return grid
	 */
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
	
   public double getBonusBetAmt(){
	   return bonusBetAmt;
   }

	public int getBonusImage() {
		return bonusImage;
	}

	public int getWinOn() {
		return winOn;
	}

	public String getJoker() {
		return jokercard;
	}

	public double getChips() {
		return _chips;
	}

	public String[] getLuckyStr() {
		return luckyStr;
	}

	public String getLuckyBonusFlag() {
		return luckyBonusFlag;
	}

	public String getCardBonusFlag() {
		return cardBonusFlag;
	}

	public String getJackpotFlag() {
		return jackpotFlag;
	}

	public double getWinBonus() {
		return winBonus;
	}

	public double getCardBonusAmt() {
		return cardBonusAmt;
	}

	public double getWinBonusAmt() {
		return winBonusAmt;
	}

	public double getJackpotAmt() {
		return jackpotAmt;
	}

	public int getJackPot() {
		return jackPot;
	}

	public double getDupAmt() {
		return dupAmt;
	}
	
	public boolean isResultNull(){
		return isResultNull;
	}
	
	/**
	 * Changes only the flag and leaves every other field as it was.
	 */
	public void setResultNullFlag(boolean flag){
		isResultNull = flag;
	}

	/**
	 * @see com.norbetro.actions.Action#handleAction(ActionVisitor)
	 */
	public void handleAction(ActionVisitor v) {
		// The visitor's Royal74 result handler receives this object and reads it through the
		// getters above.
		v.handleRoyal74ResultAction(this);
	}

}
