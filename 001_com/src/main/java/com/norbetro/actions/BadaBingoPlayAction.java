package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class BadaBingoPlayAction extends Action {
    // this persists the bet amount 
    private double betamt = 0.0;
    // this stores the bet amount for each ticket or double up choice
    private HashMap bettingDetails = null;
    private String betString = "";
    /**
     *  This is the constructor from which object states
     *  are initialized.
     *  @param id is the id of the Action
     *  @param target is the target identifier
     *  @see Action
     */
    public BadaBingoPlayAction(int id, int target, double betamt, HashMap bettingDetails)
    {
        super(id, 1008, target);
        
        this.betamt = betamt;
        this.bettingDetails = bettingDetails;
        betString = "";
    }
    public void handleAction(ActionVisitor v) { v.handlePlayAction(this); }
    
    
    public double getBet() {return betamt; }
    /**
     * Also builds the display text in betString as a side effect. The type of the last map entry
     * decides the format. 0 gives "0,count,key'amt...", 1 gives "1", and 2 gives "2,0" for odd or
     * "2,1" for even.
     */
    public String getMoveDetails()
    {
        // this function returns the string that need to be sent to the server
        if (bettingDetails == null || bettingDetails.size() <= 0)
            return null;
        
        StringBuffer md = new StringBuffer("");
        StringBuffer betStr = new StringBuffer();
        int type = -1;
        
        
        Iterator it = bettingDetails.keySet().iterator();
        int region_key, cnt=0;
        double amt, tot_amt=0.0;
        
        while(it.hasNext()){
           	region_key = ((Integer)it.next()).intValue();
        	amt = ((Double)bettingDetails.get(new Integer(region_key))).doubleValue();
            
        	tot_amt = tot_amt + amt;
        	
        	// Keys below 8 are tickets, shown as 1-based: key 0 becomes "Ticket - 1".
        	if(region_key < 8){
        		cnt+=4;
        		betStr.append("Ticket - "+(region_key +1));
                md.append(","+region_key+"'"+amt);
                betStr.append(" : "+amt+",<br>");
        		type = 0;
        	}
        	else if(region_key == 9){
        		
        		type = 2;
        		
        		// An amount of exactly 0 means odd. Any other value means even.
        		if(amt == 0){
        			betStr.append("DOUBLE UP ODD");
        			md.append("2,"+0);
        		}else{
        			betStr.append("DOUBLE UP EVEN");
        			md.append("2,"+1);
        		}
        		
        	}
        	else{
        		// Every other key, 8 included, is treated as take.
        		betStr.append("DOUBLE UP TAKE");
        		type = 1;
        	}
        }
       
    	
    
    System.out.println("md------------>"+md);
    
    
    
    if(type == 0){
    
    	betString = betStr.toString();
    	return type+","+bettingDetails.size()+md.toString();
    
    }else if(type == 1){
    	
    	betString = betStr.toString();
    	return "1";
    	
    }else{
    	betString = betStr.toString();
    	return md.toString();
    }
    }

	/**
	 * This is empty until getMoveDetails has been called.
	 */
	public String getBetString() {
		
		return betString;
	}
}
