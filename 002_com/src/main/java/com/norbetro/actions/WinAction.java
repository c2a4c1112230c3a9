package com.norbetro.actions;

/**
 * Stage action 106: the outcome of a round for the seat given as target. winMsg is the outcome
 * of the first hand ("win", "lose", "push" ...); a split or second hand brings its own outcome
 * in the later slots, which stay null when that hand is not played.
 */
public class WinAction extends StageAction {

	private String seat;
	private double chips;
	private double bet;
	private String amount;
	private String winMsg;
	private String splitWinMsg;
	private String winMsg2;
	private String splitWinMsg2;
	private String note;

	public WinAction(int target, String seat, double chips, double bet, String amount,
			String winMsg, String splitWinMsg, String winMsg2, String splitWinMsg2, String note) {
		super(106, target);
		this.seat = seat;
		this.chips = chips;
		this.bet = bet;
		this.amount = amount;
		this.winMsg = winMsg;
		this.splitWinMsg = splitWinMsg;
		this.winMsg2 = winMsg2;
		this.splitWinMsg2 = splitWinMsg2;
		this.note = note;
	}

	public String getWinMsg() {
		return winMsg;
	}

	public String toString() {
		return super.toString() + " seat=" + seat + " chips=" + chips + " bet=" + bet
				+ " amount=" + amount + " win=" + winMsg + "," + splitWinMsg + "," + winMsg2
				+ "," + splitWinMsg2 + (note != null ? " " + note : "");
	}
}
