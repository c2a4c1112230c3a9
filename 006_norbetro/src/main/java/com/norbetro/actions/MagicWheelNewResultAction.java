/*
 * Carries a Magic Wheel round outcome to the visitor through handleMagicWheelNewResultAction, with
 * action code 1009 in every constructor. The full constructor turns the string fields it receives
 * into numbers. A null jackpot count or board number gets -1, and other null inputs keep Java
 * defaults. It also splits the result on '|' into the result value and the win amount. The other
 * constructors mark a missing result with just the balance, or carry history together with
 * move-details text. The jackpot flag and jackpot2 change only through their setters.
 */
package com.norbetro.actions;

public class MagicWheelNewResultAction extends Action {
    private String result;

    private int jackpot;

    private int state;

    private double win_amt;

    private int payout;

    private double jpAmt;

    private int bonus;

    private String doubleup;

    private int grid;

    private boolean isResultNull = false;

    private double chips;

    private boolean isJackpot = false;

    private double mainJackpot;

    private double jackpot2;

    private int boardNo;

    private boolean dropFlag;

    private boolean hasHistory = false;

    private String history = "";

    String movedetails = null;
    boolean hasMoveDetails = false;

    public MagicWheelNewResultAction(int id, String state, String result,
        int grid, String jackpotCount, double chips, String doubleup,
        String jpAmt, String bonusWheelPresent, String boardNo,
        String mainJpAmt) {
        super(id, 1009, 0); // a dummy target is set

        // grid is kept as passed in, with no special case for -1.
        this.grid = grid;

        if (state != null) {
            this.state = Integer.parseInt(state);
        }

        // A missing jackpot count is stored as -1 so it differs from a count of 0; text that is
        // not an integer throws.
        if (jackpotCount != null) {
            this.jackpot = Integer.parseInt(jackpotCount);
        } else
            jackpot = -1;

        if (jpAmt != null) {
            this.jpAmt = Double.parseDouble(jpAmt);
        }

        if (bonusWheelPresent != null) {
            this.bonus = Integer.parseInt(bonusWheelPresent);
        }

        // A missing board number is stored as -1 as well.
        if (boardNo != null) {
            this.boardNo = Integer.parseInt(boardNo);
        } else {
            this.boardNo = -1;
        }

        System.out.println("RESULTaction --- " + result);

        if (result != null) {
            // Splits the result on '|': the first part is the result value and the second the win,
            // so "100|5.0" yields result "0" and win 5.0.
            String[] rs = result.split("\\|");
            this.win_amt = Double.parseDouble(rs[1]);
            this.result = rs[0];

            double resTemp = Double.parseDouble(this.result);

            // Only a value parsing to exactly 100 is rewritten to "0"; any other result, such as
            // "23", stays as received.
            if (resTemp == 100.0) {
                this.result = "0";
            }

            System.out.println("resultaction -- " + this.result + " , win -- " +
                this.win_amt);
        }

        if (doubleup != null) {
            this.doubleup = doubleup;
        }

        // A null main jackpot amount leaves it at 0.0.
        if (mainJpAmt != null) {
            this.mainJackpot = Double.parseDouble(mainJpAmt);
        }

        this.chips = chips;
    }

    /**
     * Builds a no-result marker; apart from the balance every field keeps its default.
     */
    public MagicWheelNewResultAction(int id, double chips) {
        super(id, 1009, 0); // a dummy target is set
        this.isResultNull = true;
        this.chips = chips;
    }

    /**
     * History and move details are always set together by this constructor, so both has-checks
     * report true.
     */
    public MagicWheelNewResultAction(int id, String history, String movedetails) {
        super(id, 1009, 0); // a dummy target is set
        this.history = history;
        this.hasHistory = true;
        this.hasMoveDetails = true;
        this.movedetails = movedetails;
    }

    public boolean hasMoveDetails() {
        return hasMoveDetails;
    }

    public String getMoveDetails() {
        return movedetails;
    }

    /**
     * Stores the flag and echoes it back to the caller.
     */
    public boolean setMoveDetails(boolean flag) {
        this.hasMoveDetails = flag;

        return flag;
    }

    public String getHistory() {
        return history;
    }

    public boolean hasHistory() {
        return hasHistory;
    }

    public boolean getDropFlag() {
        return dropFlag;
    }

    public int getState() {
        return state;
    }

    public String getResult() {
        return result;
    }

    public int getJackpot() {
        return jackpot;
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
        this.isResultNull = flag;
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

    public boolean isJackpot() {
        return isJackpot;
    }

    /**
     * No constructor sets the jackpot flag, so it stays false until this is called.
     */
    public void setJackpotFlag(boolean flag) {
        this.isJackpot = flag;
    }

    public double getMainJackpot() {
        return mainJackpot;
    }

    public double getJackpot2() {
        return jackpot2;
    }

    public void setJackpot2(double jackpot2) {
        this.jackpot2 = jackpot2;
    }

    public int getBoardNo() {
        return boardNo;
    }

    public void handleAction(ActionVisitor v) {
        v.handleMagicWheelNewResultAction(this);
    }
}
