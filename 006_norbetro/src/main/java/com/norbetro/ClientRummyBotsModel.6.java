package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

// Rummy bot model: validates a hand of cards, counts jokers and runs, and works out the
// penalty points left over.
public class ClientRummyBotsModel extends ClientCasinoModel {
	static Card _rummyJoker;

	int status;

	static String[] indicesCardsInRun = new String[13];

	static BitSet bitsetJoker;

	static BitSet bitsetPlyrCards;

	static int[] removedCardsDupli = new int[6];

	static int indexDupli = 0;

	static int[] playerStatus = null;

	private class Bot {

		String cards;

		/**
		 * Returns a three-slot array: [0] penalty points, [1] 1 when the first life is valid, [2]
		 * 1 when the second life is valid. Shared static state (bitsetJoker, playerStatus,
		 * indicesCardsInRun, removedCardsDupli, indexDupli) is read and rewritten, so calls must
		 * not overlap.
		 */
		int[] checkValidCards2(Card[] cards) {

			int resTemp[];
			resTemp = new int[3];
			/*
			 * index 0 : penalty points, index 1 : first life is valid, index 2 : second life is
			 * valid
			 */

			// check for valid runs
			String strToAdd = "";
			int dummy = _rummyJoker.getRank();
			int countJokers = 0, countRummyJokerCount = 0;
			int i = 0, jokerIndex = 0, index = 0;
			// find the number of jokers in players cards
			for (i = 0; i < cards.length; ++i) {
				// A card counts as a joker when it shares the rank of _rummyJoker or its index is
				// 161 or more; this first pass only sizes jokerIndices for the second pass.
				if (dummy == cards[i].getRank() || cards[i].getIndex() >= 161) {
					++countJokers;
				}
				if (_rummyJoker.getIndex() == cards[i].getIndex())
					++countRummyJokerCount;
			}

			// Mark the joker cards according to the bases suit and joker suit cards
			bitsetJoker.clear();//and also clear the BitSet
			int[] jokerIndices = new int[countJokers];
			for (i = 0; i < cards.length; ++i) {
				// This test must match the counting pass exactly, or jokerIndices would be filled
				// past or short of countJokers.
				if (dummy == cards[i].getRank() || cards[i].getIndex() >= 161) {
					jokerIndices[jokerIndex++] = cards[i].getIndex();

					// A second copy of the same joker index is recorded 52 higher, so two copies
					// stay two distinct bits in bitsetJoker.
					if (bitsetJoker.get(cards[i].getIndex())) {
						bitsetJoker.set(cards[i].getIndex() + 52);
					} else {
						bitsetJoker.set(cards[i].getIndex());
					}
					// Only indices below 156 have a playerStatus slot; higher indices skip all
					// status updates.
					if (cards[i].getIndex() < 156) {
						playerStatus[cards[i].getIndex()] |= 1 << 13;
					}
				}
				if (cards[i].getIndex() < 156) {
					bitsetPlyrCards.set(cards[i].getIndex());

					// The low three bits count copies of a card: the first copy sets bit 0, the
					// second adds 2 (giving 3), the third adds 4 (giving 7).
					int status = playerStatus[cards[i].getIndex()];
					if ((status & 1) == 1)
						status += 2;
					else if ((status & 2) == 2)
						status += 4;
					else
						status += 1;
					playerStatus[cards[i].getIndex()] = status;

				}
			}
			System.out.println("num of jokers : " + countJokers);
			System.out.println("joker cards");
			for (i = 0; i < countJokers; ++i) {
				System.out.print("--jcrd : " + jokerIndices[i]);
			}
			System.out.println();
			boolean needToGoForRuns = true;
			// find tunnel
			// send only Card index

			int[] tempCards = new int[cards.length];
			for (i = 0; i < cards.length; ++i) {
				tempCards[i] = cards[i].getIndex();
			}
			// findTunnela2 sees the full hand, duplicates included; duplicates are removed only
			// afterwards.
			findTunnela2(tempCards);
			int[] cardsIndex;
			int penaltySameCards = 0;
			{

				System.out.println("going to check runs now");
				if (needToGoForRuns) {
					// sort the cardsIndex
					// remove dupli cards also
					ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
					for (int ijk = 0; ijk < tempCards.length; ++ijk) {
						cardsArr2.add(tempCards[ijk]);
					}
					Collections.sort(cardsArr2);
					cardsIndex = new int[tempCards.length];
					for (i = 0; i < tempCards.length; ++i) {
						cardsIndex[i] = cardsArr2.get(i);
					}

					int[] cardsIndex2 = new int[tempCards.length];//contains the sorted cards without duplicates
					int jk = 0;
					i = 0;
					// Walks the sorted indices and keeps one of each value; for every equal
					// neighbour pair the earlier copy is moved to removedCardsDupli. For example
					// 5,5,9 keeps 5 and 9 and removes one 5.
					while (i < tempCards.length) {
						if (i == tempCards.length - 1) {
							cardsIndex2[jk++] = cardsIndex[i];
							break;
						}
						if (cardsIndex[i] != cardsIndex[i + 1]) {
							cardsIndex2[jk++] = cardsIndex[i];
							++i;
						} else {
							int status = playerStatus[cardsIndex[i]];
							int val = 0;
							// The removed copy is offset by 104 when a third copy was seen (bit 2)
							// or by 52 when a second was seen (bit 1), so repeated duplicates get
							// distinct indices.
							if ((status & (1 << 2)) == (1 << 2))
								val = 104;
							else if ((status & (1 << 1)) == (1 << 1))
								val = 52;

							// removedCardsDupli has six slots; more than six duplicate pairs in
							// one call overflow it.
							removedCardsDupli[indexDupli++] = cardsIndex[i] + val;

							System.out.println("testingggggggggggggg dup card added : " + cardsIndex[i]);

							++i;
						}
					}
					// compute penalty for duplicate cards
					for (i = 0; i < indexDupli; ++i) {
						// Face value from the index: index mod 13 plus 2, so index 0 gives 2 and
						// index 12 gives 14, which is capped to 10. A card whose value equals the
						// joker rank scores 0.
						int dummya = (removedCardsDupli[i] % 13) + 2;
						if (dummya > 10 || dummya == 0)
							dummya = 10;
						if (dummya == _rummyJoker.getRank())
							dummya = 0;
						penaltySameCards += dummya;
					}
					// set tempCards now
					tempCards = new int[jk];
					for (int ijk = 0; ijk < jk; ++ijk)
						tempCards[ijk] = cardsIndex2[ijk];

					// now we have to check for valid runs
					int runWithThree = 0, runWithFourOrAbove = 0;
					int[] result = countRunsInCards2(tempCards, tempCards.length,
							countRummyJokerCount, countJokers, jokerIndices, true);
					// Only run lengths 2 to 13 (k from 0 to 11) are read. Each entry has the form
					// "count'cards", with runs separated by "|" and cards by "`".
					for (int k = 0; k < 12; ++k) {
						String str = indicesCardsInRun[k];
						if (str == null || str.isEmpty())
							continue;
						String[] toks = str.split("\\'");
						int countRuns = Integer.parseInt(toks[0]);
						result[k] = countRuns;
						// Runs of three cards add their count; each longer length adds just 1
						// however many runs of that length were found.
						if ((k + 2) == 3 && result[k] > 0)
							runWithThree += result[k];
						if ((k + 2) > 3 && result[k] > 0)
							++runWithFourOrAbove;

						// jokers used in the runs found are no longer available
						String[] toksOne = toks[1].split("\\|");
						for (int abc = 0; abc < toksOne.length; ++abc) {
							String[] toksTwo = toksOne[abc].split("\\`");
							for (int x = 0; x < toksTwo.length; ++x) {
								int tempI = Integer.parseInt(toksTwo[x]);

								// Jokers that were used inside a run are cleared from bitsetJoker,
								// so its cardinality below is the number of jokers still free.
								if (isThisCardJoker(tempI, 0, jokerIndices) > 0) {
									bitsetJoker.clear(tempI);
								}
							}
						}
					}
					System.out.println("!!!!! runwiththree : " + runWithThree + " , runwith4orabove : "
							+ runWithFourOrAbove + ", penalSameCards : " + penaltySameCards
							+ ", jokers remaining with us : " + bitsetJoker.cardinality());
					boolean firstLifeAvail = false, secondLifeAvail = false;
					if (runWithFourOrAbove > 0 || runWithThree > 0)
						firstLifeAvail = true;// flag indicating that we got first life
					System.out.println("first live avail : " + firstLifeAvail);
					countJokers = bitsetJoker.cardinality();
					if (firstLifeAvail) {
						// now we have check for 2nd life: result[k] holds the number of runs of
						// k + 2 cards, and the remaining jokers may complete a shorter group
						if (result[5] > 0 || result[6] > 0 || result[7] > 0 || result[8] > 0
								|| result[9] > 0 || result[10] > 0 || result[11] > 0) {
							secondLifeAvail = true;
							System.out.println("both 1st and 2nd life are valid");

						} else if (result[4] >= 2 || (result[4] > 0 && result[3] > 0)
								|| (result[4] > 0 && result[2] > 0) || (result[4] > 0 && result[1] > 0)
								|| (result[4] > 0 && result[0] > 0 && countJokers > 0) || result[3] >= 2
								|| (result[3] > 0 && result[2] > 0) || (result[3] > 0 && result[1] > 0)
								|| (result[3] > 0 && result[0] > 0 && countJokers > 0) || result[2] >= 2
								|| (result[2] > 0 && result[1] > 0)
								|| (result[2] > 0 && result[0] > 0 && countJokers > 0)
								|| (result[1] >= 2 && countJokers > 0)
								|| (result[1] > 0 && result[0] > 0 && countJokers >= 2)) {
							secondLifeAvail = true;
							System.out.println("both 1st and 2nd life are valid");

						} else {
							// this the case which we can exit with 1st life
							// now remove necessary groups and select a suitable group properly
							// set points, flag, and return from here itself
							System.out.println("only first life is valid");
							Card[] cardsPenal = null;
							// With only one life, the longest run found is taken out (length 6,
							// then 5, then 4, else 3) and every other card scores as penalty.
							if (result[4] > 0)
								cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 6);
							else if (result[3] > 0)
								cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 5);
							else if (result[2] > 0)
								cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 4);
							else
								cardsPenal = removeCardsofRun2(tempCards, tempCards.length, 3);

							Card[] retCNew = null;
							int indCNew = 0;
							// Duplicates are scored here as cards, so penaltySameCards is reset to
							// keep them from counting twice.
							if (indexDupli > 0) {
								// set the removed cards arr also
								penaltySameCards = 0;
								retCNew = new Card[cardsPenal.length + indexDupli];
								for (int kj = 0; kj < cardsPenal.length; ++kj)
									retCNew[indCNew++] = cardsPenal[kj];
								for (int kj = 0; kj < indexDupli; ++kj)
									retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
							} else {
								retCNew = cardsPenal;
								indCNew = cardsPenal.length;
							}
							for (int kj = 0; kj < indCNew; ++kj)
								System.out.print("+" + retCNew[kj].toString());
							resTemp[0] = computePoints2(retCNew);
							resTemp[1] = 1;
							resTemp[2] = 0; // 2 life not checked
							return resTemp;
						}
						// we reach here as 1st and 2nd life are valid
						// now we have to select the suitable one group ...
						Card[] retCards;

						// remove the cards of all runs found
						retCards = removeAllCardsOfRun2(tempCards, tempCards.length, countJokers,
								jokerIndices, 1);

						Card[] retCNew = null;
						int indCNew = 0;
						// now check for cards with dupli's also
						if (indexDupli > 0) {
							// set the removed cards arr also
							penaltySameCards = 0;
							retCNew = new Card[retCards.length + indexDupli];
							for (int kj = 0; kj < retCards.length; ++kj)
								retCNew[indCNew++] = retCards[kj];
							for (int kj = 0; kj < indexDupli; ++kj) {
								System.out.println("testinggggggggggggg dup card : " + removedCardsDupli[kj]);

								// The 52 or 104 offset added earlier is taken off here, so the
								// Card is built from an index in 0 to 51.
								if (removedCardsDupli[kj] >= 104)
									removedCardsDupli[kj] -= 104;
								else if (removedCardsDupli[kj] >= 52)
									removedCardsDupli[kj] -= 52;

								retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
							}
						} else {
							retCNew = retCards;
						}
						ArrayList<Integer> cardsArrDup2 = new ArrayList<Integer>();

						for (int ijk = 0; ijk < retCNew.length; ++ijk) {
							cardsArrDup2.add(retCNew[ijk].getIndex());
						}
						Collections.sort(cardsArrDup2);
						cardsIndex = new int[retCNew.length];
						for (i = 0; i < retCNew.length; ++i) {
							cardsIndex[i] = cardsArrDup2.get(i);
						}
						int[] retCNewDup = new int[retCNew.length];
						// The duplicate list is rebuilt from the leftover cards, so earlier
						// entries are discarded here.
						indexDupli = 0;
						removedCardsDupli = new int[6];
						jk = 0;
						i = 0;
						while (i < retCNew.length) {
							if (i == retCNew.length - 1) {
								retCNewDup[jk++] = cardsIndex[i];
								break;
							}
							if (cardsIndex[i] != cardsIndex[i + 1]) {
								retCNewDup[jk++] = cardsIndex[i];
								++i;
							} else {
								// The index is read from the unsorted retCNew at position i, not
								// from the sorted cardsIndex.
								removedCardsDupli[indexDupli++] = retCNew[i].getIndex();
								++i;
							}
						}
						retCNew = new Card[jk];
						for (int k = 0; k < jk; ++k) {
							retCNew[k] = new Card(retCNewDup[k]);
							System.out.println("vvv : " + retCNew[k].toString());
							int tempI = retCNew[k].getIndex();
							while (tempI >= 52)
								tempI -= 52;
							int status = playerStatus[tempI];
							// Bit 14 of playerStatus is cleared for every leftover card, bringing
							// its index back into 0 to 51 first.
							if ((status & (1 << 14)) == (1 << 14)) {
								playerStatus[tempI] -= (1 << 14);
							}

						}

						resTemp[0] = computePoints2(retCNew);
						resTemp[1] = 1;// 1st life is valid
						resTemp[2] = 1;// 2 life is also valid
						// Nothing is left over and no duplicates remain, so the hand scores 0 with
						// both lives.
						if (resTemp[0] == 0 && indexDupli == 0)
							return resTemp;
						// check if any set is possible to be made with removed cards
						boolean flagSETFound = false;
						{
							indCNew = jk;
							tempCards = new int[indCNew];
							for (i = 0; i < indCNew; ++i) {
								tempCards[i] = retCNew[i].getIndex();
								System.out.print("'" + retCNew[i].toString());
							}

							dummy = _rummyJoker.getRank();
							countJokers = 0;
							countRummyJokerCount = 0;
							// find the number of jokers in players cards
							for (i = 0; i < retCNew.length; ++i) {
								// From here on the joker test uses 156 as its threshold, not the
								// 161 used at the top.
								if (dummy == retCNew[i].getRank() || retCNew[i].getIndex() >= 156) {
									++countJokers;
								}
								if (_rummyJoker.getIndex() == retCNew[i].getIndex())
									++countRummyJokerCount;
							}
							jokerIndices = new int[countJokers];
							bitsetJoker.clear();
							jokerIndex = 0;
							index = 0;
							// Mark the joker cards according to the bases suit and joker suit cards
							for (i = 0; i < retCNew.length; ++i) {
								if (dummy == retCNew[i].getRank() || retCNew[i].getIndex() >= 156) {
									jokerIndices[jokerIndex++] = retCNew[i].getIndex();
									bitsetJoker.set(retCNew[i].getIndex());
								}
							}
							System.out.println("---num of jokers : " + countJokers);
							// The runs found earlier are kept in a copy, because indicesCardsInRun
							// is blanked and refilled by the set search.
							String[] prevIndicesCardsInRun = indicesCardsInRun.clone();
							for (i = 0; i < 13; ++i)
								indicesCardsInRun[i] = "";

							String[] resultValidSets = helperMethodForSetsUsingJokers(retCNew,
									countRummyJokerCount, countJokers, jokerIndices);

							int numSetsFormed = Integer.parseInt(resultValidSets[0]);
							int numRunsFormed = Integer.parseInt(resultValidSets[2]);

							// Two further groups from the leftovers, whether sets or runs, make
							// the hand score 0.
							if (numSetsFormed + numRunsFormed == 2) {
								resTemp[0] = 0;
								resTemp[1] = 1;
								resTemp[2] = 1;
								return resTemp;
							}
							if (numSetsFormed == 1) {
								// need to check with the penalties
								System.out.println("tokens for set : " + resultValidSets[1]);
								String[] tokens = resultValidSets[1].split("\\`");
								// Records set card indices already taken out, so a second copy of
								// the same index stays in the penalty.
								int[] indexRemovedAlready = new int[3];
								for (int abc = 0; abc < 3; ++abc)
									indexRemovedAlready[abc] = -1;
								// Sized by the set's token count; if fewer cards match the tokens,
								// trailing slots stay null.
								Card[] retPenalCards = new Card[retCNew.length - tokens.length];
								int indPenalCards = 0;
								for (i = 0; i < retCNew.length; ++i) {
									boolean found = false;
									for (int kj = 0; kj < tokens.length; ++kj) {
										int indexToRemove = Integer.parseInt(tokens[kj]);
										if (indexToRemove == retCNew[i].getIndex()) {
											found = true;
											boolean alreadyThere = false;
											for (int abc = 0; abc < 3; ++abc) {
												if (indexToRemove == indexRemovedAlready[abc]) {
													alreadyThere = true;
													found = false;
													break;
												}
											}
											if (alreadyThere == false) {
												// add to list
												for (int abc = 0; abc < 3; ++abc)
													if (indexRemovedAlready[abc] == -1) {
														indexRemovedAlready[abc] = indexToRemove;
														break;
													}
											}
											break;
										}
									}
									if (found == false) {
										retPenalCards[indPenalCards] = retCNew[i];
										System.out.print("+" + retPenalCards[indPenalCards]);
										++indPenalCards;
									}

								}
								// now check for cards with dupli'sh

								Card[] retCNew2 = null;
								int indCNew2 = 0;
								if (indexDupli > 0) {
									// set the removed cards arr also
									penaltySameCards = 0;
									retCNew2 = new Card[retPenalCards.length + indexDupli];
									for (int kj = 0; kj < retPenalCards.length; ++kj)
										retCNew2[indCNew2++] = retPenalCards[kj];
									for (int kj = 0; kj < indexDupli; ++kj) {
										if (removedCardsDupli[kj] >= 104)
											removedCardsDupli[kj] -= 104;
										else if (removedCardsDupli[kj] >= 52)
											removedCardsDupli[kj] -= 52;
										retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
									}
								} else {
									retCNew2 = retPenalCards;
								}

								resTemp[0] = computePoints2(retCNew2);
								resTemp[1] = 1;
								resTemp[2] = 1;
								flagSETFound = true;
								if (resTemp[0] == 0) {
									return resTemp;
								}
							}
							if (!flagSETFound) {
								// no set formed: points of the remaining cards with the duplicates
								Card[] retCNew2 = null;
								int indCNew2 = 0;
								if (indexDupli > 0) {
									retCNew2 = new Card[retCNew.length + indexDupli];
									for (int kj = 0; kj < retCNew.length; ++kj)
										retCNew2[indCNew2++] = retCNew[kj];
									for (int kj = 0; kj < indexDupli; ++kj) {
										if (removedCardsDupli[kj] >= 104)
											removedCardsDupli[kj] -= 104;
										else if (removedCardsDupli[kj] >= 52)
											removedCardsDupli[kj] -= 52;
										retCNew2[indCNew2++] = new Card(removedCardsDupli[kj]);
									}
								} else {
									retCNew2 = retCNew;
								}

								resTemp[0] = computePoints2(retCNew2);
								resTemp[1] = 1;
								resTemp[2] = 1;
								if (resTemp[0] == 0) {
									return resTemp;
								}
							}

							// The penalty without joker adjustment; later passes may only lower
							// it.
							int lastPenalty = resTemp[0];

							System.out.println();
							System.out.println("last penalty : " + lastPenalty);
							System.out.println();
							System.out.println();
							// Mark the joker cards according to the bases suit and joker suit cards
							bitsetJoker.clear();jokerIndex = 0;dummy = _rummyJoker.getRank();
							countJokers = 0;countRummyJokerCount = 0;
							// find the number of jokers in players cards
							for (i = 0; i < retCNew.length; ++i) {
								if (dummy == retCNew[i].getRank() || retCNew[i].getIndex() >= 156) {
									++countJokers;
									jokerIndices[jokerIndex++] = retCNew[i].getIndex();
									bitsetJoker.set(retCNew[i].getIndex());
								}
								if (_rummyJoker.getIndex() == retCNew[i].getIndex())
									++countRummyJokerCount;
							}
							// The array is recreated after being filled, so
							// adjustCardsExistingRuns gets a zeroed array of the right length.
							jokerIndices = new int[countJokers]; 
							System.out.println("going to adjust now ---num of jokers : " + countJokers);
							if (countJokers > 0) {
								for (i = 0; i < 13; ++i)
									indicesCardsInRun[i] = "";
								for (int k = 0; k < jk; ++k) {
									System.out.println("xxx : " + retCNew[k].toString());
									int tempI = retCNew[k].getIndex();
									while (tempI >= 52)
										tempI -= 52;
									int status = playerStatus[tempI];
									if ((status & (1 << 14)) == (1 << 14)) {
										playerStatus[tempI] -= (1 << 14);
									}
								}
								// fit the remaining cards into the runs found before
								retCards = adjustCardsExistingRuns(prevIndicesCardsInRun, retCNew,
										countRummyJokerCount, countJokers, jokerIndices);
								Card[] retCNew3 = null;
								int indCNew3 = 0;
								if (indexDupli > 0) {
									// set the removed cards arr also
									retCNew3 = new Card[retCards.length + indexDupli];
									for (int kj = 0; kj < retCards.length; ++kj)
										retCNew3[indCNew3++] = retCards[kj];
									for (int kj = 0; kj < indexDupli; ++kj) {
										if (removedCardsDupli[kj] >= 104)
											removedCardsDupli[kj] -= 104;
										else if (removedCardsDupli[kj] >= 52)
											removedCardsDupli[kj] -= 52;
										retCNew3[indCNew3++] = new Card(removedCardsDupli[kj]);
									}
								} else {
									retCNew3 = retCards;
								}
								resTemp[0] = computePoints2(retCNew3);
								resTemp[1] = 1;
								resTemp[2] = 1;
								System.out.println();
								System.out.println("last penalty : " + resTemp[0]);
								System.out.println();
								System.out.println();
								// The lower of the two penalties is kept.
								if (lastPenalty < resTemp[0])
									resTemp[0] = lastPenalty;
							}
							lastPenalty = resTemp[0];
							{
								indCNew = jk;
								tempCards = new int[indCNew];
								for (i = 0; i < indCNew; ++i) {
									tempCards[i] = retCNew[i].getIndex();
									System.out.print("'" + retCNew[i].toString());
									int tempI = retCNew[i].getIndex();
									while (tempI >= 52)
										tempI -= 52;
									int status = playerStatus[tempI];
									if ((status & (1 << 14)) == (1 << 14)) {
										playerStatus[tempI] -= (1 << 14);
									}
								}
								dummy = _rummyJoker.getRank();
								countJokers = 0;
								countRummyJokerCount = 0;
								// find the number of jokers in players cards
								for (i = 0; i < retCNew.length; ++i) {
									if (dummy == retCNew[i].getRank()
											|| retCNew[i].getIndex() >= 156) {
										++countJokers;
									}
									if (_rummyJoker.getIndex() == retCNew[i].getIndex())
										++countRummyJokerCount;
								}
								jokerIndices = new int[countJokers];
								bitsetJoker.clear();
								jokerIndex = 0;
								index = 0;
								// Mark the joker cards according to the bases suit and joker suit cards
								for (i = 0; i < retCNew.length; ++i) {
									if (dummy == retCNew[i].getRank()
											|| retCNew[i].getIndex() >= 156) {
										jokerIndices[jokerIndex++] = retCNew[i].getIndex();
										bitsetJoker.set(retCNew[i].getIndex());
									}
								}
							}
							// check for more runs here
							System.out.println(
									"---checking for more runs now with num of jokers : " + countJokers);
							for (i = 0; i < 13; ++i)
								indicesCardsInRun[i] = "";
							int[] countSuit = new int[5];
							for (i = 0; i < 5; ++i)
								countSuit[i] = 0;
							{
								int[] spades = new int[tempCards.length];
								int[] clubs = new int[tempCards.length];
								int[] hearts = new int[tempCards.length];
								int[] diamonds = new int[tempCards.length];
								for (i = 0; i < tempCards.length; ++i) {
									// Indices 0 to 51 are sorted into suits 13 at a time: clubs,
									// diamonds, hearts, spades. Jokers at 52 or above fall outside
									// all four.
									if (tempCards[i] < 13) {
										// C
										clubs[countSuit[0]] = tempCards[i];
										++countSuit[0];
									} else if (tempCards[i] < 26) {
										// D
										diamonds[countSuit[1]] = tempCards[i];
										++countSuit[1];
									} else if (tempCards[i] < 39) {
										// H
										hearts[countSuit[2]] = tempCards[i];
										++countSuit[2];
									} else if (tempCards[i] < 52) {
										// Spade
										spades[countSuit[3]] = tempCards[i];
										++countSuit[3];
									}
								}
								// Each suit row is replaced by an array of hand length, so a row
								// may be longer than 13; countSuit holds how many entries are
								// real.
								int[][] crds = new int[4][13];
								crds[0] = clubs;
								crds[1] = diamonds;
								crds[2] = hearts;
								crds[3] = spades;

								iterateForBestRuns(crds, countSuit, countRummyJokerCount, countJokers,
										jokerIndices, 3);
							}
							retCards = removeAllCardsOfRun2(tempCards, tempCards.length, countJokers,
									jokerIndices, 2);
							retCNew = null;
							indCNew = 0;

							if (indexDupli > 0) {
								// set the removed cards arr also
								retCNew = new Card[retCards.length + indexDupli];
								for (int kj = 0; kj < retCards.length; ++kj)
									retCNew[indCNew++] = retCards[kj];
								for (int kj = 0; kj < indexDupli; ++kj) {

									if (removedCardsDupli[kj] >= 104)
										removedCardsDupli[kj] -= 104;
									else if (removedCardsDupli[kj] >= 52)
										removedCardsDupli[kj] -= 52;
									retCNew[indCNew++] = new Card(removedCardsDupli[kj]);
								}
							} else {
								retCNew = retCards;
							}

							resTemp[0] = computePoints2(retCNew);
							resTemp[1] = 1;
							resTemp[2] = 1;

							System.out.println();
							System.out.println("last penalty : " + resTemp[0]);
							System.out.println();
							System.out.println();
							// Again only a lower penalty replaces the one found before.
							if (lastPenalty < resTemp[0])
								resTemp[0] = lastPenalty;

							return resTemp;
						}
					}

					// when flag is false
					// get points and pass on
					else {
						// With no run at all, every card in the hand counts toward the penalty.
						resTemp[0] = computePoints2(cards);
						resTemp[1] = 0;
						resTemp[2] = 0;
						return resTemp;
					}

				}
			}

			return resTemp;
		}

	}

}
