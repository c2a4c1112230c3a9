package com.norbetro.actions;

/**
 * A bet move of a seat (id is the move, e.g. 100 fold, 117 ante, 118 hit, 121 double,
 * 122 split), sent to the server with its bet amount. Type 1003.
 */
public class BettingAction extends Action {

	private double bet;
	private boolean isAllIn;

	public BettingAction(int id, int target, double bet, boolean isAllIn) {
		super(id, 1003, target);
		this.bet = bet;
		this.isAllIn = isAllIn;
	}

	public BettingAction(int id, int target, double bet) {
		this(id, target, bet, false);
	}

	public BettingAction(int id, int target) {
		this(id, target, 0.0);
	}

	public double getBet() {
		return bet;
	}

	public String toString() {
		return super.toString() + " bet=" + bet + (isAllIn ? " all-in" : "");
	}

	public void handleAction(ActionVisitor v) {
		v.handleBettingAction(this);
	}
}
