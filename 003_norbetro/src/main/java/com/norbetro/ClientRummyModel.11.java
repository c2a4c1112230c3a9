package com.norbetro;
import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Rummy meld checks for the client model. Cards arrive as strings and are parsed with new Card,
 * then compared by getIndex and getRank.
 */
public class ClientRummyModel extends ClientCasinoModel {
    /**
     * The shared wild card. While it is null, only cards with index 156 or above count as jokers.
     */
    static Card _rummyCardJoker;
    /**
     * This is true only when every token is a joker, so an empty array also returns true.
     */
    boolean CheckIfJokers(String[] toks2) {
            for (int i = 0; i < toks2.length; i++) {
                    Card cr = new Card(toks2[i]);
                    if (determineIfJoker(cr) == false) {
                            return false;
                    }
            }
            return true;
    }

    /**
     * Index 156 and above is always a joker, whatever the wild card is. Otherwise any card whose
     * rank equals the wild card's rank counts, in any suit.
     */
    boolean determineIfJoker(Card crd) {
            if (crd.getIndex() >= 156) {
                    return true;
            }
            if (_rummyCardJoker == null) {
                    return false;
            }
            int dummy = 0;
            dummy = _rummyCardJoker.getRank();
            if (crd.getRank() == dummy) {
                    return true;
            }
            return false;
    }

    /**
     * A set is cards of one rank with pairwise different indices, and jokers may stand in for
     * missing cards. The accepted mixes are one natural with two or more jokers, two naturals with
     * one or two jokers, three naturals with none or one, and four naturals with none. Any other
     * mix returns false. playerCards holds at most four naturals.
     */
    boolean CheckIfSets(String[] toks2) {
            int jokerCount = 0;
            int playerCount = 0;
            Card[] playerCards = new Card[4];
            for (int i = 0; i < toks2.length; i++) {
                    Card cr = new Card(toks2[i]);
                    if (determineIfJoker(cr)) {
                            jokerCount++;
                    } else {
                            playerCards[playerCount++] = cr;
                    }
            }
            // With two jokers and one natural card there is nothing to compare, so the rank check
            // is skipped.
            if (playerCount == 1 && jokerCount >= 2) {
                    return true;
            }
            if (jokerCount == 2) {
                    if (playerCount == 2) {
                            if (playerCards[0].getRank() == playerCards[1].getRank()
                                            && playerCards[0].getIndex() != playerCards[1].getIndex()) {
                                    return true;
                            }
                    }
            } else if (jokerCount == 1) {
                    if (playerCount == 2) {
                            if (playerCards[0].getRank() == playerCards[1].getRank()
                                            && playerCards[0].getIndex() != playerCards[1].getIndex()) {
                                    return true;
                            }
                    } else {
                            if (playerCount == 3) {
                                    if (playerCards[0].getRank() == playerCards[1].getRank()
                                                    && playerCards[0].getIndex() != playerCards[1].getIndex()
                                                    && playerCards[1].getRank() == playerCards[2].getRank()
                                                    && playerCards[1].getIndex() != playerCards[2].getIndex()
                                                    && playerCards[0].getRank() == playerCards[2].getRank()
                                                    && playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                            return true;
                                    }
                            }
                    }
            } else if (jokerCount == 0) {
                    if (playerCount == 3) {
                            if (playerCards[0].getRank() == playerCards[1].getRank()
                                            && playerCards[0].getIndex() != playerCards[1].getIndex()
                                            && playerCards[1].getRank() == playerCards[2].getRank()
                                            && playerCards[1].getIndex() != playerCards[2].getIndex()
                                            && playerCards[0].getRank() == playerCards[2].getRank()
                                            && playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                    return true;
                            }
                    } else {
                            if (playerCount == 4) {
                                    if (playerCards[0].getRank() == playerCards[1].getRank()
                                                    && playerCards[0].getIndex() != playerCards[1].getIndex()
                                                    && playerCards[0].getRank() == playerCards[2].getRank()
                                                    && playerCards[0].getIndex() != playerCards[2].getIndex()
                                                    && playerCards[0].getRank() == playerCards[3].getRank()
                                                    && playerCards[0].getIndex() != playerCards[3].getIndex()
                                                    && playerCards[1].getRank() == playerCards[3].getRank()
                                                    && playerCards[1].getIndex() != playerCards[3].getIndex()
                                                    && playerCards[2].getRank() == playerCards[3].getRank()
                                                    && playerCards[2].getIndex() != playerCards[3].getIndex()
                                                    && playerCards[1].getRank() == playerCards[2].getRank()
                                                    && playerCards[1].getIndex() != playerCards[2].getIndex()) {
                                            return true;
                                    }
                            }
                    }
            }
            return false;
    }

