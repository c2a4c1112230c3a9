/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Keno
 * King table (game key "KenoNew"). A draw is "0:<rounds>,<bet>,n'n'...", up to ten numbers of 1 to
 * 80. The bet leaves the player's chips and twenty numbers are drawn at random; when at least half
 * of the numbers are hit, the draw pays the bet times the hits squared over the numbers played. The
 * answer sends the drawn numbers under the game key and "result=<hits>|<win>" with the player's
 * chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KenoNewGame implements StandInGame {

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || !details.startsWith("0:"))
			return null;
		String[] parts = details.substring(2).split(",");
		if (parts.length < 3)
			return null;
		double bet = Double.parseDouble(parts[1]);
		String[] picks = parts[2].split("'");
		if (bet <= 0 || bet > player.realChips)
			return null;
		player.realChips -= bet;
		List balls = new ArrayList();
		for (int i = 1; i <= 80; i++)
			balls.add(Integer.valueOf(i));
		Collections.shuffle(balls, StraightUpGame.random);
		List drawn = balls.subList(0, 20);
		StringBuffer drawnText = new StringBuffer();
		for (int i = 0; i < drawn.size(); i++)
			drawnText.append(i == 0 ? "" : "'").append(drawn.get(i));
		StringBuffer hitText = new StringBuffer();
		int hits = 0;
		for (int i = 0; i < picks.length; i++) {
			if (drawn.contains(Integer.valueOf(picks[i]))) {
				hitText.append(hits == 0 ? "" : "'").append(picks[i]);
				hits++;
			}
		}
		double win = hits * 2 >= picks.length ? bet * hits * hits / picks.length : 0;
		player.realChips += win;
		return "KenoNew=" + drawnText + ";result=" + (hits == 0 ? "0" : hitText.toString()) + "|" + win
				+ ";state=0;jackpot=0;doubleup=;player-details=" + player.name + "|" + player.realChips;
	}
}
