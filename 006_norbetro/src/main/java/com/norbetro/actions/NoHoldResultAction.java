/*
 * Holds the outcome of a no-hold hand as received: the cards and held cards, the numeric result,
 * bonus and jackpot figures, and the chip balance. One constructor carries a full result, and the
 * other records only the balance and raises isResultNull. Getters expose the stored values, and
 * handleAction passes the object to the visitor's no-hold result handler.
 */
package com.norbetro.actions;

public class NoHoldResultAction extends Action {
  
  private double result;
  private String hand;
  private double win_amt;
  private int grid;
  private String HoldString;
  private boolean isResultNull = false;
  private double _chips = 0d;
  private int bonusImage = -1;
  private int[] winOn = null;
  private int suite = -1;
  private int bonus = -1;
  private double bonusamt = 0d;
  private double bonusBetAmt = -1d;
  private double cardBonusAmt = -1d;
  private double luckyBonusAmt = -1d;
  private String guessCard = "--";
  private int jackpot = 0;
  private int jackpot2 = 0;
  
  /**
   * bonusBetAmount is stored as passed, even when it is zero or negative, unlike the card and
   * lucky bonus amounts.
   */
  public NoHoldResultAction(int id, String hand,String HoldString, String result, int grid,
	int bonusImage, int[] winOn, int suite, int bonus, double chips,
	double bonusamt,double bonusBetAmount, double cardBonusAmt, double luckyBonusAmt, String guessCard, int jackpot, int jackpot2)
  {
    super(id,1009,0);
    this.hand = hand;
    this.grid = grid;
    this.HoldString = HoldString;
    this._chips = chips;
    this.bonusImage = bonusImage;
    this.winOn = winOn;
    this.bonus = bonus;
    this.suite = suite;
    this.bonusamt = bonusamt;
    this.bonusBetAmt = bonusBetAmount;
    this.guessCard = guessCard;
    this.jackpot = jackpot;
    this.jackpot2 = jackpot2;
    // A null or empty result string leaves result at 0; any other string that is not numeric
    // throws NumberFormatException.
    if(result!=null && result.length()>0)
      this.result = Double.parseDouble(result);
	// Amounts of zero or below are not stored, so getCardBonusAmt and getLuckyBonusAmt then report
	// the default -1.
	if(cardBonusAmt > 0)
		this.cardBonusAmt = cardBonusAmt;
	if(luckyBonusAmt > 0)
		this.luckyBonusAmt = luckyBonusAmt;
  }
  
  public int getJackpot(){
	  return jackpot;
  }
  
  public int getJackpot2(){
	  return jackpot2;
  }
  
  /**
   * Balance-only form: every other field keeps its default, such as guessCard "--" and bonusImage,
   * suite and bonus at -1.
   */
  public NoHoldResultAction(int id,double money)
  {
    super(id,1009,0);
    isResultNull  = true;
    this._chips = money;
  }
  
  public String getCards()
  {
    return hand;
  }
  
  public String getHoldCards()
  {
    return HoldString;
  }
  
  public double getVPResult()
  {
    return result;
  }
  
  public double getWinAmt()
  {
    return win_amt;
  }
  
  public int getHandId()
  {
    return grid;
  }
  
  public int getSuite()
  {
    return suite;
  }
  
  public int getBonus()
  {
    return bonus;
  }
  
  public double getBonusAmt()
  {
    return bonusamt;
  }
  
  public double getBonusBetAmt()
  {
    return bonusBetAmt;
  }
  
  public double getLuckyBonusAmt()
  {
    return luckyBonusAmt;
  }
  
  public double getCardBonusAmt()
  {
    return cardBonusAmt;
  }
  
  public int getBonusImage()
  {
    return bonusImage;
  }
  
  public int[] getWinOn()
  {
    return winOn;
  }
  
  public double getChips()
  {
    return this._chips;
  }
  
  public boolean isResultNull()
  {
    return isResultNull;
  }
  
  /**
   * Lets the handler set or clear the flag after construction.
   */
  public void setResultNullFlag(boolean flag)
  {
    isResultNull = flag;
  }
  
  public void handleAction(ActionVisitor v)
  {
    v.handleNoHoldResultAction(this);
  }
  
  public String getGuessCard(){
    return this.guessCard;
  }
}
