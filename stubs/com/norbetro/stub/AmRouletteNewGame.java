/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the new
 * American roulette table without a timer (game key "AmRouletteNew"), a StraightUpGame: numbers 0
 * to 36 and 37 for 00. Each bet "type'pos" is one betting region of the client's table, written as
 * AmRouletteNewPlayAction writes it; the numbers a region covers are the table's own
 * (AmRouletteNewRoomSkin.NOS_IN_REGION), and a bet whose region covers the number drawn pays 36
 * times its stake over the count of numbers covered, the stake included (a straight-up bet 36). A
 * spin the chips do not cover is answered with the chips alone ("MsgDropped"), but at a timer
 * table, which answers its round itself.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.norbetro.AmRouletteNewRoomSkin;
import com.norbetro.actions.AmRouletteNewPlayAction;

import java.util.HashMap;
import java.util.Map;

public class AmRouletteNewGame extends StraightUpGame {

	/** the betting region of each "type'pos" of a bet */
	final Map regions = new HashMap();

	public AmRouletteNewGame() {
		for (int region = AmRouletteNewRoomSkin.NOS_IN_REGION.length - 1; region >= 0; region--) {
			HashMap bet = new HashMap();
			bet.put(Integer.valueOf(region), Double.valueOf(1));
			// "1,type'pos'1,"
			String details = details(bet);
			regions.put(details.substring(2, details.lastIndexOf('\'')), AmRouletteNewRoomSkin.NOS_IN_REGION[region]);
		}
	}

	/** the move details the game's client writes for the bets */
	protected String details(HashMap bets) {
		return new AmRouletteNewPlayAction(0, 0, 1, bets).getMoveDetails();
	}

	protected int outcomes() {
		return 38;
	}

	protected double straightPays() {
		return 36;
	}

	protected double pays(int type, int pos, int outcome) {
		int[] numbers = (int[]) regions.get(type + "'" + pos);
		for (int i = 0; numbers != null && i < numbers.length; i++)
			if (numbers[i] == outcome)
				return 36.0 / numbers.length;
		return 0;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String result = super.play(table, player, move);
		if (result != null || table.key.endsWith("Timer") || move.getMoveDetails() == null
				|| move.getMoveDetails().length() == 0)
			return result;
		return "MsgDropped=MsgDropped;player-details=" + player.name + "|" + player.realChips;
	}
}
