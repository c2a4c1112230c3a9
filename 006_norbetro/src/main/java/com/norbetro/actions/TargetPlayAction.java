/*
 * Carries a player's bets with type code 1008 for a target seat, either as a stage-0 map of region
 * bets or as a stage-1 odd_even choice. getMoveDetails encodes whichever was given, and
 * handleAction passes the action to the visitor's handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class TargetPlayAction extends Action{

	private double betamt;

	private int startStage;

	private HashMap bettingDetails;

	private int odd_even;


	public TargetPlayAction(int id, int target, int startStage, double betamt, HashMap bettingDetails) {
		super(id, 1008, target);
		this.betamt = 0;
		this.startStage = 0;
		this.bettingDetails = null;
		this.odd_even = 0;
		this.betamt = betamt;
		this.startStage = startStage;
		this.bettingDetails = bettingDetails;

	}

	public TargetPlayAction(int id, int target,int startStage, int odd_even) {
		super(id, 1008, target);
		this.betamt = 0;
		this.startStage = 0;
		this.bettingDetails = null;
		this.odd_even = 0;
		this.startStage = startStage;
		this.odd_even = odd_even;
	}

	/**
	 * @return the betamt
	 */
	public double getBet() {
		return betamt;
	}

	/**
	 * @return the startStage
	 */
	public double getstage() {
		return startStage;
	}

	public String getMoveDetails(){

		StringBuffer md = new StringBuffer("");
		// Stage 0 needs a non-null map. It writes "0,size," and key+1'amount entries, then drops
		// the last comma, so {2: 5.0} gives "0,1,3'5.0" and an empty map gives "0,0". At stage 1,
		// odd_even 2 gives "1" and any other value v gives "2,v". Any other stage returns an empty
		// string.
		if(startStage == 0) {

			md.append(startStage+","+bettingDetails.size()+",");
			Iterator it = bettingDetails.keySet().iterator();
			while(it.hasNext()){
				int region_key = (Integer) it.next();
				double amt = (Double)bettingDetails.get(region_key);
				md.append((region_key+1+"'")+(amt+","));
			}
			md.deleteCharAt(md.length()-1);
		}else if(startStage == 1){
			if(odd_even==2) md.append("1");
			else md.append("2,"+odd_even);
		}
		System.out.println("md------------>"+md.toString());
		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}

}
