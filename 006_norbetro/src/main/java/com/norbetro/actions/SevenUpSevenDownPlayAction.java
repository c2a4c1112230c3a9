package com.norbetro.actions;

/**
 * Builds the move string for one play step. It dispatches through handlePlayAction, so the
 * visitor sees it as a keno play.
 */
public class SevenUpSevenDownPlayAction extends Action {

	private double betamt = 0.0;
	private int rounds = 0;
	private boolean[] selections = null;
	private String[] hold;
	String str = "";

	public SevenUpSevenDownPlayAction(int id, int target, double betamt,
			int rounds, boolean[] selections, String[] hold) {
		super(id, 1008, target);
		System.out.println("IN PLAY ACTION");
		this.betamt = betamt;
		this.rounds = rounds;
		this.selections = selections;
		this.hold = hold;
	}

	public double getBet() {
		return betamt;
	}

	/**
	 * Rounds 0 gives "0,<bet>", 2 gives "2,0", 3 gives "2,1" and 1 gives "1". Any other value
	 * gives an empty string. For example, rounds 0 with betamt 5.0 gives "0,5.0".
	 */
	public String getMoveDetails() {

		StringBuffer md = new StringBuffer("");

		if (rounds == 0) {
			md.append("0," + betamt);

		} else if (rounds == 2) {
			md.append("2,0");

		} else if (rounds == 3) {
			md.append("2,1");

		} else if (rounds == 1) {
			md.append("1");
		}

		System.out.println("md------------------------>" + md);
		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
