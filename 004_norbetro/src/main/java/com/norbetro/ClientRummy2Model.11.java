package com.norbetro;
import com.telmetro.util.Rng;
import com.alredor.game.util.Card;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Client-side rummy model: checks whether a group of card tokens forms a pure run, an impure run
 * or a set, and holds the bot that picks cards to draw and discard.
 */
public class ClientRummy2Model extends ClientCasinoModel {

    static Card _rummyCardJoker;

    /**
     * Returns true only when every token is of one suit and the sorted indices are consecutive,
     * with a second pass that lets the ace act as the low card. Jokers get no special treatment
     * here.
     */
    boolean CheckPureRuns(String[] toks2) {
        int playerCount = 0;
        Card cr = null;
        Card[] playerCards = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++) {
            cr = new Card(toks2[i]);
            playerCards[playerCount++] = cr;
        }
        // check if same suite
        ArrayList<Integer> cardsArr = new ArrayList<Integer>();
        for (int index = 0; index < toks2.length; index++) {
            cardsArr.add(new Card(toks2[index]).getIndex());
        }
        // Sorting by index groups cards by suit first, then by rank, since index / 13 gives the
        // suit and index % 13 the rank position; e.g. index 27 is suit 2, position 1.
        Collections.sort(cardsArr);
        int suitRun = -1;
        int[] cardTwo = new int[toks2.length];
        int newsuit = -1;
        // identify suites and group them together
        for (int i = 0; i < toks2.length; i++) {
            // Any two cards whose index / 13 differ mean the group spans suits, so it cannot be a
            // pure run.
            cardTwo[i] = cardsArr.get(i);
            if (suitRun == -1) {
                suitRun = cardTwo[i] / 13;
            } else {
                newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }
        // check for a consecutive run
        boolean runpure = true;
        // Each sorted index must be exactly one more than the one before; e.g. 14,15,16 passes and
        // 14,15,17 fails.
        int beginIndex = cardTwo[0];
        for (int i = 1; i < toks2.length; i++) {
            if (beginIndex + 1 != cardTwo[i]) {
                runpure = false;
                break;
            }
            beginIndex = cardTwo[i];
        }
        // if not identified check with the ace used as the low card
        if (runpure == false) {
            // If the highest card has position 12 in its suit, drop it and require the rest to run
            // up from position 0; e.g. positions 0,1,12 pass as a run with the ace at the bottom.
            if (cardTwo[toks2.length - 1] % 13 == 12) {
                runpure = true;
                beginIndex = -1;
                // The last card is left out of this loop because it is the ace being moved to the
                // low end.
                for (int i = 0; i < toks2.length - 1; i++) {
                    if (beginIndex + 1 != cardTwo[i] % 13) {
                        runpure = false;
                        break;
                    }
                    beginIndex = cardTwo[i] % 13;
                }
            }
        }
        return runpure;
    }

    /**
     * True only if every token is a joker; an empty array gives true.
     */
    boolean CheckIfJokers(String[] toks2) {
        Card cr = null;
        boolean reamSttemtm = true;
        for (int i = 0; i < toks2.length; i++) {
            cr = new Card(toks2[i]);
            if (determineIfJoker(cr) == false) {
                return false;
            }
        }
        return reamSttemtm;
    }

