/*
 * Builds the move string that a no-hold play sends, choosing its format from the round number
 * given at construction. handleAction hands the action to the visitor's generic play handler.
 */
package com.norbetro.actions;

public class NoHoldPlayAction extends Action {

  
  private double betamt = 0;
  private int rounds = 0;
  private boolean selections[] = null;
  private String [] hold;
  
  public NoHoldPlayAction(int id, int target, double betamt, int rounds,boolean selections[],String[] hold)
  {
    super(id,1008,target);
    this.betamt = betamt;
    this.rounds = rounds;
    this.hold = hold;
    this.selections = selections;
    
  }
  public double getBet()
  {
    return betamt;
  }
  /**
   * Scratch text for the round-1 hold list; it is reset to empty after each use so that repeated
   * calls do not accumulate.
   */
  String str = "";
  public String getMoveDetails()
  {
    StringBuffer md = new StringBuffer("");
    if(rounds == 0){
      // for main Bet.
      md.append("0"+","+betamt);
    }else if(rounds == 1){
      md.append("1,");
      // Writes "1" into the caller's own hold array at each selected position, so the change lasts
      // after this call; selections must not be longer than hold. Example: hold {"0","0"} and
      // selections {true,false} give "1,1'0".
      for(int i=0;i<selections.length;i++){
        if(selections[i])
          hold[i] ="1"; 
      }
      for(int i=0;i<hold.length;i++){
        str = str+hold[i]+"'";
      }
      md.append(str);
      str = "";
      // Drops the trailing apostrophe that the join loop leaves.
      md.deleteCharAt(md.length()-1);
    }else if(rounds==2){
      md.append("2");
      
    }else if(rounds==3){
      md.append(rounds+",0");
    }else if(rounds==4){
      md.append("3,1");
    }

    System.out.println("md------------------------>"+md);
    return md.toString();
  }
  public void handleAction(ActionVisitor v)
  {
    v.handlePlayAction(this);
  }
  
}
