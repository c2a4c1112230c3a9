/*
 * Holds a timed wheel round's outcome in one of three shapes. The full shape carries the number
 * grid, parsed result numbers, win amount, chips and a drop flag. The chips-only shape is marked
 * by isResultNull, and the move-details echo is marked by hasMoveDetails. Unlike the untimed
 * result action, the full constructor also records chips and the drop flag. handleAction routes
 * the object to the visitor's handleChakraTimerResultAction.
 */
package com.norbetro.actions;

public class ChakraTimerResultAction extends Action {
    
    private int grid = 0;
    private int roulette[][] = null;
    private int result[] = null;
    private double win_amt = 0.0;
    private double chips = 0.0;
    private boolean isResultNull = false;
    String movedetails=null;
    boolean hasMoveDetails = false;
    private boolean dropFlag = false;
   
    
    public ChakraTimerResultAction(int id, String knos, String result, int grid, boolean flagDrop, double chips) {
        super(id, 1009, 0);
        this.grid = grid;
        this.chips = chips;
        if(knos != null){
            // Splits knos on '@' into rows and each row on an apostrophe into ints, so "4'9@0"
            // gives {{4,9},{0}}. Empty or non-numeric tokens throw NumberFormatException.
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
            // Expects "numbers|amount": the part before '|' is split on apostrophes into result,
            // and the part after it is parsed as win_amt. A string with no '|' throws at rs[1].
            String rs[] = result.split("\\|");
            win_amt = Double.parseDouble(rs[1]);
            String rslt[] = (rs[0]).split("'");
            _cat.debug(rs[0]+"");_cat.debug(rslt.length+"");
            this.result = new int[rslt.length];
            
            for(int i = 0; i < rslt.length; i++){
                this.result[i] = Integer.parseInt(rslt[i]);
            
            }        
        }
        dropFlag = flagDrop;
    }
    
    /**
     * In the chips-only shape roulette and result stay null and dropFlag stays false, so
     * isResultNull should be checked first.
     */
    public ChakraTimerResultAction(int id, double chips) {
        super(id, 1009, 0);
        this.chips = chips;
        isResultNull = true;
    }
    public ChakraTimerResultAction(int id, String movedetails) {
        super(id, 1009, 0);
        hasMoveDetails = true;
        this.movedetails=movedetails;
        
    }
    
    public boolean hasMoveDetails() {
        return hasMoveDetails;
    }
    
    /**
     * Returns false in the chips-only and move-details shapes, because only the full constructor
     * sets it.
     */
    public boolean getDropFlag() {
        return this.dropFlag;
    }
    
    public String getMoveDetails() {
        return movedetails;
        
    }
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
    
    /**
     * Returns the grid from the full constructor, and 0 otherwise.
     */
    public int getHandId() {
        return grid;
    }
    
  //This is just a visitor pattern. The worker obj will be of type ActionVisitor 
    //and will accept the Chakra RESULT ACTION object. It in turn calls the 
    //appropriate method based on this object type corrsponding to proper game.
    public void handleAction(ActionVisitor v) {
        v.handleChakraTimerResultAction(this);
    }
    

}
