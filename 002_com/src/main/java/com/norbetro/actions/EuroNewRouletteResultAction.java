package com.norbetro.actions;

/**
 * Result of the European roulette table. The server sends it in the roulette result's form, so it
 * is that action, handed to the visitor's European roulette callback.
 */
public class EuroNewRouletteResultAction extends RouletteResultAction {

	public EuroNewRouletteResultAction(int id, String knos, String result, int grid, double chips) {
		super(id, knos, result, grid, chips);
	}

	public EuroNewRouletteResultAction(int id, double money) {
		super(id, money);
	}

	@Override
	public void handleAction(ActionVisitor v) {
		v.handleEuroNewRouletteResultAction(this);
	}
}
