package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Action class encapsulating the bets placed by the player in timed Teen Paase.
 */
public class TeenPaaseTimerPlayAction extends Action {

	private double betamt;

	private HashMap bettingDetails;


	/**
	 * Constructs a TeenPaaseTimerPlayAction using the specified id, target and betting details.
	 *
	 * @param id Id of the event.
	 * @param target Target seat no.
	 * @param bettingDetails Bet amounts keyed by betting region.
	 */
	public TeenPaaseTimerPlayAction(int id, int target, HashMap bettingDetails) {

		super(id, 1008, target);
		// Self-assignment; betamt stays 0 and getBet always returns 0.0.
		this.betamt = this.betamt;
		this.bettingDetails = bettingDetails;
	}

	public double getBet() {
		return betamt;
	}

	public String getMoveDetails(){

		StringBuffer md = new StringBuffer("");

		if(bettingDetails != null && bettingDetails.size()>0) {
			// A -1 key sends the no-bet string whatever else the map holds.
			if(bettingDetails.containsKey(-1)){
				md.append("1,1"+"'"+"1"+"'"+"0.0");
				return md.toString();
			}
			// The count is the number of entries written below.
			int count = 0;

			Iterator it = bettingDetails.keySet().iterator();
			while(it.hasNext()){
				int key = (Integer) it.next();
				double amt = (Double)bettingDetails.get(key);
				// Entries with a zero or negative amount are left out of the string.
				if(amt<=0) continue;
				int len = md.length();
				if(key>-1 && key<=5) {
					md.append("1"+"'"+(key+1)+"'"+amt+",");
				}else if(key>5 && key<=19) {
					// Keys 6..19 go to group 2 with sub-index 23-key, so key 6 becomes 17 and key
					// 19 becomes 4.
					md.append("2"+"'"+(23-key)+"'"+amt+",");
				}else if(key>19 && key<=22) {
					md.append("3"+"'"+(key-20)+"'"+amt+",");
				}else if(key>22 && key<=25) {
					md.append("4"+"'"+(key-23)+"'"+amt+",");
				}
				if(md.length() > len) count++;
			}
			md.insert(0, count+",");
			System.out.println("md------------>"+md.toString());
			return md.toString();

		}else {
			md.append("1,1"+"'"+"1"+"'"+"0.0");
			return md.toString();
		}

	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}

}
