/*
 * Encodes a map of timed mini roulette bets as a move string for the visitor's play handler. The
 * constructor ignores its betamt argument and stores 0. getMoveDetails resets betamt and adds each
 * amount, so getBet gives the stake only after that call.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class MiniRouletteTimerPlayAction extends Action {
	private double betamt;
	private HashMap bettingDetails;

	public MiniRouletteTimerPlayAction(int id, int target, double betamt, HashMap bettingDetails) {
		super(id, 1008, target);
		this.betamt = 0;
		this.bettingDetails = bettingDetails;
	}
	public double getBet() {
		return betamt;
	}

	public String getMoveDetails() {
		// The reset comes before the null check, so a null or empty map makes getBet return 0.
		betamt = 0;
	
		if(bettingDetails!=null && bettingDetails.size()>0){
		StringBuffer md=new StringBuffer("");
			int type=0;
			int pos=0;
			
			// The output is the map size, then "type'pos'amount," for each key; for example,
			// {14:2.0} gives "1,8'2'2,".
			md.append(bettingDetails.size()+",");
			Iterator it=bettingDetails.keySet().iterator();
			while(it.hasNext()){
				
				int region_key=((Integer)it.next()).intValue();
				double amt= ((Double)bettingDetails.get(region_key)).doubleValue();
				// Accumulates the total of the bets for this call.
				betamt+=amt;
				// Basic Betting ...................
				
					if (region_key>=0 && region_key <=12){
						type=1;
						pos=region_key;
				}
					else if (region_key>=13 && region_key<=15){
						type=8;
						pos=region_key-12;
				}
					else if (region_key>=16 && region_key<=18){
						type=7;
						pos=region_key-15;
				}
					else if (region_key>=19 && region_key<=22){
						// Keys 19, 20, 21 and 22 map to type 0 at positions 4, 1, 2 and 3.
						type=0;
				
						if(region_key==19){
							pos=4;
						}
						else if(region_key==20){
							pos=1;
						}
						else if(region_key==21){
							pos=2;
						}
						else if(region_key==22){
							pos=3;
						}
				}
					else if(((region_key>=23 && region_key<=30) || (region_key>=32 && region_key<=34)||
					(region_key>=36 && region_key<=38)|| (region_key>=40 && region_key<=42))){
						// Keys 32 to 34, 36 to 38 and 40 to 42 map to positions 1 to 3, 4 to 6 and
						// 7 to 9, and keys 23 to 30 map to 10 to 17.
						type=2;
				
						if(region_key>=32 && region_key<=34){
						pos=region_key-31;
						}
						else if(region_key>=36 && region_key<=38){
							pos=region_key-32;
						}
						else if(region_key>=40 && region_key<=42){
							pos=region_key-33;
						}
						else if(region_key>=23 && region_key<=30){
							pos=region_key-13;
				
						}
				}
					else if(region_key>=45 && region_key<=48){
						// Keys 45 to 48 give type 3 at positions 1 to 4, and keys 49 to 54 give
						// type 4 at positions 1 to 6.
						type=3;
						pos=region_key-44;
				}
					else if(region_key>=49 && region_key<=54){
						type=4;
						pos=region_key-48;
				
				}
					else if (region_key==31||region_key==35||region_key==39||region_key==43||region_key==44||region_key==55){
						// Six single keys give type 5 at positions 2, 3, 5, 6, 8 and 9.
						type=5;
				
						if(region_key==31){
							pos=2;
						}
						else if(region_key==35){
							pos=3;
						}
						else if(region_key==39){
							pos=5;
						}
						else if(region_key==43){
							pos=6;
						}
						else if(region_key==44){
							pos=8;
						}
						else if(region_key==55){
							pos=9;
						}
					}
				md.append(type+"'"+pos+"'");
				// The cast drops the fraction, so 2.9 is sent as 2.
				md.append((int)amt+",");
			}    
			System.out.println("md------------>"+md);
		 return md.toString();
		
		}
		return null;
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}

}
