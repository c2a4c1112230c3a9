package com.norbetro.actions;

/**
 * Betting action 215: a new hand starts, carrying the state of every seat.
 */
public class NewHandAction extends BettingAction {

	private int[] states;

	public NewHandAction(int target, int[] states) {
		super(215, target);
		this.states = states;
	}

	public int[] getStates() {
		return states;
	}
}
