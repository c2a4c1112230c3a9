package com.norbetro;

import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.BitSet;

/**
 * Client-side model for rummy bots. The shared statics below are read and rewritten by the bot's
 * run search.
 */
public class ClientRummyBotsModel extends ClientCasinoModel {

	int status;

	static String[] indicesCardsInRun = new String[13];
	static BitSet bitsetJoker;
	static int[] playerStatus = null;

	private class Bot {

		String cards;

		/**
		 * Tries to extend each existing run with cards from the hand and returns the hand minus
		 * the cards of one chosen extension. Each indicesRun entry holds, after its first
		 * apostrophe, runs separated by '|' with card indices separated by backticks. The method
		 * mutates the shared bitsetJoker, indicesCardsInRun and playerStatus.
		 */
		Card[] adjustCardsExistingRuns(String indicesRun[], Card cards[], int jokersRummy, int totalJokers, int jokers[]) {

			int cntCrdsToRem = 0;
			int indToRem[] = new int[13];

			int index = 0;

			int numJokersAvailAtStart = totalJokers;

			int countSuit[] = new int[5];
			int numCards = 13;
			for (int i = 0; i < 5; i++) countSuit[i] = 0;
			int spades[] = new int[numCards];
			int clubs[] = new int[numCards];
			int hearts[] = new int[numCards];
			int diamonds[] = new int[numCards];

			int megaCards[][] = new int[4][numCards];

			// Cards are bucketed by index range: 0-12 clubs, 13-25 diamonds, 26-38 hearts, 39-51
			// spades. For example, index 30 goes to hearts. Indices of 52 and above land in no
			// bucket.
			for (int i = 0; i < cards.length; i++) {
				if (cards[i].getIndex() < 13) {
					clubs[countSuit[0]] = cards[i].getIndex();
					countSuit[0]++;
				} else if (cards[i].getIndex() < 26) {
					diamonds[countSuit[1]] = cards[i].getIndex();
					countSuit[1]++;
				} else if (cards[i].getIndex() < 39) {
					hearts[countSuit[2]] = cards[i].getIndex();
					countSuit[2]++;
				} else if (cards[i].getIndex() < 52) {
					spades[countSuit[3]] = cards[i].getIndex();
					countSuit[3]++;
				}

			} // endfor
			megaCards[0] = clubs;
			megaCards[1] = diamonds;
			megaCards[2] = hearts;
			megaCards[3] = spades;

			String toks[];
			int yk = 0;
			String hoTokis[];
			int hoToki;
			int cntTokAdded = 0;
			ArrayList<Integer> arrList;

			String indexPureRuns[] = new String[4];
			int numPureRuns = 0;

			String indexTotalRuns[] = new String[10];
			int numTotalRuns = 0;

			int tokenInRun;

			int temp;

			// Snapshot of the shared joker set. Each trial below restores bitsetJoker from it, so
			// one run's jokers never leak into the next trial.
			BitSet bitsetJokerClone = (BitSet) bitsetJoker.clone();


			System.out.println( new StringBuilder(  "bitsetjokerclone : ").append (bitsetJokerClone.cardinality() ).append(" , max : ").append( bitsetJokerClone.nextSetBit(0)  ).toString());

			// Only slots 0 to 11 are scanned. Slot 12 is never read here.
			for (int k = 0; k < 12; k++) {
				String str;
				if ((str = indicesRun[k]) != null && !str.isEmpty()) {


					String toks3[] = (toks = str.split("\\'"))[1].split("\\|");

					for (int xyz2 = 0; xyz2 < toks3.length; xyz2++) {

						boolean flag = true;
						String[] toks2 = toks3[xyz2].split("\\`");

						for (yk = 0; yk < toks2.length; yk++) {
							// A run counts as pure only if every one of its cards is in a pure
							// run. One miss moves the whole run to indexTotalRuns.
							if (  !isThisCardUsedInPureRun(tokenInRun = Integer.parseInt(toks2[yk] ))) {
								flag = false;
								break;
							}
						}
						if (flag) {
							indexPureRuns[numPureRuns++] = toks3[xyz2];
							System.out.println(new StringBuilder(  "pure run : ").append(toks3[xyz2] ).toString());
						} else {
							indexTotalRuns[numTotalRuns++] = toks3[xyz2];
							System.out.println(new StringBuilder(  "IMpure run : ").append(toks3[xyz2] ).toString());
						}
					}
				} // endif

			} // endfor

			String runsFormedNewly[] = new String[12];
			int indexRunsFormedNewly = 0;
			int penaltyFormedNewly[] = new int[12];
			int penaltyToUse;
			// Pure runs are trialled only when there are at least two of them.
			if (numPureRuns > 1) {
				String strRunToUse = "";
				penaltyToUse = 0;
				int origRunLength = 0;
				for (int i = 0; i < numPureRuns; i++) {
					bitsetJoker = (BitSet) bitsetJokerClone.clone();
					totalJokers = bitsetJoker.cardinality();
					System.out.println();
					for (int m = 0; m < bitsetJoker.length(); m++) {
						if (bitsetJoker.get(m) == true) {
							System.out.print(new StringBuilder(  " bit : ").append(m ).toString());
						}
						temp = m;
						while (temp >= 52) temp = temp - 52;
						// clear the joker flag from the card's status
						if ( (playerStatus[temp] & 0x4000) == 0x4000) {
							playerStatus[temp] -= 0x4000;
						}
					}

					hoTokis = indexPureRuns[i].split("\\`");
					origRunLength = hoTokis.length;
					hoToki = Integer.parseInt(hoTokis[0]);
					// The suit bucket comes from the first card. For example, 40 / 13 = 3, which
					// is spades.
					int suite = hoToki / 13;
					int[] saveCards = (int[]) megaCards[suite].clone();
					int saveCardsNum = countSuit[(int) suite];
					int abc;
					int hoToken;

					for (abc = 0; abc < hoTokis.length; abc++) {
						hoToken = Integer.parseInt(hoTokis[abc]);
						// A token of 156 or more is always counted as a joker, and so is any card
						// isThisCardJoker reports.
						if (isThisCardJoker(hoToken, 0, jokers) > 0 || hoToken >= 156) {
							bitsetJoker.set(hoToken);
							totalJokers++;
						}
						boolean found = false;
						for (int m = 0; m < countSuit[suite]; m++) {
							System.out.println(new StringBuilder(  "m : ").append(megaCards[suite][m] ).append(", hotoken : ").append(hoToken ).toString());
							if (megaCards[suite][m] == hoToken) {
								found = true;
								break;
							}
						} // endfor m
						// Run cards missing from the suit bucket are appended, so the search sees
						// the run plus the hand's cards of that suit.
						if (!found) megaCards[suite][countSuit[suite]++] = hoToken;
					}

					// After this call, indicesCardsInRun is read as slot-indexed run strings in
					// the same apostrophe/backtick format.
					helperMethod5(megaCards[suite], countSuit[suite], jokersRummy, totalJokers, jokers, 0, null);

					for (int ij = 0; ij < 13; ij++) {
						System.out.print( "---------- ");
						if (!indicesCardsInRun[ij].isEmpty()) System.out.print(indicesCardsInRun[ij]);
					}

					arrList = new ArrayList<Integer>();

					for (int ij = 1; ij < 13; ij++) {
						cntTokAdded = 0;

						// Only slots beyond the original run length are taken as extensions.
						if (!indicesCardsInRun[ij].isEmpty() && ij > origRunLength) {
							String[] abcTokens = indicesCardsInRun[ij].split("\\'");
							String[] tokas = abcTokens[1].split("\\`");
							int cntTotalToks = tokas.length;
							for (int tokIndex = 0; tokIndex < tokas.length; tokIndex++) {
								int hoa = Integer.parseInt(tokas[tokIndex]);

								String origToks[] = indexPureRuns[i].split("\\`");
								boolean found = false;
								for (int m = 0; m < origToks.length; m++) {
									int moa = Integer.parseInt(origToks[m]);
									if (hoa == moa) {
										found = true;
										break;
									}
								}
								if (!found) {
									arrList.add(hoa);
									cntTokAdded++;
								}
							}
							System.out.println(new StringBuilder(  "cnt 1 : ").append(cntTokAdded ).append(", cnt 2 : ").append(cntTotalToks ).toString());
							// If every token in a slot is new, with none of them shared with the
							// original run, everything collected so far for this run is discarded.
							if (cntTokAdded == cntTotalToks) arrList.clear();
						}
					}
					Card crdTemp[] = new Card[arrList.size()];
					for (int ij = 0; ij < arrList.size(); ij++) {
						crdTemp[ij] = new Card(arrList.get(ij));
						strRunToUse = arrList.get(ij) + "`";
					}
					penaltyToUse = computePoints2(crdTemp);
					if (!strRunToUse.isEmpty()) strRunToUse = strRunToUse.substring(0, strRunToUse.length() - 1);
					System.out.println(new StringBuilder(  "strruntouse : ").append(strRunToUse ).toString());

					// The shared run slots, joker set and suit bucket are reset so the next trial
					// starts from the same state.
					for (int ij = 0; ij < 13; ij++) {
						indicesCardsInRun[ij] = "";
					}
					bitsetJoker = (BitSet) bitsetJokerClone.clone();
					totalJokers = bitsetJoker.cardinality();

					megaCards[(int) suite] = saveCards;
					countSuit[(int) suite] = saveCardsNum;
					runsFormedNewly[indexRunsFormedNewly] = strRunToUse;
					penaltyFormedNewly[indexRunsFormedNewly++] = penaltyToUse;
				}
				// Among the pure-run trials, the entry with the largest penalty is blanked, so it
				// cannot be chosen later.
				int leastPenalty = penaltyFormedNewly[0];
				int indexLeastPenalty = 0;
				for (int ij = 1; ij < indexRunsFormedNewly; ij++) {
					if (penaltyFormedNewly[ij] > leastPenalty) {
						indexLeastPenalty = ij;
						leastPenalty = penaltyFormedNewly[ij];
					}
				}
				runsFormedNewly[indexLeastPenalty] = "";
				penaltyFormedNewly[indexLeastPenalty] = 0;
			} // endif

			if (numTotalRuns >= 1) {
				String strRunToUse = "";
				penaltyToUse = 0;
				int origRunLength = 0;
				for (int i = 0; i < numTotalRuns; i++) {
					bitsetJoker = (BitSet) bitsetJokerClone.clone();
					totalJokers = bitsetJoker.cardinality();
					System.out.println();
					for (int m = 0; m < bitsetJoker.length(); m++) {
						if (bitsetJoker.get(m) == true) {
							System.out.print(new StringBuilder(  " bit : ").append(m ).toString());
						}
						temp = m;
						while (temp >= 52) temp = temp - 52;
						// clear the joker flag from the card's status
						if ( (playerStatus[temp] & 0x4000) == 0x4000) {
							playerStatus[temp] -= 0x4000;
						}
					}

					hoTokis = indexTotalRuns[i].split("\\`");
					origRunLength = hoTokis.length;
					int abc = 0;
					int hoToken;

					// skip leading jokers to find the run's suit
					for (hoToki = Integer.parseInt(hoTokis[0]); isThisCardJoker(hoToki, 0, jokers) > 0 || hoToki >= 156; hoToki = Integer.parseInt(hoTokis[abc])) {
						abc++;
					}
					int suite = hoToki / 13;
					int[] saveCards = (int[]) megaCards[suite].clone();
					int saveCardsNum = countSuit[(int) suite];


					for (abc = 0; abc < hoTokis.length; abc++) {
						hoToken = Integer.parseInt(hoTokis[abc]);
						if (isThisCardJoker(hoToken, 0, jokers) > 0 || hoToken >= 156) {
							bitsetJoker.set(hoToken);
							totalJokers++;
						}
						boolean found = false;
						for (int m = 0; m < countSuit[suite]; m++) {
							if (megaCards[suite][m] == hoToken) {
								found = true;
								break;
							}
						} // endfor m
						if (!found) {
							megaCards[suite][countSuit[suite]] = hoToken;
							countSuit[suite]++;
						}
					}

					helperMethod5(megaCards[suite], countSuit[suite], jokersRummy, totalJokers, jokers, 0, null);

					System.out.println();
					for (int ij = 0; ij < 13; ij++) {
						System.out.print( "------???---- ");
						if (!indicesCardsInRun[ij].isEmpty()) System.out.print( indicesCardsInRun[ij]);
					}

					arrList = new ArrayList<Integer>();

					for (int ij = 1; ij < 13; ij++) {
						if (indicesCardsInRun[ij].isEmpty()) continue;

						// Impure runs use a different threshold: slot ij qualifies once ij + 2
						// exceeds the original length.
						if (ij + 2 > origRunLength) {
							cntTokAdded = 0;
							String[] abcTokens = indicesCardsInRun[ij].split("\\'");
							String[] tokas = abcTokens[1].split("\\`");
							int cntTotalToks = tokas.length;
							for (int tokIndex = 0; tokIndex < tokas.length; tokIndex++) {
								int hoa = Integer.parseInt(tokas[tokIndex]);
								String origToks[] = indexTotalRuns[i].split("\\`");
								boolean found = false;
								for (int m = 0; m < origToks.length; m++) {
									int moa = Integer.parseInt(origToks[m]);
									if (hoa == moa) {
										found = true;
										break;
									}
								}
								if (!found) {
									arrList.add(hoa);
									cntTokAdded++;
								}
							}
							System.out.println(new StringBuilder(  "cnt 1 : ").append(cntTokAdded ).append(", cnt 2 : ").append(cntTotalToks ).toString());
							if (cntTokAdded == cntTotalToks) arrList.clear();
						}
					}

					Card crdTemp[] = new Card[arrList.size()];
					for (int ij = 0; ij < arrList.size(); ij++) {
						crdTemp[ij] = new Card(arrList.get(ij));
						strRunToUse += arrList.get(ij) + "`";
						System.out.println(new StringBuilder(  "strruntouse : ").append(strRunToUse ).toString());
					}

					penaltyToUse = computePoints2(crdTemp);
					if (!strRunToUse.isEmpty()) strRunToUse = strRunToUse.substring(0, strRunToUse.length() - 1);

					for (int ij = 0; ij < 13; ij++) {
						indicesCardsInRun[ij] = "";
					}
					bitsetJoker = (BitSet) bitsetJokerClone.clone();
					totalJokers = bitsetJoker.cardinality();

					megaCards[(int) suite] = saveCards;
					countSuit[(int) suite] = saveCardsNum;
					runsFormedNewly[indexRunsFormedNewly] = strRunToUse;
					penaltyFormedNewly[indexRunsFormedNewly++] = penaltyToUse;
				}
			} // endif

			System.out.println( "****************************");

			for (int ij = 0; ij < indexRunsFormedNewly; ij++) {
				System.out.println(new StringBuilder(  String.valueOf(runsFormedNewly[ij])).append(" , penal : ").append(penaltyFormedNewly[ij] ).toString());
			}
			// The choice defaults to the first trial. The highest-penalty trial is picked only
			// when exactly one joker was available at the start.
			int leastPenalty = penaltyFormedNewly[0];
			int indexLeastPenalty = 0;
			if (numJokersAvailAtStart == 1) {
				for (int ij = 1; ij < indexRunsFormedNewly; ij++) {
					if (penaltyFormedNewly[ij] > leastPenalty) {
						indexLeastPenalty = ij;
						leastPenalty = penaltyFormedNewly[ij];
					}
				}
			}
			String toGetStr = runsFormedNewly[indexLeastPenalty];
			if (toGetStr != null && !toGetStr.isEmpty()) {
				String[] toGetTokens = toGetStr.split("\\`");
				for (int ij = 0; ij < toGetTokens.length; ij++) {
					// indToRem holds at most 13 entries. A chosen string with more tokens would
					// overflow it.
					indToRem[cntCrdsToRem++] = Integer.parseInt(toGetTokens[ij]);
					System.out.println(new StringBuilder(  "TOREMOVE : ").append(toGetTokens[ij] ).toString());
				}
			}

			// Every hand card whose index matches a chosen token is dropped. The array is sized
			// from the token count, so a hand holding two cards with the same index, or a token
			// that matches no card, changes the size relation between dropped cards and array
			// length.
			Card[] toRetCards = new Card[cards.length - cntCrdsToRem];
			for (int i = 0; i < cards.length; i++) {
				boolean found = false;
				for (int k = 0; k < cntCrdsToRem; k++) {
					if (indToRem[k] == cards[i].getIndex()) {
						found = true;
						break;
					}
				}
				if (!found) {
					System.out.println(new StringBuilder(  "CARDS : ").append(cards[i] ).toString());
					toRetCards[index++] = cards[i];
				}
			}
			return toRetCards;
		}
	}

}
