/*
 * Encodes a player's Keno King command into a move-details string and passes 1008 and the target
 * to the Action constructor. The command is read from the clicked map at key 1: START, TAKE, BIG
 * or SMALL. handleAction hands the object to handleKenoKingPlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;

public class KenoKingPlayAction extends Action {
    private double betamt = 0;
    private int rounds = 0;
    private int selections[] = null;
    private HashMap clicked = new HashMap();

    public KenoKingPlayAction(int id, int target, double betamt, int rounds, int[] selections, HashMap map) {
        super(id, 1008, target);
        this.betamt = betamt;
        this.rounds = rounds;
        this.selections = selections;
        this.clicked = map;
    }

    public HashMap getClicked() {
        return clicked;
    }

    public double getBet() {
        return betamt;
    }

    public String getMoveDetails() {
        // The clicked map is read only when selections is non-empty; a null or empty array returns
        // null.
        if (selections != null && selections.length > 0) {
            StringBuffer md = new StringBuffer("");
            // Example for START: rounds 2, betamt 1.0 and selections {4,9,0,7} produce
            // "0:2,1.0,4'9". The command at key 1 must be present, or equals is called on null.
            if (clicked.get(1).equals("START")) {
                md.append("0:").append(rounds).append(",").append(betamt).append(",").append(selections[0]);
                // selections end at the first zero entry
                for (int i = 1; i < selections.length; i++) {
                    if (selections[i] != 0) {
                        md.append("'").append(selections[i]);
                    }
                    else {
                        break;
                    }
                }
            }
            else if (clicked.get(1).equals("TAKE")) {
                md.append("1");
            }
            else if (clicked.get(1).equals("BIG")) {
                md.append("2:1");
            }
            else if (clicked.get(1).equals("SMALL")) {
                md.append("2:0");
            }
            // A label other than the four checked returns an empty string.
            return md.toString();
        }
        return null;
    }

    public void handleAction(ActionVisitor v) {
        v.handleKenoKingPlayAction(this);
    }
}
