/*
 * Turns two maps of craps bets, those already on the table and those newly placed, into the move
 * string described at the end of getMoveDetails, sent as an action with code 1008. getMoveDetails
 * first counts the entries of both maps. It then encodes the old map with flag 0 and the new map
 * with flag 1 through the private getMoveString, which maps each region key to a bet type and a
 * position. As a side effect, every encoding appends a readable label to detMoves, and the public
 * getMoveString() returns those labels. It therefore stays empty until getMoveDetails has run, and
 * it grows again on each later call.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class CrapsPlayAction extends Action
{
    /**
     * Both maps must hold Integer region keys and Double amounts, because getMoveString casts
     * every key and value to those types. Entries from betsOld are encoded with flag 0.
     */
    private HashMap betsOld = null; //moves
    private HashMap betsNew = null; //list of moves
    /**
     * Used as the position for pass, don't-pass and both odds bets, so those entries carry
     * whatever point the caller passed in.
     */
    private int  tablePt = -1; // point that needs to be set on table
    /**
     * Created once per action and only ever appended to, so each call to getMoveDetails adds its
     * labels again.
     */
    private StringBuffer detMoves = null;


    /**
     * Unlike the other actions here, the target is passed on to super instead of 0.
     */
    public CrapsPlayAction(int id, int target, HashMap betsOld, HashMap betsNew, int pointTbl)
    {
        super(id, 1008, target);
        this.betsOld = betsOld;
        this.betsNew = betsNew;
        this.tablePt = pointTbl; 
        detMoves = new StringBuffer();
    }
    
    /**
     * Returns the readable labels collected by getMoveDetails, such as "PASS BET:10.0,". It is
     * empty before the first getMoveDetails call.
     */
    public String getMoveString()
    {
    	return detMoves.toString();
    }

    /**
     * Example with tablePt 6, betsOld {0=10.0} and betsNew {10=5.0}: totalBets is 2, the old bets
     * give "1'6'10'0," and the new bets give "15'-1'5'1,". The result is "2,1'6'10'0,15'-1'5'1,".
     * Every entry ends with a comma, including the last one.
     */
    public String getMoveDetails() {
        
        boolean betsPresent = false;

        if (betsNew != null && betsNew.size() > 0)
        {
            betsPresent = true;
        }
        
        if(betsOld != null && betsOld.size() > 0)
        {
            betsPresent = true;
        }

        StringBuffer md = new StringBuffer("");
        StringBuffer oldBets = new StringBuffer("");
        StringBuffer newBets = new StringBuffer("");
        // betsNew is read here without a null check, so callers must pass a map, even an empty
        // one. betsOld may be null.
        int totalBets = betsNew.size();
        
        if (betsOld != null && betsOld.size() > 0)
        {
        	totalBets = totalBets + betsOld.size();
        	// Old bets are written before new ones. Within each map, HashMap iteration order
        	// decides the order of the entries.
        	oldBets = getMoveString(betsOld, 0); //params - bets, oldOrNew 
        }
        
        newBets = getMoveString(betsNew, 1); //params - bets, oldOrNew 

        md = md.append(totalBets + ",");
        if(oldBets.length() > 0)
        	md.append(oldBets.toString());
        
        md.append(newBets.toString());

         System.out.println("md------------>"+md);

        return md.toString();
        /*
        the format of the move string is

        no_of_moves,{move1,move2,...}
        {move} = move_type"'"position"'"amount"'"old_or_new
        old_or_new is 1 if the move is a new move, 0 if its old one
        */
    }
    
    /**
     * Maps each region key to a bet type and a position, records a label in detMoves, and writes
     * "type'position'amount'flag,". The amount is cast to int, so 12.75 becomes 12.
     */
    private StringBuffer getMoveString(HashMap bets, int oldOrNew)
    {
        // These are declared outside the loop. A key that matches no branch, such as 99, reuses
        // the previous entry's type, position and amount, or 0, 0 and 0 if it is the first key.
        int type = 0;
    	int pos = 0;
    	double amt = 0;
    	StringBuffer res = new StringBuffer("");
    	
    	if(bets != null && bets.size() > 0)
    	{
    		Iterator it = bets.keySet().iterator();
    		int region_key;
    		while(it.hasNext())
    		{
    			region_key = ((Integer)it.next()).intValue();
                    
    			// Keys 0 and 1 both encode as pass bet type 1, and keys 2 and 3 both encode as
    			// don't pass type 2.
    			if(region_key >= 0 && region_key <= 1)//pass bet
    			{
    				type = 1;
    				pos = tablePt; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("PASS BET:"+amt+",");
    			}
    			else if(region_key >= 2 && region_key <= 3)
    			{
    				type = 2;
    				pos = tablePt; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("DONT PASS BET:"+amt+",");
    			}
    			//pass/dont pass odds
    			else if(region_key == 4 || region_key == 71)
    			{
    				type = 26;
    				pos = tablePt; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("PASS ODDS:"+amt+",");
    			}
    			else if(region_key == 5 || region_key == 72)
    			{
    				type = 27;
    				pos = tablePt; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("DONT PASS ODDS:"+amt+",");
    			}
    			else if(region_key == 6)//come bet
    			{
    				type = 3;
    				pos = -1; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("COME BET:"+amt+",");
    			}
    			else if(region_key == 7)//dont come bet
    			{
    				type = 4;
    				pos = -1; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("DONT COME BET:"+amt+",");
    			}
    			else if(region_key == 8)//BIG 6
    			{
    				type = 22;
    				pos = 6; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("BIG 6 :"+amt+",");
    			}
    			
    			else if(region_key == 9)//BIG 8
    			{
    				type = 23;
    				pos = 8; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("BIG 8 :"+amt+",");
    			}
    			else if(region_key == 10)//FIELD BET
    			{
    				type = 15;
    				pos = -1; 
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("FIELD BET:"+amt+",");
    			}
    			//WIN XXXX
    			else if(region_key >= 11 && region_key <= 16)
    			{
    				type = 9;
    				if(region_key == 11)
    					pos = 4;
    				else
    					if(region_key == 12)
    						pos = 5;
    					else
    						if(region_key == 13)
    							pos = 6;
    						else
    							if(region_key == 14)
    								pos = 8;
    							else
    								if(region_key == 15)
    									pos = 9;
    								else
    									if(region_key == 16)
    										pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("PLACE WIN ON "+pos+":"+amt+",");
    			}
    			//LOSE XXXX
    			else if(region_key >= 17 && region_key <= 22)
    			{
    				// Lose bets use keys 17 to 22, so key 20 gives position 8.
    				type = 10;//lose
    				if(region_key == 17)
    					pos = 4;
    				else
    					if(region_key == 18)
    						pos = 5;
    					else
    						if(region_key == 19)
    							pos = 6;
    						else
    							if(region_key == 20)
    								pos = 8;
    							else
    								if(region_key == 21)
    									pos = 9;
    								else
    									if(region_key == 22)
    										pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("PLACE LOSE ON "+pos+":"+amt+",");
    			}
    			//BUY XXXX
    			else 
    			if(region_key >= 23 && region_key <= 28)
    			{
    				// Buy bets use keys 23 to 28; for example, key 28 gives position 10.
    				type = 7;//buy
    				if(region_key == 23)
    					pos = 4;
    				else
    					if(region_key == 24)
    						pos = 5;
    					else
    						if(region_key == 25)
    							pos = 6;
    						else
    							if(region_key == 26)
    								pos = 8;
    							else
    								if(region_key == 27)
    									pos = 9;
    								else
    									if(region_key == 28)
    										pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("BUY ON "+pos+":"+amt+",");
    			}
    			//LAY ON XXXX
    			else if(region_key >= 29 && region_key <= 34)
    			{
    				// Lay bets use keys 29 to 34; for example, key 29 gives position 4.
    				type = 8;//lay
    				if(region_key == 29)
    					pos = 4;
    				else
    					if(region_key == 30)
    						pos = 5;
    					else
    						if(region_key == 31)
    							pos = 6;
    						else
    							if(region_key == 32)
    								pos = 8;
    							else
    								if(region_key == 33)
    									pos = 9;
    								else
    									if(region_key == 34)
    										pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("LAY ON "+pos+":"+amt+",");
    			}
    			//COME XXXX
    			else if(region_key >= 35 && region_key <= 40)
    			{
    				// Come points reuse type 3 from the come bet at key 6 and differ from it only
    				// by having a number as their position. Don't come points likewise reuse type
    				// 4.
    				type = 3;//come
    				if(region_key == 35)
    					pos = 4;
    				else
    					if(region_key == 36)
    						pos = 5;
    					else
    						if(region_key == 37)
    							pos = 6;
    						else
    							if(region_key == 38)
    								pos = 8;
    							else
    								if(region_key == 39)
    									pos = 9;
    								else
    									if(region_key == 40)
    										pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("COME POINT ON "+pos+":"+amt+",");
    			}
    			//DONT COME XXXX
    			else
    			if(region_key >= 41 && region_key <= 46)
    			{
    				type = 4;//dont come
    				if(region_key == 41)
    					pos = 4;
    				else
    					if(region_key == 42)
    						pos = 5;
    					else
    						if(region_key == 43)
    							pos = 6;
    						else
    							if(region_key == 44)
    								pos = 8;
    							else
    								if(region_key == 45)
    									pos = 9;
    								else
    									if(region_key == 46)
    										pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("DONT COME POINT ON "+pos+":"+amt+",");
    			}
    			//COME_ODDS XXXX
    			else
    			if(region_key >= 47 && region_key <= 52)
    			{
    				// Come odds keys 47 to 52 give type 5, and don't come odds keys 53 to 58 give
    				// type 6, using the same point order.
    				type = 5;//come odds
    				if(region_key == 47)
    					pos = 4;
    				else
    					if(region_key == 48)
    						pos = 5;
    					else
    						if(region_key == 49)
    							pos = 6;
    						else
    							if(region_key == 50)
    								pos = 8;
    							else
    								if(region_key == 51)
    									pos = 9;
    								else
    									if(region_key == 52)
    										pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("COME ODDS ON "+pos+":"+amt+",");
    			}
    			//DONT_COME_ODDS XXXX
    			else
    			if(region_key >= 53 && region_key <= 58)
    			{
    				type = 6;//dont come odds
    				if(region_key == 53)
    					pos = 4;
    				else
    					if(region_key == 54)
    						pos = 5;
    					else
    						if(region_key == 55)
    							pos = 6;
    						else
    							if(region_key == 56)
    								pos = 8;
    							else
    								if(region_key == 57)
    									pos = 9;
    								else
    									if(region_key == 58)
    										pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("DONT COME ODDS ON "+pos+":"+amt+",");
    			}
    			//HARD WAYS XXXX
    			else
    			if(region_key == 59)
    			{
    				type = 11;//hard 4
    				pos = 4;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("HARD WAY "+pos+":"+amt+",");
    			}
    			else
    			if(region_key == 60)
    			{
    				type = 12;//hard 6
    				pos = 6;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("HARD WAY "+pos+":"+amt+",");
    			}
    			else
    			if(region_key == 61)
    			{
    				type = 13;//hard 8
    				pos = 8;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("HARD WAY "+pos+":"+amt+",");
    			}
    			else
    			if(region_key == 62)
    			{
    				type = 14;//hard 10
    				pos = 10;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("HARD WAY "+pos+":"+amt+",");
    			}
    			//ANY 7
    			else
    			if(region_key == 63)
    			{
    				// Any seven and any craps, keys 63 and 64, are not tied to one number and use
    				// position -1.
    				type = 16;//ANY_SEVEN
    				pos = -1;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("ANY 7:"+amt+",");
    			}
    			//ANY CRAPS
    			else
    			if(region_key == 64)
    			{
    				type = 17;//ANY_CRAPS
    				pos = -1;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("ANY CRAPS:"+amt+",");
    			}
    			//HORN 2
    			else
    			if(region_key == 65)
    			{
    				// Horn bets at keys 65 to 68 use the number itself as their position: 2, 12, 3
    				// and 11.
    				type = 18;//HORN 2
    				pos = 2;
    				
    				amt = ((Double)bets.get(region_key)).doubleValue();
    				detMoves.append("HORN 2:"+amt+",");
    			}
    			//HORN 12 //HORN 3 //HORN 11
    			else
    	        if(region_key == 66)
    	        {
    	                type = 19;//hORN 12
    	                pos = 12;
    	                
    	                amt = ((Double)bets.get(region_key)).doubleValue();
    	                detMoves.append("HORN 12:"+amt+",");
    	        }
    			else
	            if(region_key == 67)
	            {
	                    	type = 20;//HORN 3
	                    	pos = 3;
	                    
	                    	amt = ((Double)bets.get(region_key)).doubleValue();
	                    	detMoves.append("HORN 3:"+amt+",");
	            }
    			else
	            if(region_key == 68)
	            {
	                    	type = 21;
	                    	pos = 11;
	                    
	                    	amt = ((Double)bets.get(region_key)).doubleValue();
	                    	detMoves.append("HORN 11:"+amt+",");
	            }
    			else
	            if(region_key == 69)
	            {
	            		// Key 69 encodes as type 24 with position -1.
	            		type = 24;
	                    pos = -1;
	                    
	                    amt = ((Double)bets.get(region_key)).doubleValue();
	                    detMoves.append("HORN 2:"+amt+",");
	            }
    			
    			else
    	            if(region_key == 70)
    	            {
    	                    // Key 70 encodes as type 25 with position -1.
    	                    type = 25;//c&e
    	                    pos = -1;
    	                    
    	                    amt = ((Double)bets.get(region_key)).doubleValue();
    	                    detMoves.append("C&E:"+amt+",");
    	            }
    			
    	               
    			
    			// Every key, matched or not, writes exactly one entry, so the count in
    			// getMoveDetails equals the number of entries written.
    			res = res.append(type+"'"+pos+"'");
    			res = res.append((int)amt+"'"+oldOrNew+",");
    			
    		}
    		
    		return res;
    	}
    	
    	// A null or empty map gives an empty buffer. getMoveDetails then writes only the count and
    	// a comma, for example "0," when there are no bets at all.
    	return res;
    	
    }
    
    /**
     * Calls the visitor's handlePlayAction, the same method name that CasinoWarPlayAction calls.
     */
    public void handleAction(ActionVisitor v)
    {
        v.handlePlayAction(this);
    }
}
