/*
 * Carries a roulette bet and encodes its map of board-region keys to amounts as a move string.
 * getMoveDetails maps each key through fixed ranges to a bet type and a position within that type.
 * betamt is kept apart and never enters the string, and handleAction hands the action to the
 * visitor's play handler.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class RoulettePlayAction extends Action {
	
	private double betamt = 0.0;
	private HashMap bettingDetails = null;
	
	public RoulettePlayAction(int id, int target, double betamt, HashMap bettingDetails) {
		super(id, 1008, target);
		this.betamt = betamt;
		this.bettingDetails = bettingDetails;
	}
	
	public double getBet() {
		return betamt;
	}
		
	public String getMoveDetails(){
		// A null or empty map gives null. Otherwise the string is the entry count, then one
		// "type'pos'amount," group per entry with the trailing comma kept, in unspecified HashMap
		// order: {5=10.0, 38=2.5} gives "2,1'5'10,8'1'2," or those groups swapped.
		if(bettingDetails !=null && bettingDetails.size()>0){
		StringBuffer md=new StringBuffer("");
			// Declared outside the loop, so a key in no range repeats the previous entry's type
			// and pos, or 0 and 0 for the first entry.
			int type = 0, pos = 0;
			md.append(""+ bettingDetails.size()+ ",");
	        Iterator it = bettingDetails.keySet().iterator();
	        while(it.hasNext()){
	        	int region_key = (Integer) it.next();
	        	double amt = (Double)bettingDetails.get(region_key);
	        	if(region_key>=0 && region_key<=37) {
	        			type=1;pos=region_key;
	        	}else if (region_key>=38 && region_key<=40) {
	        			type=8;
	        			if(region_key==38)pos=1;
	        			else if(region_key==39)pos=2;
	        			else if(region_key==40)pos=3;
	        	}else if(region_key>=41 && region_key<=43) {
	        			type=7;
	        			if(region_key==41)pos=3;
	        			else if(region_key==42)pos=2;
	        			else if(region_key==43)pos=1;
	        	}else if(region_key>=44 && region_key<=49) {
	        			type=0;
	        			if(region_key==44)pos=6;
	        			else if(region_key==45)pos=4;
	        			else if(region_key==46)pos=1;
	        			else if(region_key==47)pos=2;
	        			else if(region_key==48)pos=3;
	        			else if(region_key==49)pos=5;
	        	}else if(region_key>=50 && region_key<=73) {
	        			// The type-2 ranges together cover positions 1 to 57: 76–86 give 1–11,
	        			// 88–98 give 12–22, 100–110 give 23–33 and 50–73 give 34–57, so key 90
	        			// gives 14.
	        			type=2;pos=(region_key-50)+34;
	        	}else if(region_key>=76 && region_key<=86) {
	        			type=2;pos=(region_key-76)+1;
	        	}else if(region_key>=88 && region_key<=98) {
	        			type=2;pos=(region_key-88)+12;
	        	}else if(region_key>=100 && region_key<=110) {
	        			type=2;pos=(region_key-100)+23;
	        	}else if(region_key==74 || region_key==75 || region_key==87 ||
	        			 region_key==99 || (region_key>=111  && region_key<=114) ||
	        			  region_key==160) {
	        			type=5;
	        			// 87, 111 and 112 map to positions 3, 4 and 7.
	        			if(region_key==74)pos=1;
	        			else if(region_key==75)pos=2;
	        			else if(region_key==87)pos=3;
	        			else if(region_key==99)pos=5;
	        			else if(region_key==111)pos=4;
	        			else if(region_key==112)pos=7;
	        			else if(region_key==113)pos=6;
	        			else if(region_key==114)pos=8;
	        			else if(region_key==160)pos=9;
	        	}else if(region_key>=115 && region_key<=126) {
	        			type=3;pos=(region_key-115)+1;
	        	}else if(region_key>=127 && region_key<=148) {
	        			type=4;pos=(region_key-127)+1;
	        	}else if(region_key>=149 && region_key<=159) {
	        			type=6;pos=(region_key-149)+1;
	        	}

	        	// The cast truncates toward zero, so 2.9 is sent as 2. Keys must be Integer and
	        	// values Double, or the casts above throw ClassCastException.
	        	md = md.append(""+type+"'"+pos+"'").append(""+(int)amt+",");
	        	
	        }
	        System.out.println("md------------>"+md);
	        return md.toString();
	    }
		return null;
	}

	/**
	 * @see com.norbetro.actions.Action#handleAction(ActionVisitor)
	 */
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
