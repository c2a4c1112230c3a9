package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

/**
 * Client's Model
 */
public class ClientRummyBotsModel extends ClientCasinoModel {

	static String[] indicesCardsInRun = new String[13];
	static String globalJokerTracker = "";
	static BitSet bitsetJoker = null;
	static int [] playerStatus = null;

	private class Bot {

		String cards;

		/**
		 * Scans the first num cards for runs of at least minLimit cards and returns counts of runs
		 * by length, with jokersUsed in slot 12. It reads and changes the shared static joker
		 * bitset, joker tracker, playerStatus and indicesCardsInRun, so calls are not independent
		 * of each other.
		 */
		int[] helperMethod4(int[] cards, int num, int jokersRummy, int totalJokers, int[] jokers, int jokersUsed,
				int minLimit) {

			ArrayList<Integer> cardsArr = new ArrayList<Integer>();

			for (int i = 0; i < num; i++) {
				cardsArr.add(cards[i]);
			}

			// Sorting in ascending order puts cards that can form a run next to each other, so
			// only neighbouring pairs need checking. It also puts any card with value % 13 == 12
			// at the end, which the wrap-around checks after the loop rely on.
			Collections.sort(cardsArr);

			System.out.println("from helper 4 :  looking for min length of runs : " + minLimit);

			int[] cardTwo = new int[num];

			for (int i = 0; i < num; i++) {
				cardTwo[i] = cardsArr.get(i);
				System.out.print("-" + cardTwo[i]);
			}

			// aceCount counts cards whose value % 13 is 12 and is not read again below.
			int aceCount = 0;
			for (int i = 0; i < num; i++) {
				if (cardTwo[i] % 13 == 12) {
					aceCount++;
				}
			}

			int index = 0;
			int countSimulCards = 1;

			// Holds at most 10 candidate runs, and the counter is incremented with no bound check.
			String[] prevRunsFound = new String[10];
			int runsAlreadyFound = 0;
			// Slot k counts runs of length k + 2, so lengths 2 to 14 map to slots 0 to 12. Slot 12
			// is overwritten with jokersUsed before the method returns.
			int[] countCardsInRun = new int[13];

			boolean keepRunning = true;

			while (keepRunning) {

				// Each step reads cardTwo[index + 1], so the loop must stop one card before the
				// end.
				if (index >= num - 1)
					break;

				System.out.println("checking card : " + cardTwo[index] + ", num of jokers : "
						+ ClientRummyBotsModel.bitsetJoker.cardinality());

				// A pair is skipped if either card already belongs to a pure run, so that no card
				// is used in two runs.
				if (isThisCardUsedInPureRun(cardTwo[index])) {
					index++;
					continue;
				} else {
					if (isThisCardUsedInPureRun(cardTwo[index + 1]))  {
						index++;
						continue;
					}
				
				}

				int diffVal = 0;

				// A return value of -1 means the pair cannot be in one run. Any other value is the
				// gap that has to be filled with jokers.
				if ((diffVal = checkIfPartOfRun(cardTwo[index], cardTwo[index + 1], "")) != -1) {

					// jokersUsed is reset for every new candidate run, so the value returned in
					// slot 12 reflects only the last run that was built.
					jokersUsed = 0;
					System.out.println("the4 cards are in sequence");
					System.out.println(cardTwo[index] + " at " + index);

					String str = "";
					String gjt = "";

					// A result of 2 puts the card in the joker list gjt and removes it from the
					// bitset. A result of 0 keeps it as a natural card in str. Any other value
					// adds it to neither.
					int jokerState = isThisCardJoker(cardTwo[index], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[index];
						jokersUsed = jokersUsed + 1;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[index]);
					} else if (jokerState == 0)
						str += ("" + cardTwo[index]);

					jokerState = isThisCardJoker(cardTwo[index + 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[index + 1]);
						else
							gjt = "" + cardTwo[index + 1];
						jokersUsed = jokersUsed + 1;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[index + 1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[index + 1]);
						else
							str = "" + cardTwo[index + 1];
					}

					System.out.println("index : " + index + ", cnt : " + countSimulCards + ", num : " + num + ", diffv : "
						+ diffVal + ", bitset: " + ClientRummyBotsModel.bitsetJoker.cardinality());

					// If the length of run is less than minimum length required for score
					// then extend it until it reaches the same length with joker inclusion.
					if (index + countSimulCards + 1 >= num && diffVal <= 1
							&& ClientRummyBotsModel.bitsetJoker.cardinality() >= minLimit - 2) {

						for (int x = 0; x < minLimit - 2; x++) {

							int joker = getFirstAvailJoker();

							// If no joker is available, index is advanced instead, which shifts
							// where the next scan begins.
							if (joker == -1)
								index += 1;
							else {

								if (!gjt.isEmpty())
									gjt += ("`" + joker);
								else
									gjt = "" + joker;
							}
						}
					} else if (diffVal > 0) {
						// fill the gap in the run with jokers
						while (diffVal > 0) {
							diffVal--;
							int joker = getFirstAvailJoker();

							if (joker == -1) {

								index += 1;
							} else {

								if (!gjt.isEmpty())
									gjt += ("`" + joker);
								else
									gjt = "" + joker;
							}
						}
					}

					System.out.println("str after 1step : " + str + ", gjt : " + gjt);

					countSimulCards = 1;

					boolean runHard = true;

					while (runHard) {

						// Extension stops before it would read past the last card.
						if (index + countSimulCards + 1 >= num)
							break;

						// gjt is passed in so that the gap check can take into account the jokers
						// already committed to this run.
						if ((diffVal = checkIfPartOfRun(cardTwo[index + countSimulCards], cardTwo[index + countSimulCards + 1],
								gjt)) != -1) {

							// check if more cards can be appended to run
							if (isThisCardUsedInPureRun(cardTwo[index + countSimulCards])
									|| isThisCardUsedInPureRun(cardTwo[index + countSimulCards + 1])) {
								runHard = false;
								break;
							}

							// countSimulCards is incremented before the card is read, so the card
							// taken is the second one of the pair that was just checked.
							countSimulCards++;

							jokerState = isThisCardJoker(cardTwo[index + countSimulCards], totalJokers - jokersUsed, jokers);

							if (jokerState == 2) {
								jokersUsed = jokersUsed + 1;
								if (!gjt.isEmpty())
									gjt += ("`" + cardTwo[index + countSimulCards]);
								else
									gjt = "" + cardTwo[index + countSimulCards];

								ClientRummyBotsModel.bitsetJoker.clear(cardTwo[index + countSimulCards]);
							} else if (jokerState == 0) {
								if (!str.isEmpty())
									str += ("`" + cardTwo[index + countSimulCards]);
								else
									str = "" + cardTwo[index + countSimulCards];
							}

							if (diffVal > 0)
								while (diffVal > 0) {
									diffVal--;
									int joker = getFirstAvailJoker();

									if (joker == -1) {

										index += 1;
									} else {

										if (!gjt.isEmpty())
											gjt += ("`" + joker);
										else
											gjt = "" + joker;
									}
								}

						} else
							runHard = false;
					} // while
					System.out.println("str : " + str + " , gjt : " + gjt);

					// The run string lists the natural cards first and then the jokers, separated
					// by backticks, for example "5`6`7`40".
					if (!gjt.isEmpty())
						str += ("`" + gjt);

					String[] tokens2 = str.split("\\`");

					// Runs that reach minLimit are only recorded here. Only the best one is
					// committed to indicesCardsInRun after the loop.
					if (tokens2.length >= minLimit) {

						prevRunsFound[runsAlreadyFound++] = str;
						
						if (!gjt.isEmpty()) {
							String[] tokens3 = gjt.split("\\`");

							for (int abc = 0; abc < tokens3.length; abc++) {

								int x = Integer.parseInt(tokens3[abc]);

								// Returns the jokers to the shared bitset. If a bit is already
								// set, the copy is stored 52 higher, so duplicate jokers are kept
								// apart. For example, if 10 is already set, 62 is set.
								if (ClientRummyBotsModel.bitsetJoker.get(x))
									ClientRummyBotsModel.bitsetJoker.set(x + 52);
								else
									ClientRummyBotsModel.bitsetJoker.set(x);
								
								// Values below 156 are reduced to the range 0..51 before indexing
								// playerStatus. For example, 110 becomes 6.
								if (x < 156) {
									while (x >= 52)
										x -= 52;
									// The 0x4000 flag is subtracted only when it is set, so the
									// subtraction never affects other bits.
									if ((ClientRummyBotsModel.playerStatus[x] & (0x4000)) == (0x4000))
										ClientRummyBotsModel.playerStatus[x] -= (0x4000);
								}
							}
						}
						
						
						index = index + 1;
						continue;
					} else {
						// if joker count is not zero

						if (cardTwo[index] % 13 != 0 && ClientRummyBotsModel.bitsetJoker.cardinality() > 0
								&& tokens2.length == minLimit - 1) {

							int joker = getFirstAvailJoker();

							if (joker == -1) {
								index += 1;
								continue;
							} else {
								str += ("`" + joker);

								if (!gjt.isEmpty())
									gjt += ("`" + joker);
								else
									gjt = "" + joker;
							}

							prevRunsFound[runsAlreadyFound++] = str;
							if (!gjt.isEmpty()) {
								String[] tokens3 = gjt.split("\\`");

								for (int abc = 0; abc < tokens3.length; abc++) {

									int x = Integer.parseInt(tokens3[abc]);

									if (ClientRummyBotsModel.bitsetJoker.get(x))
										ClientRummyBotsModel.bitsetJoker.set(x + 52);
									else
										ClientRummyBotsModel.bitsetJoker.set(x);

									if (x < 156) {
										while (x >= 52)
											x -= 52;
										if ((ClientRummyBotsModel.playerStatus[x] & (0x4000)) == (0x4000))
											ClientRummyBotsModel.playerStatus[x] -= (0x4000);
									}
								}
							}
							index = index + 1;
							continue;
						}
					}
					// For a run that was too short and not completed, its jokers are still
					// returned to the bitset before the scan moves on.
					if (!gjt.isEmpty()) {
						String[] tokens3 = gjt.split("\\`");

						for (int abc = 0; abc < tokens3.length; abc++) {

							int x = Integer.parseInt(tokens3[abc]);

							if (ClientRummyBotsModel.bitsetJoker.get(x))
								ClientRummyBotsModel.bitsetJoker.set(x + 52);
							else
								ClientRummyBotsModel.bitsetJoker.set(x);
							
							if ((x < 156) && ((ClientRummyBotsModel.playerStatus[(x >= 52) ? x - 52 : x] & (0x4000)) == (0x4000)))
								ClientRummyBotsModel.playerStatus[(x >= 52) ? x - 52 : x] -= (0x4000);
						}
					}
					
					// The scan moves past all the cards this run consumed.
					index = index + countSimulCards;

				} // if is pure sequence
				else
					index++;
			}

