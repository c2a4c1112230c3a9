/*
 * Part of the stand-in game server (StandInServer), which is NOT the real game server: the card
 * roulette table (game key "LuckyCardRoulette"), a StraightUpGame. The outcome is one card of a
 * deck, named as the client reads it ("AS"); the straight-up positions run by suit (spades, clubs,
 * hearts, diamonds) and within a suit from the ace down to the two. A straight-up bet pays 52 times
 * its stake. The bets are the client's regions (CardRouletteRoomSkin.NOS_IN_REGION), written as
 * CardRoulettePlayAction writes them.
 */
package com.norbetro.stub;

import com.alredor.game.util.Card;
import com.norbetro.CardRouletteRoomSkin;
import com.norbetro.actions.CardRoulettePlayAction;

import java.util.HashMap;

public class LuckyCardRouletteGame extends StraightUpGame {

	/** the block of the straight-up positions of each suit of Card (clubs, diamonds, hearts, spades) */
	static final int[] SUIT_BLOCK = { 1, 3, 2, 0 };

	public LuckyCardRouletteGame() {
		regions(CardRouletteRoomSkin.NOS_IN_REGION);
	}

	protected String details(HashMap bets) {
		return new CardRoulettePlayAction(0, 0, 1, bets).getMoveDetails();
	}

	protected int outcomes() {
		return 52;
	}

	protected String resultName(int outcome) {
		return new Card(outcome).toString();
	}

	protected int straightPos(int outcome) {
		Card card = new Card(outcome);
		return SUIT_BLOCK[card.getSuit()] * 13 + (12 - card.getRank());
	}

	protected double straightPays() {
		return 52;
	}
}
