/*
 * Encodes a card-drawing move of action type 1008 aimed at a target, with the message chosen by
 * the rounds code. Code 0 sends "0,bet", 1 sends the hold pattern, 2 sends "2", 3 and 5 both send
 * "3,0", 6 sends "3,1", and 4 sends "4,bet"; any other code gives an empty string. handleAction
 * hands the action to the visitor's play handler.
 */
package com.norbetro.actions;

public class ExtraDrawerPlayAction extends Action {

    private double betamt = 0;
    private int rounds = 0;
    private boolean selections[] = null;
    private String hold[];
    String str = "";

    public ExtraDrawerPlayAction(int id, int target, double betamt, int rounds, boolean selections[], String hold[]) {
        super(id, 1008, target);
        this.betamt = betamt;
        this.rounds = rounds;
        this.hold = hold;
        this.selections = selections;
    }

    public double getBet() {
        return betamt;
    }

    public String getMoveDetails() {
        StringBuffer md = new StringBuffer("");
        if (rounds == 0) {
            md.append("0," + betamt);
        } else if (rounds == 1) {
            md.append("1,");
            for (int i = 0; i < selections.length; i++) {
                // Each selected position is written as "1" into the caller's hold array, so that
                // array changes in place; unselected entries keep their earlier value, and
                // selections must be no longer than hold.
                if (selections[i] == true) {
                    hold[i] = "1";
                }
            }
            for (int i = 0; i < hold.length; i++) {
                // Joins the entries with apostrophes, so hold {"1","0","1"} ends as "1,1'0'1" once
                // the trailing apostrophe is removed.
                str = str + hold[i] + "'";
            }
            md.append(str);
            // Clears str so the next call does not append to this call's pattern.
            str = "";
            md.deleteCharAt(md.length() - 1);
        } else if (rounds == 2) {
            md.append("2");
        } else if (rounds == 3) {
            md.append(rounds + ",0");
        } else if (rounds == 5) {
            md.append("3,0");
        } else if (rounds == 6) {
            md.append("3,1");
        } else if (rounds == 4) {
            md.append("4," + betamt);
        }
        System.out.println("md------------------------>" + md);
        return md.toString();
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
