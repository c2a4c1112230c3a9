/*
 * Encodes a player's move as a short move string for an action with code 1008. The constructor
 * keeps a map of bet amounts keyed by the Integer slots 0 and 1, plus an action code.
 * getMoveDetails picks the string format from that code. handleAction passes the object to the
 * visitor's handlePlayAction, the same method name CrapsPlayAction calls.
 */
package com.norbetro.actions;

import java.util.HashMap;

public class CasinoWarPlayAction extends Action {
	
	 //used by client to send player move back to server.
    protected HashMap bettingDeatails;
    double betamt;
    int action;
    /**
     * Only DEAL, FOLD and PLAY have a branch in getMoveDetails, so REBET or any other value yields
     * an empty string.
     */
    private static final int DEAL = 7;
    private static final int REBET = 8;
    private static final int FOLD = 9;
    private static final int PLAY = 10;
    
    private static final int BETTYPE_ANTE = 1;
    private static final int BETTYPE_PLAY = 2;
    private static final int BETTYPE_FOLD = 3;
    private static final int BETTYPE_TIE= 4;
    
    public CasinoWarPlayAction(int id,HashMap bettingDeatails,double betAmt,int anction)
    {
    	super(id, 1008, 0);  
    	this.bettingDeatails = bettingDeatails;
    	betamt=betAmt;
    	this.action=anction;
    	
    	
    }
    public double getBet()
    {
    	return betamt;
    }
	/**
	 * Each entry is a bet type digit matching the BETTYPE constants, then a quote, then an amount.
	 * For DEAL with {0=10, 1=5} the result is "2,1'10,4'5". The leading count is the whole map
	 * size, not the number of entries written. A null map gives "", and FOLD always writes amount
	 * 0 whatever is stored.
	 */
	public String getMoveDetails() 
	{
		 StringBuffer md = new StringBuffer("");

		 if(bettingDeatails != null )
	     {
			 System.out.println("bettingDeatails != null");
			 if(action==DEAL){
				 System.out.println("action == DEAL");
				 md.append(""+bettingDeatails.size());
				 if(null!=bettingDeatails.get(0)){
					 
					 md.append(",1'"+bettingDeatails.get(0)+"");
				 }else{
					 md.append("");
				 }
				 if(null!=bettingDeatails.get(1)){
					
					 md.append(",4'"+bettingDeatails.get(1)+"");
				 }else{
					 
					 md.append("");
				 }
				 
			 }else if(action==FOLD){
				 System.out.println("action == FOLD");
				 md.append("1");
				 if(null!=bettingDeatails.get(0)){
					 md.append(",3'0");
				 }else{
					 
					 md.append("");
				 }
				 
				
				 
			 }else if(action==PLAY){
				 System.out.println("action == PLAY");
				 md.append("1");
				
				 if(null!=bettingDeatails.get(0)){
					
					 md.append(",2'"+bettingDeatails.get(0)+"");
				 }else{
					 
					 md.append("");
				 }
				 
			 }
			 
			 
		 }
		 System.out.println("After while md--------------------"+md);
		 return md.toString();
	}
	
	 public void handleAction(ActionVisitor v)
	    {
	        v.handlePlayAction(this);
	    }

	

	
}
