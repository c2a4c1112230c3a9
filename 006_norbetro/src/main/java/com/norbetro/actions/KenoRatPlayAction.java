/*
 * Packs a keno bet (rounds, extra option, both bet amounts and the chosen numbers) into comma text
 * through getMoveDetails, and routes itself to the visitor's keno-rat play handler.
 */
package com.norbetro.actions;

public class KenoRatPlayAction extends Action{

    private double betamt   = 0.0;
    private int rounds = 0;
    private int[] selections = null;
    private int kenoExtra = -1;
    private double extraBetAmt = 0.0;
    private int countOfSelNos = -1;

    public KenoRatPlayAction(int id,int target,double betamt,int rounds,int countSel,int[]selections,int kenoExtra,double extraBet){
        super(id,1008,target);
        this.betamt = betamt;
        this.rounds = rounds;
        this.selections = selections;
        this.kenoExtra = kenoExtra;
        this.extraBetAmt = extraBet;
        this.countOfSelNos = countSel;
    }
    public double getBet(){
        return betamt;
    }
    /**
     * Output is rounds,kenoExtra,extraBetAmt,betamt,count followed by the first count selections
     * joined by "'"; e.g. 1,-1,0.0,2.0,3 with {4,9,15} gives "1,-1,0.0,2.0,3,4'9'15". A
     * countOfSelNos larger than selections.length throws, and a count of 0 makes deleteCharAt drop
     * the last comma instead.
     */
    public String getMoveDetails(){
        if(selections != null && selections.length>0) {
            StringBuffer md = new StringBuffer("");
            md.append(rounds+","+kenoExtra+","+extraBetAmt+","+betamt+","+countOfSelNos+",");
            for(int i=0;i<countOfSelNos;i++)
            md.append(selections[i]+"'");
            md.deleteCharAt(md.length()-1);
            return md.toString();
        } else
            return null;
    }

    public void handleAction(ActionVisitor v){
        v.handleKenoRatPlayAction(this);
    }


}
