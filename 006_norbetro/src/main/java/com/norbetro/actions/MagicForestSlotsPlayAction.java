package com.norbetro.actions;

/**
 * Request for a Magic Forest spin; countLines selects which fixed set of lines is bet.
 */
public class MagicForestSlotsPlayAction extends Action {
    private double betamt = 0;
    private int countLines = 0;
    private int countRuns = 0;

    public MagicForestSlotsPlayAction(int id, double betamt, int countLinesBet,
        int noTimes) {
        super(id, 1008, 0);
        this.betamt = betamt;
        this.countLines = countLinesBet;
        this.countRuns = noTimes;
    }

    public double getBet() {
        return betamt;
    }

    public String getMoveDetails() {
        // Modes 0 and 1 spread the bet over 9 lines, any other value over 18; e.g. 18.0 in mode 2
        // gives 1.0 per line.
        double betOnLine = betamt / ((double) (countLines == 0 || countLines == 1 ? 9 : 18));

        //For Each line,Each number of lines,Each line Amount
        StringBuffer md = new StringBuffer("");
        md.append(((Integer.valueOf(countRuns)) + ",").toString());
        md.append(countLines == 0 || countLines == 1 ? 9 : 18);
        md.append(",");

        // lines 1-9, lines 10-18, or all 18 lines
        if (countLines == 0) {
            for (int i = 0; i < 9; i++) {
                md.append((i + 1) + "'" + (betOnLine) + ",");
            }
        } else if (countLines == 1) {
            for (int i = 0; i < 9; i++) {
                md.append((i + 10) + "'" + (betOnLine) + ",");
            }
        } else {
            for (int i = 0; i < 18; i++) {
                md.append((i + 1) + "'" + (betOnLine) + ",");
            }
        }

        //To Remove the last ','
        md.replace(md.length() - 1, md.length(), "");

        return md.toString();
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
