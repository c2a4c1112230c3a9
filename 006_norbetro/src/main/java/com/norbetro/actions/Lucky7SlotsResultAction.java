/*
 * Carries the outcome of a Lucky 7 slots spin to the visitor through
 * handleLucky7SlotsResultAction. Four constructors fill different subsets of fields. A basic one
 * holds the win amount and balance. A full one adds reel icons, per-line win data, scatter data
 * and a card. One only flags a missing result with the balance, and one under code 1009 carries
 * move-details text alone. Fields a constructor leaves unset keep Java defaults (null arrays, zero
 * numbers), so isResultNull and hasMoveDetails tell a caller which getters hold data.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class Lucky7SlotsResultAction extends Action {
    private double win_amt;

    private int grid;

    private double chips;

    private boolean isResultNull = false;

    int[] resultIcons = null;
    String[] strWinOnpayBlink = null;
    int[] winNos;
    int[] winLen;
    double[] winLines;
    Card c = null;

    int numScatter;
    double winScatter;
    int[] posScatter = null;

    String movedetails = null;
    boolean hasMoveDetails = false;

    public Lucky7SlotsResultAction(int id, String result, int grid,
        double chips, double winAmount) {
        super(id, 1008, 0);

        // A grid of -1 leaves the field at its default 0, so getHandId then returns 0 rather than
        // -1.
        if (grid != -1) {
            this.grid = grid;
        }

        if (result != null) {
            // The result text is split on '|' and needs a second part that parses as a number,
            // otherwise the array index or parseDouble throws.
            String[] resultSplit = result.split("\\|");
            win_amt = Double.parseDouble(resultSplit[1]);
        }

        win_amt = winAmount;
        this.chips = chips;
    }

    public Lucky7SlotsResultAction(int id, int[] resultIcons, int[] winNos,
        int[] winLen, double[] winLines, double winAmount, int grid,
        double chips, int numScat, double winScat, int[] posScat,
        String[] strWinOnpayBlink, Card card) {
        super(id, 1008, 0);

        if (grid != -1) {
            this.grid = grid;
        }

        this.win_amt = winAmount;
        this.resultIcons = resultIcons;
        this.winNos = winNos;
        this.winLen = winLen;
        this.winLines = winLines;
        this.chips = chips;
        this.strWinOnpayBlink = strWinOnpayBlink;
        this.numScatter = numScat;
        this.winScatter = winScat;
        this.posScatter = posScat;

        if (this.c == null) {
            this.c = new Card();
        }

        this.c = card;
    }

    /**
     * Marks a spin with no result; only the balance is set and every array stays null.
     */
    public Lucky7SlotsResultAction(int id, double chips) {
        super(id, 1008, 0);
        this.isResultNull = true;
        this.chips = chips;
    }

    /**
     * Uses action code 1009 instead of 1008 and sets only the move-details text, leaving grid,
     * balance and win amounts at zero.
     */
    public Lucky7SlotsResultAction(int id, String movedetails) {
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
     * Stores the flag and returns the same value, so the call can sit inside a condition.
     */
    public boolean setMoveDetails(boolean flag) {
        this.hasMoveDetails = flag;

        return flag;
    }

    public String[] getStrWinOnpayBlink() {
        return strWinOnpayBlink;
    }

    public double getWinAmt() {
        return win_amt;
    }

    public double getChips() {
        return chips;
    }

    public Card getCards() {
        return c;
    }

    /**
     * Returns the grid number given at construction, under the name of a hand id.
     */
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
     * The array getters return the stored arrays themselves, so a caller's edits show up in this
     * object.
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

    public int getNumScatter() {
        return numScatter;
    }

    public double getWinScatter() {
        return winScatter;
    }

    public int[] getPosScatter() {
        return posScatter;
    }

    public void handleAction(ActionVisitor v) {
        System.out.println("\n\n In handle Event Of Action ");
        v.handleLucky7SlotsResultAction(this);
    }
}
