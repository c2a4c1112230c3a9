package com.norbetro;

import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

public class ClientRummyModel extends ClientCasinoModel {

    static Card _rummyCardJoker;

    /**
     * Function to check for validity of run of cards
     * @param toks2
     * @return
     */
    boolean CheckPureRuns(String[] toks2) {
        int playerCount = 0;
        Card[] playerCards = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++) {
            Card cr = new Card(toks2[i]);
            playerCards[playerCount++] = cr;
        }

        ArrayList cardsArr = new ArrayList();

        for (int index = 0; index < toks2.length; index++) {
            // Sorting the raw card indices groups cards by suit and orders them by rank, so a run
            // shows up as consecutive integers in the sorted list.
            cardsArr.add(new Integer(new Card(toks2[index]).getIndex()));
        }

        Collections.sort(cardsArr);

        int suitRun = -1;

        int[] cardTwo = new int[toks2.length];

        for (int i = 0; i < toks2.length; i++) {
            cardTwo[i] = ((Integer) cardsArr.get(i)).intValue();
            if (suitRun == -1) {
                // With 13 indices per suit, index / 13 is the suit, e.g. index 27 gives suit 2;
                // every card must share the first card's suit or the method returns false.
                suitRun = cardTwo[i] / 13;
            } else {
                int newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }

        boolean runpure = true;
        // An empty array makes this read throw, so callers must pass at least one card.
        int beginIndex = cardTwo[0];
        for (int i = 1; i < toks2.length; i++) {
            // Each sorted index must be exactly one more than the previous one; a gap or a
            // duplicate index breaks the run.
            if (beginIndex + 1 != cardTwo[i]) {
                runpure = false;
                break;
            }
            beginIndex = cardTwo[i];
        }

        if (runpure)
            return true;

        /* try with Aces at the beginning as well */
        if ((cardTwo[toks2.length - 1] % 13) == 12) {
            // the ace is taken as the lowest card, so check the remaining cards from the bottom
            runpure = true;
            // Starting at -1 makes the first remaining card have to be rank 0, so with the ace low
            // a run such as ace, 0, 1, 2 (ranks taken as index % 13) passes.
            beginIndex = -1;
            // The last sorted card is the ace, so it is left out and only the cards below it are
            // walked.
            for (int i = 0; i < (toks2.length - 1); i++) {
                if (beginIndex + 1 != (cardTwo[i] % 13)) {
                    runpure = false;
                    break;
                }
                beginIndex = cardTwo[i] % 13;
            }
            return runpure;
        }

        return runpure;
    }

    /**
     * method to check if all cards are jokers
     * @param toks2
     * @return
     */

    boolean CheckIfJokers(String[] toks2) {
        for (int i = 0; i < toks2.length; i++) {
            Card cr = new Card(toks2[i]);
            if (!determineIfJoker(cr))
                return false;
        }

        return true;
    }

    /**
     * method for determining if a card is joker
     * @param crd
     * @return
     */
    boolean determineIfJoker(Card crd) {
        // Indices of 156 and above are always jokers, whatever the cut joker is.
        if (crd.getIndex() >= 156)
            return true;

        // Before a cut joker is set, only the fixed joker indices count as jokers.
        if (_rummyCardJoker == null)
            return false;

        int dummy = 0;

        dummy = _rummyCardJoker.getRank();

        // Any card sharing the cut joker's rank is wild, in any suit.
        if (crd.getRank() == dummy)
            return true;
        else
            return false;

    }

