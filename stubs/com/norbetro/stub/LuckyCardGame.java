/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the Lucky
 * Card table (game key "LuckyCard", the client's Chakra game). A play is "count,type'amount'pos,..."
 * (ChakraPlayAction) over the regions of ChakraRoomSkin: pos 0 to 11 one card (type 0), 12 to 14
 * all jacks, queens or kings (type 1), 15 to 18 all hearts, spades, diamonds or clubs (type 2).
 * The stakes leave the player's chips and a card from 0 to 11 is drawn (rank = card / 4 in jack,
 * queen, king; suit = card % 4 in hearts, spades, diamonds, clubs, as ClientChakraModel names
 * them). As the game's rules say, per unit staked with the stake: a card pays 10, a rank 2.5, a
 * suit 3.5. The answer is "result=<card>|<win>" with the player's chips. The entry of a play
 * without stakes ("1,1'1'0.0") has no position and stakes nothing.
 */
package com.norbetro.stub;

import com.alredor.common.message.CommandMove;

import java.util.Random;

public class LuckyCardGame implements StandInGame {

	static final Random random = new Random();

	/** what the bet on the region pays per unit staked when the card is drawn */
	static double pays(int pos, int card) {
		if (pos <= 11)
			return pos == card ? 10 : 0;
		if (pos <= 14)
			return card / 4 == pos - 12 ? 2.5 : 0;
		return card % 4 == pos - 15 ? 3.5 : 0;
	}

	public String play(StandInServer.Table table, StandInServer.Player player, CommandMove move) {
		String details = move.getMoveDetails();
		if (details == null || details.length() == 0)
			return null;
		String[] bets = details.split(",");
		double stake = 0;
		for (int i = 1; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3 && e[2].indexOf('.') < 0)
				stake += Double.parseDouble(e[1]);
		}
		if (stake <= 0 || stake > player.realChips)
			return null;
		player.realChips -= stake;
		int card = random.nextInt(12);
		double win = 0;
		for (int i = 1; i < bets.length; i++) {
			String[] e = bets[i].split("'");
			if (e.length == 3 && e[2].indexOf('.') < 0)
				win += Double.parseDouble(e[1]) * pays(Integer.parseInt(e[2]), card);
		}
		player.realChips += win;
		return "result=" + card + "|" + win + ";player-details=" + player.name + "|" + player.realChips;
	}
}
