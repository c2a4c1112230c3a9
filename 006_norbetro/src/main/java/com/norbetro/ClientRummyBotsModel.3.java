package com.norbetro;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyBotsModel extends ClientCasinoModel{
	static String[] indicesCardsInRun = new String[13];


	static BitSet bitsetJoker;
	static int[] playerStatus = null;
	private class Bot {
		String cards;
		/* countCardsInRun => number of runs found per run length, jokers used at index 12 (return value) */
		int[] helperMethod5(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers, int jokersUsed,
				String otherRuns) 
		{

			// Indexed by card value, so cards must stay below 164; each run in otherRuns gets its
			// own power-of-two mark (1, 2, 4, ...), which lets two cards be tested for belonging
			// to the same run.
			int[] statusCards = new int[164];    // marks the cards of the runs given in otherRuns
			if (otherRuns != null) {
				// Only the part after the first ' is read, so otherRuns must contain a ' or
				// indexPure[1] throws; runs are split on | and cards on `, the same format this
				// method writes into indicesCardsInRun.
				String[] indexPure = otherRuns.split("\\'"); // the runs follow the ' separator
				String[] indexPureRuns = indexPure[1].split("\\|");
				int val = 1;
				for (int r = 0; r < indexPureRuns.length; r++) {
					String[] runTokens = indexPureRuns[r].split("\\`");
					for (int t = 0; t < runTokens.length; t++) {
						int token = Integer.parseInt(runTokens[t]);
						statusCards[token] = val;
					}
					val *= 2;
				}
			}
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < num; index++) {
				cardsArr.add(cards[index]);
			}
			// Sorting puts cards of one suit and deck next to each other in rank order, which the
			// pairwise checks below depend on.
			Collections.sort(cardsArr);


			System.out.println("from helper 55555 : ");

			/* copying arraylist to int array */
			int[] cardTwo = new int[num];
			for (int i = 0; i < num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-" + cardTwo[i]);
			}

			/* number of Aces available */
			int aceCount = 0;
			for (int i = 0; i < num; i++) {
				// Value % 13 == 12 is counted as an Ace; the count is not used further in this
				// method.
				if (cardTwo[i] % 13 == 12) {
					aceCount++;
				}
			}

			int index = 0;
			int indexRunStatusCards, indexRunStatusCards2;
			int countSimulCards = 1;

			int[] countCardsInRun = new int[13];

			boolean keepRunning = true;
			// Each pass tries to start a run at index; on success index skips past the cards
			// taken, otherwise it moves forward by one.
			do {
				if (index >= num - 1) {
					keepRunning = false;
					break;
				}
				int diffVal = 0;
				if ((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index + 1], "")) != -1) {
					// jokersUsed is reset for each candidate run, so the value stored at
					// countCardsInRun[12] reflects only the last run tried, not the whole hand.
					jokersUsed = 0; //reset jokersUsed to keep track of number of jokers used per run
					System.out.println("the5 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index + " , jokersneeded : " + diffVal);
					/* two sequential cards are found */
					String str = "";
					String gjt = "";
					// isThisCardJoker marks a playerStatus joker as used as a side effect, so
					// calling it again for the same card gives 1 and that card lands in neither
					// str nor gjt.
					int resVal = isThisCardJoker(cardTwo[index], totalJokers - jokersUsed, jokers);
					if (resVal == 2) {
						gjt += cardTwo[index];
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index]);
					} else if (resVal == 0) {
						str += cardTwo[index];
					}

					resVal = isThisCardJoker(cardTwo[index + 1], totalJokers - jokersUsed, jokers);
					if (resVal == 2) {
						if (!gjt.isEmpty()) {
							gjt += "`" + cardTwo[index + 1];
						} else {
							gjt += cardTwo[index + 1];
						}
						jokersUsed++;
						bitsetJoker.clear(cardTwo[index + 1]);
					} else if (resVal == 0) {
						if (!str.isEmpty()) {
							str += "`" + cardTwo[index + 1];
						} else {
							str += cardTwo[index + 1];
						}
					}
					/* use any available joker card to fill in here between two cards */
					if (diffVal > 0) {
						int joker = -1;
						while (diffVal > 0) {
							joker = getFirstAvailJoker();
							if (joker == -1) // no suitable joker found
								break;

							if (!gjt.isEmpty()) {
								gjt += "`" + joker;
							} else {
								gjt += joker;
							}
							diffVal--;
						}
						// Not enough jokers to fill the gap: the jokers collected for this pair
						// are put back into bitsetJoker before moving on.
						if (joker == -1) { // no suitable joker found
							index++;
							if (!gjt.isEmpty()) {
								String[] tokens3 = gjt.split("\\`");
								for (int r = 0; r < tokens3.length; r++) {
									int jokerToken = Integer.parseInt(tokens3[r]);
									bitsetJoker.set(jokerToken); //set it back
								}
							}
							continue;
						}
					}
					System.out.println("!!!!!str : " + str + " , gjt : " + gjt + " , jokers left : "
							+ bitsetJoker.cardinality());

					indexRunStatusCards = statusCards[cardTwo[index]];
					indexRunStatusCards2 = statusCards[cardTwo[index + 1]];
					// Two cards marked by different runs of otherRuns must not join one run.
					if (indexRunStatusCards != 0 && indexRunStatusCards2 != 0
							&& indexRunStatusCards != indexRunStatusCards2) {
						/* cards are from different pure sequence - this sequence cannot be merged with other pures */
						index++;
						continue; 
					}
					indexRunStatusCards = (indexRunStatusCards == 0? indexRunStatusCards2: indexRunStatusCards);
					countSimulCards = 1;
					/* Continue(while) : checks for more sequential cards */
					boolean runHard = true;
					while (runHard) {
						// Stops extending when the next pair falls outside the hand.
						if ((index + countSimulCards + 1) < num) {
							if ((diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards + 1], gjt)) == -1) {
								break;
							}
							/* If cards from two different pure sequences are trying to merge,
							 * then terminate this run */
							if (indexRunStatusCards == 0) { // if 0, pure not found yet
								if (statusCards[cardTwo[index + countSimulCards + 1]] != 0) { // next card is from pure, (get the same marking value)
									indexRunStatusCards = statusCards[cardTwo[index + countSimulCards + 1]];
								}
								// else.. no need to assign anything
							} else if (indexRunStatusCards != statusCards[cardTwo[index + countSimulCards + 1]]
									&& statusCards[cardTwo[index + countSimulCards + 1]] != 0) { 
								//total run should not contain 2 or more pures --- pure mergning with other pure
								index++;
								break;
							}

							countSimulCards++;
							resVal = isThisCardJoker(cardTwo[index + countSimulCards], totalJokers - jokersUsed, jokers);
							if (resVal == 2) {
								jokersUsed++;
								if (!gjt.isEmpty()) {
									gjt += "`" + cardTwo[index + countSimulCards];
								} else {
									gjt += cardTwo[index + countSimulCards];
								}
								bitsetJoker.clear(cardTwo[index + countSimulCards]);
							} else if (resVal == 0) {
								if (!str.isEmpty()) {
									str += "`" + cardTwo[index + countSimulCards];
								} else {
									str += cardTwo[index + countSimulCards];
								}
							}
							/* fill the gap with available jokers */
							if (diffVal > 0) {
								while (diffVal > 0) {
									diffVal--;
									int joker = getFirstAvailJoker();
									if (joker == -1) { // this joker not available
										index++;
										continue;
									} else {

										if (!gjt.isEmpty()) {
											gjt += "`" + joker;
										} else {
											gjt += joker;
										}
									}
								}
							}
							System.out.println("from while -- str : " + str + " , gjt : " + gjt);

						} else {
							runHard = false;
						}
					}
					System.out.println("str : " + str + " , gjt : " + gjt);
					// Jokers are appended after the real cards, so a run string lists real cards
					// first and jokers last.
					if (!gjt.isEmpty()) {
						str += "`" + gjt;
					}
					String[] tokens2 = str.split("\\`");
					// Only groups of three or more cards count; a run of n cards is tallied at
					// index n - 2, e.g. 3 cards at index 1, 5 cards at index 3. Index 12 is
					// reserved for the joker count, so runs must stay under 14 cards.
					if (tokens2.length >= 3) {
						countSimulCards = tokens2.length;
						countCardsInRun[countSimulCards - 2]++;

						// Entries must be initialised to "" beforehand, or isEmpty throws on null;
						// the stored form is count'run|run, e.g. "2'3`4`5|17`18`19".
						if (indicesCardsInRun[countSimulCards - 2].isEmpty()) {
							indicesCardsInRun[countSimulCards - 2] = "1'" + str;
						} else {
							String[] tokens = indicesCardsInRun[countSimulCards - 2].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							countTokens++;
							indicesCardsInRun[countSimulCards - 2] = countTokens + "'" + tokens[1] + "|" + str;
						}

						System.out.println("run " + indicesCardsInRun[countSimulCards - 2]);
					}
					index = index + countSimulCards;

				} else {
					index++;
				}
			} while (keepRunning);

			// The joker count is returned in the last slot of the tally array.
			countCardsInRun[12] = jokersUsed;
			return countCardsInRun;
		}
		/* returns
		 * 1 - card joker, but already used
		 * 2 - card joker, not used in melds yet (cards from 156 up are always jokers)
		 * 0 - not a joker
		 * */
		int isThisCardJoker(int checkCard, int numJokers, int jokers[]) {
			int actualCardValue = checkCard;
			boolean isJoker = false;
			/* cards from 156 up count as jokers */
			if(actualCardValue >= (52*3))
			{
				return 2;
			}
			// Folds the three 52-card decks onto one index, e.g. 60 becomes 8.
			while(actualCardValue >= 52)
			{
				actualCardValue -= 52;
			}
			int value = playerStatus[actualCardValue];
			// Bit 0x2000 (8192) marks a joker; any value of 16384 or more is taken as already
			// used.
			if((value & 0x2000) == 8192)
			{
				if(value >= 16384)
				{
					/* joker already marked as used */
					return 1;
				}
				else
				{
					/* mark this joker as used by adding 2^14 */
					playerStatus[actualCardValue] += 16384;
					return 2;
				} 
			}
			else
			{
				return 0;
			}

		}
		boolean isThisCardUsedInPureRun(int checkCard) {
			int actualCardValue = checkCard;
			boolean isUsed = false;
			if(actualCardValue >= 156)
			{
				return false;
			}
			while(actualCardValue >= 52)
			{
				actualCardValue -= 52;
			}

			int value = playerStatus[actualCardValue];
			// Bits 3 to 6 mark pure runs; cards 156 and above are never reported as used.
			if((value & (1<<3)) == (1<<3) 
					|| (value & (1<<4)) == (1<<4) 
					|| (value & (1<<5)) == (1<<5)
					|| (value & (1<<6)) == (1<<6)
					)
			{
				return true;
			}
			return isUsed;

		}
		boolean isThisCardUsedInAnyRun(int checkCard) {
			int actualCardValue = checkCard;

			boolean isUsed = false;
			if(actualCardValue >= 156)
			{
				return false;
			}
			while(actualCardValue >= 52)
			{
				actualCardValue -= 52;
			}

			int value = playerStatus[actualCardValue];
			// Bits 3 to 12 cover every kind of run, the pure bits 3 to 6 included.
			if((value & (1<<3)) == (1<<3) 
					|| (value & (1<<4)) == (1<<4) 
					|| (value & (1<<5)) == (1<<5)
					|| (value & (1<<6)) == (1<<6)
					|| (value & (1<<7)) == (1<<7)
					|| (value & (1<<8)) == (1<<8)
					|| (value & (1<<9)) == (1<<9)
					|| (value & (1<<10)) == (1<<10)
					|| (value & (1<<11)) == (1<<11)
					|| (value & (1<<12)) == (1<<12)
					)
			{
				return true;
			}
			return isUsed;

		}
		boolean isThisCardJokerRank(int checkCard, int numJokers, int jokers[]) {
			boolean isJoker = false;
			for (int index = 0; index < numJokers; index++) {
				// Compares ranks only via % 13, so any suit and any deck of the joker rank
				// matches; only the first numJokers entries of jokers are checked.
				if (checkCard % 13 == jokers[index] % 13) {
					isJoker = true;
					break;
				}
			}
			return isJoker;
		}
	}
}
