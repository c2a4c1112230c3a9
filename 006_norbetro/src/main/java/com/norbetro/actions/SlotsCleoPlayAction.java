package com.norbetro.actions;

/**
 * Builds the move string for a line bet. It dispatches through handlePlayAction.
 */
public class SlotsCleoPlayAction extends Action {

	private double betamt = 0.0;
	private int countLines = 0, countRuns = 0, gState = 0;
	private int[] coinsPerLine;

	public SlotsCleoPlayAction(int id, double betamt, int countLinesBet,
			int noTimes, int gState, int[] coinPerLine) {
		super(id, 1008, 0);
		this.betamt = betamt;
		this.countLines = countLinesBet;
		this.countRuns = noTimes;
		this.gState = gState;
		this.coinsPerLine = coinPerLine;
	}

	public double getBet() {
		return betamt;
	}

	/**
	 * Requires coinsPerLine to hold at least 18 entries. Lines marked 1 count as bet on.
	 */
	public String getMoveDetails() {

		StringBuffer md = new StringBuffer("");

		if (gState == 0) // bet details on line
		{
			int countOfLinesBet = 0;
			double betOnLine = 0.0;
			for (int i = 0; i < 18; i++) {
				if (coinsPerLine[i] == 1)
					countOfLinesBet++;
			}

			// With no lines bet, this divides by zero and gives Infinity, and the string is then
			// sent without line entries.
			betOnLine = betamt / countOfLinesBet;

			// With bet 9.0 and lines 1 and 3 bet, the result is
			// "0:<runs>,2,1'4.5,3'4.5,totalBet=9.0".
			md.append("0:");
			md.append(countRuns + ",");
			md.append(countOfLinesBet);
			md.append(",");

			for (int i = 0; i < 18; i++) {
				if (coinsPerLine[i] == 1)
					md.append((i + 1) + "'" + betOnLine + ",");
			}
			// Removes the trailing comma left by the loop, or the one after the line count when no
			// line is bet.
			md.replace(md.length() - 1, md.length(), "");

		} else if (gState == 2) // Expand and win
		{
			md.append("2:0");
		} else if (gState == 3) // Did not expand and win
		{

			md.append("2:1");
		} else if (gState == 4) // Did not expand and did not win
		{

			md.append("2:2");
		} else if (gState == 1) // Pay blink
		{

			md.append("1:0");
		}

		if (gState == 0) // bet details on line
			md.append(",totalBet=" + betamt);

		System.out.println("md ------------------>  " + md.toString());
		return md.toString();
	}

	public void handleAction(ActionVisitor v) {
		v.handlePlayAction(this);
	}
}
