package com.norbetro.actions;

/**
 * The last move made at the table (id is the move, target the seat that made it): the amount
 * of the move, the pot and rake after it, the chips the seat has in play and the amount it has
 * left at the table, and whether the seat is this client's.
 */
public class LastMoveAction extends BettingAction {

	private double pot;
	private double rake;
	private double chips;
	private double amountAtTable;
	private boolean isMe;

	public LastMoveAction(int id, int target, double amount, double pot, double rake,
			double chips, double amountAtTable, boolean isMe) {
		super(id, target, amount);
		this.pot = pot;
		this.rake = rake;
		this.chips = chips;
		this.amountAtTable = amountAtTable;
		this.isMe = isMe;
	}

	public double getChips() {
		return chips;
	}

	public double getAmountAtTable() {
		return amountAtTable;
	}

	public String toString() {
		return super.toString() + " pot=" + pot + " rake=" + rake + " chips=" + chips
				+ " atTable=" + amountAtTable + (isMe ? " me" : "");
	}
}
