package com.norbetro;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

public class ClientRummyTournamentModel extends ClientCasinoModel {

	int status;
	
	static int USED_AS_JOKER = (1<<6);    //0100 0000
	static int USED_AS_TEMP_JOKER = (1<<7);    //1000 0000
	
	/**
	 * PlayerStatus is indexed by card index 0..155. Its low bits 1, 2 and 4 count copies held, 64
	 * marks a card used as a joker and 128 marks a temporary joker use.
	 */
	private class Bot {

		String[] melds;// for creating final response
		int meldCount;

		boolean firstRunFound = false;
		boolean secRunFound = false;
		BitSet bitsetJoker;
		BitSet bitsetPlyrCards;
		int removedCardsDupli[] = new int[6];
		int indexDupli = 0;
		int[] playerStatus = null;
		String[] indicesCardsInRun;

		/**
		 * Method to fetch the joker index that is available here and then make
		 * it not available from the bitset
		 * 
		 * @return int - index of the joker
		 */
		int getFirstAvailJoker() {
			// Length() is the highest set bit plus one, so the first set bit found is the lowest
			// joker index.
			for (int i = 0; i < bitsetJoker.length(); i++) {
				if (bitsetJoker.get(i)) {
					// first one
					bitsetJoker.clear(i); // making it false
					int temp = i;
					// Only indices below 156 have a playerStatus slot. For example, 110 maps to
					// 110 - 52 - 52 = 6.
					if (temp < 156) {
						while (temp >= 52) {
							temp -= 52;
						}
						// The flag is added with +=, not |=, so it must not already be set on this
						// slot.
						playerStatus[temp] += ClientRummyTournamentModel.USED_AS_TEMP_JOKER;
					}
					return i;
				}
			}
			// -1 means no joker is left in the bitset.
			return -1;
		}

