/*
 * Encodes a player's move in a multi-line poker round as a comma-separated string and passes
 * itself to the visitor's play handler. The encoding depends on the round number, and round 4
 * reads a value set through setDupNum.
 */
package com.norbetro.actions;

public class TenJacksNBetterPlayAction extends Action
{
  private double betamt = 0.0D;
  private int rounds = 0;
  private boolean[] selections = null;
  private String[] hold;
  String str = "";

  int noOfLines = 1;
  int[] arrayBets = null;
  int dupNum = -1;

  public TenJacksNBetterPlayAction(int id, int target, double betamt, int rounds, boolean[] selections, String[] hold, int noOfLines, int[] arrayBets)
  {
    super(id, 1008, target);
    this.betamt = betamt;
    this.rounds = rounds;
    this.hold = hold;
    this.selections = selections;
    this.noOfLines = noOfLines;
    this.arrayBets = arrayBets;
  }

  public double getBet() {
    return this.betamt;
  }

  public String getMoveDetails()
  {
    StringBuffer md = new StringBuffer("");
    String bets = "";
    // Bets {5, 10} become "1:5'2:10'" and the last apostrophe is then cut; a non-null but empty
    // array would make the substring call throw.
    if (this.arrayBets != null) {
      for (int i = 0; i < this.arrayBets.length; i++)
        bets = bets + (i + 1) + ":" + this.arrayBets[i] + "'";
      bets = bets.substring(0, bets.length() - 1);
    }
    if(this.rounds == 0){
     md.append("0," + betamt+","+noOfLines+","+bets);
    }else if (rounds == 1) {
      md.append("1,");
      // Marks selected cards by writing "1" into the caller's own hold array in place; selections
      // must not be longer than hold.
      for (int i = 0; i < this.selections.length; i++)
      {
        if (this.selections[i] == true) {
          this.hold[i] = "1";
        }
      }
      this.str = "";
      for (int i = 0; i < this.hold.length; i++) {
        this.str += (this.hold[i] + "'");
      }
      md.append(this.str);

      md.deleteCharAt(md.length() - 1);
    } else if (this.rounds == 2) {
      md.append(rounds+"");
    }else if(rounds == 3){
      md.append(rounds+"");
    }else if(rounds == 4){
    	// dupNum defaults to -1, so this gives "4,-2" if setDupNum was never called; rounds
    	// outside 0 to 4 give an empty string.
    	md.append("4,"+(dupNum-1));
    }
    System.out.println("md------------------------>" + md);
    return md.toString();
  }

  public void handleAction(ActionVisitor v)
  {
    v.handlePlayAction(this);
  }

public void setDupNum(int dup) {

	this.dupNum=dup;
}
}