    /**
     * An impure run is naturals of one suit in sequence, with jokers filling the gaps. Example:
     * indices 3, 4 and 6 need one joker, since 6-4-1 = 1, so they pass with one joker.
     */
    boolean CheckImPureRuns(String[] toks2) {
            int playerCount = 0;
            int jokerCount = 0;
            Card[] playerCards = new Card[toks2.length];
            for (int i = 0; i < toks2.length; i++) {
                    Card cr = new Card(toks2[i]);
                    if (determineIfJoker(cr)) {
                            jokerCount++;
                    } else {
                            playerCards[playerCount++] = cr;
                    }
            }

            // One natural card plus two or more jokers passes without any suit or gap check.
            if (playerCount == 1 && jokerCount >= 2) {
                    return true;
            }

            // All jokers, at least three, form a run on their own.
            if (playerCount == 0 && jokerCount >= 3) {
                    return true;
            }

            ArrayList<Integer> cardsArr = new ArrayList<Integer>();
            for (int index = 0; index < playerCount; index++) {
                    cardsArr.add(playerCards[index].getIndex());
            }
            
            // The gap count below assumes ascending order.
            Collections.sort(cardsArr);

            int suitRun = -1;
            int[] cardTwo = new int[playerCount];
            for (int i = 0; i < playerCount; i++) {
                    cardTwo[i] = cardsArr.get(i);
                    // The first card fixes the suit as index / 13, and every later natural must
                    // share it.
                    if (suitRun == -1)
                            suitRun = (int) cardTwo[i] / 13;
                    else {
                            int newsuit = (int) cardTwo[i] / 13;
                            if (suitRun != newsuit) {
                                    return false;
                            }
                    }
            }

            int jokerNeeded = 0;
            int beginIndex = cardTwo[0];
            for (int i = 1; i < playerCount; i++) {
                    if (beginIndex + 1 != cardTwo[i]) {
                            int value = (cardTwo[i] - beginIndex - 1);
                            // A negative gap only comes from two equal indices, and a repeated
                            // card can never be part of a run.
                            if (value < 0) {
                                    return false;
                            }
                            jokerNeeded += value;
                    }
                    beginIndex = (int) cardTwo[i];
            }

            if (jokerNeeded <= jokerCount) {
                    return true;
            }

            // highest card is an ace: count the gaps again with the ace played low
            if (cardTwo[playerCount - 1] % 13 == 12) {
                    jokerNeeded = 0;
                    beginIndex = -1;
                    for (int i = 0; i < playerCount - 1; i++) {
                            if (beginIndex + 1 != (cardTwo[i] % 13)) {
                                    int val = ((cardTwo[i] % 13) - (beginIndex + 1));
                                    if (val < 0) {
                                            return false;
                                    }
                                    jokerNeeded += val;
                            }
                            beginIndex = (int) (cardTwo[i] % 13);
                    }

                    if (jokerNeeded <= jokerCount) {
                            return true;
                    }
            }
            return false;
    }

    /**
     * Groups are separated by '|' and cards inside a group by '`'. Every joker in every group is
     * counted.
     */
    int getJokerCount(String cardsstr) {
            int jokercount = 0;
            int k;
            String[] toks1 = cardsstr.split("\\|");
            for (int i = 0; i < toks1.length; i++) {
                    String[] toks2 = toks1[i].split("\\`");
                    for (k = 0; k < toks2.length; k++) {
                            Card cr = new Card(toks2[k]);
                            if (determineIfJoker(cr)) {
                                    jokercount++;
                            }
                    }
            }
            return jokercount;
    }
    
