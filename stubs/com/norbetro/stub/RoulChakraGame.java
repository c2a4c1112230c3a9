/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the
 * Roulette Chakra table (game key "RoulChakra"), the twelve-number layout of LuckyMiniRouletteGame
 * on cards: 0 the joker, 1 to 3 jack, queen and king of clubs, 4 to 6 of spades, 7 to 9 of hearts,
 * 10 to 12 of diamonds (ClientRoulChakraModel's results). As its rules say, one card pays 12 per
 * unit staked, a suit (a row) 4, a rank (a column) 3, red or black 2; red are the hearts and
 * diamonds.
 */
package com.norbetro.stub;

public class RoulChakraGame extends LuckyMiniRouletteGame {

	protected boolean evenMoney(int pos, int n) {
		if (n == 0)
			return false;
		switch (pos) {
		case 1:
			return n >= 7;
		case 2:
			return n <= 6;
		case 3:
			return n % 2 == 0;
		default:
			return n % 2 == 1;
		}
	}
}
