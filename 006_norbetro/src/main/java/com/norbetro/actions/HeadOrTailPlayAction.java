package com.norbetro.actions;

import java.util.HashMap;

/**
 * Play action for Head or Tail: the bet, how many flips are played (1 to 3), the coin mode
 * (0 one coin, 1 two coins) and the side bet on, "H" or "T" for one coin, "HH", "HT", "TH" or
 * "TT" for two.
 */
public class HeadOrTailPlayAction extends Action {

    private double betamt = 0.0;
    private HashMap bettingDetails = null;
    private int noOfFlips = 0;
    private int coinMode = 0;
    private String beton = null;

    public HeadOrTailPlayAction(int id, int target, HashMap bettingDetails, int noOfFlips, int coinMode, double betamt, String beton) {
        super(id, 1008, target);
        this.bettingDetails = bettingDetails;
        this.noOfFlips = noOfFlips;
        this.coinMode = coinMode;
        this.betamt = betamt;
        this.beton = beton;
    }

    public double getBet() {
        return betamt;
    }

    /**
     * Builds "flips,coinMode,beton,bet"; for example two flips of one coin on heads for 5.0 give
     * "2,0,H,5.0".
     */
    public String getMoveDetails() {
        StringBuffer md = new StringBuffer("");
        md.append(noOfFlips).append(",").append(coinMode).append(",").append(beton).append(",").append(betamt);
        System.out.println("md------------>" + md);
        return md.toString();
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }

}