    /**
     * Computer player. Each suit keeps a list of card indices plus a separate count, and the code
     * reads the count rather than size(), so the two must be updated together.
     */
    private class Bot {
		int id;
		String name;
		ArrayList<Integer> cardsClubs, cardsDiams, cardsHearts, cardsSpades,
				cardsJokers;
		int cardCountClubs, cardCountSpades, cardCountDiams, cardCountHearts,
				cardCountJokers;
		/**
		 * This holds at most four melds.
		 */
		String[] meldsToBeSent;
		int meldCount;
		int meldedCardsCount;
		int numTimesCardsTaken;

		boolean firstRunFound = false;
		boolean secRunFound = false;
		boolean secondRun4cards = false;

		String selType;

		Card rummyJoker;
		boolean firstTimeDone;
		int availJokers = 0;

		boolean takenDiscardCard = false;

		Bot(String name) {
			id = ClientRummyModel.getNextId();
			this.name = name;
			meldsToBeSent = new String[4];
			numTimesCardsTaken = 0;
			cardsClubs = new ArrayList<Integer>();
			cardsHearts = new ArrayList<Integer>();
			cardsDiams = new ArrayList<Integer>();
			cardsSpades = new ArrayList<Integer>();
			cardsJokers = new ArrayList<Integer>();
			cardCountClubs = cardCountHearts = cardCountDiams = cardCountSpades = cardCountJokers = 0;
			firstTimeDone = false;
		}

		Bot() {
			id = ClientRummyModel.getNextId();
			name = "";
			meldsToBeSent = new String[4];
			numTimesCardsTaken = 0;
			cardsClubs = new ArrayList<Integer>();
			cardsHearts = new ArrayList<Integer>();
			cardsDiams = new ArrayList<Integer>();
			cardsSpades = new ArrayList<Integer>();
			cardsJokers = new ArrayList<Integer>();
			cardCountClubs = cardCountHearts = cardCountDiams = cardCountSpades = cardCountJokers = 0;
			firstTimeDone = false;
		}

		public void setJokerCard(Card crd) {
			rummyJoker = crd;
		}

		public String getSelType() {
			return selType;
		}

