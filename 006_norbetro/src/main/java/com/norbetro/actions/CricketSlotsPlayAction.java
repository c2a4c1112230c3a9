package com.norbetro.actions;

public class CricketSlotsPlayAction extends Action {

    private double betamt = 0;
    private int countLines = 0;
    private int countRuns = 0;

    public CricketSlotsPlayAction(int id, double betamt, int countLinesBet, int noTimes) {
        super(id, 1008, 0);
        this.betamt = betamt;
        this.countLines = countLinesBet;
        this.countRuns = noTimes;
    }

    public double getBet() {
        return betamt;
    }

    public String getMoveDetails() {
        // With countLines 0 or 1 the bet is split over 9 lines, otherwise over 18; for example a
        // bet of 9.0 on 9 lines gives 1.0 per line.
        double betOnLine = betamt / ((countLines == 0 || countLines == 1) ? 9 : 18);
        StringBuffer md = new StringBuffer("");
        md.append(countRuns + ",");
        md.append(((countLines == 0 || countLines == 1) ? 9 : 18));
        md.append(",");
        if (countLines == 0) {
            for (int i = 0; i < 9; i++) {
                md.append((i + 1) + "'");
                md.append(betOnLine + ",");
            }
        } else if (countLines == 1) {
            for (int i = 0; i < 9; i++) {
                md.append((i + 10) + "'");
                md.append(betOnLine + ",");
            }
        } else {
            for (int i = 0; i < 18; i++) {
                md.append((i + 1) + "'");
                md.append(betOnLine + ",");
            }
        }
        // Drops the trailing comma left by the loop; bet 9.0, code 0 and 1 run give
        // "1,9,1'1.0,2'1.0,...,9'1.0".
        md.replace(md.length() - 1, md.length(), "");

        return md.toString();
    }

    public void handleAction(ActionVisitor v) {
        v.handlePlayAction(this);
    }
}
