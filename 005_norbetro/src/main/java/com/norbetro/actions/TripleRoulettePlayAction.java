/*
 * Holds one triple-roulette bet submission: a total bet amount plus a map from table region key to
 * stake. getMoveDetails turns the map into a comma-separated string in the form
 * "<count>,<type>'<pos>'<amt>,...". In that string each region key is translated into a bet type
 * and a position within that type.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class TripleRoulettePlayAction extends Action {
	private double betamt = 0;

	/**
	 * Keys are expected to be Integer and values Double, because getMoveDetails unboxes them with
	 * casts, and a key or value of another type throws ClassCastException.
	 */
	private HashMap bettingDetails = null;

	public TripleRoulettePlayAction(int id, int target, double betamt,
			HashMap bettingDetails) {
		super(id, 1008, target);
		this.betamt = betamt;

		this.bettingDetails = bettingDetails;
	}

	public double getBet() {
		return this.betamt;
	}

	/**
	 * Returns null when the map is null or empty. The bets appear in HashMap iteration order,
	 * which is not fixed. Example: {5→10.0, 38→2.5} gives "2,1'5'10,8'1'2," or the same two
	 * entries the other way round.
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
				// Keys 0 to 37 pass through as straight positions of type 1.
				if (region_key >= 0 && region_key <= 37) {
					type = 1;
					pos = region_key;
				} else if (region_key >= 38 && region_key <= 40) {
					type = 8;
					if (region_key == 38) {
						pos = 1;
					} else if (region_key == 39) {
						pos = 2;
					} else if (region_key == 40) {
						pos = 3;
					}
				} else if (region_key >= 41 && region_key <= 43) {
					type = 7;
					if (region_key == 41) {
						pos = 3;
					} else if (region_key == 42) {
						pos = 2;
					} else if (region_key == 43) {
						pos = 1;
					}
				} else if (region_key >= 44 && region_key <= 49) {
					type = 0;
					if (region_key == 44) {
						pos = 6;
					} else if (region_key == 45) {
						pos = 4;
					} else if (region_key == 46) {
						pos = 1;
					} else if (region_key == 47) {
						pos = 2;
					} else if (region_key == 48) {
						pos = 3;
					} else if (region_key == 49) {
						pos = 5;
					}
				} else if (region_key >= 50 && region_key <= 73) {
					type = 2;
					pos = region_key - 50 + 34;
				} else if (region_key >= 76 && region_key <= 86) {
					type = 2;
					pos = region_key - 76 + 1;
				} else if (region_key >= 88 && region_key <= 98) {
					type = 2;
					pos = region_key - 88 + 12;
				} else if (region_key >= 100 && region_key <= 110) {
					type = 2;
					pos = region_key - 100 + 23;
				} else if (region_key == 74 || region_key == 75
						|| region_key == 87 || region_key == 99
						|| (region_key >= 111 && region_key <= 114)
						|| region_key == 160) {
					type = 5;
					if (region_key == 74) {
						pos = 1;
					} else if (region_key == 75) {
						pos = 2;
					} else if (region_key == 87) {
						pos = 3;
					} else if (region_key == 99) {
						pos = 5;
					} else if (region_key == 111) {
						pos = 4;
					} else if (region_key == 112) {
						pos = 7;
					} else if (region_key == 113) {
						pos = 6;
					} else if (region_key == 114) {
						pos = 8;
					} else if (region_key == 160) {
						pos = 9;
					}
				} else if (region_key >= 115 && region_key <= 126) {
					type = 3;
					pos = region_key - 115 + 1;
				} else if (region_key >= 127 && region_key <= 148) {
					type = 4;
					pos = region_key - 127 + 1;
				} else if (region_key >= 149 && region_key <= 159) {
					type = 6;
					pos = region_key - 149 + 1;
				} else if (region_key == 501) {
					type = 101;
					pos = 0;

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
