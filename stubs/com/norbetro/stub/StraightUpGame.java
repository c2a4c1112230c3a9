/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the base of
 * the stand-in roulette tables. A move is the bet list "count,type'pos'amount,..."; the stakes
 * leave the player's chips, an outcome is drawn at random, and each bet is paid as pays() says: by
 * default only the straight-up bets (type 1) on the outcome, a game may pay other kinds. The
 * answer is "result=<outcome>|<win>" with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public abstract class StraightUpGame implements StandInGame {

	static final Random random = new Random();

	/** the number of outcomes; one is drawn from 0 to outcomes() - 1 */
	protected abstract int outcomes();

	/** the outcome as the client reads it in the result */
	protected String resultName(int outcome) {
		return String.valueOf(outcome);
	}

	/** the position of the straight-up bet that wins on the outcome */
	protected int straightPos(int outcome) {
		return outcome;
	}

	/** what a straight-up bet pays per unit staked, the stake included */
	protected abstract double straightPays();

	/**
	 * What a bet of the type at the position pays per unit staked when the outcome is drawn, the
	 * stake included; 0 when it loses.
	 */
	protected double pays(int type, int pos, int outcome) {
		return type == 1 && pos == straightPos(outcome) ? straightPays() : 0;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		double stake = 0;
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			if (e.length == 3)
				stake += Double.parseDouble(e[2]);
		}
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int outcome = random.nextInt(outcomes());
		double win = 0;
		for (int i = 1; i < entries.length; i++) {
			String[] e = entries[i].split("'");
			if (e.length == 3)
				win += Double.parseDouble(e[2]) * pays(Integer.parseInt(e[0]), Integer.parseInt(e[1]), outcome);
		}
		player.realChips += win;
		return "result=" + resultName(outcome) + "|" + win + ";player-details=" + player.name + "|" + player.realChips;
	}
}
