/*
 * Holds one player's bet for a wheel-game round. getMoveDetails turns the map of bet keys to
 * amounts into a comma-separated move string and, as a side effect, builds a readable description
 * kept in moveString. It also returns that move string. getMoveString is therefore empty until
 * getMoveDetails has run with bets present. Both constructors pass 1008 and the given state to the
 * base class, and handleAction hands the object to the visitor's handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class MagicWheelPlayAction extends Action {
    private double betamt = 0d;
    private int startStage = 0;
    private HashMap bettingDetails = null;
    private int odd_even = 0;
    /**
     * When set to 1, getMoveDetails ignores the bet map and returns the fixed no-bet string.
     */
    private int nullCmd = 0;
    private String moveString = "";
    
    public MagicWheelPlayAction(int pid,int state,int startStage,double bet,HashMap bettingDetails,int nullCmd) {
        super(pid, 1008, state);
        this.betamt = bet;
        this.startStage = startStage;
        this.bettingDetails = bettingDetails;
        this.nullCmd = nullCmd;
        this.moveString = "";
    }
    
    /**
     * Leaves bettingDetails null, so getMoveDetails from this constructor always yields
     * "0,0,0'0'0.0".
     */
    public MagicWheelPlayAction(int pid,int state,int startStage,int odd_even) {
        super(pid, 1008, state);
        this.startStage = startStage;
        this.odd_even = odd_even;
        this.moveString = "";
    }
    
    public double getBet() {
        return betamt;
    }
    /**
     * Returns the int stage widened to double.
     */
    public double getstage() {
        return startStage;
    }
    public String getMoveDetails() {
        StringBuffer moveStr = new StringBuffer();
        StringBuffer md = new StringBuffer("");
        if (bettingDetails != null && bettingDetails.size() > 0 && nullCmd != 1) {
            // The count is the size of the whole map, so keys outside 0–139, which append nothing,
            // are still counted.
            md.append("0").append(",").append(bettingDetails.size()).append(",");
            Iterator it = bettingDetails.keySet().iterator();
            while (it.hasNext()) {
                // Keys are cast to Integer and values to Double, so entries of other types throw
                // ClassCastException.
                int key = (Integer) it.next();
                // Keys 0–9 become type 1 with the key as position, e.g. key 7 with 5.0 gives
                // "1'7'5.0,".
                if(key > -1 && key < 10){
                    md.append("1").append("'").append(key).append("'").append(
                        (Double)bettingDetails.get(key)).append(",");
                    moveStr.append("Bet-Outer,Pos-").append(key).append(",Amt-").append(
                        (Double) bettingDetails.get(key)).append(",<br>");
                }else if( key >= 10 && key < 20){
                    // Keys 10–19 become type 2 with position key minus 10, e.g. key 13 gives
                    // position 3.
                    md.append("2").append("'").append(key-10).append("'").append(
                        (Double)bettingDetails.get(key)).append(",");
                    moveStr.append("Bet-Inner,Pos-").append(key-10).append(",Amt-").append(
                        (Double) bettingDetails.get(key)).append(",<br>");
                    
                }else if(key >= 20 && key <= 119){
                    // Keys 20–119 reverse the order of the ten-key blocks but keep the units
                    // digit: 20–29 give 90–99, 60–69 give 50–59, and 110–119 give 0–9. For
                    // example, key 45 gives 75 and key 110 gives 0.
                    int betNo = 0;
                    if(key >= 20 && key <30)
                        betNo = key + 70;
                    else if(key >= 30 && key <40)
                        betNo =key + 50;
                    else if(key >= 40 && key <50)
                        betNo =key + 30;
                    else if(key >= 50 && key <60)
                        betNo =key + 10;
                    else if(key >= 60 && key <70)
                        betNo =key - 10;
                    else if(key >= 70 && key <80)
                        betNo =key - 30;
                    else if(key >= 80 && key <90)
                        betNo =key - 50;
                    else if(key >= 90 && key <100)
                        betNo =key - 70;
                    else if(key >= 100 && key <110)
                        betNo =key - 90;
                    else if(key >= 110 && key <120)
                        betNo =key - 110;
                    
                    md.append("3").append("'").append(betNo).append("'").append(
                        (Double) bettingDetails.get(key)).append(",");
                    
                    // Board number 0 is shown as "00" only in the description; the move string
                    // still carries 0.
                    if(betNo == 0) {
                        moveStr.append("Bet-Board,Pos-00,Amt-").append(
                            (Double) bettingDetails.get(key)).append(",<br>");
                    }
                    else{
                        moveStr.append("Bet-Board,Pos-").append(betNo).append(",Amt-").append(
                            (Double) bettingDetails.get(key)).append(",<br>");
                    }
                }else if(key >= 120 && key < 130){
                    // Keys 120–129 become row bets of type 4 and keys 130–139 column bets of type
                    // 5, each with position key minus the block start.
                    md.append("4").append("'").append(key-120).append("'").append(
                        (Double) bettingDetails.get(key)).append(",");
                    moveStr.append("Bet-ROW,Pos- row ").append(key-120).append(",Amt-").append(
                        (Double) bettingDetails.get(key)).append(",<br>");
                }else if(key >= 130 && key < 140){
                    md.append("5").append("'").append(key-130).append("'").append(
                        (Double) bettingDetails.get(key)).append(",");
                    moveStr.append("Bet-COL,Pos- col ").append(key-130).append(",Amt-").append(
                        (Double) bettingDetails.get(key)).append(",<br>");
                }
            }
            System.out.println("md------------>"+md);
            // moveString is only replaced on this branch; the no-bet branch leaves any earlier
            // value.
            this.moveString = moveStr.toString();
            return md.toString();
        } else {
            md.append("0,0,0'0'0.0");
            return md.toString();
        }
        
    }
    public String getMoveString(){
        return moveString;
    }
    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
