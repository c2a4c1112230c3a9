/*
 * Holds one slot result in one of four forms: a win amount parsed from a "|"-separated string, the
 * full spin detail (icons, winning line numbers, lengths and per-line amounts), an empty result
 * carrying only chips, or a move-details string. The first three constructors use action type 1012
 * and the move-details one uses 1009. isResultNull and hasMoveDetails tell which form an object
 * holds, and handleAction passes it to the visitor's cricket slots result handler.
 */
package com.norbetro.actions;

public class CricketSlotsResultAction extends Action {

    private boolean isResultNull = false;
    private double win_amt;
    private int grid;
    private double chips;

    int[] resultIcons = null;
    int[] winNos;
    int[] winLen;
    double[] winLines;
    String movedetails = null;
    boolean hasMoveDetails = false;

    public CricketSlotsResultAction(int id, String result, int grid, double chips) {
        super(id, 1012, 0);
        // A grid of -1 leaves the hand id at its default of 0.
        if (grid != -1) {
            this.grid = grid;
        }
        if (result != null) {
            // The win amount is the second "|" field, so "x|12.5" gives 12.5 and the first field
            // is not kept; a string with no "|" makes resultSplit[1] throw
            // ArrayIndexOutOfBoundsException.
            String[] resultSplit = result.split("\\|");
            win_amt = Double.parseDouble(resultSplit[1]);
        }
        this.chips = chips;
    }

    public CricketSlotsResultAction(int id, int[] resultIcons, int[] winNos, int[] winLen, double[] winLines, double winAmount, int grid, double chips) {
        super(id, 1012, 0);
        if (grid != -1) {
            this.grid = grid;
        }
        win_amt = winAmount;
        // The arrays are kept by reference, so later changes the caller makes to them show through
        // the getters.
        this.resultIcons = resultIcons;
        this.winNos = winNos;
        this.winLen = winLen;
        this.winLines = winLines;
        this.chips = chips;
    }

    public CricketSlotsResultAction(int id, double chips) {
        super(id, 1012, 0);
        // Only chips are set in this form; the win amount stays 0 and every array stays null.
        this.isResultNull = true;
        this.chips = chips;
    }

    public CricketSlotsResultAction(int id, String movedetails) {
        super(id, 1009, 0);
        this.hasMoveDetails = true;
        this.movedetails = movedetails;
    }

    public boolean hasMoveDetails() {
        return hasMoveDetails;
    }

    public String getMoveDetails() {
        return this.movedetails;
    }

    public boolean setMoveDetails(boolean flag) {
        hasMoveDetails = flag;
        return flag;
    }

    public double getWinAmt() {
        return win_amt;
    }

    public double getChips() {
        return chips;
    }

    /**
     * Returns the grid given to a constructor, or 0 when it was -1 or not supplied.
     */
    public int getHandId() {
        return grid;
    }

    public boolean isResultNull() {
        return isResultNull;
    }

    public void setResultNullFlag(boolean flag) {
        isResultNull = flag;
    }

    public int[] getResultIcons() {
        return resultIcons;
    }

    public int[] getWinNos() {
        return winNos;
    }

    public int[] getWinLen() {
        return winLen;
    }

    public double[] getWinLinesAmt() {
        return winLines;
    }

    public void handleAction(ActionVisitor v) {
        System.out.println("\n\n In handle Event Of Action ");
        v.handleCricketSlotsResultAction(this);
    }
}
