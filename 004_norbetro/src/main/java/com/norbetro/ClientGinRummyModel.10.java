package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

@SuppressWarnings("unchecked")
public class ClientGinRummyModel extends ClientCasinoModel {
	static int deadWoodCount;
	static int tempSelectedCard;
	static int deadWoodCountCopy;
	String tempCardStr;

	/**
	 * Returns six zeros for an empty string; null is not checked and would throw.
	 */
	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int[] resVal=new int[6];
		if(cardsStrFrmClnt.isEmpty())
			return resVal;
		resVal = countRunsAsArranged(cardsStrFrmClnt);
		return resVal ;
		
	}

	
	int[] checkGroupsValidOrNot(String cardsstr){
		tempCardStr = cardsstr;
		int[] resVal = null;
		boolean somethingfound = false;
		if (cardsstr != null) {
			String[] toks1 = cardsstr.split("\\|");
			// A leading "|" is dropped so the split yields no empty first group; the result has
			// one entry per group.
			cardsstr = cardsstr.startsWith("|") ? cardsstr.substring(1) : cardsstr;
			toks1 = cardsstr.split("\\|");
			resVal = new int[toks1.length];
			for (int j = 0; j < toks1.length; j++) {
				somethingfound = false;
				String[] toks2 = toks1[j].split("\\`");
				// Pure runs are tested first, so a group that qualifies as both run and set is
				// marked 3, not 5.
				if (toks2.length >= 3 && !somethingfound) {
					if (CheckPureRuns(toks2)) {
						resVal[j] = 3;
						somethingfound = true;
					}
					if (!somethingfound && (toks2.length == 3 || toks2.length == 4)) {
						if (CheckIfSets(toks2)) {
							resVal[j] = 5;
							somethingfound = true;
						}
					}
				}
				// Any group marked neither run (3) nor set (5) adds its cards to the shared static
				// dead-wood total.
				if (resVal[j] == 0) {
					addDeadWoodCounts(toks2);
				}
			}
			return resVal;
		} 
		return resVal;

	}
	
	
	/**
	 * deadWoodCount is static and only ever added to here, so it is shared by all instances and
	 * keeps growing across calls.
	 */
	private int addDeadWoodCounts(String[] cards){
		Card card = null;
		int tempCount = 0;
		for (int i = 0; i < cards.length; i++) {
			if(cards[i] != null && !cards[i].isEmpty()){
				card = new Card(cards[i]);
				tempCount = card.getHighBJRank();
				// A high rank of 11 is counted as 1 toward dead wood.
				if(tempCount == 11)
					tempCount = 1;
				deadWoodCount = deadWoodCount + tempCount;
				deadWoodCountCopy = deadWoodCount;
			}
		}
		// tempSelectedCard is taken off the total on every call, including calls after the first
		// group.
		if(tempSelectedCard > -1){
			deadWoodCount = deadWoodCount - tempSelectedCard;
		}
		 System.out.println("deadwood : "+deadWoodCount+" , "+"tempSelectedCard : "+tempSelectedCard);
		return deadWoodCount;
	}
	

	boolean CheckPureRuns(String[] toks2) {
		if (toks2.length < 3)
			return false;
		int j = 0;
		Card[] playerCards = new Card[toks2.length];
		for (int k = 0; k < toks2.length; k++) {
			Card cr = new Card(toks2[k]);
			playerCards[j++] = cr;
		}

		ArrayList cardsArr = new ArrayList();
		for (int k = 0; k < toks2.length; k++) {
			cardsArr.add(Integer.valueOf(new Card(toks2[k]).getIndex()));
		}
		Collections.sort(cardsArr);
		int suitRun = -1;
		int[] cardTwo = new int[toks2.length];
		// All cards must share one suit, taken as index / 13; a mismatch returns false before any
		// run check.
		for (int k = 0; k < toks2.length; k++) {
			cardTwo[k] = ((Integer) cardsArr.get(k)).intValue();
			if (suitRun == -1)
				suitRun = cardTwo[k] / 13;
			else {
				int newsuit = cardTwo[k] / 13;
				if (suitRun != newsuit)
					return false;
			}
		}

		boolean runpure = true;
		int beginIndex = cardTwo[0];
		// A run ending in suit position 12 is tested separately below, so the plain consecutive
		// check is skipped for it.
		if (cardTwo[toks2.length - 1] % 13 != 12) {
			for (int k = 1; k < toks2.length; k++) {
				if (beginIndex + 1 == cardTwo[k])
					runpure = true;
				else {
					runpure = false;
					break;
				}
				beginIndex = cardTwo[k];
			}
		} else {
			runpure = false;
		}
		if(!runpure){
			if (cardTwo[toks2.length - 1] % 13 == 12) {
				runpure = true;
				beginIndex = -1;
				// Suit position 12 sorts last but here stands below position 0: positions 0,1 plus
				// 12 pass, e.g. cards 0,1,12 of one suit.
				for (int k = 0; k < toks2.length - 1; k++) {
					if (beginIndex + 1 == cardTwo[k] % 13)
						runpure = true;
					else {
						runpure = false;
						break;
					}
					beginIndex = cardTwo[k] % 13;
				}
			}
		}
		return runpure;
	}

	boolean CheckIfSets(String[] toks2) {
		if (toks2.length < 3 || toks2.length > 4)
			return false;
		int j = 0;
		int jokerCount = 0;
		Card[] playerCards = new Card[4];
		for (int k = 0; k < toks2.length; k++) {
			Card cr = new Card(toks2[k]);
			playerCards[j++] = cr;
		}

		// jokerCount is never changed from 0, so only the jokerCount == 0 branch below can run.
		if (jokerCount == 2) {
			if (j == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex())
						return true;
				}
			}
		} else if (jokerCount == 1) {
			if (j == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex())
						return true;
				}

			} else if (j == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex()) {
						if (playerCards[0].getRank() == playerCards[2]
								.getRank()) {
							if (playerCards[0].getIndex() != playerCards[2]
									.getIndex())
								return true;
						}
					}
				}
			}
		} else if (jokerCount == 0) {
			if (j == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex()) {
						if (playerCards[0].getRank() == playerCards[2]
								.getRank()) {
							if (playerCards[0].getIndex() != playerCards[2]
									.getIndex())
								return true;
						}
					}
				}
			} else if (j == 4) {
				if (playerCards[0].getRank() == playerCards[1].getRank()) {
					if (playerCards[0].getIndex() != playerCards[1]
							.getIndex()) {
						if (playerCards[0].getRank() == playerCards[2]
								.getRank()) {
							if (playerCards[0].getIndex() != playerCards[2]
									.getIndex()) {
								if (playerCards[0].getRank() == playerCards[3]
										.getRank()) {
									if (playerCards[0].getIndex() != playerCards[3]
											.getIndex())
										return true;
								}
							}
						}
					}
				}
			}
		}

		return false;

	}
}
