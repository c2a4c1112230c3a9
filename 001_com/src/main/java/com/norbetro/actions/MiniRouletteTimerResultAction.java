/*
 * Holds the outcome of a timed mini-roulette round in one of three shapes. The full constructor
 * parses drawn rows and the result line into int arrays plus a win amount. The chips-only
 * constructor sets isResultNull. The moves-and-history constructor sets initMsg and hasHistory.
 * Every constructor passes 1009 and state 0 to the base class, and handleAction dispatches to
 * handleMiniRouletteTimerResultAction.
 */
package com.norbetro.actions;

public class MiniRouletteTimerResultAction extends Action{
    private int[] result;
    private int[][] roulette;
    private double win_amt;
    private int grid;
    private boolean isResultNull = false;
    private double _chips = 0.0;
    private boolean dropFlag;
    private boolean initMsg = false;
    private String moveDet = "";
    private boolean hasHistory = false;
    private String history = "";
    
    public MiniRouletteTimerResultAction(int pid,String knos,String result,int grid,double chips,boolean flagDrop) {
        super(pid, 1009, 0);
        this.grid = grid;
        this._chips = chips;
        this.dropFlag = flagDrop;
        // Rows are split on "@" and numbers within a row on "'", so "1'2@3" becomes {{1,2},{3}}. A
        // null knos leaves roulette null, and non-numeric parts throw NumberFormatException.
        if(knos!=null){
            String[] kenos = knos.split("@");
            this.roulette = new int[kenos.length][];
            for(int i=0;i<kenos.length;i++){
                String[] ks = kenos[i].split("'");
                this.roulette[i] = new int[ks.length];
                for(int j=0;j<ks.length;j++){
                    this.roulette[i][j] = Integer.parseInt(ks[j]);
                }
            }
        }
        System.out.println(" @@@@@@@@@@@@ result = "+result);
        if(result!=null){
            // The result reads "n'n'...|win", so "5'12|30.0" gives result {5,12} and win 30.0.
            // Input without "|" throws ArrayIndexOutOfBoundsException.
            String[] rs = result.split("\\|");
            this.win_amt = Double.parseDouble(rs[1]);
            String[] rslt = rs[0].split("'");
            
            _cat.debug(rs[0]+"");
            _cat.debug(rslt.length+"");
            
            this.result = new int[rslt.length];
            for(int i=0;i<rslt.length;i++){
                this.result[i] = Integer.parseInt(rslt[i]);
            }
            return;
        }
    }
    
    public MiniRouletteTimerResultAction(int pid,double chips) {
        super(pid, 1009, 0);
        this.isResultNull = true;
        this._chips = chips;
    }
    
    public MiniRouletteTimerResultAction(int pid,String moves,String hist) {
        super(pid, 1009, 0);
        this.initMsg = true;
        this.moveDet = moves;
        this.history = hist;
        this.hasHistory = true;
    }
    
    public boolean getInitMsg(){
        return this.initMsg;
    }
    
    public String getMoveDet(){
        return this.moveDet;
    }
    
    public int[][] getRoulette(){
        return this.roulette;
    }
    
    public int[] getRouletteResult(){
        return this.result;
    }
    
    public double getWinAmt(){
        return this.win_amt;
    }
    
    
    /**
     * getTotAmt and getChips both return the same _chips value.
     */
    public double getTotAmt(){
        return this._chips;
    }
    
    public int getHandId(){
        return this.grid;
    }
    
    public double getChips() {
        return _chips;
    }
    
    public boolean isResultNull() {
        return isResultNull;
    }
    
    public boolean getDropFlag(){
        return this.dropFlag;
    }
    
    public void setResultNullFlag(boolean flag) {
        isResultNull = flag;
    }
    
    public String getHistory() {
        return this.history;
    }
    
    public boolean hasHistory() {
        return this.hasHistory;
    }
    
    public void handleAction(ActionVisitor v) {
        v.handleMiniRouletteTimerResultAction(this);
    }
}
