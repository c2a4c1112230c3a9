/*
 * Packages a wheel-game bet: the total stake and a map from region key to amount. getMoveDetails
 * flattens that map into a comma-separated move string. handleAction passes the object to the
 * visitor's handlePlayAction, which can then read getBet and getMoveDetails.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class ChakraPlayAction extends Action {
    
    private double betamt = 0.0;
    private HashMap bettingDetails = null;
    
    public ChakraPlayAction(int id, int target, double betamt, HashMap bettingDetails) {
        // The map reference is kept as given, so entries added to it later still appear in
        // getMoveDetails.
        super(id, 1008, target);
        this.betamt = betamt;
        this.bettingDetails = bettingDetails;
    }
    
    public double getBet() {
        return betamt;
    }
    
    public String getMoveDetails() {
        // A null or empty map yields null rather than a string.
        if((bettingDetails != null) && (bettingDetails.size()>0)) {
            StringBuffer md = new StringBuffer("");
               
            int type = 0;
            int pos = 0;
            int count = 0;
            double amt = 0.0;
            int region_key = -1;
            // The first pass counts entries with a positive amount, because that count must lead
            // the string. Keys must be Integer and values Double, or the casts throw
            // ClassCastException.
            Iterator it = bettingDetails.keySet().iterator();
            while(it.hasNext()) {
                region_key = ((Integer)it.next()).intValue();
                amt = ((Double)bettingDetails.get(region_key)).doubleValue();
                if(amt > 0) {
                    count++;
                }
            }
            
            md.append(count+",");
            it = bettingDetails.keySet().iterator();
            while(it.hasNext()) {
                region_key = ((Integer)it.next()).intValue();
                amt = ((Double)bettingDetails.get(region_key)).doubleValue();
      
                if(amt==0)
                {
                    continue;
                }
                // Keys 0-11 get type 0, 12-14 type 1 and 15-18 type 2, with pos equal to the key.
                // Example: {3=10.0, 13=5.5} gives "2,0'10'3,1'5'13," in the map's iteration order,
                // because the amount is cast to int and truncated.
                if(region_key >= 0 && region_key <= 11) {
                    type = 0;
                    pos = region_key;
                }
                else if(region_key >= 12 && region_key <= 14){
                    type = 1;
                    pos = region_key;
                }
                else if(region_key >= 15 && region_key <= 18)
                {
                    type = 2;
                    pos = region_key;
                }
                md.append(type+"'"+((int)amt)+"'").append(pos+",");
            }    
           System.out.println("md------------>"+md);
            return md.toString();
        } 
        
        return null;
    }


    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
    
}
