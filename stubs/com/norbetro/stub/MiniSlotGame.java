/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the three
 * reel slots table (game key "MiniSlot"). A spin is "1,<bet>": the bet leaves the player's chips,
 * each reel stops on an icon 0 to 5 drawn at random, and three equal icons pay 10 times the bet,
 * into the chips with the spin. The answer is "result=<icon>'<icon>'<icon>|<win>".
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class MiniSlotGame implements StandInGame {

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("1,"))
			return null;
		double bet = Double.parseDouble(details.substring(2));
		if (bet <= 0 || bet > player.realChips)
			return null;
		int[] icons = new int[3];
		for (int i = 0; i < 3; i++)
			icons[i] = SlotMachineGame.random.nextInt(6);
		double win = icons[0] == icons[1] && icons[1] == icons[2] ? SlotMachineGame.cents(bet * 10) : 0.0;
		player.realChips += win - bet;
		return "result=" + icons[0] + "'" + icons[1] + "'" + icons[2] + "|" + win + ";player-details=" + player.name + "|"
				+ SlotMachineGame.cents(player.realChips);
	}

	/** the player's chips, which the machine shows from the table detail on */
	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return player == null ? "" : "player-details=" + player.name + "|" + SlotMachineGame.cents(player.realChips);
	}
}
