/*
 * Carries a wheel round's outcome in one of three shapes, chosen by the constructor. The full
 * shape holds a parsed number grid, result numbers and a win amount. The chips-only shape is
 * flagged by isResultNull, and the move-details echo is flagged by hasMoveDetails. In each shape
 * the fields it does not set stay at their defaults, so the flags tell which getters hold data.
 * handleAction routes the object to the visitor's handleChakraAction.
 */
package com.norbetro.actions;

public class ChakraResultAction extends Action {
    
    private int grid = 0;
    private int roulette[][] = null;
    private int result[] = null;
    private double win_amt = 0.0;
    private double chips = 0.0;
    private boolean isResultNull = false;
    String movedetails=null;
    boolean hasMoveDetails = false;

    
    public ChakraResultAction(int id, String knos, String result, int grid) {
        super(id, 1009, 0);
        this.grid = grid;
        if(knos != null){
            // knos is rows joined by '@', each row being integers joined by an apostrophe; for
            // example "1'2@3" gives {{1,2},{3}}. Any empty or non-integer token throws
            // NumberFormatException.
            String[] kenos = knos.split("@");
            roulette = new int[kenos.length][];
            for(int i = 0; i < kenos.length; i++){
                String ks[] = kenos[i].split("'");
                roulette[i] = new int[ks.length];
                for(int j = 0; j < ks.length; j++){
                    roulette[i][j] = Integer.parseInt(ks[j]);    
                }
            }
        }
        if(result != null){
            System.out.println("  Result in result action+++++++++++ "+result);
            // result must look like "numbers|amount": "5'17|20.0" gives result {5,17} and win_amt
            // 20.0. A string with no '|' throws ArrayIndexOutOfBoundsException at rs[1].
            String rs[] = result.split("\\|");
            win_amt = Double.parseDouble(rs[1]);
            String rslt[] = (rs[0]).split("'");
            _cat.debug(rs[0]+"");_cat.debug(rslt.length+"");
            this.result = new int[rslt.length];
            
            for(int i = 0; i < rslt.length; i++){
                this.result[i] = Integer.parseInt(rslt[i]);
            
            }        
        }
    
    }
    
    public ChakraResultAction(int id, double chips) {
        super(id, 1009, 0);
        this.chips = chips;
        // In the chips-only shape roulette and result stay null, so callers must check
        // isResultNull before reading them.
        isResultNull = true;
    }
    public ChakraResultAction(int id, String movedetails) {
        super(id, 1009, 0);
        hasMoveDetails = true;
        this.movedetails=movedetails;
        
    }
    
    public boolean hasMoveDetails() {
        return hasMoveDetails;
    }
    
    public String getMoveDetails() {
        return movedetails;
        
    }
    /**
     * Lets a handler set or clear the move-details flag, and echoes the flag back.
     */
    public boolean setMoveDetails(boolean flag) {
        hasMoveDetails = flag;
        return flag;
        
    }

    public void setResultNullFlag(boolean flag) {
        isResultNull = flag;
    }
    
    public boolean isResultNull() {
        return isResultNull;
    }
    
    public double getChips(){
        return chips;    
    }
    
    public int[][] getRoulette(){
        return roulette;    
    }
    
    public int[] getRouletteResult() {
        return result;
    }
    
    public double getWinAmt(){
        return win_amt;    
    }
    
    public int getHandId() {
        // Returns the grid given to the full constructor, and 0 in the other two shapes.
        return grid;
    }
    
  //This is just a visitor pattern. The worker obj will be of type ActionVisitor 
    //and will accept the Chakra RESULT ACTION object. It in turn calls the 
    //appropriate method based on this object type corrsponding to proper game.
    public void handleAction(ActionVisitor v) {
        v.handleChakraAction(this);
    }
    

}
