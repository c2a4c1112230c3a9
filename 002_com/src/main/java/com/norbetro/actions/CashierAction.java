package com.norbetro.actions;

/**
 * Stage action 216: the chips the seat given as target brings into the game.
 */
public class CashierAction extends StageAction {

	private double amount;

	public CashierAction(int target, double amount) {
		super(216, target);
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}

	public String toString() {
		return super.toString() + " amount=" + amount;
	}
}
