/*
 * Carries a TripleWheel game outcome to an ActionVisitor in one of three forms, chosen by
 * constructor. The first is a parsed result with state, board, bonus and win amount. The second is
 * an empty result that holds only the chip count. The third is a history with move details. The
 * full constructor turns the text fields into numbers once, so every getter just returns a stored
 * field, and the flag getters tell the receiver which form it holds.
 */
package com.norbetro.actions;

/**
 * <code>TripleWheelResultAction</code> that carries Result of the TripleWheel Game sent by the Server
 */
 
public class TripleWheelResultAction extends Action{

    private String result;
    private int jackpot;
    private int state;
    private double win_amt;
    private int payout;    
    private double jpAmt;
    private int bonus;
    private String doubleup;

	private int grid;
    /**
     * Set by the chips-only constructor; the other constructors leave it false unless
     * setResultNullFlag changes it.
     */
    private boolean isResultNull=false;
    private double chips;
    private boolean isJackpot=false;
    private double mainJackpot;
    private double jackpot2;
    private int boardNo;
    private boolean dropFlag;
    
    /**
     * True only for objects built by the history constructor.
     */
    private boolean hasHistory=false;
    
    /**
     * The empty default means getHistory returns "" rather than null outside the history form.
     */
    private String history="";
    
    String movedetails=null;
    boolean hasMoveDetails=false;
    String winStr="";
    
    /**
     * A null state or bonusWheelPresent leaves that field at 0, and a null boardNo becomes -1. Any
     * non-null number string that is not an integer throws NumberFormatException. chips and winStr
     * are stored as given.
     */
    public TripleWheelResultAction(int id,String state,String result, int gridId, double chips, String bonusWheelPresent,String boardNo,String winStr) {
        super(id,1009,0); // result from the system
        
        this.grid=gridId;
        
		if(state!=null){
           this.state = Integer.parseInt(state);
       }
        
        if(bonusWheelPresent!=null)
        {
            bonus = Integer.parseInt(bonusWheelPresent);
        }
        if( boardNo != null ){
            this.boardNo = Integer.parseInt(boardNo);
        }
        else{
            // -1 marks that no board number was supplied; the chips-only and history constructors
            // leave boardNo at 0 instead.
            this.boardNo = -1;
        }
        this.winStr = winStr;
        System.out.println("WinON ::: "+winStr);
        System.out.println("RESULTaction --- "+result);
        
        // result is "<value>|<win amount>"; a value of 100 is shown as 0
        if(result!=null)
        {
            // split takes a regex, so the pipe is escaped. For example, "100|25.5" gives result
            // "0" and win_amt 25.5, while "7|0" gives result "7" and 0.0. Text without a pipe
            // makes rs[1] throw ArrayIndexOutOfBoundsException.
            String[] rs = result.split("\\|");
            this.win_amt = Double.parseDouble(rs[1]);
            this.result = rs[0];
            // The value is compared as a double, so "100.0" is mapped to "0" just like "100".
            double resTemp = Double.parseDouble(this.result);
            if( resTemp == 100) {
                this.result = "0";
            }
            System.out.println("resultaction -- "+this.result +" , win -- "+win_amt);
        }

        if(doubleup!=null)
            this.doubleup = doubleup;
        this.chips=chips;
    }

    /**
     * Empty-result form: only the id, chips and the null flag are set, so getResult returns null
     * and boardNo stays 0.
     */
    public TripleWheelResultAction(int id,double chips){
         super(id,1009,0);
         this.isResultNull =true;
         this.chips=chips;
    }
    
    /**
     * History form: hasHistory and hasMoveDetails both become true, while the result fields and
     * chips stay at their defaults.
     */
    public TripleWheelResultAction(int id,String history,String movedetails) {
        super(id,1009,0); // result from the system
        this.history=history;
        this.hasHistory=true;
        this.hasMoveDetails=true;
        this.movedetails=movedetails;
    }
    
    public boolean hasMoveDetails()
    {
        return this.hasMoveDetails;
    }

    public String getMoveDetails()
    {
        return this.movedetails;
    }
    
    /**
     * Stores the flag and returns its argument unchanged.
     */
    public boolean setMoveDetails(boolean b)
    {
        hasMoveDetails=b;
        return b;
    }

    public String getHistory(){
        
        return this.history;
    }
    public boolean hasHistory(){
        
        return this.hasHistory;
    }
    
   public boolean getDropFlag(){
       
       return this.dropFlag;
   }
    
   public int getState(){
       
        return this.state;
    }
    
    public String getResult(){
        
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
     * Returns the grid id given to the full constructor; the other constructors leave it at 0.
     */
    public int getHandId(){
        return grid;
    }
    
    public int getPayout(){
        return payout;
    }
    
    public boolean isResultNull(){
        return isResultNull;
    }
    public void setResultNullFlag(boolean flag){
        this.isResultNull=flag;
    }
    
    public double getChips(){
        return this.chips;
    }
    
    public double getJpAmt(){
        return this.jpAmt;
    }
    
    public int getBonus(){
        return this.bonus;
    }

    public boolean isJackpot(){
        return isJackpot;
    }
    
    public void setJackpotFlag(boolean flag){
        this.isJackpot=flag;
    }

    public double getMainJackpot(){
        return this.mainJackpot;
    }
    
    public double getJackpot2()
    {
        return this.jackpot2;
    }

    public void setJackpot2(double jp2){
        this.jackpot2 = jp2;
    }

    public int getBoardNo(){
        return this.boardNo;
    }

    public String getWinString()
    {
        return this.winStr;
    }

    
    
    /**
     * Double dispatch: the visitor's TripleWheel-specific handler receives this object.
     */
    public void handleAction(ActionVisitor visitor) {
           visitor.handleTripleWheelResultAction(this);
    }
}
