/*
 * Holds a combo round's outcome. It has the result text and win amount split from one string, the
 * chips, a drop flag, and the winning bets decoded back into the region keys that ComboPlayAction
 * encodes. Other constructors build a chips-only shape marked by isResultNull, or a move-details
 * echo marked by hasMoveDetails. handleAction passes the object to the visitor's
 * handleComboResultAction.
 */
package com.norbetro.actions;

public class ComboResultAction extends Action {
    
    private String result;
    private int winningRegions[];
    private double win_amt = 0.0;
    private int grid = 0;
    private boolean dropFlag = false;
    private boolean isResultNull = false;
    private double _chips = 0.0;
    String movedetails=null;
    boolean hasMoveDetails = false;
    
    public ComboResultAction(int id, String result, int grid, boolean flagDrop, double chips, String winningBets) {
        super(id, 1009, 0);
        this.grid = grid;
        if(winningBets!= null){            
            // winningBets is entries joined by apostrophes, each written as "type`index". For
            // example "1`3'2`4'3`0" decodes to regions {2, 9, 19}, the inverse of the play
            // action's key mapping.
            String splitBets[] = winningBets.split("'");
                String temp[][]= new String[splitBets.length][2];           
                for(int i = 0; splitBets.length> 0 && i<splitBets.length; i++)
             {   
                    // Each split result replaces the preallocated two-slot row. An entry without a
                    // backtick therefore has one element, and temp[i][1] throws for types 1-3.
                    temp[i] = splitBets[i].split("`");
             }
                int winningRegions[] = new int[splitBets.length];
                
                for(int i=0; i<temp.length; i++){
                    // An entry whose type is empty, zero, negative or above 3 leaves 0 in its
                    // slot. A non-numeric type throws NumberFormatException.
                    if(temp[i][0]!= null && !temp[i][0].equals("") && Integer.parseInt(temp[i][0])>0){
                        if(Integer.parseInt(temp[i][0]) == 1){
                        winningRegions[i] = Integer.parseInt(temp[i][1])-1;
                        }else if(Integer.parseInt(temp[i][0]) == 2){
                        winningRegions[i] = 5+Integer.parseInt(temp[i][1]);
                        }else if(Integer.parseInt(temp[i][0]) == 3){
                        winningRegions[i] = 19+Integer.parseInt(temp[i][1]);
                        }
                    }
                }
                this.winningRegions = winningRegions;
        }
        if(result != null){         
            // result "text|amount" is split into the text returned by getResult and win_amt, so
            // "win|12.5" gives "win" and 12.5. A string with no '|' throws at rs[1].
            String rs[] = result.split("\\|");
            this.result = rs[0];
            win_amt = Double.parseDouble(rs[1]);
            // chips is stored only inside this branch, so a null result leaves getChips at 0.0.
            this._chips = chips;
        }
        
        dropFlag = flagDrop;
        
    }
    
    /**
     * In the chips-only shape winningRegions and result stay null.
     */
    public ComboResultAction(int id, double money) {
        super(id, 1009, 0);
        isResultNull = true;
        _chips = money;
    }
    
    public ComboResultAction(int id, String movedetails)
    {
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
    public boolean setMoveDetails(boolean flag) {
        hasMoveDetails = flag;
        return flag;
        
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
    
    public boolean getDropFlag() {
        return dropFlag;
    }
    
    public double getChips() {
        return _chips;
    }
    
    public int[] getWinningRegions() {
        return winningRegions;
    }
    
    public boolean isResultNull() {
        return isResultNull;
    }
    
    public void setResultNullFlag(boolean flag) {
        isResultNull = flag;
    }
    
    //This is just a visitor pattern. The worker obj will be of type ActionVisitor 
    //and will accept the Combo RESULT ACTION object. It in turn calls the 
    //appropriate method based on this object type corrsponding to proper game.
    public void handleAction(ActionVisitor v) {
        v.handleComboResultAction(this);
    }
    
}
