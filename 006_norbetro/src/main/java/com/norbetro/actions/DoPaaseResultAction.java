/*
 * Carries one round result of action type 1009: the result numbers and win amount split from a
 * "nos|win" string, the dealer value, the drop flag, chips and hand id. Other constructors build
 * an empty result holding only chips, or wrap a move-details string. isResultNull and
 * hasMoveDetails tell which form is held, and handleAction passes the object to the visitor's
 * DoPaase result handler.
 */
package com.norbetro.actions;

public class DoPaaseResultAction extends Action {

    private boolean isResultNull = false;
    private String nos;
    private double win_amt;
    private int grid;
    private String dealerDice;
    private double chips;
    private boolean dropFlag;
    String movedetails = null;
    boolean hasMoveDetails = false;

    public DoPaaseResultAction(int id, String dealerDice, String result, int grid, boolean flagDrop, double chips) {
        super(id, 1009, 0);
        if (grid != -1) {
            this.grid = grid;
        }
        // For "3,5|20.0", nos becomes "3,5" and win_amt 20.0; with a null result the dealer value
        // is not stored either, so getDealerDiceResult returns null.
        if (result != null) {
            String[] resultSplit = result.split("\\|");
            win_amt = Double.parseDouble(resultSplit[1]);
            nos = resultSplit[0];
            this.dealerDice = dealerDice;
        }
        this.chips = chips;
        // The drop flag is stored whether or not a result string was given.
        dropFlag = flagDrop;
    }

    public DoPaaseResultAction(int id, double chips) {
        super(id, 1009, 0);
         // In this form the win amount stays 0, the strings stay null and the drop flag stays
         // false.
         this.isResultNull = true;
        this.chips = chips;
    }

    public DoPaaseResultAction(int id, String movedetails) {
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

    public String getDiceResult() {
        return nos;
    }

    public String getDealerDiceResult() {
        return dealerDice;
    }

    public boolean getDropFlag() {
        return dropFlag;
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
        isResultNull = flag;
    }

    
    public void handleAction(ActionVisitor v) {
        v.handleDoPaaseResultAction(this);
    }
}
