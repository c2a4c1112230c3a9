package com.norbetro;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel {

	
	static int USED_PURE_RUN = 8;

	// Builds pure runs from sorted cards and tracks the jokers used in them.
	private class Bot {
		String[] melds;
		int meldCount;
		BitSet bitsetJoker;

		// cards used as jokers, each followed by a ' delimiter
		String globalJokerTracker = "";
		// record status of cards as bit flags
		int[] playerStatus = null;
		String[] indicesCardsInRun;
		
		int[] helperMethod2(int cards[], int num, int jokersRummy, int totalJokers, int[] jokers) {
			// helper method to calculate possible runs
			int jokersUsed = 0;
			int[] arrRuns;
			boolean dataYet;
			int i, index, tempIndex;
			// sort the cards
			ArrayList<Integer> d = new ArrayList<Integer>();
			for (index = 0; index < num; index++) {
				d.add(cards[index]);
			}
			Collections.sort(d);

			System.out.println("from helper 2 : ");
			int cardTwo[] = new int[num];

			for (i = 0; i < num; i++) {
				cardTwo[i] = d.get(i);
				System.out.print("-" + cardTwo[i]);
			}

			int numAces = 0;
			for (i = 0; i < num; i++) {
				if (cardTwo[i] % 13 == 12) {
					numAces++;
				}
			}
			index = 0;
			int x = 1; // length of the current run
			/*
			 * count of runs found per run length (slot = length - 2); the last slot holds
			 * the number of jokers used
			 */
			arrRuns = new int[13];
			dataYet = true;

			while (true) {
				// Each step compares a card with the next one, so fewer than two cards yields no
				// runs.
				if (index >= num - 1) {
					dataYet = false;
					break;
				}
				if (isThisCardUsedInPureRun(cardTwo[index])) {
					index++;
					continue;
				}
				if (isThisCardUsedInPureRun(cardTwo[index + 1])) {
					index++;
				} else if ((cardTwo[index] + 1) == cardTwo[index + 1]) {
					System.out.println("the2 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);
					tempIndex = cardTwo[index];
					String concatenatedRun = tempIndex + "`" + (tempIndex + 1);
					x = 2;
					while (true) {

						// Extend while the next card is exactly one higher and not already in a
						// pure run.
						if ((((index + x) >= num)) || (tempIndex + x) != cardTwo[index + x]
								|| isThisCardUsedInPureRun(cardTwo[index + x])) {
							break;
						}
						concatenatedRun += "`" + (tempIndex + x++);
					}
					// Only three or more cards count as a run; a lone pair moves on by one card.
					if (x > 2) {
						String tokis[] = concatenatedRun.split("\\`");
						for (i = 0; i < tokis.length; i++) {
							// record the cards of the run that are jokers
							tempIndex = Integer.parseInt(tokis[i]);
							if (isThisCardJoker(tempIndex, totalJokers - jokersUsed, jokers) > 0) {
								globalJokerTracker += tempIndex + "'";
								jokersUsed++;
								bitsetJoker.clear(tempIndex);
							}
						}
						arrRuns[x - 2]++;
						if (indicesCardsInRun[x - 2].isEmpty()) {
							// Format is count'run|run, e.g. "1'5`6`7", then "2'5`6`7|9`10`11".
							indicesCardsInRun[x - 2] = "1" + "'" + concatenatedRun;
						} else {
							String tokens[] = indicesCardsInRun[x - 2].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							countTokens++;
							indicesCardsInRun[x - 2] = countTokens + "'" + tokens[1] + "|" + concatenatedRun;
						}
						String toks[] = concatenatedRun.split("\\`");
						for (i = 0; i < toks.length; i++) {
							int tempI = Integer.parseInt(toks[i]);
							playerStatus[tempI] |= USED_PURE_RUN;
						}
						index += x;
						melds[meldCount++] = concatenatedRun;
						// Each recorded run gets its own bit, doubling from 8 (8, 16, 32...), so
						// playerStatus tells runs apart; the counter is static and shared by every
						// Bot.
						USED_PURE_RUN *= 2;
						continue;
					}
					index++;
					continue;
				} else {
					index++;
				}
				if (dataYet == false)
					break;
			}
			arrRuns[12] = jokersUsed;
			return arrRuns;
		}

		/**
		 * Returns the cards missing between num and lastCard if the jokers can fill them, else -1.
		 * For example, 5 and 8 need 2; an adjacent or equal card gives 0.
		 */
		int checkIfPartOfRun(int num, int lastCard, String delim) {
			int rValue;
			rValue = lastCard - num;
			rValue--;
			if (rValue <= bitsetJoker.cardinality()) {
				return ((rValue == -1) ? (0) : (rValue));
			}

			return -1;

		}

	}
}