		/**
		 * Method to check if the cards are valid to form a life,life 2 and 3<br>
		 * and in which format<br>
		 * 
		 * 
		 * @param cards
		 *            - cards of the player
		 * 
		 * @param rummyJoker
		 *            - the rummy joker of this table
		 * 
		 * 
		 * @return String[] - Array of strings.<br>
		 *         <blockquote> String[0] - Points to be calculated , if invalid
		 *         cards <br>
		 *         String[1] - "0 or 1" , to form a life 1 or not<br>
		 *         String[2] - "0 or 1" , to form a life 2 or Life 3 or not<br>
		 *         - sends minimum point possible in the above said formats,
		 *         min despite<br>
		 *         having several runs<br>
		 *         </blockquote>
		 * 
		 * 
		 */
		String[] checkValidCards213(Card[] cards, Card rummyJoker) {
			String[] resTemp = new String[3];
			// The duplicate buffer is reset on every call. PlayerStatus and bitsetPlyrCards are
			// not reset here, so their counts build up on top of what they already hold.
			removedCardsDupli = new int[6];
			indexDupli = 0;

			// checking if there are any jokers
			int dummy = rummyJoker.getRank();
			int countJokers = 0, countRummyJokerCount = 0;
			for (int i = 0; i < cards.length; i++) {
				// A card is a joker if it has the same rank as the table's rummy joker or if its
				// index is 161 or higher.
				if (dummy == cards[i].getRank() || cards[i].getIndex() >= 161) {
					countJokers++;
				}
				if (rummyJoker.getIndex() == cards[i].getIndex()) {
					countRummyJokerCount++;
				}
			}

			bitsetJoker.clear();
			int[] jokerIndices = new int[countJokers];
			int jokerIndex = 0;
			int index = 0;
			for (int i = 0; i < cards.length; i++) {
				if (dummy == cards[i].getRank() || cards[i].getIndex() >= 161) {
					jokerIndices[jokerIndex++] = cards[i].getIndex();
					// A second copy of the same joker is stored 52 higher so that both copies stay
					// in the bitset. For example, joker 17 held twice sets bits 17 and 69.
					if (bitsetJoker.get(cards[i].getIndex())) {
						bitsetJoker.set(cards[i].getIndex() + 52);
					} else {
						bitsetJoker.set(cards[i].getIndex());
					}
					if (cards[i].getIndex() < 156) {
						playerStatus[cards[i].getIndex()] |= ClientRummyTournamentModel.USED_AS_JOKER;
					}
				}

				if (cards[i].getIndex() < 156) {

					// bits 1, 2 and 4 count how many copies of this card are held
					bitsetPlyrCards.set(cards[i].getIndex());
					int status = playerStatus[cards[i].getIndex()];
					// Each new copy changes the count as 0 -> 1 -> 3 -> 5, so a second copy sets
					// bit 2 and a third sets bit 4. The joker flags 64 and 128 sit above these
					// bits and do not disturb the test.
					if ((status & 1) == 1) {
						status += 2;
					} else if ((status & 2) == 2) {
						status += 4;
					} else {
						status++;
					}
					playerStatus[cards[i].getIndex()] = status;

				}

			}
			System.out.println("num of jokers : " + countJokers);
			System.out.println("joker cards");
			for (int i = 0; i < countJokers; i++) {
				System.out.print("--jcrd : " + jokerIndices[i]);
			}

			System.out.println();

			// check for runs
			int[] tempCards = new int[cards.length];
			for (int i = 0; i < cards.length; i++) {
				tempCards[i] = cards[i].getIndex();
			}
			findTunnela2(tempCards);
			int penaltySameCards = 0;

			int runWithThree = 0, runWithFourOrAbove = 0;
			System.out.println("going to check runs now : "
					+ indicesCardsInRun[1]);

			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			int ijk = 0;
			while (ijk < tempCards.length) {
				cardsArr2.add(tempCards[ijk]);
				ijk++;
			}
			Collections.sort(cardsArr2);

			int[] cardsIndex = new int[tempCards.length];
			for (int i = 0; i < tempCards.length; i++) {

				cardsIndex[i] = cardsArr2.get(i);
			}

			// 1 1 2 3 4 some cards may be duplicates

			// removing duplicate cards
			int[] cardsIndex2 = new int[tempCards.length];
			int jk = 0;
			for (int i = 0; i < tempCards.length; i++) {
				if (i == tempCards.length - 1) {
					cardsIndex2[jk++] = cardsIndex[i];
				} else if (cardsIndex[i] != cardsIndex[i + 1]) {
					cardsIndex2[jk++] = cardsIndex[i];
				} else {
					// the duplicate is kept aside, shifted by the deck it came from
					int val = 0;
					int status = playerStatus[cardsIndex[i]];
					// The duplicate is stored 104 or 52 higher, depending on which copy bit is
					// set. RemovedCardsDupli has six slots, so a seventh duplicate throws
					// ArrayIndexOutOfBoundsException.
					if ((status & 4) == 4) {
						val = 104;
					} else if ((status & 2) == 2) {
						val = 52;
					}
					removedCardsDupli[indexDupli++] = cardsIndex[i] + val;

					System.out
							.println("testingggggggggggggg dup card added : "
									+ cardsIndex[i]);
				}
			}

			tempCards = new int[jk];
			for (int ijk2 = 0; ijk2 < jk; ijk2++) {
				tempCards[ijk2] = cardsIndex2[ijk2];
			}

			int[] result = countRunsInCards2(tempCards, tempCards.length,
					countRummyJokerCount, countJokers, jokerIndices,
					firstRunFound ? false : true);
			for (int k = 0; k < 12; k++) {

				String runEntry = indicesCardsInRun[k];
				if (runEntry == null || runEntry.isEmpty()) {
					continue;
				}
				// Each entry has the form "count'indices", where runs are separated by | and cards
				// by `. Entries that are null or empty have no runs of that length and are
				// skipped.
				String[] toks = runEntry.split("\\'");// 0 - first token
														// (count), 1-second
														// token(indices)
				int countRuns = Integer.parseInt(toks[0]);
				// The parsed count replaces whatever countRunsInCards2 returned for this length.
				result[k] = countRuns;
				// incrementing values
				if (k + 2 == 3 && result[k] > 0) {
					runWithThree += result[k];
				}
				if (k + 2 > 3 && result[k] > 0) {
					// This is raised once per run length that has runs, not once per run.
					runWithFourOrAbove++;
				}

				// runs are separated by | and their card indices by `, e.g.
				// 1`2`3`4`5`6
				String[] toksOne = toks[1].split("\\|");
				for (int abc = 0; abc < toksOne.length; abc++) {
					String[] toksTwo = toksOne[abc].split("\\`");
					for (int x = 0; x < toksTwo.length; x++) {
						int tempI = Integer.parseInt(toksTwo[x]);
						// A joker used inside a run is cleared here, so the cardinality taken
						// after this loop counts only the jokers still free for a second life.
						if (isThisCardJoker(tempI, 0, jokerIndices) > 0) {
							bitsetJoker.clear(tempI); // setting it false
														// and it is invalid
														// after this point
						}
					}
				}

			}

			System.out.println("!!!!! runwiththree : " + runWithThree
					+ " , runwith4orabove : " + runWithFourOrAbove
					+ ", penalSameCards : " + penaltySameCards
					+ ", jokers remaining with us : "
					+ bitsetJoker.cardinality());

			if (runWithFourOrAbove > 0 || runWithThree > 0) {
				firstRunFound = true;
			}
			System.out.println("first live avail : " + firstRunFound);
			countJokers = bitsetJoker.cardinality();

			// Result[k] counts runs of k+2 cards, and countJokers now holds only the jokers left
			// over after the runs. A second life needs a run of seven or more, two runs, or a run
			// plus a two-card run together with the spare jokers needed to finish it.
			if (firstRunFound) {
				// no combination of runs and jokers makes a second life
				if (!(result[5] > 0
								|| result[6] > 0
								|| result[7] > 0
								|| result[8] > 0
								|| result[9] > 0
								|| result[10] > 0
								|| result[11] > 0
								||

								result[4] >= 2
								|| (result[4] > 0 && result[3] > 0)
								|| (result[4] > 0 && result[2] > 0)
								|| (result[4] > 0 && result[1] > 0)
								|| (result[4] > 0 && result[0] > 0 && countJokers > 0)
								||

								result[3] >= 2
								|| (result[3] > 0 && result[2] > 0)
								|| (result[3] > 0 && result[1] > 0)
								|| (result[3] > 0 && result[0] > 0 && countJokers > 0)
								||

								result[2] >= 2
								|| (result[2] > 0 && result[1] > 0)
								|| (result[2] > 0 && result[0] > 0 && countJokers > 0)
								||

								(result[1] >= 2 && countJokers > 0)
								|| (result[1] > 0 && result[0] > 0 && countJokers >= 2))) {
					System.out.println("only first life is valid");

					firstRunFound = true;

					Card[] cardsPenal = null;
					// The cards of the longest run are removed: result[4] matches six cards,
					// result[3] five, result[2] four, and anything else three.
					if (result[4] > 0) {
						cardsPenal = removeCardsofRun2(tempCards,
								tempCards.length, 6);
					} else if (result[3] > 0) {
						cardsPenal = removeCardsofRun2(tempCards,
								tempCards.length, 5);
					} else if (result[2] > 0) {
						cardsPenal = removeCardsofRun2(tempCards,
								tempCards.length, 4);
					} else {
						cardsPenal = removeCardsofRun2(tempCards,
								tempCards.length, 3);
					}

					Card[] retCNew = null;
					int indCNew = 0;
					if (indexDupli > 0) {
						penaltySameCards = 0;
						retCNew = new Card[cardsPenal.length + indexDupli];
						for (int kj = 0; kj < cardsPenal.length; kj++) {
							retCNew[indCNew++] = cardsPenal[kj];
						}
						for (int kj = 0; kj < indexDupli; kj++) {
							retCNew[indCNew++] = new Card(
									removedCardsDupli[kj]);
						}
					} else {
						retCNew = cardsPenal;
						if (cardsPenal != null) {
							indCNew = cardsPenal.length;
						}
					}

					// Only the first life is valid here, so the cards outside the chosen run plus
					// the duplicates set aside earlier are scored, with index [2] set to "0".
					resTemp[0] = (computePoints2(retCNew)) + "";
					resTemp[1] = "1";
					resTemp[2] = "0";
					return resTemp;
				} else {
					// reached only when two runs are possible
					System.out.println("both 1st and 2nd life are valid");
					secRunFound = true;
					Card[] retCards = removeAllCardsOfRun2(tempCards,
							tempCards.length, countJokers, jokerIndices, 1);

					Card[] retCNew = null;
					int indCNew = 0;
					if (indexDupli > 0) {
						penaltySameCards = 0;
						retCNew = new Card[retCards.length + indexDupli];
						for (int kj = 0; kj < retCards.length; kj++) {
							retCNew[indCNew++] = retCards[kj];
						}
						for (int kj = 0; kj < indexDupli; kj++) {
							System.out.println("testinggggggggggggg dup card : "
									+ removedCardsDupli[kj]);
							// The 52 or 104 deck shift is removed before the duplicate is turned
							// back into a Card.
							if (removedCardsDupli[kj] >= 104) {
								removedCardsDupli[kj] -= 104;
							} else if (removedCardsDupli[kj] >= 52) {
								removedCardsDupli[kj] -= 52;
							}

							retCNew[indCNew++] = new Card(
									removedCardsDupli[kj]);
						}
					} else {
						retCNew = retCards;
					}

					ArrayList<Integer> cardsArrDup2 = new ArrayList<Integer>();
					ijk = 0;
					while (ijk < retCNew.length) {
						cardsArrDup2.add((retCNew[ijk].getIndex()));
						ijk++;
					}
					Collections.sort(cardsArrDup2);

					cardsIndex = new int[retCNew.length];
					for (int i = 0; i < retCNew.length; i++) {
						cardsIndex[i] = cardsArrDup2.get(i);
					}

					int[] retCNewDup = new int[retCNew.length];
					indexDupli = 0;
					removedCardsDupli = new int[6];
					// counting duplicate cards
					int jks = 0;
					for (int i = 0; i < retCNew.length; i++) {
						
						if (i == retCNew.length - 1) {
							retCNewDup[jks++] = cardsIndex[i];
						} else if (cardsIndex[i] != cardsIndex[i + 1]) {
							retCNewDup[jks++] = cardsIndex[i];
						} else {
							removedCardsDupli[indexDupli++] = retCNew[i]
									.getIndex();
						}
					}

					retCNew = new Card[jks];
					for (int k = 0; k < jks; k++) {
						retCNew[k] = new Card(retCNewDup[k]);
						System.out.println("vvv : " + retCNew[k].toString());
						int tempI = retCNew[k].getIndex();
						// Subtracting 52 repeatedly maps any copy onto its base card 0..51, which
						// is the slot that carries the temp-joker flag.
						while (tempI >= 52) {
							tempI = tempI - 52;
						}
						int status = playerStatus[tempI];

						// release the card from its temporary joker use
						if ((status & ClientRummyTournamentModel.USED_AS_TEMP_JOKER) == ClientRummyTournamentModel.USED_AS_TEMP_JOKER) {
							playerStatus[tempI] -= ClientRummyTournamentModel.USED_AS_TEMP_JOKER;
						}
					}

					boolean flagSETFound = false;
					indCNew = jks;
					tempCards = new int[indCNew];
					for (int i = 0; i < indCNew; i++) {
						tempCards[i] = retCNew[i].getIndex();
						System.out.print("'" + retCNew[i].toString());
					}

					// recounting the jokers among the remaining cards
					dummy = rummyJoker.getRank();
					countJokers = 0;
					countRummyJokerCount = 0;
					for (int i = 0; i < retCNew.length; i++) {
						// From here on, any index of 156 or above counts as a joker.
						if (dummy == retCNew[i].getRank()
								|| retCNew[i].getIndex() >= 156) {
							countJokers++;
						}
						if (rummyJoker.getIndex() == retCNew[i].getIndex()) {
							countRummyJokerCount++;
						}
					}

					jokerIndices = new int[countJokers];
					bitsetJoker.clear();
					jokerIndex = 0;
					index = 0;
					for (int i = 0; i < retCNew.length; i++) {
						if (dummy == retCNew[i].getRank()
								|| retCNew[i].getIndex() >= 156) {
							jokerIndices[jokerIndex++] = retCNew[i].getIndex();
							bitsetJoker.set(retCNew[i].getIndex());
						}
					}

					System.out
							.println("---num of jokers : " + countJokers);

					// case still remaining 0 melds, 1 set only formed, 2 sets,
					// or 1 of each
					String[] prevIndicesCardsInRun = indicesCardsInRun.clone();
					// All 13 entries are cleared so the set search starts with no runs recorded.
					for (int i = 0; i < 13; i++) {
						indicesCardsInRun[i] = "";
					}
					String[] resultValidSets = helperMethodForSetsUsingJokers(
							retCNew, countRummyJokerCount, countJokers,
							jokerIndices, rummyJoker);
					// ResultValidSets holds the set count in [0], the set indices in [1], the run
					// count in [2] and the run indices in [3].
					int numSetsFormed = Integer.parseInt(resultValidSets[0]);
					int numRunsFormed = Integer.parseInt(resultValidSets[2]);
					// case 3
					if (numSetsFormed + numRunsFormed == 2) {
						resTemp[0] = "0";
						resTemp[1] = "1";
						resTemp[2] = "1";
						melds[meldCount++] = resultValidSets[1];
						melds[meldCount++] = resultValidSets[3];
						return resTemp;
					}
					// case 2
					else if (numSetsFormed == 1) {
						// set formed, runs used adjusted
						melds[meldCount++] = resultValidSets[1];
						System.out
								.println("tokens for set : "
										+ resultValidSets[1]);
						String[] tokens = resultValidSets[1].split("\\`");

						// Each set index removes only one card, so a second copy of the same index
						// stays among the penalty cards. The three slots cover a set of up to
						// three distinct indices.
						int[] indexRemovedAlready = new int[3];
						// make them -1
						for (int abc = 0; abc < 3; abc++) {
							indexRemovedAlready[abc] = -1;
						}

						Card[] retPenalCards = new Card[retCNew.length
								- tokens.length];
						int indPenalCards = 0;
						for (int i = 0; i < retCNew.length; i++) {
							boolean found = false;
							for (int kj = 0; kj < tokens.length; kj++) {
								int indexToRemove = Integer
										.parseInt(tokens[kj]);
								// checking vs indices value only, because 100%
								// sure that value will also be the same, if
								// index matches
								if (indexToRemove == retCNew[i].getIndex()) {
									found = true;
									boolean alreadyThere = false;
									for (int abc = 0; abc < 3; abc++) {
										if (indexToRemove == indexRemovedAlready[abc]) { // already
																							// there
																							// in
																							// the
																							// array
											alreadyThere = true;
											found = false;
											break;
										}
									}
									if (!alreadyThere) {
										for (int abc = 0; abc < 3; abc++) {
											if (indexRemovedAlready[abc] == -1) { // setting
																					// empty
																					// position
																					// value
												indexRemovedAlready[abc] = indexToRemove;
												break;
											}
										}
									}

									break;
								}
							}
							if (!found) {
								retPenalCards[indPenalCards] = retCNew[i];
								System.out.print("+"
										+ retPenalCards[indPenalCards]);
								indPenalCards++;
							}
						}

						// retPenalCards - this contains the cards that would
						// go into the hand

						Card[] retCNew2 = null;
						int indCNew2 = 0;
						if (indexDupli > 0) {
							penaltySameCards = 0;
							retCNew2 = new Card[retPenalCards.length
									+ indexDupli];
							for (int kj = 0; kj < retPenalCards.length; kj++) {
								retCNew2[indCNew2++] = retPenalCards[kj];
							}
							for (int kj = 0; kj < indexDupli; kj++) {
								if (removedCardsDupli[kj] >= 104) {
									removedCardsDupli[kj] -= 104;
								} else if (removedCardsDupli[kj] >= 52) {
									removedCardsDupli[kj] -= 52;
								}

								retCNew2[indCNew2++] = new Card(
										removedCardsDupli[kj]);
							}
						} else {
							retCNew2 = retPenalCards;
						}

						resTemp[0] = (computePoints2(retCNew2)) + "";
						resTemp[1] = "1";
						resTemp[2] = "1";

						flagSETFound = true;
						// A non-zero penalty does not return yet. It is compared below with the
						// score from using runs alone.
						if (resTemp[0].compareTo("0") == 0) {
							return resTemp;
						}
					}
					
					if (!flagSETFound) {
						// no sets or sets could not be formed
						Card[] retCNew2 = null;
						int indCNew2 = 0;
						if (indexDupli > 0) {
							retCNew2 = new Card[retCNew.length + indexDupli];
							for (int kj = 0; kj < retCNew.length; kj++) {
								retCNew2[indCNew2++] = retCNew[kj];
							}
							for (int kj = 0; kj < indexDupli; kj++) {
								if (removedCardsDupli[kj] >= 104) {
									removedCardsDupli[kj] -= 104;
								} else if (removedCardsDupli[kj] >= 52) {
									removedCardsDupli[kj] -= 52;
								}

								retCNew2[indCNew2++] = new Card(
										removedCardsDupli[kj]);
							}
						} else {
							retCNew2 = retCNew;
						}

						resTemp[0] = (computePoints2(retCNew2)) + "";
						resTemp[1] = "1";
						resTemp[2] = "1";

						if (resTemp[0].compareTo("0") == 0) {
							return resTemp;
						}

					}
					// LastPenalty keeps the score from the set-based grouping, so that it can be
					// compared with the runs-only score.
					int lastPenalty = Integer.parseInt(resTemp[0]);
					System.out.println();
					System.out.println("last penalty : " + lastPenalty);
					System.out.println();
					System.out.println();

					bitsetJoker.clear();
					jokerIndex = 0;
					dummy = rummyJoker.getRank();
					countJokers = 0;
					countRummyJokerCount = 0;
					for (int i = 0; i < retCNew.length; i++) {
						if (dummy == retCNew[i].getRank()
								|| retCNew[i].getIndex() >= 156) {
							countJokers++;
							jokerIndices[jokerIndex++] = retCNew[i].getIndex();
							bitsetJoker.set(retCNew[i].getIndex());
						}
						if (rummyJoker.getIndex() == retCNew[i].getIndex()) {
							countRummyJokerCount++;
						}
					}

					jokerIndices = new int[countJokers];

					System.out.println("going to adjust now ---num of jokers : "
							+ countJokers);

					lastPenalty = Integer
							.parseInt(resTemp[0]);

					// no sets now, so use the runs only
					retCards = removeAllCardsOfRun2(tempCards,
							tempCards.length, countJokers, jokerIndices, 2);

					Card[] retCNew2 = null;
					int indCNew2 = 0;
					if (indexDupli > 0) {
						retCNew2 = new Card[retCards.length + indexDupli];
						for (int kj = 0; kj < retCards.length; kj++) {
							retCNew2[indCNew2++] = retCards[kj];
						}
						for (int kj = 0; kj < indexDupli; kj++) {
							if (removedCardsDupli[kj] >= 104) {
								removedCardsDupli[kj] -= 104;
							} else if (removedCardsDupli[kj] >= 52) {
								removedCardsDupli[kj] -= 52;
							}

							retCNew2[indCNew2++] = new Card(
									removedCardsDupli[kj]);
						}
					} else {
						retCNew2 = retCards;
					}

					// calculating
					resTemp[0] = (computePoints2(retCNew2)) + "";
					resTemp[1] = "1";
					resTemp[2] = "1";
					
					System.out.println();
					System.out.println("last penalty : " + resTemp[0]);
					System.out.println();
					System.out.println();

					// checking which one is lesser
					if (lastPenalty < Integer
							.parseInt(resTemp[0])) {
						// its lesser
						resTemp[0] = lastPenalty + "";
					}

				}
			} else {
				// first life not available
				resTemp[0] = (computePoints2(cards)) + "";
				resTemp[1] = "0";
				resTemp[2] = "0";
				return resTemp;
			}
			return resTemp;
		}

	}

}
