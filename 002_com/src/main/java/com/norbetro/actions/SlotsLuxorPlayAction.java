/*
 * Carries a slots spin request for a 20-line game and turns it into a move string, then passes
 * itself to the visitor's play handler. The game state picks the format: state 0 builds a per-line
 * bet list, and states 1 to 4 send short fixed codes.
 */
package com.norbetro.actions;

public class SlotsLuxorPlayAction extends Action  {

    private double betamt=0;
    private int countLines = 0,countRuns = 0;
    private int gState=0;
    /**
     * Needs at least 20 entries; an entry of 1 marks that line as bet, and it is only read in
     * state 0.
     */
    private int coinsPerLine[];

    public SlotsLuxorPlayAction(int id,double betamt,int countLinesBet,int noTimes,int gState,int coinPerLine[]) 
    {
        super(id,1008,0);
        this.betamt=betamt;
        this.countLines=countLinesBet;
        this.countRuns=noTimes;
        this.gState =gState;
        coinsPerLine = coinPerLine;
    }

    public double getBet() { return betamt; }

    public String getMoveDetails()
    {
        StringBuffer md = new StringBuffer("");
        
        if(gState ==0){
        int countOfLinesBet =0;
        for(int i = 0;i< 20;i++){
     	   if(coinsPerLine[i]==1){
     		  countOfLinesBet++;
     	   }
        }
        
        double betOnLine =betamt / (double)countOfLinesBet;
        md.append("0:");

        md.append(countRuns+",");
        
        md.append(countOfLinesBet);
        md.append(",");
        
        for(int i = 0;i< 20;i++)
        if(coinsPerLine[i]==1)
        md.append((i+1)+"'"+betOnLine+",");
        // Drops the trailing comma; with no line marked this removes the comma after the count
        // instead.
        md.replace(md.length()-1, md.length(), "");
        }else if(gState ==2)
     	   md.append("2:0");
        else if(gState ==3)
    	   md.append("2:1");
        else if(gState ==4)
        	md.append("2:2");
        else if(gState ==1)
        	md.append("1:0");
         
        if(gState ==0)
     	   md.append(",totalBet="+betamt);

        System.out.println("md ------------------>  "+md.toString());

        return md.toString();
    }
    
    public void handleAction(ActionVisitor v)
    {
        v.handlePlayAction(this);
    }
}
