/*
 * Turns a map of Golden Wheel bet regions and amounts into an encoded move string, passing 1008
 * and the target to the Action constructor. The constructor only stores the bet and the map.
 * getMoveDetails walks the map once, building the encoded string it returns and, for block bets,
 * the display text it saves in betString. getBetString therefore shows text only after
 * getMoveDetails has run, and handleAction hands the object to the visitor's handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class GoldenWheelPlayAction extends Action {
    private double betamt = 0;
    /**
     * Raw map: getMoveDetails casts each key to Integer and each value to Double, so other types
     * raise ClassCastException.
     */
    private HashMap bettingDetails = null;
    private String betString = "";

    public GoldenWheelPlayAction(int id, int target, double betamt, HashMap map) {
        super(id, 1008, target);
        this.betamt = betamt;
        this.bettingDetails = map;
        betString = "";
    }

    public double getBet() {
        return betamt;
    }

    public String getMoveDetails() {
        // A null or empty map yields null, and betString stays unchanged.
        if ((bettingDetails != null) && (bettingDetails.size() > 0)) {
            StringBuffer md = new StringBuffer("");
            StringBuffer betStr = new StringBuffer();
            int region_key = 0;
            int type = -1;
            int pos = 0;
            Iterator it = bettingDetails.keySet().iterator();
            int cnt = 0;
            double tot_amt = 0;
            // HashMap order is unspecified, so when keys of different kinds are mixed, whichever
            // is visited last sets type and thus the output format.
            while (it.hasNext()) {
                region_key = ((Integer) it.next()).intValue();
                double amt = ((Double) bettingDetails.get(region_key)).doubleValue();
                tot_amt += amt;
                // Keys 0 to 7 each add four region/amount entries to md and 4 to cnt. Example:
                // {0=5.0} returns "0,4,1'5'5.0,1'1'5.0,1'2'5.0,1'8'5.0|5.0".
                if (region_key < 8) {
                    cnt += 4;

                    if (region_key == 0) {
                        betStr.append("Block - 1");
                        md.append(",1'5'").append(amt).append(",1'1'").append(amt).append(",1'2'").append(amt).append(",1'8'").append(amt);
                    }
                    if (region_key == 1) {
                        betStr.append("Block - 2");
                        md.append(",2'6'").append(amt).append(",2'2'").append(amt).append(",2'3'").append(amt).append(",2'1'").append(amt);
                    }
                    if (region_key == 2) {
                        betStr.append("Block - 3");
                        md.append(",3'7'").append(amt).append(",3'3'").append(amt).append(",3'4'").append(amt).append(",3'2'").append(amt);
                    }
                    if (region_key == 3) {
                        betStr.append("Block - 4");
                        md.append(",4'8'").append(amt).append(",4'4'").append(amt).append(",4'5'").append(amt).append(",4'3'").append(amt);
                    }
                    if (region_key == 4) {
                        betStr.append("Block - 5");
                        md.append(",5'1'").append(amt).append(",5'5'").append(amt).append(",5'6'").append(amt).append(",5'4'").append(amt);
                    }
                    if (region_key == 5) {
                        betStr.append("Block - 6");
                        md.append(",6'2'").append(amt).append(",6'6'").append(amt).append(",6'7'").append(amt).append(",6'5'").append(amt);
                    }
                    if (region_key == 6) {
                        betStr.append("Block - 7");
                        md.append(",7'3'").append(amt).append(",7'7'").append(amt).append(",7'8'").append(amt).append(",7'6'").append(amt);
                    }
                    if (region_key == 7) {
                        betStr.append("Block - 8");
                        md.append(",8'4'").append(amt).append(",8'8'").append(amt).append(",8'1'").append(amt).append(",8'7'").append(amt);
                    }
                    type = 0;
                    // Gives display text such as "Block - 1 : 5.0,<br>" for each block key.
                    betStr.append(" : " + amt + ",<br>");
                }
                else if (region_key == 9) {
                    type = 2;
                    if (amt == 0) {
                        md.append("2,").append("0");
                    }
                    else {
                        md.append("2,").append("1");
                    }
                }
                else if (region_key == 12) {
                    // Key 12 makes the result just "3", and any other key (8, 10, 11, 13 and up)
                    // makes it "1".
                    type = 3;
                }
                else {
                    type = 1;
                }
            }

            betString = betStr.toString();
            System.out.println("md------------>" + md);
            if (type == 0) {
                return type + "," + cnt + md.toString() + "|" + tot_amt;
            }
            else if (type == 1) {
                type = -1;
                return "1";
            }
            else if (type == 3) {
                type = -1;
                return "3";
            }
            return md.toString();
        }
        return null;

    }

    public String getBetString() {
        return betString;
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
