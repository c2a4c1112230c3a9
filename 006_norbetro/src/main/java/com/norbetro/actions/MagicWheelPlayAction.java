/*
 * Turns a map of wheel bets into a coded move string and a readable summary, and hands itself to
 * the visitor's play handler. getMoveDetails returns the coded string and also stores the readable
 * text in moveString. getMoveString therefore returns that text only after getMoveDetails has run
 * on a non-empty map.
 */
package com.norbetro.actions;

import java.util.HashMap;
import java.util.Iterator;

public class MagicWheelPlayAction extends Action {
	private double betamt = 0;
	private int startStage = 0;
	/**
	 * Keys must be Integer and values Double, or getMoveDetails throws ClassCastException.
	 */
	private HashMap bettingDetails = null;
	private int odd_even = 0;
	private int nullCmd = 0;
	private String moveString = "";

	public MagicWheelPlayAction(int id, int target, int startStage,
			double betamt, HashMap bettingDetails, int nullCmd) {
		super(id, 1008, target);
		this.betamt = betamt;
		this.startStage = startStage;
		this.bettingDetails = bettingDetails;
		this.nullCmd = nullCmd;
		moveString = "";
	}

	/**
	 * Leaves bettingDetails null, so getMoveDetails returns the default string for an action built
	 * here.
	 */
	public MagicWheelPlayAction(int id, int target, int startStage, int odd_even) {
		super(id, 1008, target);
		this.startStage = startStage;
		this.odd_even = odd_even;
		moveString = "";
	}

	public double getBet() {
		return betamt;
	}

	public double getstage() {
		return startStage;
	}

	public String getMoveDetails() {
		StringBuffer moveStr = new StringBuffer();
		StringBuffer md = new StringBuffer("");
		StringBuffer mds = new StringBuffer("");

		int countActiveBets = 0;
		// A nullCmd of 1 forces the default "0,0,0'0'0.0" even when bets exist.
		if (bettingDetails != null && bettingDetails.size() > 0
				&& nullCmd != 1) {
			mds.append("0,");

			for (Iterator it = bettingDetails.keySet().iterator(); it.hasNext();) {

				int key = ((Integer) it.next()).intValue();

				// Keys 0 to 9 are outer bets and 10 to 19 are inner bets at key minus 10. Keys
				// outside 0 to 119 are skipped and not counted.
				if (key > -1 && key < 10) {
					md.append("1'" + key + "'"
							+ ((Double) bettingDetails.get(key)).doubleValue()
							+ ",");
					moveStr.append("Bet-Outer" + ",Pos-" + key + ",Amt-"
							+ ((Double) bettingDetails.get(key)).doubleValue()
							+ ",<br>");
					countActiveBets++;
				} else if (key >= 10 && key < 20) {

					md.append("2'" + (key - 10) + "'"
							+ ((Double) bettingDetails.get(key)).doubleValue()
							+ ",");
					moveStr.append("Bet-Inner" + ",Pos-" + (key - 10) + ",Amt-"
							+ ((Double) bettingDetails.get(key)).doubleValue()
							+ ",<br>");
					countActiveBets++;
				} else if (key >= 20 && key <= 119) {

					int betNo = 0;
					// Each block of ten keys maps to a board number in reverse row order: 20 to 29
					// become 90 to 99, and 110 to 119 become 0 to 9. So key 25 gives 95, and key
					// 110 gives 0, which the summary shows as "00".
					if (key >= 20 && key < 30)
						betNo = key + 70;
					else if (key >= 30 && key < 40)
						betNo = key + 50;
					else if (key >= 40 && key < 50)
						betNo = key + 30;
					else if (key >= 50 && key < 60)
						betNo = key + 10;
					else if (key >= 60 && key < 70)
						betNo = key - 10;
					else if (key >= 70 && key < 80)
						betNo = key - 30;
					else if (key >= 80 && key < 90)
						betNo = key - 50;
					else if (key >= 90 && key < 100)
						betNo = key - 70;
					else if (key >= 100 && key < 110)
						betNo = key - 90;
					else if (key >= 110 && key < 120)
						betNo = key - 110;

					md.append("3'" + betNo + "'"
							+ ((Double) bettingDetails.get(key)).doubleValue()
							+ ",");
					if (betNo == 0)
						moveStr.append("Bet-Board,Pos-00,Amt-"
								+ ((Double) bettingDetails.get(key))
										.doubleValue() + ",<br>");
					else
						moveStr.append("Bet-Board,Pos-" + betNo + ",Amt-"
								+ ((Double) bettingDetails.get(key))
										.doubleValue() + ",<br>");
					countActiveBets++;

				}

			}

			// The result is "0,count," followed by "group'pos'amount," for each bet, in HashMap
			// order. For example, keys 3 and 12 with 5.0 and 2.0 give "0,2,1'3'5.0,2'2'2.0,".
			mds.append(countActiveBets + ",");
			mds.append(md.toString());
			System.out.println("md------------>" + mds);
			moveString = moveStr.toString();
			return mds.toString();
		}

		else {
			md.append("0,0,0'0'0.0");
			return md.toString();
		}
	}

	public String getMoveString() {
		return moveString;
	}

	public void handleAction(ActionVisitor v) {

		v.handlePlayAction(this);
	}

}
