/*
 * Encodes a slot move of action type 1008 as "code:details" text chosen by gState. States 0 and 12
 * send a spin: the run count, the number of lines marked 1 in the first 18 entries of
 * coinsPerLine, and each marked line with an equal share of the bet. State 0 also appends the
 * total bet; states 2, 3 and 4 send "2:0", "2:1" and "2:2", state 1 sends "1:0", and any other
 * state gives an empty string. handleAction hands the action to the visitor's play handler.
 */
package com.norbetro.actions;

public class GemsSlotsPlayAction extends Action {

    private double betamt = 0;
    private int countLines = 0;
    private int countRuns = 0;
    private int gState = 0;
    private int[] coinsPerLine;

    public GemsSlotsPlayAction(int id, double betamt, int countLinesBet, int noTimes, int gState, int[] coinPerLine) {
        super(id, 1008, 0);
        this.betamt = betamt;
        this.countLines = countLinesBet;
        this.countRuns = noTimes;
        this.gState = gState;
        this.coinsPerLine = coinPerLine;
    }

    public double getBet() {
        return betamt;
    }

    public String getMoveDetails() {
        StringBuffer md = new StringBuffer("");

        if (gState == 0) {
            //<MoveCode>:<No.ofTimes>,<No.ofLines>,<LineNumber>'<BetamtPerLine>,<LineNumber>'<BetamtPerLine>...
            //0:1,2,1'1.0,2'1.0...
            int countOfLinesBet = 0;
            // coinsPerLine must have at least 18 entries, and only an exact value of 1 counts as a
            // bet line.
            for (int i = 0; i < 18; i++) {
                if (coinsPerLine[i] == 1) {
                    countOfLinesBet++;
                }
            }
            double betOnLine = betamt / (countOfLinesBet);
            md.append("0:");
            md.append(countRuns + ",");
            md.append(countOfLinesBet);
            md.append(",");

            for (int i = 0; i < 18; i++) {
                if (coinsPerLine[i] == 1) {
                    md.append((i + 1) + "'");
                    md.append(betOnLine + ",");
                }
            }
            // Removes the comma after the last line, before any suffix is added.
            md.replace(md.length() - 1, md.length(), "");
        } else if (gState == 12) {
            // same layout as state 0, with move code 12
            int countOfLinesBet = 0;
            for (int i = 0; i < 18; i++) {
                if (coinsPerLine[i] == 1) {
                    countOfLinesBet++;
                }
            }
            double betOnLine = betamt / (countOfLinesBet);
            md.append("12:");
            md.append(countRuns + ",");
            md.append(countOfLinesBet);
            md.append(",");

            for (int i = 0; i < 18; i++) {
                if (coinsPerLine[i] == 1) {
                    md.append((i + 1) + "'");
                    md.append(betOnLine + ",");
                }
            }
            md.replace(md.length() - 1, md.length(), "");
        } else if (gState == 2) {
            md.append("2:0");
        } else if (gState == 3) {
            md.append("2:1");
        } else if (gState == 4) {
            md.append("2:2");
        } else if (gState == 1) {
            md.append("1:0");
        }

        // Only state 0 gets the total-bet suffix; a state-12 string ends at its last line entry.
        if (gState == 0) {
            //append Total BetAMT.
            md.append(",totalBet=" + betamt);
        }

        System.out.println("md ------------------>  " + md.toString());
        return md.toString();
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
