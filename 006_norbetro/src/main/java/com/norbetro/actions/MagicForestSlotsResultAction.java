/*
 * Carries a Magic Forest slots outcome to the visitor through handleMagicForestSlotsResultAction,
 * under action code 1012. Its constructors cover four cases. The first holds a win parsed from
 * result text. The second holds a full result with reel icons and per-line wins. The third is a
 * missing-result marker holding only the balance. The fourth holds move-details text alone under
 * code 1009. Unset fields keep Java defaults, so isResultNull and hasMoveDetails tell the caller
 * which getters hold data.
 */
package com.norbetro.actions;

public class MagicForestSlotsResultAction extends Action {
    private double win_amt;

    private int grid;

    private double chips;

    private boolean isResultNull = false;

    int[] resultIcons = null;
    int[] winNos;
    int[] winLen;
    double[] winLines;

    String movedetails = null;
    boolean hasMoveDetails = false;

    public MagicForestSlotsResultAction(int id, String result, int grid,
        double chips) {
        super(id, 1012, 0);

        // A grid of -1 is ignored and the field stays 0.
        if (grid != -1) {
            this.grid = grid;
        }

        if (result != null) {
            // Takes the win amount from the second '|'-separated part, so "7|2.5" gives 2.5; a
            // null result leaves it 0, and text without a '|' throws on the index.
            String[] resultSplit = result.split("\\|");
            win_amt = Double.parseDouble(resultSplit[1]);
        }

        this.chips = chips;
    }

    public MagicForestSlotsResultAction(int id, int[] resultIcons,
        int[] winNos, int[] winLen, double[] winLines, double winAmount,
        int grid, double chips) {
        super(id, 1012, 0);

        if (grid != -1) {
            this.grid = grid;
        }

        this.win_amt = winAmount;
        this.resultIcons = resultIcons;
        this.winNos = winNos;
        this.winLen = winLen;
        this.winLines = winLines;
        this.chips = chips;
    }

    /**
     * Flags a spin with no result; the arrays stay null and the win stays 0.
     */
    public MagicForestSlotsResultAction(int id, double chips) {
        super(id, 1012, 0);
        this.isResultNull = true;
        this.chips = chips;
    }

    public MagicForestSlotsResultAction(int id, String movedetails) {
        super(id, 1009, 0);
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
     * Stores the flag and hands back the value it was given.
     */
    public boolean setMoveDetails(boolean flag) {
        this.hasMoveDetails = flag;

        return flag;
    }

    public double getWinAmt() {
        return win_amt;
    }

    public double getChips() {
        return chips;
    }

    public int getHandId() {
        return grid;
    }

    public boolean isResultNull() {
        return isResultNull;
    }

    public void setResultNullFlag(boolean flag) {
        this.isResultNull = flag;
    }

    /**
     * Returns the stored arrays themselves, so a caller's edits show through.
     */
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
        v.handleMagicForestSlotsResultAction(this);
    }
}
