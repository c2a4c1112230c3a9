/*
 * Holds the outcome of a three-hand poker round, with hands, per-hand win text, bonus and chip
 * values, and routes itself to the visitor's handleTenJacksNBetterResultAction. The long
 * constructor stores its values as given and parses only the result text. The two-argument
 * constructor builds a chips-only result marked by isResultNull, with the strings left null or
 * empty and bonusImage, winOn, suite and bonus at -1.
 */
package com.norbetro.actions;

public class TenJacksNBetterResultAction extends Action
{
  private double result;
  private String hand;
  private String hand2;
  private String hand3;

  /**
   * These start empty, so the chips-only form returns "" rather than null from their getters.
   */
  private String winOn1 = "";
  private String winOn2 = "";
  private String winOn3 = "";

  private String winOnStr = "";
  private int superTimesPay = 0;

  private double win_amt;
  private int grid;
  private String HoldString;
  private boolean isResultNull = false;
  private double _chips = 0.0D;
  private int bonusImage = -1;

  private int winOn = -1;
  private int suite = -1;
  private int bonus = -1;
  private double bonusamt = 0.0D;

  private String cards;
  private String othercards;
  private String JokerCard;
   String otherSplitResult= null;
	String otherwon = null;
  /**
   * Parameters are positional and many share the type String, so order matters: hand, hand2 and
   * hand3 feed the three hand getters, while cards feeds getCard and othercards feeds
   * getOtherCards.
   */
  public TenJacksNBetterResultAction(int id, String hand, String hand2, String hand3, String result, int grid, int bonusImage, int winOn, int suite, int bonus, double _chips, double bonusamt, String winOn1, String winOn2, String winOn3, int superTimesPay, String winOnStr, String cards, String JokerCard, String HoldString, String othercards, String otherwon, String otherSplitResult)
  {
    super(id, 1009, 0);
    this.hand = hand;
    this.hand2 = hand2;
    this.hand3 = hand3;
    this.winOn1 = winOn1;
    this.winOn2 = winOn2;
    this.winOn3 = winOn3;
    this.winOnStr = winOnStr;
    this.superTimesPay = superTimesPay;
    this.grid = grid;
    this._chips = _chips;
    this.bonusImage = bonusImage;
    this.winOn = winOn;
    this.bonus = bonus;
    this.suite = suite;
    this.bonusamt = bonusamt;
    this.cards = cards;
    this.JokerCard = JokerCard;
    this.HoldString = HoldString;
    this.othercards = othercards;
	this.otherwon = otherwon;
    this.otherSplitResult = otherSplitResult;
    // An empty or null result leaves the payout at 0.0; non-numeric text makes parseDouble throw
    // NumberFormatException, and the object is never built.
    if ((result != null) && (result.length() > 0)){
      this.result = Double.parseDouble(result);
    }
  }
  public TenJacksNBetterResultAction(int id, double money){
	    super(id, 1009, 0);
	    this.isResultNull = true;
	    this._chips = money;
  }
  /**
   * Returns the first hand, not the cards argument, which getCard returns.
   */
  public String getCards() {
    return this.hand;
  }

  public String getCards2() {
    return this.hand2;
  }

  public String getCards3() {
    return this.hand3;
  }

  public String getWinOn1() {
    return this.winOn1;
  }

  public String getWinOnStr() {
    return this.winOnStr;
  }

  public String getWinOn2() {
    return this.winOn2;
  }

  public String getWinOn3() {
    return this.winOn3;
  }

  public int getSuperTimes() {
    return this.superTimesPay;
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

  public int getBonusImage() {
    return this.bonusImage;
  }

  public int getWinOn() {
    return this.winOn;
  }

  public double getChips() {
    return this._chips;
  }
  /**
   * True only for the chips-only form, unless setResultNullFlag has changed it.
   */
  public boolean isResultNull() {
	    return this.isResultNull;
	  }

	  public void setResultNullFlag(boolean flag){
		    this.isResultNull = flag;
	  }
	  public String getCard(){
		  return this.cards;
	  }
	  public String getJokerCard(){
		  return this.JokerCard;
	  }
	  public String getHoldString(){
		return this.HoldString;
		}

	  public String getOtherCards() {
			return this.othercards;
		} 
		  public String getOtherWon() {
				return this.otherwon;
			}
	public String getOtherResult() {
				return this.otherSplitResult;
			}
  /**
   * Logs to standard output before dispatching to the visitor.
   */
  public void handleAction(ActionVisitor v){
		System.out.println("inside the result action");
		v.handleTenJacksNBetterResultAction(this);
	  }
}
