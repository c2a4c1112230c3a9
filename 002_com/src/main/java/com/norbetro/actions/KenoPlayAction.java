package com.norbetro.actions;

/**
 * Keno play request: the bet per round, the number of rounds (1, 5 or 10) and the numbers the
 * player picked. A 0 in selections marks an empty pick.
 */
public class KenoPlayAction extends Action {

	private double betamt = 0.0;
	private int rounds = 0;
	private int[] selections = null;

	public KenoPlayAction(int id, int target, double betamt, int rounds, int[] selections) {
		super(id, 1008, target);
		this.betamt = betamt;
		this.rounds = rounds;
		this.selections = selections;
	}

	public double getBet() {
		return betamt;
	}

	/**
	 * Builds "rounds,bet,n1'n2'..." with the picks up to the first empty one; for example 5 rounds
	 * of 2.0 on {4,9,0,...} give "5,2.0,4'9". Returns null when nothing is picked.
	 */
	public String getMoveDetails() {
		if (selections != null && selections.length > 0 && selections[0] != 0) {
			StringBuffer md = new StringBuffer("");
			md.append(rounds).append(",").append(betamt).append(",").append(selections[0]);
			for (int i = 1; i < selections.length; i++) {
				if (selections[i] == 0)
					break;
				md.append("'").append(selections[i]);
			}
			return md.toString();
		}
		return null;
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
