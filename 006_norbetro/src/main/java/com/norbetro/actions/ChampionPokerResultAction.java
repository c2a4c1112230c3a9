/*
 * Carries a poker hand's outcome: the dealt and held card strings, a numeric result, bonus,
 * jackpot and multiplier details, and the player's chips. The full constructor stores most
 * arguments directly and parses the result and jackpot strings. The two-argument constructor
 * builds a chips-only shape flagged by isResultNull, leaving every other field at its default.
 * handleAction routes the object to the visitor's handleChampionPokerResultAction, which reads it
 * through the getters.
 */
package com.norbetro.actions;

public class ChampionPokerResultAction extends Action {

    private String hand;
    private String HoldString;
    private double result = 0.0;
    private double win_amt = 0.0;
    private int grid = 0;
    private boolean isResultNull = false;
    private double _chips = 0.0;
    private int bonusImage = -1;
    private int winOn = -1;
    private int suite = -1;
    private int bonus = -1;
    /**
     * These defaults are what the getters return in the chips-only shape: -1 for bonusImage,
     * winOn, suite, bonus, bonusBetAmt, jackpotAmt and multi, and 0 for jackpot and bonusamt.
     */
    private double bonusamt = 0d;
    private double bonusBetAmt = -1;
    private int jackpot = 0;
    private double jackpotAmt = -1;
    private int multi = -1;
    
    public ChampionPokerResultAction(int id, String hand,String HoldString, String result, int grid,
                                     int bonusImage, int winOn, int suite, int bonus, double _chips,
                                     double bonusamt,double bonusBetAmount,String jackpot,String jackpotAmt,int multi)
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

        // A null or empty result string leaves result at 0.0, and a non-numeric one throws
        // NumberFormatException.
        if(result != null && result.length() > 0) {
            this.result = Double.parseDouble(result);
        }
        // jackpot and jackpotAmt arrive as strings, so "1" and "250.5" give 1 and 250.5. A null
        // string keeps the default, 0 or -1 respectively.
        if(jackpot!=null) {
            this.jackpot= Integer.parseInt(jackpot);
        }
        if(jackpotAmt!=null) {
            this.jackpotAmt= Double.parseDouble(jackpotAmt);
        }
        // multi already defaults to -1, so skipping the assignment for -1 leaves the same value
        // the argument carried.
        if(multi != -1) {
            this.multi= multi;
        }
       
    }
    /**
     * money becomes the chips value, while cards, result, bonus and jackpot fields keep their
     * defaults.
     */
    public ChampionPokerResultAction(int id, double money) 
    {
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
        return result;
    }

    /**
     * No constructor assigns win_amt, so this returns 0.0.
     */
    public double getWinAmt(){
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
      public double getBonusBetAmt ()    {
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
    public void setResultNullFlag(boolean flag) {
       isResultNull = flag;  
    }
    public int getJackpot(){
        return jackpot;
    }
    public double getJackpotAmt(){
        return jackpotAmt;
    }
    public int getMulti(){
        return multi;
    }
    //This is just a visitor pattern. The worker obj will be of type ActionVisitor 
    //and will accept the champion poker RESULT ACTION object. It in turn calls the 
    //appropriate method based on this object type corrsponding to proper game.
    public void handleAction(ActionVisitor v) {
        v.handleChampionPokerResultAction(this);
    }      
}
