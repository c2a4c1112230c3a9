/*
 * Carries a spin request for a 9- or 18-line slots game and writes it as a move string of run
 * count, line count and each line's share of the bet, then hands itself to the visitor's play
 * handler.
 */
package com.norbetro.actions;

public class SlotsPlayAction extends Action  {

    private double betamt=0;
    private int countLines = 0,countRuns = 0;

    public SlotsPlayAction(int id,double betamt,int countLinesBet,int noTimes) 
    {
        super(id,1008,0);
        this.betamt=betamt;
        this.countLines=countLinesBet;
        this.countRuns=noTimes;
    }

    public double getBet() { return betamt; }

    public String getMoveDetails()
    {
        // countLines 2 means 18 lines and any other value 9; e.g. betamt 9 with countLines 0 gives
        // 1.0 per line and "1,9,1'1.0,…,9'1.0" for one run.
        double betOnLine =(double)betamt / (double)(countLines == 2? 18: 9);
        StringBuffer md = new StringBuffer("");

        md.append(countRuns+",");
        
        md.append(countLines == 2? 18: 9);
        md.append(",");
        
        if(countLines ==0)
        for(int i = 0;i< 9;i++)
        md.append((i+1)+"'"+betOnLine+",");
        else if(countLines ==1)
            for(int i = 0;i< 9;i++)
            md.append((i+10)+"'"+betOnLine+",");
        else{
            for(int i = 0;i< 18;i++)
            md.append((i+1)+"'"+betOnLine+",");
        }
        // Removes the comma after the last line entry.
        md.replace(md.length()-1, md.length(), "");

        return md.toString();
    }
    
    public void handleAction(ActionVisitor v)
    {
        v.handlePlayAction(this);
    }
}
