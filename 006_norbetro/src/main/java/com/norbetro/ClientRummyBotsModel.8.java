package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

import javax.swing.ImageIcon;

public class ClientRummyBotsModel extends ClientCasinoModel {
	int status;
	/**
	 * Shared by all instances; every rank comparison against it fails with an exception until it
	 * is set.
	 */
	static Card _rummyJoker;
	static String[] indicesCardsInRun = new String[13];
	static BitSet bitsetJoker;
	/**
	 * Indexed by card index 0..51; each slot collects the set and run bit marks.
	 */
	static int[] playerStatus = null;
	/**
	 * A bit mask that the tunnela search doubles after each tunnela found.
	 */
	static int USED_PURE_RUN = 8;
	/**
	 * A bit mask that the set helper doubles after each marked set.
	 */
	static int USED_IN_SET = 2048;
	static int globalIndex;

	private class Bot {
		String cards;

		String[] helperMethodForSetsUsingJokers(Card[] crds, int origJokers, int numJokersPresent, int[] jokers) {
			/* format of the returned array
			resValidSetsOrRuns[0] => number of sets present (0,1,2)
			resValidSetsOrRuns[1] => card indices of the sets, separated by ` and the sets separated by |
			resValidSetsOrRuns[2] => number of valid runs present (0,1)
			resValidSetsOrRuns[3] => card indices of the run cards, taken from indicesCardsInRun[1]
			 */

			String resValidSetsOrRuns[] = new String[4];// 4 possible values to
														// be checked, 0,2
														// correspond to counts
														// and 1,3 to
														// corresponding cards
			resValidSetsOrRuns[1] = "";
			resValidSetsOrRuns[3] = "";

			ArrayList<Integer> cardsArr2 = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr2.add(crds[index].getIndex());
			}

			Collections.sort(cardsArr2);
			int[] cardsIndex = new int[crds.length];
			for (int i = 0; i < crds.length; i++) {
				cardsIndex[i] = cardsArr2.get(i);
			}

			int cardsIndex2[] = new int[crds.length];

			// drop duplicate card indices
			int jk = 0;
			// cardsIndex is sorted, so equal values sit next to each other and only the last copy
			// of each value is kept; jk ends as the count of distinct indices.
			for (int i = 0; i < crds.length; i++) {
				if (i == crds.length - 1) { // dont compare last one
					cardsIndex2[jk++] = cardsIndex[i];
					continue;
				}

				if (cardsIndex[i] != cardsIndex[i + 1]) {
					cardsIndex2[jk++] = cardsIndex[i];
				}
			}

			// Rebuilds crds from the deduplicated indices, so all later steps see each deck index
			// at most once and crds may end up shorter than the input.
			crds = new Card[jk];
			for (int i = 0; i < jk; i++) {
				crds[i] = new Card(cardsIndex2[i]);

			}

			// array holding card ranks and sorted on the basis of ranks
			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < crds.length; index++) {
				cardsArr.add(crds[index].getRank());
			}

			Collections.sort(cardsArr);
			int[] cardOne = new int[crds.length];
			for (int i = 0; i < crds.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}

			// array for normal sets without any jokers present
			int[] indexSets = new int[2]; // max 2 available
			int numSetsPresent = 0;

			// number of jokers already used for sets
			int numJokersUsed = 0;

			// array for sets using jokers
			int[] indexSetsJokers = new int[numJokersPresent];
			int numSetsJokerPresent = 0;

			for (int i = 0; i < cardOne.length; i++) {
				if (i + 2 < cardOne.length && cardOne[i] == cardOne[i + 1] && cardOne[i + 1] == cardOne[i + 2]) {
					indexSets[numSetsPresent++] = cardOne[i];
					// Skips past a found triple, but the loop's own increment adds one more, so
					// four positions are passed in all; the rank after a triple is never tested as
					// the start of the next one.
					i = i + 3;
				}
			}

			// pairs of equal rank that can be completed into a set with a joker
			int i = cardOne.length - 1;