			// After the linear scan, these checks try runs where the card with value % 13 == 12
			// (now last after sorting) wraps around to the low cards at the start of the array.
			if (ClientRummyBotsModel.bitsetJoker.cardinality() > 0 && minLimit == 4) {

				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 1
						&& cardTwo[0] % 13 == 1 && cardTwo[1] % 13 == 2 && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					System.out.println("using Ace to get a run of Ace, Two and Three and four and more");

					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					jokerState = isThisCardJoker(cardTwo[1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[1]);
						else
							gjt = "" + cardTwo[1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[1]);
						else
							str = "" + cardTwo[1];
					}

					int j1 = getFirstAvailJoker();

					if (j1 != -1) {
						// globalJokerTracker is a list of joker values, each followed by an
						// apostrophe.
						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						if (!gjt.isEmpty())
							gjt += ("`" + j1);
						else
							gjt = "" + j1;

						jokersUsed++;

						prevRunsFound[runsAlreadyFound++] = str + "`" + gjt;
					}
				}

				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 2
						&& (cardTwo[num - 2] % 13 == 11 || cardTwo[num - 2] % 13 == 10)
						&& !isThisCardUsedInPureRun(cardTwo[num - 1]) && !isThisCardUsedInPureRun(cardTwo[num - 2])) {

					System.out.println("using Ace to get a run of Ace, king, queen and more");

					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[num - 2], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[num - 2]);
						else
							gjt = "" + cardTwo[num - 2];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 2]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[num - 2]);
						else
							str = "" + cardTwo[num - 2];
					}

					// Two jokers are drawn before either is checked. If only one is available, it
					// has already been taken from the bitset.
					int j2 = getFirstAvailJoker();
					int j1 = getFirstAvailJoker();

					if (j1 != -1 && j2 != -1) {

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						ClientRummyBotsModel.globalJokerTracker += j2 + "'";

						if (!gjt.isEmpty())
							gjt += ("`" + j1 + "`" + j2);
						else
							gjt = j1 + "`" + j2;

						jokersUsed++;

						prevRunsFound[runsAlreadyFound++] = str + "`" + gjt;

					}
				}

				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 2
						&& cardTwo[0] % 13 == 2 && cardTwo[1] % 13 == 3 && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					System.out.println("using Ace to get a run of Ace, Two and Three and four and five and more");

					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					jokerState = isThisCardJoker(cardTwo[1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[1]);
						else
							gjt = "" + cardTwo[1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[1]);
						else
							str = "" + cardTwo[1];
					}

					int j2 = getFirstAvailJoker();
					int j1 = getFirstAvailJoker();

					if (j1 != -1 && j2 != -1) {

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						ClientRummyBotsModel.globalJokerTracker += j2 + "'";

						if (!gjt.isEmpty())
							gjt += ("`" + j1 + "`" + j2);
						else
							gjt = j1 + "`" + j2;

						jokersUsed++;

						prevRunsFound[runsAlreadyFound++] = str + "`" + gjt;
					}
				}
			}
			
			else if (ClientRummyBotsModel.bitsetJoker.cardinality() > 0 && minLimit == 3) {

				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 1
						&& cardTwo[0] % 13 == 1 && cardTwo[1] % 13 == 2 && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					// The bitset is copied first, so that the jokers cleared while building this
					// wrap-around run can be restored if no filler joker is found.
					BitSet bs = (BitSet) ClientRummyBotsModel.bitsetJoker.clone();

					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					jokerState = isThisCardJoker(cardTwo[1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[1]);
						else
							gjt = "" + cardTwo[1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[1]);
						else
							str = "" + cardTwo[1];
					}

					int j1 = getFirstAvailJoker();

					
					if (j1 != -1) {
						System.out.println("using Ace to get a run of Ace, Two and Three and more");

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						if (!gjt.isEmpty())
							gjt += ("`" + j1);
						else
							gjt = "" + j1;

						str = str + "`" + gjt;
						countSimulCards = 4;
						countCardsInRun[countSimulCards - 2]++;

						prevRunsFound[runsAlreadyFound++] = str;
						jokersUsed++;
					} else {
						
						// Replaces the whole shared bitset with the snapshot, which undoes every
						// clear made in this branch.
						ClientRummyBotsModel.bitsetJoker = bs;
					}
				}

				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 2
						&& (cardTwo[num - 2] % 13 == 11 || cardTwo[num - 2] % 13 == 10)
						&& !isThisCardUsedInPureRun(cardTwo[num - 1]) && !isThisCardUsedInPureRun(cardTwo[num - 2])) {

					BitSet bs = (BitSet) ClientRummyBotsModel.bitsetJoker.clone();
					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[num - 1]);
						else
							gjt = "" + cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[num - 1]);
						else
							str = "" + cardTwo[num - 1];
					}

					jokerState = isThisCardJoker(cardTwo[num - 2], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[num - 2]);
						else
							gjt = "" + cardTwo[num - 2];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 2]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[num - 2]);
						else
							str = "" + cardTwo[num - 2];
					}

					System.out.println("using Ace to get a run of Ace, Two and Three and more");
					

					int j1 = getFirstAvailJoker();
					int j2 = getFirstAvailJoker();

					if (j1 != -1 && j2 != -1) {

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						ClientRummyBotsModel.globalJokerTracker += j2 + "'";

						if (!gjt.isEmpty())
							gjt += ("`" + j1 + "`" + j2);
						else
							gjt = j1 + "`" + j2;

						str = str + "`" + gjt;
						countSimulCards = 4;
						countCardsInRun[countSimulCards - 2]++;

						prevRunsFound[runsAlreadyFound++] = str;
						jokersUsed++;
					} else {
						
						ClientRummyBotsModel.bitsetJoker = bs;
					}
				}

				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 2
						&& cardTwo[0] % 13 == 2 && cardTwo[1] % 13 == 3 && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[1]) && !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					BitSet bs = (BitSet) ClientRummyBotsModel.bitsetJoker.clone();
					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					jokerState = isThisCardJoker(cardTwo[1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[1]);
						else
							gjt = "" + cardTwo[1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[1]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[1]);
						else
							str = "" + cardTwo[1];
					}

					System.out.println("using Ace to get a run of Ace, Two and Three and more");

					int j1 = getFirstAvailJoker();
					int j2 = getFirstAvailJoker();

					if (j1 != -1 && j2 != -1) {

						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						ClientRummyBotsModel.globalJokerTracker += j2 + "'";

						if (!gjt.isEmpty())
							gjt += ("`" + j1 + "`" + j2);
						else
							gjt = j1 + "`" + j2;

						str = str + "`" + gjt;
						countSimulCards = 5;
						countCardsInRun[countSimulCards - 2]++;

						prevRunsFound[runsAlreadyFound++] = str;
						
						
						System.out.println("heheheheheheheheheheh : " + str);
						// This branch adds 2 to jokersUsed for its two filler jokers. The other
						// branches add 1.
						jokersUsed=jokersUsed+2;
					} else {
						ClientRummyBotsModel.bitsetJoker = bs;
					}
				}

				if ((cardTwo[num - 1] % 13) == 12 && ClientRummyBotsModel.bitsetJoker.cardinality() >= 1
						&& (cardTwo[0] % 13 == 0 || cardTwo[0] % 13 == 1) && !isThisCardUsedInPureRun(cardTwo[0])
						&& !isThisCardUsedInPureRun(cardTwo[num - 1])) {

					BitSet bs = (BitSet) ClientRummyBotsModel.bitsetJoker.clone();
					
					String str = "";
					String gjt = "";

					int jokerState = isThisCardJoker(cardTwo[num - 1], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						gjt += cardTwo[num - 1];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[num - 1]);
					} else if (jokerState == 0)
						str += cardTwo[num - 1];

					jokerState = isThisCardJoker(cardTwo[0], totalJokers - jokersUsed, jokers);

					if (jokerState == 2) {
						if (!gjt.isEmpty())
							gjt += ("`" + cardTwo[0]);
						else
							gjt = "" + cardTwo[0];
						jokersUsed++;
						ClientRummyBotsModel.bitsetJoker.clear(cardTwo[0]);
					} else if (jokerState == 0) {
						if (!str.isEmpty())
							str += ("`" + cardTwo[0]);
						else
							str = "" + cardTwo[0];
					}

					System.out.println("using Ace to get a run of Ace, Two and Three");

					int j1 = getFirstAvailJoker();
					if (j1 != -1) {
					
						ClientRummyBotsModel.globalJokerTracker += j1 + "'";
						if (!gjt.isEmpty())
							gjt += ("`" + j1);
						else
							gjt = "" + j1;

						str = str + "`" + gjt;
						countSimulCards = 3;
						countCardsInRun[countSimulCards - 2]++;

						prevRunsFound[runsAlreadyFound++] = str;
						jokersUsed++;
					}
					else
						ClientRummyBotsModel.bitsetJoker = bs;
				}
			}

			 else if (minLimit == 3 && (cardTwo[num - 1] % 13) == 12 && cardTwo[0] % 13 == 0 && cardTwo[1] % 13 == 1
				&& !isThisCardUsedInPureRun(cardTwo[0]) && !isThisCardUsedInPureRun(cardTwo[num - 1])
				&& !isThisCardUsedInPureRun(cardTwo[1])) {

				System.out.println("using Ace to get a pure run of Ace, Two and Three");
				String str = cardTwo[num - 1] + "`" + cardTwo[0] + "`" + cardTwo[1];
				countSimulCards = 3;
				countCardsInRun[countSimulCards - 2]++;
				// The format is "count'run|run|...". For example, "1'5`6`7" becomes
				// "2'5`6`7|20`21`22" when a second run is added.
				if (indicesCardsInRun[countSimulCards - 2].isEmpty())
					indicesCardsInRun[countSimulCards - 2] = "1'" + str;
				else {
					String[] tokens = indicesCardsInRun[countSimulCards - 2].split("\\'");
					int countTokens = Integer.parseInt(tokens[0]);
					countTokens++;
					indicesCardsInRun[countSimulCards - 2] = countTokens + "'" + tokens[1] + "|" + str;
				}
			}
			
			
			// Each candidate run is scored with computePoints2 on its cards reduced to 0..51, so
			// that jokers stored 52 higher score the same as the card they copy.
			if (runsAlreadyFound > 0) {

				int[] penaltyEachRun = new int[runsAlreadyFound];

				for (int i = 0; i < runsAlreadyFound; i++) {

					String str = prevRunsFound[i];

					System.out.println("prev runs foudn : " + str);

					String[] tokens2 = str.split("\\`");

					Card[] newC = new Card[tokens2.length];

					for (int idx = 0; idx < tokens2.length; idx++) {

						int x = Integer.parseInt(tokens2[idx]);

						if (x < 156) {
							while (x >= 52)
								x -= 52;
						}

						newC[idx] = new Card(x);
					}

					penaltyEachRun[i] = computePoints2(newC);

					System.out.println("joker used in this run : " + penaltyEachRun[i]);
				}

				int least = 0;
				int indexLeastJokerUR = -1;

				// Only a strictly greater score replaces the current choice, so ties keep the
				// earlier run. If every score is 0, no run is committed.
				for (int i = 0; i < runsAlreadyFound; i++) {
					if (penaltyEachRun[i] > least) {
						least = penaltyEachRun[i];
						indexLeastJokerUR = i;
					}
				}

				if (indexLeastJokerUR != -1) {

						String str = prevRunsFound[indexLeastJokerUR];
						
						String[] tokens2 = str.split("\\`");

						for (int idx = 0; idx < tokens2.length; idx++) {

							int x = Integer.parseInt(tokens2[idx]);

							// A limit of 0 is passed so that any card that isJoker reports as a
							// joker is removed from the shared bitset and logged in the tracker.
							if (isThisCardJoker(x, 0, jokers) > 0) {
								ClientRummyBotsModel.bitsetJoker.clear(x);
								ClientRummyBotsModel.globalJokerTracker += x + "'";
							}
						}

						// Only the chosen run is counted by length and added to indicesCardsInRun.
						// The other candidates are dropped.
						countSimulCards = tokens2.length;
						countCardsInRun[countSimulCards - 2]++;

						if (indicesCardsInRun[countSimulCards - 2].isEmpty())
							indicesCardsInRun[countSimulCards - 2] = "1'" + str;
						else {
							String[] tokens = indicesCardsInRun[countSimulCards - 2].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							countTokens++;
							indicesCardsInRun[countSimulCards - 2] = countTokens + "'" + tokens[1] + "|" + str;
						}

						System.out.println("run " + indicesCardsInRun[countSimulCards - 2]);
				}
			}

			// The last slot is reused to return the joker count to the caller.
			countCardsInRun[12] = jokersUsed;

			return countCardsInRun;

		}

	}



}
