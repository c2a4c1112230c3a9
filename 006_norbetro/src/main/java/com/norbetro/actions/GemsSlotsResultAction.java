/*
 * Holds one gem slot result: win amount, chips and free-spin count, and in its full form the reel
 * icons, winning line numbers, lengths and amounts, scatter count, win and positions, highlight
 * strings, a Card, and lists of free-spin and bonus positions. The result forms use action type
 * 1008 and the move-details form uses 1009. isResultNull and hasMoveDetails tell which form is
 * held, and handleAction passes the object to the visitor's gems slots result handler.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

import java.util.ArrayList;

public class GemsSlotsResultAction extends Action {

    private boolean isResultNull = false;
    private double win_amt;
    private int grid;
    private double chips;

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
    ArrayList posFreeSpins;
    ArrayList posBonus;
    int freeSpins;

    public GemsSlotsResultAction(int id, String result, int grid, double chips,double winAmount,int freeSpins) {
        super(id, 1008, 0);
        if (grid != -1) {
            this.grid = grid;
        }
        // The win amount ends as winAmount, which is assigned after this parse; a non-null result
        // still needs a second "|" field, or the index throws.
        if (result != null) {
            String[] resultSplit = result.split("\\|");
            win_amt = Double.parseDouble(resultSplit[1]);
        }
        this.win_amt=winAmount;
        this.chips = chips;
        this.freeSpins=freeSpins;
    }

    public GemsSlotsResultAction(int id, int[] resultIcons, int[] winNos, int[] winLen, double[] winLines, double winAmount, int grid, double chips,
            int numScat, double winScat, int[] posScat, String[] strWinOnpayBlink,Card card,ArrayList posFreeSpins,ArrayList posBonus,int freeSpins) {
        super(id, 1008, 0);
        if (grid != -1) {
            this.grid = grid;
        }
        
        // Arrays and lists below are stored by reference, not copied.
        win_amt = winAmount;
        this.resultIcons = resultIcons;
        this.winNos = winNos;
        this.winLen = winLen;
        this.winLines = winLines;
        this.chips = chips;
        this.strWinOnpayBlink = strWinOnpayBlink;

        this.numScatter = numScat;
        this.winScatter = winScat;
        this.posScatter = posScat;
        this.posFreeSpins=posFreeSpins;
        this.posBonus=posBonus;
        if (c == null) {
            c = new Card();
        }
        // c ends as the card argument and may be null.
        c = card;
        this.freeSpins=freeSpins;
    }
    /**
     * Returns the free-spin count given to either result constructor, or 0 for the other forms.
     */
    public int getFreeSpins()
    {
        return freeSpins;
    }

    public GemsSlotsResultAction(int id, double chips) {
        super(id, 1008, 0);
        // In this form only chips are set; arrays, lists and the card stay null and every count
        // stays 0.
        this.isResultNull = true;
        this.chips = chips;
    }

    public GemsSlotsResultAction(int id, String movedetails) {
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

    public String[] getStrWinOnpayBlink() {
        return strWinOnpayBlink;
    }

    public double getWinAmt() {
        return win_amt;
    }

    public double getChips() {
        return chips;
    }

    /**
     * Returns the Card from the full constructor, or null in every other form.
     */
    public Card getCards() {
        return c;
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

    public int getNumScatter() {
        return numScatter;
    }
    
    public double getWinScatter() {
        return winScatter;
    }

    /**
     * Returns the scatter positions array as given, or null outside the full form.
     */
    public int[] getPosScatter() {
        return posScatter;
    }

    /**
     * The list is raw, so this class does not fix its element type.
     */
    public ArrayList getPosFreeSpins() {
        return posFreeSpins;
    }
    public ArrayList getPosBonus() {
        return posBonus;
    }
    public void handleAction(ActionVisitor v) {
        v.handleGemsSlotsResultAction(this);
    }
}
