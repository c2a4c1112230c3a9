package com.norbetro.actions;

/**
 * Stage action 212: the amount won in the last round.
 */
public class InfoAction extends StageAction {

	private double win;

	public InfoAction(double win) {
		super(212);
		this.win = win;
	}

	public double getWin() {
		return win;
	}

	public String toString() {
		return super.toString() + " win=" + win;
	}
}
