/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the aar
 * paar table (game key "AarYaPaar"). A play is "<bet>,<rank>,<order>": the rank the player
 * picked (0 for a two up to 12 for an ace, as the client sends it) and which hand gets the first
 * card (1 the dealer's, 0 the player's). The bet leaves the player's chips; cards are dealt in
 * turn to the two hands from a shuffled deck until a card of the picked rank comes, and when it
 * falls to the player's hand the bet pays 1 to 1 (twice the bet back). The answer sends both
 * hands ("PlayerCards", "DealerCards"), "result=<paid>" and the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.alredor.game.util.Card;

public class AarYaPaarGame extends CardTableGame {

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null)
			return null;
		String[] parts = details.split(",");
		if (parts.length != 3)
			return null;
		double bet = Double.parseDouble(parts[0]);
		int rank = Integer.parseInt(parts[1]);
		boolean dealerFirst = parts[2].equals("1");
		if (bet <= 0 || bet > player.realChips || rank < 0 || rank > 12)
			return null;
		player.realChips -= bet;

		Round round = new Round();
		round.deck = shuffledDeck();
		boolean toDealer = dealerFirst;
		Card card;
		do {
			card = deal(round, toDealer ? round.dealer : round.player);
			toDealer = !toDealer;
		} while (card.getRank() != rank);
		// the hand that got the last card is the one before the turn passed
		double paid = toDealer ? bet * 2 : 0;
		player.realChips += paid;
		return "PlayerCards=" + cards(round.player) + ";DealerCards=" + cards(round.dealer) + ";result=" + paid + ";"
				+ playerDetails(player);
	}
}