    /**
     * Only up to four non-joker cards fit in this array; a hand with five or more non-joker cards
     * throws ArrayIndexOutOfBoundsException.
     */
    boolean CheckIfSets(String[] toks2) {
        int jokerCount = 0;
        int playerCount = 0;
        Card[] playerCards = new Card[4];

        for (int i = 0; i < toks2.length; i++) {
            Card cr = new Card(toks2[i]);
            if (determineIfJoker(cr))
                jokerCount++;
            else
                playerCards[playerCount++] = cr;
        }

        // a single card together with two or more jokers forms a set
        if (playerCount == 1 && jokerCount >= 2)
            return true;
        else if (jokerCount == 2) {
            // 2 jokers case. the two other cards must have the same rank
            // and be different cards
            if (playerCount == 2 && playerCards[0].getRank() == playerCards[1].getRank()) {
                // Equal indices mean the same card appears twice, which is rejected as a set.
                if (playerCards[0].getIndex() != playerCards[1].getIndex())
                    return true;
            }
        } else if (jokerCount == 1) {
            // only one joker. other two or 3 cards only should match
            if (playerCount == 2) {
                // One joker with two matching cards forms a set of three.
                if (playerCards[0].getRank() == playerCards[1].getRank()) {
                    if (playerCards[0].getIndex() != playerCards[1].getIndex())
                        return true;
                }
            } else if (playerCount == 3) {
                // With three real cards every pair is checked for equal rank and distinct index.
                if (playerCards[0].getRank() == playerCards[1].getRank()) {
                    if (playerCards[0].getIndex() != playerCards[1].getIndex()) {
                        if (playerCards[1].getRank() == playerCards[2].getRank()) {
                            if (playerCards[1].getIndex() != playerCards[2].getIndex()) {
                                if (playerCards[0].getRank() == playerCards[2].getRank()) {
                                    if (playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (jokerCount == 0) {
            // With no jokers a set needs three or four cards of one rank, all with distinct
            // indices; any other count falls through to false.
            if (playerCount == 3) {
                if (playerCards[0].getRank() == playerCards[1].getRank()) {
                    if (playerCards[0].getIndex() != playerCards[1].getIndex()) {
                        if (playerCards[1].getRank() == playerCards[2].getRank()) {
                            if (playerCards[1].getIndex() != playerCards[2].getIndex()) {
                                if (playerCards[0].getRank() == playerCards[2].getRank()) {
                                    if (playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else if (playerCount == 4) {
                // All six pairs of the four cards are compared, so a repeated card anywhere fails
                // the set.
                if (playerCards[0].getRank() == playerCards[1].getRank()) {
                    if (playerCards[0].getIndex() != playerCards[1].getIndex()) {
                        if (playerCards[0].getRank() == playerCards[2].getRank()) {
                            if (playerCards[0].getIndex() != playerCards[2].getIndex()) {
                                if (playerCards[0].getRank() == playerCards[3].getRank()) {
                                    if (playerCards[0].getIndex() != playerCards[3].getIndex()) {
                                        if (playerCards[1].getRank() == playerCards[3].getRank()) {
                                            if (playerCards[1].getIndex() != playerCards[3].getIndex()) {
                                                if (playerCards[2].getRank() == playerCards[3].getRank()) {
                                                    if (playerCards[2].getIndex() != playerCards[3].getIndex()) {
                                                        if (playerCards[1].getRank() == playerCards[2].getRank()) {
                                                            if (playerCards[1].getIndex() != playerCards[2].getIndex()) {
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        return false;
    }

    /**
     * Jokers fill gaps in a same-suit run; the run is valid when the gaps between the sorted real
     * cards add up to no more than the jokers available.
     */
    boolean CheckImPureRuns(String[] toks2) {
        int playerCount = 0;
        int jokerCount = 0;

        Card[] playerCards = new Card[toks2.length];

        // make a loop to determine how many cards are jokers.. and how many are
        // normal cards
        for (int i = 0; i < toks2.length; i++) {
            Card cr = new Card(toks2[i]);
            if (determineIfJoker(cr)) {
                jokerCount++;
            } else
                playerCards[playerCount++] = cr;
        }

        // One real card plus two jokers always makes a run.
        if (playerCount == 1 && jokerCount >= 2) {
            return true;
        }

        // Three or more jokers alone make a run; with no real cards and fewer jokers the read of
        // cardTwo[0] below throws.
        if (playerCount == 0 && jokerCount >= 3)
            return true;

        ArrayList cardsArr = new ArrayList();

        for (int index = 0; index < playerCount; index++) {
            cardsArr.add(new Integer(playerCards[index].getIndex()));
        }

        Collections.sort(cardsArr);

        int suitRun = -1;

        int[] cardTwo = new int[playerCount];

        for (int i = 0; i < playerCount; i++) {
            cardTwo[i] = ((Integer) cardsArr.get(i)).intValue();
            if (suitRun == -1) {
                suitRun = cardTwo[i] / 13;
            } else {
                int newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }

        int jokerNeeded = 0;

        // With no real cards this read throws, so the earlier joker-only checks must stay above
        // it.
        int beginIndex = cardTwo[0];

        for (int i = 1; i < playerCount; i++) {
            if (beginIndex + 1 != cardTwo[i]) {
                // The gap between neighbours counts the jokers needed, e.g. indices 3 and 6 need
                // two jokers; equal indices give -1 and fail.
                int value = cardTwo[i] - beginIndex - 1;
                if (value < 0)
                    return false;
                jokerNeeded = jokerNeeded + value;
            }
            beginIndex = cardTwo[i];
        }

        if (jokerNeeded <= jokerCount)
            return true;

        /* try with Aces at the beginning as well */
        if ((cardTwo[playerCount - 1] % 13) == 12) {
            // the ace is taken as the lowest card, so check the remaining cards from the bottom
            jokerNeeded = 0;
            // Ace-low retry: the ace is treated as rank -1 + 1 = 0, and the gaps are counted again
            // from the bottom.
            beginIndex = -1;
            for (int i = 0; i < (playerCount - 1); i++) {
                if (beginIndex + 1 != (cardTwo[i] % 13)) {
                    int indCard = cardTwo[i] % 13;
                    int indCard2 = beginIndex + 1;
                    // For example, after the ace, a card of rank 2 needs two jokers to fill ranks
                    // 0 and 1.
                    int val = indCard - indCard2;
                    if (val < 0)
                        return false;
                    jokerNeeded += val;
                }
                beginIndex = cardTwo[i] % 13;
            }
            if (jokerNeeded <= jokerCount)
                return true;
            else
                return false;
        }

        // Reached only when the gaps cannot be filled and the highest real card is not an ace.
        return false;
    }

    int getJokerCount(String cardsstr) {
        String toks2[];
        int jokercount = 0;
        // Melds are separated by '|' and the cards inside a meld by '`'; every card in every meld
        // is checked.
        String[] toks1 = cardsstr.split("\\|");

        for (int i = 0; i < toks1.length; i++) {
            toks2 = toks1[i].split("\\`");
            for (int k = 0; k < toks2.length; k++) {
                Card cr = new Card(toks2[k]);
                if (determineIfJoker(cr))
                    jokercount++;
            }
        }
        return jokercount;
    }

    /**
     * Method to get indices of joker cards for a given ranked card.
     */
    private int[] getAllJokers(String joker) {
        Card objCard;
        int[] arrJoker = new int[4];
        System.out.println("****************** joker:" + joker);
        // The last character is taken as the suit letter and swapped for each of C, D, H and S in
        // turn, so the result holds the same rank in all four suits.
        String card = joker.substring(0, joker.length() - 1);

        objCard = new Card(card + "C");
        arrJoker[0] = objCard.getIndex();
        objCard = new Card(card + "D");
        arrJoker[1] = objCard.getIndex();
        objCard = new Card(card + "H");
        arrJoker[2] = objCard.getIndex();
        objCard = new Card(card + "S");
        arrJoker[3] = objCard.getIndex();

        return arrJoker;
    }

    /**
     * A computer player that keeps its hand split into per-suit index lists; each count field must
     * match the size of its list.
     */
    private class Bot {
        int id;
        String name;
        ArrayList cardsClubs, cardsHearts, cardsDiams, cardsSpades, cardsJokers;
        int cardCountClubs, cardCountHearts, cardCountDiams, cardCountSpades, cardCountJokers;
        String[] meldsToBeSent;
        int meldCount;
        int meldedCardsCount;
        int numTimesCardsTaken;
        boolean firstRunFound = false;
        boolean secRunFound = false;
        boolean secondRun4cards = false;
        // to determine which card to discard.
        String selType;
        Card rummyJoker;
        boolean firstTimeDone;
        int availJokers = 0;

        // variables indicating whether a card was taken from fresh or from discard.
        boolean takenDiscardCard = false;

        Bot(String name) {
            this.id = getNextId();
            this.name = name;
            this.meldsToBeSent = new String[4];
            this.numTimesCardsTaken = 0;
            cardsClubs = new ArrayList();
            cardsHearts = new ArrayList();
            cardsDiams = new ArrayList();
            cardsSpades = new ArrayList();
            cardsJokers = new ArrayList();

            cardCountClubs = 0;
            cardCountHearts = 0;
            cardCountDiams = 0;
            cardCountSpades = 0;
            cardCountJokers = 0;

            firstTimeDone = false;
        }

        Bot() {
            this.id = getNextId();
            this.name = "";
            this.meldsToBeSent = new String[4];
            this.numTimesCardsTaken = 0;
            cardsClubs = new ArrayList();
            cardsHearts = new ArrayList();
            cardsDiams = new ArrayList();
            cardsSpades = new ArrayList();
            cardsJokers = new ArrayList();

            cardCountClubs = 0;
            cardCountHearts = 0;
            cardCountDiams = 0;
            cardCountSpades = 0;
            cardCountJokers = 0;
            firstTimeDone = false;

        }

        /**
         * method to set the joker card
        */
        public void setJokerCard(Card crd) {
            rummyJoker = crd;
        }

        /**
         * Methods for RummyLogic
         */
        public String getSelType() {
            return selType;
        }

        /**
         * 1. if this is the first time this has been called, arrange the cards into their suits
         * and look for runs among them.
         * 2. if a new card has been asked, decide whether to take the discarded card or a fresh one.
         * 3. if a new card has been handed, add it to the cards and choose a card to discard.
         * 4. otherwise fold.
         */

        public int getNextMove(String cards, int nextMoves, String discard, String joker) {
            Card crd;
            System.out.println("first time done : "+firstTimeDone);

            // The hand is sorted into suits and searched for runs only on the first call; later
            // calls update the lists step by step.
            if (!firstTimeDone) { // first time execution. card arrangements come here
                firstTimeDone = true;

                // parse the card variable into the suit lists and count the jokers
                rummyJoker = new Card(joker);
                int joksuite = rummyJoker.getSuit();
                // Cards in the hand string are separated by a single quote.
                String toks[] = cards.split("\\'");
                for (int m = 0; m < toks.length; m++) {
                    Card cr = new Card(toks[m]);
                    int cardNo = cr.getIndex();
                    System.out.println("card is : " + cr.toString());

                    // Index ranges give the suit: 0-12 clubs, 13-25 diamonds, 26-38 hearts and
                    // 39-51 spades, with 161-163 fixed jokers. Other indices are dropped from the
                    // hand.
                    if (cardNo < 13) {
                        this.cardsClubs.add(new Integer(cr.getIndex()));
                        cardCountClubs += 1;
                        // Only a card of both the joker's suit and the joker's rank is counted as
                        // an available joker here.
                        if (joksuite == 0 && cr.getRank() == rummyJoker.getRank())
                            availJokers += 1;
                    } else if (cardNo <= 25) {
                        this.cardsDiams.add(new Integer(cr.getIndex()));
                        cardCountDiams += 1;
                        if (joksuite == 1 && cr.getRank() == rummyJoker.getRank())
                            availJokers += 1;
                    } else if (cardNo <= 38) {
                        this.cardsHearts.add(new Integer(cr.getIndex()));
                        cardCountHearts += 1;
                        if (joksuite == 2 && cr.getRank() == rummyJoker.getRank())
                            availJokers += 1;
                    } else if (cardNo <= 51) {
                        this.cardsSpades.add(new Integer(cr.getIndex()));
                        cardCountSpades += 1;
                        if (joksuite == 3 && cr.getRank() == rummyJoker.getRank())
                            availJokers += 1;
                    } else if (cardNo >= 161 && cardNo <= 163) {
                        this.cardsJokers.add(new Integer(cr.getIndex()));
                        cardCountJokers += 1;
                        availJokers += 1;
                    }

                }

                int[] carcdds = null;
                String res = "";

                //see if any first run combination exists...
                if (cardCountClubs >= 3) {

                    carcdds = getArrayFromList(cardsClubs);
                    res = helperMethod2(carcdds, cardCountClubs);
                    if (!res.isEmpty()) {
                        fixUpVariables(res, carcdds, cardCountClubs, 1);
                    }
                }
                if (cardCountDiams >= 3) {
                    carcdds = getArrayFromList(cardsDiams);
                    res = helperMethod2(carcdds, cardCountDiams);
                    if (!res.isEmpty()) {
                        fixUpVariables(res, carcdds, cardCountDiams, 2);
                    }
                }
                if (cardCountHearts >= 3) {
                    carcdds = getArrayFromList(cardsHearts);
                    res = helperMethod2(carcdds, cardCountHearts);
                    if (!res.isEmpty()) {
                        fixUpVariables(res, carcdds, cardCountHearts, 3);
                    }
                }
                if (cardCountSpades >= 3) {
                    carcdds = getArrayFromList(cardsSpades);
                    res = helperMethod2(carcdds, cardCountSpades);
                    if (!res.isEmpty()) {
                        fixUpVariables(res, carcdds, cardCountSpades, 4);
                    }
                }

                //see if any second run combination exists.
                if (firstRunFound) // first run already found
                {
                    int minLimit = 3;
                    if (secondRun4cards)
                        minLimit = 4;

                    if (cardCountClubs >= minLimit) {
                        carcdds = getArrayFromList(cardsClubs);
                        res = helperMethod4(carcdds, cardCountClubs, minLimit);
                        if (!res.isEmpty()) {
                            fixUpVariables(res, carcdds, cardCountClubs, 1);
                        }
                    }
                    if (cardCountDiams >= minLimit) {
                        carcdds = getArrayFromList(cardsDiams);
                        res = helperMethod4(carcdds, cardCountDiams, minLimit);
                        if (!res.isEmpty()) {
                            fixUpVariables(res, carcdds, cardCountDiams, 2);
                        }
                    }
                    if (cardCountHearts >= minLimit) {
                        carcdds = getArrayFromList(cardsHearts);
                        res = helperMethod4(carcdds, cardCountHearts, minLimit);
                        if (!res.isEmpty()) {
                            fixUpVariables(res, carcdds, cardCountHearts, 3);
                        }
                    }
                    if (cardCountSpades >= minLimit) {
                        carcdds = getArrayFromList(cardsSpades);
                        res = helperMethod4(carcdds, cardCountSpades, minLimit);
                        if (!res.isEmpty()) {
                            fixUpVariables(res, carcdds, cardCountSpades, 4);
                        }
                    }

                }
            }

            // After ten draws the bot folds instead of drawing again.
            if (numTimesCardsTaken >= 10) {
                System.out.println("FOLDING FOR TOO MANY CARDS TAKEN NOW....");
                return 1;
            }

            for (int m = 0; m < meldCount; m++)
                System.out.println("meld : " + meldsToBeSent[m]);

            if ((nextMoves & 2) == 2) {
                System.out.println("new card to be taken");
                // decide on whether to take discarded card or fresh card.
                if (meldedCardsCount >= 13) {
                    return 8;
                }

                crd = new Card(discard);

                // Called in test mode: the hand is not changed, and takenDiscardCard is set only
                // if the discard would complete a run.
                checkIfToTakeCard(crd, true);

                if (takenDiscardCard) {
                    System.out.println("need to take discard card as new card. send request now...");
                    // selType "1" asks for the discard pile and "0" for a fresh card.
                    selType = "1";
                } else {
                    System.out.println("need to take new card from fresh pile.");
                    selType = "0";
                }
                return 2;
            } else if ((nextMoves & 4) == 4) {
                //get the new card... and check if it matters...
                numTimesCardsTaken += 1;
                // The newly received card is expected to be last in the hand string.
                String toks[] = cards.split("\\'");
                crd = new Card(toks[toks.length - 1]);
                System.out.println("new card taken : " + crd.toString());

                checkIfToTakeCard(crd, false);

                // Once more than thirteen cards are melded, the lone card of a suit holding
                // exactly one card is discarded, and the bot declares.
                if (meldedCardsCount > 13) {
                    // discard the card of a suit holding a single card; later suits take precedence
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
                        for (int i = 0; i < meldCount; i++)
                            System.out.println("melds " + i + ": " + meldsToBeSent[i]);
                        return 8;
                    }

                    selType = crd.toString();
                    System.out.println("selected card for discard is " + selType);
                    return 8;
                }

                // pick a random suit and a random card from it. cards of the joker's suit are skipped.

                int[] crds = getArrayFromList(cardsClubs);
                int crdcount = 0;
                boolean cardFound = false;
                int randCardIndex = -1;

                do {
                    // A suit is picked at random and retried until a non-empty suit outside the
                    // joker's suit turns up. If every held card shares the joker's suit, this loop
                    // never ends.
                    int randIndex = Rng.nextIntLessThan(4);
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

                    if (cardFound) {
                        // The bound crdcount - 1 means the last card of the suit is never picked,
                        // and a suit holding one card gives a bound of zero.
                        randCardIndex = Rng.nextIntLessThan(crdcount - 1);
                        crd = new Card(crds[randCardIndex]);
                        if (crd.getSuit() == rummyJoker.getSuit())
                            cardFound = false;
                        else {
                            selType = crd.toString();
                            System.out.println("selected card for discard is " + selType);
                        }
                    }
                } while (!cardFound);

                //at this state, the card has been located. remove the card from the arraylist so that card arrangement 
                //can be done. 

                int[] tempCards = new int[crdcount - 1];
                // The chosen card is left out by position, so tempCards ends up one shorter, and
                // index equals the new count.
                int index = 0;
                for (int m = 0; m < crdcount; m++) {
                    if (m != randCardIndex)
                        tempCards[index++] = crds[m];
                }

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
            System.out.println("pack 333333333333333333");
            return 1;
        }

        int[] getArrayFromList(ArrayList al) {
            int ret[] = new int[al.size()];

            for (int i = 0; i < ret.length; i++)
                ret[i] = (Integer) al.get(i);

            return ret;
        }

        ArrayList getListFromArray(int[] arr) {
            ArrayList al = new ArrayList();

            for (int i = 0; i < arr.length; i++)
                al.add(new Integer(arr[i]));

            return al;
        }

        /**
         * With toremoveCard true this only decides whether the discard is worth taking and leaves
         * the hand alone. With false it adds the card to its suit and records any run it
         * completes.
         */
        void checkIfToTakeCard(Card crd, boolean toremoveCard) {
            int[] crds;
            int tempcrds[];
            int tempcrdscount;

            String res;
            int crdscount = 0;

            // A joker is always worth taking from the discard pile, and it is never added to a
            // suit list.
            if (isThisCardJoker(crd.getIndex()) > 0) {
                if (toremoveCard)
                    takenDiscardCard = true;
                return;
            }

            crds = null;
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

            // A trial copy of the suit with the new card appended is searched for runs. Run
            // detection uses this copy, so it does not depend on the hand being changed.
            tempcrds = new int[crdscount + 1];

            for (int i = 0; i < crdscount; i++)
                tempcrds[i] = (int) crds[i];
            tempcrdscount = crdscount + 1;
            tempcrds[crdscount] = crd.getIndex();

            System.out.println("adding new cards " + crd.toString());

            if (!toremoveCard) {
                if (crdstype == 1) {
                    this.cardsClubs.add(new Integer(crd.getIndex()));
                    cardCountClubs = tempcrdscount;
                }
                if (crdstype == 2) {
                    this.cardsDiams.add(new Integer(crd.getIndex()));
                    cardCountDiams = tempcrdscount;
                }
                if (crdstype == 3) {
                    this.cardsHearts.add(new Integer(crd.getIndex()));
                    cardCountHearts = tempcrdscount;
                }
                if (crdstype == 4) {
                    this.cardsSpades.add(new Integer(crd.getIndex()));
                    cardCountSpades = tempcrdscount;
                }
            }

            // A run completed with the discard is enough reason to take it; the hand is updated
            // only when the card was really received.
            if (tempcrdscount >= 3) {
                res = helperMethod2(tempcrds, tempcrdscount);
                if (!res.isEmpty()) {
                    if (toremoveCard) {
                        takenDiscardCard = true;
                        return;
                    }
                    fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
                }
            }
            //for second run..
            if (firstRunFound) {
                int minLimit = 3;
                if (secondRun4cards)
                    minLimit = 4;

                // The second run is searched only after a first run exists, with the same
                // four-card minimum when secondRun4cards is set.
                if (tempcrdscount >= minLimit) {
                    res = helperMethod4(tempcrds, tempcrdscount, minLimit);
                    if (!res.isEmpty()) {
                        if (toremoveCard)
                            takenDiscardCard = true;
                        // can use this element in the list... 
                        else
                            fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
                    }
                }
            }
        }
    }
}
