/*
 * Builds the move string for each round of a poker game and passes itself to the visitor's play
 * handler. Round 0 sends the bet, round 1 the hold pattern, and rounds 2 to 4 fixed codes; any
 * other round sends an empty string.
 */
package com.norbetro.actions;

public class SuperTimesPokerPlayAction extends Action  {

    private double betamt=0;
    private int rounds = 0;
    private boolean[] selections = null;
    private String hold[];
    String str = "";

    public SuperTimesPokerPlayAction(int id,int target,double betamt,int rounds,boolean[] selections,String hold[]) 
    {
        super(id,1008,target);
        this.betamt=betamt;
        this.rounds=rounds;
        this.hold = hold;
        this.selections = selections;
    }
    
    public double getBet() { return betamt; }

    public String getMoveDetails()
    {
        StringBuffer md = new StringBuffer("");
        // e.g. betamt 5 gives "0,5.0,3".
        if(rounds == 0)           
            md.append("0,"+betamt+",3");
        else if(rounds ==1){
            md.append("1,");
            // selections must not be longer than hold; each selected position is written as "1"
            // into the caller's hold array itself, so the change stays after this call.
            for (int i = 0; i < selections.length; i++) {
                if(selections[i]) hold[i] = "1"; 
            }
            str = "";
            for (int i = 0; i < hold.length; i++) {
                // str is a field and is cleared above, so each call builds the hold list afresh.
                str += hold[i]+"'";
            }
            md.append(str);
            // Removes the final apostrophe, so a hold of {"1","0"} gives "1,1'0".
            md.deleteCharAt(md.length() - 1);
        }
        else if(rounds == 2)
            md.append("2");
        else if(rounds == 3)
            md.append(rounds+",0");
        else if(rounds == 4)
            md.append("3,1");
        System.out.println("md------------------------>"+md);
        return md.toString();
    }

    public void handleAction(ActionVisitor v)
    {
        v.handlePlayAction(this);
    }
}
