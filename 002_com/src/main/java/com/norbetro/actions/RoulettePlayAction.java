/*
 * Turns a roulette bet map into the move-detail string sent for play. Each board region key is
 * translated into a (type, position) pair plus an integer amount.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class RoulettePlayAction extends Action {
	private double betamt = 0;
	/**
	 * Keys must be Integer region ids and values must be Double amounts, or the casts in
	 * getMoveDetails throw ClassCastException.
	 */
	private HashMap bettingDetails = null;  
	public RoulettePlayAction(int id, int target, double betamt,HashMap bettingDetails) {
		super(id, 1008,target);

		this.betamt = betamt;
		this.bettingDetails = bettingDetails;
	}

	public double getBet() {
		return betamt;
	}

	/**
	 * Output starts with the entry count, followed by one "type'pos'amount," group per entry in
	 * HashMap iteration order, which is unspecified. For example, {5=10.0} gives "1,1'5'10,".
	 */
	public String getMoveDetails(){
		if(bettingDetails!=null && bettingDetails.size()>0){
		StringBuffer md = new StringBuffer("");
		int type = 0;
		int pos = 0;
		md.append(bettingDetails.size()+",");
		Iterator itr = bettingDetails.keySet().iterator();
		while (itr.hasNext()) {
			int region_key = (Integer)itr.next();
			double amt = ((Double)bettingDetails.get(region_key)).doubleValue();
			if(region_key>=0 && region_key<=37){
				type = 1;//straight up
				pos = region_key;
			}
			else if(region_key>=38 && region_key<=40){
				// Keys 38, 39 and 40 map to positions 1, 2 and 3, while keys 41 to 43 below map in
				// reverse order.
				type = 8;
				if(region_key==38)pos=1;
				else if(region_key==39)pos=2;
				else if(region_key==40)pos=3;
			}
			else if(region_key>=41 && region_key<=43){
				type = 7;
				if(region_key==41)pos=3;
				else if(region_key==42)pos=2;
				else if(region_key==43)pos=1;
			}
			else if(region_key>=44 && region_key<=49){
				type = 0;
				if(region_key==44)pos=6;
				else if(region_key==45)pos=4;
				else if(region_key==46)pos=1;
				else if(region_key==47)pos=2;
				else if(region_key==48)pos=3;
				else if(region_key==49)pos=5;
			}
			else if(region_key>=50 && region_key<=73){
				type = 2;//square or split
				// A block of keys is shifted to a position range, e.g. key 55 gives 55-50+34 = 39.
				// The blocks below likewise start at positions 1, 12 and 23.
				pos = region_key-50+34;
			}
			else if(region_key>=76 && region_key<=86){
				type = 2;//square or split
				pos = region_key-76+1;
			}
			else if(region_key>=88 && region_key<=98){
				type = 2;//square or split
				pos = region_key-88+12;
			}
			else if(region_key>=100 && region_key<=110){
				type = 2;//square or split
				pos = region_key-100+23;
			}
			else if(region_key!=74 && region_key!=75 && region_key!=87 && region_key!=99 && !(region_key>=111 && region_key<=114) && region_key!=160){
				if(region_key>=115 && region_key<=126){
					type = 3;
					pos=region_key-115+1;
				}
				else if(region_key>=127 && region_key<=148){
					type = 4;//corner
					pos = region_key-127+1;
				}
				else if(region_key>=149 && region_key<=159){
					type = 6;
					pos = region_key-149+1;
				}
			}
			else{
				type = 5;
				if(region_key==74)pos=1;
				else if(region_key==75)pos=2;
				else if(region_key==87)pos=3;
				else if(region_key==99)pos=5;
				else if(region_key==111)pos=4;
				else if(region_key==112)pos=7;
				else if(region_key==113)pos=6;
				else if(region_key==114)pos=8;
				else if(region_key==160)pos=9;
			}
			md.append(type+"'"+pos+"'");
			// The amount is cast to int, so 12.75 is sent as 12.
			md.append((int)amt+",");
		}
		System.out.println("md------------>"+md);
		return md.toString();
		}
		// Returns null when the map is null or empty.
		return null;
	}
	

	@Override
	public void handleAction(ActionVisitor v) {
		// Dispatches through the visitor's keno play handler.
		v.handlePlayAction(this);

	}

}
