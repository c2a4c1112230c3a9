package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Play action for the five-minute timed roulette table, whose region keys run from 0 to 160.
 */
public class RouletteFiveMinTimerPlayAction extends Action{
	private double betamt = 0;
	private HashMap bettingDetails = null;
	public RouletteFiveMinTimerPlayAction(int id, int target, double b_amt, HashMap bettingDetails){
		
		// Action id 1008 marks a play request.
		super(id,1008,target);
		this.betamt = b_amt;
		this.bettingDetails = bettingDetails;
	}
	public double getBet(){
		return betamt;
	}
	/*
            1. region_key between 0 and 37
                type= 1;
                pos = region_key;

            2. region_key between 38 and 40

                type = 8
                pos = 1 if region_key = 38
                    = 2 if region_key = 39
                    = 3 if region_key = 40

            3. region_key between 41 to 43
                type = 7
                pos = 3 if region_key = 41
                    = 2 if region_key = 42
                    = 1 if region_key = 43
            4. region_key between 44 to 49
                type = 0
                pos = 6 if region_key = 44
                pos = 4 if region_key = 45
                pos = 1 if region_key = 46
                pos = 2 if region_key = 47
                pos = 3 if region_key = 48
                pos = 5 if region_key = 49

            5. region_key between 50 to 73
                type = 2
                pos = region_key - 50 + 34

            6. region_key between 76 to 86
                type = 2
                pos = region_key - 76 + 1;
                
            7. region_key between 88 to 98
                type = 2
                pos = region_key - 88 + 12;

            8. region_key between 100 to 110
                type = 2
                pos = region_key - 100 + 23
                
            9. region_key between 115 to 126
                type = 3
                pos = region_key - 115 + 1

            10. region_key between 127 to 148
                type = 4
                pos = region_key - 127 + 1

            11. region_key between 149 to 159
                type = 6
                pos = region_key - 149 + 1

            12. region_key = 74 or region_key = 75 or region_key = 87 or  region_key = 99 or (region_key between 111 and 114) or region_key = 160
                type = 5
                if region_key = 74
                    pos = 1
                else if region_key = 75
                    pos = 2
                else if region_key = 87
                    pos = 3
                else if region_key = 99
                    pos = 5
                else if region_key = 111
                    pos = 3
                
                else if region_key = 112
                    pos = 3
                
                else if region_key = 113
                    pos = 6
                
                else if region_key = 114
                    pos = 8
                else if region_key = 160
                	pos = 9
            */
	public String getMoveDetails(){
		// An absent or empty bet map yields null.
		if(bettingDetails == null || bettingDetails.size() <= 0){
			return null;
		}
		StringBuffer md = new StringBuffer("");
		int type = 0;
		int pos = 0;
		// The header counts every key, including keys that match no region below.
		md.append(bettingDetails.size()+",");
		// The iteration order of HashMap keys is unspecified.
		Iterator it = bettingDetails.keySet().iterator();
		while(it.hasNext()){
			int region_key =( (Integer) it.next()).intValue();
			// The casts require Integer keys and Double values.
			double amt = ((Double)bettingDetails.get(region_key)).doubleValue();
			// type and pos are not reset for each key, so a key that matches no region (for
			// example, 161) reuses the previous type and pos.
			if(region_key >= 0 && region_key <= 37){
                type = 1;
                pos = region_key;
            }else if(region_key >= 38 && region_key <=40){
                type = 8;
                if(region_key == 38)
                    pos = 1;
                else if(region_key == 39)
                    pos = 2;
                else if(region_key == 40)
                    pos = 3;
            }else if(region_key >= 41 && region_key <=43){
                type = 7;
                if(region_key == 41)
                    pos = 3;
                else if(region_key == 42)
                    pos = 2;
                else if(region_key == 43)
                    pos = 1;           
            }else if(region_key >= 44 && region_key <=49){
                type = 0;
                if(region_key == 44)
                    pos = 6;
                else if(region_key == 45)
                    pos = 4;
                else if(region_key == 46)
                    pos = 1;
                else if(region_key == 47)
                    pos = 2;
                else if(region_key == 48)
                    pos = 3;
                else if(region_key == 49)
                    pos = 5;
            }else if(region_key >=50  && region_key <= 73){
                type = 2;
                // Keys 50 to 73 map to positions 34 to 57; for example, key 60 gives 44.
                pos = region_key - 50 + 34;
            }else if(region_key >= 76  && region_key <= 86){
                type = 2;
                // Keys 76 to 86 give positions 1 to 11, 88 to 98 give 12 to 22, and 100 to 110
                // give 23 to 33.
                pos = region_key - 76 + 1;
            }else if(region_key >= 88  && region_key <= 98){
                type = 2;
                pos = region_key - 88 + 12;
            }else if(region_key >= 100  && region_key <= 110){
                type = 2;
                pos = region_key - 100 + 23;
            }
            else if((region_key == 74) || (region_key == 75) || (region_key == 87) || (region_key == 99) || ((region_key >= 111) && (region_key <= 114)) || (region_key == 160) ){
                type = 5;
                if(region_key == 74)
                    pos = 1;
                else if(region_key == 75)
                    pos = 2;
                else if(region_key == 87)
                    pos = 3;
                else if(region_key == 99)
                    pos = 5;
                else if(region_key == 111)
                    pos = 3;
                else if(region_key == 112)
                    pos = 3;
                else if(region_key == 113)
                    pos = 6;
                else if(region_key == 114)
                    pos = 8;
                else if(region_key == 160)
                	pos = 9;
            }else if((region_key >= 115) && (region_key <= 126)){
                type = 3;
                pos = region_key - 115 + 1;
            }else if((region_key >= 127) && (region_key <= 148)){
                type = 4;
                pos = region_key - 127 + 1;
            }else if((region_key >= 149) && (region_key <= 159)){
                type = 6;
                pos = region_key - 149 + 1;
            }
			
			// Each entry is written as type'pos'amount with a trailing comma. The stake is cut to
			// an int.
			md.append(type+"'"+pos+"'").append((int)amt+",");
		}
		System.out.println("md------------>"+md);
		return md.toString();
	}
	public void handleAction(ActionVisitor v){
		v.handlePlayAction(this);
	}
}
