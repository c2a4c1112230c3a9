package com.norbetro.actions;

/**
 * The server's request for a move (id 200, or 201-205 and 210 for the blind and showdown
 * questions). The moves offered and their amounts are indexed together: action[i] is a move id
 * (-1 for an empty button slot) and amount[i] / amountLimit[i] its amount and limit.
 */
public class BetRequestAction extends BettingAction {

	private double minBet;
	private double maxBet;
	private int[] action;
	private double[] amount;
	private double[] amountLimit;
	private int handId;
	private String moveDetailsString = "";
	private boolean moveDetails = false;

	public BetRequestAction(int id, int target, double minBet, double maxBet, int[] action,
			double[] amount, double[] amountLimit, int handId) {
		super(id, target);
		this.minBet = minBet;
		this.maxBet = maxBet;
		this.action = action;
		this.amount = amount;
		this.amountLimit = amountLimit;
		this.handId = handId;
	}

	public double getMaxBet() {
		return maxBet;
	}

	public int[] getAction() {
		return action;
	}

	public double[] getAmount() {
		return amount;
	}

	/**
	 * The amount offered with the given move id, 0.0 when the move is not offered.
	 */
	public double getAmount(int move) {
		for (int i = 0; i < action.length; i++) {
			if (action[i] == move) {
				return amount[i];
			}
		}
		return 0.0;
	}

	public double[] getAmountLimit() {
		return amountLimit;
	}

	public int getHandId() {
		return handId;
	}

	public void setMoveDetailsString(String moveDetailsString) {
		this.moveDetailsString = moveDetailsString;
	}

	public void setMoveDetails(boolean moveDetails) {
		this.moveDetails = moveDetails;
	}

	public String toString() {
		StringBuffer s = new StringBuffer(super.toString());
		s.append(" min=").append(minBet).append(" max=").append(maxBet).append(" moves=");
		if (action != null) {
			for (int i = 0; i < action.length; i++) {
				s.append(action[i]);
				if (i != action.length - 1)
					s.append(",");
			}
		}
		if (moveDetails)
			s.append(" details=").append(moveDetailsString);
		return s.toString();
	}
}
