/*
 * Carries a card-game bet and encodes the round held in rounds as a move string for the visitor's
 * play handler.
 */
package com.norbetro.actions;

public class Royal74PlayAction extends Action {

	private double betamt = 0.0;
	private int rounds = 0;
	private boolean[] selections = null;
	private String[] hold;
	String str = "";

	public Royal74PlayAction(int id, int target, double betamt, int rounds,
			boolean[] selections, String[] hold) {
		super(id, 1008, target);
		this.betamt = betamt;
		this.rounds = rounds;
		this.hold = hold;
		this.selections = selections;
	}

	public double getBet() {
		return betamt;
	}

	public String getMoveDetails() {
		StringBuffer md = new StringBuffer("");

		// Round 0 gives "0," plus the bet, such as "0,5.0". Round 2 gives "2", 3 gives "3,0" and 4
		// gives "3,1", and any other value gives an empty string.
		if (rounds == 0) {

			md.append("" + "0," + betamt);
		} else if (rounds == 1) {
			md.append("1,");
			// Selected indexes write "1" into the caller's hold array itself. hold {"0","0","0"}
			// with selections {true,false,true} gives "1,1'0'1", and selections longer than hold
			// throws.
			for (int i = 0; i < selections.length; i++) {

				if (selections[i])
					hold[i] = "1";

			}
			for (int i = 0; i < hold.length; i++) {
				str = str + hold[i] + "'";
			}

			md.append(str);
			str = "";
			md.deleteCharAt(md.length() - 1);

		} else if (rounds == 2) {
			md.append("2");

		} else if (rounds == 3)

			md.append(""+ rounds + "" + ",0");
		else if (rounds == 4)
			md.append("3,1");

		System.out.println("md------------------------>" + md);
		return md.toString();
	}

	/**
	 * @see com.norbetro.actions.Action#handleAction(ActionVisitor)
	 */
	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
