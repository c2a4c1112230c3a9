/*
 * Holds one Golden Wheel round result and passes 1009 and 0 to the Action constructor. The full
 * constructor parses the numeric strings and the result string into typed fields. A second
 * constructor marks a null result carrying only chips, and a third carries only a move-details
 * string. Callers read values through getters, and handleAction hands the object to
 * handleGoldenWheelResultAction.
 */
package com.norbetro.actions;

public class GoldenWheelResultAction extends Action {
    private String[] result;
    private int jackpot;
    private int halftake;
    private int state;
    private double win_amt;
    private int payout;
    private double jpAmt;
    private int bonus;
    private String doubleup;
    private int grid;
    private boolean isResultNull = false;
    private double chips;
    private double mainJackPot;
    private double mainJackPotAmt;

    public GoldenWheelResultAction(int id, String state, String result, int grid, String jackpotHand, double chips, String doubleup, String jpAmt, String bonus, int halftake, double mainJackPot, double mainJackPotAmt) {
        super(id, 1009, 0);
        this.grid = grid;
        this.mainJackPot = mainJackPot;
        this.mainJackPotAmt = mainJackPotAmt;
        // A null string leaves the int or double at 0; a non-numeric string throws
        // NumberFormatException.
        if (state != null) {
            this.state = Integer.parseInt(state);
        }
        this.halftake = halftake;

        if (jackpotHand != null) {
            this.jackpot = Integer.parseInt(jackpotHand);
        }

        if (jpAmt != null) {
            this.jpAmt = Double.parseDouble(jpAmt);
        }
        if (bonus != null) {
            this.bonus = Integer.parseInt(bonus);
        }

        // With input "x'y'z:3|12.5", payout is 3, win_amt is 12.5 and result is {"x","y","z"}. A
        // string without ':' or '|' throws ArrayIndexOutOfBoundsException.
        if (result != null) {
            // result format: cards'...:payout|winAmount
            String[] rs = result.split("\\:");
            String[] rs1 = rs[1].split("\\|");
            payout = Integer.parseInt(rs1[0]);
            win_amt = Double.parseDouble(rs1[1]);
            String[] rslt = rs[0].split("'");
            _cat.debug(rs[0]);
            _cat.debug(rslt.length);
            this.result = new String[rslt.length];
            for (int i = 0; i < rslt.length; i++) {
                this.result[i] = rslt[i];
            }
        }
        if (jackpotHand != null) {
            System.out.println("jackpotHand  " + jackpotHand);
            String jackpotCards = jackpotHand.replace("|", "");
            String cards[] = jackpotCards.split("'");

        }

        if (doubleup != null) {
            this.doubleup = doubleup;
        }
        // Stored on every path, unlike the null-guarded string fields.
        this.chips = chips;
    }

    /**
     * Marks the object as a null result; only chips is kept, and result and doubleup stay null.
     */
    public GoldenWheelResultAction(int id, double chips) {
        super(id, 1009, 0);
        isResultNull = true;
        this.chips = chips;
    }

    /**
     * Every other field keeps its default, so getRouletteResult returns null.
     */
    public GoldenWheelResultAction(int id, String movedetails) {
        super(id, 1009, 0);
        hasMoveDetails = true;
        this.movedetails = movedetails;
    }

    String movedetails = null;
    boolean hasMoveDetails = false;

    public boolean hasMoveDetails() {
        return hasMoveDetails;
    }

    public String getMoveDetails() {
        return movedetails;
    }

    /**
     * Assigns the flag and returns the value just assigned.
     */
    public boolean setMoveDetails(boolean flag) {
        return hasMoveDetails = flag;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public String[] getRouletteResult() {
        return result;
    }

    public int getJackpot() {
        return jackpot;
    }

    public int gethalftake() {
        return halftake;
    }

    public double getWinAmt() {
        return win_amt;
    }

    public String getDoubleup() {
        return doubleup;
    }

    public int getHandId() {
        return grid;
    }

    public int getPayout() {
        return payout;
    }

    public boolean isResultNull() {
        return isResultNull;
    }

    public void setResultNullFlag(boolean flag) {
        isResultNull = flag;
    }

    public double getChips() {
        return chips;
    }

    public double getJpAmt() {
        return jpAmt;
    }

    public int getBonus() {
        return bonus;
    }

    public void handleAction(ActionVisitor v) {
        v.handleGoldenWheelResultAction(this);
    }

    public double getMainJackPot() {
        return mainJackPot;
    }

    public double getMainJackPotAmt() {
        return mainJackPotAmt;
    }
}
