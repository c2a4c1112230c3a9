/*
 * Holds one card-hand result of action type 1009: the dealt and held cards, a numeric result,
 * bonus and pool values, win amount and chips. The long constructor copies every value as given
 * and parses the result string when it is not empty. The two-argument constructor marks the result
 * as absent and keeps only the chips, and isResultNull tells the two forms apart. handleAction
 * passes the object to the visitor's handler for this result type.
 */
package com.norbetro.actions;

public class ExtraDrawerResultAction extends Action {

    private double result;
    private String hand;
    private double win_amt;
    private int grid;
    private String HoldString;
    private boolean isResultNull = false;
    private double _chips = 0;
    /**
     * These -1 defaults remain in the empty-result form; the full constructor overwrites all of
     * them.
     */
    private int bonusImage = -1;
    private int winOn = -1;
    private int suite = -1;
    private int bonus = -1;
    private double bonusamt = 0;
    private double bonusBetAmt = -1;
    /**
     * Defaults to "JO" and is replaced only by the full constructor, which may set it to null.
     */
    String jokercard = "JO";
    String extraDraw;
    /**
     * getWinAmt reads this field, so it returns -1 for an empty result.
     */
    double winAmt = -1;
    int dupbonus = -1;
    double luckyBonusAmt = 0;
    /**
     * The flags are kept as the strings given, with "false" as the default, and are never parsed
     * to booleans here.
     */
    String dupbonusflag = "false";
    double wuppool = 0;
    String wuppoolflag = "false";
    double wuppoolwon = 0;

    public ExtraDrawerResultAction(int id, String hand, String HoldString, String result, int grid, int bonusImage,
                      int winOn, int suite, int bonus, double _chips, double bonusamt, double bonusBetAmount, String jokercard,
                      String extraDraw, double winAmt, int dupbonus, double luckyBonusAmt, String dupbonusflag,
                      double wuppool, String wuppoolflag, double wuppoolwon) {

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
        this.extraDraw = extraDraw;
        this.winAmt = winAmt;
        this.dupbonus = dupbonus;
        this.luckyBonusAmt = luckyBonusAmt;
        this.dupbonusflag = dupbonusflag;
        this.wuppool = wuppool;
        this.wuppoolflag = wuppoolflag;
        this.wuppoolwon = wuppoolwon;
        // A null or empty result leaves the numeric result at 0; a non-numeric string throws
        // NumberFormatException.
        if (result != null && result.length() > 0) {
            this.result = Double.parseDouble(result);
        }
    }

    public ExtraDrawerResultAction(int id, double money) {
        super(id, 1009, 0);
        // Only chips are kept here; the cards and strings return null, and the numeric fields
        // return the defaults set above.
        this.isResultNull = true;
        this._chips = money;
    }

    public String getCards() {
        return hand;
    }

    public String getHoldCards() {
        return HoldString;
    }

    /**
     * Returns the value parsed from the result string, or 0 when none was given.
     */
    public double getVPResult() {
        return result;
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

    public int getWinOn() {
        return winOn;
    }

    public String getJoker() {
        return jokercard;
    }

    public String getExtraDrawCard() {
        return extraDraw;
    }

    public double getWinAmt() {
        return winAmt;
    }

    public double getChips() {
        return _chips;
    }

    public boolean isResultNull() {
        return this.isResultNull;
    }

    public void setResultNullFlag(boolean flag) {
        this.isResultNull = flag;
    }

    public int getDupBonus() {
        return dupbonus;
    }

    public double getLuckyBonus() {
        return luckyBonusAmt;
    }

    public String getDupbonusflag() {
        return dupbonusflag;
    }

    public double getWupPool() {
        return wuppool;
    }

    public String getWupPoolflag() {
        return wuppoolflag;
    }

    public double getWupPoolWon() {
        return wuppoolwon;
    }

    public void handleAction(ActionVisitor v) {
        v.handleExtraDrawerResultAction(this);
    }
}
