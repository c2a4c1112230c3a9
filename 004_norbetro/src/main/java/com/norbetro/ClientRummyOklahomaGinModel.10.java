package com.norbetro;

import com.alredor.game.util.Card;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * Handles meld parsing, run and set checks, joker detection and dead-wood scoring for rummy hands.
 */
public class ClientRummyOklahomaGinModel extends ClientCasinoModel {


	String meld[] = null;

	int meldCount;

	int blankCount;

	static ArrayList<Integer> blankCardPos = new ArrayList<Integer>();

	static Card _rummyCardJoker;

	static int deadWoodCount;

	static int deadWoodCountCopy;

	static boolean isKnocked = false;

	static int _meldIndexVal[] = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
		-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, };

	static int _xCordinatesVal[] = { 160, 190, 220, 250, 280, 310, 340, 370,
		400, 430, 460, 490, 520, 550, 580, 610, 640, 670, 700, 730, 760,
		790, 820, 850, 880, 910 };

	static ArrayList<ImageIcon> arrResult;

	int index;

	ImageIcon[] imgCards = null;


	private ArrayList<ImageIcon> getResultMeldString(
			String strMeldResult) {

		arrResult.clear();

		isKnocked = true;

		int prevcount = 0;

		int cardPos = 0;

		int value = 0;

		int meldStrIndex = -1;

		// Melds are separated by a single quote and cards inside a meld by a backquote. meldCount
		// is not reset here, so a second call appends after the slots already filled.
		meld = strMeldResult.split("\\'");

		for (int i = 0; i < meld.length; i++) {
			String melds[] = meld[i].split("\\`");

			for (int j = 0; j < melds.length; j++) {

				// Each card name is mapped to its image through getIndexFromCardName, so every
				// name must resolve to an index inside imgCards.
				arrResult.add(meldCount, imgCards[getIndexFromCardName(melds[j])]);

				meldCount++;

				// Records which meld each card slot belongs to. Slot k holds the meld number for
				// the card at position k.
				_meldIndexVal[meldCount - 1] = i;
			}

			// imgCards[52] is placed after every meld as a blank separator, so a result of two
			// melds of three cards fills eight slots.
			arrResult.add(meldCount, imgCards[52]);

			meldCount++;

			blankCount = meldCount;

			// The blank's x position comes from the fixed table, which is spaced 30 apart. The
			// slot after eight cards maps to 160 + 8 * 30 = 400.
			blankCardPos.add(_xCordinatesVal[blankCount]);

			System.out.println("getresultmeldstring : " + meldCount);
		}

		return arrResult;
	}

	private ArrayList getCardNameFromImageIconList(
			ArrayList<ImageIcon> arrIcon) {
		ArrayList newArr = new ArrayList();
		HashMap hmap = new HashMap();
		String tempImg, tempImg2[], tempImg3[];
		for (int i = 0; i < arrIcon.size(); i++) {
			ImageIcon tempImage = arrIcon.get(i);
			// Relies on the icon's string form being its image path. The card name is the last
			// path segment without its extension, so ".../KS.png" becomes "KS".
			tempImg = tempImage.toString();
			tempImg2 = tempImg.split("\\/");
			tempImg3 = tempImg2[(tempImg2.length - 1)].split("\\.");
			String cardName = tempImg3[0];
			newArr.add(cardName);
		}
		return newArr;
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent arg0) {

	}

	@Override
	public void keyTyped(KeyEvent arg0) {
	}

	/*
	 * Counts the pure runs, impure runs and sets among the '|'-separated
	 * groups, plus the total number of jokers.
	 */
	int[] countRunsAsArranged(String cardsstr) {
		int pureRuns = 0;
		int impureRuns = 0;
		int numSets = 0;
		int tanalaCount = 0;
		int dubleeCount = 0;
		String pureRunGroup = "";
		String allRunsSetsGroup = "";

		int resVal[] = new int[6];

		String toks1[] = cardsstr.split("\\|");

		for (int i = 0; i < toks1.length; i++) {
			boolean somethingfound = false;
			String toks2[] = toks1[i].split("\\`");

			if (toks2.length >= 3) {
				if (somethingfound == true)
					continue;

				// Pure runs are tried first, then impure runs, then sets. A group is counted under
				// the first test it passes only.
				if (CheckPureRuns(toks2) == true) {
					pureRuns++;
					pureRunGroup += i + "'";
					somethingfound = true;
				}

				else if (CheckImPureRuns(toks2) == true) {
					impureRuns++;
					allRunsSetsGroup += i + "'";
					somethingfound = true;
				}

				if (somethingfound == false) {

					// Sets are only considered for groups of three or four cards. CheckIfSets
					// sizes its card array for at most four.
					if (toks2.length == 3 || toks2.length == 4) {
						if (CheckIfSets(toks2) == true) {
							numSets++;
							allRunsSetsGroup += i + "'";
							somethingfound = true;
						}
					}
				}

			}

		}

		resVal[0] = pureRuns;
		resVal[1] = impureRuns;
		resVal[2] = numSets;
		// Tanala and dublee counts are never incremented here, so slots 3 and 4 are always 0.
		resVal[3] = tanalaCount;
		resVal[4] = dubleeCount;

		// The joker count covers every card in the string, including cards in groups that formed
		// nothing.
		resVal[5] = getJokerCount(cardsstr);

		return resVal;
	}

	int[] determineRunsEtAl(String cardsStrFrmClnt) {
		int resVal[] = new int[6];

		// An empty string yields six zeros without parsing.
		if (cardsStrFrmClnt.isEmpty())
			return resVal;

		resVal = countRunsAsArranged(cardsStrFrmClnt);

		return resVal;
	}

	/*
	 * Marks each '|'-separated group as a pure run (3), a set (5) or invalid
	 * (0); the cards of invalid groups are added to the dead-wood count.
	 */
	int[] checkGroupsValidOrNot(String cardsstr) {
		// The static total is reset on each call, so it reflects only the groups checked last.
		deadWoodCount = 0;

		int resVal[] = null;

		if (cardsstr != null) {

			String toks1[] = cardsstr.split("\\|");

			// A leading '|' is stripped so that the first group is not an empty token. Group
			// positions in the result then start at the first real group.
			cardsstr = cardsstr.startsWith("|") ? cardsstr.substring(1) : cardsstr;

			toks1 = cardsstr.split("\\|");

			resVal = new int[toks1.length];

			for (int i = 0; i < toks1.length; i++) {

				boolean somethingfound = false;
				String toks2[] = toks1[i].split("\\`");

				// Groups of fewer than three cards stay 0 and are always counted as dead wood.
				if (toks2.length >= 3) {
					if (somethingfound == true)
						continue;

					if (CheckPureRuns(toks2) == true) {
						resVal[i] = 3; // pure run
						somethingfound = true;
					}

					if (somethingfound == false) {
						if (toks2.length == 3 || toks2.length == 4) {
							if (CheckIfSets(toks2) == true) {
								resVal[i] = 5; // set
								somethingfound = true;
							}
						}
					}
				}

				if (resVal[i] == 0) {
					addDeadWoodCounts(toks2);
				}

			}

			return resVal;
		} else {
			// A null input returns null, not an empty array.
			return resVal;
		}

	}

	private int addDeadWoodCounts(String[] cards) {
		for (int i = 0; i < cards.length; i++) {
			// Empty tokens, such as those left by a trailing separator, add nothing.
			if (cards[i] == null || cards[i].isEmpty()) {
				continue;
			} else {
				Card card = new Card(cards[i]);
				int tempCount = card.getHighBJRank();

				// With this mapping, a hand of K, 5 and that card adds 10 + 5 + 1 = 16, assuming
				// the first rank is 10.
				if (tempCount == 11) { // a high rank of 11 counts as 1
					tempCount = 1;
				}

				deadWoodCount += tempCount;
				deadWoodCountCopy = deadWoodCount;
			}
		}

		return deadWoodCount;
	}

	boolean CheckPureRuns(String toks2[]) {

		Card cr;
		int playerCount = 0;
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {

			cr = new Card(toks2[i]);
			playerCards[playerCount++] = cr;


		}

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();

		for (int index = 0; index < toks2.length; index++) {
			cardsArr.add(new Card(toks2[index]).getIndex());
		}

		// A card's suit is its index / 13 and its position in the suit is its index % 13. Sorting
		// puts a single-suit run in ascending order.
		Collections.sort(cardsArr);

		int suitRun = -1;

		int cardTwo[] = new int[toks2.length];
		for (int i = 0; i < toks2.length; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1) {
				suitRun = (cardTwo[i] / 13);
			} else {
				int newsuit = (cardTwo[i] / 13);
				if (suitRun != newsuit)
					return false;
			}

		}

		boolean runpure = true;
		int beginIndex = cardTwo[0];

		// When the highest card sits at position 12, the plain consecutive check is skipped in
		// favour of the wrap check below.
		if ((cardTwo[toks2.length - 1]) % 13 != 12) {

			for (int i = 1; i < toks2.length; i++) {

				if (beginIndex + 1 != cardTwo[i]) {
					runpure = false;
					break;
				} else
					beginIndex = cardTwo[i];

			} // for i ends
		} else
			runpure = false;

		if ((runpure == false) && (cardTwo[toks2.length - 1]) % 13 == 12) {
			runpure = true;
			beginIndex = -1;

			// The wrap check requires the remaining cards to be positions 0, 1, … n-2. For
			// example, positions 0, 1 and 12 form a run.
			for (int i = 0; i < toks2.length - 1; i++) {

				if (beginIndex + 1 != (cardTwo[i]) % 13) {

					runpure = false;
					break;

				} else
					beginIndex = (cardTwo[i]) % 13;

			}

		}

		return runpure;

	}

	boolean CheckIfJokers(String toks2[]) {

		Card cr;

		for (int i = 0; i < toks2.length; i++) {

			cr = new Card(toks2[i]);
			if (!determineIfJoker(cr))
				return false;

		}

		return true;
	}

	boolean determineIfJoker(Card crd) {
		// Any card with index 156 or above is a joker whatever its rank. Other cards are jokers
		// only when a joker card is set and the ranks match.
		if (crd.getIndex() >= 52 * 3)
			return true;
		if (_rummyCardJoker == null)
			return false;
		int dummy = 0;
		dummy = _rummyCardJoker.getRank();
		if (crd.getRank() == dummy) {
			return true;
		}

		return false;
	}

	boolean CheckIfSets(String toks2[]) {

		int jokerCount = 0, playerCount = 0;
		Card cr;
		Card playerCards[] = new Card[4];

		for (int i = 0; i < toks2.length; i++) {

			cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else
				playerCards[playerCount++] = cr;

		}

		// One real card plus two or more jokers is accepted as a set.
		if (playerCount == 1 && jokerCount >= 2)
			return true;

		if (jokerCount == 2) {
			// Real cards in a set must share a rank but have different indices, so the same card
			// listed twice is rejected.
			if (playerCount == 2
					&& playerCards[0].getRank() == playerCards[1].getRank()
					&& playerCards[0].getIndex() != playerCards[1].getIndex()) {
				return true;
			}

		}

		else if (jokerCount == 1) {
			if (playerCount == 2) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()) {
					return true;
				}
			} else if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()) {
					if (playerCards[0].getRank() == playerCards[2].getRank()
							&& playerCards[0].getIndex() != playerCards[2]
									.getIndex()) {
						return true;

					}
				}
			}
		}

		else if (jokerCount == 0) {
			if (playerCount == 3) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()) {
					if (playerCards[0].getRank() == playerCards[2].getRank()
							&& playerCards[0].getIndex() != playerCards[2]
									.getIndex()) {
						return true;

					}

				}

			} else if (playerCount == 4) {
				if (playerCards[0].getRank() == playerCards[1].getRank()
						&& playerCards[0].getIndex() != playerCards[1]
								.getIndex()) {
					if (playerCards[0].getRank() == playerCards[2].getRank()
							&& playerCards[0].getIndex() != playerCards[2]
									.getIndex()) {
						if (playerCards[0].getRank() == playerCards[3]
								.getRank()
								&& playerCards[0].getIndex() != playerCards[3]
										.getIndex()) {
							return true;

						}
					}
				}
			}

		}

		return false;
	}

	boolean CheckImPureRuns(String toks2[]) {

		int playerCount = 0, jokerCount = 0, jokerNeeded = 0;
		Card cr;
		Card playerCards[] = new Card[toks2.length];

		for (int i = 0; i < toks2.length; i++) {

			cr = new Card(toks2[i]);
			if (determineIfJoker(cr)) {
				jokerCount++;
			} else
				playerCards[playerCount++] = cr;

		}

		// As with sets, one real card plus two or more jokers is accepted as a run.
		if (playerCount == 1 && jokerCount >= 2)
			return true;

		ArrayList<Integer> cardsArr = new ArrayList<Integer>();

		for (int index = 0; index < playerCount; index++) {
			cardsArr.add(playerCards[index].getIndex());
		}

		Collections.sort(cardsArr);

		int suitRun = -1;

		int cardTwo[] = new int[playerCount];
		for (int i = 0; i < playerCount; i++) {
			cardTwo[i] = cardsArr.get(i);

			if (suitRun == -1) {
				suitRun = (cardTwo[i] / 13);
			} else {
				int newsuit = (cardTwo[i] / 13);
				if (suitRun != newsuit)
					return false;
			}

		}

		int beginIndex = cardTwo[0];

		for (int i = 1; i < playerCount; i++) {

			if (beginIndex + 1 != cardTwo[i]) {
				// Each gap between sorted real cards is filled by jokers. Indices 3, 5 and 6 need
				// 1 joker. A repeated index gives -1 and rejects the group.
				int value = (cardTwo[i]) - (beginIndex) - 1;
				if (value < 0)
					return false;
				jokerNeeded += value;

			}
			beginIndex = cardTwo[i];

		}

		if (jokerNeeded <= jokerCount)
			return true;

		// If the straight count needs too many jokers and the top card is at position 12, gaps are
		// recounted with that card wrapped before position 0.
		if ((cardTwo[playerCount - 1]) % 13 == 12) {

			jokerNeeded = 0;
			beginIndex = -1;
			int val = 0;

			for (int i = 0; i < playerCount - 1; i++) {

				if (beginIndex + 1 != (cardTwo[i]) % 13) {
					int indCard = (cardTwo[i]) % 13;
					int indCard2 = beginIndex + 1;
					val = indCard - indCard2;
					if (val < 0)
						return false;
					jokerNeeded += val;

				}
				beginIndex = (cardTwo[i]) % 13;

			}

			if (jokerNeeded <= jokerCount)
				return true;

		}

		return false;
	}

	int getJokerCount(String cardsstr) {
		int jokercount = 0;

		String toks1[] = cardsstr.split("\\|");
		for (int i = 0; i < toks1.length; i++) {

			Card cr;
			String toks2[] = toks1[i].split("\\`");
			for (int k = 0; k < toks2.length; k++) {
				cr = new Card(toks2[k]);
				if (determineIfJoker(cr)) {
					jokercount++;
				}

			}
		}

		return jokercount;
	}

	/*
	 * This method gets all jokers with respect to corresponding jokercard and
	 * returns an array of jokers indexes.
	 */
	private int[] getAllJokers(String joker) {
		int[] arrJoker = new int[4];

		System.out.println("****************** joker:" + joker);
		// Drops the final character, taken as the suit, then rebuilds the same rank in the order
		// C, D, H, S.
		String card = joker.substring(0, joker.length() - 1);
		Card objCard = new Card(card + "C");
		arrJoker[0] = objCard.getIndex();
		objCard = new Card(card + "D");
		arrJoker[1] = objCard.getIndex();
		objCard = new Card(card + "H");
		arrJoker[2] = objCard.getIndex();
		objCard = new Card(card + "S");
		arrJoker[3] = objCard.getIndex();

		return arrJoker;
	}





}