		/**
		 * Return codes are 1 to fold or when no move is recognised, 2 to draw (selType "1" takes
		 * the discard, "0" takes from the pack), 4 after a discard (selType is the card), and 8
		 * once enough cards are melded. Bit 2 of nextMoves is checked before bit 4.
		 */
		public int getNextMove(String cards, int nextMoves, String discard,
				String joker) {
			System.out.println("first time done : " + firstTimeDone);
			// This runs only on the first call. The dealt hand is split on "'" and sorted into
			// suits.
			if (!firstTimeDone) {
				firstTimeDone = true;
				rummyJoker = new Card(joker);
				int joksuite = rummyJoker.getSuit();
				String[] toks = cards.split("\\'");

				for (int m = 0; m < toks.length; m++) {
					Card cr = new Card(toks[m]);
					int cardNo = cr.getIndex();
					System.out.println("card is : " + cr.toString());
					// Index ranges map to suits: below 13 clubs, up to 25 diamonds, up to 38
					// hearts, up to 51 spades. Only 161 to 163 go to the joker list. Every other
					// index is dropped from the hand.
					if (cardNo < 13) {
						cardsClubs.add(cr.getIndex());
						cardCountClubs++;
						// Unlike determineIfJoker, availJokers counts a rank match only when it is
						// in the wild card's own suit.
						if (joksuite == 0) {
							if (cr.getRank() == rummyJoker.getRank()) {
								availJokers++;
							}
						}
					} else if (cardNo <= 25) {
						cardsDiams.add(cr.getIndex());
						cardCountDiams++;
						if (joksuite == 1) {
							if (cr.getRank() == rummyJoker.getRank()) {
								availJokers++;
							}
						}
					} else if (cardNo <= 38) {
						cardsHearts.add(cr.getIndex());
						cardCountHearts++;
						if (joksuite == 2) {
							if (cr.getRank() == rummyJoker.getRank()) {
								availJokers++;
							}
						}
					} else if (cardNo <= 51) {
						cardsSpades.add(cr.getIndex());
						cardCountSpades++;
						if (joksuite == 3) {
							if (cr.getRank() == rummyJoker.getRank()) {
								availJokers++;
							}
						}
					} else if (cardNo >= 161 && cardNo <= 163) {
						cardsJokers.add(cr.getIndex());
						cardCountJokers++;
						availJokers++;
					}

				}

				// look for a first run in each suit of the dealt hand
				int minLimit;
				String res;
				if (cardCountClubs >= 3) {
					int[] carcdds = getArrayFromList(cardsClubs);
					res = helperMethod2(carcdds, cardCountClubs);
					if (!(res.isEmpty())) {
						// fixUpVariables takes suit codes 1 to 4 (clubs, diamonds, hearts,
						// spades), which is getSuit() plus one.
						fixUpVariables(res, carcdds, cardCountClubs, 1);
					}
				}
				if (cardCountDiams >= 3) {
					int[] carcdds = getArrayFromList(cardsDiams);
					res = helperMethod2(carcdds, cardCountDiams);
					if (!(res.isEmpty())) {
						fixUpVariables(res, carcdds, cardCountDiams, 2);
					}
				}
				if (cardCountHearts >= 3) {
					int[] carcdds = getArrayFromList(cardsHearts);
					res = helperMethod2(carcdds, cardCountHearts);
					if (!(res.isEmpty())) {
						fixUpVariables(res, carcdds, cardCountHearts, 3);
					}
				}
				if (cardCountSpades >= 3) {
					int[] carcdds = getArrayFromList(cardsSpades);
					res = helperMethod2(carcdds, cardCountSpades);
					if (!(res.isEmpty())) {
						fixUpVariables(res, carcdds, cardCountSpades, 4);
					}
				}

				// once a first run exists, look for the second one
				if (firstRunFound == true) {
					// A second run needs three cards, or four when secondRun4cards is set.
					minLimit = 3;
					if (secondRun4cards)
						minLimit = 4;
					int[] carcdds;

					if (cardCountClubs >= minLimit) {
						carcdds = getArrayFromList(cardsClubs);
						res = helperMethod4(carcdds, cardCountClubs, minLimit);
						if (!(res.isEmpty())) {
							fixUpVariables(res, carcdds, cardCountClubs, 1);

						}
					}
					if (cardCountDiams >= minLimit) {
						carcdds = getArrayFromList(cardsDiams);
						res = helperMethod4(carcdds, cardCountDiams, minLimit);
						if (!(res.isEmpty())) {
							fixUpVariables(res, carcdds, cardCountDiams, 2);
						}
					}
					if (cardCountHearts >= minLimit) {
						carcdds = getArrayFromList(cardsHearts);
						res = helperMethod4(carcdds, cardCountHearts, minLimit);
						if (!(res.isEmpty())) {
							fixUpVariables(res, carcdds, cardCountHearts, 3);
						}
					}
					if (cardCountSpades >= minLimit) {
						carcdds = getArrayFromList(cardsSpades);
						res = helperMethod4(carcdds, cardCountSpades, minLimit);
						if (!(res.isEmpty())) {
							fixUpVariables(res, carcdds, cardCountSpades, 4);
						}
					}
				}
			}

			// After ten draws the bot folds, whatever nextMoves asks for.
			if (numTimesCardsTaken >= 10) {
				// GIVE UP!!!!!!!!!!
				System.out.println("FOLDING FOR TOO MANY CARDS TAKEN NOW....");
				return 1;
			}
			for (int m = 0; m < meldCount; m++) {
				System.out.println("meld : " + meldsToBeSent[m]);
			}
			if ((nextMoves & 2) == 2) {
				System.out.println("new card to be taken");
				// With 13 or more cards melded it returns 8 instead of drawing.
				if (meldedCardsCount >= 13) {
					return 8;
				}

				Card crd = new Card(discard);
				// Passing true only tests the discard. It may set takenDiscardCard but leaves the
				// hand unchanged.
				checkIfToTakeCard(crd, true);
				if (takenDiscardCard) {
					System.out
							.println("need to take discard card as new card. send request now...");
					selType = "1"; // TAKE FROM DISCARD
				} else {
					System.out
							.println("need to take new card from fresh pile.");
					selType = "0"; // TAKE FROM PACK
				}
				return 2;
			} else if ((nextMoves & 4) == 4) {
				numTimesCardsTaken++;
				String[] toks = cards.split("\\'");
				// The card just drawn is the last token of the hand string.
				Card crd = new Card(toks[toks.length - 1]);
				System.out.println("new card taken : " + crd.toString());
				checkIfToTakeCard(crd, false);

				// A suit holding exactly one card gives the discard. If several suits qualify, the
				// later one wins, so spades beats hearts and so on. If none qualifies, 8 is
				// returned with selType unchanged.
				if (meldedCardsCount > 13) {
					crd = null;
					if (cardCountClubs == 1)
						crd = new Card((Integer) cardsClubs.get(0));
					if (cardCountDiams == 1)
						crd = new Card((Integer) cardsDiams.get(0));
					if (cardCountHearts == 1)
						crd = new Card((Integer) cardsHearts.get(0));
					if (cardCountSpades == 1)
						crd = new Card((Integer) cardsSpades.get(0));
					if (crd == null) {
						System.out.println("ERROR....");
						for (int i = 0; i < meldCount; i++) {
							System.out.println("melds " + i + ": "
									+ meldsToBeSent[i]);
						}
						return 8;
					}

					selType = crd.toString();
					System.out.println("selected card for discard is "
							+ selType);
					return 8;
				}

				else {
					// randomly discard
					int[] crds = getArrayFromList(cardsClubs);
					int crdcount = 0, randIndex;
					boolean cardFound = false;
					int randCardIndex = -1;
					// Suits are drawn at random until one is non-empty and the chosen card is not
					// in the wild card's suit. A hand made only of that suit keeps this loop
					// running.
					do {
						randIndex = Rng.nextIntLessThan(4);
						if (randIndex == 0 && cardCountClubs > 0) {
							crds = getArrayFromList(cardsClubs);
							crdcount = cardCountClubs;
							cardFound = true;
						}
						if (randIndex == 1 && cardCountDiams > 0) {
							crds = getArrayFromList(cardsDiams);
							crdcount = cardCountDiams;
							cardFound = true;
						}
						if (randIndex == 2 && cardCountHearts > 0) {
							crds = getArrayFromList(cardsHearts);
							crdcount = cardCountHearts;
							cardFound = true;
						}
						if (randIndex == 3 && cardCountSpades > 0) {
							crds = getArrayFromList(cardsSpades);
							crdcount = cardCountSpades;
							cardFound = true;
						}
						if (cardFound == true) {
							randCardIndex = Rng
									.nextIntLessThan(crdcount - 1);
							crd = new Card(crds[randCardIndex]);
							if (crd.getSuit() == rummyJoker.getSuit()) {
								cardFound = false;
							} else {

								selType = crd.toString();
								System.out
										.println("selected card for discard is "
												+ selType);
							}
						}
					} while (cardFound == false);
					// The chosen suit's list is rebuilt without the discarded card, and its count
					// drops by one.
					int[] tempCards = new int[crdcount - 1];
					int index = 0;
					for (int m = 0; m < crdcount; m++) {
						if (m == randCardIndex) {
							continue;
						}
						tempCards[index++] = crds[m];
					}
					// getSuit 0 to 3 maps to clubs, diamonds, hearts and spades, the same order as
					// the index ranges.
					if (crd.getSuit() == 0) {
						cardsClubs = getListFromArray(tempCards);
						cardCountClubs = index;
					}
					if (crd.getSuit() == 1) {
						cardsDiams = getListFromArray(tempCards);
						cardCountDiams = index;
					}
					if (crd.getSuit() == 2) {
						cardsHearts = getListFromArray(tempCards);
						cardCountHearts = index;
					}
					if (crd.getSuit() == 3) {
						cardsSpades = getListFromArray(tempCards);
						cardCountSpades = index;
					}
					return 4;

				}

			}
			// Neither bit 2 nor bit 4 is set, so the bot folds.
			System.out.println("pack 333333333333333333");
			return 1;

		}

