/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the base of
 * the stand-in roulette tables. A move is the bet list "count,type'pos'amount,..."; the stakes
 * leave the player's chips, an outcome is drawn at random, and each bet is paid as pays() says: by
 * the straight-up bets (type 1) on the outcome, or, where a game reads its client's betting regions
 * (regions()), each bet whose region covers the outcome, straightPays() over the count of numbers
 * it covers, the stake included. The answer is "result=<outcome>|<win>" with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class StraightUpGame implements StandInGame {

	static final Random random = new Random();

	/** the straight-up bets ("type'pos") that each bet ("type'pos") covers, where the game reads regions */
	final Map covers = new HashMap();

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
		if (covers.isEmpty())
			return type == 1 && pos == straightPos(outcome) ? straightPays() : 0;
		List straight = (List) covers.get(type + "'" + pos);
		return straight != null && straight.contains("1'" + straightPos(outcome)) ? straightPays() / straight.size() : 0;
	}

	/**
	 * Reads the client's betting regions: region r covers the straight-up regions numbers[r], and
	 * details() writes a bet on a region as the client does.
	 */
	protected void regions(int[][] numbers) {
		for (int region = numbers.length - 1; region >= 0; region--) {
			List straight = new ArrayList();
			for (int i = 0; i < numbers[region].length; i++)
				straight.add(bet(numbers[region][i]));
			covers.put(bet(region), straight);
		}
	}

	/** the "type'pos" that the client writes for a bet on the region */
	String bet(int region) {
		HashMap bets = new HashMap();
		bets.put(Integer.valueOf(region), Double.valueOf(1));
		// "1,type'pos'1,"
		String details = details(bets);
		return details.substring(2, details.lastIndexOf('\''));
	}

	/** the move details the game's client writes for the bets, where the game reads regions */
	protected String details(HashMap bets) {
		return null;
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
