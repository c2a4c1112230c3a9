/*
 * Converts a Wheel of Riches bet map (region key to stake) into the wire string
 * "<count>,<type>'<pos>'<amt>,...". It uses a different region table from the triple-roulette
 * version, and most positions are zero-based.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class WheelOfRichesPlayAction extends Action {
	private double betamt = 0;

	private HashMap bettingDetails = null;

	public WheelOfRichesPlayAction(int id, int target, double betamt,
			HashMap bettingDetails) {
		super(id, 1008, target);
		this.betamt = betamt;

		this.bettingDetails = bettingDetails;
	}

	public double getBet() {
		return this.betamt;
	}

	/**
	 * Returns null for a null or empty map. Keys must be Integer and values Double. Entries come
	 * out in HashMap iteration order, and stakes are truncated to int.
	 */
	public String getMoveDetails() {
		if (bettingDetails != null && bettingDetails.size() > 0) {
			StringBuffer md = new StringBuffer("");
			int type = 0;
			int pos = 0;
			md.append(bettingDetails.size() + ",");

			for (Iterator it = bettingDetails.keySet().iterator(); it.hasNext();) {
				int region_key = (Integer) it.next();
				double amt = (Double) bettingDetails.get(region_key);
				// 44 to 51
				if (region_key >= 44 && region_key <= 51) {
					type = 0;
					pos = region_key - 44;
				} else if (region_key >= 0 && region_key <= 36) {
					type = 1;
					pos = region_key;
				} else if (region_key >= 93 && region_key <= 151) {
					type = 2;
					pos = region_key - 93;
				} else if (region_key >= 60 && region_key <= 68) {
					type = 3;
					pos = region_key - 60;
				} else if (region_key >= 69 && region_key <= 92) {
					type = 4;
					pos = region_key - 69;
				} else if (region_key >= 152 && region_key <= 159) {
					type = 5;
					pos = region_key - 152;
				} else if (region_key >= 52 && region_key <= 59) {
					type = 6;
					pos = region_key - 52;
				} else if (region_key >= 41 && region_key <= 43) {
					type = 7;
					pos = region_key - 40;
				} else if (region_key >= 37 && region_key <= 40) {
					type = 8;
					pos = region_key - 37;
				}
				// <bets-cnt>,<bet-type>'<bet-pos>'<amt>,.....
				md.append(type + "'" + pos + "'").append((int) amt + ",");
			}
			System.out.println("md------------>" + md);
			return md.toString();
		}

		return null;
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
