/*
 * Describes one Lucky 7 slots play request under action code 1008 and turns it into the
 * move-details text that goes with it; the visitor receives it through handlePlayAction.
 */
package com.norbetro.actions;

public class Lucky7SlotsPlayAction extends Action {
    private double betamt = 0;
    private int countLines = 0;
    private int countRuns = 0;
    private int gState = 0;
    private int[] coinsPerLine;

    public Lucky7SlotsPlayAction(int id, double betamt, int countLinesBet,
        int noTimes, int gState, int[] coinPerLine) {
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

    /**
     * Builds the text from gState. A gState of 0 gives a full line-bet string. 1 gives "1:0". 2, 3
     * and 4 give "2:0", "2:1" and "2:2". Any other value gives an empty string.
     */
    public String getMoveDetails() {
        StringBuffer md = new StringBuffer("");

        if (gState == 0) {
            int countOfLinesBet = 0;

            // Reads the first 18 entries, so coinsPerLine needs at least that many; only an entry
            // equal to 1 marks a line as bet.
            for (int i = 0; i < 18; i++) {
                if (coinsPerLine[i] == 1) {
                    countOfLinesBet++;
                }
            }

            double betOnLine = betamt / ((double) countOfLinesBet);
            md.append("0:");
            md.append(((Integer.valueOf(countRuns)) + ",").toString());
            md.append(countOfLinesBet);
            md.append(",");

            for (int i = 0; i < 18; i++) {
                if (coinsPerLine[i] == 1) {
                    // Line numbers are written 1-based, as index plus one.
                    md.append((i + 1) + "'" + (betOnLine) + ",");
                }
            }

            //To Remove the last ','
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

        if (gState == 0) {
            md.append((",totalBet=" + betamt).toString());
        }

        System.out.println("md ------------------>  " + md.toString());

        return md.toString();
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
