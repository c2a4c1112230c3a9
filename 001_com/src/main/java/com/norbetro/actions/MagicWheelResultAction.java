/*
 * Holds the outcome of a wheel-game round in one of three shapes: a full result parsed from server
 * strings, a chips-only result flagged as null, or a message carrying history and move details.
 * Every constructor passes 1009 and state 0 to the base class. handleAction dispatches to the
 * visitor's handleMagicWheelResultAction. The jackpot flag, second jackpot and move-details flag
 * can be changed after construction through setters.
 */
package com.norbetro.actions;

public class MagicWheelResultAction extends Action{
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
    String movedetails   = null;
    boolean hasMoveDetails= false;
    
    /**
     * Numeric strings are parsed with parseInt or parseDouble, so a non-numeric value throws
     * NumberFormatException from the constructor. A null state, jp, b or mainJpAmt leaves the
     * field at 0, while a null jackpot or boardNo stores -1.
     */
    public MagicWheelResultAction(int pid,String state,String result,int grid,
        String jackpot,double chips,String doubleup,String jp, String b,String boardNo,String mainJpAmt) {
        super(pid, 1009, 0);
        this.grid = grid;
        
        if(state!=null){
            this.state = Integer.parseInt(state);
        }
        
        if(jackpot != null){
            this.jackpot = Integer.parseInt(jackpot);
        }else{
            this.jackpot = -1;
        }
        
        if(jp != null)
            this.jpAmt = Double.parseDouble(jp);
        
        if(b != null)
            this.bonus = Integer.parseInt(b);
        
        if(boardNo != null)
            this.boardNo = Integer.parseInt(boardNo);
        else
            this.boardNo = -1;
        
        System.out.println("RESULTaction --- "+result);
        
        // The result arrives as "number|win". For example, "17|2.5" stores result "17" and win
        // 2.5, while "100|0" stores result "0". Input without "|" throws
        // ArrayIndexOutOfBoundsException.
        if(result!=null){
            String[] rs = result.split("\\|");
            this.win_amt = Double.parseDouble(rs[1]);
            this.result = rs[0];
            double resTemp = Double.parseDouble(this.result);
            // The comparison is numeric, so "100.0" is also rewritten to "0"; any other result
            // keeps its original text.
            if(resTemp == 100)this.result = "0";
            System.out.println("resultaction -- "+this.result + " , win -- "+this.win_amt);
        }
        if(doubleup != null)
            this.doubleup = doubleup;
        
        if(mainJpAmt != null)
            this.mainJackpot = Double.parseDouble(mainJpAmt); 
        
        this.chips = chips;
    }
    
    /**
     * Chips-only result: the result stays null and the other numbers keep their defaults, so
     * callers check isResultNull first.
     */
    public MagicWheelResultAction(int pid,double chips) {
        super(pid, 1009, 0);
        this.isResultNull = true;
        this.chips = chips;
    }
    
    /**
     * History message: it sets both hasHistory and hasMoveDetails and leaves every result field at
     * its default.
     */
    public MagicWheelResultAction(int pid,String hist,String movedetails) {
        super(pid, 1009, 0);
        this.history = hist;
        this.hasHistory = true;
        this.hasMoveDetails= true;
        this.movedetails = movedetails;
    }
    public boolean hasMoveDetails(){
            return this.hasMoveDetails;
    }
    public String getMoveDetails(){
        return this.movedetails;
    }
    /**
     * Returns the flag just stored, not the previous value.
     */
    public boolean setMoveDetails(boolean f){
        this.hasMoveDetails= f;
        return f;
    }
    public String getHistory() {
        return this.history;
    }
    
    public boolean hasHistory() {
        return this.hasHistory;
    }
    
    public boolean getDropFlag(){
        return this.dropFlag;
    }
    
    public int getState() {
        return this.state;
    }
    
    public String getResult() {
        return this.result;
    }
    public int getJackpot(){
        return this.jackpot;
    }
    
    public double getWinAmt(){
        return this.win_amt;
    }
    
    public String getDoubleup(){
        return this.doubleup;
    }
    /**
     * The hand id is the grid value given to the full constructor, and 0 for the other two.
     */
    public int getHandId(){
        return this.grid;
    }
    public int getPayout(){
        return this.payout;
    }
    
    public boolean isResultNull() {
        return this.isResultNull;
    }
    
    public void setResultNullFlag(boolean flag) {
        this.isResultNull = flag;
    }
    
    public double getChips() {
        return this.chips;
    }
    public double getJpAmt() {
        return this.jpAmt;
    }
    public int getBonus() {
        return this.bonus;
    }
    
    public boolean isJackpot() {
        return this.isJackpot;
    }
    
    public void setJackpotFlag(boolean flag) {
        this.isJackpot = flag;
    }
    
    public double getMainJackpot() {
        return this.mainJackpot;
    }
    public double getJackpot2() {
        return this.jackpot2;
    }
    public void setJackpot2(double jackpot2_) {
        this.jackpot2 = jackpot2_;
    }
    
    public int getBoardNo() {
        return this.boardNo;
    }
    public void handleAction(ActionVisitor v) {
        v.handleMagicWheelResultAction(this);
    }
}
