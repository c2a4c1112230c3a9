/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Tarzan
 * slots table (game key "Tarzan"), four reels in one row and a ring around them. Its client shows
 * no pay table, so a plain rule pays: a spin "0:<runs>,<count>,<line>'<bet>,...,totalBet=<total>"
 * takes the line bets from the chips and draws the four icons (1 to 7, the ones its client has
 * pictures for), and 2, 3 or 4 icons equal to the
 * first one, counted from the first reel, win 2, 5 or 20 times the bet; the ring stops on a plain
 * field (1 to 7, no multipliers, bonus or jackpot). An extra play "2:<h>'<h>'<h>'<h>" (1 = held)
 * takes the same bet again and draws the reels not held. The win is held: "1:0" collects it,
 * "3:1" (red) or "3:2" (black) draws a card that doubles it when its colour was guessed and loses
 * it otherwise, answered with the last spin's icons (the room reads a gamble's card only with
 * them) and also with "card=<card>'--", the card the room puts into its history (which frees its
 * gamble keys again); a new spin collects a win still held. The answer is "slots=<icons>",
 * "outerslots1=<field>", "outerslots2=0|<win>", "multiString=0'0'0'0'0-0", "bonus=false".
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.HashMap;
import java.util.Map;

public class TarzanGame extends SlotMachineGame {

	/** a player's Tarzan machine: the four icons, the last bet and the win held */
	static class Reels extends Machine {
		int[] icons;
		double bet;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null)
			return null;
		if (table.state == null)
			table.state = new HashMap();
		Map machines = (Map) table.state;
		Reels m = (Reels) machines.get(player.name);
		if (m == null)
			machines.put(player.name, m = new Reels());
		String fields;
		if (details.startsWith("0:")) {
			String[] parts = details.substring(2).split(",");
			double bet = 0;
			for (int i = 2; i < parts.length; i++)
				if (parts[i].indexOf('\'') > 0)
					bet += Double.parseDouble(parts[i].split("'")[1]);
			fields = spin(m, player, bet, new boolean[4]);
		} else if (details.startsWith("2:") && details.indexOf('\'') > 0 && m.icons != null) {
			String[] holds = details.substring(2).split("'");
			boolean[] held = new boolean[4];
			for (int i = 0; i < 4 && i < holds.length; i++)
				held[i] = holds[i].equals("1");
			fields = spin(m, player, m.bet, held);
		} else if (details.equals("1:0")) {
			player.realChips += m.held;
			fields = "outerslots2=0|" + m.held;
			m.held = 0;
		} else if ((details.equals("3:1") || details.equals("3:2")) && m.icons != null) {
			String card = "23456789TJQKA".charAt(random.nextInt(13)) + "" + "CDHS".charAt(random.nextInt(4));
			boolean red = card.endsWith("D") || card.endsWith("H");
			m.held = red == details.equals("3:1") ? m.held * 2 : 0;
			fields = "slots=" + m.icons[0] + "'" + m.icons[1] + "'" + m.icons[2] + "'" + m.icons[3] + ";gamble-card=" + card
					+ ";card=" + card + "'--;outerslots2=0|" + m.held;
		} else
			return null;
		if (fields == null)
			return null;
		return fields + ";player-details=" + player.name + "|" + cents(player.realChips);
	}

	String spin(Reels m, StandInServer.Player player, double bet, boolean[] held) {
		if (bet <= 0 || bet > player.realChips + m.held)
			return null;
		player.realChips += m.held - bet;
		m.held = 0;
		m.bet = bet;
		if (m.icons == null)
			m.icons = new int[4];
		for (int i = 0; i < 4; i++)
			if (!held[i])
				m.icons[i] = 1 + random.nextInt(7);
		int count = 1;
		while (count < 4 && m.icons[count] == m.icons[0])
			count++;
		m.held = cents(bet * (count == 4 ? 20 : count == 3 ? 5 : count == 2 ? 2 : 0));
		return "slots=" + m.icons[0] + "'" + m.icons[1] + "'" + m.icons[2] + "'" + m.icons[3] + ";outerslots1="
				+ (1 + random.nextInt(7)) + ";outerslots2=0|" + m.held + ";multiString=0'0'0'0'0-0;bonus=false";
	}
}