			while (i >= 0) {
				// A pair qualifies only while jokers remain, its rank is not the rummy joker's
				// rank, and the value is below 156 and not -1.
				if ((numJokersPresent - numJokersUsed) > 0 && (i - 1) >= 0 && cardOne[i] == cardOne[i - 1]
						&& cardOne[i] != _rummyJoker.getRank() && cardOne[i] < 156 && cardOne[i] != -1)
				{

					indexSetsJokers[numSetsJokerPresent++] = cardOne[i];
					numJokersUsed++;

					System.out.println("card for set : " + cardOne[i] + ", " + cardOne[i - 1]);
					// Steps back over the pair and one rank more, so a rank next to a used pair is
					// not checked as the start of another pair.
					i = i - 3;
					continue;

				}

				i--;
			}

			System.out.println("numsets : " + numSetsPresent + " , sets with jokers : " + numSetsJokerPresent);

			if (numSetsPresent <= 0 && numSetsJokerPresent <= 0) // no sets
																	// present
			{

				// Reads the shared bitsetJoker, which keeps whatever the last checkForRuns call
				// left in it, not the jokers of crds.
				if (bitsetJoker.cardinality() >= 2) // at least two jokers
				{
					int m = cardOne.length - 1;
					while (m >= 0) {
						Card crm = new Card(cardOne[m]);

						if (crm.getRank() != _rummyJoker.getRank() && crm.getRank() != -1) {
							indexSetsJokers[numSetsJokerPresent++] = cardOne[m];
							break;
						}
						m--;
					}

					String str = "";

					if (numSetsJokerPresent == 1) { // comprising of only one
													// joker
						for (int p = 0; p < crds.length; p++) {
							if (crds[p].getRank() == indexSetsJokers[0]) {
								str += crds[p].getIndex() + "`";
							}
						}
						if (!str.isEmpty()) {
							resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);

							// Holds the cards that are neither the set rank nor jokers, with room
							// for all cards minus three.
							int tempCNew[] = new int[crds.length - 2 - 1];
							int indexCNew = 0;

							for (int p = 0; p < crds.length; p++) {
								if (crds[p].getRank() != indexSetsJokers[0]
										&& crds[p].getRank() != _rummyJoker.getRank() && crds[p].getIndex() < 156) {
									tempCNew[indexCNew++] = crds[p].getIndex();
								}

							}

							resValidSetsOrRuns[0] = "1";
							resValidSetsOrRuns[2] = "0";

						}
					}
				} else {
					resValidSetsOrRuns[0] = "0";
					resValidSetsOrRuns[2] = "0";
				}
			} else if (numSetsPresent == 2 || numSetsJokerPresent == 2 || ((numSetsPresent + numSetsJokerPresent) == 2)) {
				resValidSetsOrRuns[0] = "2";
				resValidSetsOrRuns[2] = "0";
				String str = "";

				if (numSetsPresent == 2) // both  sets are without joker
				{
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSets[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					str += "|";

					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSets[1]) {
							str += crds[p].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);

				} else if (numSetsJokerPresent == 2) {
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSetsJokers[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					str += "|";

					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSetsJokers[1]) {
							str += crds[p].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
				} else {// actually one set without and one with joker here
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSets[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					str += "|";
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSetsJokers[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
				}

			} else if (numSetsPresent == 1 || numSetsJokerPresent == 1) {
				resValidSetsOrRuns[0] = "1";
				resValidSetsOrRuns[2] = "0";
				String str = "";

				if (numSetsPresent == 1) {
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSets[0]) {

							str += crds[p].getIndex() + "`";
						}

					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
				} else if (numSetsJokerPresent == 1) {
					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() == indexSetsJokers[0]) {
							str += crds[p].getIndex() + "`";
						}
					}

					resValidSetsOrRuns[1] = str.substring(0, str.length() - 1);
				}

				// so far we have gathered info regarding a joker and a pure
				// set,now we need to find run
				if (numSetsPresent == 1) {
					int tempCNew[] = new int[crds.length - 2 - 1];
					int indexCNew = 0;

					for (int p = 0; p < crds.length; p++) {
						if (crds[p].getRank() != indexSets[0]) {
							tempCNew[indexCNew++] = crds[p].getIndex();
						}
					}

					checkForRuns(tempCNew, indexCNew);

					if (!indicesCardsInRun[1].isEmpty()) // got a run now pass
															// string to
															// calling
															// procedure
					{
						resValidSetsOrRuns[2] = "1";
						// Takes the part after the apostrophe from the "count'cards" form that
						// checkForRuns leaves in indicesCardsInRun[1]; that part can itself hold
						// several runs joined by |.
						resValidSetsOrRuns[3] = indicesCardsInRun[1].split("\\'")[1];
						return resValidSetsOrRuns;
					}
				}

				// this is to check when a set is composed of a joker
				if (numSetsJokerPresent == 1) {
					int tempJokers[] = new int[4];
					int tempJokerCount = 0;

					// Sized for all cards minus the two of the pair and one joker; every card that
					// passes the filter must fit in this size.
					int tempCNew[] = new int[crds.length - 2 - 1]; // this hold
																	// cards
																	// other
																	// than the
																	// set and
																	// joker on
																	// which
																	// the set
																	// was
																	// formed
					int indexCNew = 0;

					for (int p = 0; p < crds.length; p++) {
						if ((crds[p].getRank() != indexSetsJokers[0] && crds[p].getRank() != _rummyJoker.getRank()
								&& crds[p].getIndex() < 156)) {
							tempCNew[indexCNew++] = crds[p].getIndex();
						}

						if (crds[p].getRank() == _rummyJoker.getRank() || crds[p].getIndex() >= 156) {
							tempJokers[tempJokerCount++] = crds[p].getIndex();
						}
					}

					// Drops the last collected joker, and the loop below stops before index 0, so
					// the first joker is also kept out; both stay reserved for the set.
					tempJokerCount--;

					while (tempJokerCount > 0) {
						tempCNew[indexCNew++] = tempJokers[tempJokerCount--];
					}

					checkForRuns(tempCNew, indexCNew);

					if (!indicesCardsInRun[1].isEmpty()) // got a run now pass
															// string to
															// calling
															// procedure
					{
						resValidSetsOrRuns[2] = "1";
						resValidSetsOrRuns[3] = indicesCardsInRun[1].split("\\'")[1];
						return resValidSetsOrRuns;
					}
				}

			}

			// mark the cards used in sets and runs in playerStatus
			int index0Cnt = Integer.parseInt(resValidSetsOrRuns[0]);

			int index2Cnt = Integer.parseInt(resValidSetsOrRuns[2]);

			if (index0Cnt >= 1) {
				System.out.println("tokens for set : " + resValidSetsOrRuns[1]);
				String[] toks = resValidSetsOrRuns[1].split("\\`");

				int tempI;

				for (int ik = 0; ik < toks.length; ik++) {
					tempI = Integer.parseInt(toks[ik]);
					playerStatus[tempI] |= USED_IN_SET;
				}

				// Doubles the mark after each call so that every call ORs a different bit into
				// playerStatus; repeated calls keep shifting it left until it overflows int.
				USED_IN_SET *= 2;
			}

			if (index2Cnt >= 1) {
				System.out.println("tokens for runs : " + resValidSetsOrRuns[3]);
				String[] toks = resValidSetsOrRuns[3].split("\\`");

				int tempI;

				for (int ik = 0; ik < toks.length; ik++) {
					tempI = Integer.parseInt(toks[ik]);
					playerStatus[tempI] |= USED_IN_SET;
				}
			}

			return resValidSetsOrRuns;

		}

		void checkForRuns(int[] tempCards, int num) {
			// reset the found runs, collect the jokers and look for the best
			// runs per suit

			for (int i = 0; i < 13; i++) {
				indicesCardsInRun[i] = "";
			}

			// Jokers are gathered again for each call, so bits from an earlier hand do not carry
			// over.
			bitsetJoker.clear();

			// Room for three jokers only; a fourth joker in tempCards would not fit.
			int jokerIndices[] = new int[3];
			int k = 0;

			for (int i = 0; i < num; i++) {
				Card cr = new Card(tempCards[i]);
				if (_rummyJoker.getRank() == cr.getRank() || cr.getIndex() >= 156) {
					bitsetJoker.set(tempCards[i]);
					jokerIndices[k++] = tempCards[i];
				}
			}

			int countSuit[] = new int[5];

			for (int i = 0; i < 5; i++) {
				countSuit[i] = 0;
			}

			int spades[] = new int[tempCards.length];
			int clubs[] = new int[tempCards.length];
			int hearts[] = new int[tempCards.length];
			int diamonds[] = new int[tempCards.length];

			// Walks the full array length and not just num, so any trailing slots left at 0 are
			// sorted into clubs as card 0.
			for (int i = 0; i < tempCards.length; i++) {

				// Indices 0..51 split into four suits of 13; anything at 52 or above, including
				// printed jokers, goes into no suit list.
				if (tempCards[i] < 13) {
					clubs[countSuit[0]] = tempCards[i];
					countSuit[0]++;

				} else if (tempCards[i] < 26) {
					diamonds[countSuit[1]] = tempCards[i];
					countSuit[1]++;

				} else if (tempCards[i] < 39) {
					hearts[countSuit[2]] = tempCards[i];
					countSuit[2]++;

				} else if (tempCards[i] < 52) {
					spades[countSuit[3]] = tempCards[i];
					countSuit[3]++;

				}

			}

			// Each row is replaced by the suit arrays below, so the 13 length given here has no
			// effect.
			int[][] crds = new int[4][13];

			crds[0] = clubs;
			crds[1] = diamonds;
			crds[2] = hearts;
			crds[3] = spades;

			iterateForBestRuns(crds, countSuit, 0, k, jokerIndices, 3);

		}

		void findTunnela2(int[] cards) {

			ArrayList<Integer> cardsArr = new ArrayList<Integer>();
			for (int index = 0; index < cards.length; index++)
				cardsArr.add(cards[index]);

			Collections.sort(cardsArr);
			int[] cardOne = new int[cards.length];
			for (int i = 0; i < cards.length; i++) {
				cardOne[i] = cardsArr.get(i);
			}

			// Needs two cards after i, so the last two positions are never the start of a tunnela.
			for (int i = 0; i < cards.length; i++) {
				// Together with the skip below, a found triple moves i past all three of its
				// cards.
				if ((i + 1 < cards.length) && (i + 2 < cards.length)) {
					if (((cardOne[i] - cardOne[i + 1]) == 0) && ((cardOne[i + 1] - cardOne[i + 2]) == 0)
							&& isThisCardUsedInAnyRun(cardOne[i]) == false && isThisCardUsedInAnyRun(cardOne[i + 1]) == false
							&& isThisCardUsedInAnyRun(cardOne[i + 2]) == false) {

						System.out.println("tunnela found" + (cardOne[i]) + " , " + (cardOne[i + 1]) + " , " + (cardOne[i + 2]));

						boolean toDouble = false;

						int status = ClientRummyBotsModel.playerStatus[cardOne[i]];
						
						
						// Skips a triple whose first card already carries the 0x2000 status bit.
						if((status & 0x2000) == 0x2000){
							// card already marked, skip the three cards
							i = i + 2;
							continue ;
						}

						// The second and third cards are written with 52 and 104 added, so three
						// equal base indices become three different deck indices, e.g. 5 gives
						// "5`57`109".
						String str = "" + (cardOne[i]) + "`" +  (cardOne[i + 1] + 52) + "`" + (cardOne[i + 2] + 52 + 52) + "";

						// record the tunnela in indicesCardsInRun[1] as
						// count'cards|cards
						if (ClientRummyBotsModel.indicesCardsInRun[1].isEmpty()) {
							ClientRummyBotsModel.indicesCardsInRun[1] = "1" + "'" + str;// one
																						// run
																						// is
																						// present
						} else {
							String[] tokens = (String[]) ClientRummyBotsModel.indicesCardsInRun[1].split("\\'");
							int countTokens = Integer.parseInt(tokens[0]);
							++countTokens;

							ClientRummyBotsModel.indicesCardsInRun[1] = "" + countTokens + "'" + tokens[1] + "|" + str;

						}

						String[] toks = str.split("\\`");
						int ik = 0;

						int tempI;

						for (ik = 0; ik < toks.length; ik++) {
							tempI = Integer.parseInt(toks[ik]);

							// for each card update its status in playerdetails
							// for that card
							while (tempI >= 52) {
								tempI -= 52;

							}
							// Indices above 51 were first reduced by 52 in the loop above, so the
							// mark lands on the base card in 0..51.
							playerStatus[tempI] |= USED_PURE_RUN;
							toDouble = true;
						}

						if (toDouble) {
							// Doubles the pure-run mark so that each tunnela gets its own bit; it
							// starts at 8, so after many tunnelas it reaches the 0x2000 bit that
							// is tested above.
							USED_PURE_RUN *= 2;
						}

						// skip the other two cards of the tunnela
						i = i + 2;

					}

				} else {

					// no index out of bounds here
					continue;

				}
			}

			return;
		}

		int computePoints2(Card[] cards) {
			int num = cards.length;
			int val = 0;
			
			
			// The length is read before this null test, so a null array fails on the first line
			// and never reaches here.
			if ((num == 0) || cards == null) {
				System.out.println("error hi error");
				return val;
			}

			int dummy = 0;

			for (int i = 0; i < num; i++) {

				// Indices from 156 up are printed jokers and count 0, as do cards of the rummy
				// joker's rank.
				if (cards[i].getIndex() >= 156) { // printed jokers
					continue; // 0 to be added for all jokers
				}

				if (cards[i].getRank() == _rummyJoker.getRank()) {

				} else {
					dummy = cards[i].getHighBJRank();

					// Ranks above 10 and rank 0 count as 10, e.g. a high rank of 13 adds 10, a 7
					// adds 7.
					if (dummy > 10 || dummy == 0) {
						dummy = 10;
					}

					val += dummy;
				}
			}

			// Caps the hand at 80 points, so ten cards of value 10 score 80 and not 100.
			if (val > 80) {
				val = 80;
			}

			return val;
		}
	}

	static int getNextId() {
		// Returns 1 on the first call; not synchronized, so concurrent callers can get the same
		// id.
		return ++globalIndex;
	}

	static int[][] _tablesIconPos = {

	{ 705, 160 },
			{ 705, 195 }, { 705, 230 }, { 705, 265 }, { 705, 300 }, { 705, 335 }, { 705, 370 }, { 705, 405 },
			{ 705, 440 }, { 705, 475 }, { 705, 510 }, { 705, 545 }, { 705, 580 }, };

	static int[][] _lastMvPos = { { 350, 94 },
			{ 504, 94 }, { 790, 180 }, { 620, 300 }, { 270, 300 }, { 80, 180 },

	};
	static int[][] _tagPos = {
	{ 350, 132 }, { 570, 132 }, { 745, 200 }, { 570, 341 }, { 350, 341 }, { 166, 200 },

	};

	static int[][] _boxesPos = { { 294, 80 }, { 641, 80 }, { 800, 274 }, { 688, 411 }, { 345, 411 }, { 50, 205 },

	};

	static int[][] _avtarPos = { { 294, 91 }, { 641, 91 }, { 800, 215 }, { 641, 361 }, { 294, 361 }, { 115, 215 },

	};
	static int[][] _timerPos = { { 231, 91 }, { 715, 91 }, { 800, 279 }, { 712, 361 }, { 371, 361 }, { 115, 275 }

	};
	static int[][] _closedCardsPos = { { 294, 125 }, { 641, 125 }, { 748, 220 }, { 622, 315 }, { 294, 315 },
			{ 162, 220 },

	};

	static int[][] _animation0 = {
	{ 385, 180 }, { 373, 177 }, { 363, 169 }, { 353, 163 }, { 343, 156 }, { 327, 139 },

	};

	static int[][] _animation1 = {
	{ 500, 171 }, { 517, 165 }, { 531, 161 }, { 545, 159 }, { 565, 156 }, { 597, 149 }, { 609, 143 }, { 629, 138 },

	};
	static int[][] _animation2 = {
	{ 550, 192 }, { 560, 192 }, { 570, 192 }, { 580, 192 }, { 590, 192 }, { 600, 192 }, { 610, 192 }, { 620, 192 },
			{ 630, 192 }, { 640, 192 }, { 650, 192 }, { 660, 192 }, { 670, 192 }, { 680, 192 }, { 6790, 192 },
			{ 710, 192 }, { 720, 192 }, { 730, 192 }, { 740, 192 }, { 750, 192 }, { 760, 192 }, { 770, 192 },
			{ 780, 192 },

	};

	static int[][] _animation3 = {
	{ 475, 199 }, { 486, 212 }, { 495, 224 }, { 503, 234 }, { 508, 243 }, { 520, 254 }, { 529, 265 }, { 550, 274 },
			{ 554, 283 }, { 561, 293 },

	};
	static int[][] _animation4 = {
	{ 377, 209 }, { 372, 216 }, { 368, 228 }, { 357, 246 }, { 352, 261 }, { 346, 271 }, { 336, 293 }, { 319, 322 },
			{ 304, 348 },

	};

	static int[][] _animation5 = {
	{ 383, 192 }, { 367, 192 }, { 361, 192 }, { 344, 192 }, { 322, 192 }, { 300, 192 }, { 287, 192 }, { 271, 192 },
			{ 168, 192 },

	};

	static int[][] _gameCardsPos = { { 65, 422 }, { 108, 422 }, { 151, 422 }, { 194, 422 }, { 237, 422 }, // 5
			{ 280, 422 }, { 323, 422 }, { 366, 422 }, { 409, 422 }, { 452, 422 }, // 10
			{ 495, 422 }, { 538, 422 }, { 581, 422 }, { 624, 422 }, { 667, 422 }, // 15
			{ 710, 422 }, { 753, 422 }, { 796, 422 }, { 839, 422 }, { 882, 422 }, // 20
			{ 925, 422 }, { 1011, 422 }, { 1054, 422 }, { 1097, 422 }, };

	static int[][] _winnerCardsPos = { { 143, 122 }, { 183, 122 }, { 223, 122 }, { 263, 122 }, { 303, 122 },
			{ 343, 122 }, { 383, 122 }, { 423, 122 }, { 463, 122 }, { 503, 122 }, { 543, 122 }, { 583, 122 },
			{ 623, 122 }, { 663, 122 }, { 703, 122 }, { 743, 122 }, { 783, 122 }, { 823, 122 }, { 863, 122 },
			{ 903, 122 }, { 943, 122 } };

	private static int _gid, _grid;

	private static int _tid = -1;

	static ImageIcon[] avatars = null;
	static ImageIcon[] closedCards = null;

	private static int _pos = -1;

	static ArrayList<ImageIcon> arrImage = null;
	static ArrayList<ImageIcon> arrImageWinner = null;
	static boolean makeCardsRegUnclickable = false;
	static byte clickedNo = 0;
	ArrayList arrMultiSelectedCardPosition;
	ArrayList<ImageIcon> arrMultiSelectedImageIcon = null;
	boolean isMultiSelect = false;
	boolean isSorted = false;
	boolean groupsFull = false;

	static byte tempClickedCardPosition = 0;
	static ImageIcon tempCard = null;
	static long SPIN_HTBT_INTERVAL = 60 * 1000;
	static long startTime = 0;
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	static boolean flagChipsUpdate = false;
	static double newValueChips = 0;
	int selectedMouseHover = -1;

	private String _declareString = "test", _validDeclarePlayer = "";
	private boolean isValidDeclare = false, isCommiteDeclare = false;

	private static int _rummytypeSel = -1, _selectedMove = -1;
	private static String _rummySelPlyr = "-1";

	private static int _nextMovePos = -2, _winnerPos = -1;

	private static int _nextMoves, _playerCount,
			_lastMovePos;

	private static double _nextMoveAmt, _lastMoveAmt;

	private static String[] _playerDetails;

	private static String _lastMoveStr;

	static long _lastMoveSentTime = -1;
	static int fixDealerProcess = 0;
	static ArrayList<ImageIcon> arrFixDealerCards = null;
	static String playingCards = "";
	static boolean flagCardFromDiscardPile = false;
	static String cardNewlyAdded = null;
	static int playChooseCardSound = 0;
	static long playChooseCardSoundTime = -1;
	static int reqForPenaltyInfoSent = 0;
	static String dispPenalString = "";

	static private int posBox = 0;

	public static final int MAX_TABLES = 10;

	private static boolean posUsed[] = null;
	private static int playerActiveOnTable = 0;

	double totalBetAmt = (double) 0.0;

	private GameHistory gm;

	private boolean isPopUp = false;

	private Chip _chipsPot[][] = new Chip[6][];
	private static int _potsCount = 1;

	static double penaltyAmt;

	static ImageIcon _rummyCard = null;
	private static int _counterMoves = -1;
	private static long _listEstTime = 0;
	static boolean isGameOn = false;
	static boolean showTag = false;
	int winnerImgIndex = 0;

}