    /**
     * Indices of 156 and above always count as jokers. Otherwise a card is a joker when a cut
     * joker has been set and the card shares its rank, whatever the suit.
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
     * Splits the tokens into jokers and plain cards, then checks that the plain cards share one
     * rank and have distinct indices. Only four plain cards fit in the buffer, so a fifth plain
     * card throws ArrayIndexOutOfBoundsException.
     */
    boolean CheckIfSets(String[] toks2) {
        int jokerCount = 0;
        int playerCount = 0;
        Card cr = null;
        Card playerCards[] = new Card[4];
        // check if joker or not
        for (int i = 0; i < toks2.length; i++) {
            cr = new Card(toks2[i]);
            if (determineIfJoker(cr)) {
                jokerCount++;
                continue;
            }
            playerCards[playerCount++] = cr;
        }
        // if only one card  is there and all rest jokers.
        if (playerCount == 1 && jokerCount >= 2) {
            return true;
        }
        // With two jokers exactly two plain cards are needed; any other count fails.
        if (jokerCount == 2) {
            if (playerCount != 2) {
                return false;
            }
            // remaining two should match with same rank
            if ((playerCards[0].getRank() == playerCards[1].getRank())
                    && (playerCards[0].getIndex() != playerCards[1].getIndex())) {
                return true;
            }
        } else if (jokerCount == 1) {
            if (playerCount == 2) {
                // remaining two should match with same rank
                if ((playerCards[0].getRank() == playerCards[1].getRank())
                        && (playerCards[0].getIndex() != playerCards[1].getIndex())) {
                    return true;
                }
            } else if (playerCount == 3) {
                // remaining three should match with same rank
                if (((playerCards[0].getRank() == playerCards[1].getRank())
                        && (playerCards[0].getIndex() != playerCards[1].getIndex()))
                        && ((playerCards[1].getRank() == playerCards[2].getRank())
                        && (playerCards[1].getIndex() != playerCards[2].getIndex()))
                        && ((playerCards[0].getRank() == playerCards[2].getRank())
                        && (playerCards[0].getIndex() != playerCards[2].getIndex()))) {
                    return true;
                }
            } else {
                return false;
            }
        } else if (jokerCount == 0) {
            // Without jokers, only three or four plain cards of one rank with pairwise different
            // indices make a set.
            if (playerCount == 3) {
                if (((playerCards[0].getRank() == playerCards[1].getRank())
                        && (playerCards[0].getIndex() != playerCards[1].getIndex()))
                        && ((playerCards[1].getRank() == playerCards[2].getRank())
                        && (playerCards[1].getIndex() != playerCards[2].getIndex()))
                        && ((playerCards[0].getRank() == playerCards[2].getRank())
                        && (playerCards[0].getIndex() != playerCards[2].getIndex()))) {
                    return true;
                }
            } else if (playerCount == 4) {
                // each one should match with the other.
                if (((playerCards[0].getRank() == playerCards[1].getRank()
                        && (playerCards[0].getIndex() != playerCards[1].getIndex()))
                        && ((playerCards[0].getRank() == playerCards[2].getRank()
                        && (playerCards[0].getIndex() != playerCards[2].getIndex()))
                        && (playerCards[0].getRank() == playerCards[3].getRank()))
                        && (playerCards[0].getIndex() != playerCards[3].getIndex())
                        && ((playerCards[1].getRank() == playerCards[3].getRank()
                        && (playerCards[1].getIndex() != playerCards[3].getIndex()))
                        && (playerCards[2].getRank() == playerCards[3].getRank()))
                        && ((playerCards[2].getIndex() != playerCards[3].getIndex()))
                        && (playerCards[1].getRank() == playerCards[2].getRank())
                        && (playerCards[1].getIndex() != playerCards[2].getIndex()))) {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Like CheckPureRuns, but jokers are set apart and may fill gaps in the run. The plain cards
     * must still share one suit.
     */
    boolean CheckImPureRuns(String[] toks2) {
        int playerCount = 0, jokerCount = 0;
        Card cr = null;
        Card[] playerCards = new Card[toks2.length];
        for (int i = 0; i < toks2.length; i++) {
            cr = new Card(toks2[i]);
            if (determineIfJoker(cr)) {
                jokerCount++;
                continue;
            }
            playerCards[playerCount++] = cr;
        }
        // if only one card  is there and all rest jokers.
        if (playerCount == 1 && jokerCount >= 2) {
            return true;
        }
        // Three or more jokers with no plain cards are accepted at once, before cardTwo[0] is
        // read, which would fail on an empty array.
        if (playerCount == 0 && jokerCount >= 3) {
            return true;
        }

        // check if same suit
        ArrayList<Integer> cardsArr = new ArrayList<Integer>();
        for (int index = 0; index < playerCount; index++) {
            cardsArr.add(playerCards[index].getIndex());
        }
        Collections.sort(cardsArr);
        int suitRun = -1;
        int[] cardTwo = new int[playerCount];
        int newsuit = -1;
        // identify suites and group them together
        for (int i = 0; i < playerCount; i++) {
            cardTwo[i] = cardsArr.get(i);
            if (suitRun == -1) {
                suitRun = cardTwo[i] / 13;
            } else {
                newsuit = cardTwo[i] / 13;
                if (suitRun != newsuit) {
                    return false;
                }
            }
        }
        // count the jokers needed to fill the gaps of the run
        int jokerNeeded = 0;
        // Each gap between sorted neighbours costs the number of missing positions; e.g. 14 and 17
        // need 2 jokers. A repeated index gives a negative value and rejects the group.
        int beginIndex = cardTwo[0];
        int value = 0;
        for (int i = 1; i < playerCount; i++) {
            if (beginIndex + 1 != cardTwo[i]) {
                value = cardTwo[i] - beginIndex - 1;
                if (value < 0) {
                    return false;
                }
                jokerNeeded += value;
            }
            beginIndex = cardTwo[i];
        }
        // Jokers left over beyond the gaps are allowed; they can extend either end of the run.
        if (jokerNeeded <= jokerCount) {
            return true;
        }
        // if not identified then do ace check.
        if (cardTwo[playerCount - 1] % 13 == 12) {
            jokerNeeded = 0;
            beginIndex = -1;
            int indCard = 0;
            int indCard2 = 0;
            int val = 0;
            for (int i = 0; i < playerCount - 1; i++) {
                if (beginIndex + 1 != cardTwo[i] % 13) {
                    indCard = cardTwo[i] % 13;
                    indCard2 = beginIndex + 1;
                    val = indCard - indCard2;
                    if (val < 0) {
                        return false;
                    }
                    jokerNeeded += val;
                }
                beginIndex = cardTwo[i] % 13;
            }
            if (jokerNeeded <= jokerCount) {
                return true;
            }
        } else {
            return false;
        }

        return false;
    }

    /**
     * Counts jokers across every group: groups are split by '|' and cards within a group by '`'.
     */
    int getJokerCount(String cardsstr) {
        int jokercount = 0;
        String[] toks1 = cardsstr.split("\\|");
        for (int i = 0; i < toks1.length; i++) {
            String[] toks2 = toks1[i].split("\\`");
            for (int k = 0; k < toks2.length; k++) {
                Card cr = new Card(toks2[k]);
                if (determineIfJoker(cr)) {
                    jokercount++;
                }
            }
        }
        return jokercount;
    }

    /**
     * Builds the same rank in all four suits by replacing the last character of the card text with
     * C, D, H and S, in that order.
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

    /**
     * Bot player: keeps its hand split by suit as lists of card indices, plus a count for each
     * suit that has to stay equal to that list's size.
     */
    private class Bot {

        int id;
        String name;
        ArrayList<Integer> cardsClubs;
        int cardCountClubs;
        ArrayList<Integer> cardsDiams;
        int cardCountDiams;
        ArrayList<Integer> cardsHearts;
        int cardCountHearts;
        ArrayList<Integer> cardsSpades;
        int cardCountSpades;
        ArrayList<Integer> cardsJokers;
        int cardCountJokers;
        String meldsToBeSent[];
        int meldCount;
        int meldedCardsCount;
        // number of cards taken; the bot folds after too many.
        int numTimesCardsTaken;
        boolean firstRunFound = false;
        boolean secRunFound = false;
        boolean secondRun4cards = false;
        // pile choice ("1" discard pile, "0" fresh pile) or the card chosen for discard
        String selType;
        Card rummyJoker;
        boolean firstTimeDone;
        int availJokers = 0;
        // set when the discard card is a joker or would form a meld.
        boolean takenDiscardCard = false;

        /**
         * Each bot takes a fresh id from getNextId; meldsToBeSent holds at most four melds.
         */
        Bot(String name) {
            id = getNextId();
            this.name = name;
            meldsToBeSent = new String[4];
            numTimesCardsTaken = 0;
            cardsClubs = new ArrayList<Integer>();
            cardsHearts = new ArrayList<Integer>();
            cardsDiams = new ArrayList<Integer>();
            cardsSpades = new ArrayList<Integer>();
            cardsJokers = new ArrayList<Integer>();
            cardCountClubs = 0;
            cardCountHearts = 0;
            cardCountDiams = 0;
            cardCountSpades = 0;
            cardCountJokers = 0;
            firstTimeDone = false;
        }

        Bot() {
            id = getNextId();
            name = "";
            meldsToBeSent = new String[4];
            numTimesCardsTaken = 0;
            cardsClubs = new ArrayList<Integer>();
            cardsHearts = new ArrayList<Integer>();
            cardsDiams = new ArrayList<Integer>();
            cardsSpades = new ArrayList<Integer>();
            cardsJokers = new ArrayList<Integer>();
            cardCountClubs = 0;
            cardCountHearts = 0;
            cardCountDiams = 0;
            cardCountSpades = 0;
            cardCountJokers = 0;
            firstTimeDone = false;
        }

        public void setJokerCard(Card crd) {
            rummyJoker = crd;
        }

        public String getSelType() {
            return selType;
        }

        /**
         * Returns the action code: 1 folds, 2 asks for a new card (selType says which pile), 4
         * discards the card named in selType, 8 declares. The hand is sorted into suits only on
         * the first call, so later calls must keep the suit lists up to date themselves.
         */
        public int getNextMove(String cards, int nextMoves, String discard, String joker) {
            System.out.println("first time done : " + firstTimeDone);
            if (firstTimeDone == false) {
                // for the first time, allocate all the cards by suite and do the run finding
                firstTimeDone = true;
                rummyJoker = new Card(joker);
                int joksuite = rummyJoker.getSuit();
                // Card tokens in the hand are separated by a single quote.
                String[] toks = cards.split("\\'");
                Card cr = null;
                int cardNo = 0;
                for (int m = 0; m < toks.length; m++) {
                    cr = new Card(toks[m]);
                    cardNo = cr.getIndex();
                    System.out.println("card is : " + cr.toString());
                    // Suit bands by index: 0-12 clubs, 13-25 diamonds, 26-38 hearts, 39-51 spades.
                    // Indices 161-163 go to the joker list. Any other index is dropped from the
                    // hand.
                    if (cardNo < 13) {
                        cardsClubs.add(cr.getIndex());
                        cardCountClubs++;
                        // A card counts as a joker here only when it matches both the rank and the
                        // suit of the cut joker.
                        if (joksuite == 0 && cr.getRank() == rummyJoker.getRank()) {
                            availJokers++;
                        }
                    } else if (cardNo <= 25) {
                        cardsDiams.add(cr.getIndex());
                        cardCountDiams++;
                        if (joksuite == 1 && cr.getRank() == rummyJoker.getRank()) {
                            availJokers++;
                        }
                    } else if (cardNo <= 38) {
                        cardsHearts.add(cr.getIndex());
                        cardCountHearts++;
                        if (joksuite == 2 && cr.getRank() == rummyJoker.getRank()) {
                            availJokers++;
                        }
                    } else if (cardNo <= 51) {
                        cardsSpades.add(cr.getIndex());
                        cardCountSpades++;
                        if (joksuite == 3 && cr.getRank() == rummyJoker.getRank()) {
                            availJokers++;
                        }
                    } else if (cardNo >= 161 && cardNo <= 163) {
                        cardsJokers.add(cr.getIndex());
                        cardCountJokers++;
                        availJokers++;
                    }
                }
                // now find the cards
                int[] carcdds = null;
                // cards by suite
                if (cardCountClubs >= 3) {
                    carcdds = getArrayFromList(cardsClubs);
                    String res = helperMethod2(carcdds, cardCountClubs);
                    if (res.isEmpty() == false) {
                        fixUpVariables(res, carcdds, cardCountClubs, 1);
                    }
                }
                if (cardCountDiams >= 3) {
                    carcdds = getArrayFromList(cardsDiams);
                    String res = helperMethod2(carcdds, cardCountDiams);
                    if (res.isEmpty() == false) {
                        fixUpVariables(res, carcdds, cardCountDiams, 2);
                    }
                }
                if (cardCountHearts >= 3) {
                    carcdds = getArrayFromList(cardsHearts);
                    String res = helperMethod2(carcdds, cardCountHearts);
                    if (res.isEmpty() == false) {
                        fixUpVariables(res, carcdds, cardCountHearts, 3);
                    }
                }
                if (cardCountSpades >= 3) {
                    carcdds = getArrayFromList(cardsSpades);
                    String res = helperMethod2(carcdds, cardCountSpades);
                    if (res.isEmpty() == false) {
                        fixUpVariables(res, carcdds, cardCountSpades, 4);
                    }
                }
                // secondary for runs
                if (firstRunFound) {
                    int minLimit = 3;
                    if (secondRun4cards) {
                        minLimit = 4;
                    }
                    if (cardCountClubs >= minLimit) {
                        carcdds = getArrayFromList(cardsClubs);
                        String res = helperMethod4(carcdds, cardCountClubs, minLimit);
                        if (res.isEmpty() == false) {
                            fixUpVariables(res, carcdds, cardCountClubs, 1);
                        }
                    }
                    if (cardCountDiams >= minLimit) {
                        carcdds = getArrayFromList(cardsDiams);
                        String res = helperMethod4(carcdds, cardCountDiams, minLimit);
                        if (res.isEmpty() == false) {
                            fixUpVariables(res, carcdds, cardCountDiams, 2);
                        }
                    }
                    if (cardCountHearts >= minLimit) {
                        carcdds = getArrayFromList(cardsHearts);
                        String res = helperMethod4(carcdds, cardCountHearts, minLimit);
                        if (res.isEmpty() == false) {
                            fixUpVariables(res, carcdds, cardCountHearts, 3);
                        }
                    }
                    if (cardCountSpades >= minLimit) {
                        carcdds = getArrayFromList(cardsSpades);
                        String res = helperMethod4(carcdds, cardCountSpades, minLimit);
                        if (res.isEmpty() == false) {
                            fixUpVariables(res, carcdds, cardCountSpades, 4);
                        }
                    }
                }
            }
            // After ten draws the bot folds whatever its hand is.
            if (numTimesCardsTaken >= 10) {
                System.out.println("FOLDING FOR TOO MANY CARDS TAKEN NOW....");
                return 1; // bot folding happens
            }
            for (int m = 0; m < meldCount; m++) {
                System.out.println("meld : " + meldsToBeSent[m]);
            }
            // a new card has to be taken
            if ((nextMoves & 2) == 2) {
                System.out.println("new card to be taken");
                // Once 13 or more cards are melded the bot declares rather than drawing.
                if (meldedCardsCount >= 13)
                {
                    return 8;
                }
                // now check if discard card taken and see if any card or run is formed by that.
                Card crd = new Card(discard);
                // Passing true only tests the discard card against the hand; the hand itself is
                // not changed.
                checkIfToTakeCard(crd, true);
                if (takenDiscardCard) {
                    System.out.println("need to take discard card as new card. send request now...");
                    selType = "1";
                } else {
                    System.out.println("need to take new card from fresh pile.");
                    selType = "0";
                }

                return 2;
            } else if ((nextMoves & 4) == 4) {
                numTimesCardsTaken++;
                String[] toks = cards.split("\\'");
                // The newly drawn card is taken to be the last token in the hand.
                Card crd = new Card(toks[toks.length - 1]);
                System.out.println("new card taken : " + crd.toString());
                checkIfToTakeCard(crd, false);
                // More than 13 melded cards means one spare card is left; the suit that holds
                // exactly one card gives the discard. If several suits hold one card, the last one
                // checked (spades) wins.
                if (meldedCardsCount > 13) {
                    crd = null;
                    if (cardCountClubs == 1) {
                        crd = new Card(cardsClubs.get(0));
                    }
                    if (cardCountDiams == 1) {
                        crd = new Card(cardsDiams.get(0));
                    }
                    if (cardCountHearts == 1) {
                        crd = new Card(cardsHearts.get(0));
                    }
                    if (cardCountSpades == 1) {
                        crd = new Card(cardsSpades.get(0));
                    }
                    if (crd == null) {
                        System.out.println("ERROR....");
                        for(int i=0;i<meldCount;i++){
                            System.out.println("melds "+i+": "+meldsToBeSent[i]);
                        }
                            return 8;
                    }
                    selType = crd.toString();
                    System.out.println("selected card for discard is " + selType);
                    return 8;
                }
                // select a card at random for discard
                int[] crds = getArrayFromList(cardsClubs);
                int randCardIndex = -1;
                int crdcount = 0;
                boolean cardFound = false;
                int index = 0;
                int[] tempCards;
                int randIndex;
                do {
                    randIndex = Rng.nextIntLessThan(4);
                    if (randIndex == 0) {
                        if (cardCountClubs > 0) {
                            crds = getArrayFromList(cardsClubs);
                            crdcount = cardCountClubs;
                            cardFound = true;
                        }
                    }
                    if (randIndex == 1) {
                        if (cardCountDiams > 0) {
                            crds = getArrayFromList(cardsDiams);
                            crdcount = cardCountDiams;
                            cardFound = true;
                        }
                    }
                    if (randIndex == 2) {
                        if (cardCountHearts > 0) {
                            crds = getArrayFromList(cardsHearts);
                            crdcount = cardCountHearts;
                            cardFound = true;
                        }
                    }
                    if (randIndex == 3) {
                        if (cardCountSpades > 0) {
                            crds = getArrayFromList(cardsSpades);
                            crdcount = cardCountSpades;
                            cardFound = true;
                        }
                    }
                    // if card found then select the card
                    if (cardFound) {
                        // The bound is crdcount - 1, so the last card of the suit is never chosen.
                        // A suit with a single card gives a bound of 0.
                        randCardIndex = Rng.nextIntLessThan(crdcount - 1);
                        crd = new Card(crds[randCardIndex]);
                        // only discard a card whose suit differs from the joker's
                        if (crd.getSuit() != rummyJoker.getSuit()) {
                            selType = crd.toString();
                            System.out.println("selected card for discard is " + selType);
                        } else {
                            cardFound = false;
                        }
                    }
                } while (cardFound == false);
                // use the above index to remove the card.
                tempCards = new int[crdcount - 1];
                index = 0;
                for (int m = 0; m < crdcount; m++) {
                    if (m != randCardIndex) {
                        tempCards[index++] = crds[m];
                    }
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
            } else {
                // Any other move flag makes the bot fold.
                System.out.println("pack 333333333333333333");
                return 1;
            }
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
         * With toremoveCard true this only sets takenDiscardCard when the card is a joker or would
         * finish a meld, and the hand stays as it was. With false the card is added to its suit
         * list and any meld found is recorded.
         */
        void checkIfToTakeCard(Card crd, boolean toremoveCard) {
            // jokers are always worth taking.
            if (isThisCardJoker(crd.getIndex()) > 0) {
                if (toremoveCard) {
                    takenDiscardCard = true;
                }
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
            // now copy all the cards to temp array along with new card
            int[] tempcrds = new int[crdscount + 1];
            for (int i = 0; i < crdscount; i++) {
                tempcrds[i] = crds[i];
            }
            int tempcrdscount = crdscount + 1;
            tempcrds[crdscount] = crd.getIndex();
            System.out.println("adding new cards " + crd.toString());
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

            String res = "";
            if (tempcrdscount >= 3) {
                // now find the cards
                res = helperMethod2(tempcrds, tempcrdscount);
                if (res.isEmpty() == false) {
                    // A match on the discard pile only marks the card for taking; this returns
                    // before fixUpVariables so nothing is recorded as melded.
                    if (toremoveCard) {
                        takenDiscardCard = true;
                        return;
                    }
                    fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
                }
            }
            // Second-run search, using the same three- or four-card minimum as the first-call
            // pass.
            if (firstRunFound) {
                int minLimit = 3;
                if (secondRun4cards) {
                    minLimit = 4;
                }
                if (tempcrdscount >= minLimit) {
                    res = helperMethod4(tempcrds, tempcrdscount, minLimit);
                    if (res.isEmpty() == false) {
                        if (toremoveCard) {
                            takenDiscardCard = true;
                        } else {
                            fixUpVariables(res, tempcrds, tempcrdscount, crdstype);
                        }
                    }
                }
            }
        }
    }

}
