/*
 * Encodes a map of Millionaire bets into a move string and hands itself to the visitor's play
 * handler. getMoveDetails also fills betString with readable block bets, which getBetString
 * returns after that call. The kind of string returned depends on the last recognised key visited
 * in HashMap order.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class MillionairePlayAction extends Action {
	private double betamt = 0;
	private HashMap bettingDetails = null;
	private String betString = "";

	public MillionairePlayAction(int id, int target, double betamt,
			HashMap bettingDetails) {
		super(id, 1008, target);
		this.betamt = betamt;
		this.bettingDetails = bettingDetails;
		betString = "";

	}

	public double getBet() {
		return betamt;
	}

	public String getMoveDetails() {

		// A null or empty map returns null and leaves betString unchanged.
		if ((this.bettingDetails != null) && (this.bettingDetails.size() > 0)) {
			StringBuffer md = new StringBuffer("");
			StringBuffer betStr = new StringBuffer();

			int type = -1;
			int pos = 0;

			Iterator it = (this.bettingDetails.keySet()).iterator();
			int cnt = 0;
			double tot_amt = 0;
			while (it.hasNext()) {

				int region_key = ((Integer) it.next()).intValue();
				double amt = ((Double) this.bettingDetails.get(region_key)).doubleValue();
				tot_amt += amt;
				// Basic Betting ...................

				if (region_key < 10) {

					// Keys below 10 count as block bets, and keys 0 to 9 appear as blocks 1 to 10
					// in both outputs.
					cnt++;

					if (region_key == 0) {
						betStr.append("Block - 1");
						md.append(",1'" + amt);
					}
					if (region_key == 1) {
						betStr.append("Block - 2");
						md.append(",2'" + amt);
					}
					if (region_key == 2) {
						betStr.append("Block - 3");
						md.append(",3'" + amt);
					}
					if (region_key == 3) {
						betStr.append("Block - 4");
						md.append(",4'" + amt);
					}
					if (region_key == 4) {
						betStr.append("Block - 5");
						md.append(",5'" + amt);
					}
					if (region_key == 5) {
						betStr.append("Block - 6");
						md.append(",6'" + amt);
					}
					if (region_key == 6) {
						betStr.append("Block - 7");
						md.append(",7'" + amt);
					}
					if (region_key == 7) {
						betStr.append("Block - 8");
						md.append(",8'" + amt);
					}
					if (region_key == 8) {
						betStr.append("Block - 9");
						md.append(",9'" + amt);
					}
					if (region_key == 9) {
						betStr.append("Block - 10");
						md.append(",10'" + amt);
					}
					type = 0;
					betStr.append(" : " + amt + ",<br>");

				} else if (region_key == 10) {
					// Key 10 adds "2,0" for a zero amount and "2,1" otherwise. Keys 12 and 13 only
					// choose the result kind.
					type = 2;
					if (amt == 0)
						md.append("2," + "0");
					else
						md.append("2," + "1");
				} else if (region_key == 12) {
					type = 3;
				} else if (region_key == 13) {
					type = 1;
				}

			}
			this.betString = betStr.toString();

			System.out.println("md------------>" + md);
			// Block bets return "0,count,block'amt...|total", where the total adds every key's
			// amount. For example, keys 0 and 9 with 5.0 and 2.0 give "0,2,1'5.0,10'2.0|7.0". Kind
			// 1 returns "1", kind 3 returns "3", and any other kind returns the raw fragments.
			if (type == 0)
				return type + "," + cnt + md.toString() + "|" + tot_amt;
			else if (type == 1) {
				type = -1;
				return "1";
			} else if (type == 3) {
				type = -1;
				return "3";
			}
			return md.toString();

		}
		return null;
	}

	public String getBetString() {
		return betString;
	}

	public void handleAction(ActionVisitor v) {

		v.handlePlayAction(this);
	}

}
