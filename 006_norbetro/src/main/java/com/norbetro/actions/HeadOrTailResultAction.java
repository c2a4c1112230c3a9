package com.norbetro.actions;

/**
 * Result action for Head or Tail, sent in the form of the Combo result: the flips as
 * "H^T^H|win" (two letters per flip with two coins), the hand id and the chips after the round.
 */
public class HeadOrTailResultAction extends Action {
    
    private String result;
    private String winningBets;
    private double win_amt = 0.0;
    private int grid = 0;
    private boolean dropFlag = false;
    private boolean isResultNull = false;
    private double _chips = 0.0;
    String movedetails = null;
    
    public HeadOrTailResultAction(int id, String result, int grid, boolean flagDrop, double chips, String winningBets) {
        super(id, 1009, 0);
        this.grid = grid;
        this.winningBets = winningBets;
        if(result != null){         
            String rs[] = result.split("\\|");
            this.result = rs[0];
            win_amt = Double.parseDouble(rs[1]);
            // Chips are kept only when result is present, so passing a null result discards the
            // chips argument.
            this._chips = chips;
        }
        
        dropFlag = flagDrop;
        
    }
    
    public HeadOrTailResultAction(int id, double money) {
        super(id, 1009, 0);
        isResultNull = true;
        _chips = money;
    }
    
    public HeadOrTailResultAction(int id, String movedetails)
    {
       super(id, 1009, 0);
       this.movedetails = movedetails;
    }

    public String getResult() {
        return result;
    }

    public double getWinAmt(){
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
        v.handleHeadOrTailResultAction(this);
    }
    
}
