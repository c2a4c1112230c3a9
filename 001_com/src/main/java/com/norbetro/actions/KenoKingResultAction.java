/*
 * Holds one Keno King round result and passes 1009 and 0 to the Action constructor. The full
 * constructor parses the keno rows and the result string into int arrays. Other constructors build
 * a null-result marker, a jackpot notice or a move-details carrier. Callers tell these apart
 * through isResultNull, isJackpot and hasMoveDetails, and handleAction hands the object to
 * handleKenoKingResultAction.
 */
package com.norbetro.actions;

/**
 * Keno King round result; getChips and getTotAmt return _chips.
 */
public class KenoKingResultAction extends Action {
    private int[] result;
    private int[][] keno;
    private int state;
    private double win_amt;
    private int grid;
    private boolean isResultNull = false;
    private double _chips = 0;
    private double chips;
    private boolean isJackpot = false;
    private double mainJackpot;
    private String doubleup = "";
    private int jackpot = 0;

    /**
     * The chips argument is stored in _chips, not in the chips field.
     */
    public KenoKingResultAction(int id, String knos, String result, int grid, double chips, int state, String doubleup, int jackpot) {
        super(id, 1009, 0);
        this.grid = grid;
        this._chips = chips;
        this.state = state;
        this.doubleup = doubleup;
        this.jackpot = jackpot;

        // '@' separates rows and '\'' separates numbers: "1'2@3'4'5" becomes {{1,2},{3,4,5}}, so
        // rows may differ in length.
        if (knos != null) {
            String[] kenos = knos.split("@");
            keno = new int[kenos.length][];
            for (int i = 0; i < kenos.length; i++) {
                String[] ks = kenos[i].split("'");
                keno[i] = new int[ks.length];
                for (int j = 0; j < ks.length; j++) {
                    keno[i][j] = Integer.parseInt(ks[j]);
                }
            }
        }

        // "7'8'9|2.5" gives result {7,8,9} and win_amt 2.5. Without a '|' this throws
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        if (result != null) {
            String[] rs = result.split("\\|");
            win_amt = Double.parseDouble(rs[1]);
            String[] rslt = rs[0].split("'");
            _cat.debug(rs[0]);
            _cat.debug(rslt.length);
            this.result = new int[rslt.length];
            for (int i = 0; i < rslt.length; i++) {
                this.result[i] = Integer.parseInt(rslt[i]);
            }

        }

    }

    public int getJackpot() {
        return jackpot;
    }

    public void setJackpot(int jackpot) {
        this.jackpot = jackpot;
    }

    public String getDoubleup() {
        return doubleup;
    }

    public void setDoubleup(String doubleup) {
        this.doubleup = doubleup;
    }

    /**
     * Marks a null result that keeps only the money value.
     */
    public KenoKingResultAction(int id, double money) {
        super(id, 1009, 0);
        isResultNull = true;
        this._chips = money;
    }

    /**
     * When flag is true the value goes to _chips as a null result. When it is false the value goes
     * to mainJackpot, isJackpot becomes true and _chips stays 0.
     */
    public KenoKingResultAction(int id, double chips, boolean flag) {
        super(id, 1009, 0);
        if (flag) {
            isResultNull = true;
            this._chips = chips;
        }
        else {
            isJackpot = true;
            this.mainJackpot = chips;
        }
    }

    /**
     * Every other field keeps its default, so getKeno and getKenoResult return null.
     */
    public KenoKingResultAction(int id, String movedetails) {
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

    public double getMainJackpot() {
        return mainJackpot;
    }

    public boolean isJackpot() {
        return isJackpot;
    }

    public void setJackpotFlag(boolean flag) {
        this.isJackpot = flag;
    }

    /**
     * Returns the internal jagged array, not a copy.
     */
    public int[][] getKeno() {
        return keno;
    }

    public int[] getKenoResult() {
        return result;
    }

    public double getTotAmt() {
        return _chips;
    }

    public double getWinAmt() {
        return win_amt;
    }

    public int getHandId() {
        return grid;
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

    public void handleAction(ActionVisitor v) {
        v.handleKenoKingResultAction(this);
    }

    public int getState() {
        return state;
    }
}