		int[] getArrayFromList(ArrayList<Integer> al) {
			int[] ret = new int[al.size()];
			for (int i = 0; i < ret.length; i++) {
				ret[i] = al.get(i);
			}
			return ret;
		}

		ArrayList<Integer> getListFromArray(int[] arr) {
			ArrayList<Integer> al = new ArrayList<Integer>();
			for (int i = 0; i < arr.length; i++) {
				al.add(arr[i]);
			}
			return al;
		}

		/**
		 * With toremoveCard true this is only a probe of the discard card: it may set
		 * takenDiscardCard and changes nothing else. With false, the drawn card is added to its
		 * suit and runs are re-checked.
		 */
		void checkIfToTakeCard(Card crd, boolean toremoveCard) {
			int yo = isThisCardJoker(crd.getIndex());
			// A positive result means a joker. A probed joker is always taken, and a drawn joker
			// is kept without touching any suit list.
			if (yo > 0) {
				if (toremoveCard) {
					takenDiscardCard = true;
				}
				// if its a joker dont do anything
				return;
			}

			int[] crds = null;
			int crdscount = 0;
			int crdstype = -1;

			if (crd.getSuit() == 0) {
				crds = getArrayFromList(cardsClubs);
				crdscount = cardCountClubs;
				crdstype = 1;
			}

			if (crd.getSuit() == 1) {
				crds = getArrayFromList(cardsDiams);
				crdscount = cardCountDiams;
				crdstype = 2;
			}

			if (crd.getSuit() == 2) {
				crds = getArrayFromList(cardsHearts);
				crdscount = cardCountHearts;
				crdstype = 3;
			}

			if (crd.getSuit() == 3) {
				crds = getArrayFromList(cardsSpades);
				crdscount = cardCountSpades;
				crdstype = 4;
			}
			int i;
			// This is the suit's cards with the new card appended last, not re-sorted.
			int[] tempcrds = new int[crdscount + 1];

			for (i = 0; i < crdscount; i++) {
				tempcrds[i] = crds[i];
			}
			int tempcrdscount = crdscount + 1;
			tempcrds[crdscount] = crd.getIndex();
			System.out.println("adding new cards " + crd.toString());

			String res;

			// we have a new card in the game
			if (toremoveCard == false) {
				if (crdstype == 1) {
					cardsClubs.add(crd.getIndex());
					cardCountClubs = tempcrdscount;
				}
				if (crdstype == 2) {
					cardsDiams.add(crd.getIndex());
					cardCountDiams = tempcrdscount;
				}
				if (crdstype == 3) {
					cardsHearts.add(crd.getIndex());
					cardCountHearts = tempcrdscount;
				}
				if (crdstype == 4) {
					cardsSpades.add(crd.getIndex());
					cardCountSpades = tempcrdscount;
				}
			}

			if (tempcrdscount >= 3) {
				res = helperMethod2(tempcrds, tempcrdscount);
				if (!(res.isEmpty())) {
					// A probe stops as soon as the card completes a first run, so the second-run
					// check never sees it.
					if (toremoveCard == true) {
						takenDiscardCard = true;
						return;
					}
					fixUpVariables(res, tempcrds, tempcrdscount, crdstype);

				}
			}
			// The second run is only tried once a first run exists.
			if (firstRunFound == true) {
				int minLimit;
				minLimit = 3;
				if (secondRun4cards)
					minLimit = 4;
				if (tempcrdscount >= minLimit) {
					res = helperMethod4(tempcrds, tempcrdscount, minLimit);
					if (!(res.isEmpty())) {
						if (toremoveCard == true) {
							takenDiscardCard = true;
						} else {
							fixUpVariables(res, tempcrds, tempcrdscount,
									crdstype);

						}
					}
				}
			}

		}

	}
    
    /**
     * The joker string loses its last character, which is then replaced by C, D, H and S in turn.
     * The result holds the four indices in that order. An empty string makes substring throw.
     */
    private int[] getAllJokers(String joker) {
        int[] arrJoker = new int[4];

        System.out.println("****************** joker:" + joker);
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
