/*
 * Builds a number-bet move of action type 1008 from a map of position to amount, and keeps a
 * readable per-bet text for getMoveString. Bets at positions 0-11 are written as
 * "0,mapSize,pos+1'amt,...". A null or empty map, or a nullCmd of 1, gives the fixed string
 * "0,0,0'0.0". The second constructor stores only a stage and odd_even value and leaves the map
 * null, so its move details are always that fixed string.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class FunTargetPlayAction extends Action {

    private double betamt = 0;
    private int startStage = 0;
    private HashMap bettingDetails = null;
    private int odd_even=0;
    private int nullCmd=0;
    private String moveString = "";

    public FunTargetPlayAction(int id, int target, int startStage, double betamt, HashMap bettingDetails,int nullCmd) {
        super(id, 1008, target);
        this.betamt = betamt;
        this.startStage = startStage;
        this.bettingDetails = bettingDetails;
        this.nullCmd=nullCmd;
        moveString = "";

    }

    public FunTargetPlayAction(int id, int target, int startStage,int odd_even) {
        super(id, 1008, target);
        this.startStage = startStage;
        this.odd_even = odd_even;
        moveString = "";

    }

    public double getBet() {
        return betamt;
    }

    /**
     * Returns the stage widened to double.
     */
    public double getstage()
    {
        return startStage;
    }

    public String getMoveDetails() {
        StringBuffer moveStr = new StringBuffer();
        StringBuffer md = new StringBuffer("");
        if (bettingDetails != null && bettingDetails.size() > 0 ) {
            if (nullCmd != 1 )
            {
                // Each entry written below ends in a comma, so {2=5.0} gives "0,1,3'5.0,".
                md.append("0," + bettingDetails.size() + ",");

                Iterator it = bettingDetails.keySet().iterator();
                while (it.hasNext()) {
                    // Keys must be Integer and values Double for these casts to succeed.
                    int key = (Integer) it.next();
                //the bets comes here in pos:value format.

                    if (key > -1 && key < 12) {
                        md.append(key + 1 + "'" + (Double) bettingDetails.get(key) + ",");
                        moveStr.append("Bet-Number,Pos-"+key+",Amt-"+ (Double) bettingDetails.get(key)+",<br>");
                    }
                }
                System.out.println("md------------>" + md);
                // moveString is replaced only on calls that write bets; the fixed-string path
                // leaves it as it was.
                moveString = moveStr.toString();
                return md.toString();
            }
        }
            md.append("0,0,0'0.0");
            return md.toString();
    }
    public String getMoveString()
    {
        return moveString;
    }
    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
