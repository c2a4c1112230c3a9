/*
 * Builds the move string for a timed wheel bet the same way as the untimed play action, but it
 * never returns null. A null or empty betting map, or one holding key -1, becomes the fixed string
 * "1,1'1'0.0". Otherwise the map becomes a count of positive stakes followed by
 * type'amount'position entries. handleAction hands the object to the visitor's handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class ChakraTimerPlayAction extends Action {
    
    private double betamt = 0.0;
    private HashMap bettingDetails = null;
    
    public ChakraTimerPlayAction(int id, int target, double betamt, HashMap bettingDetails) {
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
           
          // containsKey(-1) autoboxes to Integer -1, so an Integer key of -1 matches, and it
          // overrides every other entry in the map.
          if(bettingDetails.containsKey(-1))
           {
            md.append("1,1'1'0.0");
            System.out.println("betting details is contains -1");      
             return md.toString();
            }
               
            int type = 0;
            int pos = 0;
            int count = 0;
            double amt = 0.0;
            int region_key = -1;
            // Positive amounts are counted first because the count has to lead the string before
            // any entry is appended. Keys must be Integer and values Double, or the casts throw.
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
                // Keys 0-11 are type 0, 12-14 type 1 and 15-18 type 2, with pos equal to the key.
                // Example: {0=25.0, 16=3.9} gives "2,0'25'0,2'3'16," in iteration order, because
                // the amount is truncated to int.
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
        else
        
        {
            // Returns the same placeholder as the -1 case, so a caller always gets a parsable
            // string.
            md.append("1,1'1'0.0");
            System.out.println("betting details is null");
            return md.toString();
           }
    }


    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
    
}
