/*
 * Turns a Lucky 74 player move into a text command: getMoveDetails chooses a format from the
 * rounds value, and handleAction hands the object to the visitor's play handler.
 */
package com.norbetro.actions;

public class Lucky74PlayAction extends Action{

    private double betamt   = 0.0;
    private int rounds = 0;
    private boolean[] selections = null;
    private String[] hold ;
    String str = "";
    public Lucky74PlayAction(int id,int target,double betamt,int rounds,boolean[] selections,String[] hold){
        super(id,1008,target);
        this.betamt = betamt;
        this.rounds = rounds;
        this.hold = hold;
        this.selections=selections;
    }
    public double getBet(){
	return betamt;
    }
    public String getMoveDetails(){
        StringBuffer md = new StringBuffer("");
        // rounds 0 gives "0,bet", 2 gives "2", 3 gives "3,0", 4 gives "3,1"; any value outside 0
        // to 4 returns an empty string.
        if(rounds == 0) md.append("0,"+betamt);
        if(rounds == 1){
                md.append("1,");
                // Writes "1" into the hold array itself at each selected position, then joins hold
                // with "'": hold {"0","0","0"} with selections {true,false,true} gives "1,1'0'1";
                // selections longer than hold throws.
                for(int i=0;i<selections.length;i++){
                    if(selections[i] == true)
                        hold[i]="1";
                }
                for(int i=0;i<hold.length;i++)
                    str = str+hold[i]+"'";
                md.append(str);
                // str is a field, so clearing it here keeps the next call from starting with old
                // text.
                str = "";
                md.deleteCharAt(md.length()-1);
        }
        if(rounds == 2) md.append("2");
        if(rounds == 3) md.append(rounds+","+0);
        if(rounds == 4) md.append("3,1");
	System.out.println("md------------------------>"+md);
        return md.toString();
    }

    public void handleAction(ActionVisitor v){
	v.handlePlayAction(this);
    }


}
