/*
 * Holds a Lucky 74 hand result: cards, held cards, a numeric result, bonus details, a guessed card
 * and two jackpot values. The two-argument constructor instead sets only a balance flagged as a
 * null result. handleAction passes the object to the visitor's Lucky 74 handler.
 */
package com.norbetro.actions;

public class Lucky74ResultAction extends Action	{
    /**
     * Parsed from the constructor's result string; it stays 0.0 when that string is null or empty.
     */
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
    private double bonusamt = 0;
    private double bonusBetAmt = -1;
    private double cardBonusAmt = -1;
    private double luckyBonusAmt = -1;
    private String guessCard = "--";
    private int jackpot = 0;
    private int jackpot2= 0;

    public Lucky74ResultAction(int id,String hand,String HoldString,String result,int grid,int bonusImage,int winOn ,int suite
    			,int bonus,double _chips,double bonusamt,double bonusBetAmount, double cardBonusAmt,double luckyBonusAmt,String guessCard,int jackpot,int jackpot2){
		super(id,1009,0);
		this.hand = hand;
		this.grid = grid;
		this.HoldString=HoldString;
	 	this._chips = _chips;
		this.bonusImage=bonusImage;
		this.winOn=winOn;
		this.bonus=bonus;
		this.suite=suite;
		this.bonusamt=bonusamt;
		this.bonusBetAmt = bonusBetAmount;
		this.guessCard = guessCard;
		this.jackpot = jackpot;
		this.jackpot2 = jackpot2;
		// A non-numeric result string throws NumberFormatException here, after the other fields
		// have already been set.
		if(result != null && result.length()>0){
	    	this.result = Double.parseDouble(result);
		}
		// Bonus amounts of zero or below are not stored, so their getters report -1; e.g. a
		// cardBonusAmt of 0 reads back as -1.
		if(cardBonusAmt>0)
	    	this.cardBonusAmt=cardBonusAmt;
		if(luckyBonusAmt>0)
	    	this.luckyBonusAmt=luckyBonusAmt;
    }

     public int getJackpot(){
		return jackpot;
     }
     public int getJackpot2(){
		return jackpot2;
     }
    /**
     * Only _chips and the flag are set here, so guessCard reads "--" and the bonus fields read -1.
     */
    public Lucky74ResultAction(int id,double money){
    super(id,1009,0);
    isResultNull = true;
    _chips = money;
    }

    public String getCards(){
	return hand;
    }
    public String getHoldCards(){
	return HoldString;
    }
    /**
     * Returns the value parsed from the constructor's result string, not win_amt.
     */
    public double getVPResult(){
	return result;
    }
    public double getWinAmt(){
	return win_amt;
    }
    public int getHandId(){
        return grid;
    }
    public int getSuite(){
        return suite;
    }
    public int getBonus(){
        return bonus;
    }
    public double getBonusAmt(){
        return bonusamt;
    }
    public double getBonusBetAmt(){
        return bonusBetAmt;
    }
    public double getLuckyBonusAmt(){
        return luckyBonusAmt;
    }
    public double getCardBonusAmt(){
        return cardBonusAmt;
    }
    public int getBonusImage(){
        return bonusImage;
    }
    public int getWinOn(){
        return winOn;
    }
    public double getChips(){
	return _chips;
    }

    public boolean isResultNull(){
	return isResultNull;
    }
    public void setResultNullFlag(boolean flag){
	isResultNull = flag;
    }

    public void handleAction(ActionVisitor v){
	v.handleLucky74ResultAction(this);
    }
    
    public String getGuessCard(){
     return this.guessCard;
    }
 }
