/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * caribbean poker table (game key "CaribbeanPoker"), played in two moves.
 * - Deal "<count>,2'<ante>[,1'<jackpot bet>]": the stakes leave the player's chips, the player
 *   and the dealer get five cards each; the answer shows the player's cards and the dealer's first
 *   card (the others face down, "--"), "state=1" (play or fold) and "result=0".
 * - Fold "1,4'0": the ante is lost. Play "1,3'<ante>": the play bet, twice the ante (the client
 *   takes it so), leaves the chips. The dealer qualifies with an ace and a king or better
 *   ("dealerCardsValid" 1, else 0). A dealer who does not qualify pays the ante 1 to 1 and returns
 *   the play bet; otherwise the better hand wins: the player's ante pays 1 to 1 and the play bet by
 *   the hand (a pair or less 1, two pair 2, three of a kind 3, straight 4, flush 5, full house 7,
 *   four of a kind 20, straight flush 50, royal flush 100 to 1); equal hands return both; the
 *   dealer's better hand takes both.
 * - A deal with the jackpot bet alone ("1,1'<jackpot bet>") has no ante to play: it ends at once,
 *   as a fold does, with the second answer below.
 * - The jackpot bet, when placed, pays on the player's hand whether played or folded: flush 50,
 *   full house 75, four of a kind 100, straight flush 500, royal flush 1000 times the bet
 *   ("JackpotAmtWon").
 * The second answer shows all cards, "state=0", "winOn" (the player's kind of hand, 0 high card to
 * 9 royal flush, when the player wins; -1 else) and "result=<paid>" (all paid back), with the
 * player's chips.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

public class CaribbeanPokerGame extends CardTableGame {

	/** what the play bet pays to 1, by the kind of hand */
	static final int[] PLAY_PAYS = { 1, 1, 2, 3, 4, 5, 7, 20, 50, 100 };

	/** what the jackpot bet pays times the bet, by the kind of hand */
	static final int[] JACKPOT_PAYS = { 0, 0, 0, 0, 0, 50, 75, 100, 500, 1000 };

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] entries = details.split(",");
		Round round = round(table, player);
		double ante = amount(entries, "2");
		double jackpot = amount(entries, "1");
		boolean played = amount(entries, "3") > 0;
		if (ante + jackpot > 0) {
			if (ante + jackpot > player.realChips)
				return null;
			player.realChips -= ante + jackpot;
			round = newRound(table, player);
			round.ante = ante;
			round.side = jackpot;
			for (int i = 0; i < 5; i++) {
				deal(round, round.player);
				deal(round, round.dealer);
			}
			if (ante > 0)
				return "PlayerCards=" + cards(round.player) + ";DealerCards=" + round.dealer.get(0)
						+ "'--'--'--'--;state=1;result=0;" + playerDetails(player);
		} else if (round == null || (!played && !details.equals("1,4'0")))
			return null;
		double playBet = round.ante * 2;
		if (played && playBet > player.realChips)
			return null;
		endRound(table, player);
		long pv = pokerValue(round.player);
		long dv = pokerValue(round.dealer);
		boolean qualifies = kind(dv) > HIGH_CARD || (hasRank(round.dealer, 12) && hasRank(round.dealer, 11));
		double paid = 0;
		int winOn = -1;
		if (played) {
			player.realChips -= playBet;
			if (!qualifies)
				paid = round.ante * 2 + playBet;
			else if (pv > dv) {
				paid = round.ante * 2 + playBet * (1 + PLAY_PAYS[kind(pv)]);
				winOn = kind(pv);
			} else if (pv == dv)
				paid = round.ante + playBet;
		}
		double jackpotWon = round.side * JACKPOT_PAYS[kind(pv)];
		paid += jackpotWon;
		player.realChips += paid;
		return "PlayerCards=" + cards(round.player) + ";DealerCards=" + cards(round.dealer) + ";dealerCardsValid="
				+ (qualifies ? 1 : 0) + ";winOn=" + winOn + ";JackpotAmtWon=" + jackpotWon + ";state=0;result=" + paid
				+ ";" + playerDetails(player);
	}
}
