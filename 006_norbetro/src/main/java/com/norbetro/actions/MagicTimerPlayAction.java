/*
 * Describes one Magic Timer bet under action code 1008 with a caller-chosen target, and encodes
 * its bets as move-details text for handlePlayAction. Bets arrive as a map from an integer
 * position key to a Double amount. getMoveDetails sorts the keys into three bet kinds and, as a
 * side effect, fills the readable moveString, so getMoveString stays empty until getMoveDetails
 * has run with bets. A second constructor takes only a stage and an odd/even value and leaves the
 * bet map null.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class MagicTimerPlayAction extends Action {
    private double betamt = 0;
    private int startStage = 0;
    private HashMap bettingDetails = null;
    private int odd_even = 0;
    private int nullCmd = 0;
    private String moveString = "";

    public MagicTimerPlayAction(int id, int target, int startStage,
        double betamt, HashMap bettingDetails, int nullCmd) {
        super(id, 1008, target);
        this.betamt = betamt;
        this.startStage = startStage;
        this.bettingDetails = bettingDetails;
        this.nullCmd = nullCmd;
        this.moveString = "";
    }

    public MagicTimerPlayAction(int id, int target, int startStage, int odd_even) {
        super(id, 1008, target);
        this.startStage = startStage;
        this.odd_even = odd_even;
        this.moveString = "";
    }

    public double getBet() {
        return betamt;
    }

    /**
     * Returns the start stage widened to a double.
     */
    public double getstage() {
        return startStage;
    }

    /**
     * With bets, it returns "0,", then the count of encoded bets, then one kind'position'amount
     * entry per bet, each followed by a comma. With a null or empty map, or with nullCmd equal to
     * 1, it returns the fixed "0,0,0'0'0.0" and leaves moveString unchanged.
     */
    public String getMoveDetails() {
        StringBuffer moveStr = new StringBuffer();
        StringBuffer md = new StringBuffer("");
        StringBuffer mds = new StringBuffer("");
        int countActiveBets = 0;
        int key;

        if ((bettingDetails != null) && (bettingDetails.size() > 0) &&
            (nullCmd != 1)) {
            mds.append("0,");

            // Entries come out in HashMap iteration order, not insertion or key order, so the
            // order of bets in the text can vary.
            Iterator it = bettingDetails.keySet().iterator();

            while (it.hasNext()) {
                // Keys must be Integer and values Double, or the casts throw ClassCastException;
                // keys below 0 or above 119 are skipped and not counted.
                key = ((Integer) it.next()).intValue();

                // Keys 0 to 9 are kind 1 with the key itself as position; key 4 with 2.0 writes
                // "1'4'2.0,".
                if ((key > -1) && (key < 10)) {
                    md.append(("1'" + key + "'" +
                        (Double) bettingDetails.get(key) + ",")
                        .toString());
                    moveStr.append(("Bet-Outer,Pos-" + key + ",Amt-" +
                        (Double) bettingDetails.get(key) +
                        ",<br>").toString());
                    ++countActiveBets;
                } else if ((key >= 10) && (key < 20)) {
                    md.append(("2'" + (key - 10) + "'" +
                        (Double) bettingDetails.get(key) + ",")
                        .toString());
                    moveStr.append(("Bet-Inner,Pos-" + (key - 10) + ",Amt-" +
                        (Double) bettingDetails.get(key) +
                        ",<br>").toString());
                    ++countActiveBets;
                } else if ((key >= 20) && (key <= 119)) {
                    // Keys 20 to 119 are kind 3, and each block of ten lands on the mirrored block
                    // of board numbers: 25 gives 95, 65 gives 55, 105 gives 15 and 115 gives 5, so
                    // 20..29 becomes 90..99 and 110..119 becomes 0..9.
                    int betNo = 0;

                    if ((key >= 20) && (key < 30)) {
                        betNo = key + 70;
                    } else if ((key >= 30) && (key < 40)) {
                        betNo = key + 50;
                    } else if ((key >= 40) && (key < 50)) {
                        betNo = key + 30;
                    } else if ((key >= 50) && (key < 60)) {
                        betNo = key + 10;
                    } else if ((key >= 60) && (key < 70)) {
                        betNo = key - 10;
                    } else if ((key >= 70) && (key < 80)) {
                        betNo = key - 30;
                    } else if ((key >= 80) && (key < 90)) {
                        betNo = key - 50;
                    } else if ((key >= 90) && (key < 100)) {
                        betNo = key - 70;
                    } else if ((key >= 100) && (key < 110)) {
                        betNo = key - 90;
                    } else if ((key >= 110) && (key < 120)) {
                        betNo = key - 110;
                    }

                    md.append(("3'" + betNo + "'" +
                        (Double) bettingDetails.get(key) + ",")
                        .toString());

                    // Board number 0 is shown as "00" only in the readable text; the encoded entry
                    // keeps 0.
                    if (betNo == 0) {
                        moveStr.append(("Bet-Board,Pos-00,Amt-" +
                            (Double) bettingDetails.get(key) +
                            ",<br>").toString());
                    } else {
                        moveStr.append(("Bet-Board,Pos-" + betNo + ",Amt-" +
                            (Double) bettingDetails.get(key) +
                            ",<br>").toString());
                    }

                    ++countActiveBets;
                }
            }

            // The count goes before the entries and the trailing comma stays, so two bets give for
            // example "0,2,1'4'2.0,2'3'1.0,".
            mds.append((Integer.valueOf(countActiveBets) + "," + md.toString())
                .toString());
            System.out.println("md------------>" + mds);
            moveString = moveStr.toString();

            return mds.toString();
        } else {
            md.append("0,0,0'0'0.0");

            return md.toString();
        }
    }

    public String getMoveString() {
        return moveString;
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
