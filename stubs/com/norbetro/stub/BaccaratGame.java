/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * baccarat table (game key "Baccarat"). A deal is "<player>,<banker>,<tie>", the stakes on the
 * three places of the client's table. The stakes leave the player's chips; player and banker get
 * two cards each and a third by the usual drawing rules (tens and faces count 0, the ace 1, a
 * score is the sum's last digit). The higher score wins: a bet on the player pays 1 to 1, on the
 * banker 0.95 to 1, on a tie 8 to 1; at a tie the player and banker bets are returned. The answer
 * sends the player's "name|chips|score|cards", the banker's "score|cards" and
 * "result=You Win|<paid>" (more paid than staked), "Push|<paid>" (the stake back) or
 * "You Lose|<paid>". The join reply sends the player's and the banker's records in the same
 * form, with no score and no cards yet.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;
import com.alredor.game.util.Card;

import java.util.List;

public class BaccaratGame extends CardTableGame {

	public String join(StandInServer.Table table, StandInServer.Player player) {
		return "player-details=" + player.name + "|" + player.realChips + "|0|;banker-details=0|";
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null)
			return null;
		String[] bets = details.split(",");
		if (bets.length != 3)
			return null;
		double onPlayer = Double.parseDouble(bets[0]);
		double onBanker = Double.parseDouble(bets[1]);
		double onTie = Double.parseDouble(bets[2]);
		double stake = onPlayer + onBanker + onTie;
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;

		Round round = new Round();
		round.deck = shuffledDeck();
		List p = round.player;
		List b = round.dealer;
		deal(round, p);
		deal(round, b);
		deal(round, p);
		deal(round, b);
		if (score(p) < 8 && score(b) < 8) {
			int third = -1;
			if (score(p) <= 5)
				third = value(deal(round, p));
			if (bankerDraws(score(b), third))
				deal(round, b);
		}
		int ps = score(p);
		int bs = score(b);
		double paid;
		if (ps > bs)
			paid = onPlayer * 2;
		else if (bs > ps)
			paid = onBanker * 1.95;
		else
			paid = onTie * 9 + onPlayer + onBanker;
		player.realChips += paid;
		String outcome = paid > stake ? "You Win" : paid == stake ? "Push" : "You Lose";
		return "result=" + outcome + "|" + paid + ";player-details=" + player.name + "|" + player.realChips + "|"
				+ ps + "|" + cards(p) + ";banker-details=" + bs + "|" + cards(b);
	}

	/** the banker's third card: always on 0 to 2, never on 7; otherwise by the player's third card (-1 none) */
	static boolean bankerDraws(int banker, int third) {
		if (third < 0)
			return banker <= 5;
		switch (banker) {
		case 0:
		case 1:
		case 2:
			return true;
		case 3:
			return third != 8;
		case 4:
			return third >= 2 && third <= 7;
		case 5:
			return third >= 4 && third <= 7;
		case 6:
			return third == 6 || third == 7;
		default:
			return false;
		}
	}

	/** a card's count: two to nine their pips, ten and faces 0, the ace 1 */
	static int value(Card card) {
		int rank = card.getRank();
		return rank == 12 ? 1 : rank <= 7 ? rank + 2 : 0;
	}

	static int score(List hand) {
		int sum = 0;
		for (int i = 0; i < hand.size(); i++)
			sum += value((Card) hand.get(i));
		return sum % 10;
	}
}
