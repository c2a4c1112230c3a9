/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the three
 * card poker table (game key "ThreeCardPoker"), played in two moves. Three-card hands rank high
 * card, pair, flush, straight (the ace also plays low), three of a kind, straight flush.
 * - Deal "<count>,1'<ante>[,0'<pair plus>]": the stakes leave the player's chips and the player
 *   and the dealer get three cards each; the answer shows the player's cards, the dealer's face
 *   down ("--"), "State=1" (play or fold) and "result=0".
 * - Fold "1,3'0": the ante is lost. Play "1,2'<ante>": a play bet as large as the ante leaves the
 *   chips. The dealer qualifies with a queen high or better ("dealerCardsValid" 1, else 0). A
 *   dealer who does not qualify pays the ante 1 to 1 and returns the play bet; otherwise the
 *   better hand wins ante and play 1 to 1, equal hands return both, the dealer's better hand takes
 *   both. The ante bonus pays on a played straight 1, three of a kind 4, straight flush 5 to 1.
 * - The pair plus bet, when placed, pays on the player's hand, played or folded: pair 1, flush 4,
 *   straight 6, three of a kind 30, straight flush 40 to 1.
 * The second answer shows all cards, "State=0", the bonuses ("PairPlusWonOn"/"AnteBonusWonOn": 0
 * pair, 1 flush, 2 straight, 3 three of a kind, 4 straight flush; "PairPlusWon"/"AnteBonusWon")
 * and "result=<paid>" (all paid back), with the player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.alredor.game.util.Card;

import java.util.List;

public class ThreeCardPokerGame extends CardTableGame {

	/** three-card kinds of hand, from the lowest */
	static final int HIGH = 0, PAIR3 = 1, FLUSH3 = 2, STRAIGHT3 = 3, TRIPS3 = 4, STRAIGHT_FLUSH3 = 5;

	/** pair plus and ante bonus, what each pays to 1 by the kind of hand */
	static final int[] PAIR_PLUS_PAYS = { 0, 1, 4, 6, 30, 40 };

	static final int[] ANTE_BONUS_PAYS = { 0, 0, 0, 1, 4, 5 };

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		Round round = round(table, player);
		double ante = amount(entries, "1");
		if (ante > 0) {
			double pairPlus = amount(entries, "0");
			if (ante + pairPlus > player.realChips)
				return null;
			player.realChips -= ante + pairPlus;
			round = newRound(table, player);
			round.ante = ante;
			round.side = pairPlus;
			for (int i = 0; i < 3; i++) {
				deal(round, round.player);
				deal(round, round.dealer);
			}
			return "PlayerCards=" + cards(round.player) + ";DealerCards=--'--'--;State=1;result=0;"
					+ playerDetails(player);
		}
		boolean played = amount(entries, "2") > 0;
		if (round == null || (!played && !details.equals("1,3'0")))
			return null;
		if (played && round.ante > player.realChips)
			return null;
		endRound(table, player);
		int pv = value(round.player);
		int dv = value(round.dealer);
		boolean qualifies = dv >= value(new Card[] { new Card("QS"), new Card("3H"), new Card("2D") });
		double paid = 0;
		double anteBonus = 0;
		if (played) {
			player.realChips -= round.ante;
			if (!qualifies || pv > dv)
				paid = round.ante * 2 + round.ante * (qualifies ? 2 : 1);
			else if (pv == dv)
				paid = round.ante * 2;
			anteBonus = round.ante * ANTE_BONUS_PAYS[kind3(pv)];
		}
		double pairPlus = round.side > 0 && kind3(pv) > HIGH ? round.side * (1 + PAIR_PLUS_PAYS[kind3(pv)]) : 0;
		paid += anteBonus + pairPlus;
		player.realChips += paid;
		return "PlayerCards=" + cards(round.player) + ";DealerCards=" + cards(round.dealer) + ";dealerCardsValid="
				+ (qualifies ? 1 : 0) + ";PairPlusWonOn=" + (pairPlus > 0 ? kind3(pv) - 1 : -1) + ";PairPlusWon="
				+ pairPlus + ";AnteBonusWonOn=" + (anteBonus > 0 ? kind3(pv) - 1 : -1) + ";AnteBonusWon=" + anteBonus
				+ ";State=0;result=" + paid + ";" + playerDetails(player);
	}

	static int value(List hand) {
		return value((Card[]) hand.toArray(new Card[hand.size()]));
	}

	/** the three-card value: the kind of hand times 15^3 plus the ranks, most frequent and highest first */
	static int value(Card[] hand) {
		int[] r = new int[3];
		for (int i = 0; i < 3; i++)
			r[i] = hand[i].getRank();
		java.util.Arrays.sort(r);
		int high = r[2], mid = r[1], low = r[0];
		boolean flush = hand[0].getSuit() == hand[1].getSuit() && hand[1].getSuit() == hand[2].getSuit();
		boolean straight = high - mid == 1 && mid - low == 1;
		if (high == 12 && mid == 1 && low == 0) {
			// ace, two, three: three high
			straight = true;
			high = 1;
			mid = 0;
			low = -1;
		}
		int kind;
		if (straight && flush)
			kind = STRAIGHT_FLUSH3;
		else if (high == low)
			kind = TRIPS3;
		else if (straight)
			kind = STRAIGHT3;
		else if (flush)
			kind = FLUSH3;
		else if (high == mid || mid == low) {
			kind = PAIR3;
			// the pair first
			if (mid == low) {
				low = high;
				high = mid;
			}
		} else
			kind = HIGH;
		return ((kind * 15 + high + 1) * 15 + mid + 1) * 15 + low + 1;
	}

	static int kind3(int value) {
		return value / (15 * 15 * 15);
	}
}
