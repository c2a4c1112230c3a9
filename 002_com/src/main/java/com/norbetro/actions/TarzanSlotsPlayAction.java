/*
 * Builds the move string for a 5-line slots game with a hold feature and passes itself to the
 * visitor's play handler. State 0 sends the run count, the marked lines and each line's share of
 * the bet; state 2 sends the hold pattern; states 1, 4, 9 and 10 send fixed codes; state 3 and
 * unknown states send an empty string.
 */
package com.norbetro.actions;

public class TarzanSlotsPlayAction extends Action  {

    private double betamt=0;
    private int countLines = 0,countRuns = 0;
    private int gState=0;
    private int coinsPerLine[];
    String hold[] = null;
    String str = "";
    private boolean[] selections = null;

    public TarzanSlotsPlayAction(int id,double betamt,int countLinesBet,int noTimes,int gState,int coinPerLine[],boolean[] selections,String hold[]) 
    {
        super(id,1008,0);
        this.betamt = betamt;
        this.countLines = countLinesBet;
        // The run count is fixed at 5 and noTimes is not kept.
        this.countRuns = 5;
        this.gState = gState;
        this.coinsPerLine = coinPerLine;
        this.selections = selections;
        this.hold = hold;
    }

    public double getBet() { return betamt; }

    public String getMoveDetails()
    {
        StringBuffer md = new StringBuffer("");
        
        if(gState ==0){
        int countOfLinesBet =0;
        // coinsPerLine needs at least 5 entries, where 1 marks a bet line.
        for(int i = 0;i< 5;i++){
     	   if(coinsPerLine[i]==1){
     		  countOfLinesBet++;
     	   }
        }
        
        double betOnLine =betamt / (double)countOfLinesBet;
        md.append("0:");

        md.append(countRuns+",");
        
        md.append(countOfLinesBet);
        md.append(",");
        
        for(int i = 0;i< 5;i++)
        if(coinsPerLine[i]==1)
        md.append((i+1)+"'"+betOnLine+",");
        md.replace(md.length()-1, md.length(), "");
        }else if(gState ==2){
     	   md.append("2:");
     	   for(int i=0;i<selections.length;i++){
   			// Selected positions are written as "1" into the caller's hold array; selections must
   			// not be longer than hold.
   			if(selections[i]) hold[i] = "1";
   			}
   			for(int j =0;j<hold.length;j++)
   			{
   				str += hold[j]+"'";
   			}
   			md.append(str);
   			// str is cleared after use, so a later call starts from an empty hold list.
   			str = "";
   			// Drops the final apostrophe from the hold list.
   			md.deleteCharAt(md.length()-1);
        }else if(gState ==9)
        	md.append("3:1");
        else if(gState ==10)
        	md.append("3:2");
        else if(gState ==3){
        	// state 3 sends no move details
        }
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
