/*
 * Encodes a player's bet or follow-up choice as a move-details string plus a readable bet summary,
 * with startStage selecting the format. getMoveDetails fills betString as a side effect, so
 * getBetString returns an empty string until getMoveDetails has run.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class CheckerPlayAction extends Action {
	private double betamt = 0.0;
	private int startStage = 0;
	private HashMap bettingDetails = null;
	private String betString = "";
	/**
	 * Only this constructor supplies bettingDetails, which stage 0 needs; with the three-argument
	 * form the map stays null.
	 */
	public CheckerPlayAction(int id, int target,int startStage,double betamt,HashMap bettingDetails) {
	  super(id, 1008, target); 
	  this.betamt = betamt;
	  this.startStage = startStage;
	  this.bettingDetails = bettingDetails;
	  betString = "";
	  
	}
	
	public CheckerPlayAction(int id, int target,int startStage) {
		  super(id, 1008, target); 
		  this.startStage = startStage;
		  betString = "";
		}
	
	public double getBet() {
		return betamt;
	}
	
	public double getstage() {
		return startStage;
	}
	
	public String getBetString(){
		return betString;
	}
	
	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");
		StringBuffer betStr = new StringBuffer();
		int type = 0;
		int pos = 0;
		// Stage 0 writes "0,count," and then one type'pos'amount entry per map key, followed by
		// "|" and the total bet. Entries follow the map's iteration order.
		if(startStage == 0){   
			md.append(startStage + "," + bettingDetails.size() + ",");
			Iterator it = bettingDetails.keySet().iterator();
			while(it.hasNext()) {
				// Keys and values must both be Integer objects because both are cast. The value is
				// widened to double here and cast back to int for md.
				int region_key = (Integer)it.next();
				double amt = (Integer)bettingDetails.get(region_key);
				// Keys run in five bands of five, so type is key/5 + 1 and pos is key%5 + 1. For
				// example, key 7 gives type 2 and pos 3, and an amount of 50 yields the entry
				// "2'3'50,".
				if(region_key >= 0 && region_key <= 4) {   // REGULAR
					type = 1;
					pos = region_key +1;
				} else if(region_key >= 5 && region_key <= 9) {  //QUEEN BONUS
					type = 2;
					if(region_key == 5) {
						pos = 1; 
					}else if(region_key == 6) {
						pos = 2;
					}else if(region_key == 7) {
						pos = 3;
					}else if(region_key == 8) {
						pos = 4;
					}else if(region_key == 9) {
						pos = 5;
					}
				} else if(region_key >= 10 && region_key <= 14) { //STAR
					type = 3;
					if(region_key == 10) {
						pos = 1; 
					}else if(region_key == 11) {
						pos = 2;
					}else if(region_key == 12) {
						pos = 3;
					}else if(region_key == 13) {
						pos = 4;
					}else if(region_key == 14) {
						pos = 5;
					}
				} else if(region_key >= 15 && region_key <= 19) {  //CROWN
					type = 4;
					if(region_key == 15) {
						pos = 1; 
					}else if(region_key == 16) {
						pos = 2;
					}else if(region_key == 17) {
						pos = 3;
					}else if(region_key == 18) {
						pos = 4;
					}else if(region_key == 19) {
						pos = 5;
					}
				}
				else if(region_key >= 20 && region_key <= 24)
				{   //CUP
					type = 5;
					if(region_key == 20) {
						pos = 1; 
					}else if(region_key == 21) {
						pos = 2;
					}else if(region_key == 22) {
						pos = 3;
					}else if(region_key == 23) {
						pos = 4;
					}else if(region_key == 24) {
						pos = 5;
					}
				}
				md.append(type + "'" + pos + "'").append(((int)amt) + ",");
				betStr.append(type + "'" + pos+ "&Amt=").append(amt + ",<br>");			
			}
			// Drops the last character of each buffer. An empty map leaves betStr empty and this
			// call throws, so stage 0 needs at least one bet.
			betStr.deleteCharAt(betStr.length()-1);
			md.deleteCharAt(md.length() - 1);
			// With one bet of 50 on key 7 and betamt 50.0, md ends as "0,1,2'3'50|50.0".
			md.append("|").append(betamt);
		}else if(startStage == 1) { 
			betStr.append("TAKE");
			md.append("1");
			System.out.println("md++++++++++++++++++++++++++------------>" + md);
		}else if(startStage == 2 || startStage == 3) { 
			if(startStage == 2){
				betStr.append("DOUBLE UP - ODD");
				md.append("2,0");
			}else{
				betStr.append("DOUBLE UP - EVEN");
				md.append("2,1");
			}
		}else if(startStage == 4) {
			betStr.append("HALF TAKE");
			md.append("3");	
		}	
		// Any stage outside 0 to 4 leaves both strings empty.
		betString = betStr.toString();	
		System.out.println("md------------>" + md);
		return md.toString();
	}
	
	public void handleAction(ActionVisitor v) {	
				v.handlePlayAction(this);
	}
}
