/*
 * Carries a player's bets with type code 1008 for a target seat. One constructor takes a map of
 * bet amounts keyed by position plus a nullCmd switch; the other takes only a start stage and an
 * odd_even value. getMoveDetails turns the map into the move string and also fills moveString with
 * a readable list, so getMoveString returns an empty string until getMoveDetails has run with bets
 * present. handleAction passes the action to the visitor's handlePlayAction.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class TargetNoTimerPlayAction extends Action{

	private double betamt;

	private int startStage;

	private HashMap bettingDetails;

	private int odd_even;

	private int nullCmd;
	
	private String moveString;
	
	public TargetNoTimerPlayAction(int id, int target, int startStage, double betamt, HashMap bettingDetails, int nullCmd) {
		super(id, 1008, target);
		this.betamt = 0;
		this.startStage = 0;
		this.bettingDetails = null;
		this.odd_even = 0;
		this.nullCmd = 0;
		this.moveString = "";
		this.betamt = betamt;
		this.startStage = startStage;
		this.bettingDetails = bettingDetails;
		this.nullCmd = nullCmd;
		this.moveString = "";

	}

	public TargetNoTimerPlayAction(int id, int target,int startStage, int odd_even) {
		super(id, 1008, target);
		this.betamt = 0;
		this.startStage = 0;
		this.bettingDetails = null;
		this.odd_even = 0;
		this.nullCmd = 0;
		this.moveString = "";
		this.startStage = startStage;
		this.odd_even = odd_even;
		this.moveString = "";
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

	/**
	 * With bets present and nullCmd not 1, writes "0,", the map size, then key+1'amount for each
	 * key from 0 to 11, keeping the trailing comma. For example, {3: 5.0} gives "0,1,4'5.0,". A
	 * null or empty map, or nullCmd of 1, returns the fixed "0,0,0'0.0" and leaves moveString
	 * unchanged.
	 */
	public String getMoveDetails(){
		StringBuffer moveStr = new StringBuffer();
		StringBuffer md = new StringBuffer("");
		if(bettingDetails != null && bettingDetails.size()>0 && nullCmd != 1) {
			md.append("0,"+bettingDetails.size()+",");
			Iterator it = bettingDetails.keySet().iterator();
			while(it.hasNext()) {
				int key = (Integer) it.next();
				if(key>-1 && key<12) {
					md.append(((key+1)+"'"+(Double)bettingDetails.get(key))+",");
					moveStr.append("Bet-Number,Pos-"+key+",Amt-"+(Double)bettingDetails.get(key)+",<br>");
				}
			}
			System.out.println("md------------>"+md.toString());
			moveString = moveStr.toString();
			return md.toString();
		}
		else {
			md.append("0,0,0'0.0");
			return md.toString();
		}

	}
	
	public String getMoveString(){
		return moveString;
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}

}
