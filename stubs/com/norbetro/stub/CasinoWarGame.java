/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the casino
 * war table (game key "CasinoWar"). Cards rank from the two up to the ace.
 * - Deal "<count>,1'<ante>[,4'<tie bet>]": the stakes leave the player's chips and the player and
 *   the dealer get one card each. The higher card wins: the player's pays the ante 1 to 1, the
 *   dealer's takes it; the round is over ("gameOverFlag=true"). Equal cards pay the tie bet 10 to 1
 *   and leave the round open ("gameOverFlag=false"): the player goes to war or surrenders.
 * - War "1,2'<ante>": a raise as large as the ante leaves the chips, three cards are burnt and one
 *   more card is dealt to each ("PlayerTieCards", "DealerTieCards"); a player's card as high as
 *   the dealer's or higher pays the raise 1 to 1 and returns the ante, a lower one loses both.
 * - Surrender "1,3'0": half the ante is returned.
 * Each answer sends the cards of the round, "result=<paid>" (all paid back by this move) and the
 * player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class CasinoWarGame extends CardTableGame {

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		Round round = round(table, player);
		double ante = amount(entries, "1");
		double paid = 0;
		boolean over = true;
		if (ante > 0) {
			double tie = amount(entries, "4");
			if (ante + tie > player.realChips)
				return null;
			player.realChips -= ante + tie;
			round = newRound(table, player);
			round.ante = ante;
			int p = deal(round, round.player).getRank();
			int d = deal(round, round.dealer).getRank();
			if (p > d)
				paid = ante * 2;
			else if (p == d) {
				paid = tie * 11;
				over = false;
			}
		} else if (round != null && round.player.size() == 1 && amount(entries, "2") > 0) {
			if (round.ante > player.realChips)
				return null;
			player.realChips -= round.ante;
			for (int i = 0; i < 3; i++)
				round.deck.remove(0);
			int p = deal(round, round.player).getRank();
			int d = deal(round, round.dealer).getRank();
			if (p >= d)
				paid = round.ante * 3;
		} else if (round != null && round.player.size() == 1 && details.equals("1,3'0"))
			paid = round.ante / 2;
		else
			return null;
		if (over)
			endRound(table, player);
		player.realChips += paid;
		String answer = "PlayerCards=" + round.player.get(0) + ";DealerCards=" + round.dealer.get(0);
		if (round.player.size() > 1)
			answer += ";PlayerTieCards=" + round.player.get(1) + ";DealerTieCards=" + round.dealer.get(1);
		return answer + ";gameOverFlag=" + over + ";result=" + paid + ";" + playerDetails(player);
	}
}
