/*
 * Turns a combo-game map of bet region to amount into the move string for a play, and passes
 * itself to the visitor's handlePlayAction. The string is the map size followed by one
 * type'index'amount entry per key from 0 upward, each ending in a comma.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class ComboPlayAction extends Action {
    
    private double betamt = 0.0;
    private HashMap bettingDetails = null;
    
    public ComboPlayAction(int id, int target, HashMap bettingDetails) {
        super(id, 1008, target);
        this.betamt = betamt;
        this.bettingDetails = bettingDetails;
    }
    
    public double getBet() {
        return betamt;
    }
    
    public String getMoveDetails() {
        
        StringBuffer md = new StringBuffer("");
        if((bettingDetails != null) && (bettingDetails.size()>0)) {
            int key = 0;
            // The leading count is the whole map size, taken before any key is checked.
            md.append(bettingDetails.size()+",");
            Iterator it = bettingDetails.keySet().iterator();
            while(it.hasNext()) {
                key = ((Integer)it.next()).intValue();
                // Keys 0-5 become type 1 with index key+1, 6-18 type 2 with index key-5, and 19
                // and up type 3 with index key-19. The amount keeps its double form, so key 7 with
                // 2.0 gives "2'2'2.0,".
                if(key > -1 && key <= 5) {
                    md.append("1'"+(key+1)+"'"+((Double)bettingDetails.get(key)).doubleValue()+",");
                } else if(key >= 6 && key <= 18) {
                    md.append("2'"+(key-5)+"'"+((Double)bettingDetails.get(key)).doubleValue()+",");
                } else if(key >= 19) {
                    md.append("3'"+(key-19)+"'"+((Double)bettingDetails.get(key)).doubleValue()+",");
                }
            }            
            System.out.println("md------------>"+md);
            return md.toString();
        } 
        else
        {
          // A null or empty map yields the placeholder "1,1'1'0.0" instead of null.
          md.append("1,1'1'0.0");
        }
        return md.toString();
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
    
}
