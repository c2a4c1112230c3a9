/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * blackjack table (game key "BlackJack", type 131072). One deck, shuffled for each hand; the
 * dealer stands on every 17. Each answer carries "grid" and the bet limits (the blackjack handler
 * sets the table up from every event that has a grid), "player-details" in the blackjack form -
 * the player's row name|chips|score|cards|bet|status|flag and, for the second place,
 * 2^score|cards|bet|status|flag|2, then the dealer's row dealer|0|score|cards - and "next-move",
 * the moves offered.
 * - Join: the deal is offered ("next-move=ante").
 * - Deal (move 21) "1,<bet>" or "2,<bet one>'<bet two>": the stakes leave the player's chips, each
 *   place and the dealer get two cards, the dealer's second face down ("--"); hit and stand are
 *   offered for the first place that has no blackjack; the flag "1" marks the hand in play.
 * - Hit (22): a card to the hand in play; past 21 it is bust and play goes to the next place.
 * - Stand (23): play goes to the next place.
 * Any other move is answered with the hand as it stands (or, with none in play, the deal offered):
 * the client gives up on a table that leaves a move unanswered.
 * When no place is left in play the dealer turns the hidden card and, unless every place is bust,
 * draws to 17; each place's status (blackjack, win, push, lose, bust) is written, blackjack paid 3
 * to 2, a win 1 to 1, a push returned, and the deal is offered again.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.alredor.game.util.Card;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackJackGame extends CardTableGame {

	/** A place's hand in a round: its cards, stake and outcome. */
	static class Hand {
		List cards = new ArrayList();
		double bet;
		String status = "";
	}

	/** The round of a player: the round of the base class and the places' hands. */
	static class BJRound extends Round {
		List hands = new ArrayList();
		int active = 0;
	}

	public String detail(StandInServer.Table table, StandInServer.Player player) {
		return "grid=0;player-details=" + player.name + "|" + player.realChips + "`dealer|0";
	}

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return "next-move=ante";
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		BJRound round = (BJRound) round(table, player);
		if (move.getMove() == 21 && round == null) {
			String details = move.getMoveDetails() == null ? "" : move.getMoveDetails();
			String[] entries = details.split(",");
			List bets = new ArrayList();
			double total = 0;
			try {
				for (String amount : entries[1].split("'")) {
					double bet = Double.parseDouble(amount);
					if (bet > 0) {
						bets.add(Double.valueOf(bet));
						total += bet;
					}
				}
			} catch (RuntimeException e) {
				bets.clear();
			}
			if (bets.isEmpty() || total > player.realChips)
				return idle(table, player);
			player.realChips -= total;
			round = new BJRound();
			round.deck = shuffledDeck();
			if (table.state == null)
				table.state = new HashMap();
			((Map) table.state).put(player.name, round);
			for (int i = 0; i < bets.size(); i++) {
				Hand hand = new Hand();
				hand.bet = ((Double) bets.get(i)).doubleValue();
				round.hands.add(hand);
			}
			for (int k = 0; k < 2; k++) {
				for (int i = 0; i < round.hands.size(); i++)
					deal(round, ((Hand) round.hands.get(i)).cards);
				deal(round, round.dealer);
			}
			round.active = -1;
			next(round);
		} else if (round != null && move.getMove() == 22) {
			Hand hand = (Hand) round.hands.get(round.active);
			deal(round, hand.cards);
			if (score(hand.cards) > 21) {
				hand.status = "bust";
				next(round);
			} else if (score(hand.cards) == 21)
				next(round);
		} else if (round != null && move.getMove() == 23)
			next(round);
		else if (round == null)
			return idle(table, player);
		boolean over = round.active >= round.hands.size();
		if (over) {
			settle(round, player);
			endRound(table, player);
		}
		return limits(table) + ";player-details=" + row(round, player, over) + ";next-move=" + (over ? "ante" : "hit|stand");
	}

	/** the bet limits, which the blackjack handler reads from every event with a "grid" */
	static String limits(StandInServer.Table table) {
		return "min-bet=" + table.minBet + ";max-bet=" + table.maxBet;
	}

	/** the answer when no hand is in play: the player's chips and the deal offered */
	static String idle(StandInServer.Table table, StandInServer.Player player) {
		return limits(table) + ";player-details=" + player.name + "|" + player.realChips + "`dealer|0;next-move=ante";
	}

	/** Play goes to the next place that has no blackjack. */
	static void next(BJRound round) {
		for (round.active++; round.active < round.hands.size(); round.active++) {
			Hand hand = (Hand) round.hands.get(round.active);
			if (hand.cards.size() == 2 && score(hand.cards) == 21)
				hand.status = "blackjack";
			else
				break;
		}
	}

	/** The dealer draws to 17 unless every place is bust, and each place is paid. */
	static void settle(BJRound round, StandInServer.Player player) {
		boolean standing = false;
		for (int i = 0; i < round.hands.size(); i++)
			standing |= ((Hand) round.hands.get(i)).status.length() == 0;
		while (standing && score(round.dealer) < 17)
			deal(round, round.dealer);
		int dealer = score(round.dealer);
		boolean dealerBlackjack = round.dealer.size() == 2 && dealer == 21;
		for (int i = 0; i < round.hands.size(); i++) {
			Hand hand = (Hand) round.hands.get(i);
			int score = score(hand.cards);
			if (hand.status.equals("blackjack"))
				hand.status = dealerBlackjack ? "push" : "blackjack";
			else if (hand.status.length() == 0)
				hand.status = dealerBlackjack || (dealer <= 21 && dealer > score) ? "lose"
						: dealer == score ? "push" : "win";
			if (hand.status.equals("blackjack"))
				player.realChips += hand.bet * 2.5;
			else if (hand.status.equals("win"))
				player.realChips += hand.bet * 2;
			else if (hand.status.equals("push"))
				player.realChips += hand.bet;
		}
	}

	/** The player's row and the dealer's, the dealer's second card face down while the places play. */
	static String row(BJRound round, StandInServer.Player player, boolean over) {
		StringBuffer row = new StringBuffer(player.name + "|" + player.realChips);
		for (int i = 0; i < round.hands.size(); i++) {
			Hand hand = (Hand) round.hands.get(i);
			// the hand in play is flagged; at the end the last place keeps the flag
			boolean flag = i == Math.min(round.active, round.hands.size() - 1);
			row.append("|").append(i == 0 ? "" : "2^").append(score(hand.cards)).append("|").append(cards(hand.cards))
					.append("|").append(hand.bet).append("|").append(hand.status).append("|").append(flag ? "1" : "0");
		}
		if (round.hands.size() == 2)
			row.append("|2");
		List dealer = round.dealer;
		if (!over) {
			dealer = new ArrayList(round.dealer.subList(0, 1));
			dealer.add(new Card());
		}
		return row + "`dealer|0|" + score(dealer) + "|" + cards(dealer);
	}

	/** the blackjack score: aces count 11 unless that takes the hand past 21 */
	static int score(List hand) {
		int score = 0, aces = 0;
		for (int i = 0; i < hand.size(); i++) {
			Card card = (Card) hand.get(i);
			score += card.getHighBJRank();
			if (card.getRank() == 12)
				aces++;
		}
		for (; score > 21 && aces > 0; aces--)
			score -= 10;
		return score;
	}
}
