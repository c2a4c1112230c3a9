/*
 * Turns a map from betting region to amount into a move string "count,group'pos'amt,...", where
 * count is the number of regions with a positive amount. Regions 0-2 are sent as group 0,
 * positions 1-3; regions 3-13 as group 1, positions 2-12; and regions 14-24 as group 2, positions
 * 2-12. A null or empty map gives the fixed string "1,1'0.0", and handleAction hands the action to
 * the visitor's play handler.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class DoPaasePlayAction extends Action {

    private double betamt = 0;
    private HashMap bettingDetails = null;

    public DoPaasePlayAction(int id, double betamt, HashMap bettingDetails) {
        super(id, 1008, 0);
        this.betamt = betamt;
        this.bettingDetails = bettingDetails;
    }

    public double getBet() {
        return betamt;
    }

    public String getMoveDetails() {
        StringBuffer md = new StringBuffer("");
        if (bettingDetails != null && bettingDetails.size() > 0) {
            //the bets comes here in pos:value format.
            int count = 0;
            double amt = 0;
            int region_key = 0;
            // The map must hold Integer keys and Double values, or these casts throw
            // ClassCastException.
            Iterator it = bettingDetails.keySet().iterator();
            while (it.hasNext()) {
                region_key = (Integer) it.next();
                amt = (Double) bettingDetails.get(region_key);
                if (amt > 0) {
                    count++;
                }
            }
            md.append(count + ",");
            // A second pass writes the entries in HashMap iteration order, which is not guaranteed
            // to follow region order.
            it = bettingDetails.keySet().iterator();
            
            while (it.hasNext()) {
                region_key = (Integer) it.next();
                amt = (Double) bettingDetails.get(region_key);
                // Zero amounts are left out, as they were left out of the count.
                if (amt == 0) {
                    continue;
                } else if (region_key >= 0 && region_key < 3) {
                    md.append("0" + "'" + (region_key + 1)+"'" + amt + ",");
                } else if (region_key >= 3 && region_key < 14) {
                    md.append("1" + "'" + (region_key - 1) +"'"+ amt + ",");
                } else if (region_key >= 14 && region_key < 25) {
                    md.append("2" + "'" + (region_key - 12) +"'"+ amt + ",");
                }


            }
            // Removes the last comma, so {0=5.0, 4=2.0} gives "2,0'1'5.0,1'3'2.0"; if every amount
            // is zero only "0" remains.
            md.deleteCharAt(md.length() - 1);
            System.out.println("md------------>" + md);
            return md.toString();
        } else {
            md.append("1,1" + "'" + 0.0);
            return md.toString();
        }

    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
