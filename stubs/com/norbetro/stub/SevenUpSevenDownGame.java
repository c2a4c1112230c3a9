/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the seven
 * up seven down table (game key "SevenUpSevenDown"). Move "0,<bet>" deals a card for the stake;
 * "2,1" calls the next card above seven and "2,0" below seven, and a right call wins twice the
 * stake (a seven loses both); "1" takes the win onto the player's chips. The answer sends the cards
 * and "result=<win>" with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.alredor.game.util.Card;

import java.util.HashMap;
import java.util.Map;

public class SevenUpSevenDownGame implements StandInGame {

	/** A player's hand in play: the cards dealt, the stake and the win not yet taken. */
	static class Hand {
		String cards = "";
		double bet;
		double win;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] parts = details.split(",");
		Hand hand = hand(table, player);
		if (parts[0].equals("0")) {
			double bet = parts.length > 1 ? Double.parseDouble(parts[1]) : 0;
			if (bet <= 0 || bet > player.realChips)
				return null;
			player.realChips -= bet;
			hand.bet = bet;
			hand.win = 0;
			hand.cards = draw().toString();
			return answer(hand, player, 0);
		} else if (parts[0].equals("2") && parts.length > 1) {
			Card next = draw();
			hand.cards += "'" + next;
			// ranks count from 0 for a two, so 5 is a seven
			boolean up = parts[1].equals("1");
			if ((up && next.getRank() > 5) || (!up && next.getRank() < 5))
				hand.win = hand.bet * 2;
			return answer(hand, player, hand.win);
		} else if (parts[0].equals("1")) {
			double won = hand.win;
			player.realChips += won;
			hand.win = 0;
			return answer(hand, player, won);
		}
		return null;
	}

	static Card draw() {
		return new Card(StraightUpGame.random.nextInt(52));
	}

	String answer(Hand hand, StandInServer.Player player, double result) {
		return "cards=" + hand.cards + ";result=" + result + ";player-details=" + player.name + "|" + player.realChips;
	}

	Hand hand(StandInServer.Table table, StandInServer.Player player) {
		if (table.state == null)
			table.state = new HashMap();
		Map hands = (Map) table.state;
		Hand hand = (Hand) hands.get(player.name);
		if (hand == null) {
			hand = new Hand();
			hands.put(player.name, hand);
		}
		return hand;
	}
}
